/*
 * Runs a game frame loop on its own thread, turns pointer and key input into one shared UserEvent,
 * and pauses or resumes with visibility and size changes. The first paint calls initGame, which
 * starts the loop; the loop calls doMovements and repaint about every 41 ms and waits on this
 * object's monitor while isPaused is set. hideNotify, pause and a width switch between 240 and 320
 * set isPaused; showNotify, other size changes and initGame call resume, which wakes the loop or
 * starts a new thread. doMovements, doDraw and handleUserEvents are the hooks that loop, paint and
 * input call.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

public class EoGameCanvas extends Canvas implements PlayerListener {

    boolean isPlay = false;
    boolean isPaused = false;

    boolean soundHidden = false;
    public boolean isExit = false;

    public int screenWidth = 0;
    public int screenHeight = 0;
    public int val;
    public boolean soundEnable = false;
    boolean isRunning = false;

    private boolean firstPaint = false;
    private boolean drawSizeChanged = false;
    private boolean gameOver = false;
    private boolean gamepaused = false;
    private boolean speedIncrease = false;
    private boolean turn = false;
    private boolean pause = false;


    private int frameRate = 24;
    public compPostion cp;
    public AudioPlayer click = null;
    public AudioPlayer postive = null;
    public AudioPlayer falling = null;
    public AudioPlayer beat = null;
    public AudioPlayer fall = null;


    public UserEvent event;
    fileConn fc;

    int count = 0;
    /**
     * notifyStatus is HIDE after hideNotify and SHOW after a showNotify that resumed; while it is
     * HIDE, sizeChanged ignores size changes.
     */
    private final int SHOW = 0;
    private final int HIDE = 1;
    private int notifyStatus;

    boolean Nohidestatus = false;
    boolean draw = false;
    int y = 0;
    String str;

    public EoGameCanvas() {
        event = new UserEvent();
        fc = new fileConn();
    }

    /**
     * Must be set before initsound, which reads it once to decide whether to build the players.
     */
    public void setSoundEnable(boolean soundStatus) {
        soundEnable = soundStatus;
    }

    public void sethide(boolean status) {
        Nohidestatus = status;
    }

    public void setGameOver(boolean gameover) {
        gameOver = gameover;
    }

    public void setGamepaused(boolean paused) {
        gamepaused = paused;
    }

    public void setspeedIncrease(boolean speed) {
        speedIncrease = speed;
    }

    public void setpause(boolean p) {
        pause = p;
    }

    /**
     * cp is created only here, so this must run before resizeImage.
     */
    public void initScreenSize(int screenW, int screenH) {
        cp = new compPostion(screenW, screenH);
    }

    /**
     * Each sound gets its own player, created and prefetched at once so a later PLAY can start it
     * without loading; with sound off these fields stay null.
     */
    public void initsound() {
        if (soundEnable) {
            click = new AudioPlayer("click", AudioPlayer.SINGLE, "/sound/key.mp3", "audio/mp3");
            click.runAudioAction(AudioPlayer.CREATE);
            postive = new AudioPlayer("click", AudioPlayer.SINGLE, "/sound/coin.mp3", "audio/mp3");
            postive.runAudioAction(AudioPlayer.CREATE);
            falling = new AudioPlayer("click", AudioPlayer.SINGLE, "/sound/falling.mp3", "audio/mp3");
            falling.runAudioAction(AudioPlayer.CREATE);

            fall = new AudioPlayer("click", AudioPlayer.SINGLE, "/sound/heroblast.mp3", "audio/mp3");
            fall.runAudioAction(AudioPlayer.CREATE);
        }

    }

    /**
     * Works only when the source is at least as large in both dimensions: a 100 by 80 source asked
     * for 120 by 60 fails the width test, logs the name and returns null.
     */
    public Image resizeImage(String name, Image srcImage, int dstW, int dstH) {
        Image dstImage = null;

        if (srcImage.getWidth() >= dstW && srcImage.getHeight() >= dstH) {
            dstImage = cp.resize(srcImage, dstW, dstH, true, false);
        }
        else {
            System.out.println("ERROR in ResizeImage. Wrong Destination Width & Height in " + name);
        }
        return dstImage;
    }

    public void initGame() {

        isExit = false;
        isPaused = false;

        resume();
    }

    /**
     * With a loop already playing this just clears isPaused and wakes it; otherwise it starts a
     * new thread. If gameMainRun throws, both flags are cleared, so the next resume starts a fresh
     * thread.
     */
    private void resume() {
        if (isPlay) {
            isPaused = false;
            synchronized (this) {
                notifyAll();
            }
        }
        else {
            isPlay = true;

            Thread t = new Thread() {
                        public void run() {
                            try {
                                isRunning = true;
                                gameMainRun();
                                isRunning = false;
                            }
                            catch (Exception e) {
                                isPaused = false;
                                isPlay = false;
                            }
                        }
                    };
            t.start();
        }
    }


    /**
     * After wait returns, even when exit woke it, the rest of the body still runs one frame before
     * the while test sees isPlay false.
     */
    final void gameMainRun() {

        int cpuThrottle = 0;

        while (isPlay) {
            if (isPaused) {
                synchronized (this) {
                    try {
                        // Read again under the lock, so a resume since the check above is not
                        // missed.
                        if (isPaused) wait();
                    }
                    catch (InterruptedException ie) {
                    }
                }
            }
            // Only the low 32 bits of the clock are kept, but the difference of two such values is
            // still the elapsed time. If doMovements and the repaint request take 15 ms the loop
            // sleeps 26 ms; at 50 ms it does not sleep. repaint only queues a paint, so drawing
            // time is not counted.
            cpuThrottle = (int) System.currentTimeMillis();
            doMovements();
            repaint();
            cpuThrottle = (int) System.currentTimeMillis() - cpuThrottle;
            // about 41 ms per frame
            cpuThrottle = 41 - cpuThrottle;
            if (cpuThrottle > 0) {
                try {
                    Thread.sleep(cpuThrottle);
                }
                catch (InterruptedException ie) {
                }
            }
        }
    }

    public void doMovements() {

    }

    public void doDraw(Graphics g) {
        System.out.println("on draw method is called in  Eogame canvas");
    }

    /**
     * The loop thread starts only after the canvas has been shown and painted once; while
     * drawSizeChanged is set the message box is drawn over the game frame.
     */
    protected void paint(Graphics g) {
        doDraw(g);
        if (drawSizeChanged) landScapeMsg(g);

        if (!firstPaint) {
            firstPaint = true;
            initGame();
        }
    }

    public void doPaint() {
        this.repaint();
    }

    /**
     * A switch between widths 240 and 320, checked against screenWidth, pauses the loop and
     * repaints so paint shows the message; any other size clears the message and resumes.
     */
    public void sizeChanged(int width, int Height) {
        //if game started
        if (firstPaint && notifyStatus != HIDE) {
            if (width == 320 && screenWidth == 240) {
                drawSizeChanged = true;
                if (!isPaused) {
                    isPaused = true;
                    this.repaint();
                }
            }
            else if (width == 240 && screenWidth == 320) {
                drawSizeChanged = true;
                if (!isPaused) {
                    isPaused = true;
                    this.repaint();
                }
            }
            else {
                drawSizeChanged = false;
                resume();
            }
        }
    }

    public void landScapeMsg(Graphics g) {
        g.setColor(0x000000);
        g.fillRect(0, 0, 640, 360);
        g.setColor(0xD6D6D6);
        g.fillRect(15, 150, 610, 70);
        g.setColor(0xFF0000);
        g.drawRect(15, 150, 610, 70);
        g.setColor(0x3920F3);
        g.drawString("LandScape Mode is not Supported.", 25, 160, g.TOP | g.LEFT);
        g.drawString("Please Switch to Portrait.", 25, 185, g.TOP | g.LEFT);
    }

    public void handleUserEvents(UserEvent event) {

    }

    /**
     * The same UserEvent object is reused for every input, so a handler must copy any value it
     * keeps. Pointer events leave the last key code and name in place, and key events leave the
     * last coordinates.
     */
    protected void pointerPressed(int x, int y) {
        event.setX(x);
        event.setY(y);
        event.setAction(UserEvent.actionDown);
        handleUserEvents(event);
    }

    protected void pointerDragged(int x, int y) {
        event.setX(x);
        event.setY(y);
        event.setAction(UserEvent.actionMove);
        handleUserEvents(event);
    }

    protected void pointerReleased(int x, int y) {
        event.setX(x);
        event.setY(y);
        event.setAction(UserEvent.actionUp);
        handleUserEvents(event);
    }

    /**
     * keyCode is the game action from getGameAction, 0 for a key with no game action, while
     * keyValue is the device's name for the key.
     */
    protected void keyPressed(int key) {
        int keyCode = this.getGameAction(key);
        String KeyValue = this.getKeyName(key);
        event.setKeyCode(keyCode);
        event.setKeyValue(KeyValue);
        event.setAction(UserEvent.keyDown);
        handleUserEvents(event);
    }

    protected void keyReleased(int key) {
        int keyCode = this.getGameAction(key);
        String KeyValue = this.getKeyName(key);
        event.setKeyCode(keyCode);
        event.setKeyValue(KeyValue);
        event.setAction(UserEvent.keyUp);
        handleUserEvents(event);
    }

    protected void keyRepeated(int key) {
        int keyCode = this.getGameAction(key);
        String KeyValue = this.getKeyName(key);
        event.setKeyCode(keyCode);
        event.setKeyValue(KeyValue);
        event.setAction(UserEvent.keyRepeated);
        handleUserEvents(event);
    }

    /**
     * The setters are private, but the enclosing canvas can still call them, so only it fills
     * events in; handlers only read them.
     */
    public class UserEvent {
        int x = 0;
        int y = 0;
        int keyCode = 0;
        String keyValue = "";
        int action = 0;
        public static final int actionDown = 0;
        public static final int actionUp = 1;
        public static final int actionMove = 2;
        public static final int keyDown = 3;
        public static final int keyUp = 4;
        public static final int keyRepeated = 5;

        private void setAction(int action) {
            this.action = action;
        }

        public int getAction() {
            return action;
        }

        private void setX(int x) {
            this.x = x;
        }

        public int getX() {
            return x;
        }

        private void setY(int y) {
            this.y = y;
        }

        public int getY() {
            return y;
        }

        private void setKeyCode(int code) {
            this.keyCode = code;
        }

        public int getKeyCode() {
            return keyCode;
        }

        private void setKeyValue(String value) {
            this.keyValue = value;
        }

        public String getKeyValue() {
            return keyValue;
        }
    }

    /**
     * Sets isPaused without notifying, so the loop stops at the top of its next frame.
     */
    protected void hideNotify() {
        soundHidden = false;
        isPaused = true;
        notifyStatus = HIDE;
        if (soundEnable) soundHidden = true;
    }

    /**
     * Acts only when paused, so a pause from pause() or sizeChanged is undone here as well.
     */
    protected void showNotify() {
        if (isPaused) {
            notifyStatus = SHOW;
            resume();
            if (soundEnable) soundHidden = false;
        }
    }

    public void pause() {
        isPaused = true;
    }

    /**
     * isPaused is cleared before the notify so a loop woken from wait does not wait again; the
     * loop ends after the frame it is in.
     */
    public void exit() {
        isExit = true;
        isPaused = false;
        isPlay = false;
        synchronized (this) {
            notifyAll();
        }
    }

    public void playerUpdate(Player player, String event, Object eventData) {
    }

}
