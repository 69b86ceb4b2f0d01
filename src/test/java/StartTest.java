import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest {

    @Test
    public void startShowsTheMenuWithItsButtons() {
        GameHarness.start();
        assertTrue(GameHarness.waitFor(() -> GameHarness.current() instanceof menuCanvas));
        menuCanvas menu = TrainRunnerV12.mc;
        assertSame(menu, GameHarness.current());
        assertNotNull(GameHarness.field(menu, "playButton"));
        assertNotNull(GameHarness.field(menu, "soundButton"));
        assertNotNull(GameHarness.field(menu, "infoButton"));
        assertNotNull(GameHarness.field(menu, "exitButton"));
    }
}
