/*
 * Drives the menu with arrow and soft keys and checks which control each key focuses, read from
 * currentCtrlPos and from the hover state or sprite frame 1 that marks the focused control. SOFT1
 * on the more-games control hands its URL to the phone, and SOFT2 ends the MIDlet.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.microedition.lcdui.game.Sprite;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class MenuKeypadTest {

    /**
     * Reads one of the menu's private sprites by field name; frame 1 marks a focused link.
     */
    private static int frame(menuCanvas menu, String sprite) {
        return ((Sprite) GameHarness.field(menu, sprite)).getFrame();
    }

    private static boolean hover(menuCanvas menu, String button) {
        return ((Buttons) GameHarness.field(menu, button)).getHoverState();
    }

    @Test
    public void arrowsMoveTheFocusAndSoftKeysFireOrExit() {
        menuCanvas menu = GameHarness.startToMenu();
        // From the start, RIGHT goes to Play (2), then to info (4). UP then climbs through Twitter
        // (7) and Facebook (6) to exit (1), and LEFT from there lands on more games (5).
        GameHarness.key(menu, GameHarness.RIGHT);
        assertEquals(2, menu.currentCtrlPos);
        assertTrue(hover(menu, "playButton"));
        GameHarness.key(menu, GameHarness.RIGHT);
        assertEquals(4, menu.currentCtrlPos);
        assertTrue(hover(menu, "infoButton"));
        GameHarness.key(menu, GameHarness.UP);
        assertEquals(7, menu.currentCtrlPos);
        assertEquals(1, frame(menu, "twitterSprite"));
        GameHarness.key(menu, GameHarness.UP);
        assertEquals(6, menu.currentCtrlPos);
        assertEquals(1, frame(menu, "fbSprite"));
        GameHarness.key(menu, GameHarness.UP);
        assertEquals(1, menu.currentCtrlPos);
        assertTrue(hover(menu, "exitButton"));
        GameHarness.key(menu, GameHarness.LEFT);
        assertEquals(5, menu.currentCtrlPos);
        assertEquals(1, frame(menu, "moreGameSprite"));

        List messages = GameHarness.recordMessages();
        GameHarness.key(menu, GameHarness.SOFT1);
        assertTrue(GameHarness.waitFor(() -> messages.size() == 1));
        assertTrue(messages.get(0).toString().endsWith(menu.more));

        Object midlet = MIDletBridge.getCurrentMIDlet();
        GameHarness.key(menu, GameHarness.SOFT2);
        assertTrue(GameHarness.ended(midlet));
    }
}
