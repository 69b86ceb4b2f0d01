/*
 * Starts the MIDlet in the emulator and checks the menu: its buttons exist and one menu loop
 * thread runs. A pause and restart returns to the same menu without a second loop. On a 176 by 208
 * screen, the sound button still ends its slide.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

public class StartTest {

    /**
     * Counts threads whose stack holds menuCanvas.gameMainRun; the break counts each thread once,
     * however many such frames it has.
     */
    private static int menuLoops() {
        int loops = 0;
        java.util.Iterator traces = Thread.getAllStackTraces().values().iterator();
        while (traces.hasNext()) {
            StackTraceElement[] trace = (StackTraceElement[]) traces.next();
            for (int i = 0; i < trace.length; i++) {
                if (trace[i].getClassName().equals("menuCanvas") && trace[i].getMethodName().equals("gameMainRun")) {
                    loops++;
                    break;
                }
            }
        }
        return loops;
    }

    @Test
    public void startShowsTheMenuWithItsButtons() throws Exception {
        menuCanvas menu = GameHarness.startToMenu();
        assertSame(menu, GameHarness.current());
        assertNotNull(GameHarness.field(menu, "soundButton"));
        assertNotNull(GameHarness.field(menu, "infoButton"));
        assertNotNull(GameHarness.field(menu, "exitButton"));
        assertEquals(1, menuLoops());

        // paused and started again by the phone: the ad hands back to the same menu
        menu.switchScreenPressed = true;
        MIDletAccess access = MIDletBridge.getMIDletAccess();
        // Pause, then start, as the phone would, through MicroEmulator's access to the running
        // MIDlet.
        access.pauseApp();
        access.startApp();
        assertTrue(GameHarness.waitFor(() -> !menu.switchScreenPressed));
        assertSame(menu, TrainRunnerV12.mc);
        assertSame(menu, GameHarness.current());
        // Still exactly one loop thread after the restart.
        assertEquals(1, menuLoops());

        // on a smaller screen the sound button's slide takes under a pixel a frame
        GameHarness.start("--resizableDevice", "176", "208", "TrainRunnerV12");
        assertTrue(GameHarness.waitFor(() -> GameHarness.current() instanceof menuCanvas
                && TrainRunnerV12.mc.screenWidth == 176));
        menuCanvas small = TrainRunnerV12.mc;
        // The button's resting x; the wait passes only once the slide reaches it exactly, not just
        // near it.
        int end = ((Integer) GameHarness.field(small, "soundBtnX")).intValue();
        assertTrue(GameHarness.waitFor(() -> ((Buttons) GameHarness.field(small, "soundButton")).getX() == end));
    }
}
