/*
 * Taps the menu's Facebook, more-games and Twitter controls in turn. It checks that MicroEmulator
 * gets one message for each tap, in tap order, ending with that control's URL.
 */
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class LinksTest {

    @Test
    public void eachLinkHandsItsUrlToThePhone() {
        menuCanvas menu = GameHarness.startToMenu();
        List messages = GameHarness.recordMessages();
        // the emulator reports each request from a thread of its own: one tap at a time
        GameHarness.tapControl(menu, "fb");
        assertTrue(GameHarness.waitFor(() -> messages.size() == 1));
        GameHarness.tapControl(menu, "mGame");
        assertTrue(GameHarness.waitFor(() -> messages.size() == 2));
        GameHarness.tapControl(menu, "twitter");
        assertTrue(GameHarness.waitFor(() -> messages.size() == 3));
        // The check is endsWith, which allows any text the emulator puts in front of the URL.
        assertTrue(messages.get(0).toString().endsWith(menu.FBurl));
        assertTrue(messages.get(1).toString().endsWith(menu.more));
        assertTrue(messages.get(2).toString().endsWith(menu.twitterurl));
    }
}
