/*
 * Runs a full-screen menu canvas with play, sound, info and exit buttons and three two-frame
 * sprite links, all placed from screen-size-derived positions. The caller sets the screen size,
 * then calls initScreen, which computes the layout before loading and resizing the images to it.
 * The first paint starts a background loop that moves the buttons and repaints about every 33 ms;
 * hideNotify, showNotify, sizeChanged and screen switches pause or resume it through isPaused and
 * this object's monitor. Touch and key input share one set of highlight states, and the
 * currentCtrlPos focus index drives key navigation. Play and info build the next canvas on a
 * worker thread and hand it to TrainRunnerV12.display.
 */
import java.io.IOException;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.midlet.MIDlet;

public class menuCanvas extends Canvas implements CommandListener {

    /**
     * Resource folder prefixed to every image name loaded in readGloabalImages.
     */
    static final String imagePath = "/images/";
    MIDlet midlet;
    public int c = 0;
    private Image bgImage = null;
    private Image soundoffImage = null;
    private Sprite fbSprite = null;
    private Sprite moreGameSprite = null;
    private Sprite twitterSprite = null;
    /**
     * Read once when the canvas is built; initComPosition and commandAction compare its prefix to
     * decide whether a back command exists.
     */
    protected String platformString = System.getProperty("microedition.platform");
    insertAd adIns;
    String FBurl = "http://www.facebook.com/pages/SampleStudio";
    String uturl = "http://www.youtube.com/watch?v=SAMPLEVIDEO";
    String more = "http://store.ovi.com/publisher/SampleStudio/";
    String twitterurl = "https://twitter.com/SampleStudio";
    private Buttons playButton;
    private Buttons infoButton;
    private Buttons soundButton;
    private Buttons exitButton;
    private int closeBtnX;
    private int closeBtnY;
    private int closeBtnW;
    private int closeBtnH;
    private int playBtnX;
    private int playBtnY;
    private int playBtnW;
    private int playBtnH;
    private int soundBtnX;
    private int soundBtnY;
    private int soundBtnW;
    private int soundBtnH;
    private int helpBtnX;
    private int helpBtnY;
    private int helpBtnW;
    private int helpBtnH;
    int fbX;
    int fbY;
    int fbW;
    int fbH;
    int uW;
    int uH;
    int uX;
    int uY;
    int mGameX;
    int mGameY;
    int mGameW;
    int mGameH;
    private int twitterX;
    private int twitterY;
    private int twitterW;
    private int twitterH;
    /**
     * Toggled by setSoundStatus, passed to the game canvas on play, and checked by paintButtons to
     * draw the sound-off overlay.
     */
    boolean soundEnable = true;
    /**
     * Set once play is chosen; from then on paint draws nothing and pointer handlers return at
     * once, so the menu stops reacting while the game screen is being built.
     */
    boolean switchScreenPressed = false;
    // Key focus: 0 none, 1 exit, 2 play, 3 sound, 4 info, 5 more games, 6 facebook, 7 twitter
    int currentCtrlPos = 0;
    /**
     * Guard held true while a button action runs, so keyPressed, keyReleased and pointerReleased
     * ignore input that arrives during it.
     */
    boolean buttonPressed = false;
    /**
     * True while the landscape warning must be drawn over the menu; set and cleared only by
     * sizeChanged.
     */
    private boolean drawSizeChanged = false;
    /**
     * Keeps the animation loop running; resume uses it to tell whether a thread already exists,
     * and destroyedApp clears it to let the loop end.
     */
    private boolean isPlay = false;
    /**
     * While true, the loop waits on this object's monitor; resume clears it and calls notifyAll to
     * wake the loop.
     */
    private boolean isPaused = false;
    public boolean menupaint = false;
    int screenWidth = 0;
    int screenHeight = 0;
    /**
     * Makes the first paint start the animation, so the loop begins only once the canvas is
     * actually shown; sizeChanged also ignores events until it is false.
     */
    boolean firstPaint = true;
    //Relative positions
    static final String PER = "PER";
    static final String ABS = "ABS";
    public final int SHOW = 0;
    public final int HIDE = 1;
    /**
     * Holds SHOW or HIDE from the last showNotify or hideNotify; sizeChanged does nothing while it
     * is HIDE.
     */
    public int notifyStatus;
    public boolean green = true;
    public boolean allbut = true;
    private compPostion cp = null;
    loadingProgressBar lp;
    helpCanvas hc;
    gameCanvas gc;
    Command backCommand;
    private saveGamedb sgdb = null;
    boolean Button1Activate = true;
    boolean Button2Activate = false;
    boolean Button3Activate = false;
    boolean Button4Activate = false;
    boolean Button5Activate = false;
    boolean Button6Activate = false;

    public menuCanvas(MIDlet m) {
        midlet = m;

    }

    /**
     * Must be called before initScreen, because every layout value and resized image is derived
     * from these two sizes.
     */
    public void initscreenSize(int screenW, int screenH) {
        screenWidth = screenW;
        screenHeight = screenH;
    }

