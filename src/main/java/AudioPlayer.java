/*
 * Wraps one MMAPI Player for a single sound resource and drives it through integer action codes
 * passed to runAudioAction. CREATE opens the resource as a stream, builds a player for the given
 * MIME type, realizes and prefetches it, and sets full volume. PLAY, MUTE, UNMUTE and STOP then
 * act only in the player states where they fit, judged by a state read at the start of each call.
 * The object listens to its own player, so nullObjects can close it and wait for the "closed"
 * event before dropping the references.
 */
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.media.control.ToneControl;
import javax.microedition.media.control.VolumeControl;

public class AudioPlayer implements PlayerListener {

    /**
     * Passed as the repeat argument: with CONT, PLAY sets the loop count to -1 so the sound
     * repeats until stopped; with SINGLE it plays once.
     */
    public static final int SINGLE   = 0;
    public static final int CONT     = 1;
    private int playerMode           = SINGLE;

    //actions
    public static final int CREATE   = 0;
    public static final int PLAY     = 1;
    public static final int MUTE     = 2;
    public static final int UNMUTE   = 3;
    public static final int STOP     = 4;

    public int ACTION                = 0;
    /**
     * The state the switch in runAudioAction tests against, refreshed at the start of each call:
     * the player's state, or Player.CLOSED when there is no player.
     */
    public int playerState;

    private String playerName        = null;
    private String soundFile         = null;
    private String mimeType          = null;
    private Player player            = null;
    private VolumeControl volume;
    private ToneControl tc;
    InputStream is = null;
    /**
     * Set by playerUpdate and polled by the wait loop in nullObjects; volatile so that loop sees a
     * write made on whichever thread delivers player events.
     */
    private volatile boolean playerClosed = false;

    public AudioPlayer(String name, int repeat, String file, String type) {
        playerName = name;
        playerMode = repeat;
        soundFile = file;
        mimeType = type;
    }

    /**
     * Closes the stream and the player, then blocks the caller until playerUpdate reports
     * "closed"; with no player there is nothing to wait for.
     */
    public void nullObjects() {
        if (is != null) {
            try {
                is.close();
            }
            catch (IOException e) {
            }
            is = null;
        }
        if (player != null) player.close();
        // Polls every 10 ms, because the close event can arrive after close() returns; the
        // references below are dropped only once it has.
        while (player != null && !playerClosed) {
            try {
                Thread.sleep(10);
            }
            catch (Exception e) {
            }
        }
        if (player != null) player = null;
        if (volume != null) volume = null;
    }

    /**
     * The parameter shadows the mimeType field, so this checks the given type, not the one this
     * player was built with. Passing null lists the types for every protocol, and the match
     * ignores case, so "AUDIO/MP3" matches "audio/mp3".
     */
    public boolean isMediaSupported(String mimeType) {
        String[] types = Manager.getSupportedContentTypes(null);
        for (int i = 0; i < types.length; i++)
            if (mimeType.toLowerCase().equals(types[i].toLowerCase())) return true;
        return false;
    }

