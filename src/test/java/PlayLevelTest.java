import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import org.junit.Test;

public class PlayLevelTest {

    private static Object get(gameCanvas game, String name) {
        return GameHarness.field(game, name);
    }

    @Test
    public void lanesPickupHazardGameOverAndExit() {
        gameCanvas game = GameHarness.play(GameHarness.startToMenu());
        GameHarness.startLevel(game, game.levelC.level1Button);
        // The down button moves the train to the lower lane, with left set to true. The up button
        // moves it back.
        GameHarness.tap(game, game.downButtonX + 5, game.downButtonY + 5);
        assertTrue(game.Trains.left);
        GameHarness.tap(game, game.UpButtonX + 5, game.UpButtonY + 5);
        assertFalse(game.Trains.left);

        // level 1, upper lane: a diamond lies just ahead, then a hazard
        game.x1 = 1800;
        // Picking up the diamond is worth 50.
        assertTrue(GameHarness.waitFor(() -> game.score.score == 50));
        assertTrue(GameHarness.waitFor(() -> Boolean.TRUE.equals(get(game, "collide"))));
        // A hit costs one of three hearts.
        assertEquals(Integer.valueOf(2), get(game, "HeartCount"));

        // Retry on the last heart, and the same hazard ends the game
        GameHarness.set(game, "HeartCount", Integer.valueOf(1));
        assertTrue(GameHarness.waitFor(() -> ((Sprite) get(game, "RetryButton")).isVisible()));
        GameHarness.tap(game, game.okx + 5, game.oky + 5);
        assertTrue(GameHarness.waitFor(() -> Boolean.FALSE.equals(get(game, "collide")) && game.Trains.Start
                && game.x1 < 1000));
        game.x1 = 1800;
        assertTrue(GameHarness.waitFor(() -> Boolean.TRUE.equals(get(game, "gameOver"))));
        assertTrue(GameHarness.waitFor(() -> ((Sprite) get(game, "OkButton")).isVisible()));
        GameHarness.tap(game, game.okx + 5, game.oky + 5);
        assertTrue(GameHarness.waitFor(() -> game.curScreen == 0));
        // After game over the hearts are back to 3.
        assertEquals(Integer.valueOf(3), get(game, "HeartCount"));

        // the exit button leaves a running level for the level screen
        GameHarness.startLevel(game, game.levelC.level1Button);
        int exitX = ((Integer) get(game, "exitButtonX2")).intValue() + 5;
        int exitY = ((Integer) get(game, "exitButtonY2")).intValue() + 5;
        GameHarness.tap(game, exitX, exitY);
        assertTrue(GameHarness.waitFor(() -> game.curScreen == 0));

        // in a row of gold with coin 2 taken, coin 3 keeps its slot, two widths past coin 1
        bgstrip strip = game.bgstrip;
        strip.fvgolds = new boolean[] { true, true, false, true, false };
        strip.svgolds = new boolean[] { true, true, false, true, false };
        strip.singlediamond = false;
        Graphics g = Image.createImage(240, 320).getGraphics();
        strip.drawStrip(g, -1, -1, -1, strip.FVGOLDCOIN, 0, 0);
        strip.drawStrip(g, -1, -1, -1, strip.SVGOLDCOIN, 0, 0);
        assertEquals(2 * strip.starW, strip.fvgoldsSprite[3].getX() - strip.fvgoldsSprite[1].getX());
        assertEquals(2 * strip.starW, strip.svgoldsSprite[3].getX() - strip.svgoldsSprite[1].getX());

        // a hazard taller than wide, reaching down past the train's top, hits it
        Sprite unseen = new Sprite(Image.createImage(1, 1));
        unseen.setVisible(false);
        assertTrue(game.Trains.checkCollision(0, unseen, game.Trains.X, game.Trains.Y - 10, 5, 20));
    }
}
