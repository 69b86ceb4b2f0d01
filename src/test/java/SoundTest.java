/*
 * Checks the menu's sound button by touch and by keypad, and that its setting carries into a new
 * gameCanvas: no sound players when it is off, four prefetched players when it is on.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.media.Player;

import org.junit.Test;

public class SoundTest {

    @Test
    public void soundButtonSwitchesOverlayAndGameCanvasSetting() {
        menuCanvas menu = GameHarness.startToMenu();
        int x = ((Integer) GameHarness.field(menu, "soundBtnX")).intValue() + 5;
        int y = ((Integer) GameHarness.field(menu, "soundBtnY")).intValue() + 5;
        // Colour sampled 5 pixels inside the button while sound is on; the later checks compare
        // against it to see the drawn state change and change back.
        int soundOn = GameHarness.pixel(menu, x, y);

        GameHarness.tapControl(menu, "soundBtn");
        assertFalse(menu.soundEnable);
        assertNotEquals(soundOn, GameHarness.pixel(menu, x, y));

        // keypad: right focuses Play, left moves on to the sound button, fire switches it back
        GameHarness.key(menu, GameHarness.RIGHT);
        GameHarness.key(menu, GameHarness.LEFT);
        GameHarness.key(menu, GameHarness.FIRE);
        assertTrue(menu.soundEnable);
        assertEquals(soundOn, GameHarness.pixel(menu, x, y));

        // Turned off again before play, so the gameCanvas built next starts silent.
        GameHarness.tapControl(menu, "soundBtn");
        gameCanvas silent = GameHarness.play(menu);
        assertFalse(silent.soundEnable);
        assertNull(silent.click);
        assertNull(silent.fall);
        // Back to the menu, so the button can be switched on for the next game.
        GameHarness.exitToMenu(silent);

        GameHarness.tapControl(menu, "soundBtn");
        gameCanvas loud = GameHarness.play(menu);
        assertTrue(loud.soundEnable);
        AudioPlayer[] players = { loud.click, loud.postive, loud.falling, loud.fall };
        for (int i = 0; i < players.length; i++) {
            Player player = (Player) GameHarness.field(players[i], "player");
            // Each player is already prefetched on entry, before any sound has been asked for.
            assertEquals(Player.PREFETCHED, player.getState());
        }
    }
}
