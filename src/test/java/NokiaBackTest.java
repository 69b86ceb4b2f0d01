/*
 * Runs the game on the device described by devices/nokia501.xml and sends the Back command on each
 * screen. Help returns to the menu, a running level returns to the level screen, the level screen
 * returns to the menu with its buttons, and the menu ends the MIDlet.
 */
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class NokiaBackTest {

    /** What the phone does when the Back soft key is pressed on the current screen. */
    private static void back(Displayable screen) {
        ((CommandListener) screen).commandAction((Command) GameHarness.field(screen, "backCommand"), screen);
    }

    @Test
    public void backLeavesEachScreenForTheOneBefore() {
        GameHarness.start("--device", "devices/nokia501.xml", "TrainRunnerV12");
        GameHarness.check(GameHarness.waitFor(() -> GameHarness.current() instanceof menuCanvas));
        menuCanvas menu = TrainRunnerV12.mc;

        GameHarness.tapControl(menu, "helpBtn");
        GameHarness.check(GameHarness.waitFor(() -> GameHarness.current() instanceof helpCanvas));
        back(GameHarness.current());
        assertTrue(GameHarness.waitFor(() -> GameHarness.current() == menu));

        gameCanvas game = GameHarness.play(menu);
        GameHarness.startLevel(game, game.levelC.level1Button);
        back(game);
        assertTrue(GameHarness.waitFor(() -> game.curScreen == 0));
        back(game);
        // The playButton check waits until the menu has built its buttons after the switch.
        assertTrue(GameHarness.waitFor(() -> GameHarness.current() == menu
                && GameHarness.field(menu, "playButton") != null));

        // Back on the menu must end the TrainRunnerV12 MIDlet itself, so the class of the MIDlet
        // captured before Back is checked too.
        Object midlet = MIDletBridge.getCurrentMIDlet();
        back(menu);
        assertTrue(GameHarness.waitFor(() -> MIDletBridge.getCurrentMIDlet() != midlet));
        assertSame(midlet.getClass(), TrainRunnerV12.class);
    }
}