    /**
     * Order matters: initComPosition fills the size fields that readGloabalImages uses as resize
     * targets, so swapping the calls would resize every image to zero-sized targets.
     */
    public void initScreen() {
        initComPosition();
        readGloabalImages();

        if (sgdb != null) {
            sgdb = null;
        }
        sgdb = new saveGamedb();

        // Builds and sizes the loading screen here without showing it; progressBarThread later
        // starts it and makes it current when play or info is chosen.
        lp = new loadingProgressBar();
        lp.setScreenSize(screenWidth, screenHeight);
        lp.initScreen();
        lp.setFullScreenMode(true);
        adIns = new insertAd(midlet);
        adIns.start();
    }

    /**
     * Each calcW, calcH, calcX or calcY call on cp is read back at once with the matching getter,
     * so every value is taken before the next calculation of that kind replaces it. Width 240 gets
     * its own, larger values for several controls.
     */
    public void initComPosition() {

        cp = new compPostion(screenWidth, screenHeight);

        // Only on platforms whose name has this prefix is a back command added, and commandAction
        // repeats the same check before acting on it.
        if (platformString.startsWith("Nokia501")) {
            backCommand = new Command("Back", Command.BACK, 1);
            this.addCommand(backCommand);
            this.setCommandListener(this);
        }

        //More Games Posistion

        if (screenWidth == 240) {
            // The more-games link is square: its height is computed from the width just found and
            // passed in ABS mode, and it sits at the top-left corner.
            cp.calcW(15, PER);
            mGameW = cp.getW();
        } else {
            cp.calcW(10, PER);
            mGameW = cp.getW();
        }
        cp.calcH(mGameW, ABS);
        mGameH = cp.getH();
        cp.calcX(0, PER);
        mGameX = cp.getX();
        cp.calcY(0, PER);
        mGameY = cp.getY();


        //FB Posistion
        if (screenWidth == 240) {
            cp.calcW(15, PER);
            fbW = cp.getW();
        } else {
            cp.calcW(10, PER);
            fbW = cp.getW();
        }
        cp.calcH(fbW, ABS);
        fbH = cp.getH();
        // The link is placed flush with the right edge by passing screenWidth minus its own width
        // in ABS mode.
        cp.calcX(screenWidth - fbW, ABS);
        fbX = cp.getX();
        cp.calcY(35, PER);
        fbY = cp.getY();

        // uTube
        cp.calcW(10, PER);
        uW = cp.getW();
        cp.calcH(fbW, ABS);
        uH = cp.getH();
        cp.calcX(screenWidth - fbW, ABS);
        uX = cp.getX();
        cp.calcY(55, PER);
        uY = cp.getY();

        if (screenWidth == 240) {
            cp.calcW(15, PER);
            twitterW = cp.getW();
        } else {
            cp.calcW(11, PER);
            twitterW = cp.getW();
        }
        // The twitter link is square, and its x is pushed two pixels further right than a
        // flush-right placement.
        twitterH = twitterW;
        cp.calcX(screenWidth - twitterW + 2, ABS);
        twitterX = cp.getX();
        cp.calcY(52, PER);
        twitterY = cp.getY();

        //Close Btn
        if (screenWidth == 240) {
            // The close button sits near the top-right corner; its hit box in pointerPressed and
            // pointerReleased is 25 pixels wider and taller than the values stored here.
            cp.calcW(15, PER);
            closeBtnW = cp.getW();
            cp.calcH(12, PER);
            closeBtnH = cp.getH();
            cp.calcX(84, PER);
            closeBtnX = cp.getX();
            cp.calcY(1, PER);
            closeBtnY = cp.getY();

        } else {
            cp.calcW(12, PER);
            closeBtnW = cp.getW();
            cp.calcH(10, PER);
            closeBtnH = cp.getH();
            cp.calcX(88, PER);
            closeBtnX = cp.getX();
            cp.calcY(0, PER);
            closeBtnY = cp.getY();
        }

        //Play Posistion
        cp.calcX(35, PER);
        playBtnX = cp.getX();
        cp.calcY(70, PER);
        playBtnY = cp.getY();
        cp.calcW(20, PER);
        playBtnW = cp.getW();

        cp.calcH(25, PER);
        playBtnH = cp.getH();

        // This is for Sound Button
        if (screenWidth == 240) {
            // Sound and info share the same y, width and height, so they sit on one row on either
            // side of play.
            cp.calcX(8, PER);
            soundBtnX = cp.getX();
        } else {
            cp.calcX(5, PER);
            soundBtnX = cp.getX();
        }

        cp.calcY(75, PER);
        soundBtnY = cp.getY();
        cp.calcW(15, PER);

        soundBtnW = cp.getW();
        cp.calcH(20, PER);
        soundBtnH = cp.getH();

        cp.calcX(75, PER);
        helpBtnX = cp.getX();
        cp.calcY(75, PER);
        helpBtnY = cp.getY();
        cp.calcW(15, PER);
        helpBtnW = cp.getW();
        cp.calcH(20, PER);
        helpBtnH = cp.getH();
    }

