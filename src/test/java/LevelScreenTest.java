/*
 * Saves a record before Play is tapped, then checks that the level screen reads it. Open levels
 * show frame 1, locked ones show frame 0, star frames follow the saved scores, and the banner is
 * 300 pixels wide.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LevelScreenTest {

    @Test
    public void levelButtonsShowSavedLocksAndStarsBesideBannerAndExit() {
        menuCanvas menu = GameHarness.startToMenu();
        saveGamedb db = new saveGamedb();
        db.setFileName(new String[] { "3", "2100", "3000", "0", "0", "0", "0" });
        db.writeRecord();

        GameHarness.tapControl(menu, "playBtn");
        // Play passes through the menu's lp screen before the game canvas appears.
        assertTrue(GameHarness.waitFor(() -> GameHarness.current() == menu.lp));
        assertTrue(GameHarness.waitFor(() -> GameHarness.current() instanceof gameCanvas));
        levelClass levels = menu.gc.levelC;

        // levels 2 and 3 open, 4 to 6 locked
        assertTrue(GameHarness.waitFor(() -> GameHarness.frame(levels.level3Button) == 1));
        assertEquals(1, GameHarness.frame(levels.level2Button));
        assertEquals(0, GameHarness.frame(levels.level4Button));
        assertEquals(0, GameHarness.frame(levels.level6Button));
        // The saved 2100 for level 1 shows frame 2 and 3000 for level 2 shows frame 3, while level
        // 3 has 0 saved and stays at frame 0.
        assertEquals(2, GameHarness.frame(levels.starlevel1Button));
        assertEquals(3, GameHarness.frame(levels.starlevel2Button));
        assertEquals(0, GameHarness.frame(levels.starlevel3Button));

        assertEquals(300, menu.gc.adinst.getW());
        assertNotNull(levels.ExitBut);
    }
}
