import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BackToMenuTest {

    @Test
    public void levelOpenedBeforeLeavingIsSavedAndReadBack() {
        menuCanvas menu = GameHarness.startToMenu();
        gameCanvas game = GameHarness.play(menu);
        assertFalse(menu.Button2Activate);

        // Finishing level 1 with 2100 opens level 2 straight away.
        GameHarness.completeLevel(game, game.levelC.level1Button, 2100, false);
        assertTrue(menu.Button2Activate);

        GameHarness.exitToMenu(game);
        saveGamedb db = new saveGamedb();
        db.readAllRecords();
        // Field 0 holds the highest open level and field 1 holds level 1's best score.
        assertEquals("2", db.getFileName()[0]);
        assertEquals("2100", db.getFileName()[1]);

        // as after a new start: nothing open but what the record store gives back
        menu.Button2Activate = false;
        // Entering the level screen reads the store again, and that is what opens level 2 here.
        gameCanvas again = GameHarness.play(menu);
        assertTrue(menu.Button2Activate);
        // open: level 2 leaves its locked frame 0, and level 1 shows its stars
        assertTrue(GameHarness.waitFor(() -> GameHarness.frame(again.levelC.level2Button) == 1));
        assertEquals(2, GameHarness.frame(again.levelC.starlevel1Button));
    }
}
