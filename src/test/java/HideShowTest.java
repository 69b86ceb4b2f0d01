/*
 * Checks that hiding a canvas or turning the screen landscape pauses it, and that showing it or
 * restoring 240 x 320 resumes it, first on the menu and then on a running level. The level's pause
 * is measured by how far its strip offset x1 moves, and the landscape warning by one grey pixel of
 * an offscreen paint.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HideShowTest {

    /**
     * Lets 150 ms pass before measuring, then gives how far x1 moved over the next 300 ms, where 0
     * means the loop is halted.
     */
    private static int distanceAfterAWhile(gameCanvas game) throws InterruptedException {
        Thread.sleep(150);
        int before = game.x1;
        Thread.sleep(300);
        return game.x1 - before;
    }

    @Test
    public void hidingPausesTheLoopsAndALandscapeWidthShowsTheWarning() throws InterruptedException {
        menuCanvas menu = GameHarness.startToMenu();
        menu.hideNotify();
        assertEquals(Boolean.TRUE, GameHarness.field(menu, "isPaused"));
        menu.showNotify();
        assertEquals(Boolean.FALSE, GameHarness.field(menu, "isPaused"));
        menu.sizeChanged(320, 240);
        assertEquals(Boolean.TRUE, GameHarness.field(menu, "isPaused"));
        assertEquals(0xD6D6D6, GameHarness.pixel(menu, 200, 212));
        menu.sizeChanged(240, 320);
        assertFalse(((Boolean) GameHarness.field(menu, "drawSizeChanged")).booleanValue());
        assertEquals(Boolean.FALSE, GameHarness.field(menu, "isPaused"));

        gameCanvas game = GameHarness.play(menu);
        GameHarness.startLevel(game, game.levelC.level1Button);
        game.hideNotify();
        assertEquals(0, distanceAfterAWhile(game));
        game.showNotify();
        assertTrue(distanceAfterAWhile(game) > 0);

        game.sizeChanged(320, 240);
        assertEquals(0, distanceAfterAWhile(game));
        assertEquals(0xD6D6D6, GameHarness.pixel(game, 200, 212));
        game.sizeChanged(240, 320);
        assertFalse(((Boolean) GameHarness.field(game, "drawSizeChanged")).booleanValue());
        assertTrue(distanceAfterAWhile(game) > 0);
    }
}
