import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class LinksTest {

    @Test
    public void eachLinkHandsItsUrlToThePhone() {
        menuCanvas menu = GameHarness.startToMenu();
        List messages = GameHarness.recordMessages();
        GameHarness.tapControl(menu, "fb");
        GameHarness.tapControl(menu, "mGame");
        GameHarness.tapControl(menu, "twitter");
        assertTrue(GameHarness.waitFor(() -> messages.size() == 3));
        assertTrue(messages.get(0).toString().endsWith(menu.FBurl));
        assertTrue(messages.get(1).toString().endsWith(menu.more));
        assertTrue(messages.get(2).toString().endsWith(menu.twitterurl));
    }
}