    private void createPlayer() {
        // A second CREATE first releases the earlier player and its consumed stream, so the new
        // player reads the sound from its start.
        if (player != null) nullObjects();
        if (is == null) {
            try {
                is = getClass().getResourceAsStream(soundFile);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Cleared before the new player exists, so a later nullObjects waits for this player's
        // close event rather than seeing the true left by the previous one.
        playerClosed = false;
        if (player != null) player = null;

        try {
            player = Manager.createPlayer(is, mimeType);
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
        catch (MediaException ex) {
            ex.printStackTrace();
        }
        catch (IllegalArgumentException ex) {
            // the sound resource is missing, so there is no stream
            ex.printStackTrace();
        }

        // With no player made, every later action and nullObjects do nothing.
        if (player == null) return;
        // Registered before realize, so the "closed" event from a later close reaches
        // playerUpdate.
        player.addPlayerListener(this);
        try {
            player.realize();
        }
        catch (MediaException ex) {
            ex.printStackTrace();
        }
        try {
            player.prefetch();
        }
        catch (MediaException ex) {
            ex.printStackTrace();
        }

        // A bare control name is looked up in the javax.microedition.media.control package; 100 is
        // the top of VolumeControl's 0 to 100 scale.
        volume = (VolumeControl) player.getControl("VolumeControl");
        volume.setLevel(100);
    }

    public void playerUpdate(Player player, String event, Object eventData) {
        if (event.equals("closed")) {
            playerClosed = true;
        }
    }

    public void runAudioAction(int action) {
        if (player != null) {
            playerState = player.getState();
        }
        else{
            playerState = Player.CLOSED;
        }

        // CREATE ignores the state snapshot and rebuilds the player whatever state it is in.
        switch (action) {
            case CREATE:
                createPlayer();
            break;

            case PLAY:
                if (player != null && playerState != Player.CLOSED && playerState != Player.STARTED) {
                    // From UNREALIZED or REALIZED this only brings the player to PREFETCHED:
                    // prefetch realizes it first, and the realize after it is then ignored. No
                    // sound plays until a further PLAY finds the player PREFETCHED.
                    if (playerState == Player.UNREALIZED) {
                        try {
                            player.prefetch();
                            player.realize();
                        }
                        catch (MediaException ex) {
                            ex.printStackTrace();
                        }
                    }
                    else if (playerState == Player.REALIZED) {
                        try {
                            player.prefetch();
                            player.realize();
                        }
                        catch (MediaException ex) {
                            ex.printStackTrace();
                        }
                    }
                    else if (playerState == Player.PREFETCHED) {
                        if (playerMode == CONT) {
                            player.setLoopCount( -1);
                        }
                        try {
                            player.setMediaTime(0);
                            player.start();
                        }
                        catch (MediaException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            break;

            case MUTE:

                if (player != null && playerState != Player.CLOSED) {
                    // Mute is changed only on a STARTED player; in UNREALIZED or REALIZED, MUTE
                    // just prefetches, and a PREFETCHED player is not touched.
                    if (playerState == Player.STARTED) {
                        volume.setMute(true);
                    }
                    else if (playerState == Player.UNREALIZED) {
                        try {
                            player.prefetch();
                            player.realize();
                        }
                        catch (MediaException ex) {
                            ex.printStackTrace();
                        }
                    }
                    else if (playerState == Player.REALIZED) {
                        try {
                            player.prefetch();
                            player.realize();
                        }
                        catch (MediaException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            break;

            case UNMUTE:
                if (player != null && playerState != Player.CLOSED) {
                    if (playerState == Player.STARTED) {
                        volume.setMute(false);
                    }
                    else if (playerState == Player.UNREALIZED) {
                        try {
                            player.prefetch();
                            player.realize();
                        }
                        catch (MediaException ex) {
                            ex.printStackTrace();
                        }
                    }
                    else if (playerState == Player.REALIZED) {
                        try {
                            player.prefetch();
                            player.realize();
                        }
                        catch (MediaException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            break;

            case STOP:
                if (player != null && playerState != Player.CLOSED) {
                    // Stopping a STARTED player returns it to PREFETCHED, so the next PLAY rewinds
                    // it and starts again from 0.
                    if (playerState == Player.STARTED) {
                        try {
                            player.stop();
                        }
                        catch (MediaException ex) {
                            ex.printStackTrace();
                        }
                    }
                    else if (playerState == Player.UNREALIZED) {
                        // nothing to stop yet
                    }
                    else if (playerState == Player.REALIZED) {
                        try {
                            player.stop();
                        }
                        catch (MediaException ex) {
                            ex.printStackTrace();
                        }
                    }
                    else if (playerState == Player.PREFETCHED) {
                        try {
                            player.stop();
                        }
                        catch (MediaException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            break;
        }
    }
}
