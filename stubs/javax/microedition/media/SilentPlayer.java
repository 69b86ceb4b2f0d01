/*
 * Stand-in for the phone's media engine (a device that cannot be had here): a Player that plays
 * nothing. It moves through UNREALIZED, REALIZED, PREFETCHED, STARTED and CLOSED as a real player
 * does, tells its listeners when it is closed, and has a VolumeControl that keeps level and mute.
 */
package javax.microedition.media;

import java.util.Vector;

import javax.microedition.media.control.VolumeControl;

class SilentPlayer implements Player {

    private final String contentType;
    private final Vector listeners = new Vector();
    private final Volume volume = new Volume();
    private int state = UNREALIZED;
    private int loopCount = 1;
    private long mediaTime = 0;

    SilentPlayer(String contentType) {
        this.contentType = contentType;
    }

    private void checkOpen() {
        if (state == CLOSED) {
            throw new IllegalStateException("player closed");
        }
    }

    public void realize() {
        checkOpen();
        if (state == UNREALIZED) {
            state = REALIZED;
        }
    }

    public void prefetch() {
        realize();
        if (state == REALIZED) {
            state = PREFETCHED;
        }
    }

    /**
     * Stays STARTED until stop, deallocate or close, and listeners get no STARTED or END_OF_MEDIA
     * event; a real player returns to PREFETCHED at end of media.
     */
    public void start() {
        prefetch();
        state = STARTED;
    }

    public void stop() {
        checkOpen();
        if (state == STARTED) {
            state = PREFETCHED;
        }
    }

    public void deallocate() {
        checkOpen();
        if (state == STARTED) {
            state = PREFETCHED;
        }
        if (state == PREFETCHED) {
            state = REALIZED;
        }
    }

    public void close() {
        if (state == CLOSED) {
            return;
        }
        state = CLOSED;
        for (int i = 0; i < listeners.size(); i++) {
            ((PlayerListener) listeners.elementAt(i)).playerUpdate(this, PlayerListener.CLOSED, null);
        }
    }

    public long setMediaTime(long now) {
        checkOpen();
        mediaTime = now < 0 ? 0 : now;
        return mediaTime;
    }

    public long getMediaTime() {
        return mediaTime;
    }

    public int getState() {
        return state;
    }

    public long getDuration() {
        return TIME_UNKNOWN;
    }

    public String getContentType() {
        return contentType;
    }

    /**
     * Any count is kept, 0 included, and even while STARTED, where the JSR-135 Player throws for
     * both.
     */
    public void setLoopCount(int count) {
        checkOpen();
        loopCount = count;
    }

    public void addPlayerListener(PlayerListener listener) {
        checkOpen();
        listeners.addElement(listener);
    }

    public void removePlayerListener(PlayerListener listener) {
        listeners.removeElement(listener);
    }

    public Control[] getControls() {
        return new Control[] { volume };
    }

    public Control getControl(String type) {
        if ("VolumeControl".equals(type) || "javax.microedition.media.control.VolumeControl".equals(type)) {
            return volume;
        }
        return null;
    }

    static class Volume implements VolumeControl {

        private int level = 100;
        private boolean muted = false;

        public void setMute(boolean mute) {
            muted = mute;
        }

        public boolean isMuted() {
            return muted;
        }

        public int setLevel(int newLevel) {
            level = Math.max(0, Math.min(100, newLevel));
            return level;
        }

        public int getLevel() {
            return level;
        }
    }
}
