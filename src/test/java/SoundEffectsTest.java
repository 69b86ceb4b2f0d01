/*
 * Checks the game's sound players through GameHarness: a lane tap starts the click player and
 * leaving to the menu closes the players, while a sound that cannot load leaves no player behind.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.microedition.media.Player;

import org.junit.Test;

public class SoundEffectsTest {

    @Test
    public void laneTapPlaysTheClickAndLeavingClosesThePlayers() {
        menuCanvas menu = GameHarness.startToMenu();
        gameCanvas game = GameHarness.play(menu);
        GameHarness.startLevel(game, game.levelC.level1Button);
        // The Player objects are read from each AudioPlayer's private player field before leaving,
        // so their states can still be checked after the game lets them go.
        Player click = (Player) GameHarness.field(game.click, "player");
        Player coin = (Player) GameHarness.field(game.postive, "player");

        GameHarness.tap(game, game.downButtonX + 5, game.downButtonY + 5);
        assertEquals(Player.STARTED, click.getState());

        GameHarness.key(game, GameHarness.SOFT2);
        GameHarness.check(GameHarness.waitFor(() -> game.curScreen == 0));
        GameHarness.exitToMenu(game);
        assertEquals(Player.CLOSED, click.getState());
        assertEquals(Player.CLOSED, coin.getState());
    }

    @Test(timeout = 20000)
    public void aSoundThatCannotBeLoadedMakesNoPlayerAndClosesAtOnce() {
        // One row names a resource path to test; the other uses a content type missing from the
        // stub Manager's supported list, which createPlayer rejects with MediaException.
        String[][] sounds = { { "/sound/none.mp3", "audio/mp3" }, { "/sound/key.mp3", "audio/none" } };
        for (int i = 0; i < sounds.length; i++) {
            AudioPlayer sound = new AudioPlayer("click", AudioPlayer.SINGLE, sounds[i][0], sounds[i][1]);
            sound.runAudioAction(AudioPlayer.CREATE);
            sound.runAudioAction(AudioPlayer.PLAY);
            sound.nullObjects();
            assertNull(GameHarness.field(sound, "player"));
        }
    }
}
