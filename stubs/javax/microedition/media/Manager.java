/*
 * Stand-in for the phone's media engine (a device that cannot be had here). It takes the place of
 * MicroEmulator's Manager, which makes no player for "audio/mp3": every player it makes plays
 * nothing but keeps the Player life cycle.
 */
package javax.microedition.media;

import java.io.IOException;
import java.io.InputStream;

public final class Manager {

    private static final String[] contentTypes = { "audio/mp3", "audio/mpeg", "audio/x-wav", "audio/midi" };

    /**
     * The protocol is ignored; the real Manager lists only that protocol's types.
     */
    public static String[] getSupportedContentTypes(String protocol) {
        return contentTypes;
    }

    public static Player createPlayer(InputStream stream, String type) throws IOException, MediaException {
        if (stream == null) {
            throw new IllegalArgumentException("no stream");
        }
        for (int i = 0; i < contentTypes.length; i++) {
            if (contentTypes[i].equalsIgnoreCase(type)) {
                return new SilentPlayer(type);
            }
        }
        throw new MediaException("unsupported content type " + type);
    }
}
