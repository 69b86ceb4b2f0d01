/*
 * Checks that tapping the middle of the menu's close control ends the running MIDlet, so
 * MicroEmulator reports another one as current.
 */
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

    @Test
    public void closeButtonEndsTheMidletThroughTheExitAd() {
        menuCanvas menu = GameHarness.startToMenu();
        Object midlet = MIDletBridge.getCurrentMIDlet();
        GameHarness.tapControl(menu, "closeBtn");
        assertTrue(GameHarness.ended(midlet));
    }
}