    /**
     * Loads each image and scales it to the layout computed earlier. The button and link images
     * are scaled to twice their control width, because each holds two frames side by side. An
     * IOException is printed and ends loading, so every object after the failing image stays null.
     */
    public void readGloabalImages() {

        try {

            Image img;

            // The background is scaled to the full screen size, so paintBackGround can draw it at
            // 0,0 with no offset.
            bgImage = Image.createImage(imagePath + "bg12.jpg");
            bgImage = this.resizeImage("bgImage", bgImage, screenWidth, screenHeight);

            soundoffImage = Image.createImage(imagePath + "soundoff.png");
            soundoffImage = this.resizeImage("soundoffImage", soundoffImage, soundBtnW, soundBtnH);

            img = Image.createImage(imagePath + "fb.png");
            img = this.resizeImage("fb", img, fbW * 2, fbH);
            // With the image twice fbW wide, Sprite splits it into two frames of fbW by fbH: frame
            // 0 is drawn normally, and frame 1 is set while the link is pressed or has key focus.
            fbSprite = new Sprite(img, fbW, fbH);
            img = null;

            img = Image.createImage(imagePath + "moregames.png");
            img = this.resizeImage("fb", img, mGameW * 2, mGameH);
            moreGameSprite = new Sprite(img, mGameW, mGameH);
            img = null;

            img = Image.createImage(imagePath + "twitter.png");
            img = this.resizeImage("twt", img, twitterW * 2, twitterH);
            twitterSprite = new Sprite(img, twitterW, twitterH);
            img = null;

            img = Image.createImage(imagePath + "close.png");
            img = this.resizeImage("closeBtnImage", img, closeBtnW * 2, closeBtnH);
            // The play, sound, info and exit buttons are built the same way from double-width
            // images; their hover state is switched through ShowHover and read through
            // getHoverState by the input handlers.
            exitButton = new Buttons(img, screenWidth, closeBtnY, closeBtnX, closeBtnY, closeBtnW, closeBtnH, "", 0, 0, 0.5f, 30, 1, false);
            img = null;

            img = Image.createImage(imagePath + "play.png");
            img = this.resizeImage("playImage", img, playBtnW * 2, playBtnH);
            playButton = new Buttons(img, playBtnX, 0, playBtnX, playBtnY, playBtnW, playBtnH, "", 0, 0, 0.5f, 30, 2, false);
            img = null;


            img = Image.createImage(imagePath + "sound.png");
            img = this.resizeImage("soundImage", img, soundBtnW * 2, soundBtnH);
            soundButton = new Buttons(img, 0, soundBtnY, soundBtnX, soundBtnY, soundBtnW, soundBtnH, "", 0, 0, 0.5f, 30, 0, false);
            img = null;

            img = Image.createImage(imagePath + "info.png");
            img = this.resizeImage("infoImage", img, helpBtnW * 2, helpBtnH);
            infoButton = new Buttons(img, screenWidth, helpBtnY, helpBtnX, helpBtnY, helpBtnW, helpBtnH, "", 0, 0, 0.5f, 30, 1, false);
            img = null;



        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Scales srcImage to dstW by dstH through cp only when the source is at least as large in both
     * dimensions; otherwise dstImage stays null and null is returned, so assets must be no smaller
     * than the largest target they are scaled to.
     */
    private Image resizeImage(String name, Image srcImage, int dstW, int dstH) {
        Image dstImage = null;
        if (srcImage.getWidth() >= dstW && srcImage.getHeight() >= dstH) {
            dstImage = cp.resize(srcImage, dstW, dstH, true, false);
        }
        return dstImage;
    }

    private void initAnimation() {
        isPaused = false;

        resume();
    }

    /**
     * A second call after the loop has started only clears isPaused and wakes a waiting loop. Only
     * the first call, with isPlay false, starts a thread, so repeated show or size events never
     * run two loops at once.
     */
    public void resume() {
        if (isPlay) {
            isPaused = false;
            synchronized (this) {
                this.notifyAll();
            }
        } else {
            isPlay = true;
            // The loop runs on its own thread, so the UI thread that called paint or showNotify
            // returns at once.
            Thread animationThread = new Thread() {

                public void run() {
                    gameMainRun();
                }
            };
            animationThread.start();
        }
    }

    /**
     * Each pass moves the four buttons and asks for a repaint. The loop ends only when isPlay is
     * false and, while paused, blocks on this object's monitor until resume calls notifyAll.
     */
    public void gameMainRun() {
        int cpuThrottle = 0;
        while (isPlay) {
            // The flag is checked outside the lock first, so an unpaused loop never has to take
            // the monitor on every frame.
            if (isPaused) {
                synchronized (this) {
                    try {
                        // Read again under the lock, so a resume() since the check above is not
                        // missed.
                        if (isPaused) this.wait();
                    } catch (InterruptedException e) {
                    }
                }
            }
            // currentTimeMillis is cut to int on both reads; the difference of the two cut values
            // still gives the elapsed milliseconds for a frame this short.
            cpuThrottle = (int) System.currentTimeMillis();

            playButton.doMovement();
            soundButton.doMovement();
            infoButton.doMovement();
            exitButton.doMovement();

            this.repaint();

            // Turns elapsed time into the sleep needed for a 33 ms frame. For example, if moving
            // and asking for the repaint took 10 ms, the loop sleeps 33 - 10 = 23 ms; at 33 ms or
            // more, cpuThrottle is zero or negative and the next frame starts at once.
            cpuThrottle = (int) System.currentTimeMillis() - cpuThrottle;
            cpuThrottle = 33 - cpuThrottle;

            if (cpuThrottle > 0) {
                try {
                    Thread.sleep(cpuThrottle);
                } catch (InterruptedException e) {
                }
            }
        }
    }

    /**
     * Draws the background, the links and the buttons, then covers them with the landscape warning
     * when drawSizeChanged is set. Once play has set switchScreenPressed, nothing is drawn at all.
     */
    protected void paint(Graphics g) {
        if (!switchScreenPressed) {
            paintBackGround(g);
            paintButtons(g);
            if (drawSizeChanged) {
                landScapeMsg(g);
            }

            // The flag is cleared before initAnimation, so a repaint requested from inside it
            // cannot start the animation a second time.
            if (firstPaint) {
                firstPaint = false;
                initAnimation();
            }

        }
    }

    /**
     * Asks the platform to open the page. A ConnectionNotFoundException is printed and the menu
     * stays as it is.
     */
    public void FBurl() {
        try {
            midlet.platformRequest(FBurl);
        } catch (ConnectionNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    public void youTubeUrl() {
        try {
            midlet.platformRequest(uturl);
        } catch (ConnectionNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    public void moreGameUrl() {
        try {
            midlet.platformRequest(more);
        } catch (ConnectionNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    private void twitterURL() {
        try {
            midlet.platformRequest(twitterurl);
        } catch (ConnectionNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Pauses the loop on the first repaint that shows the warning; the extra repaint at the end
     * makes the screen reflect the new state either way. For example, with screenWidth 240 and a
     * new width of 320, drawSizeChanged becomes true and isPaused turns on. A later change back to
     * width 240 takes the else branch, clears the warning and calls resume.
     */
    public void sizeChanged(int width, int Height) {
        // The landscape warning is only considered after the first paint and while the canvas is
        // visible. It is shown only for a change between widths 240 and 320, measured against the
        // width given to initscreenSize(); any other width clears it and resumes the animation.
        if (!firstPaint && notifyStatus != HIDE) {
            if (width == 320 && screenWidth == 240) {
                drawSizeChanged = true;
                if (isPaused == false) {
                    isPaused = true;
                    repaint();
                }
            } else if (width == 240 && screenWidth == 320) {
                drawSizeChanged = true;
                if (isPaused == false) {
                    isPaused = true;
                    repaint();
                }
            } else {
                drawSizeChanged = false;
                resume();
            }
            this.repaint();
        }
    }

    /**
     * Covers the canvas with a black rectangle of fixed size and then draws a grey, red-bordered
     * box at fixed coordinates holding two lines of text; nothing here depends on screenWidth or
     * screenHeight.
     */
    public void landScapeMsg(Graphics g) {
        g.setColor(0x000000);
        g.fillRect(0, 0, 640, 360);

        g.setColor(0xd6d6d6);
        g.fillRect(15, 150, 610, 70);
        g.setColor(0xff0000);
        g.drawRect(15, 150, 610, 70);

        g.setColor(0x3920f3);
        g.drawString("LandScape Mode is not Supported.", 25, 160, Graphics.TOP | Graphics.LEFT);
        g.drawString("Please Switch to Portrait.", 25, 185, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Only highlights the control under the finger; the action itself waits for pointerReleased,
     * so sliding off before lifting clears the highlight without acting.
     */
    protected void pointerPressed(int x, int y) {
        if (switchScreenPressed) {
            return;
        }

        // Bounds are strict, so edge pixels miss. For example, with playBtnX 84 and playBtnW 48, x
        // from 85 to 131 hits and 84 or 132 do not. The checks run in order, so where boxes
        // overlap the earlier control wins.
        if (x > playBtnX && x < playBtnX + playBtnW && y > playBtnY && y < playBtnY + playBtnH) {
            playButton.ShowHover(true);
        } else if (x > soundBtnX && x < soundBtnX + soundBtnW && y > soundBtnY && y < soundBtnY + soundBtnH) {
            soundButton.ShowHover(true);
        } else if (x > helpBtnX && x < helpBtnX + helpBtnW && y > helpBtnY && y < helpBtnY + helpBtnH) {
            infoButton.ShowHover(true);
        } else if (x > closeBtnX && x < closeBtnX + closeBtnW + 25 && y > closeBtnY && y < closeBtnY + closeBtnH + 25) {
            exitButton.ShowHover(true);
        } else if (x > fbX && x < fbX + fbW && y > fbY && y < fbY + fbH) {
            fbSprite.setFrame(1);
        } else if (x > mGameX && x < mGameX + mGameW && y > mGameY && y < mGameY + mGameH) {
            moreGameSprite.setFrame(1);
        } else if (x > twitterX && x < twitterX + twitterW && y > twitterY && y < twitterY + twitterH) {
            twitterSprite.setFrame(1);
        }

    }

    /**
     * Clears every highlight first, then acts on whichever control lies under the release point.
     * Because of this, a release outside all controls only removes the pressed look.
     */
    protected void pointerReleased(int x, int y) {

        if (switchScreenPressed) {
            return;
        }
        // The highlights are cleared before the buttonPressed guard, so even ignored releases
        // never leave a control stuck in its pressed state.
        if (playButton.getHoverState()) {
            playButton.ShowHover(false);
        }
        if (soundButton.getHoverState()) {
            soundButton.ShowHover(false);
        }
        if (infoButton.getHoverState()) {
            infoButton.ShowHover(false);
        }

        if (exitButton.getHoverState()) {
            exitButton.ShowHover(false);
        }
        if (fbSprite.getFrame() == 1) {
            fbSprite.setFrame(0);
        }
        if (moreGameSprite.getFrame() == 1) {
            moreGameSprite.setFrame(0);
        }
        if (twitterSprite.getFrame() == 1) {
            twitterSprite.setFrame(0);
        }



        // Skips any action while one is already running, for example when a release arrives before
        // a previous help or play switch has returned.
        if (buttonPressed) {
            return;
        }

        // Play sets switchScreenPressed before leaving, which makes the menu ignore further paints
        // and pointer events while the game screen loads.
        if (x > playBtnX && x < playBtnX + playBtnW && y > playBtnY && y < playBtnY + playBtnH) {
            buttonPressed = true;
            switchScreenPressed = true;

            allbut = true;
            playButtonPressed();
            buttonPressed = false;
        } else if (x > soundBtnX && x < soundBtnX + soundBtnW && y > soundBtnY && y < soundBtnY + soundBtnH) {
            buttonPressed = true;
            setSoundStatus();
            buttonPressed = false;
        } else if (x > helpBtnX && x < helpBtnX + helpBtnW && y > helpBtnY && y < helpBtnY + helpBtnH) {
            buttonPressed = true;
            helpButtonPressed();
            buttonPressed = false;
        } else if (x > fbX && x < fbX + fbW && y > fbY && y < fbY + fbH) {
            fbSprite.setFrame(0);
            FBurl();
        } else if (x > mGameX && x < mGameX + mGameW && y > mGameY && y < mGameY + mGameH) {
            moreGameSprite.setFrame(0);
            moreGameUrl();
        } else if (x > twitterX && x < twitterX + twitterW && y > twitterY && y < twitterY + twitterH) {
            twitterURL();
        } else if (x > closeBtnX && x < closeBtnX + closeBtnW + 25 && y > closeBtnY && y < closeBtnY + closeBtnH + 25) {
            destroyedApp();
        }
    }

    /**
     * The soft keys are told apart by key name rather than key code, and two naming schemes are
     * checked because devices report these names differently. Only the exit highlight is shown on
     * press; the exit itself runs on release.
     */
    protected void keyPressed(int key) {
        int keyCode = this.getGameAction(key);
        String KeyValue = this.getKeyName(key);

        if (buttonPressed) {
            return;
        }

        // Any other key does nothing on press; navigation and fire are handled in keyReleased.
        if (KeyValue.equals("SOFT2") || KeyValue.equals("Right selection key")) {
            exitButton.ShowHover(true);
        }

    }

    /**
     * Acts on key release. The left soft key fires the focused control, the right soft key exits,
     * and any other key is mapped to a game action for navigation.
     */
    protected void keyReleased(int key) {
        int keyCode = this.getGameAction(key);
        String KeyValue = this.getKeyName(key);

        // The exit highlight from keyPressed is cleared before the buttonPressed guard, so it
        // never stays lit.
        if (exitButton.getHoverState()) {
            exitButton.ShowHover(false);
        }

        if (buttonPressed) {
            return;
        }

        // getKeyName gives a name for any valid key code, so KeyValue is non-null in these equals
        // calls.
        if (KeyValue.equals("SOFT1") || KeyValue.equals("Left selection key")) {
            fireAction();
        } else if (KeyValue.equals("SOFT2") || KeyValue.equals("Right selection key")) {
            destroyedApp();
        } else {
            keyPressedHandler(keyCode);
        }
    }

    /**
     * Moves currentCtrlPos through a fixed map of neighbours and updates the highlights to match,
     * so exactly one control looks selected after each move. From 0, with nothing focused, any
     * direction focuses play (2). A direction with no neighbour from the current focus leaves
     * focus unchanged. The result tells whether the highlights changed.
     */
    private boolean keyPressedHandler(int keyCode) {

        boolean repaintEnable = false;

        // Up: sound 3 goes to more games 5, info 4 goes to twitter 7, facebook 6 goes to exit 1,
        // and twitter 7 goes to facebook 6.
        if (keyCode == Canvas.UP || keyCode == Canvas.KEY_NUM2) {

            switch (currentCtrlPos) {
                case 0:
                    currentCtrlPos = 2;
                    playButton.ShowHover(true);
                    soundButton.ShowHover(false);
                    infoButton.ShowHover(false);
                    exitButton.ShowHover(false);
                    fbSprite.setFrame(0);
                    moreGameSprite.setFrame(0);
                    twitterSprite.setFrame(0);

                    repaintEnable = true;
                    break;
                case 3:
                    currentCtrlPos = 5;
                    playButton.ShowHover(false);
                    soundButton.ShowHover(false);
                    infoButton.ShowHover(false);
                    exitButton.ShowHover(false);
                    fbSprite.setFrame(0);
                    moreGameSprite.setFrame(1);
                    twitterSprite.setFrame(0);

                    repaintEnable = true;
                    break;
                case 4:
                    currentCtrlPos = 7;
                    playButton.ShowHover(false);
                    soundButton.ShowHover(false);
                    infoButton.ShowHover(false);
                    exitButton.ShowHover(false);
                    fbSprite.setFrame(0);
                    moreGameSprite.setFrame(0);
                    twitterSprite.setFrame(1);

                    repaintEnable = true;
                    break;
                case 6:
                    currentCtrlPos = 1;
                    soundButton.ShowHover(false);
                    playButton.ShowHover(false);
                    infoButton.ShowHover(false);
                    exitButton.ShowHover(true);
                    fbSprite.setFrame(0);
                    moreGameSprite.setFrame(0);
                    twitterSprite.setFrame(0);

                    repaintEnable = true;
                    break;
                case 7:
                    currentCtrlPos = 6;
                    soundButton.ShowHover(false);
                    playButton.ShowHover(false);
                    infoButton.ShowHover(false);
                    exitButton.ShowHover(false);
                    fbSprite.setFrame(1);
                    moreGameSprite.setFrame(0);
                    twitterSprite.setFrame(0);

                    repaintEnable = true;
                    break;
                default:
                    break;
            }
        } else if (keyCode == Canvas.DOWN || keyCode == Canvas.KEY_NUM8) {

            // Down reverses the up map: exit 1 goes to 6, 5 goes to sound 3, 6 goes to 7, and 7
            // goes to info 4.
            switch (currentCtrlPos) {
                case 0:
                    currentCtrlPos = 2;
                    playButton.ShowHover(true);
                    soundButton.ShowHover(false);
                    infoButton.ShowHover(false);
                    exitButton.ShowHover(false);
                    fbSprite.setFrame(0);
                    moreGameSprite.setFrame(0);
                    twitterSprite.setFrame(0);
                    repaintEnable = true;
                    break;
                case 1:
                    currentCtrlPos = 6;
                    playButton.ShowHover(false);
                    soundButton.ShowHover(false);
                    infoButton.ShowHover(false);
                    exitButton.ShowHover(false);
                    fbSprite.setFrame(1);
                    moreGameSprite.setFrame(0);
                    twitterSprite.setFrame(0);
                    repaintEnable = true;
                    break;
                case 5:
                    currentCtrlPos = 3;
                    soundButton.ShowHover(true);
                    playButton.ShowHover(false);
                    infoButton.ShowHover(false);
                    exitButton.ShowHover(false);
                    fbSprite.setFrame(0);
                    moreGameSprite.setFrame(0);
                    twitterSprite.setFrame(0);
                    repaintEnable = true;
                    break;
                case 6:
                    currentCtrlPos = 7;
                    soundButton.ShowHover(false);
                    playButton.ShowHover(false);
                    infoButton.ShowHover(false);
                    exitButton.ShowHover(false);
                    fbSprite.setFrame(0);
                    moreGameSprite.setFrame(0);
                    twitterSprite.setFrame(1);
                    repaintEnable = true;
                    break;
                case 7:
                    currentCtrlPos = 4;
                    soundButton.ShowHover(false);
                    playButton.ShowHover(false);
                    infoButton.ShowHover(true);
                    exitButton.ShowHover(false);
                    fbSprite.setFrame(0);
                    moreGameSprite.setFrame(0);
                    twitterSprite.setFrame(0);
                    repaintEnable = true;
                    break;
                default:
                    break;
            }
        } else if (keyCode == Canvas.LEFT || keyCode == Canvas.KEY_NUM4) {
            // Left: exit 1 goes to more games 5, play 2 goes to sound 3, and info 4 goes back to
            // play 2.
            switch (currentCtrlPos) {
                case 0:
                    currentCtrlPos = 2;
                    playButton.ShowHover(true);
                    soundButton.ShowHover(false);
                    infoButton.ShowHover(false);
                    exitButton.ShowHover(false);
                    fbSprite.setFrame(0);
                    moreGameSprite.setFrame(0);
                    twitterSprite.setFrame(0);
                    repaintEnable = true;
                    break;
                case 1:
                    currentCtrlPos = 5;
                    soundButton.ShowHover(false);
                    playButton.ShowHover(false);
                    infoButton.ShowHover(false);
                    exitButton.ShowHover(false);
                    fbSprite.setFrame(0);
                    moreGameSprite.setFrame(1);
                    twitterSprite.setFrame(0);
                    repaintEnable = true;
                    break;
                case 2:
                    currentCtrlPos = 3;
                    soundButton.ShowHover(true);
                    playButton.ShowHover(false);
                    infoButton.ShowHover(false);
                    exitButton.ShowHover(false);
                    fbSprite.setFrame(0);
                    moreGameSprite.setFrame(0);
                    twitterSprite.setFrame(0);
                    repaintEnable = true;
                    break;
                case 4:
                    currentCtrlPos = 2;
                    playButton.ShowHover(true);
                    soundButton.ShowHover(false);
                    infoButton.ShowHover(false);
                    exitButton.ShowHover(false);
                    fbSprite.setFrame(0);
                    moreGameSprite.setFrame(0);
                    twitterSprite.setFrame(0);
                    repaintEnable = true;
                    break;
                default:
                    break;
            }
        } else if (keyCode == Canvas.RIGHT || keyCode == Canvas.KEY_NUM6) {
            // Right: play 2 goes to info 4, sound 3 goes to play 2, and more games 5 goes to exit
            // 1.
            switch (currentCtrlPos) {
                case 0:
                    currentCtrlPos = 2;
                    playButton.ShowHover(true);
                    soundButton.ShowHover(false);
                    infoButton.ShowHover(false);
                    exitButton.ShowHover(false);
                    fbSprite.setFrame(0);
                    moreGameSprite.setFrame(0);
                    twitterSprite.setFrame(0);
                    repaintEnable = true;
                    break;
                case 2:
                    currentCtrlPos = 4;
                    infoButton.ShowHover(true);
                    playButton.ShowHover(false);
                    soundButton.ShowHover(false);
                    exitButton.ShowHover(false);
                    fbSprite.setFrame(0);
                    moreGameSprite.setFrame(0);
                    twitterSprite.setFrame(0);
                    repaintEnable = true;
                    break;
                case 3:
                    currentCtrlPos = 2;
                    playButton.ShowHover(true);
                    soundButton.ShowHover(false);
                    infoButton.ShowHover(false);
                    exitButton.ShowHover(false);
                    fbSprite.setFrame(0);
                    moreGameSprite.setFrame(0);
                    twitterSprite.setFrame(0);
                    repaintEnable = true;
                    break;
                case 5:
                    currentCtrlPos = 1;
                    soundButton.ShowHover(false);
                    playButton.ShowHover(false);
                    infoButton.ShowHover(false);
                    exitButton.ShowHover(true);
                    fbSprite.setFrame(0);
                    moreGameSprite.setFrame(0);
                    twitterSprite.setFrame(0);
                    repaintEnable = true;
                    break;
                default:
                    break;
            }
        } else if (keyCode == Canvas.FIRE || keyCode == Canvas.KEY_NUM5) {
            // Fire and the number 5 key do the same as the left soft key.
            repaintEnable = fireAction();
        }
        return repaintEnable;
    }

    /**
     * Runs the action of the focused control. With focus 0 it only moves focus to play, so the
     * first fire press selects play and a second one starts it.
     */
    private boolean fireAction() {
        boolean repaintEnable = false;
        switch (currentCtrlPos) {
            case 2:
                playButton.ShowHover(true);
                soundButton.ShowHover(false);
                infoButton.ShowHover(false);
                exitButton.ShowHover(false);
                // buttonPressed brackets the action so that key and pointer handlers drop input
                // while playButtonPressed switches screens.
                buttonPressed = true;
                //Start the Game
                playButtonPressed();
                switchScreenPressed = true;
                buttonPressed = false;
                break;
            case 3:
                soundButton.ShowHover(true);
                playButton.ShowHover(false);
                infoButton.ShowHover(false);
                exitButton.ShowHover(false);
                buttonPressed = true;
                repaintEnable = true;
                setSoundStatus();
                buttonPressed = false;
                break;
            case 4:
                infoButton.ShowHover(false);
                playButton.ShowHover(false);
                soundButton.ShowHover(false);
                exitButton.ShowHover(false);
                buttonPressed = true;
                helpButtonPressed();
                buttonPressed = false;
                break;
            case 5:
                infoButton.ShowHover(false);
                playButton.ShowHover(false);
                soundButton.ShowHover(false);
                exitButton.ShowHover(false);
                fbSprite.setFrame(0);
                moreGameSprite.setFrame(0);
                twitterSprite.setFrame(0);
                moreGameUrl();
                break;

            case 6:
                infoButton.ShowHover(false);
                playButton.ShowHover(false);
                soundButton.ShowHover(false);
                exitButton.ShowHover(false);
                fbSprite.setFrame(0);
                moreGameSprite.setFrame(0);
                twitterSprite.setFrame(0);
                FBurl();
                break;

            case 7:
                infoButton.ShowHover(false);
                playButton.ShowHover(false);
                soundButton.ShowHover(false);
                exitButton.ShowHover(false);
                fbSprite.setFrame(0);
                moreGameSprite.setFrame(0);
                twitterSprite.setFrame(0);
                twitterURL();
                break;

            // With no focus yet, fire focuses play and reports that a repaint is needed instead of
            // acting.
            case 0:
                currentCtrlPos = 2;
                playButton.ShowHover(true);
                soundButton.ShowHover(false);
                infoButton.ShowHover(false);
                exitButton.ShowHover(false);
                repaintEnable = true;
                break;
            // Focus 1, the exit button, ends the menu in the same way as the right soft key.
            case 1:
                destroyedApp();
                break;

            default:
                break;
        }
        return repaintEnable;
    }

    /**
     * Passes true to ReActivate on all four buttons; the effect depends on Buttons.
     */
    public void reActiavate() {
        playButton.ReActivate(true);
        soundButton.ReActivate(true);
        infoButton.ReActivate(true);
        exitButton.ReActivate(true);
    }

    /**
     * The sprites are repositioned on every paint before drawing, so the layout values from
     * initComPosition are the only source of their place on screen.
     */
    private void paintBackGround(Graphics g) {
        g.drawImage(bgImage, 0, 0, Graphics.LEFT | Graphics.TOP);
        fbSprite.setPosition(fbX, fbY);
        fbSprite.paint(g);
        moreGameSprite.setPosition(mGameX, mGameY);
        moreGameSprite.paint(g);
        twitterSprite.setPosition(twitterX, twitterY);
        twitterSprite.paint(g);
    }

    /**
     * The sound-off image is drawn after the sound button, at the button's own position, so it
     * covers the button while sound is disabled.
     */
    private void paintButtons(Graphics g) {
        playButton.doPaint(g);
        soundButton.doPaint(g);
        infoButton.doPaint(g);
        exitButton.doPaint(g);


        // Both this overlay and the sound button use soundBtnX and soundBtnY, so the overlay lines
        // up only because resizeImage scaled it to soundBtnW by soundBtnH.
        if (soundEnable == false) {
            g.drawImage(soundoffImage, soundBtnX, soundBtnY, Graphics.TOP | Graphics.LEFT);
        }
    }

    /**
     * Shows the loading screen first, then builds the game on a worker thread that stops the
     * loader and replaces it when ready.
     */
    private void playButtonPressed() {
        progressBarThread();
        switchToGameScreen();
    }

    private void helpButtonPressed() {
        progressBarThread();
        switchToHelpScreen();
    }

    /**
     * Flips soundEnable; the change is seen on the next paint and is passed to the game canvas
     * when play is chosen.
     */
    private void setSoundStatus() {
        if (soundEnable == true) {
            soundEnable = false;
        } else {
            soundEnable = true;
        }

    }

    /**
     * Pauses the menu loop first, so it waits on the monitor instead of moving buttons that
     * nullImages then drops. The game canvas is then built off the event thread, so the loading
     * screen can draw meanwhile.
     */
    private void switchToGameScreen() {

        this.isPaused = true;
        Thread th = new Thread() {

            public void run() {
                if (gc != null) {
                    gc = null;
                }
                try {
                    // A short sleep before dropping images gives the loop time to reach its wait
                    // after isPaused was set.
                    Thread.sleep(100);
                } catch (InterruptedException ex) {
                }
                // Menu images and buttons are dropped before the game canvas loads its own, so
                // both sets are not held at once.
                nullImages();
                gc = new gameCanvas();
                gc.setScreenSize(screenWidth, screenHeight);
                gc.setSoundEnable(soundEnable);
                gc.initScreen();
                gc.readLevel();
                gc.setFullScreenMode(true);
                lp.stop();
                // lp.stop runs before the switch, so the loader stops before the game canvas
                // replaces it on screen.
                TrainRunnerV12.display.setCurrent(gc);

            }
        };
        th.start();
    }

    /**
     * Builds a fresh help canvas on a worker thread, stops the loader and makes the help canvas
     * current. Unlike the game switch, this path does not pause the menu loop or drop its images.
     */
    private void switchToHelpScreen() {
        Thread th = new Thread() {

            public void run() {
                if (hc != null) {
                    hc = null;
                }
                hc = new helpCanvas();
                hc.initScreenSize(screenWidth, screenHeight);
                hc.initScreen();
                hc.setFullScreenMode(true);
                lp.stop();
                TrainRunnerV12.display.setCurrent(hc);


            }
        };
        th.start();

    }

    /**
     * Calls nullObject on each button before dropping its reference. The null checks make repeated
     * calls harmless once the fields are cleared.
     */
    public void nullButtons() {
        if (infoButton != null) {
            infoButton.nullObject();
            infoButton = null;
        }
        if (playButton != null) {
            playButton.nullObject();
            playButton = null;
        }
        if (exitButton != null) {
            exitButton.nullObject();
            exitButton = null;
        }
        if (soundButton != null) {
            soundButton.nullObject();
            soundButton = null;
        }

    }

    /**
     * Drops the background, the overlay, the three sprites and, through nullButtons, the four
     * buttons. After this, paint or the input handlers would reach null fields, so it must run
     * only once the menu is no longer shown.
     */
    final void nullImages() {
        if (bgImage != null) {
            bgImage = null;
        }
        if (soundoffImage != null) {
            soundoffImage = null;
        }
        if (fbSprite != null) {
            fbSprite = null;
        }
        if (twitterSprite != null) {
            twitterSprite = null;
        }
        if (moreGameSprite != null) {
            moreGameSprite = null;
        }
        nullButtons();
    }

    /**
     * On the usual path lp already exists from initScreen, so the loader is started and shown at
     * once. If lp is null, it is only created and sized, and not shown.
     */
    private void progressBarThread() {

        if (lp == null) {
            lp = new loadingProgressBar();
            lp.setScreenSize(screenWidth, screenHeight);
            lp.initScreen();
            lp.setFullScreenMode(true);
        } else {

            lp.start();
            TrainRunnerV12.display.setCurrent(lp);

        }
    }

    /**
     * Stops the animation loop and releases the loader's objects and the game canvas reference,
     * then hands exiting over to the ad object on TrainRunnerV12.
     */
    private void destroyedApp() {
        // Clearing isPlay ends the while loop at its next check; isPaused is cleared too, so a
        // running loop does not enter another wait before seeing isPlay.
        isPlay = false;
        isPaused = false;
        lp.nullObjects();
        if (gc != null) {
            gc = null;
        }

        TrainRunnerV12.ad.requestExitAd();
    }

    /**
     * Only sets the flag; the loop sees it at the top of its next pass and waits there, so the
     * current frame still finishes.
     */
    public void pause() {
        isPaused = true;
    }

    /**
     * The system calls this when the canvas leaves the screen; it records HIDE, so sizeChanged is
     * ignored while hidden, and pauses the loop.
     */
    protected void hideNotify() {
        notifyStatus = HIDE;
        pause();
    }

    /**
     * Resumes only if something had paused the loop, so showing the canvas before its first paint
     * does not start the thread early; the first paint does that.
     */
    protected void showNotify() {
        notifyStatus = SHOW;
        if (isPaused) {
            resume();
        }
    }

    /**
     * Only the back command added by initComPosition is handled, and only on the platform prefix
     * that added it; the command ends the menu like the exit button.
     */
    public void commandAction(Command c, Displayable d) {

        if (platformString.startsWith("Nokia501")) {

            if (c == backCommand) {
                destroyedApp();

            }
        }
    }
}
