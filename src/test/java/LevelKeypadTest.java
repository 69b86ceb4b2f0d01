/*
 * Drives the level screen with the keypad, where currentCtrlPos is 1 for level 1, 7 for the exit
 * button and 8 for the banner. RIGHT stays on level 1 while level 2 is locked, and fire acts on
 * whichever control has the focus.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class LevelKeypadTest {

    @Test
    public void keysFocusLevelsExitAndBannerAndFireActsOnTheFocus() {
        gameCanvas game = GameHarness.play(GameHarness.startToMenu());
        GameHarness.key(game, GameHarness.RIGHT);
        assertEquals(1, game.currentCtrlPos);
        GameHarness.key(game, GameHarness.RIGHT);
        assertEquals(1, game.currentCtrlPos); // level 2 is locked
        GameHarness.key(game, GameHarness.UP);
        assertEquals(7, game.currentCtrlPos);
        assertEquals(1, game.levelC.ExitBut.getFrame());
        GameHarness.key(game, GameHarness.DOWN);
        assertEquals(1, game.currentCtrlPos);
        GameHarness.key(game, GameHarness.DOWN);
        assertEquals(8, game.currentCtrlPos);

        ByteArrayOutputStream printed = GameHarness.recordOutput();
        GameHarness.key(game, GameHarness.FIRE);
        assertTrue(printed.toString().contains("ad action ran"));

        // as after a round that ended in the lower lane
        game.Trains.left = true;
        // With the train set to the lower lane, UP from the banner returns the focus to level 1,
        // and fire there starts level 1 with the train back in the upper lane.
        GameHarness.key(game, GameHarness.UP);
        assertEquals(1, game.currentCtrlPos);
        GameHarness.key(game, GameHarness.FIRE);
        assertTrue(GameHarness.waitFor(() -> game.curScreen == 1));
        assertEquals(1, game.Level);
        assertFalse(game.Trains.left);
    }
}
