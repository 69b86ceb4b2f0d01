/*
 * Checks that a tap 25 pixels below the top of the level screen's banner makes the game print that
 * its ad action ran.
 */
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class BannerTest {

    @Test
    public void tapOnTheBannerRunsTheAdAction() {
        gameCanvas game = GameHarness.play(GameHarness.startToMenu());
        ByteArrayOutputStream printed = GameHarness.recordOutput();
        GameHarness.tap(game, 120, game.adinst.AdImageY + 25);
        assertTrue(printed.toString().contains("ad action ran"));
    }
}
