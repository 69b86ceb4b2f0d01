/*
 * Walks the help canvas opened from the menu. A tap in its top-left corner opens About, its "but"
 * control opens the privacy page, and a second corner tap returns to the menu.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HelpTest {

    @Test
    public void helpThenAboutThenPolicyThenBackToTheMenu() {
        menuCanvas menu = GameHarness.startToMenu();
        GameHarness.tapControl(menu, "helpBtn");
        GameHarness.check(GameHarness.waitFor(() -> GameHarness.current() instanceof helpCanvas));
        helpCanvas help = menu.hc;
        assertFalse(help.aboutusScreen);
        assertFalse(help.privacy);

        GameHarness.tap(help, 5, 5);
        assertTrue(help.aboutusScreen);
        GameHarness.tapControl(help, "but");
        assertTrue(help.privacy);

        // With the privacy page showing, the same corner tap that opened About now leads back to
        // the menu.
        GameHarness.tap(help, 5, 5);
        assertTrue(GameHarness.waitFor(() -> GameHarness.current() == menu));
    }
}
