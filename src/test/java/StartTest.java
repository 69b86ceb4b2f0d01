import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class StartTest {

    @Test
    public void startShowsTheMenuWithItsButtons() {
        menuCanvas menu = GameHarness.startToMenu();
        assertSame(menu, GameHarness.current());
        assertNotNull(GameHarness.field(menu, "soundButton"));
        assertNotNull(GameHarness.field(menu, "infoButton"));
        assertNotNull(GameHarness.field(menu, "exitButton"));
    }
}
