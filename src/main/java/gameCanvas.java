/*
 * Runs the train game's level-select and play screens on one canvas. initScreen builds the strip,
 * train, score and level helpers, sizes the screen elements from the screen width and height, and
 * then has readImage scale the images into sprites at those sizes. On each tick, doMovements lets
 * runScreenStateMachine act on the switchTo flags that the event handlers set, then moves the
 * current screen, and doDraw paints it. A game tick handles falls, train motion, scrolling by x1,
 * input, lives, collisions, level end and star rating. The handlers restart runs, rate best scores
 * against fixed thresholds, unlock levels and save them through saveGamedb.
 */
import java.io.IOException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class gameCanvas extends EoGameCanvas implements CommandListener{

    static final String imagePath = "/images/";
    /**
     * Taken from TrainRunnerV12.mc.adIns in initScreen. Whether its adImage is null decides if a
     * banner is painted, if touch releases go to the banner, and if keyboard focus can move onto
     * it.
     */
    insertAd adinst ;
    /**
     * Stays null until readLevel creates it, so writeLevel must not run before readLevel has run
     * once, because writeLevel calls sgdb directly.
     */
    private saveGamedb sgdb = null;
    /**
     * Keyboard focus slot on the level screen: 0 is no focus, 1 to 6 are the level buttons, 7 is
     * the exit button and 8 is the ad banner. keyPressedHandler moves it and fireAction acts on
     * it.
     */
    int currentCtrlPos=0;
    /**
     * Run counters for the current play, zeroed together by setscore. Only the single side-view
     * diamond pickup in checkCollisions adds to diamonds and scores, and it pushes them into
     * score.diamond and score.score.
     */
    int diamonds=0;
    int scores=0;
    int golds=0;
    int stars =0;
    /**
     * Set to true on each path that confirms a game over or a completed level. It is never cleared
     * in this class.
     */
    boolean adActivate = false;
    boolean coin = false;
    boolean back = false;
    /**
     * Set by Retry. The next game tick consumes it and places x1 according to how far
     * bgstrip.curStripIdx had got.
     */
    boolean report2 = false;
    boolean collideState = true;
    /**
     * True while the game screen paints the ad banner. It moves the exit sprite to
     * exitButtonX2/exitButtonY2, and the touch handlers then test that second exit box instead of
     * the first.
     */
    boolean adimage = true;
    /**
     * Device platform property. A Nokia501 prefix adds the soft Back command, limits commandAction
     * to that device and makes the progress thread skip the image reload.
     */
    protected String platformString = System.getProperty("microedition.platform");
    levelClass levelC;
    String s="";
     
    
    /**
     * Once true, game and level drawing stop and game and level events are ignored. It is set when
     * leaving the level screen for the load screen, whose progress drawing does not check it.
     */
    boolean press = false;
    /**
     * Set by fallingState when a fall ends the run, which makes buttons() paint the result alert.
     * Retry clears it, and so does starting a level from the level screen.
     */
    boolean report = false;
    int yoffF ;
    int rpx ;
    int rpy ;
    int rpw;
    int rph;
    /**
     * Distance shown on the result panel. alertPaint copies x1 into it on every frame the alert is
     * painted, and setscore zeroes it.
     */
    int distance;
    int coliw ;
    int colih ; 

    private Image bgImage ;
  
    private Image cupImage ;
    private Image HeartImage ;
    private Image ScoreImage2 = null;
    private int ScoreW2,ScoreH2;
    /**
     * Best score per level, where 0 means not yet scored. These are fields 1 to 6 of the saved
     * record, with Level as field 0, and readLevel turns them into star frames on the level
     * buttons.
     */
    int level1BestPlay = 0;
    int level2BestPlay = 0;
    int level3BestPlay = 0;
    int level4BestPlay = 0;
    int level5BestPlay =0;
    int level6BestPlay = 0;
    /**
     * Current level from 1 to 6, or 0 before one is chosen. It selects the star thresholds, the
     * speed mode and the strip layout through bgstrip.initLevel. In the saved record it holds the
     * highest unlocked level, which writeLevel works out from the button flags.
     */
    int Level = 0;
    /**
     * Copy of score.score. checkScore2 refreshes it on every result frame, and checkScore
     * refreshes it just before it updates a best score.
     */
    int currentPlay = 0;
    /**
     * startw and starth give the size of the Retry and Ok sprites and of their touch boxes. Both
     * buttons are placed at okx, oky, not at startx, starty.
     */
    int startx;
    int starty;
    int startw;
    int starth;
    Image gover = null;
    Image glevelcleared = null;
    Image retryImage = null;
    /**
     * Top-left of the row of lives. Each heart is HeartW wide and is drawn right after the
     * previous one.
     */
    private int HeartX;
    private int HeartY;
    private int HeartW;
    private int HeartH;
     
    /**
     * Rounded box behind the score readout at the top left. arcX and arcY are its corner arc
     * sizes.
     */
    int roundRecX; 
    int roundRecY; 
    int roundRecW ; 
    int roundRecH ;
    int arcX;
    int arcY ;
    
    int roundRecX1; 
    int roundRecY1; 
    int roundRecW1 ; 
    int roundRecH1 ;
    int arcX1;
    int arcY1 ;

    /**
     * Lives left, starting at 3. fallingState removes one per fall but never goes below 0,
     * handleLives raises gameOver at 0, and setLevel and the game-over confirmations put it back
     * to 3.
     */
    private int HeartCount = 3;
    /**
     * Box of the single-frame result panel sprite that alertPaint draws behind the numbers and
     * stars.
     */
    public int alertx;
    public int alerty; 
    public int alertw ; 
    public int alerth ;
     
    /**
     * Position and one-frame size of the four-frame star rating sprite shown on the result panel.
     */
    private int starsX;
    private int starsY;
    private int starsW;
    private int starsH;
    
    /**
     * Box of the level-cleared banner. It is drawn only when the level is complete and neither
     * collide nor gameOver is set.
     */
    public  int glcx ;
     public  int glcy ;
     public  int glcw;
     public  int glch ;
      /**
       * Box of the game-over banner, scaled narrower on 640-wide screens.
       */
      public int goverx ;
     public int govery ;
     public int goverw ;
     public int goverh ;
        /**
         * Box of the retry banner that is shown after a collision.
         */
        public int gretyx ;
     public int gretyy ;
     public int gretyw ;
     public int gretyh ;
    /**
     * Thumb sprite box. The thumb is drawn with a flipping transform on the collision and
     * game-over panels.
     */
    int thumbx ;
    int thumby ;
    int thumbw ; 
    int thumbh ;   



    /**
     * Screen that is drawn and handled now. runScreenStateMachine keeps it equal to SCREENSTATE,
     * and initScreen starts it at LEVELSCREEN, which matches the initial SCREENSTATE of 0.
     */
    int curScreen ;
    /**
     * Screen ids for curScreen and SCREENSTATE. LEVELSCREEN is 0, so a fresh canvas starts on the
     * level screen.
     */
    final int GAMESCREEN = 1;
    final int LEVELSCREEN = 0;
    final int ADSCREEN = 2;
    final int LOADSCREEN = 3;
    
    int SCREENSTATE = 0;
    /**
     * Counts ticks while the train runs and the all-buttons strip is up. Once it passes 500 the
     * strip is hidden and the count starts again from 0.
     */
    int waitCnt = 0;
    /**
     * Keyboard focus is on the ad banner. The banner then draws its hover state, and Select runs
     * adinst.action instead of pressing a game button.
     */
    boolean adHover = false;
    /**
     * One-shot screen requests. Handlers set them, and runScreenStateMachine reads and clears them
     * on the next doMovements call, so a screen change takes effect one tick after the event.
     */
    boolean switchToLevelScreen = false;
    boolean switchToAdScreen = false;
    boolean switchToGameScreen = false;
    boolean switchToLoadScreen = false;

    Score score;
    private Image exitButtonImage ;

        boolean x = true ;

    /**
     * Number of ticks the current jump has been rising. When it reaches maxFrameJump it goes back
     * to 0 and the jump turns into downMove.
     */
    private int upkeyPressedCnt=0;
 
   
    public final int IDLE = 0;
    public final int MOVE = 1;
    public final int JUMP = 2;
    public final int FALLING = 3;
    int STATE = IDLE;

    int GoY;
    /**
     * Shared top-left of the Ok and Retry buttons. Both buttons are painted and tested at this one
     * spot, with the startw by starth box.
     */
    int okx;
    int oky ;
    int okw;
    int okh;   
    int strx;
    int stry ;

    /**
     * Jump state passed to bgstrip.checkInputs on every tick. upKeyPressed is set while rising.
     * downMove is set after the rise, until bgstrip.maxMinY is greater than bgstrip.y.
     */
    private boolean upKeyPressed=false;
    private boolean downMove =false;
   
    /**
     * Run outcome flags. handleLevels sets levelComplete, fallingState sets collide and
     * handleLives sets gameOver. Any of them makes buttons() hold the train with Trains.Start
     * false and bring up the result numbers.
     */
    private boolean levelComplete =false;
    private boolean collide=false;

    /**
     * True from reActivate until the first successful Start of a run. While it is true, buttons()
     * paints the Start button and forces Trains.Start to false on every frame.
     */
    private boolean startButtonPressed = true;
    private boolean gameOver = false;

    /**
     * exitSprite has two frames: 0 is normal and 1 is pressed.
     */
    private Sprite exitSprite;
    private Sprite thumbSprite;

    /**
     * Spinner for the load screen. Its image is cut into 50 by 50 frames without scaling.
     */
    private Sprite progressBarSprite;
    /**
     * Lets drawProgress clear the whole screen only on its first frame. progressBarThread sets it
     * back to false.
     */
    boolean paintprogress = false;

    boolean progressThreadCompleted = false;
    boolean runPrgress = false;


    /**
     * Box of the full-screen background image, which is scaled to exactly this size.
     */
    private int bgx;
    private int bgy;
    private int bgw;
    private int bgh;

    /**
     * Exit button box. X2/Y2 is the alternate spot used while the ad banner shows. The touch test
     * is 10 narrower and 30 taller than the sprite.
     */
    private int exitButtonX ;
    private int exitButtonY ;
    private int exitButtonW ;
    private int exitButtonH ;
    private int exitButtonY2;
    private int exitButtonX2;

    /**
     * Base y of the Start button, which is copied into butY when Start is painted.
     */
    int dy=0; 
    int upX;
    int upY;
    int FlyngY;
    int flyCnt=0;
    /**
     * Number of ticks a jump keeps rising before CheckInputs switches it to downMove.
     */
    private int maxFrameJump=15;

    /**
     * Large touch zone below the top bar. A press inside it clears the slot and jump flags unless
     * the train is falling or Start is showing.
     */
    int jumpButtonX ;
    int jumpButtonY ;
    int jumpButtonW ;
    int jumpButtonH ;

    /**
     * Start button box. The same box is used to paint the button and to test touches on it.
     */
    int butX ;
    int butY ;

    int butW ;
    int butH ;
    int noOfLevels = 4;
    /**
     * Mode strings passed as the second argument of cp's calc calls. initLevelWindow passes the
     * same text as literals.
     */
    private String PER = "PER";
    private String ABS = "ABS";
    /**
     * Strip and train helpers, created in initScreen. Most layout fields of both are written from
     * this class before readImage cuts their sprites.
     */
    public bgstrip bgstrip;
    public Trains Trains;

    /**
     * Run position. It starts at 175, grows by stepDur on each tick while Trains.Start is true,
     * and goes to bgstrip.domovements. Every restart, exit and level entry puts it back to 175.
     */
    int x1 = 175;

    Sprite DownButton;
    Sprite UpButton;
    Sprite StartButton;
    Sprite RetryButton;
    Sprite OkButton;
    Sprite AllButton;
    
    
    /**
     * Button states passed to Trains.CheckInput on every tick through TrainscheckInput. This class
     * only ever sets them to false.
     */
    boolean DownButtonPressed=false;
    boolean deerButtonPressed=false;
    boolean UpButtonPressed=false;
    private boolean jumpButtonPressed=false;

    /**
     * Box of the cup image on the level-cleared panel, scaled to exactly cupW by cupH.
     */
    int cupX ;
    int cupY;
    int cupW;
    int cupH ;

    int plusScore = 100;

    /**
     * Bottom slot buttons. The up button shares downButtonY, downButtonW and downButtonH, so only
     * their x differs.
     */
    int downButtonX ;
    int downButtonY ;
    int downButtonW ;
    int downButtonH ;          

    int UpButtonX ;
    int UpButtonY ;
    int UpButtonW ;
    int UpButtonH ;

    /**
     * Per-tick growth of x1. It is copied from step at the end of each game tick, so a new Level
     * changes the speed from the next tick on.
     */
    int stepDur = 0;

    int cx;
    int cy;
    int cw;
    int ch;

    /**
     * Small offsets used to derive positions, for example upX as Trains.X plus 5 times Xoff.
     */
    int Xoff;
    int Yoff;

    /**
     * Box of the all-buttons strip, laid across the bottom of the screen.
     */
    int allBntX;
    int allBntY;
    int allBntW;
    int allBntH;

    Sprite coinstripSprite;
    Sprite okSprite;
    public Sprite alertSprite;
     
     
    /**
     * Digit sprites for the result panel. All are cut from the one ScoreImage2 strip of ten
     * ScoreW2-wide frames, and paintLevelComp sets each frame to the digit it draws.
     */
    private Sprite distanceSprite = null;
    private Sprite starSprite = null;
    private Sprite diamondSprite = null;
    private Sprite goldSprite = null;
    private Sprite starSprite2 = null;
    /**
     * Single-frame unit mark painted right after the last distance digit.
     */
    private Sprite meterSprite = null;
    private Sprite ScoreSprite2 = null;
    private Sprite TimeSprite2 = null;
     


    /**
     * step is the per-tick move that comes from mode, and mode is chosen from Level in
     * doMovmentsGameScreen.
     */
    public int step =0,  mode=0 ;
    /**
     * value through value6 hold each level's best score after checkScore. value is also the first
     * number on the result panel, and it is overwritten with valueN when level N from 2 to 6 is
     * chosen or rated.
     */
    public int Score=0,value=0,value2=0,value3=0,value4=0,value5=0,value6=0;
     /**
      * Star thresholds, per level, checked from the top down. A score at or above star1 shows 3
      * stars and at or above star2 shows 2, and any other nonzero score shows 1. Example for level
      * 1: 2100 is below 2300 but at least 2000, so it gets 2 stars.
      */
     public int L1star1 = 2300;
     public int L1star2 = 2000;
    public int L1star3 = 1800;
    public int L2star1 = 3000;
    public int L2star2 = 2500;
    public int L2star3 = 2300;
    
    public int L3star1 = 3800;
     public int L3star2 = 3400;
    public int L3star3 = 3000;
    
    
     public int L4star1 = 5500;
     public int L4star2 = 5000;
    public int L4star3 = 4500;
    
    
    public int L5star1 = 6000;
     public int L5star2 = 5500;
    public int L5star3 = 5000;
    
    
    public int L6star1 = 6500;
     public int L6star2 = 6000;
    public int L6star3 = 5500;
   
    /**
     * Result panel anchors. 1 is value, 3 is the score, 4 the distance, 5 the gold count and 6 the
     * diamond count, and each number grows to the right from its anchor.
     */
    private int paintgoX1,paintgoY1;
     private int paintgoX3,paintgoY3;
      private int paintgoX4,paintgoY4;
       private int paintgoX5,paintgoY5;
       private int paintgoX6,paintgoY6;
   
    
    /**
     * Soft Back command. It exists only on Nokia501 devices and is handled in commandAction.
     */
    Command backCommand;
    /**
     * Constructor
     */
    public gameCanvas() {

         super();
         
    }

    /**
     * Stores the size in the base class fields and then runs the base class's initScreenSize.
     * initScreen reads these fields throughout, so this must be called before it.
     */
    public void setScreenSize(int w, int h) {
        super.screenWidth = w;
        super.screenHeight = h;
        initScreenSize(super.screenWidth, super.screenHeight);
    }

    /**
     * Setup order matters here. The helpers need the screen size before initCompPosition writes
     * their layout fields. readImage then sizes its sprites from those fields. Only after that can
     * bgstrip.init, Trains.init and the level window use the sprites.
     */
    public void initScreen() {  

        // Nokia 501 has no hardware back key, so a soft Back command is added
        if (platformString.startsWith("Nokia501")) {
        backCommand = new Command("Back", Command.BACK, 1);
        addCommand(backCommand);
        setCommandListener(this);
       
     
        }


        // levelC, bgstrip and score must exist before initCompPosition, because it writes straight
        // into their fields.
        levelC = new levelClass();
        bgstrip = new bgstrip();
        score = new Score();
        // Size is given to bgstrip and Trains here, but levelC gets its size only after readImage,
        // through initscreenSize.
        bgstrip.setScreenSize(super.screenWidth, super.screenHeight);
        Trains = new Trains();
        Trains.setScreenSize(super.screenWidth, super.screenHeight);
        startStateMachine();
        // Must come before readImage, which cuts every sprite to the sizes this fills in.
        initCompPosition(); 
         

        // If any image fails to load, readImage swallows the IOException and stops there, so the
        // later sprites stay null.
        readImage();


      


        // The strip is styled and initialised only after its sprites exist.
        bgstrip.initStripStyle();
        bgstrip.init();
        Trains.init();
        levelC.initscreenSize(super.screenWidth, super.screenHeight);
        levelC.initBut(); 
        // The ad helper is shared from TrainRunnerV12.mc and is given the screen size before its
        // own init.
        adinst = TrainRunnerV12.mc.adIns;
        adinst.initscreenSize(super.screenWidth, super.screenHeight);
        adinst.init(); 
        // The canvas always opens on the level screen, which matches the SCREENSTATE default of
        // LEVELSCREEN.
        curScreen = LEVELSCREEN; 
        
        // Sound setup comes last, after all images are in place.
        initsound();
    }

    // Works out the on-screen positions and sizes of the canvas elements from percentage
    // values, then starts the background, animal, score and level-window setup.

private void initCompPosition()
    {
        // Each value below comes from a calc call on cp followed at once by the matching get call.
        // The result is copied into this canvas or directly into Trains, bgstrip or score.
        cp.calcX(50, PER);
        cx = cp.getX();

        cp.calcY(10, PER);
        cy = cp.getY();

        cp.calcW(15, PER);
        cw = cp.getW();

        cp.calcH(15, PER);
        ch = cp.getH();       

        // The Trains.xoff1 set here is replaced by initAnimal, which runs at the end of this
        // method with a different argument.
        cp.calcX(57, PER);
        Trains.xoff1 = cp.getX();

        // Three vertical offsets of the train and a small fifth one, yoff5, all stored on Trains.
        cp.calcY(6, PER);
        Trains.yoff1 = cp.getY();

        cp.calcY(15, PER);
        Trains.yoff2 = cp.getY();

        cp.calcY(17, PER);
        Trains.yoff3 = cp.getY();

        cp.calcY(2, PER);
        Trains.yoff5 = cp.getY();

        // 640-wide screens get their own constants in many places below, and every other width
        // uses the else branch.
        if(screenWidth == 640){
            cp.calcX(30, PER);
            bgstrip.upcutcolisxoff = cp.getX();  
        }else{
            cp.calcX(65, PER);
            bgstrip.upcutcolisxoff = cp.getX();
        }

        // Offsets of the up-cut, track and down-cut collision spots on the strip. The down-cut y
        // is higher on 640-wide screens.
        cp.calcY(40, PER);
        bgstrip.upcutcolisyoff = cp.getY();    

        cp.calcY(26, PER);
        bgstrip.trackyoff = cp.getY();

        if(screenWidth == 640){
            cp.calcY(61, PER);
            bgstrip.downcutcolisyoff = cp.getY();
 }else{
            cp.calcY(63, PER);
            bgstrip.downcutcolisyoff = cp.getY();
        }

        cp.calcX(10, PER);
        bgstrip.singupxoff = cp.getX();

        cp.calcX(18, PER);
        bgstrip.downcutcolisxoff = cp.getX();

        // yoffF is worked out here and kept on the canvas.
        cp.calcY(4, PER);
        yoffF = cp.getY();

        // Score-object positions for the diamond, score, gold and star readouts all share one x.
        // The rows are at y values 35, 40, 45 and 50 of the same scale.
        cp.calcX(35, PER);
        score.diamondx = cp.getX();

        cp.calcY(45, PER);
        score.diamondy = cp.getY();

        cp.calcX(35, PER);
        strx = cp.getX();

        cp.calcY(26, PER);
        stry = cp.getY();

        cp.calcX(35, PER);
        score.scorex = cp.getX();

        cp.calcY(35, PER);
        score.scorey = cp.getY();

        cp.calcX(35, PER);
        score.goldx = cp.getX(); 

        cp.calcY(50, PER);
        score.goldy = cp.getY();

        cp.calcX(35, PER);
        score.starx = cp.getX(); 

        cp.calcY(40, PER);
        score.stary = cp.getY();

        // Background box across the whole screen, used to scale mainbg.
        cp.calcX(0, PER);
        bgx = cp.getX();

        cp.calcY(0, PER);
        bgy = cp.getY();

        cp.calcW(100, PER);
        bgw = cp.getW();

        cp.calcH(100, PER);
        bgh = cp.getH();       

        // Exit button size and main spot. The sprite in readImage is two frames of this size.
        cp.calcH(10, PER);
        exitButtonH = cp.getH();

        cp.calcW(12, PER);
        exitButtonW = cp.getW();

        cp.calcX(85, PER);
        exitButtonX = cp.getX();

        cp.calcY(2, PER);
        exitButtonY = cp.getY();

        // Widths 240 and 640 place the alternate exit spot higher, at y 16 instead of 27. All
        // other widths use 27.
        if (screenWidth == 240 || screenWidth == 640) {
            cp.calcX(88, PER);
            exitButtonX2 = cp.getX();             

            cp.calcY(16, PER);
            exitButtonY2 = cp.getY();
        } else {
            cp.calcX(88, PER);
            exitButtonX2 = cp.getX();             

            cp.calcY(27, PER);
            exitButtonY2 = cp.getY();
        }


        // Jump zone: full width, from y 10 down over most of the screen.
        cp.calcX(0, PER);
        jumpButtonX = cp.getX();

        cp.calcY(10, PER);
        jumpButtonY = cp.getY();

        cp.calcW(100, PER);
        jumpButtonW = cp.getW();

        cp.calcH(70, PER);
        jumpButtonH = cp.getH();

        cp.calcX(0, PER);
        downButtonX = cp.getX();

        // The all-buttons strip spans the full width and the bottom 20 of the vertical scale.
        cp.calcX(0, PER);
        allBntX = cp.getX();

        cp.calcY(80, PER);
        allBntY = cp.getY();


        cp.calcW(100, PER);
        allBntW = cp.getW();       

        cp.calcH(20, PER);

        allBntH = cp.getH();


            // rpx to rph are worked out here and kept on the canvas.
            cp.calcX(26, PER);
            rpx = cp.getX();            
            cp.calcY(15, PER);
            rpy = cp.getY();
            cp.calcW(50, PER);
            rpw = cp.getW();
            cp.calcH(60, PER);
            rph = cp.getH();


        // The Ok/Retry spot is slightly further left on 640-wide screens. Both layouts use the
        // same y.
        if (screenWidth == 640) {
            cp.calcX(41, PER);
            okx = cp.getX();            
            cp.calcY(85, PER);
            oky = cp.getY();
        } else {
            cp.calcX(43, PER);
            okx = cp.getX();            
            cp.calcY(85, PER);
            oky = cp.getY();
        }       


        // The up slot starts at x 60, and the down slot starts at downButtonX, which is 0.
        cp.calcX(60, PER);
        UpButtonX = cp.getX();

        cp.calcY(76, PER);            
        downButtonY = cp.getY();            
        UpButtonY = downButtonY;

        cp.calcW(40, PER);            
        downButtonW = cp.getW();            
        UpButtonW = downButtonW;

        // button height equals its width (square buttons)
        cp.calcH(downButtonW, ABS);            
        downButtonH = cp.getH();            
        UpButtonH = downButtonH;


        // Start button: butX and dy give its spot, and butW by butH its frame size, which is half
        // the scaled start image.
        cp.calcX(38, PER);
        butX = cp.getX();

        cp.calcY(40, PER);
        dy = cp.getY();

        cp.calcW(30, PER);
        butW = cp.getW();

        cp.calcH(14, PER);
        butH = cp.getH();


        // startw and starth also size the Retry and Ok frames and their touch boxes.
        cp.calcX(47, PER);
        startx = cp.getX();

        cp.calcY(38, PER);
        starty = cp.getY();

        cp.calcW(14, PER);
        startw = cp.getW();

        cp.calcH(14, PER);
        starth = cp.getH();


        // One unit of the vertical and horizontal scales, used as a multiplier for other offsets.
        cp.calcX(1, PER);
        Xoff = cp.getX();

        cp.calcY(1, PER);
        Yoff = cp.getY();


        // The cup sits a little further left on 640-wide screens.
        if (screenWidth == 640) {
            cp.calcX(65, PER);
            cupX = cp.getX(); 

            cp.calcY(55, PER);
            cupY = cp.getY();             
        } else { 
            cp.calcX(68, PER);
            cupX = cp.getX();

            cp.calcY(55, PER);
            cupY = cp.getY();
        }

        cp.calcW(12, PER);
        cupW = cp.getW();

        cp.calcH(18, PER);
        cupH = cp.getH();



        // Second rounded box on the right. Widths of 320 or less make it wider, 21 against 19, and
        // start it at 63 instead of 65. The arc sizes are the same in both branches.
        cp.calcY(2, PER);
        roundRecY1 = cp.getY();

        if (screenWidth <= 320) {
            cp.calcW(21, PER);
            roundRecW1 = cp.getW();

            cp.calcX(63, PER);
            roundRecX1 = cp.getX();

            cp.calcX(3, PER);
            arcX = cp.getX();

            cp.calcY(3, PER);
            arcY = cp.getY();

        } else {
            cp.calcW(19, PER);
            roundRecW1 = cp.getW();

            cp.calcX(65, PER); 
            roundRecX1 = cp.getX();

            cp.calcX(3, PER);
            arcX = cp.getX();

            cp.calcY(3, PER);
            arcY = cp.getY();

        }

        // Both branches make the same call, so roundRecX does not depend on the width.
        if(screenWidth == 320 || screenWidth == 240){
            cp.calcX(1, PER);
            roundRecX = cp.getX();
        }else{
            cp.calcX(1, PER);
            roundRecX = cp.getX();
        }

        cp.calcY(2, PER);
        roundRecY = cp.getY();

        // Widths 240, 320 and anything of 400 or more take 26, and the rest take 20. Example: a
        // 360-wide screen is neither 240 nor 320 and is below 400, so it takes 20.
        if(screenWidth == 320 || screenWidth == 240){
            cp.calcW(26, PER);
            roundRecW = cp.getW();
        }else{
            if(screenWidth >= 400){
                cp.calcW(26, PER);
                roundRecW = cp.getW();
            }else{
                cp.calcW(20, PER);
                roundRecW = cp.getW();
            }
        }
        cp.calcH(8, PER);
        roundRecH = cp.getH();

        cp.calcH(8, PER);
        roundRecH1 = cp.getH();


        // Each life icon is HeartW by HeartH, drawn from HeartX, HeartY.
        cp.calcW(6, PER);
        HeartW = cp.getW();

        cp.calcH(5, PER);
        HeartH = cp.getH();

        cp.calcX(4, PER);
        HeartX = cp.getX();

        cp.calcY(11, PER);
        HeartY = cp.getY();


        // Result panel box. It is a little narrower on 640-wide screens.
        cp.calcX(10, PER); 
        alertx = cp.getX();
        
        cp.calcY(22, PER);
        alerty = cp.getY(); 
        
        if(screenWidth == 640){
            cp.calcW(75, PER);
            alertw = cp.getW();
        }else{
            cp.calcW(80, PER);
            alertw = cp.getW();
        }
        
        cp.calcH(70, PER);
        alerth = cp.getH(); 
       
        
        // Retry banner shown on the collision panel.
        cp.calcX(12,PER); 
        gretyx = cp.getX();
        
        cp.calcY(25, PER);
        gretyy = cp.getY(); 
        
        cp.calcW(31, PER);
        gretyw = cp.getW(); 
        
        cp.calcH(14, PER);
        gretyh = cp.getH(); 
        
        // Game-over banner. It is narrower on 640-wide screens, 27 against 30.
        cp.calcX(20,PER); 
        goverx = cp.getX();
        
        cp.calcY(25, PER);
        govery = cp.getY(); 
        
        if(screenWidth == 640){
            cp.calcW(27, PER);
            goverw = cp.getW();
        }else{
            cp.calcW(30, PER);
            goverw = cp.getW();
        }

        cp.calcH(12, PER);
        goverh = cp.getH(); 
        
        // Level-cleared banner. It has the same x and y as the game-over banner but its own size.
        cp.calcX(20, PER);
        glcx = cp.getX();
        
        cp.calcY(25, PER);
        glcy = cp.getY(); 
        
        cp.calcW(27, PER);
        glcw = cp.getW(); 
        
        cp.calcH(15, PER);      
        glch = cp.getH();  
        
        
        //thumb
        if (screenWidth == 640) {
            cp.calcX(65, PER);
            thumbx = cp.getX(); 

            cp.calcY(56, PER);
            thumby = cp.getY(); 
        } else { 
            cp.calcX(68, PER);
            thumbx = cp.getX();

            cp.calcY(56, PER);
            thumby = cp.getY();
        }

        cp.calcW(12, PER);
        thumbw = cp.getW();

        cp.calcH(18, PER);
        thumbh = cp.getH();
        
        
        // Result-number anchors. On 640-wide screens each x moves two or three units left, and the
        // y values are the same in both layouts.
        if (screenWidth == 640) {
            cp.calcX(57, PER);
            paintgoX1 = cp.getX(); 

            cp.calcY(35, PER);
            paintgoY1 = cp.getY(); 
        } else { 
            cp.calcX(60, PER);
            paintgoX1 = cp.getX();

            cp.calcY(35, PER);
            paintgoY1 = cp.getY();
        }
        
        
        if (screenWidth == 640) {
            cp.calcX(31, PER);
            paintgoX3 = cp.getX(); 

            cp.calcY(55, PER);
            paintgoY3 = cp.getY(); 
        } else { 
            cp.calcX(33, PER);
            paintgoX3 = cp.getX();

            cp.calcY(55, PER);
            paintgoY3 = cp.getY();
        }
        
        if (screenWidth == 640) {
            cp.calcX(35, PER);
            paintgoX4 = cp.getX(); 

            cp.calcY(66, PER);
            paintgoY4 = cp.getY(); 
        } else { 
            cp.calcX(38, PER);
            paintgoX4 = cp.getX();

            cp.calcY(66, PER);
            paintgoY4 = cp.getY();
        }
        
        if (screenWidth == 640) {
            cp.calcX(24, PER);
            paintgoX5 = cp.getX(); 

            cp.calcY(78, PER);
            paintgoY5 = cp.getY(); 
        } else { 
            cp.calcX(26, PER);
            paintgoX5 = cp.getX();

            cp.calcY(78, PER);
            paintgoY5 = cp.getY();
        }
        
        if (screenWidth == 640) {
            cp.calcX(50, PER);
            paintgoX6 = cp.getX(); 

            cp.calcY(77, PER);
            paintgoY6 = cp.getY(); 
        } else { 
            cp.calcX(53, PER);
            paintgoX6 = cp.getX();

            cp.calcY(77, PER);
            paintgoY6 = cp.getY();
        }
                
        // One digit cell of the result panel, also used for the meter mark.
        cp.calcW(4, PER);
        ScoreW2 = cp.getW();
            
        cp.calcH(4, PER);
        ScoreH2 = cp.getH();        
        
        // Star-rating box. On 640 wide it is 11 wide at x 65, and elsewhere 15 wide at x 67.
        if (screenWidth == 640) {
            cp.calcW(11, PER);
            starsW = cp.getW();
            
            cp.calcX(65, PER);
            starsX = cp.getX();

            cp.calcY(80, PER);
            starsY = cp.getY();
        } else {
            cp.calcX(67, PER);
            starsX = cp.getX();

            cp.calcY(80, PER);
            starsY = cp.getY();           
            
            cp.calcW(15, PER);
            starsW = cp.getW();
        }
        
        cp.calcH(5, PER);
        starsH = cp.getH();
              
        
        
        // These run last, in this order. initScore copies Trains.X and Trains.Y, which initAnimal
        // sets, and readImage later reads the sizes that all four fill in.
        initBGStirp();
        initAnimal();
        initScore();
        initLevelWindow();
    }

    // Layout setup methods that position and size the background strip, the trains,
    // the score display and the level buttons through the canvas's coordinate helper.

    public void initBGStirp() {
        // Life-blast box. readImage cuts a six-frame effect of this frame size.
        cp.calcX(20, PER);
        Trains.lifeblasx = cp.getX();
        cp.calcY(70, PER);
        Trains.lifeblasy = cp.getY();
        cp.calcW(31, PER);
        Trains.lifeblasw = cp.getW();
        cp.calcH(55, PER);
        Trains.lifeblash = cp.getH();
        // Bomb box. The bomb blast effect is cut into ten frames of this size.
        cp.calcX(20, PER);
        Trains.bombx = cp.getX();
        cp.calcY(70, PER);
        Trains.bomby = cp.getY();
        cp.calcW(15, PER);
        Trains.bombw = cp.getW();
        cp.calcH(15, PER);
        Trains.bombh = cp.getH();
        // Checkpoint box. checkpoint.png is scaled to exactly this size.
        cp.calcX(20, PER);
        bgstrip.chpx = cp.getX();
        cp.calcY(70, PER);
        bgstrip.chpy = cp.getY();
        cp.calcW(40, PER);
        bgstrip.chpw = cp.getW();
        cp.calcH(40, PER);
        bgstrip.chph = cp.getH();
        // First of the two hero collision points. coliw and colih below repeat its size on the
        // canvas.
        cp.calcX(15, PER);
        Trains.hcp1x = cp.getX();
        cp.calcY(50, PER);
        Trains.hcp1y = cp.getY();
        cp.calcW(18, PER);
        Trains.hcp1w = cp.getW();
        cp.calcH(5, PER);
        Trains.hcp1h = cp.getH();
        cp.calcW(18, PER);
        coliw = cp.getW();
        cp.calcH(5, PER);
        colih = cp.getH();
        cp.calcX(15, PER);
        Trains.hcp2x = cp.getX();
        cp.calcY(50, PER);
        Trains.hcp2y = cp.getY();
        cp.calcW(18, PER);
        Trains.hcp2w = cp.getW();
        cp.calcH(5, PER);
        Trains.hcp2h = cp.getH();
        // Track collision boxes. tcp1 is narrower on 640-wide screens, 55 against 85.
        cp.calcX(15, PER);
        bgstrip.tcp1x = cp.getX();
        cp.calcY(50, PER);
        bgstrip.tcp1y = cp.getY();
        if (super.screenWidth == 640) {
            cp.calcW(55, PER);
            bgstrip.tcp1w = cp.getW();
        } else {
            cp.calcW(85, PER);
            bgstrip.tcp1w = cp.getW();
        }
        cp.calcH(9, PER);
        bgstrip.tcp1h = cp.getH();
        cp.calcX(15, PER);
        bgstrip.tcp2x = cp.getX();
        cp.calcY(50, PER);
        bgstrip.tcp2y = cp.getY();
        // tcp2 gets the narrow width only on screens wider than 600 and taller than 350. Example:
        // 640 by 360 takes 50, while 640 by 320 takes 90.
        if ((super.screenWidth > 600) && (super.screenHeight > 350)) {
            cp.calcW(50, PER);
            bgstrip.tcp2w = cp.getW();
        } else {
            cp.calcW(90, PER);
            bgstrip.tcp2w = cp.getW();
        }
        cp.calcH(9, PER);
        bgstrip.tcp2h = cp.getH();
        // Strip origin at 0,0. refY and previousY start equal to y.
        cp.calcX(0, PER);
        bgstrip.x = cp.getX();
        cp.calcY(0, PER);
        bgstrip.y = cp.getY();
        bgstrip.refY = bgstrip.y;
        bgstrip.previousY = bgstrip.y;
        // Strip sprites are given 640 with ABS, while their height follows the screen at 60.
        cp.calcW(640, ABS);
        bgstrip.spriteW = cp.getW();
        cp.calcH(60, PER);
        bgstrip.sprite1H = cp.getH();
        cp.calcH(60, PER);
        bgstrip.sprite4H = cp.getH();
        // The 640 and non-640 branches for the stone, bomb, coin, plant and side-view stone
        // heights make the same calls, so the width does not change these heights.
        cp.calcW(15, PER);
        bgstrip.stoneW = cp.getW();
        if (super.screenWidth == 640) {
            cp.calcH(15, PER);
            bgstrip.stoneH = cp.getH();
        } else {
            cp.calcH(15, PER);
            bgstrip.stoneH = cp.getH();
        }
        cp.calcW(20, PER);
        bgstrip.svbomw = cp.getW();
        if (super.screenWidth == 640) {
            cp.calcH(15, PER);
            bgstrip.svbomh = cp.getH();
        } else {
            cp.calcH(15, PER);
            bgstrip.svbomh = cp.getH();
        }
        cp.calcW(12, PER);
        bgstrip.svcoinw = cp.getW();
        if (super.screenWidth == 640) {
            cp.calcH(12, PER);
            bgstrip.svcoinh = cp.getH();
        } else {
            cp.calcH(12, PER);
            bgstrip.svcoinh = cp.getH();
        }
        cp.calcW(15, PER);
        bgstrip.plantW = cp.getW();
        if (super.screenWidth == 640) {
            cp.calcH(30, PER);
            bgstrip.plantH = cp.getH();
        } else {
            cp.calcH(30, PER);
            bgstrip.plantH = cp.getH();
        }
        cp.calcW(15, PER);
        bgstrip.svstonew = cp.getW();
        if (super.screenWidth == 640) {
            cp.calcH(15, PER);
            bgstrip.svstoneh = cp.getH();
        } else {
            cp.calcH(15, PER);
            bgstrip.svstoneh = cp.getH();
        }
        if (super.screenWidth == 640) {
            cp.calcW(10, PER);
            bgstrip.endPointW = cp.getW();
        } else {
            cp.calcW(15, PER);
            bgstrip.endPointW = cp.getW();
        }
        cp.calcH(20, PER);
        bgstrip.endPointH = cp.getH();
        // Star width is 15 on 640-wide screens and 21 elsewhere. starH copies starW, so the stars
        // are square.
        if (super.screenWidth == 640) {
            cp.calcW(15, PER);
            bgstrip.starW = cp.getW();
        } else {
            cp.calcW(21, PER);
            bgstrip.starW = cp.getW();
        }
        bgstrip.starH = bgstrip.starW;
        // Side-view diamonds are also square, with the height copied from the width.
        cp.calcW(8, PER);
        bgstrip.svdiamondw = cp.getW();
        bgstrip.svdiamondh = bgstrip.svdiamondw;
        // Both background layers are given 640 with ABS for the width and the full screen height.
        cp.calcW(640, ABS);
        bgstrip.bgw = cp.getW();
        cp.calcH(100, PER);
        bgstrip.bgh = cp.getH();
        cp.calcW(640, ABS);
        bgstrip.bg2w = cp.getW();
        cp.calcH(100, PER);
        bgstrip.bg2h = cp.getH();
        // Star y offset, offsets of 2, background y and the beam collision y for the strip.
        cp.calcY(8, PER);
        bgstrip.starYoff = cp.getY();
        cp.calcW(15, PER);
        bgstrip.W = cp.getW();
        cp.calcH(15, PER);
        bgstrip.H = cp.getH();
        cp.calcW(10, PER);
        bgstrip.svgoldw = cp.getW();
        cp.calcH(10, PER);
        bgstrip.svgoldh = cp.getH();
        cp.calcX(2, PER);
        bgstrip.Xoff = cp.getX();
        cp.calcY(2, PER);
        bgstrip.Yoff = cp.getY();
        cp.calcY(2, PER);
        bgstrip.bgY = cp.getY();
        // BeamColiisionYOff and bg1H finish the strip layout. bgstrip reads them after init.
        cp.calcY(15, PER);
        bgstrip.BeamColiisionYOff = cp.getY();
        cp.calcH(60, PER);
        bgstrip.bg1H = cp.getH();

    }
    /**
     * Places the train and gives its frame sizes. Trains.xoff1 here replaces the value from
     * initCompPosition. score.y takes score.PlusStartY before initScore sets it, so on the first
     * run it takes the value Score starts with.
     */
    public void initAnimal() {
        cp.calcX(2, PER);
        Trains.xoff2per = cp.getX();
        cp.calcY(2, PER);
        Trains.yoff2per = cp.getY();
        cp.calcX(10, PER);
        Trains.xoff1 = cp.getX();
        cp.calcX(5, PER);
        Trains.X = cp.getX();
        cp.calcY(45, PER);
        Trains.Y = cp.getY();
        upX = Trains.X + Xoff * 5;
        upY = Trains.Y + Yoff * 10;
        score.y = score.PlusStartY;
        // Three frame sizes for the train. Sw by Sh is the hero frame, and readImage cuts it from
        // a nine-frame sheet.
        cp.calcW(30, PER);
        Trains.Rw = cp.getW();
        cp.calcH(20, PER);
        Trains.Rh = cp.getH();
        cp.calcW(25, PER);
        Trains.Dw = cp.getW();
        cp.calcH(20, PER);
        Trains.Dh = cp.getH();
        cp.calcW(21, PER);
        Trains.Sw = cp.getW();
        cp.calcH(28, PER);
        Trains.Sh = cp.getH();

    }
    public void initScore() {
        //position and size of the score display
        cp.calcX(2, PER);
        score.ScoreX = cp.getX();
        cp.calcY(2, PER);
        score.ScoreY = cp.getY();
        cp.calcX(15, PER);
        score.ScoreX1 = cp.getX();
        cp.calcY(5, PER);
        score.ScoreY1 = cp.getY();
        cp.calcW(6, PER);
        score.ScoreW = cp.getW();
        cp.calcH(7, PER);
        score.ScoreH = cp.getH();
        // The plus and minus numbers start from the train position copied here, so this needs
        // initAnimal to have run first.
        score.PlusStartY = Trains.Y;
        score.PlusStartX = Trains.X;

    }
    /**
     * Lays out the six level buttons and the level screen's exit and star size. The buttons keep a
     * start x and an end x. Some start outside the screen: with a -35 argument for buttons 1 and
     * 4, and 100 for buttons 3 and 6.
     */
    public void initLevelWindow() {

        // Buttons 1 and 4 start at -35 and end at 10, and buttons 3 and 6 start at 100 and end at
        // 70.
        cp.calcX(-35, "PER");
        levelC.level1ButtonX = cp.getX();
        cp.calcX(40, "PER");
        levelC.level2ButtonX = cp.getX();

        cp.calcY(20, "PER");
        levelC.level1ButtonY = cp.getY();
        cp.calcX(10, "PER");
        levelC.level1ButtonEndX = cp.getX();

        cp.calcY(20, "PER");
        levelC.level2ButtonEndX = cp.getY();

        cp.calcY(-10, "PER");
        levelC.level2ButtonY = cp.getY();


        // 240-wide screens get larger level buttons, 15 against 12. The height is set with ABS
        // from the width, so the buttons are square.
        if (super.screenWidth == 240) {
            cp.calcW(15, "PER");
            levelC.level1ButtonW = cp.getW();
            cp.calcH(levelC.level1ButtonW, "ABS");
            levelC.level1ButtonH = cp.getH();

        } else {
            cp.calcW(12, "PER");
            levelC.level1ButtonW = cp.getW();
            cp.calcH(levelC.level1ButtonW, "ABS");
            levelC.level1ButtonH = cp.getH();

        }

        // Rows: buttons 1 and 3 use y 20, button 2 uses -10, buttons 4 and 6 use 50, and button 5
        // uses 100.
        cp.calcY(20, "PER");
        levelC.level3ButtonY = cp.getY();

        cp.calcX(70, "PER");
        levelC.level3ButtonEndX = cp.getX();
        cp.calcX(100, "PER");
        levelC.level3ButtonX = cp.getX();
        cp.calcX(-35, "PER");
        levelC.level4ButtonX = cp.getX();
        cp.calcY(50, "PER");
        levelC.level4ButtonY = cp.getY();
        cp.calcX(10, "PER");
        levelC.level4ButtonEndX = cp.getX();
        cp.calcX(40, "PER");
        levelC.level5ButtonX = cp.getX();
        cp.calcY(100, "PER");
        levelC.level5ButtonY = cp.getY();

        cp.calcY(50, "PER");
        levelC.level5ButtonEndX = cp.getY();
        cp.calcX(100, "PER");
        levelC.level6ButtonX = cp.getX();
        cp.calcY(50, "PER");
        levelC.level6ButtonY = cp.getY();
        cp.calcX(70, "PER");
        levelC.level6ButtonEndX = cp.getX();
        // Exit on the level screen is placed by popUpXoff/popUpYoff and is ExitW by ExitH, the
        // same size as the game screen's exit.
        cp.calcX(85, "PER");
        levelC.popUpXoff = cp.getX();
        cp.calcY(2, "PER");
        levelC.popUpYoff = cp.getY();
        cp.calcW(12, "PER");
        levelC.ExitW = cp.getW();
        cp.calcH(10, "PER");
        levelC.ExitH = cp.getH();

        // Widths of 400 or more take the larger star size, 7. A width such as 360 is neither 400
        // or more nor 320 or less, so it falls through to the final branch and takes 5.
        if (super.screenWidth >= 400) {
            cp.calcH(7, "PER");
            levelC.starPer = cp.getH();
        } else if (super.screenWidth <= 320) {
            cp.calcH(5, "PER");
            levelC.starPer = cp.getH();
        } else if (super.screenWidth == 240) {
            cp.calcH(4, "PER");
            levelC.starPer = cp.getH();
        } else {
            cp.calcH(5, "PER");
            levelC.starPer = cp.getH();
        }
    }
    private void startStateMachine() {
    }

	
	
	
	/**
	 * Loads every image from the jar, scales it to the sizes from the layout methods and cuts it
	 * into sprites, so it must run after initCompPosition. Sheets are scaled to frame width times
	 * frame count. For example, coinsstrip at bombw*10 gives ten bombw-wide frames. An IOException
	 * stops loading at that image and is swallowed.
	 */
	private void readImage(){	
		try{
			Image im=null;
			
			// Bomb blast effect of ten frames, placed at -200, 200 until it is used.
			im=Image.createImage("/images/coinsstrip.png");
			im = super.cp.resize(im, Trains.bombw*10,Trains.bombh, true, false);
			Trains.bombblaseffectSprite=new Sprite(im,Trains.bombw,Trains.bombh);
			
			Trains.bombblaseffectSprite.setPosition(-200, 200);
			im=null;
		
			// Life blast effect of six frames, placed at -200, -200.
			im=Image.createImage("/images/heartblast.png");
			im = super.cp.resize(im, Trains.lifeblasw*6,Trains.lifeblash, true, false);
			Trains.lifeblaseffectSprite=new Sprite(im,Trains.lifeblasw,Trains.lifeblash);
			
			Trains.lifeblaseffectSprite.setPosition(-200, -200);
			im=null;
			
			
			// The spinner is not scaled: its sheet is cut into 50 by 50 frames and centred by
			// taking 25 off each screen half.
			im=Image.createImage("/progressBarImages/progress.png");
			progressBarSprite=new Sprite(im,50,50);
			
			progressBarSprite.setPosition(super.screenWidth/2-25, super.screenHeight/2-25);
			
			
			
			// Level 1's sheet is two button widths wide. Levels 2 to 6 are three widths, which
			// fits the three frames 0 to 2 that the level screen handlers pick.
			levelC.level1ButtonImage=Image.createImage("/images/LEVEL1.png");
			levelC.level1ButtonImage =super.cp.resize(levelC.level1ButtonImage,levelC.level1ButtonW*2,levelC.level1ButtonH, true, false);
			
			
			// Levels 2 to 6 all use level1ButtonW and level1ButtonH, so every level button has the
			// same size.
			levelC.level2ButtonImage=Image.createImage("/images/LEVEL2.png");
			levelC.level2ButtonImage =super.cp.resize(levelC.level2ButtonImage,levelC.level1ButtonW*3,levelC.level1ButtonH, true, false);
			
			
			levelC.level3ButtonImage=Image.createImage("/images/LEVEL3.png");
			levelC.level3ButtonImage =super.cp.resize(levelC.level3ButtonImage,levelC.level1ButtonW*3,levelC.level1ButtonH, true, false);
			
			
			levelC.level4ButtonImage=Image.createImage("/images/LEVEL4.png");
			levelC.level4ButtonImage =resizeImage("Level4Image", levelC.level4ButtonImage,levelC.level1ButtonW*3, levelC.level1ButtonH);
			
			
			levelC.level5ButtonImage=Image.createImage("/images/LEVEL5.png");
			levelC.level5ButtonImage =resizeImage("Level5Image", levelC.level5ButtonImage,levelC.level1ButtonW*3, levelC.level1ButtonH);
			
			
			levelC.level6ButtonImage=Image.createImage("/images/LEVEL6.png");
			levelC.level6ButtonImage =resizeImage("Level6Image", levelC.level6ButtonImage,levelC.level1ButtonW*3, levelC.level1ButtonH);

			// The star strip is four button widths wide, one for each frame 0 to 3 that readLevel
			// and the Ok handlers choose.
			levelC.starlevel1ButtonImage=Image.createImage("/images/levelStar.png");
			levelC.starlevel1ButtonImage =resizeImage("starlevel1ButtonImage", levelC.starlevel1ButtonImage,levelC.level1ButtonW*4, levelC.level1ButtonH);
			
			
			// The level screen background is scaled to the whole screen.
			levelC.levelBg=Image.createImage("/images/Hbg.jpg");
			levelC.levelBg =resizeImage("Level1", levelC.levelBg,super.screenWidth, super.screenHeight);
			
			
			// The level screen's exit has two frames, set to 1 on press and back to 0 on release.
			levelC.exitImage=Image.createImage("/images/pause2.png");
			levelC.exitImage = super.cp.resize(levelC.exitImage, levelC.ExitW*2,levelC.ExitH, true, false);
			
			levelC.ExitBut=new Sprite(levelC.exitImage,levelC.ExitW,levelC.ExitH);
			
			
			// Three diamond slots and five gold slots. The loops below fill them, and
			// checkCollisions walks the same counts.
			bgstrip.fvdiamondSprite=new Sprite[3];
			bgstrip.fvDiamondSpriteCnt=new int[3];
			bgstrip.svdiamondsSprite=new Sprite[3];
			
			bgstrip.fvgoldsSprite=new Sprite[5];
			bgstrip.svgoldsSprite=new Sprite[5];
			
			// The cup is scaled to one frame and drawn as a plain image.
			cupImage=Image.createImage("/images/cup.png");
			cupImage = super.cp.resize(cupImage,cupW,cupH, true, false);
			
			
			
			HeartImage=Image.createImage("/images/lives.png");
			HeartImage = resizeImage("heart", HeartImage, HeartW,HeartH);
			
			// Ten-digit strip. Six sprites share the one image so that each keeps its own frame
			// and position while the result panel paints.
			ScoreImage2=Image.createImage("/images/Score2.png");
			ScoreImage2 = resizeImage("Score", ScoreImage2, ScoreW2*10,ScoreH2);
			
			// Each digit sprite is ScoreW2 wide, so a number's nth digit is drawn ScoreW2 times n
			// to the right of its anchor.
			ScoreSprite2=new Sprite(ScoreImage2,ScoreW2,ScoreH2);
			TimeSprite2=new Sprite(ScoreImage2,ScoreW2,ScoreH2);
			distanceSprite=new Sprite(ScoreImage2,ScoreW2,ScoreH2);
			
			goldSprite=new Sprite(ScoreImage2,ScoreW2,ScoreH2);
			diamondSprite=new Sprite(ScoreImage2,ScoreW2,ScoreH2);
			
			starSprite=new Sprite(ScoreImage2,ScoreW2,ScoreH2);
			
			
			// The game-over and level-cleared banners are scaled to their own boxes from the
			// layout.
			gover=Image.createImage("/images/gameover2.png");
			gover = resizeImage("cryImage", gover, goverw,goverh);
			
			glevelcleared=Image.createImage("/images/levelCleared.png");
			glevelcleared = resizeImage("cryImage", glevelcleared, glcw,glch);
			
			
			retryImage=Image.createImage("/images/retry2.png");
			retryImage = resizeImage("retryImage",retryImage, gretyw,gretyh);
			
			// The meter mark is a single frame of one digit cell.
			im=Image.createImage("/images/meter.png");
			im = resizeImage("meterImage",im, ScoreW2,ScoreH2);
			meterSprite=new Sprite(im,ScoreW2,ScoreH2);
			
			im=null;
			
			// Four star frames, for 0 to 3 stars, chosen by starSetting.
			im=Image.createImage("/images/stars2.png");
			im = resizeImage("starsImage",im, starsW*4,starsH);
			starSprite2=new Sprite(im,starsW,starsH);
			im=null;
			
			
			// The result panel is one frame covering alertw by alerth.
			im=Image.createImage("/images/alert.png");
			im = resizeImage("cryImage", im,alertw,alerth);
			alertSprite=new Sprite(im,alertw,alerth);
			im=null;
			
						
			im=Image.createImage("/images/thumb.png");
			im = resizeImage("thumbImage",im, thumbw,thumbh);
			thumbSprite=new Sprite(im,thumbw,thumbh);
			
			
			
			im=null;
			// Digits for the running score readout: ten frames of score.ScoreW each.
			im=Image.createImage("/images/number.png");
			im = resizeImage("num", im,score.ScoreW*10,score.ScoreH);
			score.ScoreSprite=new Sprite(im,score.ScoreW,score.ScoreH);
			im=null;
			
			
			
			bgImage=Image.createImage("/images/mainbg.png");
			bgImage = resizeImage("bgImage",bgImage, bgw,bgh);
		
			
			
			// The game screen exit has two frames, 0 normal and 1 pressed, as the handlers set.
			im=Image.createImage("/images/pause2.png");
			im = super.cp.resize(im, exitButtonW*2,exitButtonH, true, false);
			exitSprite=new Sprite(im,exitButtonW,exitButtonH);
			
			
			im=null;
			
			// Each strip piece is one frame of spriteW by sprite1H, used as a whole image sprite.
			im=Image.createImage("/images/strip1.png");
			im = resizeImage("s1", im,bgstrip.spriteW,bgstrip.sprite1H);
			bgstrip.strip1Sprite=new Sprite(im,bgstrip.spriteW,bgstrip.sprite1H);
			
			im=null;
			im=Image.createImage("/images/strip21.png");
			im = resizeImage("s2", im,bgstrip.spriteW,bgstrip.sprite1H);
			bgstrip.strip2Sprite=new Sprite(im,bgstrip.spriteW,bgstrip.sprite1H);
			
			im=null;
			im=Image.createImage("/images/strip3.png");
			im = resizeImage("s2", im,bgstrip.spriteW,bgstrip.sprite1H);
			bgstrip.strip3Sprite=new Sprite(im,bgstrip.spriteW,bgstrip.sprite1H);
			
			im=null;
			// The track down-cut and up-cut pieces use the same frame size as the other strip
			// pieces.
			im=Image.createImage("/images/trackdowncut.png");
			im = super.cp.resize(im,bgstrip.spriteW,bgstrip.sprite1H, true, false);
			bgstrip.strip5Sprite=new Sprite(im,bgstrip.spriteW,bgstrip.sprite1H);
			
			im=null;
			im=Image.createImage("/images/trackupcut.png");
			im = resizeImage("", im,bgstrip.spriteW,bgstrip.sprite1H);
			bgstrip.strip4Sprite=new Sprite(im,bgstrip.spriteW,bgstrip.sprite1H);
			
			im=null;
			// The stone image is scaled to plantW by half of plantH and shared by four front-view
			// stone sprites. These are placed at -200,-200 until the strip uses them.
			im=Image.createImage("/images/stone.png");
			im = super.cp.resize(im, bgstrip.plantW,bgstrip.plantH/2,true, false);	
			
			bgstrip.stoneSprite=new Sprite(im,bgstrip.plantW,bgstrip.plantH/2);
			bgstrip.fvleftstoneSprite=new Sprite(im,bgstrip.plantW,bgstrip.plantH/2);
			bgstrip.fvcenterstoneSprite=new Sprite(im,bgstrip.plantW,bgstrip.plantH/2);
			bgstrip.fvrightstoneSprite=new Sprite(im,bgstrip.plantW,bgstrip.plantH/2);
			
			bgstrip.fvleftstoneSprite.setPosition(-200, -200);
			bgstrip.fvcenterstoneSprite.setPosition(-200, -200);
			bgstrip.fvrightstoneSprite.setPosition(-200, -200);
			
			// The already scaled stone image is scaled again, to the side-view stone size, for the
			// four side-view stone sprites.
			im = super.cp.resize(im, bgstrip.svstonew,bgstrip.svstoneh,true, false);	
			
			bgstrip.svstoneSprite=new Sprite(im,bgstrip.svstonew,bgstrip.svstoneh);
			bgstrip.svleftstoneSprite=new Sprite(im,bgstrip.svstonew,bgstrip.svstoneh);
			bgstrip.svcenterstoneSprite=new Sprite(im,bgstrip.svstonew,bgstrip.svstoneh);
			bgstrip.svrightstoneSprite=new Sprite(im,bgstrip.svstonew,bgstrip.svstoneh);
			
			bgstrip.svleftstoneSprite.setPosition(-200, -200);
			bgstrip.svcenterstoneSprite.setPosition(-200, -200);
			bgstrip.svrightstoneSprite.setPosition(-200, -200);
			
			im=null;
			// Three background layers, each scaled to bgw or bg2w by the full height.
			im=Image.createImage("/images/01.png");
			im = super.cp.resize(im, bgstrip.bgw,bgstrip.bgh,true, false);	
			bgstrip.bgSprite=new Sprite(im,bgstrip.bgw,bgstrip.bgh);
			
			im=null;
			im=Image.createImage("/images/02.png");
			im = super.cp.resize(im, bgstrip.bg2w,bgstrip.bg2h,true, false);	
			bgstrip.bgSprite2=new Sprite(im,bgstrip.bg2w,bgstrip.bg2h);
			
			im=null;
			im=Image.createImage("/images/03.png");
			im = super.cp.resize(im, bgstrip.bg2w,bgstrip.bg2h,true, false);	
			bgstrip.bgSprite3=new Sprite(im,bgstrip.bg2w,bgstrip.bg2h);
			
			im=null;
			// Checkpoint sprite of one frame of the checkpoint box.
			im=Image.createImage("/images/checkpoint.png");
			im = super.cp.resize(im, bgstrip.chpw,bgstrip.chph,true, false);	
			bgstrip.checkpointSprite=new Sprite(im,bgstrip.chpw,bgstrip.chph);
			
			im=null;
			im=Image.createImage("/images/herocollisionpoint1.png");
			im = super.cp.resize(im, Trains.hcp1w,Trains.hcp1h,true, false);	
			Trains.herocolision1Sprite=new Sprite(im,Trains.hcp1w,Trains.hcp1h);
			
			im=null;
			im=Image.createImage("/images/herocollisionpoint2.png");
			im = super.cp.resize(im, Trains.hcp2w,Trains.hcp2h,true, false);	
			Trains.herocolision2Sprite=new Sprite(im,Trains.hcp2w,Trains.hcp2h);
			
			im=null;
			// trackcollision1.png is loaded three times. Two copies are cut at the tcp1 size and
			// one at the tcp2 size, which trackCollisionSprite2 and trackCollisionSprite02 share.
			im=Image.createImage("/images/trackcollision1.png");
			im = super.cp.resize(im, bgstrip.tcp1w,bgstrip.tcp1h,true, false);	
			bgstrip.trackCollisionSprite1=new Sprite(im,bgstrip.tcp1w,bgstrip.tcp1h);
			bgstrip.trackCollisionSprite1.setPosition(-200, 0);
			
			im=null;
			im=Image.createImage("/images/trackcollision1.png");
			im = super.cp.resize(im, bgstrip.tcp1w,bgstrip.tcp1h,true, false);	
			bgstrip.trackCollisionSprite01=new Sprite(im,bgstrip.tcp1w,bgstrip.tcp1h);
			bgstrip.trackCollisionSprite01.setPosition(-200, 0);
			
			im=null;
			im=Image.createImage("/images/trackcollision1.png");
			im = super.cp.resize(im, bgstrip.tcp2w,bgstrip.tcp2h,true, false);	
			bgstrip.trackCollisionSprite2=new Sprite(im,bgstrip.tcp2w,bgstrip.tcp2h);
			bgstrip.trackCollisionSprite2.setPosition(-200, 0);
			
			// trackCollisionSprite02 shares the tcp2 image, but it is placed at -200,-200 instead
			// of -200,0.
			bgstrip.trackCollisionSprite02=new Sprite(im,bgstrip.tcp2w,bgstrip.tcp2h);
			bgstrip.trackCollisionSprite02.setPosition(-200, -200);
			
			im=null;
			
			// The end-point marker is scaled to its own box and kept as an image.
			bgstrip.endPoint=Image.createImage("/images/endpoint.png");
			bgstrip.endPoint = resizeImage("end", bgstrip.endPoint, bgstrip.endPointW,bgstrip.endPointH);
	
			// Screens under 300 wide use full starW frames for the front-view diamonds, and wider
			// screens use half size. Each strip holds five frames. Example: with starW 48 on a
			// wide screen the frames are 24 by 24 and the strip is 120 wide.
			im=Image.createImage("/images/star.png");
			if(super.screenWidth<300){
				im = resizeImage("star2", im, bgstrip.starW*5,bgstrip.starH);
				for(int i=0;i<3;i++){
					bgstrip.fvdiamondSprite[i]=new Sprite(im,bgstrip.starW,bgstrip.starH);
					bgstrip.fvdiamondSprite[i].setPosition(-200,0);
				}		
			}
			else{
				im = resizeImage("star3", im, bgstrip.starW/2*5,bgstrip.starH/2);
				for(int i=0;i<3;i++){
					bgstrip.fvdiamondSprite[i]=new Sprite(im,bgstrip.starW/2,bgstrip.starH/2);
					bgstrip.fvdiamondSprite[i].setPosition(-200,0);
				}
				
			}
			
			// The side-view diamonds rescale the image already scaled above, with the same width
			// rule.
			if(super.screenWidth<300){
				im = resizeImage("star4", im, bgstrip.starW*5,bgstrip.starH);
				for(int i=0;i<3;i++){
					bgstrip.svdiamondsSprite[i]=new Sprite(im,bgstrip.starW,bgstrip.starH);
					bgstrip.svdiamondsSprite[i].setPosition(-200,0);
				}		
			}
			else{
				im = resizeImage("star5", im, bgstrip.starW/2*5,bgstrip.starH/2);
				for(int i=0;i<3;i++){
					bgstrip.svdiamondsSprite[i]=new Sprite(im,bgstrip.starW/2,bgstrip.starH/2);
					bgstrip.svdiamondsSprite[i].setPosition(-200,0);
				}
				
			}
			
			// The single diamond always uses the half-size frame, whatever the width.
			im = resizeImage("star1", im, bgstrip.starW/2*5,bgstrip.starH/2);
			bgstrip.singlediamondprite=new Sprite(im,bgstrip.starW/2,bgstrip.starH/2);
			bgstrip.singlediamondprite.setPosition(-200,0);
			
			im=null;
			// Coins are six frames of W by H. The five front-view gold sprites are placed at
			// -200,0.
			im=Image.createImage("/images/coins.png");
			im = resizeImage("", im, bgstrip.W*6,bgstrip.H);
			for(int i=0;i<5;i++){
				bgstrip.fvgoldsSprite[i]=new Sprite(im,bgstrip.W,bgstrip.H);
				bgstrip.fvgoldsSprite[i].setPosition(-200,0);
			}
			
			
			// The coin strip is rescaled to the side-view gold size for the five side-view gold
			// sprites.
			im = resizeImage("Coins", im, bgstrip.svgoldw*6,bgstrip.svgoldh);
			for(int i=0;i<5;i++){
				bgstrip.svgoldsSprite[i]=new Sprite(im,bgstrip.svgoldw,bgstrip.svgoldh);
				bgstrip.svgoldsSprite[i].setPosition(-200,0);
			}
									
			im=null;
			// Hero sheet of nine frames, each Trains.Sw by Trains.Sh.
			im=Image.createImage("/images/hero.png");
			im = super.cp.resize(im, Trains.Sw*9,Trains.Sh, true, false);	
			
			Trains.heroSprite=new Sprite(im,Trains.Sw,Trains.Sh);
			
			
			im=null;
			// One image serves both slot buttons. It is scaled to the down size and then to the up
			// size, which the layout makes equal.
			im=Image.createImage("/images/btrans.png");
			im = super.cp.resize(im, downButtonW,downButtonH, true, false);	
			
			DownButton=new Sprite(im,downButtonW,downButtonH);
			im = super.cp.resize(im, UpButtonW,UpButtonH, true, false);	
			UpButton=new Sprite(im,UpButtonW,UpButtonH);
			
			
			im=null;
			
			
			// The all-buttons strip is a single frame covering the whole strip box.
			im=Image.createImage("/images/buttonss.png");
			im = super.cp.resize(im, allBntW,allBntH, true, false);	

			
			AllButton=new Sprite(im,allBntW,allBntH);
			
			
			im=null;
			
			// Start has two frames: 0 normal and 1 pressed.
			im=Image.createImage("/images/start.png");
			im=resizeImage("But", im, butW*2, butH);	
			StartButton=new Sprite(im,butW,butH);
			
			im=null;
			
			// Retry and Ok also have two frames each and are sized startw by starth.
			im=Image.createImage("/images/retry.png");
			im=resizeImage("But", im, startw*2, starth);	
			RetryButton=new Sprite(im,startw,starth);
			
			im=null;
			
			im=Image.createImage("/images/ok.png");
			im=resizeImage("But", im, startw*2, starth);	
			OkButton=new Sprite(im,startw,starth);
			
			im=null;
			// One fire image is shared by eight fire sprites, all placed at -200,-200 until the
			// strip positions them.
			im=Image.createImage("/images/fire.png");
			im = resizeImage("fire", im, bgstrip.stoneW,bgstrip.stoneH);	
			
			bgstrip.fireSprite=new Sprite(im,bgstrip.stoneW,bgstrip.stoneH);
			bgstrip.fireSprite.setPosition(-200,-200);
			
			bgstrip.fvleftfireSprite=new Sprite(im,bgstrip.stoneW,bgstrip.stoneH);
			bgstrip.fvleftfireSprite.setPosition(-200,-200);
			
			bgstrip.fvcenterfireSprite=new Sprite(im,bgstrip.stoneW,bgstrip.stoneH);
			bgstrip.fvcenterfireSprite.setPosition(-200,-200);
			
			bgstrip.fvcenterfireSprite2=new Sprite(im,bgstrip.stoneW,bgstrip.stoneH);
			bgstrip.fvcenterfireSprite2.setPosition(-200,-200);
			
			bgstrip.fvrightfireSprite=new Sprite(im,bgstrip.stoneW,bgstrip.stoneH);
			bgstrip.fvrightfireSprite.setPosition(-200,-200);
			
			bgstrip.svleftfireSprite=new Sprite(im,bgstrip.stoneW,bgstrip.stoneH);
			bgstrip.svleftfireSprite.setPosition(-200,-200);
			
			bgstrip.svcenterfireSprite=new Sprite(im,bgstrip.stoneW,bgstrip.stoneH);
			bgstrip.svcenterfireSprite.setPosition(-200,-200);
			
			bgstrip.svrightfireSprite=new Sprite(im,bgstrip.stoneW,bgstrip.stoneH);
			bgstrip.svrightfireSprite.setPosition(-200,-200);
			
			
			im=null;
			// Front-view bombs use the stone size. The three of them start at -200,0.
			im=Image.createImage("/images/bom.png");
			im = resizeImage("bom", im, bgstrip.stoneW,bgstrip.stoneH);	
			
			bgstrip.fvleftbombSprite=new Sprite(im,bgstrip.stoneW,bgstrip.stoneH);
			bgstrip.fvcenterbombSprite=new Sprite(im,bgstrip.stoneW,bgstrip.stoneH);
			bgstrip.fvrightbombSprite=new Sprite(im,bgstrip.stoneW,bgstrip.stoneH);
		
			bgstrip.fvcenterbombSprite.setPosition(-200, 0);
			bgstrip.fvleftbombSprite.setPosition(-200, 0);
		    bgstrip.fvrightbombSprite.setPosition(-200, 0);
			
			im=null;
			// Side-view bombs reload bom.png at the svbom size. svbomSprite starts at -200,0 and
			// the other three at -200,-200.
			im=Image.createImage("/images/bom.png");
			im = resizeImage("bom", im, bgstrip.svbomw,bgstrip.svbomh);	
			
			bgstrip.svbomSprite=new Sprite(im,bgstrip.svbomw,bgstrip.svbomh);
			bgstrip.svbomSprite.setPosition(-200, 0);
			
			bgstrip.svcenterbombSprite=new Sprite(im,bgstrip.svbomw,bgstrip.svbomh);
			bgstrip.svcenterbombSprite.setPosition(-200, -200);
			
			bgstrip.svleftbombSprite=new Sprite(im,bgstrip.svbomw,bgstrip.svbomh);
			bgstrip.svleftbombSprite.setPosition(-200, -200);
			
			bgstrip.svrightbombSprite=new Sprite(im,bgstrip.svbomw,bgstrip.svbomh);
			bgstrip.svrightbombSprite.setPosition(-200, -200);
			
			im=null;
			
			
			
		}catch (IOException e) {
		}
	}

//==========================================================================

    public void setScore() {
        // Only copies score.score into currentPlay. paintLevelComp calls it on every frame, and
        // unlike checkScore it never changes a best score.
        checkScore2();
    }
// Profile..............................................Starts.............................................
    public void writeLevel() {
        // The later checks overwrite the earlier ones, so the highest active button wins. With
        // buttons 1 to 3 active, Level becomes 3. If none is active, Level keeps its value.
        if ( TrainRunnerV12.mc.Button1Activate == true ) Level = 1;
        if ( TrainRunnerV12.mc.Button2Activate == true ) Level = 2;
        if ( TrainRunnerV12.mc.Button3Activate == true ) Level = 3;
        if ( TrainRunnerV12.mc.Button4Activate == true ) Level = 4;
        if ( TrainRunnerV12.mc.Button5Activate == true ) Level = 5;
        if ( TrainRunnerV12.mc.Button6Activate == true ) Level = 6;

        // Needs sgdb from readLevel. The store is cleared and then one record is written, before
        // the screen switches away.
        sgdb.deletedb();
        // Record layout: Level first, then the best scores of levels 1 to 6, all as decimal
        // strings.
        String [] strs = {""+Level, ""+level1BestPlay, ""+level2BestPlay, ""+level3BestPlay, ""+level4BestPlay, ""+level5BestPlay, ""+level6BestPlay};
        sgdb.setFileName(strs);
        sgdb.writeRecord();
    }
    /**
     * Opens the store and seeds it with the current values on first run, then reads the seven
     * fields back. It unlocks buttons 1 to Level and picks each unlocked level's star frame from
     * its best score. The later code reads the starlevelN buttons, so levelC must already hold
     * them.
     */
    public void readLevel() 
    {
        sgdb = new saveGamedb();

        // An empty store gets a record built from the in-memory defaults: Level 0 and all bests 0.
        if ( sgdb.getNumRecords() == 0 ) 
        {
            sgdb.deletedb();
            String [] strs = {""+Level, ""+level1BestPlay, ""+level2BestPlay, ""+level3BestPlay, ""+level4BestPlay, ""+level5BestPlay, ""+level6BestPlay};
            sgdb.setFileName(strs);
            sgdb.writeRecord();
        }

//==========================

        if ( sgdb.getNumRecords() > 0 ) 
        {
            // Only the first record is used. The fields are read in the order that writeLevel
            // writes them.
            sgdb.readAllRecords();
            String [] data = sgdb.getFileName();

            // Integer.parseInt throws NumberFormatException for a field that is not a decimal
            // number, and nothing here catches it.
            this.Level = (Integer.parseInt( data[0] ));
            this.level1BestPlay = (Integer.parseInt( data[1] ));
            this.level2BestPlay = (Integer.parseInt( data[2] ));
            this.level3BestPlay = (Integer.parseInt( data[3] ));
            this.level4BestPlay = (Integer.parseInt( data[4] ));
            this.level5BestPlay = (Integer.parseInt( data[5] ));
            this.level6BestPlay = (Integer.parseInt( data[6] ));
        }

//==========================
// after retrieving the values, unlock the levels and set the stars
        if ( Level == 1 ) {
            // Each branch unlocks buttons 1 through Level. A Level of 0 or above 6 unlocks nothing
            // here.
            TrainRunnerV12.mc.Button1Activate = true;
        } else if ( Level == 2 ) {
            TrainRunnerV12.mc.Button1Activate = true;
            TrainRunnerV12.mc.Button2Activate = true;
        } else if ( Level == 3 ) {
            TrainRunnerV12.mc.Button1Activate = true;
            TrainRunnerV12.mc.Button2Activate = true;
            TrainRunnerV12.mc.Button3Activate = true;
        } else if ( Level == 4 ) {
            TrainRunnerV12.mc.Button1Activate = true;
            TrainRunnerV12.mc.Button2Activate = true;
            TrainRunnerV12.mc.Button3Activate = true;
            TrainRunnerV12.mc.Button4Activate = true;
        } else if ( Level == 5 ) {
            TrainRunnerV12.mc.Button5Activate = true;
            TrainRunnerV12.mc.Button1Activate = true;
            TrainRunnerV12.mc.Button2Activate = true;
            TrainRunnerV12.mc.Button3Activate = true;
            TrainRunnerV12.mc.Button4Activate = true;
        } else if ( Level == 6 ) {
            TrainRunnerV12.mc.Button5Activate = true;
            TrainRunnerV12.mc.Button1Activate = true;
            TrainRunnerV12.mc.Button2Activate = true;
            TrainRunnerV12.mc.Button3Activate = true;
            TrainRunnerV12.mc.Button4Activate = true;
            TrainRunnerV12.mc.Button6Activate = true;
        }



// pick the star frame of each unlocked level button from its best play
        if ( TrainRunnerV12.mc.Button1Activate ) {
            // A best of 0 means never scored and shows frame 0. Any nonzero best shows at least 1
            // star. Example: a level 1 best of 1500 is below every threshold and still gets frame
            // 1.
            if ( level1BestPlay == 0 ) {
                levelC.starlevel1Button.ShowHover3frame( 0 );
            } else if ( level1BestPlay >= L1star1 ) {
                levelC.starlevel1Button.ShowHover3frame( 3 );
            } else if ( level1BestPlay >= L1star2 ) {
                levelC.starlevel1Button.ShowHover3frame( 2 );
            } else if ( level1BestPlay >= L1star3 ) {
                levelC.starlevel1Button.ShowHover3frame( 1 );
            } else {
                levelC.starlevel1Button.ShowHover3frame( 1 );
            }
        }

//=====================

        if ( TrainRunnerV12.mc.Button2Activate ) {
            // Levels 2 to 6 use the same rule with their own thresholds and best scores.
            if ( level2BestPlay == 0 ) {
                levelC.starlevel2Button.ShowHover3frame( 0 );
            } else if ( level2BestPlay >= L2star1 ) {
                levelC.starlevel2Button.ShowHover3frame( 3 );
            } else if ( level2BestPlay >= L2star2 ) {
                levelC.starlevel2Button.ShowHover3frame( 2 );
            } else if ( level2BestPlay >= L2star3 ) {
                levelC.starlevel2Button.ShowHover3frame( 1 );
            } else {
                levelC.starlevel2Button.ShowHover3frame( 1 );
            }
        }


        if ( TrainRunnerV12.mc.Button3Activate ) {
            if ( level3BestPlay == 0 ) {
                levelC.starlevel3Button.ShowHover3frame( 0 );
            } else if ( level3BestPlay >= L3star1 ) {
                levelC.starlevel3Button.ShowHover3frame( 3 );
            } else if ( level3BestPlay >= L3star2 ) {
                levelC.starlevel3Button.ShowHover3frame( 2 );
            } else if ( level3BestPlay >= L3star3 ) {
                levelC.starlevel3Button.ShowHover3frame( 1 );
            } else {
                levelC.starlevel3Button.ShowHover3frame( 1 );
            }

        }

        if ( TrainRunnerV12.mc.Button4Activate ) {
            if ( level4BestPlay == 0 ) {
                levelC.starlevel4Button.ShowHover3frame( 0 );
            } else if ( level4BestPlay >= L4star1 ) {
                levelC.starlevel4Button.ShowHover3frame( 3 );
            } else if ( level4BestPlay >= L4star2 ) {
                levelC.starlevel4Button.ShowHover3frame( 2 );
            } else if ( level4BestPlay >= L4star3 ) {
                levelC.starlevel4Button.ShowHover3frame( 1 );
            } else {
                levelC.starlevel4Button.ShowHover3frame( 1 );
            }
        }
        if ( TrainRunnerV12.mc.Button5Activate ) {
            if ( level5BestPlay == 0 ) {
                levelC.starlevel5Button.ShowHover3frame( 0 );
            } else if ( level5BestPlay >= L5star1 ) {
                levelC.starlevel5Button.ShowHover3frame( 3 );
            } else if ( level5BestPlay >= L5star2 ) {
                levelC.starlevel5Button.ShowHover3frame( 2 );
            } else if ( level5BestPlay >= L5star3 ) {
                levelC.starlevel5Button.ShowHover3frame( 1 );
            } else {
                levelC.starlevel5Button.ShowHover3frame( 1 );
            }
        }
        if ( TrainRunnerV12.mc.Button6Activate ) {
            if ( level6BestPlay == 0 ) {
                levelC.starlevel6Button.ShowHover3frame( 0 );
            } else if ( level6BestPlay >= L6star1 ) {
                levelC.starlevel6Button.ShowHover3frame( 3 );
            } else if ( level6BestPlay >= L6star2 ) {
                levelC.starlevel6Button.ShowHover3frame( 2 );
            } else if ( level6BestPlay >= L6star3 ) {
                levelC.starlevel6Button.ShowHover3frame( 1 );
            } else {
                levelC.starlevel6Button.ShowHover3frame( 1 );
            }
        }
    }
    public void checkScore2() 
    {
        currentPlay = score.score;
    }
    /**
     * Updates the current level's best score from score.score and mirrors it into value for level
     * 1, or into valueN for level N. For a Level outside 1 to 6, only currentPlay changes.
     */
    public void checkScore() {
        currentPlay = score.score;
        // for Saving the check score...........................
        if ( Level == 1 ) {
            // A score of 0 is never stored. The first nonzero score becomes the best, and after
            // that only a higher score replaces it. With best 120, a play of 150 stores 150, while
            // a play of 90 keeps 120.
            if ( currentPlay != 0 && level1BestPlay == 0 ) {
                value = currentPlay;
                level1BestPlay = value;
            } else if ( currentPlay != 0 && level1BestPlay < currentPlay ) {
                value = currentPlay;
                level1BestPlay = value;
            } else {
                value = level1BestPlay;
                level1BestPlay = value;
            }
        } else if ( Level == 2 ) {
            // Levels 2 to 6 repeat the level 1 rule with their own best score and valueN field.
            if ( currentPlay != 0 && level2BestPlay == 0 ) {
                value2 = currentPlay;
                level2BestPlay = value2;
            } else if ( currentPlay != 0 && level2BestPlay < currentPlay ) {
                value2 = currentPlay;
                level2BestPlay = value2;
            } else {
                value2 = level2BestPlay;
                level2BestPlay = value2;
            }
        } else if ( Level == 3 ) {
            if ( currentPlay != 0 && level3BestPlay == 0 ) {
                value3 = currentPlay;
                level3BestPlay = value3;
            } else if ( currentPlay != 0 && level3BestPlay < currentPlay ) {
                value3 = currentPlay;
                level3BestPlay = value3;
            } else {
                value3 = level3BestPlay;
                level3BestPlay = value3;
            }
        } else if ( Level == 4 ) {
            if ( currentPlay != 0 && level4BestPlay == 0 ) {
                value4 = currentPlay;
                level4BestPlay = value4;
            } else if ( currentPlay != 0 && level4BestPlay < currentPlay ) {
                value4 = currentPlay;
                level4BestPlay = value4;
            } else {
                value4 = level4BestPlay;
                level4BestPlay = value4;
            }
        } else if ( Level == 5 ) {
            if ( currentPlay != 0 && level5BestPlay == 0 ) {
                value5 = currentPlay;
                level5BestPlay = value5;
            } else if ( currentPlay != 0 && level5BestPlay < currentPlay ) {
                value5 = currentPlay;
                level5BestPlay = value5;
            } else {
                value5 = level5BestPlay;
                level5BestPlay = value5;
            }
        } else if ( Level == 6 ) {
            if ( currentPlay != 0 && level6BestPlay == 0 ) {
                value6 = currentPlay;
                level6BestPlay = value6;
            } else if ( currentPlay != 0 && level6BestPlay < currentPlay ) {
                value6 = currentPlay;
                level6BestPlay = value6;
            } else {
                value6 = level6BestPlay;
                level6BestPlay = value6;
            }
        }

    }
// Profile..........................................Ends....................................................

    public void doDraw( Graphics g ) {
        // press blocks game and level drawing but not the load screen, whose spinner has to
        // animate during the switch. ADSCREEN draws nothing here.
        if ( curScreen == GAMESCREEN && !press ) {
            doDrawGameScreen( g );
        } else if ( curScreen == LEVELSCREEN && !press ) {
            doDrawLevelScreen( g );
        } else if ( curScreen == LOADSCREEN ) {
            drawProgress( g );
        } 
    }
    /**
     * Paint order sets what overlaps what. Background, strip, train and strip overlay come first,
     * then the score box, hearts, header and buttons, then the plus and minus numbers, and the ad
     * banner comes last.
     */
    public void doDrawGameScreen( Graphics g ) {
        if ( press ) {
            return;
        }

        // The strip is painted under the train and its overlay, doPaint11, over it.
        paintBackGround( g );
        paintStrip( g );

        Trains.doPaint( g );
        bgstrip.doPaint11( g );


        // The score box is filled black, outlined in white, and then the score object draws its
        // digits inside.
        g.setColor( 0x000000 );

        g.fillRoundRect( roundRecX, roundRecY, roundRecW, roundRecH, arcX, arcY );
        g.setColor( 0xFFFFFF );
        g.drawRoundRect( roundRecX, roundRecY, roundRecW, roundRecH, arcX, arcY );
        score.dopaint( g );

        int X = HeartX;
        int Y = HeartY;


        // Hearts are drawn left to right, HeartW apart. With HeartCount 2, hearts go at HeartX and
        // HeartX+HeartW.
        for ( int i = 1; i <= HeartCount; i++ ) {
            g.drawImage( HeartImage, X, Y, Graphics.TOP | Graphics.LEFT );
            X += HeartW;
        }



// draw the header over the trains
        paintHeader( g );

        buttons( g );	// for displaying the buttons

        // The floating plus and minus numbers are drawn only while score raises their flags.
        if ( score.plusScore ) {
            score.dopaintNum( g );
        }

        if ( score.minusScore ) {
            score.dopaintMin( g );
        }

        // the banner ad is shown only while the train is not running
        if ( Trains.Start == true && gameOver != true  && levelComplete != true && collide != true ) {
            // adimage also controls where the exit sprite sits and is hit, so this check runs on
            // every frame.
            adimage = false;
        } else if ( adinst.adImage != null ) 
        {
            adimage = true;
            adinst.doPaintBanner( g );

            if ( adHover ) {
                adinst.paintHover( g );
            }
        } else {
            adimage = false;
        }

    }
    /**
     * The level screen paints levelC first and then the banner over it. The hover highlight is
     * painted whenever adHover is set.
     */
    public void doDrawLevelScreen( Graphics g ) {
        if ( press ) {
            return;
        }


        levelC.doPaint( g );	//for painting the level screen

        // The banner is drawn only when the ad helper holds an image.
        if ( adinst.adImage != null ) {
            adinst.doPaintBanner( g );
        }

        if ( adHover ) {
            adinst.paintHover( g );
        }

    }
// handle a fall: end the run, lose a heart and switch to the retry state
    public void fallingState() {
        // It clears Trains.fallingOver, so a fall is counted once. On levels 4 to 6 past strip
        // index 34 the strip layout is kept; in every other case initStripStyle2 rebuilds it after
        // initGameOver.
        if ( Trains.fallingOver ) {
            report = true;
            TrainRunnerV12.mc.allbut = true;

            // Both branches also set allbut on TrainRunnerV12.mc and collide, which brings up the
            // Retry panel.
            if ( bgstrip.curStripIdx >= 34 && ( Level == 4 || Level == 5 || Level == 6 ) ) {
                bgstrip.initGameOver();
                // The guard keeps lives at 0 or more. When the count reaches 0, handleLives sets
                // gameOver later in the same tick.
                if ( HeartCount > 0 ) {
                    HeartCount--;
                }
                Trains.digEnemyCollision = false;
                Trains.fallingOver = false;
                collide = true;
            } else {
                bgstrip.initGameOver();
                bgstrip.initStripStyle2();
                if ( HeartCount > 0 ) {
                    HeartCount--;
                }
                Trains.digEnemyCollision = false;
                Trains.fallingOver = false;
                collide = true;
            }
        }

    }
// move the falling bombs, fire and stones off screen so no collision can happen
    public void collisionfalse() {
        // Covers the single side-view bomb, then the left, centre and right bomb, fire and stone
        // sprites of both views, and finally svstoneSprite.
        bgstrip.svbomSprite.setPosition( -200, -200 );
	/*======================*/
        bgstrip.fvleftbombSprite.setPosition( -200, -200 );
        bgstrip.fvcenterbombSprite.setPosition( -200, -200 );
        bgstrip.fvrightbombSprite.setPosition( -200, -200 );
        bgstrip.svleftbombSprite.setPosition( -200, -200 );
        bgstrip.svcenterbombSprite.setPosition( -200, -200 );
        bgstrip.svrightbombSprite.setPosition( -200, -200 );
        bgstrip.fvleftfireSprite.setPosition( -200, -200 );
        bgstrip.fvcenterfireSprite.setPosition( -200, -200 );
        bgstrip.fvrightfireSprite.setPosition( -200, -200 );
        bgstrip.svleftfireSprite.setPosition( -200, -200 );
        bgstrip.svcenterfireSprite.setPosition( -200, -200 );
        bgstrip.svrightfireSprite.setPosition( -200, -200 );
        bgstrip.fvleftstoneSprite.setPosition( -200, -200 );
        bgstrip.fvcenterstoneSprite.setPosition( -200, -200 );
        bgstrip.fvrightstoneSprite.setPosition( -200, -200 );
        bgstrip.svleftstoneSprite.setPosition( -200, -200 );
        bgstrip.svcenterstoneSprite.setPosition( -200, -200 );
        bgstrip.svrightstoneSprite.setPosition( -200, -200 );
        bgstrip.svstoneSprite.setPosition( -200, -200 );
    }
    /**
     * Paints the controls and overlays, and also changes state. On every frame that Start, Retry
     * or Ok is up it forces Trains.Start to false, so the train cannot move behind them. It ends
     * with paintLevelComp, which draws numbers only once the run has ended.
     */
    public void buttons( Graphics g ) {

// paint the slot up and down buttons

        DownButton.setPosition( downButtonX, downButtonY );//slot down button
        DownButton.paint( g );
        UpButton.setPosition( UpButtonX, UpButtonY ); //slot up button
        UpButton.paint( g );

      


// alert after the final report or level complete
        if ( report || levelComplete ) {
            alertPaint( g );
            // The cleared banner, cup and stars appear only when the level is complete and no
            // collision or game over is also set.
            if ( levelComplete && !collide && !gameOver ) {
                g.drawImage( glevelcleared, glcx, glcy, Graphics.LEFT | Graphics.TOP );
// to display cup image as image
                g.drawImage( cupImage, cupX, cupY, Graphics.LEFT | Graphics.TOP );
                // to display stars.
                paintSprite( g, starSprite2,starsX, starsY);

            }

        }

// after report display all buttons for making selection.

        if ( TrainRunnerV12.mc.allbut && !levelComplete && !collide && !gameOver ) {

            // The all-buttons strip appears only during normal play while allbut on
            // TrainRunnerV12.mc is true. doMovements clears that flag after about 500 running
            // ticks.
            AllButton.setPosition( allBntX, allBntY );//for displaying all button image as button

            AllButton.paint( g );
        }




////// do Collision happen or not ???????/////
        if ( collide && !levelComplete ) {


            // Retry is made visible here each frame, at the spot Ok also uses. The touch and key
            // handlers act on it only while it is visible.
            RetryButton.setVisible( true );
            RetryButton.setPosition( okx, oky );

            RetryButton.paint( g );//for display the retry button image as button
            Trains.Start = false;
        // draw go retry form
            if ( !levelComplete && !gameOver ) {
                g.drawImage( retryImage, gretyx, gretyy, Graphics.LEFT | Graphics.TOP );

                // A transform of 1 is Sprite.TRANS_MIRROR_ROT180, which flips the thumb top to
                // bottom.
                thumbSprite.setTransform( 1 );
                paintSprite( g, thumbSprite, thumbx, thumby );

				paintSprite( g, starSprite2, starsX, starsY);
            }
        }

////// Game Over????????????????/////		
        if ( gameOver || levelComplete ) {
            // Game over and level complete both show Ok at okx, oky.
            OkButton.setVisible( true );
            OkButton.setPosition( okx, oky );

            OkButton.paint( g );//for display the ok button image as button
            Trains.Start = false;

            // draw go game over form
            if ( gameOver && !levelComplete ) {
                g.drawImage( gover, goverx, govery, Graphics.LEFT | Graphics.TOP );

                thumbSprite.setTransform( 1 );
                paintSprite( g, thumbSprite, thumbx, thumby );

				paintSprite( g, starSprite2, starsX, starsY);
            }

        }

// paint start button 
        if ( startButtonPressed ) {
            // Start is visible only while startButtonPressed holds. After a Start that followed a
            // collision, startButtonPressed stays true, so Start comes back.
            StartButton.setVisible( true );
            butY = ( startButtonPressed || collide || gameOver ? dy : dy + Yoff * 30 );
            StartButton.setPosition( butX, butY );
            StartButton.paint( g );//for displaying the start button image as as button
            Trains.Start = false;

        }

        // The numbers are drawn last so that they sit over the panel and banners.
        paintLevelComp( g );

    }
/*===================== *******************************=========================*/
    public void alertPaint( Graphics g ) {
        // The distance shown is x1 at the moment of painting. Stars use the frame that starSetting
        // last chose, which is 0 unless the level is complete.
        distance = x1;
        paintSprite( g, alertSprite, alertx, alerty );
        paintSprite( g, starSprite2, starsX, starsY);
    }

	

    // Draws each result number digit by digit, one sprite frame per digit
    private void paintLevelComp(Graphics g) {
    	
    	// currentPlay is refreshed on every frame, even when no result numbers are drawn.
    	setScore();
     				
    	if(levelComplete||collide||gameOver)
    	{
    		
    		{
    			
            	// Digit slots for one number at a time. Each block below splits its number through
            	// Integer.toString and draws one sprite frame per digit.
            	int first;
            	int second;
            	int third;
            	int four;
            	int five;
                 // TimeSprite
                 if(value<=0){
                 	// The value readout covers 0 to 9999. Example: 1234 gives frames 1, 2, 3 and 4
                 	// at x, x+w, x+2w and x+3w. A negative value shows 0, and a value over 9999
                 	// draws nothing.
                 	TimeSprite2.setPosition(paintgoX1, paintgoY1);
                 	TimeSprite2.setFrame(0);
                    TimeSprite2.paint(g);
                        } else if(value>0&&value<=9){
                        	TimeSprite2.setPosition(paintgoX1, paintgoY1);
                            TimeSprite2.setFrame(value);
                            TimeSprite2.paint(g);
                        }
                        else if((value>=10)&&(value<=99)){
                        	// Parsing one-character substrings gives each decimal digit as an int,
                        	// which is used directly as the frame index.
                        	first=Integer.parseInt(Integer.toString(value).substring(0, 1));
                        	second=Integer.parseInt(Integer.toString(value).substring(1, 2));
                        	TimeSprite2.setPosition(paintgoX1, paintgoY1);
                        	TimeSprite2.setFrame(first);
                            TimeSprite2.paint(g);
                            TimeSprite2.setPosition(paintgoX1+TimeSprite2.getWidth(), paintgoY1);
                        	TimeSprite2.setFrame(second);
                            TimeSprite2.paint(g);
                        }
                        else if((value>=100)&&(value<=999)){
                        	first=Integer.parseInt(Integer.toString(value).substring(0, 1));
                            second=Integer.parseInt(Integer.toString(value).substring(1, 2));
                            third=Integer.parseInt(Integer.toString(value).substring(2, 3));
                            TimeSprite2.setPosition(paintgoX1, paintgoY1);
                            TimeSprite2.setFrame(first);
                            TimeSprite2.paint(g);
                            TimeSprite2.setPosition(paintgoX1+TimeSprite2.getWidth(), paintgoY1);
                            TimeSprite2.setFrame(second);
                            TimeSprite2.paint(g);
                            TimeSprite2.setPosition(paintgoX1+(TimeSprite2.getWidth()*2), paintgoY1);
                            TimeSprite2.setFrame(third);
                            TimeSprite2.paint(g);
                        }else if((value>=1000)&&(value<=9999)){
                        	// Four-digit case: the fourth digit starts three sprite widths right
                        	// of the anchor.
                        	first=Integer.parseInt(Integer.toString(value).substring(0, 1));
                            second=Integer.parseInt(Integer.toString(value).substring(1, 2));
                            third=Integer.parseInt(Integer.toString(value).substring(2, 3));
                            four=Integer.parseInt(Integer.toString(value).substring(3, 4));
                            TimeSprite2.setPosition(paintgoX1, paintgoY1);
                            TimeSprite2.setFrame(first);
                            TimeSprite2.paint(g);
                            TimeSprite2.setPosition(paintgoX1+TimeSprite2.getWidth(), paintgoY1);
                            TimeSprite2.setFrame(second);
                            TimeSprite2.paint(g);
                            TimeSprite2.setPosition(paintgoX1+TimeSprite2.getWidth()*2, paintgoY1);
                            TimeSprite2.setFrame(third);
                            TimeSprite2.paint(g);
                            TimeSprite2.setPosition(paintgoX1+TimeSprite2.getWidth()*3, paintgoY1);
                            TimeSprite2.setFrame(four);
                            TimeSprite2.paint(g);
                        	
                        }
                        //-----------------
                        //	Score Sprite
                        
                        if(score.score<=0){
                        	// The score readout follows the same scheme up to 9999, anchored at
                        	// paintgoX3.
                        	ScoreSprite2.setPosition(paintgoX3, paintgoY3);
                            ScoreSprite2.setFrame(0);
                            ScoreSprite2.paint(g);
                        	} 
                        else if(score.score>0&&score.score<=9){
                        	ScoreSprite2.setPosition(paintgoX3, paintgoY3);
                            ScoreSprite2.setFrame(score.score);
                            ScoreSprite2.paint(g);
                        }
                        else if((score.score>=10)&&(score.score<=99)){
                        	first=Integer.parseInt(Integer.toString(score.score).substring(0, 1));
                            second=Integer.parseInt(Integer.toString(score.score).substring(1, 2));
                            ScoreSprite2.setPosition(paintgoX3, paintgoY3);
                            ScoreSprite2.setFrame(first);
                            ScoreSprite2.paint(g);
                            ScoreSprite2.setPosition(paintgoX3+ScoreSprite2.getWidth(), paintgoY3);
                            ScoreSprite2.setFrame(second);
                            ScoreSprite2.paint(g);
                        }
                        else if((score.score>=100)&&(score.score<=999)){
                          first=Integer.parseInt(Integer.toString(score.score).substring(0, 1));
                          second=Integer.parseInt(Integer.toString(score.score).substring(1, 2));
                          third=Integer.parseInt(Integer.toString(score.score).substring(2, 3));
                          ScoreSprite2.setPosition(paintgoX3, paintgoY3);
                          ScoreSprite2.setFrame(first);
                          ScoreSprite2.paint(g);
                          ScoreSprite2.setPosition(paintgoX3+ScoreSprite2.getWidth(), paintgoY3);
                          ScoreSprite2.setFrame(second);
                          ScoreSprite2.paint(g);
                          ScoreSprite2.setPosition(paintgoX3+(ScoreSprite2.getWidth()*2), paintgoY3);
                          ScoreSprite2.setFrame(third);
                          ScoreSprite2.paint(g);
                        }
                        else if((score.score>=1000)&&(score.score<=9999)){
                          first=Integer.parseInt(Integer.toString(score.score).substring(0, 1));
                          second=Integer.parseInt(Integer.toString(score.score).substring(1, 2));
                          third=Integer.parseInt(Integer.toString(score.score).substring(2, 3));
                          four=Integer.parseInt(Integer.toString(score.score).substring(3, 4));
                          ScoreSprite2.setPosition(paintgoX3, paintgoY3);
                          ScoreSprite2.setFrame(first);
                          ScoreSprite2.paint(g);
                          ScoreSprite2.setPosition(paintgoX3+ScoreSprite2.getWidth(), paintgoY3);
                          ScoreSprite2.setFrame(second);
                          ScoreSprite2.paint(g);
                          ScoreSprite2.setPosition(paintgoX3+(ScoreSprite2.getWidth()*2), paintgoY3);
                          ScoreSprite2.setFrame(third);
                          ScoreSprite2.paint(g);
                          ScoreSprite2.setPosition(paintgoX3+(ScoreSprite2.getWidth()*3), paintgoY3);
                          ScoreSprite2.setFrame(four);
                          ScoreSprite2.paint(g);
                        }
                        //--------------------
                      //	Distance Sprite
                    if(distance<=0){
                    	// Distance covers up to five digits, and the meter mark goes one width
                    	// past the last digit. Example: 175 draws 1, 7 and 5, then the meter at
                    	// x+3w.
                    	distanceSprite.setPosition(paintgoX4, paintgoY4);
                        distanceSprite.setFrame(0);
                        distanceSprite.paint(g);
                        meterSprite.setPosition(paintgoX4+distanceSprite.getWidth(), paintgoY4);
                        meterSprite.setFrame(0);
                        meterSprite.paint(g);
                    } else if(distance>0&&distance<=9){
                    	distanceSprite.setPosition(paintgoX4, paintgoY4);
                        distanceSprite.setFrame(distance);
                        distanceSprite.paint(g);
                        meterSprite.setPosition(paintgoX4+distanceSprite.getWidth(), paintgoY4);
                        meterSprite.setFrame(0);
                        meterSprite.paint(g);
                    }
                    else if((distance>=10)&&(distance<=99)){
                    	// Two-digit distance: the digits go at x and x+w, and the meter at x+2w.
                    	first=Integer.parseInt(Integer.toString(distance).substring(0, 1));
                        second=Integer.parseInt(Integer.toString(distance).substring(1, 2));
                        distanceSprite.setPosition(paintgoX4, paintgoY4);
                        distanceSprite.setFrame(first);
                        distanceSprite.paint(g);
                        distanceSprite.setPosition(paintgoX4+distanceSprite.getWidth(), paintgoY4);
                        distanceSprite.setFrame(second);
                        distanceSprite.paint(g);
                        meterSprite.setPosition(paintgoX4+(distanceSprite.getWidth()*2), paintgoY4);
                        meterSprite.setFrame(0);
                        meterSprite.paint(g);
                    }
                    else if((distance>=100)&&(distance<=999)){
                      first=Integer.parseInt(Integer.toString(distance).substring(0, 1));
                      second=Integer.parseInt(Integer.toString(distance).substring(1, 2));
                      third=Integer.parseInt(Integer.toString(distance).substring(2, 3));
                      distanceSprite.setPosition(paintgoX4, paintgoY4);
                      distanceSprite.setFrame(first);
                      distanceSprite.paint(g);
                      distanceSprite.setPosition(paintgoX4+distanceSprite.getWidth(), paintgoY4);
                      distanceSprite.setFrame(second);
                      distanceSprite.paint(g);
                      distanceSprite.setPosition(paintgoX4+(distanceSprite.getWidth()*2), paintgoY4);
                      distanceSprite.setFrame(third);
                      distanceSprite.paint(g);
                      meterSprite.setPosition(paintgoX4+(distanceSprite.getWidth()*3), paintgoY4);
                      meterSprite.setFrame(0);
                      meterSprite.paint(g);
                    }
                    else if((distance>=1000)&&(distance<=9999)){
                      // Four-digit distance, for example 2210: the meter lands at x+4w.
                      first=Integer.parseInt(Integer.toString(distance).substring(0, 1));
                      second=Integer.parseInt(Integer.toString(distance).substring(1, 2));
                      third=Integer.parseInt(Integer.toString(distance).substring(2, 3));
                      four=Integer.parseInt(Integer.toString(distance).substring(3, 4));
                      distanceSprite.setPosition(paintgoX4, paintgoY4);
                      distanceSprite.setFrame(first);
                      distanceSprite.paint(g);
                      distanceSprite.setPosition(paintgoX4+distanceSprite.getWidth(), paintgoY4);
                      distanceSprite.setFrame(second);
                      distanceSprite.paint(g);
                      distanceSprite.setPosition(paintgoX4+(distanceSprite.getWidth()*2), paintgoY4);
                      distanceSprite.setFrame(third);
                      distanceSprite.paint(g);
                      distanceSprite.setPosition(paintgoX4+(distanceSprite.getWidth()*3), paintgoY4);
                      distanceSprite.setFrame(four);
                      distanceSprite.paint(g);
                      meterSprite.setPosition(paintgoX4+(distanceSprite.getWidth()*4), paintgoY4);
                      meterSprite.setFrame(0);
                      meterSprite.paint(g);
                    }
                    else if((distance>=10000)&&(distance<=99999)){
                      // Five-digit distance reaches 99999, and anything larger draws no distance
                      // and no meter.
                      first=Integer.parseInt(Integer.toString(distance).substring(0, 1));
                      second=Integer.parseInt(Integer.toString(distance).substring(1, 2));
                      third=Integer.parseInt(Integer.toString(distance).substring(2, 3));
                      four=Integer.parseInt(Integer.toString(distance).substring(3, 4));
                      five=Integer.parseInt(Integer.toString(distance).substring(4, 5));
                      distanceSprite.setPosition(paintgoX4, paintgoY4);
                      distanceSprite.setFrame(first);
                      distanceSprite.paint(g);
                      distanceSprite.setPosition(paintgoX4+distanceSprite.getWidth(), paintgoY4);
                      distanceSprite.setFrame(second);
                      distanceSprite.paint(g);
                      distanceSprite.setPosition(paintgoX4+(distanceSprite.getWidth()*2), paintgoY4);
                      distanceSprite.setFrame(third);
                      distanceSprite.paint(g);
                      distanceSprite.setPosition(paintgoX4+(distanceSprite.getWidth()*3), paintgoY4);
                      distanceSprite.setFrame(four);
                      distanceSprite.paint(g);
                      distanceSprite.setPosition(paintgoX4+(distanceSprite.getWidth()*4), paintgoY4);
                      distanceSprite.setFrame(five);
                      distanceSprite.paint(g);
                      meterSprite.setPosition(paintgoX4+(distanceSprite.getWidth()*5), paintgoY4);
                      meterSprite.setFrame(0);
                      meterSprite.paint(g);
                    }
                    // ------------------
                    //	Gold Sprite
                    if(score.gold<=0){
                    	// The gold count covers 0 to 999. It steps by distanceSprite's width,
                    	// which equals its own because all digit sprites share ScoreW2.
                    	goldSprite.setPosition(paintgoX5, paintgoY5);
                        goldSprite.setFrame(0);
                        goldSprite.paint(g);
                    	} 
                    else if(score.gold>0&&score.gold<=9){
                    	goldSprite.setPosition(paintgoX5, paintgoY5);
                        goldSprite.setFrame(score.gold);
                        goldSprite.paint(g);
                    }
                    else if((score.gold>=10)&&(score.gold<=99)){
                    	first=Integer.parseInt(Integer.toString(score.gold).substring(0, 1));
                    	second=Integer.parseInt(Integer.toString(score.gold).substring(1, 2));
                        goldSprite.setPosition(paintgoX5, paintgoY5);
                        goldSprite.setFrame(first);
                        goldSprite.paint(g);
                        // Second gold digit, one digit cell to the right.
                        goldSprite.setPosition(paintgoX5+distanceSprite.getWidth(), paintgoY5);
                        goldSprite.setFrame(second);
                        goldSprite.paint(g);
                    }
                    else if((score.gold>=100)&&(score.gold<=999)){
                      first=Integer.parseInt(Integer.toString(score.gold).substring(0, 1));
                      second=Integer.parseInt(Integer.toString(score.gold).substring(1, 2));
                      third=Integer.parseInt(Integer.toString(score.gold).substring(2, 3));
                      goldSprite.setPosition(paintgoX5, paintgoY5);
                      goldSprite.setFrame(first);
                      goldSprite.paint(g);
                      goldSprite.setPosition(paintgoX5+distanceSprite.getWidth(), paintgoY5);
                      goldSprite.setFrame(second);
                      goldSprite.paint(g);
                      goldSprite.setPosition(paintgoX5+(distanceSprite.getWidth()*2), paintgoY5);
                      goldSprite.setFrame(third);
                      goldSprite.paint(g);
                    }
                    
                    //---------------------
                  //	Diamond Sprite
                    if(score.diamond<=0){
                    	// The diamond count uses the gold scheme, also up to 999, anchored at
                    	// paintgoX6.
                    	diamondSprite.setPosition(paintgoX6, paintgoY6);
                        diamondSprite.setFrame(0);
                        diamondSprite.paint(g);
                    	} 
                    else if(score.diamond>0&&score.diamond<=9){
                    	diamondSprite.setPosition(paintgoX6, paintgoY6);
                        diamondSprite.setFrame(score.diamond);
                        diamondSprite.paint(g);
                    }
                    else if((score.diamond>=10)&&(score.diamond<=99)){
                    	first=Integer.parseInt(Integer.toString(score.diamond).substring(0, 1));
                    	second=Integer.parseInt(Integer.toString(score.diamond).substring(1, 2));
                    	diamondSprite.setPosition(paintgoX6, paintgoY6);
                    	diamondSprite.setFrame(first);
                    	diamondSprite.paint(g);
                        diamondSprite.setPosition(paintgoX6+distanceSprite.getWidth(), paintgoY6);
                        diamondSprite.setFrame(second);
                        diamondSprite.paint(g);
                    }
                    else if((score.diamond>=100)&&(score.diamond<=999)){
                      first=Integer.parseInt(Integer.toString(score.diamond).substring(0, 1));
                      second=Integer.parseInt(Integer.toString(score.diamond).substring(1, 2));
                      third=Integer.parseInt(Integer.toString(score.diamond).substring(2, 3));
                      diamondSprite.setPosition(paintgoX6, paintgoY6);
                      diamondSprite.setFrame(first);
                      diamondSprite.paint(g);
                      diamondSprite.setPosition(paintgoX6+distanceSprite.getWidth(), paintgoY6);
                      diamondSprite.setFrame(second);
                      diamondSprite.paint(g);
                      diamondSprite.setPosition(paintgoX6+(distanceSprite.getWidth()*2), paintgoY6);
                      diamondSprite.setFrame(third);
                      diamondSprite.paint(g);
                    }
                   
    			

    		}
    	}
    }
	/**
	 * Resets a run. It zeroes the counters and the score fields, rebuilds the strip and train,
	 * clears the outcome and button flags, brings Start back and puts x1 at 175. HeartCount is not
	 * touched, so callers that need three lives set it first.
	 */
	public void reActivate() {
		
		setscore();
		score.diamond=0;
		score.star=0;
		score.gold=0;
		score.score=0;
		
		bgstrip.initStripStyle();
		bgstrip.init();
		Trains.init();
		// startButtonPressed back to true makes buttons() show Start again and hold the train
		// until it is pressed.
		collideState = true;
		levelComplete = false;
		collide = false;
		startButtonPressed=true;
		gameOver = false;
		collide = false;
		DownButtonPressed = false;
		deerButtonPressed = false;
		UpButtonPressed = false;
		jumpButtonPressed = false;
		// The run position returns to its starting value for the next play.
		x1=175;
	}
	private void paintStrip(Graphics g) {
		bgstrip.doPaint(g);
	}
	/**
	 * One tick. The state machine goes first, so a flag raised by the last event switches the
	 * screen before movement runs. Then the current screen moves unless press is set.
	 */
	public void doMovements() {
		runScreenStateMachine();
		if (!press) {
			if (curScreen == GAMESCREEN) {
				doMovmentsGameScreen();
			} else if(curScreen == LEVELSCREEN){
				doMovmentsLevelScreen();
			}
			
		}
		// While the train runs and the strip is up, waitCnt climbs once per unpressed tick. It
		// passes 500 on tick 501, and the next tick hides the strip and restarts the count.
		if (Trains.Start == true) {
			if (TrainRunnerV12.mc.allbut == true) {
				if (!press) {
					if (waitCnt > 500) {
						waitCnt = 0;
						TrainRunnerV12.mc.allbut = false;
					} else {
						waitCnt++;
					}
				}
			}
		}
	
	}
    
  /**
   * Zeroes this canvas's counters, score.score and distance. Callers usually pair it with
   * score.setScoreZero.
   */
  private void setscore(){
				diamonds=0;
    		 	scores=0;
  			 score.score=0;
  	  		 golds=0;
  		   stars=0;
  		   distance=0;	
  	}
	
	 /**
	  * Called on every game tick. On a completed level, star1 or more gives frame 3 and star2 or
	  * more gives 2, and anything else gives 1. When the level is not complete the frame is 0.
	  */
	 public void starSetting(){
			

	      // Example for level 4 with score 5200: it is below 5500 but at least 5000, so frame 2.
	      if(levelComplete==true&&Level==1){
	    	  
	    	   
	  	      if (score.score >=L1star1) {
	  	    	  starSprite2.setFrame(3);
	  		   
	  	      }else if(score.score>=L1star2){
	  	    	  starSprite2.setFrame(2);
	  		    
	  	      }else if(score.score>=L1star3){
	  	    	  starSprite2.setFrame(1);
	  		   
	  	      }else {
	  	    	  starSprite2.setFrame(1);
	  	    	  
	  	    	  
	  	      }
	  	     
	         
	      }else if(levelComplete==true&&Level==2){
	    	  
	    	   
	  	      if (score.score >=L2star1) {
	  	    	  starSprite2.setFrame(3);
	  		   
	  	      }else if(score.score>=L2star2){
	  	    	  starSprite2.setFrame(2);
	  		    
	  	      }else if(score.score>=L2star3){
	  	    	  starSprite2.setFrame(1);
	  		   
	  	      }else {
	  	    	  starSprite2.setFrame(1);
	  	    	  
	  	    	  
	  	      }
	  	      
	      }else if(levelComplete==true&&Level==3){
	    	  
	    	   
	  	      if (score.score >=L3star1) {
	  	    	  starSprite2.setFrame(3);
	  		   
	  	      }else if(score.score>=L3star2){
	  	    	  starSprite2.setFrame(2);
	  		    
	  	      }else if(score.score>=L3star3){
	  	    	  starSprite2.setFrame(1);
	  		   
	  	      }else {
	  	    	  starSprite2.setFrame(1);
	  	    	  
	  	    	  
	  	      }
	  	      
	      }
	      else if(levelComplete==true&&Level==4){
	    	  
	    	   
	  	      if (score.score >=L4star1) {
	  	    	  starSprite2.setFrame(3);
	  		   
	  	      }else if(score.score>=L4star2){
	  	    	  starSprite2.setFrame(2);
	  		    
	  	      }else if(score.score>=L4star3){
	  	    	  starSprite2.setFrame(1);
	  		   
	  	      }else {
	  	    	  starSprite2.setFrame(1);
	  	    	  
	  	    	  
	  	      }
	  	  
	      }
	      else if(levelComplete==true&&Level==5){
	    	  
	    	   
	  	      if (score.score >=L5star1) {
	  	    	  starSprite2.setFrame(3);
	  		   
	  	      }else if(score.score>=L5star2){
	  	    	  starSprite2.setFrame(2);
	  		    
	  	      }else if(score.score>=L5star3){
	  	    	  starSprite2.setFrame(1);
	  		   
	  	      }else {
	  	    	  starSprite2.setFrame(1);
	  	    	  
	  	    	  
	  	      }
	  	     
	     
	      }
	      else if(levelComplete==true&&Level==6){
	    	  
	    	   
	  	      if (score.score >=L6star1) {
	  	    	  starSprite2.setFrame(3);
	  		   
	  	      }else if(score.score>=L6star2){
	  	    	  starSprite2.setFrame(2);
	  		    
	  	      }else if(score.score>=L6star3){
	  	    	  starSprite2.setFrame(1);
	  		   
	  	      }else {
	  	    	  starSprite2.setFrame(1);
	  	    	  
	  	    	  
	  	      }
	  	     
	     
	      }else{
	    	  // The collision and game-over panels also paint starSprite2, and this branch leaves
	    	  // them at frame 0.
	    	  starSprite2.setFrame(0);
	      }
	  }
	  
	  
	  /**
	   * Tick order: fall handling, train motion, strip scrolling by x1, input, lives, collisions,
	   * level end, then stars. So a life lost in fallingState can end the game in the same tick.
	   */
	  public void doMovmentsGameScreen() {
		if (!press) {
			// A fall is handled first so that the collide state is set before the train moves
			// again.
			fallingState();
			Trains.doMovement();
			moveBgStrip();
			CheckInputs();
			handleLives();
			checkCollisions();
			handleLevels();
			starSetting();
			// report2 comes from Retry and is used only while the level is not complete.
			if (report2 && (!levelComplete)) {
				report2 = false;
				// Past strip index 33, x1 jumps to 22100. Otherwise it returns to 175 and the
				// strip is reset through initGameOver.
				if (bgstrip.curStripIdx >= 34) {
					x1 = 22100;
				} else {
					x1 = 175;
					bgstrip.initGameOver();	
				}
			}
			
			// each level maps to a speed mode; the mode picks the step size
			if(Level == 1){
				mode = 6;
			}else if (Level == 2) {
				mode = 5;
			}else if (Level == 3) {
				mode = 4;
			}else if (Level == 4) {
				mode = 3;
			}else if (Level == 5) {
				mode = 2;
			}else if (Level == 6) {
				mode = 1;				
			}
			
		 // Lower levels step less per tick. On a 240-wide screen, level 6 (mode 1) steps 240/25 =
		 // 9 and level 1 (mode 6) steps 240/33 = 7, using integer division.
		 if(mode == 0){
				step = super.screenWidth/25;
			}else if(mode == 1){
				step = super.screenWidth/25;
			}else if(mode == 2){
				step = super.screenWidth/27;
			}else if(mode == 3){
				step = super.screenWidth/27;
			}else if(mode == 4){
				step = super.screenWidth/30;
			}else if(mode == 5){
				step = super.screenWidth/30;
			}else if(mode == 6){
				step = super.screenWidth/33;
			}
			
			// stepDur is what moveBgStrip adds to x1, so the new speed takes effect from the next
			// tick.
			stepDur = step;

		}
		
	}
	  /**
	   * Moves only the level screen's buttons and only while press is false.
	   */
	  public void doMovmentsLevelScreen() {
			if (!press) {

				levelC.domevement();

			}
		}
	  public void doMovmentsAdScreen(){
		    	  
		      }

        
    /** this method controls all the screens of the game and
     * keeps a track of what is to be displayed on the screen
     * it also serves as boolean controller to know whether
     * to switch (or not) from one screen to another */

    public void runScreenStateMachine() 
    {
        switch (SCREENSTATE) 
        {
            // From the level screen, the game request wins when both flags are set. Entering the
            // game calls bgstrip.initLevel with the chosen Level before switching.
            case LEVELSCREEN:
            // Only the flag that is acted on is cleared, so a load request set together with a
            // game request stays set.
            if (switchToGameScreen) 
            {
                switchToGameScreen = false;            
                bgstrip.initLevel(Level);
                SCREENSTATE = GAMESCREEN;
                curScreen = GAMESCREEN;
            } //end if
            else if (switchToLoadScreen)
            {
                switchToLoadScreen = false;
                
                SCREENSTATE = LOADSCREEN;
                curScreen = LOADSCREEN;
            }//end else if
            break;
            // Leaving the game puts the train in Trains.IDLE before the level screen takes over.
            case GAMESCREEN:
             if (switchToLevelScreen)
             {
                 Trains.setState(Trains.IDLE);
                 switchToLevelScreen = false;
                 SCREENSTATE = LEVELSCREEN;
                 curScreen = LEVELSCREEN;
             }//end if
             else if (switchToAdScreen)
             {
                 switchToAdScreen = false;
                 SCREENSTATE = ADSCREEN;
                 curScreen = ADSCREEN;
             }//end else if
             break;
             // ADSCREEN stays until switchToLevelScreen is set. Otherwise it sets itself again.
             case ADSCREEN:
              if (switchToLevelScreen) 
              {
                switchToLevelScreen = false;
                SCREENSTATE = LEVELSCREEN;
                curScreen = LEVELSCREEN;
              }//end if
              else 
              {
                SCREENSTATE = ADSCREEN;
                curScreen = ADSCREEN;
              }//end else
              break;
            // LOADSCREEN has no exit here: once it is entered, every tick keeps it.
            case LOADSCREEN:
                SCREENSTATE = LOADSCREEN;
                curScreen = LOADSCREEN;
            break;
            
            // An unknown state value is sent to the game screen.
            default:
            {
                SCREENSTATE = GAMESCREEN;
                curScreen = GAMESCREEN;
                break;
            }//end default
        }//end switch
    }
        
      private void CheckInputs()
       {
          // jumping is blocked for animal types 2 and 0 (the latter only on a dig enemy collision)
          if ((Trains.curAnimal != Trains.RHINO))
           {
              // Under these conditions, jump input is allowed.
              if ((Trains.curAnimal != Trains.SQUIRREL)||(!Trains.digEnemyCollision)) 
                {
                  // A new jump is taken from jumpButtonPressed only when no jump is counting and
                  // no downMove is in progress. Otherwise the old value is kept for the rest of
                  // the rise.
                  upKeyPressed = (upkeyPressedCnt == 0 
                                  && !downMove ) ? (jumpButtonPressed) : upKeyPressed;
                }//end if
               else
               {
                   upKeyPressed=false;
               }//end else 
               
          }//end if
          else
          {
              upKeyPressed=false;         
          }//end else
          // The strip learns about the rise or the drop before the counters below change, so it
          // sees this tick's state.
          bgstrip.checkInputs(upKeyPressed,downMove);
          
          // With maxFrameJump 15, the 15th rising tick puts the counter back to 0, ends the rise
          // and starts downMove.
          if (upKeyPressed) 
          {
              upkeyPressedCnt++;
              if (upkeyPressedCnt == maxFrameJump) 
              {
                  upkeyPressedCnt = 0;
                  upKeyPressed = false;
                  downMove = true;
              }//end if
          }
          else if (downMove)
          {
              // The drop ends as soon as bgstrip.maxMinY is greater than bgstrip.y.
              if (bgstrip.maxMinY > bgstrip.y) 
              {
                  downMove=false;
              }//end if
          }//end else if
          
          TrainscheckInput();
          
  }
      /**
       * Levels 1 to 3 end at bgstrip.maxX1 to maxX3. Any other level, or one whose own test fails,
       * ends when bgstrip.x is at or below bgstrip.maxX. Each inner branch sets levelComplete, so
       * reaching a limit always completes the level.
       */
      public void handleLevels() 
         {
            if ((bgstrip.x <= bgstrip.maxX1) && Level == 1)
            {
                if (Level < noOfLevels) 
                {
                    if (!levelComplete)
                        levelComplete = true;
                } //end if
                else
                {
                    levelComplete = true;
                }//end else
            }//end if
          else if ((bgstrip.x <= bgstrip.maxX2) && Level == 2){
                if (Level < noOfLevels) {
                   if (!levelComplete)
                        levelComplete = true;
                } //end if
                else
                {
                    levelComplete = true;
                }//end else
            }//end if
          else if ((bgstrip.x <= bgstrip.maxX3) && Level == 3) {
                if (Level < noOfLevels) {
                    
                   if (!levelComplete)
                        levelComplete = true;
                } //end if
                else
                {
                    levelComplete = true;
                }//end else
            }//end if
            else if ((bgstrip.x <= bgstrip.maxX)) 
            {
                // The Level < noOfLevels test does not change the result, because both branches
                // set levelComplete.
                if (Level < noOfLevels) {
                   if (!levelComplete) 
                       levelComplete = true;
                } //end if
                else 
                {
                   levelComplete = true;
                }//end else
            }//end else    
    }
    /**
     * x1 grows only while the train runs, but domovements gets x1 on every tick.
     */
    private void moveBgStrip() 
     {
         if (Trains.Start) {
                x1 += stepDur;      
             }//end if
         // The second argument, 150.0F, is the same on every call.
         bgstrip.domovements(x1,150.0F);
     }

    // Collision checks between the trains and the track, fire, stone, bomb, diamond and gold sprites,
    // plus lives, score and user input routing.

    private void checkCollisions() {

        // Trains.left chooses the sprite set: true tests the fv sprites and false the sv sprites.
        // A hit needs Trains.checkCollision to return true and, for most hazards, the sprite to be
        // visible. This method only raises flags on bgstrip and Trains.
        if (Trains.left) {

       // The track down-cut is tested only while bgstrip.trackdowncut is set. A hit sets
       // Trains.digEnemyCollision, which blocks jumping in CheckInputs.
       if (bgstrip.trackdowncut) {
                    if (Trains.checkCollision(0,bgstrip.trackCollisionSprite1, bgstrip.trackCollisionSprite1.getX(), bgstrip.trackCollisionSprite1.getY(), 
                            bgstrip.trackCollisionSprite1.getWidth(), bgstrip.trackCollisionSprite1.getHeight())&&bgstrip.trackCollisionSprite1.isVisible()) {
                        Trains.digEnemyCollision = true;
                        bgstrip.downcutFlag = true;
                        System.out.println("fv track downcut");
                    }
                }
              // The three front-view bombs are tested whatever bgstrip's flags say, and each hit
              // sets Trains.herodamage.
              if (Trains.checkCollision(0,bgstrip.fvleftbombSprite, bgstrip.fvleftbombSprite.getX(), bgstrip.fvleftbombSprite.getY(), 
                            bgstrip.fvleftbombSprite.getWidth(), bgstrip.fvleftbombSprite.getHeight())&&bgstrip.fvleftbombSprite.isVisible()) {
                        Trains.herodamage = true;
                        bgstrip.fvleftbombFlag = true;
                        System.out.println(" fv fvleftbombSprite collision");
                    }
              if (Trains.checkCollision(0,bgstrip.fvcenterbombSprite, bgstrip.fvcenterbombSprite.getX(), bgstrip.fvcenterbombSprite.getY(),
                         bgstrip.fvcenterbombSprite.getWidth(), bgstrip.fvcenterbombSprite.getHeight())&&bgstrip.fvcenterbombSprite.isVisible()) {
                      Trains.herodamage = true;
                      bgstrip.fvcenterbombFlag = true;
                      System.out.println(" fv fvcenterbombSprite collision");
                 }
              if (Trains.checkCollision(0,bgstrip.fvrightbombSprite, bgstrip.fvrightbombSprite.getX(), bgstrip.fvrightbombSprite.getY(), 
                          bgstrip.fvrightbombSprite.getWidth(), bgstrip.fvrightbombSprite.getHeight())&&bgstrip.fvrightbombSprite.isVisible()) {
                      Trains.herodamage = true;
                      bgstrip.fvrightbombFlag = true;
                      System.out.println(" fv fvleftbombSprite collision");
                  }
              // FV Fire Sprite With Hero......................................................
                    if (bgstrip.fvleftfire) {
                        // Each fire sprite is tested only while its bgstrip flag is set, as well
                        // as being visible.
                        if (Trains.checkCollision(0,bgstrip.fvleftfireSprite, bgstrip.fvleftfireSprite.getX(), bgstrip.fvleftfireSprite.getY(),
                                bgstrip.fvleftfireSprite.getWidth(), bgstrip.fvleftfireSprite.getHeight())&&bgstrip.fvleftfireSprite.isVisible()) {
                            Trains.herodamage = true;
                            bgstrip.fvleftfireFlag = true;
                            System.out.println(" fv fvleftfireSprite collision");
                        }
                    }

                    if (bgstrip.fvcenterfire) {
                        if (Trains.checkCollision(0,bgstrip.fvcenterfireSprite, bgstrip.fvcenterfireSprite.getX(), bgstrip.fvcenterfireSprite.getY(),
                                bgstrip.fvcenterfireSprite.getWidth(), bgstrip.fvcenterfireSprite.getHeight())&&bgstrip.fvcenterfireSprite.isVisible()) {
                            Trains.herodamage = true;
                            bgstrip.fvcenterfireFlag = true;
                            System.out.println(" fv fvcenterfireSprite collision");
                        }
                    }

                    if (bgstrip.fvrightfire) {
                        if (Trains.checkCollision(0,bgstrip.fvrightfireSprite, bgstrip.fvrightfireSprite.getX(), bgstrip.fvrightfireSprite.getY(),
                                bgstrip.fvrightfireSprite.getWidth(), bgstrip.fvrightfireSprite.getHeight())&&bgstrip.fvrightfireSprite.isVisible()) {
                            Trains.herodamage = true;
                            bgstrip.fvrightfireFlag = true;
                            System.out.println(" fv fvleftfireSprite collision");
                        }
                    }
          // FV Stone Sprite With Hero.........................................................................................

                    if (Trains.checkCollision(0,bgstrip.fvleftstoneSprite, bgstrip.fvleftstoneSprite.getX(), bgstrip.fvleftstoneSprite.getY(),
                             bgstrip.fvleftstoneSprite.getWidth(), bgstrip.fvleftstoneSprite.getHeight())&&bgstrip.fvleftstoneSprite.isVisible()) {
                            // The stone hits set herodamage and their own bgstrip flag, with no
                            // extra guard beyond visibility.
                            Trains.herodamage = true;
                            bgstrip.fvleftstoneFlag = true;
                            System.out.println(" fv fvleftstoneSprite collision");
                        }
                    if (Trains.checkCollision(0,bgstrip.fvcenterstoneSprite, bgstrip.fvcenterstoneSprite.getX(), bgstrip.fvcenterstoneSprite.getY(),
                                bgstrip.fvcenterstoneSprite.getWidth(), bgstrip.fvcenterstoneSprite.getHeight())&&bgstrip.fvcenterstoneSprite.isVisible()) {
                            Trains.herodamage = true;
                            bgstrip.fvcenterstoneFlag = true;
                            System.out.println(" fv fvcenterstoneSprite collision");
                        }
                    if (Trains.checkCollision(0,bgstrip.fvrightstoneSprite, bgstrip.fvrightstoneSprite.getX(), bgstrip.fvrightstoneSprite.getY(),
                                bgstrip.fvrightstoneSprite.getWidth(), bgstrip.fvrightstoneSprite.getHeight())&&bgstrip.fvrightstoneSprite.isVisible()) {
                            Trains.herodamage = true;
                            bgstrip.fvrightstoneFlag = true;
                            System.out.println(" fv fvleftstoneSprite collision");
                        }
       // FV Diamond with Hero.....................................................................................

                    for (int i = 0; i < 3; i++) {

                            // Each diamond slot i is tested only while bgstrip.fvdiamond[i] is
                            // set. A hit plays the positive sound when sound is on.
                            if (bgstrip.fvdiamond[i]) {
                                if (Trains.checkCollision(0,bgstrip.fvdiamondSprite[i], bgstrip.fvdiamondSprite[i].getX(), bgstrip.fvdiamondSprite[i].getY(),
                                        bgstrip.fvdiamondSprite[i].getWidth(), bgstrip.fvdiamondSprite[i].getHeight())&&bgstrip.fvdiamondSprite[i].isVisible()) {
                                    bgstrip.fvdiamondFlag[i] = true;
                                    if (TrainRunnerV12.mc.gc.soundEnable) {
                                        TrainRunnerV12.mc.gc.postive.runAudioAction(AudioPlayer.PLAY);
                                    }
                                    System.out.println(" fv diamond sprite ");
                                }
                            }
                        }

                        // The down-left fire clears its own guard on a hit, so it can match only
                        // once until bgstrip sets it again.
                        if (bgstrip.downlfire) {
                            if (Trains.checkCollision(0,bgstrip.fireSprite, bgstrip.fireSprite.getX(), bgstrip.fireSprite.getY(),
                                    bgstrip.fireSprite.getWidth(), bgstrip.fireSprite.getHeight())&&bgstrip.fireSprite.isVisible()) {
                                bgstrip.downlfire = false;
                                System.out.println("s fire sprite");
                            }
                        }
                        
                        // Gold slots have no visibility test. A hit sets Trains.heroblast and the
                        // slot's flag.
                        for (int i = 0; i < 5; i++) {

                            if (bgstrip.fvgolds[i]) {
                                if (Trains.checkCollision(0,bgstrip.fvgoldsSprite[i], bgstrip.fvgoldsSprite[i].getX(), bgstrip.fvgoldsSprite[i].getY(), 
                                        bgstrip.fvgoldsSprite[i].getWidth(), bgstrip.fvgoldsSprite[i].getHeight())) {
                                    Trains.heroblast = true;
                                    bgstrip.fvgoldsFlag[i] = true;
                                    if (TrainRunnerV12.mc.gc.soundEnable) {
                                        TrainRunnerV12.mc.gc.postive.runAudioAction(AudioPlayer.PLAY);
                                    }
                                    System.out.println("FV gold coin sprite ");
                                }
                            }
                        }
                        
                        // The single up-cut is tested only while bgstrip.singleupcut holds, and a
                        // hit blocks jumping like the down-cut.
                        if (bgstrip.singleupcut) {
                            if (Trains.checkCollision(0,bgstrip.trackCollisionSprite2, bgstrip.trackCollisionSprite2.getX(), 
                                    bgstrip.trackCollisionSprite2.getY(), bgstrip.trackCollisionSprite2.getWidth(), bgstrip.trackCollisionSprite2.getHeight())&&bgstrip.trackCollisionSprite2.isVisible()) {
                                System.out.println("single track collision");
                                Trains.digEnemyCollision = true;
                                bgstrip.singleupcutFlag = true;
                            }
                        }

                   
              }  
        // Side-view set, used when Trains.left is false.
        if (!Trains.left) {

                    // Side-view diamonds, like gold, have no visibility test.
                    for (int i = 0; i < 3; i++) {

                        if (bgstrip.svdiamond[i]) {
                            if (Trains.checkCollision(0,bgstrip.svdiamondsSprite[i], bgstrip.svdiamondsSprite[i].getX(), bgstrip.svdiamondsSprite[i].getY(), 
                                    bgstrip.svdiamondsSprite[i].getWidth(), bgstrip.svdiamondsSprite[i].getHeight())) {
                                bgstrip.svdiamondFlag[i] = true;
                                if (TrainRunnerV12.mc.gc.soundEnable) {
                                    TrainRunnerV12.mc.gc.postive.runAudioAction(AudioPlayer.PLAY);
                                }
                                System.out.println(" fv diamond sprite ");
                            }
                        }
                    }
                    // Side-view fire, stone and bomb tests have no bgstrip guard. Each hit raises
                    // herodamage and its own flag.
                    if (Trains.checkCollision(0,bgstrip.svleftfireSprite, bgstrip.svleftfireSprite.getX(), bgstrip.svleftfireSprite.getY(), 
                            bgstrip.svleftfireSprite.getWidth(), bgstrip.svleftfireSprite.getHeight())&&bgstrip.svleftfireSprite.isVisible()) {
                        Trains.herodamage = true;
                        bgstrip.svleftfireFlag = true;
                        System.out.println(" sv svleftfireSprite collision");
                    }

                    if (Trains.checkCollision(0,bgstrip.svcenterfireSprite, bgstrip.svcenterfireSprite.getX(), bgstrip.svcenterfireSprite.getY(), 
                              bgstrip.svcenterfireSprite.getWidth(), bgstrip.svcenterfireSprite.getHeight())&&bgstrip.svcenterfireSprite.isVisible()) {
                          Trains.herodamage = true;
                          bgstrip.svcenterfireFlag = true;
                          System.out.println(" sv svcenterfireSprite collision");
                      }

                    if (Trains.checkCollision(0,bgstrip.svrightfireSprite, bgstrip.svrightfireSprite.getX(), bgstrip.svrightfireSprite.getY(),
                                bgstrip.svrightfireSprite.getWidth(), bgstrip.svrightfireSprite.getHeight())&&bgstrip.svrightfireSprite.isVisible()) {
                            Trains.herodamage = true;
                            bgstrip.svrightfireFlag = true;
                            System.out.println(" sv svleftfireSprite collision");
                        }

         // SV Stone Sprite With Hero......................................................................................

                        if (Trains.checkCollision(0,bgstrip.svleftstoneSprite, bgstrip.svleftstoneSprite.getX(), bgstrip.svleftstoneSprite.getY(),
                                 bgstrip.svleftstoneSprite.getWidth(), bgstrip.svleftstoneSprite.getHeight())&&bgstrip.svleftstoneSprite.isVisible()) {
                                Trains.herodamage = true;
                                bgstrip.svleftstoneFlag = true;
                                System.out.println(" sv svleftstoneSprite collision");
                            }
                        if (Trains.checkCollision(0,bgstrip.svcenterstoneSprite, bgstrip.svcenterstoneSprite.getX(), bgstrip.svcenterstoneSprite.getY(),
                                    bgstrip.svcenterstoneSprite.getWidth(), bgstrip.svcenterstoneSprite.getHeight())&&bgstrip.svcenterstoneSprite.isVisible()) {
                                Trains.herodamage = true;
                                bgstrip.svcenterstoneFlag = true;
                                System.out.println(" sv svcenterstoneSprite collision");
                            }
                        if (Trains.checkCollision(0,bgstrip.svrightstoneSprite, bgstrip.svrightstoneSprite.getX(), bgstrip.svrightstoneSprite.getY(),
                                    bgstrip.svrightstoneSprite.getWidth(), bgstrip.svrightstoneSprite.getHeight())&&bgstrip.svrightstoneSprite.isVisible()) {
                                Trains.herodamage = true;
                                bgstrip.svrightstoneFlag = true;
                                System.out.println(" sv svrightstoneSprite collision");
                            }
         // SV bombWith Hero...................................................................................................

                        if (Trains.checkCollision(0,bgstrip.svleftbombSprite, bgstrip.svleftbombSprite.getX(), bgstrip.svleftbombSprite.getY(),
                                 bgstrip.svleftbombSprite.getWidth(), bgstrip.svleftbombSprite.getHeight())&&bgstrip.svleftbombSprite.isVisible()) {
                                Trains.herodamage = true;
                                bgstrip.svleftbombFlag = true;
                                System.out.println(" sv svleftbombSprite collision");
                            }
                        if (Trains.checkCollision(0,bgstrip.svcenterbombSprite, bgstrip.svcenterbombSprite.getX(), bgstrip.svcenterbombSprite.getY(),
                                  bgstrip.svcenterbombSprite.getWidth(), bgstrip.svcenterbombSprite.getHeight())&&bgstrip.svcenterbombSprite.isVisible()) {
                                Trains.herodamage = true;
                                bgstrip.svcenterbombFlag = true;
                                System.out.println(" sv svcenterbombSprite collision");
                            }
                        if (Trains.checkCollision(0,bgstrip.svrightbombSprite, bgstrip.svrightbombSprite.getX(), bgstrip.svrightbombSprite.getY(),
                                    bgstrip.svrightbombSprite.getWidth(), bgstrip.svrightbombSprite.getHeight())&&bgstrip.svrightbombSprite.isVisible()) {
                                Trains.herodamage = true;
                                bgstrip.svrightbombFlag = true;
                                System.out.println(" sv svleftbombSprite collision");
                            }

                        // The single down-cut also sets singledowntrackcollisionpaint, together
                        // with the dig-enemy flag.
                        if (bgstrip.singledowncut) {
                            if (Trains.checkCollision(0,bgstrip.trackCollisionSprite02, bgstrip.trackCollisionSprite02.getX(), 
                                    bgstrip.trackCollisionSprite02.getY(), bgstrip.trackCollisionSprite02.getWidth(), bgstrip.trackCollisionSprite02.getHeight())&&bgstrip.trackCollisionSprite02.isVisible()) {
                                System.out.println("single track collision");
                                Trains.digEnemyCollision = true;
                                bgstrip.singledowntrackcollisionpaint = true;
                                bgstrip.singledowncutFlag = true;
                            }
                        }

                        // The loop runs once, so only svdiamondsSprite[0] is tested for the single
                        // diamond. Each hit adds 50 to scores and 1 to diamonds and pushes both
                        // into score.
                        for (int i = 0; i < 1; i++) {
                            if (bgstrip.svsdiamond) {
                                if (Trains.checkCollision(0,bgstrip.svdiamondsSprite[i], bgstrip.svdiamondsSprite[i].getX(), 
                                        bgstrip.svdiamondsSprite[i].getY(),bgstrip.svdiamondsSprite[i].getWidth(), 
                                        bgstrip.svdiamondsSprite[i].getHeight())) {
                                    bgstrip.svsdiamondFlag = true;
                                    scores += 50;
                                    score.score = scores;
                                    System.out.println("svdiamondSprite collision");
                                    diamonds++;
                                    score.diamond = diamonds;
                                    
                                }
                            }
                        }

                        // The up-cut test has no visibility check. A hit raises the paint flag and
                        // the up-cut flag and blocks jumping.
                        if (bgstrip.upcut) {
                            if (Trains.checkCollision(0,bgstrip.trackCollisionSprite01, bgstrip.trackCollisionSprite01.getX(), 
                                    bgstrip.trackCollisionSprite01.getY(), bgstrip.trackCollisionSprite01.getWidth(), bgstrip.trackCollisionSprite01.getHeight())) {
                                System.out.println("track upcut");
                                Trains.digEnemyCollision = true;
                                bgstrip.upcuttrackcollisionpaint = true;
                                bgstrip.upcutFlag = true;
                            }
                        }


                  

                        // The single diamond only raises bgstrip.singleflag here.
                        if (bgstrip.singlediamond) {
                            if (Trains.checkCollision(0,bgstrip.singlediamondprite, bgstrip.singlediamondprite.getX(), bgstrip.singlediamondprite.getY(),
                                    bgstrip.singlediamondprite.getWidth(), bgstrip.singlediamondprite.getHeight())) {
                                bgstrip.singleflag = true;
                            }
                        }

                       


                        // The down-right and up-left fire share fireSprite with the down-left
                        // case, and each clears its own guard on a hit.
                        if (bgstrip.downrfire) {
                            if (Trains.checkCollision(0,bgstrip.fireSprite, bgstrip.fireSprite.getX(), bgstrip.fireSprite.getY(),
                                    bgstrip.fireSprite.getWidth(), bgstrip.fireSprite.getHeight())&&bgstrip.fireSprite.isVisible()) {
                                bgstrip.downrfire = false;
                                System.out.println("s downrfire");
                            }
                        }




                        // The up bomb raises bgstrip.upbomFlag only, and does not set herodamage.
                        if (bgstrip.upbom) {
                            if (Trains.checkCollision(0,bgstrip.svbomSprite, bgstrip.svbomSprite.getX(), bgstrip.svbomSprite.getY(),
                                    bgstrip.svbomSprite.getWidth(), bgstrip.svbomSprite.getHeight())&&bgstrip.svbomSprite.isVisible()) {
                                bgstrip.upbomFlag = true;
                                System.out.println("s upbom coin");
                            }
                        }

                        if (bgstrip.uplfire) {
                            if (Trains.checkCollision(0,bgstrip.fireSprite, bgstrip.fireSprite.getX(), bgstrip.fireSprite.getY(),
                                    bgstrip.fireSprite.getWidth(), bgstrip.fireSprite.getHeight())&&bgstrip.fireSprite.isVisible()) {
                                bgstrip.uplfire = false;
                                System.out.println("s fire sprite");
                            }
                        }

                        // Side-view gold is handled like front-view gold: heroblast plus the slot
                        // flag.
                        for (int i = 0; i < 5; i++) {

                            if (bgstrip.svgolds[i]) {
                                if (Trains.checkCollision(0,bgstrip.svgoldsSprite[i], bgstrip.svgoldsSprite[i].getX(), bgstrip.svgoldsSprite[i].getY(), 
                                        bgstrip.svgoldsSprite[i].getWidth(), bgstrip.svgoldsSprite[i].getHeight())) {
                                    Trains.heroblast = true;
                                    bgstrip.svgoldsFlag[i] = true;
                                    if (TrainRunnerV12.mc.gc.soundEnable) {
                                        TrainRunnerV12.mc.gc.postive.runAudioAction(AudioPlayer.PLAY);
                                    }
                                    System.out.println("SV gold coin sprite ");
                                }
                            }
                        }
                    }
            
        }
    /**
     * Checks lives on every tick and passes Level to score.
     */
    public void handleLives() {



        // gameOver is set here and never cleared here. The Ok, Start and Retry handlers clear it.
        if (HeartCount == 0) {
            gameOver = true;
        }



        // score receives the level on every tick, after the life check.
        score.setLevel(Level);
    }
    /**
     * Not the same as setScore(): this one passes a value on to score.setScore.
     */
    public void SetScore(int scr) {
        score.setScore(scr);
    }
    /**
     * Routes events only to the level and game screens. Events on ADSCREEN and LOADSCREEN are
     * dropped.
     */
    public void handleUserEvents(UserEvent event) {
        if (!press) {
            if (curScreen == LEVELSCREEN && !press) {
                handleLevelScreenEvents(event);
            } else if (curScreen == GAMESCREEN && !press) {
                handleGameScreenEvents(event);
            }
        }
    }


    /**
     * A touch down only shows pressed frames. Actions happen on touch up, and keys mirror the same
     * buttons.
     */
    public void handleGameScreenEvents(EoGameCanvas.UserEvent event) {

        if (curScreen == LEVELSCREEN) {
            return;
        }

        // The event's action, position, key code and key text are read once and then shared by
        // every case.
        int eventType = event.getAction();

        int px = event.getX();
        int py = event.getY();

        int keyCode = event.getKeyCode();
        String keyValue = event.getKeyValue();

        switch (eventType) {
            case UserEvent.actionDown:

                // These two calls test the slot boxes, but their results are not used on touch
                // down.
                press(px, py, downButtonX - 20, downButtonY - 10, downButtonW + 20, downButtonH);
                press(px, py, UpButtonX - 10, UpButtonY - 10, UpButtonW + 30, UpButtonH);
                // Ok and Retry share one spot and the startw by starth box, so visibility decides
                // which one reacts.
                if ((OkButton.isVisible()) && press(px, py, okx, oky, startw, starth)) {
                    OkButton.setFrame(1);
                }
                if (StartButton.isVisible() && press(px, py, butX, butY, butW, butH)) {
                    StartButton.setFrame(1);
                }

                DownButtonPressed = false;
                UpButtonPressed = false;
                // The exit box follows adimage in the same way paintHeader places the exit sprite.
                if (adimage == true) {
                    if (px > exitButtonX2 && px < exitButtonX2 + exitButtonW - 10 && py > exitButtonY2 && py < exitButtonY2 + exitButtonH + 30) {
                        exitSprite.setFrame(1);
                    }
                } else {
                    if (px > exitButtonX && px < exitButtonX + exitButtonW - 10 && py > exitButtonY && py < exitButtonY + exitButtonH + 30) {
                        exitSprite.setFrame(1);

                    }
                }
                if (RetryButton.isVisible() && press(px, py, okx, oky, startw, starth)) {
                    RetryButton.setFrame(1);
                }
                // A press in the jump zone clears the slot flags unless the train is falling or
                // Start is showing.
                if (press(px, py, jumpButtonX, jumpButtonY, jumpButtonW, jumpButtonH)) {
                    if (Trains.getCurState() != Trains.FALLING && !StartButton.isVisible()) {
                        DownButtonPressed = false;
                        deerButtonPressed = false;
                        UpButtonPressed = false;
                    }
                }
                break;

            case UserEvent.actionUp:

                // Banner releases reach the ad helper only while play is stopped and an ad image
                // exists.
                if (Trains.Start == false || gameOver || levelComplete || collide) {
                    if (adinst.adImage != null) {
                        adinst.PointerbannerRelease(px, py);
                    }
                }
                // Every touch up ends the jump on Trains and here, stops the click sound and
                // resets the pressed frames.
                Trains.jumpButtonPressed = false;
                if (TrainRunnerV12.mc.gc.soundEnable) {
                    TrainRunnerV12.mc.gc.click.runAudioAction(AudioPlayer.STOP);
                }
                jumpButtonPressed = false;

                jumpButtonPressed = false;

                // Pressed frames go back to 0 before the hit tests below.
                exitSprite.setFrame(0);
                OkButton.setFrame(0);
                RetryButton.setFrame(0);
                // The down slot sets Trains.left to true and the up slot sets it to false, which
                // chooses the set that checkCollisions tests. The down box reaches 20 left and 10
                // up, and the up box 10 left, 10 up and 30 wider.
                if (press(px, py, downButtonX - 20, downButtonY - 10, downButtonW + 20,
                        downButtonH)) {
                    Trains.jump = false;
                    Trains.left = true;
                    DownButtonPressed = false;
                    deerButtonPressed = false;
                    UpButtonPressed = false;
                    jumpButtonPressed = false;

                    report2 = false;

                    if (super.soundEnable) {
                        super.click.runAudioAction(AudioPlayer.PLAY);
                    }

                } else if (press(px, py, UpButtonX - 10, UpButtonY - 10, UpButtonW + 30,
                        UpButtonH)) {

                    // Choosing the up slot clears report2, so a pending Retry move of x1 is
                    // dropped.
                    Trains.jump = false;

                    Trains.left = false;
                    report2 = false;
                    DownButtonPressed = false;
                    deerButtonPressed = false;

                    jumpButtonPressed = false;

                    if (super.soundEnable) {
                        super.click.runAudioAction(AudioPlayer.PLAY);
                    }
                }

                // exit button: reset the run and return to the level screen
                if (adimage == true) {
                    // Applies the same train reset as levelsave, but the outcome flags and adHover
                    // stay as they are.
                    if (px > exitButtonX2 && px < exitButtonX2 + exitButtonW - 10 && py > exitButtonY2 && py < exitButtonY2 + exitButtonH + 30) {
                        score.setScoreZero();
                        setscore();
                        x1 = 175;
                        Trains.Y = Trains.startY;
                        Trains.X = Trains.startX;
                        Trains.STATE = Trains.IDLE;
                        Trains.digEnemyCollision = false;
                        Trains.left = false;

                        Trains.TrainsSprite = Trains.heroSprite;

                        Trains.curAnimal = Trains.SQUIRREL;
                        Trains.preAnimal = Trains.curAnimal;
                        Trains.squirrelButtonPressed = true;
                        switchToLevelScreen = true;
                    }
                } else {
                    if (px > exitButtonX && px < exitButtonX + exitButtonW - 10 && py > exitButtonY && py < exitButtonY + exitButtonH + 30) {
                        score.setScoreZero();
                        setscore();
                        x1 = 175;
                        Trains.Y = Trains.startY;
                        Trains.X = Trains.startX;
                        Trains.STATE = Trains.IDLE;
                        Trains.digEnemyCollision = false;
                        Trains.left = false;

                        Trains.TrainsSprite = Trains.heroSprite;
                        Trains.curAnimal = Trains.SQUIRREL;
                        Trains.preAnimal = Trains.curAnimal;
                        Trains.squirrelButtonPressed = true;
                        switchToLevelScreen = true;
                    }
                }

                // While Start is visible, any touch up resets the strip and x1, even one outside
                // the button. Only a hit on the button starts the run.
                if (StartButton.isVisible()) {
                    StartButton.setFrame(0);
                    bgstrip.initGameOver();
                    x1 = 175;
                    // A hit hides Start and plays the click when sound is on.
                    if (press(px, py, butX, butY, butW, butH)) {
                        if (super.soundEnable) {
                            super.click.runAudioAction(AudioPlayer.PLAY);
                        }
                        StartButton.setVisible(false);
                        // The train starts only if the level is not complete.
                        if (!levelComplete) {
                            levelComplete = false;
                            Trains.Start = true;
                        }
                        // Start after a game over restores three lives, clears the score and sends
                        // the player to the level screen through reActivate.
                        if (gameOver == true) {
                            gameOver = false;
                            adActivate = true;
                            gameOver = false;
                            HeartCount = 3;
                            score.setScoreZero();
                            setscore();
                            x1 = 175;
                            switchToLevelScreen = true;
                            reActivate();
                        }
                        // Clearing startButtonPressed stops buttons() from painting Start. After a
                        // collision only collide is cleared, so Start shows again.
                        if (collide) {
                            collide = false;
                        } else {
                            if (startButtonPressed) {
                                startButtonPressed = false;
                            }
                        }
                    }
                } else if (RetryButton.isVisible() && !levelComplete) {

                    // A Retry hit gives report2 to the next game tick, which places x1.
                    if (press(px, py, okx, oky, startw, starth)) {
                        report2 = true;

                        // Retry keeps the score in some cases and resets it in others. It always
                        // resets on levels 1 to 3. On levels 4 to 6 it resets only while
                        // bgstrip.curStripIdx is 33 or less; past strip 33 the score carries
                        // over.
                        if ((bgstrip.curStripIdx <= 33) && (Level == 4 || Level == 5 | Level == 6)) {

                            score.setScoreZero();
                            setscore();
                        }

                        if (Level == 1 | Level == 2 | Level == 3) {
                            score.setScoreZero();
                            setscore();
                        }

                        if (super.soundEnable) {
                            super.click.runAudioAction(AudioPlayer.PLAY);
                        }
                        // Hiding Retry and clearing report removes the collision panel and the
                        // alert before the train restarts.
                        RetryButton.setVisible(false);
                        report = false;
                        // The train restarts only when the level is not complete.
                        if (!levelComplete) {
                            levelComplete = false;
                            Trains.Start = true;
                        }
                        // Retry after a game over also restores three lives and returns to the
                        // level screen.
                        if (gameOver == true) {
                            gameOver = false;
                            adActivate = true;

                            gameOver = false;
                            HeartCount = 3;
                            setscore();
                            x1 = 175;
                            switchToLevelScreen = true;
                            reActivate();
                        }
                        if (collide) {
                            collide = false;
                        }
                    }
                } else {
                    // Ok handles both game over and level complete. Its pressed frame is reset
                    // even when the touch misses it.
                    if (OkButton.isVisible()) {
                        OkButton.setFrame(0);

                        if (press(px, py, okx, oky, startw, starth)) {
                            if (super.soundEnable) {
                                super.click.runAudioAction(AudioPlayer.PLAY);
                            }
                            OkButton.setVisible(false);
                            // Confirming a game over restores three lives and zeroes the score
                            // before returning to the level screen.
                            if (gameOver == true) {
                                adActivate = true;
                                gameOver = false;
                                HeartCount = 3;
                                score.setScoreZero();
                                setscore();
                                x1 = 175;
                                switchToLevelScreen = true;
                                reActivate();
                            }
                            // collide is cleared first. The level-complete branch runs only when
                            // collide was not set.
                            if (collide) {
                                collide = false;
                            }

                            else if (levelComplete) {
                                // A completed level resets the strip, updates the best score,
                                // rates the stars, unlocks the next level and returns to the level
                                // screen.
                                adActivate = true;
                                bgstrip.initGameOver();
                                // checkScore() runs first so that value and value2..value6 are
                                // filled in before the per-level comparison. Level 1 reads value
                                // directly, while levels 2 to 6 copy their own valueN into it.
                                checkScore();
                                if (Level == 1) {
                                    TrainRunnerV12.mc.Button2Activate = true;
                                    // Example: on level 3, a best of 3500 is below 3800 and at
                                    // least 3400, so its level button shows frame 2.
                                    if (value >= L1star1) {
                                        levelC.starlevel1Button.ShowHover3frame(3);
                                    } else if (value >= L1star2) {
                                        levelC.starlevel1Button.ShowHover3frame(2);

                                    } else if (value >= L1star3) {
                                        levelC.starlevel1Button.ShowHover3frame(1);
                                    } else {
                                        levelC.starlevel1Button.ShowHover3frame(1);
                                    }
                                } else if (Level == 2) {
                                    // Each later level copies its own best into value before
                                    // rating, so value always holds the rated best.
                                    value = value2;
                                    if (value >= L2star1) {
                                        levelC.starlevel2Button.ShowHover3frame(3);
                                    } else if (value >= L2star2) {
                                        levelC.starlevel2Button.ShowHover3frame(2);

                                    } else if (value >= L2star3) {
                                        levelC.starlevel2Button.ShowHover3frame(1);
                                    } else {
                                        levelC.starlevel2Button.ShowHover3frame(1);

                                    }
                                    TrainRunnerV12.mc.Button3Activate = true;
                                } else if (Level == 3) {
                                    value = value3;
                                    if (value >= L3star1) {
                                        levelC.starlevel3Button.ShowHover3frame(3);
                                    } else if (value >= L3star2) {
                                        levelC.starlevel3Button.ShowHover3frame(2);

                                    } else if (value >= L3star3) {
                                        levelC.starlevel3Button.ShowHover3frame(1);
                                    } else {
                                        levelC.starlevel3Button.ShowHover3frame(1);

                                    }
                                    TrainRunnerV12.mc.Button4Activate = true;
                                } else if (Level == 4) {
                                    value = value4;
                                    if (value >= L4star1) {
                                        levelC.starlevel4Button.ShowHover3frame(3);
                                    } else if (value >= L4star2) {
                                        levelC.starlevel4Button.ShowHover3frame(2);

                                    } else if (value >= L4star3) {
                                        levelC.starlevel4Button.ShowHover3frame(1);
                                    } else {
                                        levelC.starlevel4Button.ShowHover3frame(1);

                                    }
                                    TrainRunnerV12.mc.Button5Activate = true;
                                } else if (Level == 5) {
                                    value = value5;
                                    if (value >= L5star1) {
                                        levelC.starlevel5Button.ShowHover3frame(3);
                                    } else if (value >= L5star2) {
                                        levelC.starlevel5Button.ShowHover3frame(2);

                                    } else if (value >= L5star3) {
                                        levelC.starlevel5Button.ShowHover3frame(1);
                                    } else {
                                        levelC.starlevel5Button.ShowHover3frame(1);

                                    }
                                    TrainRunnerV12.mc.Button6Activate = true;
                                } else if (Level == 6) {
                                    value = value6;
                                    if (value >= L6star1) {
                                        levelC.starlevel6Button.ShowHover3frame(3);
                                    } else if (value >= L6star2) {
                                        levelC.starlevel6Button.ShowHover3frame(2);

                                    } else if (value >= L6star3) {
                                        levelC.starlevel6Button.ShowHover3frame(1);
                                    } else {
                                        levelC.starlevel6Button.ShowHover3frame(1);

                                    }

                                }
                                // The next level is unlocked again here. Level 6 unlocks nothing.
                                // Then the screen switch is requested and the run reset.
                                if (levelComplete) {

                                    if (Level == 1) {
                                        TrainRunnerV12.mc.Button2Activate = true;
                                    } else if (Level == 2) {
                                        TrainRunnerV12.mc.Button3Activate = true;
                                    } else if (Level == 3) {
                                        TrainRunnerV12.mc.Button4Activate = true;
                                    } else if (Level == 4) {
                                        TrainRunnerV12.mc.Button5Activate = true;
                                    } else if (Level == 5) {
                                        TrainRunnerV12.mc.Button6Activate = true;
                                    }
                                    // The switch to the level screen happens on the next tick,
                                    // inside runScreenStateMachine.
                                    switchToLevelScreen = true;
                                    reActivate();

                                }

                            }
                        }
                    }
                }

                break;
            case UserEvent.keyDown:
                // On key down the direction keys do nothing. SOFT2 shows the exit as pressed, and
                // Select shows the pressed frame of the visible Start, Retry or Ok.
                if (curScreen == GAMESCREEN) {

                    if (keyValue.equals("Left") || keyValue.equals("4")
                            || keyCode == Canvas.LEFT) {

                    } else if (keyValue.equals("Right") || keyValue.equals("5")
                            || keyCode == Canvas.RIGHT) {

                    } else if (keyValue.equals("Down") || keyValue.equals("8")
                            || keyCode == Canvas.DOWN) {

                    } else if (keyValue.equals("Up") || keyValue.equals("2")) {

                    }
                    // Key text and codes are checked again here, separately from the direction
                    // chain above.
                    if (keyValue.equals("SOFT1") || keyValue.equals("Left selection key")) {
                    } else if (keyValue.equals("SOFT2") || keyValue.equals("Right selection key")) {
                        exitSprite.setFrame(1);
                    } else if (keyValue.equals("Select") || keyCode == Canvas.FIRE
                            || keyValue.equals("5") || keyCode == 0) {
                        // Retry and Ok show their pressed frame only when Start is hidden.
                        if (StartButton.isVisible()) {
                            StartButton.setFrame(1);
                        }
                        if (!StartButton.isVisible()
                                && RetryButton.isVisible()) {
                            RetryButton.setFrame(1);
                        }
                        if (!(StartButton.isVisible())
                                && !(StartButton.isVisible())
                                && OkButton.isVisible()) {
                            OkButton.setFrame(1);
                        }
                    }
                }
                break;
            case UserEvent.keyUp:


                // Key up resets the pressed frames. Any key up while Start is hidden ends the jump
                // flag.
                if (StartButton.isVisible()) {
                    StartButton.setFrame(0);
                } else if (!(StartButton.isVisible())) {
                    jumpButtonPressed = false;
                }
                if (RetryButton.isVisible()) {
                    RetryButton.setFrame(0);
                }
                exitSprite.setFrame(0);
                if (keyValue.equals("Left") || keyValue.equals("4")
                        || keyCode == Canvas.LEFT || keyValue.equals("Right")
                        || keyValue.equals("5")) {
                }
                if (keyValue.equals("SOFT2")
                        || keyValue.equals("Right selection key")) {
                    // right soft key acts as exit: reset the run and return to the level screen
                    if (adimage == true) {
                        score.setScoreZero();
                        setscore();
                        x1 = 175;
                        Trains.Y = Trains.startY;
                        Trains.X = Trains.startX;
                        Trains.STATE = Trains.IDLE;
                        Trains.digEnemyCollision = false;
                        Trains.left = false;

                        Trains.TrainsSprite = Trains.heroSprite;
                        Trains.curAnimal = Trains.SQUIRREL;
                        Trains.preAnimal = Trains.curAnimal;
                        Trains.squirrelButtonPressed = true;
                        switchToLevelScreen = true;
                        return;
                    }
                    score.setScoreZero();
                    setscore();
                    x1 = 175;
                    Trains.Y = Trains.startY;
                    Trains.X = Trains.startX;
                    Trains.STATE = Trains.IDLE;
                    Trains.digEnemyCollision = false;
                    Trains.left = false;

                    Trains.TrainsSprite = Trains.heroSprite;
                    Trains.curAnimal = Trains.SQUIRREL;
                    Trains.preAnimal = Trains.curAnimal;
                    Trains.squirrelButtonPressed = true;
                    switchToLevelScreen = true;
                    return;
                } else if (keyValue.equals("Down")
                        || keyValue.equals("8") || keyCode == Canvas.DOWN) {

                    // Down acts like the down slot, but only during normal running play.
                    if (!levelComplete && !gameOver && !collide && Trains.Start == true) {

                        if (super.soundEnable) {
                            super.click.runAudioAction(AudioPlayer.PLAY);
                        }
                        Trains.jump = false;
                        Trains.left = true;
                        DownButtonPressed = false;
                        deerButtonPressed = false;
                        UpButtonPressed = false;

                        jumpButtonPressed = false;
                    }
                    // Both branches clear adHover, so Down always moves focus off the banner.
                    if (curScreen == GAMESCREEN
                            && (levelComplete || gameOver || collide || Trains.Start == false)
                            && adinst.adImage != null) {
                        adHover = false;
                    } else {
                        adHover = false;
                    }

                } else if (keyValue.equals("Up")
                        || keyValue.equals("2") || keyCode == Canvas.UP) {

                    // Up acts like the up slot during play. While play is stopped and an ad
                    // exists, it also focuses the banner.
                    if (!levelComplete && !gameOver && !collide && Trains.Start == true) {

                        if (super.soundEnable) {
                            super.click.runAudioAction(AudioPlayer.PLAY);
                        }
                        Trains.jump = false;
                        Trains.left = false;
                        DownButtonPressed = false;
                        deerButtonPressed = false;

                        jumpButtonPressed = false;
                    }
                    // the ad banner can be focused while play is stopped
                    if (curScreen == GAMESCREEN
                            && (levelComplete || gameOver || collide || Trains.Start == false)
                            && adinst.adImage != null) {
                        adHover = true;
                    } else {
                        adHover = false;
                    }
                } else if (keyValue.equals("Select") || keyCode == Canvas.FIRE
                        || keyValue.equals("5") || keyCode == 0) {
                    // With the banner focused, Select skips Start, Retry and Ok and goes to the ad
                    // action below.
                    if (StartButton.isVisible() && !adHover) {
                        StartButton.setFrame(0);
                        if (super.soundEnable) {
                            super.click.runAudioAction(AudioPlayer.PLAY);
                        }
                        StartButton.setVisible(false);
                        if (!levelComplete) {
                            levelComplete = false;
                            Trains.Start = true;
                        }
                        if (gameOver == true) {
                            gameOver = false;
                            adActivate = true;
                            gameOver = false;
                            HeartCount = 3;
                            score.setScoreZero();
                            setscore();
                            x1 = 175;
                            switchToLevelScreen = true;
                            reActivate();
                        }
                        if (collide) {
                            collide = false;
                        } else {
                            if (startButtonPressed) {
                                startButtonPressed = false;
                            }
                        }
                    }


                    // The Start, Retry and Ok blocks run one after another, so one Select can act
                    // on more than one of them when several are visible.
                    if (RetryButton.isVisible() && !adHover) {
                        RetryButton.setFrame(0);
                        report2 = true;

                        if ((bgstrip.curStripIdx <= 33) && (Level == 4 || Level == 5 | Level == 6)) {
                            score.setScoreZero();
                            setscore();
                        }
                        if (Level == 1 | Level == 2 | Level == 3) {
                            score.setScoreZero();
                            setscore();
                        }
                        if (super.soundEnable) {
                            super.click.runAudioAction(AudioPlayer.PLAY);
                        }
                        RetryButton.setVisible(false);
                        report = false;
                        if (!levelComplete) {
                            levelComplete = false;
                            Trains.Start = true;
                        }
                        if (gameOver == true) {
                            adActivate = true;
                            gameOver = false;
                            HeartCount = 3;
                            setscore();
                            x1 = 175;
                            switchToLevelScreen = true;
                            reActivate();
                        }
                        if (collide) {
                            collide = false;
                        }
                    }
                    // Ok by key follows the touch path: game over returns to the level screen with
                    // three lives, and level complete rates and unlocks.
                    if (OkButton.isVisible() && !adHover) {
                        OkButton.setFrame(0);
                        if (super.soundEnable) {
                            super.click.runAudioAction(AudioPlayer.PLAY);
                        }
                        OkButton.setVisible(false);
                        if (gameOver == true) {
                            adActivate = true;
                            gameOver = false;
                            HeartCount = 3;
                            score.setScoreZero();
                            setscore();
                            x1 = 175;
                            switchToLevelScreen = true;
                            reActivate();
                        }
                        if (collide) {
                            collide = false;
                        }

                        // collide has already been cleared above, so a completed level is handled
                        // here even if collide was set.
                        if (levelComplete) {
                            adActivate = true;
                            bgstrip.initGameOver();
                            checkScore();

                            // Key path: rated as the pointer path does. A higher value earns more
                            // stars: value >= star1 gives 3, >= star2 gives 2, and anything else
                            // gives 1.
                            if (Level == 1) {
                                TrainRunnerV12.mc.Button2Activate = true;
                                if (value >= L1star1) {
                                    levelC.starlevel1Button.ShowHover3frame(3);
                                } else if (value >= L1star2) {
                                    levelC.starlevel1Button.ShowHover3frame(2);

                                } else if (value >= L1star3) {
                                    levelC.starlevel1Button.ShowHover3frame(1);
                                } else {
                                    levelC.starlevel1Button.ShowHover3frame(1);
                                }
                            } else if (Level == 2) {
                                value = value2;
                                if (value >= L2star1) {
                                    levelC.starlevel2Button.ShowHover3frame(3);
                                } else if (value >= L2star2) {
                                    levelC.starlevel2Button.ShowHover3frame(2);

                                } else if (value >= L2star3) {
                                    levelC.starlevel2Button.ShowHover3frame(1);
                                } else {
                                    levelC.starlevel2Button.ShowHover3frame(1);

                                }
                                TrainRunnerV12.mc.Button3Activate = true;
                            } else if (Level == 3) {
                                value = value3;
                                if (value >= L3star1) {
                                    levelC.starlevel3Button.ShowHover3frame(3);
                                } else if (value >= L3star2) {
                                    levelC.starlevel3Button.ShowHover3frame(2);

                                } else if (value >= L3star3) {
                                    levelC.starlevel3Button.ShowHover3frame(1);
                                } else {
                                    levelC.starlevel3Button.ShowHover3frame(1);

                                }
                                TrainRunnerV12.mc.Button4Activate = true;
                            } else if (Level == 4) {
                                value = value4;
                                if (value >= L4star1) {
                                    levelC.starlevel4Button.ShowHover3frame(3);
                                } else if (value >= L4star2) {
                                    levelC.starlevel4Button.ShowHover3frame(2);

                                } else if (value >= L4star3) {
                                    levelC.starlevel4Button.ShowHover3frame(1);
                                } else {
                                    levelC.starlevel4Button.ShowHover3frame(1);

                                }
                                TrainRunnerV12.mc.Button5Activate = true;
                            } else if (Level == 5) {
                                value = value5;
                                if (value >= L5star1) {
                                    levelC.starlevel5Button.ShowHover3frame(3);
                                } else if (value >= L5star2) {
                                    levelC.starlevel5Button.ShowHover3frame(2);

                                } else if (value >= L5star3) {
                                    levelC.starlevel5Button.ShowHover3frame(1);
                                } else {
                                    levelC.starlevel5Button.ShowHover3frame(1);

                                }
                                TrainRunnerV12.mc.Button6Activate = true;
                            } else if (Level == 6) {
                                value = value6;
                                if (value >= L6star1) {
                                    levelC.starlevel6Button.ShowHover3frame(3);
                                } else if (value >= L6star2) {
                                    levelC.starlevel6Button.ShowHover3frame(2);

                                } else if (value >= L6star3) {
                                    levelC.starlevel6Button.ShowHover3frame(1);
                                } else {
                                    levelC.starlevel6Button.ShowHover3frame(1);

                                }

                            }
                            if (levelComplete) {

                                if (Level == 1) {
                                    TrainRunnerV12.mc.Button2Activate = true;
                                } else if (Level == 2) {
                                    TrainRunnerV12.mc.Button3Activate = true;
                                } else if (Level == 3) {
                                    TrainRunnerV12.mc.Button4Activate = true;
                                } else if (Level == 4) {
                                    TrainRunnerV12.mc.Button5Activate = true;
                                } else if (Level == 5) {
                                    TrainRunnerV12.mc.Button6Activate = true;
                                }
                            }
                            System.out.println("aaax1");
                            // x1 goes back to 175 before the level screen is requested.
                            x1 = 175;
                            System.out.println("aaax1");

                            switchToLevelScreen = true;
                            reActivate();
                        }
                    }
                    // With the banner focused and play stopped, Select runs the ad action.
                    // Otherwise focus is dropped.
                    if (curScreen == GAMESCREEN
                            && (levelComplete || gameOver || collide || Trains.Start == false)
                            && adinst.adImage != null && adHover) {
                        adinst.action();
                    } else {
                        adHover = false;
                    }
                }
                break;
        }
    }

    /**
     * A touch down highlights only. Level 1 uses ShowHover, and unlocked levels 2 to 6 use frame
     * 2. A touch up resets the idle frames and then starts the touched unlocked level or leaves
     * through the exit. Keys go through keyPressedHandler.
     */
    public void handleLevelScreenEvents(EoGameCanvas.UserEvent event) {
        if (curScreen == GAMESCREEN) {
            return;
        }
        // The event's fields are read once for every case below.
        int action = event.getAction();
        int x = event.getX();
        int y = event.getY();
        int keyCode = event.getKeyCode();
        String keyValue = event.getKeyValue();

        switch (action) {
            case UserEvent.actionDown:
                {
                    // Locked levels ignore touches, because each test also needs that level's
                    // button flag on TrainRunnerV12.mc.
                    if (press(x, y, levelC.level1Button.getX(),
                            levelC.level1Button.getY(),
                            levelC.level1Button.getW(),
                            levelC.level1Button.getH())) {
                        levelC.level1Button.ShowHover(true);
                    } else if (press(x, y, levelC.level2Button.getX(),
                            levelC.level2Button.getY(),
                            levelC.level2Button.getW(),
                            levelC.level2Button.getH()
                            )&& TrainRunnerV12.mc.Button2Activate) {
                        levelC.level2Button.ShowHover3frame(2);
                    } else if (press(x, y, levelC.level3Button.getX(),
                            levelC.level3Button.getY(),
                            levelC.level3Button.getW(),
                            levelC.level3Button.getH())&& TrainRunnerV12.mc.Button3Activate){
                        levelC.level3Button.ShowHover3frame(2);
                    } else if (press(x, y, levelC.level4Button.getX(),
                            levelC.level4Button.getY(),
                            levelC.level4Button.getW(),
                            levelC.level4Button.getH())&& TrainRunnerV12.mc.Button4Activate){
                        levelC.level4Button.ShowHover3frame(2);
                    }
                    else if (press(x, y, levelC.level5Button.getX(),
                            levelC.level5Button.getY(),
                            levelC.level5Button.getW(),
                            levelC.level5Button.getH())&& TrainRunnerV12.mc.Button5Activate){
                        levelC.level5Button.ShowHover3frame(2);
                    }

                    else if (press(x, y, levelC.level6Button.getX(),
                            levelC.level6Button.getY(),
                            levelC.level6Button.getW(),
                            levelC.level6Button.getH())&& TrainRunnerV12.mc.Button6Activate){
                        levelC.level6Button.ShowHover3frame(2);
                    }

                    else if (press(x, y, levelC.ExitBut.getX(),
                            levelC.ExitBut.getY(),
                            levelC.ExitBut.getWidth(),
                            levelC.ExitBut.getHeight())) {
                        levelC.ExitBut.setFrame(1);
                    }
                }
                break;
                
            case UserEvent.actionUp:
                {
                    // Every touch up is offered to the banner first, even one that also hits a
                    // level button.
                    adinst.PointerbannerRelease(x, y);
                    levelC.level1Button.ShowHover3frame(0);
                    // Unlocked level buttons go back to frame 1 and level 1 to frame 0, clearing
                    // any hover from the touch down.
                    if(TrainRunnerV12.mc.Button2Activate) levelC.level2Button.ShowHover3frame(1);
                    if(TrainRunnerV12.mc.Button3Activate) levelC.level3Button.ShowHover3frame(1);
                    if(TrainRunnerV12.mc.Button4Activate) levelC.level4Button.ShowHover3frame(1);
                    if(TrainRunnerV12.mc.Button5Activate) levelC.level5Button.ShowHover3frame(1);
                    if(TrainRunnerV12.mc.Button6Activate) levelC.level6Button.ShowHover3frame(1);
                    levelC.ExitBut.setFrame(0);
                    
                    // Starting a level runs setLevel (level, score, three lives, run reset), then
                    // levelsave (train start state), clears the score, resets x1, requests an ad
                    // and asks for the game screen on the next tick.
                    if (press(x, y, levelC.level1Button.getX(),levelC.level1Button.getY(),
                            levelC.level1Button.getW(),levelC.level1Button.getH())) 
                    {   setLevel(1);
                        levelsave();
                        score.setScoreZero();
                        setscore();
                        x1 = 175;
                        adinst.requestAd();
                        switchToGameScreen = true;
                        TrainRunnerV12.mc.allbut = true;
                        report = false;
                        if(TrainRunnerV12.mc.gc.soundEnable){
                            TrainRunnerV12.mc.gc.click.runAudioAction(AudioPlayer.STOP);
                            }}
                    else if (press(x, y, levelC.level2Button.getX(),levelC.level2Button.getY(),levelC.level2Button.getW(),levelC.level2Button.getH()
                           )&& TrainRunnerV12.mc.Button2Activate) {
                        // Levels 2 to 6 also copy their best into value so the result panel starts
                        // with it.
                        setLevel(2);
                        levelsave();
                        value=value2;
                        score.setScoreZero();
                        setscore();
                        x1 = 175;
                        levelC.level2Button.ShowHover3frame(1);
                        adinst.requestAd();
                        switchToGameScreen = true;
                        TrainRunnerV12.mc.allbut = true;
                        report = false;
                    }else if (press(x, y, levelC.level3Button.getX(),levelC.level3Button.getY(),levelC.level3Button.getW(),levelC.level3Button.getH())&& TrainRunnerV12.mc.Button3Activate) {
                        setLevel(3);
                        levelsave();
                        value=value3;
                        score.setScoreZero();
                        setscore();
                        x1 = 175;
                        levelC.level3Button.ShowHover3frame(1);
                        adinst.requestAd();
                        switchToGameScreen = true;
                        TrainRunnerV12.mc.allbut = true;
                        report = false;            
                    }else if (press(x, y, levelC.level4Button.getX(),levelC.level4Button.getY(),levelC.level4Button.getW(),levelC.level4Button.getH())&& TrainRunnerV12.mc.Button4Activate) {
                        setLevel(4);
                        levelsave();
                        value=value4;
                        score.setScoreZero();
                        setscore();
                        x1 = 175;
                        adinst.requestAd();
                        switchToGameScreen = true;
                        TrainRunnerV12.mc.allbut = true;
                        report = false;
                        
                    }
                    else if (press(x, y, levelC.level5Button.getX(),levelC.level5Button.getY(),levelC.level5Button.getW(),levelC.level5Button.getH())&& TrainRunnerV12.mc.Button5Activate) {
                        setLevel(5);
                        levelsave();
                        value=value5;
                        score.setScoreZero();
                        setscore();
                        x1 = 175;
                        adinst.requestAd();
                        switchToGameScreen = true;
                        TrainRunnerV12.mc.allbut = true;
                        report = false;
                        
                    }

                   else if (press(x, y, levelC.level6Button.getX(),levelC.level6Button.getY(),levelC.level6Button.getW(),levelC.level6Button.getH())&& TrainRunnerV12.mc.Button6Activate) {
                        setLevel(6);
                        levelsave();
                        value=value6;
                        score.setScoreZero();
                        setscore();
                        x1 = 175;
                        adinst.requestAd();
                        switchToGameScreen = true;
                        TrainRunnerV12.mc.allbut = true;
                        report = false;
                        
                    }
                    else if (press(x, y, levelC.ExitBut.getX(),
                            levelC.ExitBut.getY(),
                            levelC.ExitBut.getWidth(),
                            levelC.ExitBut.getHeight())) {
                        // The exit saves progress, sets press to freeze this canvas, requests the
                        // load screen and starts the loader.
                        writeLevel();
                        press = true;
                        switchToLoadScreen = true;
                        switchDisplay();
                       
                    }
                }
                break;
            case UserEvent.keyDown:

                // SOFT2 on key down only shows the exit as pressed.
                if (keyValue.equals("SOFT2")
                        || keyValue.equals("Right selection key")) {
                    levelC.ExitBut.setFrame(1);
                }

                break;


                
            case UserEvent.keyUp:

                
                // SOFT2 on key up leaves the screen the same way as the exit touch.
                if (keyValue.equals("SOFT2")
                        || keyValue.equals("Right selection key")) {
                    press = true;
                    writeLevel(); 
                    switchToLoadScreen = true;
                    press = true;
                    switchDisplay();
                    levelC.ExitBut.setFrame(0);
                    
                }
                else {
                 // Every other key goes to focus handling. Its return value is not used here.
                 keyPressedHandler(keyCode, keyValue);
                }
                break;
        
            }
        }
    /**
     * Moves keyboard focus over a grid: levels 1 to 3 on top, 4 to 6 below, exit (7) above and
     * banner (8) below. Moves right and down go only to unlocked levels. It returns whether a
     * repaint is needed.
     */
    private boolean keyPressedHandler(int keyCode, String keyValue) {
        boolean repaintEnable = false;
        // Left moves one slot back and stops at 1. It never checks locks, because every earlier
        // level is already open.
        if (keyValue.equals("Left") || keyValue.equals("4")
                || keyCode == Canvas.LEFT) {
            switch (currentCtrlPos) {
                case 0:
                    currentCtrlPos = 1;
                    levelC.level1Button.ShowHover3frame(1);
                    repaintEnable = true;
                    break;
                case 1:
                    currentCtrlPos = 1;
                    levelC.level1Button.ShowHover3frame(1);
                    repaintEnable = true;
                    break;
                case 2:
                    currentCtrlPos = 1;
                    levelC.level1Button.ShowHover3frame(1);
                    levelC.level2Button.ShowHover3frame(1);
                    repaintEnable = true;
                    break;
                case 3:
                    currentCtrlPos = 2;
                    levelC.level2Button.ShowHover3frame(2);
                    levelC.level3Button.ShowHover3frame(1);
                    repaintEnable = true;
                    break;
                case 4:
                    currentCtrlPos = 3;
                    levelC.level3Button.ShowHover3frame(2);
                    levelC.level4Button.ShowHover3frame(1);
                    repaintEnable = true;
                    break;
                case 5:
                    currentCtrlPos = 4;
                    levelC.level4Button.ShowHover3frame(2);
                    levelC.level5Button.ShowHover3frame(1);
                    repaintEnable = true;
                    break;
                case 6:
                    currentCtrlPos = 5;
                    levelC.level5Button.ShowHover3frame(2);
                    levelC.level6Button.ShowHover3frame(1);
                    repaintEnable = true;
                    break;
                // Left from the exit or the banner changes nothing but still asks for a repaint.
                case 7:
                    repaintEnable = true;
                    break;
                case 8:                   
                    repaintEnable = true;
                    break;
            }
        } else if (keyValue.equals("Right") || keyValue.equals("6")
                || keyCode == Canvas.RIGHT) {
            // Right from slot 6 or 7 has no case and does nothing. From the banner (8) it moves to
            // the exit.
            switch (currentCtrlPos) {
                case 0:
                    currentCtrlPos = 1;
                    levelC.level1Button.ShowHover3frame(1);
                    repaintEnable = true;
                    break;
                case 1:
                    // Right into a locked level leaves the focus where it is.
                    if(TrainRunnerV12.mc.Button2Activate){
                    currentCtrlPos = 2;
                    levelC.level2Button.ShowHover3frame(2);
                    levelC.level1Button.ShowHover3frame(0);
                    }
                    repaintEnable = true;
                    break;
                case 2:
                    if(TrainRunnerV12.mc.Button3Activate){
                    currentCtrlPos = 3;
                    levelC.level3Button.ShowHover3frame(2);
                    levelC.level2Button.ShowHover3frame(1);}
                    repaintEnable = true;
                    break;
                case 3:
                if(TrainRunnerV12.mc.Button4Activate){
                    currentCtrlPos = 4;
                    levelC.level4Button.ShowHover3frame(2);
                    levelC.level3Button.ShowHover3frame(1);
                }
                    repaintEnable = true;
                    break;
                case 4:
                    if(TrainRunnerV12.mc.Button5Activate){
                    currentCtrlPos = 5;
                    levelC.level5Button.ShowHover3frame(2);
                    levelC.level4Button.ShowHover3frame(1);
                    }
                    repaintEnable = true;
                    break;
                case 5:
                    if(TrainRunnerV12.mc.Button6Activate){
                    currentCtrlPos = 6;
                    levelC.level6Button.ShowHover3frame(2);
                    levelC.level5Button.ShowHover3frame(1);
                    }
                    repaintEnable = true;
                    break;
                // Moving from the banner to the exit shows the exit's pressed frame.
                case 8:
                    currentCtrlPos = 7;
                    levelC.ExitBut.setFrame(1);
                    repaintEnable = true;
                    repaintEnable = true;
                    break;
                }
        } else if (keyValue.equals("Up") || keyValue.equals("2")
                || keyCode == Canvas.UP) {
            // Up from the top row goes to the exit, and from the bottom row to the button above.
            // Example: from 5 to 2.
            switch (currentCtrlPos) {
                case 0:
                    currentCtrlPos = 1;
                    levelC.level1Button.ShowHover3frame(1);
                    repaintEnable = true;
                    break;
                // Moving to the exit resets level 1 to frame 0 and unlocked levels 2 and 3 to
                // frame 1.
                case 1:
                case 2:
                case 3:
                    currentCtrlPos = 7;
                    levelC.ExitBut.setFrame(1);
                    levelC.level1Button.ShowHover3frame(0);
                    if(TrainRunnerV12.mc.Button2Activate) levelC.level2Button.ShowHover3frame(1);
                    if(TrainRunnerV12.mc.Button3Activate) levelC.level3Button.ShowHover3frame(1);
                    repaintEnable = true;
                    break;
                // Moving up from the bottom row restores frame 1 on the button that is left.
                case 4:
                    currentCtrlPos = 1;
                    levelC.level1Button.ShowHover3frame(1);
                    levelC.level4Button.ShowHover3frame(1);
                    repaintEnable = true;
                    break;
                case 5:
                    currentCtrlPos = 2;
                    levelC.level2Button.ShowHover3frame(2);
                    levelC.level5Button.ShowHover3frame(1);
                    repaintEnable = true;
                    break;
                case 6:
                    currentCtrlPos = 3;
                    levelC.level3Button.ShowHover3frame(2);
                    levelC.level6Button.ShowHover3frame(1);
                    repaintEnable = true;
                    break;
                    
                // Up from the banner drops the ad focus and moves to level 1.
                case 8:
                    adHover = false;
                    currentCtrlPos = 1;
                    levelC.level1Button.ShowHover3frame(1);
                    repaintEnable = true;
                    break;
            }
        } else if (keyValue.equals("Down") || keyValue.equals("8")
                || keyCode == Canvas.DOWN) {
            // Down moves to the level below if it is unlocked, else to the banner if an ad image
            // exists, else nowhere. Example: from 2 with level 5 locked and an ad shown, it goes
            // to 8.
            switch (currentCtrlPos) {
                case 0:
                    currentCtrlPos = 1;
                    levelC.level1Button.ShowHover3frame(1);
                    repaintEnable = true;
                    break;
                // From slot 1, level 4 is preferred over the banner.
                case 1:
                    if(TrainRunnerV12.mc.Button4Activate){
                    currentCtrlPos = 4;
                    levelC.level4Button.ShowHover3frame(2);
                    levelC.level1Button.ShowHover3frame(0);
                    } else if(adinst.adImage != null){
                    currentCtrlPos = 8;
                    adHover = true;
                    if(TrainRunnerV12.mc.Button4Activate) levelC.level4Button.ShowHover3frame(1);
                    if(TrainRunnerV12.mc.Button5Activate) levelC.level5Button.ShowHover3frame(1);
                    if(TrainRunnerV12.mc.Button6Activate) levelC.level6Button.ShowHover3frame(1);
                    }
                    repaintEnable = true;
                    break;
                case 2:
                    if(TrainRunnerV12.mc.Button5Activate){
                    currentCtrlPos = 5;
                    levelC.level5Button.ShowHover3frame(2);
                    levelC.level2Button.ShowHover3frame(1);
                    } else if(adinst.adImage != null){
                    currentCtrlPos = 8;
                    adHover = true;
                    if(TrainRunnerV12.mc.Button4Activate) levelC.level4Button.ShowHover3frame(1);
                    if(TrainRunnerV12.mc.Button5Activate) levelC.level5Button.ShowHover3frame(1);
                    if(TrainRunnerV12.mc.Button6Activate) levelC.level6Button.ShowHover3frame(1);
                    }
                    repaintEnable = true;
                    break;
                case 3:
                    if(TrainRunnerV12.mc.Button6Activate){
                    currentCtrlPos = 6;
                    levelC.level6Button.ShowHover3frame(2);
                    levelC.level3Button.ShowHover3frame(1);
                    } else if(adinst.adImage != null){
                    currentCtrlPos = 8;
                    adHover = true;
                    if(TrainRunnerV12.mc.Button4Activate) levelC.level4Button.ShowHover3frame(1);
                    if(TrainRunnerV12.mc.Button5Activate) levelC.level5Button.ShowHover3frame(1);
                    if(TrainRunnerV12.mc.Button6Activate) levelC.level6Button.ShowHover3frame(1);
                    }
                    repaintEnable = true;
                    break;
                // From the bottom row, Down goes only to the banner, and only when an ad image
                // exists.
                case 4:
                    if(adinst.adImage != null){
                    currentCtrlPos = 8;
                    adHover = true;
                    if(TrainRunnerV12.mc.Button4Activate) levelC.level4Button.ShowHover3frame(1);
                    if(TrainRunnerV12.mc.Button5Activate) levelC.level5Button.ShowHover3frame(1);
                    if(TrainRunnerV12.mc.Button6Activate) levelC.level6Button.ShowHover3frame(1);
                    }
                    repaintEnable = true;
                    break;
                case 5:
                    if(adinst.adImage != null){
                    currentCtrlPos = 8;
                    adHover = true;
                    if(TrainRunnerV12.mc.Button4Activate) levelC.level4Button.ShowHover3frame(1);
                    if(TrainRunnerV12.mc.Button5Activate) levelC.level5Button.ShowHover3frame(1);
                    if(TrainRunnerV12.mc.Button6Activate) levelC.level6Button.ShowHover3frame(1);
                    }
                    repaintEnable = true;
                    break;
                case 6:
                    if(adinst.adImage != null){
                    currentCtrlPos = 8;
                    adHover = true;
                    if(TrainRunnerV12.mc.Button4Activate) levelC.level4Button.ShowHover3frame(1);
                    if(TrainRunnerV12.mc.Button5Activate) levelC.level5Button.ShowHover3frame(1);
                    if(TrainRunnerV12.mc.Button6Activate) levelC.level6Button.ShowHover3frame(1);
                    }
                    repaintEnable = true;
                    break;
                // Down from the exit or the banner moves to level 1 and resets the exit frame.
                case 7:
                    currentCtrlPos = 1;
                    levelC.level1Button.ShowHover3frame(1);
                    levelC.ExitBut.setFrame(0);
                    repaintEnable = true;
                    break;
                
                case 8:
                    currentCtrlPos = 1;
                    adHover = false;
                    levelC.level1Button.ShowHover3frame(1);
                    levelC.ExitBut.setFrame(0);
                    repaintEnable = true;
                    repaintEnable = true;
                    break;
            }
        } else if (keyValue.equals("Select") || keyCode == Canvas.FIRE
                || keyValue.equals("5") || keyCode == 0) {
            // Select hands over to fireAction, which acts on the current slot.
            repaintEnable = fireAction();
        }
        return repaintEnable;
    }
     /**
      * Acts on the focused slot: slots 1 to 6 start that level, 7 leaves the screen, 8 triggers
      * the ad. It returns true only from slot 0, which just moves focus to level 1. Level starts
      * here call levelsave, as the touch path does, so train position and state are reset.
      */
     private boolean fireAction() {
        boolean repaintEnable = false;
        switch (currentCtrlPos) {
            case 0:
            
                currentCtrlPos = 1;
                levelC.level1Button.ShowHover3frame(1);
               
                repaintEnable = true;
                break;
            // The same level start as the touch path: level and lives, train state, score, x1, ad
            // request, then the game screen on the next tick.
            case 1:
                setLevel(1);
                levelsave();
                score.setScoreZero();
                setscore();
                x1 = 175;
                adinst.requestAd();
                switchToGameScreen = true;
                TrainRunnerV12.mc.allbut = true;
                                
                report = false;
                if(TrainRunnerV12.mc.gc.soundEnable){
                    TrainRunnerV12.mc.gc.click.runAudioAction(AudioPlayer.STOP);
                    }
                break;
            // Levels 2 to 6 copy their best into value before starting, like the touch path.
            case 2:
                setLevel(2);
                levelsave();
                value=value2;
                score.setScoreZero();
                setscore();
                x1 = 175;
                levelC.level2Button.ShowHover3frame(1);
                adinst.requestAd();
                switchToGameScreen = true;
                TrainRunnerV12.mc.allbut = true;
                report = false;
                break;
            case 3:
                setLevel(3);
                levelsave();
                value=value3;
                score.setScoreZero();
                setscore();
                x1 = 175;
                levelC.level3Button.ShowHover3frame(1);
                adinst.requestAd();
                switchToGameScreen = true;
                TrainRunnerV12.mc.allbut = true;
                report = false;
                break;
            case 4:
                setLevel(4);
                levelsave();
                value=value4;
                score.setScoreZero();
                setscore();
                x1 = 175;
                adinst.requestAd();
                switchToGameScreen = true;
                TrainRunnerV12.mc.allbut = true;
                report = false;
                if(TrainRunnerV12.mc.gc.soundEnable){
                    TrainRunnerV12.mc.gc.click.runAudioAction(AudioPlayer.STOP);
                    }
                break;
            case 5:
                setLevel(5);
                levelsave();
                value=value5;
                score.setScoreZero();
                setscore();
                x1 = 175;
                adinst.requestAd();
                switchToGameScreen = true;
                TrainRunnerV12.mc.allbut = true;
                report = false;
                break;
            case 6:
                setLevel(6);
                levelsave();
                value=value6;
                score.setScoreZero();
                setscore();
                x1 = 175;
                adinst.requestAd();
                switchToGameScreen = true;
                TrainRunnerV12.mc.allbut = true;
                report = false;
                break;
            // Slot 7 saves progress and leaves for the load screen, the same as the exit button.
            case 7:
                press = true;
                writeLevel();
                switchToLoadScreen = true;
                press = true;
                switchDisplay();
                break;
                
            // Slot 8 runs the ad's own action.
            case 8:
                adinst.action();
                break;
               
        }
        return repaintEnable;
    }
     /**
      * Returns the train to its start spot and idle state with the default animal and hero sprite,
      * and clears banner focus and the outcome flags. The score, x1 and lives are left as they
      * are.
      */
     public void levelsave()
    {
        
        Trains.Y = Trains.startY;
        Trains.X = Trains.startX;
        Trains.STATE = Trains.IDLE;
        Trains.digEnemyCollision =false;
        Trains.left = false;
        Trains.TrainsSprite = Trains.heroSprite;
        Trains.curAnimal = Trains.SQUIRREL;
        Trains.preAnimal = Trains.curAnimal;
        Trains.squirrelButtonPressed = true;
        adHover = false;
        levelComplete = false;
        gameOver = false;
        collide = false;
        
    }
    /**
     * Accepts 1 to 6, and any other value changes nothing. Each branch sets Level, clears the
     * score, restores three lives, passes the level to score and resets the run through
     * reActivate.
     */
    public void setLevel(int level){
        
        
        // All six branches do the same work apart from the number stored.
        if (level == 1 ) {
            Level = 1;
            score.setScoreZero();
            HeartCount = 3;	
            score.setLevel(level);
            reActivate();
        } 
        
        else if(level == 2){
            Level = 2;
            score.setScoreZero();
            HeartCount = 3;
            score.setLevel(level);
            reActivate();
        
        } 
        else if (level == 3 ) {
            Level = 3;
            score.setScoreZero();
            HeartCount = 3;	
            score.setLevel(level);
            reActivate();
        } 
        
        else if (level == 4 ) {
            Level = 4;
            score.setScoreZero();
            HeartCount = 3;	
            score.setLevel(level);
            reActivate();
        } 
        
        else if (level == 5 ) {
            Level = 5;
            score.setScoreZero();
            HeartCount = 3;	
            score.setLevel(level);
            reActivate();
        } 
        
        else if (level == 6 ) {
            Level = 6;
            score.setScoreZero();
            HeartCount = 3;	
            score.setLevel(level);
            reActivate();
        }
    }
      /**
       * Passes the four button flags to Trains on every tick. In this class they are only ever
       * false.
       */
      public void TrainscheckInput() {
        Trains.CheckInput(DownButtonPressed, deerButtonPressed,
                UpButtonPressed, jumpButtonPressed);
    }

		/*********************************************/
		private void paintBackGround(Graphics g) {
			g.drawImage(bgImage, bgx, bgy, Graphics.TOP | Graphics.LEFT);
		}
		
		
		/**
		 * The exit sprite moves to its second spot while the banner shows, in step with the touch
		 * boxes in the handlers.
		 */
		public void paintHeader(Graphics g) {
			if (adimage) {
				paintSprite(g, exitSprite, exitButtonX2, exitButtonY2);
			}
			else {
				paintSprite(g, exitSprite, exitButtonX, exitButtonY);
			}

			
			}
		private void paintSprite(Graphics g, Sprite sprite, int x, int y) {
			sprite.setPosition(x, y);
			sprite.paint(g);
		}
		/**
		 * Hands this canvas to a new gameCanvasLoader and calls start on it.
		 */
		public void switchDisplay() {
			new gameCanvasLoader(this).start();
		}
		

		/**
		 * Releases the four helper objects after calling their own release methods. After this,
		 * the game and level screens cannot draw or move.
		 */
		public void nullObjects2() {
			if (bgstrip != null) {
				bgstrip.nullImage();
				bgstrip = null;
			}
			if (levelC != null) {
				levelC.nullObject();
				levelC = null;
			}
			if (score != null) {
				score.scoreNullImage();
				score = null;
			}
			if (Trains != null) {
				Trains.nullImage();
				Trains = null;
			}
			
		}
		
		/**
		 * Drops references to the ad helper, buttons, images and sprites, and to the base class's
		 * cp, so that none of them can be painted afterwards.
		 */
		public void nullObjects() {
			
			
			if (adinst != null) {
				adinst = null;
			}
			if (StartButton != null) {
				StartButton = null;
			}
			if (RetryButton != null) {
				RetryButton = null;
			}
			if (OkButton != null) {
				OkButton = null;
			}
			if (DownButton != null) {
				DownButton = null;
			}
			if (UpButton != null) {
				UpButton = null;
			}
			if (AllButton != null) {
				AllButton = null;
			}
		
			
		if (HeartImage != null) {
				HeartImage=null;
			}
		if (ScoreImage2 != null) {
				ScoreImage2=null;
			}
			
		if (cupImage != null) {
				cupImage=null;
			}
			
			if (gover != null) {
				gover=null;
						}
			
			if (glevelcleared != null) {
				glevelcleared=null;
						}
			
			if (retryImage != null) {
				retryImage=null;
						}
			
			
			if (alertSprite != null) {
				alertSprite=null;
						}
		

			if (distanceSprite != null) {
				distanceSprite=null;
						}
			

			if (starSprite != null) {
				starSprite=null;
						}
			
			if (diamondSprite != null) {
				diamondSprite=null;
						}
			
			
			if (goldSprite != null) {
				goldSprite=null;
						}
			
			

			if (starSprite2 != null) {
				starSprite2=null;
						}
			

			if (meterSprite != null) {
				meterSprite=null;
						}
			

			if (ScoreSprite2 != null) {
				ScoreSprite2=null;
						}
			

			if (TimeSprite2 != null) {
				TimeSprite2=null;
						}
			
			if (bgImage != null) {
				bgImage = null;
			}
			if (coinstripSprite != null) {
				coinstripSprite = null;
			}
			
			

			if (exitButtonImage != null) {
				exitButtonImage = null;
			}
			if (okSprite != null) {
				okSprite = null;
			}
			if (exitSprite != null) {
				exitSprite = null;
			}
			
			if (thumbSprite != null) {
				thumbSprite = null;
			}
			
			// cp is cleared last, after every sprite built with it has been dropped.
			if (super.cp != null) {
				super.cp = null;
			}
			
		}
		/**
		 * Stops each of the five audio players and then releases it, skipping any that is already
		 * null.
		 */
		public void nullPlayers() {
			if (super.click != null) {
				super.click.runAudioAction(AudioPlayer.STOP);
				super.click.nullObjects();
			}
			if (super.fall!= null) {
				super.fall.runAudioAction(AudioPlayer.STOP);
				super.fall.nullObjects();
			}
			if (super.falling != null) {
				super.falling.runAudioAction(AudioPlayer.STOP);
				super.falling.nullObjects();
			}
			if (super.postive != null) {
				super.postive.runAudioAction(AudioPlayer.STOP);
				super.postive.nullObjects();
			}
			if (super.beat != null) {
				super.beat.runAudioAction(AudioPlayer.STOP);
				super.beat.nullObjects();
			}
			
			
		}
		
		
		/**
		 * Hit test with strict edges: a point exactly on the border misses. Example: for a box at
		 * 10,10 of size 20, x 10 misses, 11 hits, 29 hits and 30 misses.
		 */
		public boolean press(int x, int y, int bx, int by, int bw, int bh) {
			boolean press = false;
			// The same test is used for buttons, slots and the jump zone across this class.
			if (x > bx && x < bx + bw && y > by && y < by + bh) {
				press = true;
			} 
			return press;
		}
		
		/************************************************/
		private void progressBarThread() {
			// Loading runs on a new thread so that the spinner can keep drawing. paintprogress is
			// reset first so that the next progress frame clears the screen.
			paintprogress = false;
			Thread th = new Thread() {
				public void run() {
					// Devices other than Nokia501 reload the global images before reactivating.
					// Nokia501 only reactivates.
					if(!platformString.startsWith("Nokia501")){	
						load();
					}
					else{
						TrainRunnerV12.mc.reActiavate();
					}

				}// run
			};// th

			th.start();

		}
		/**
		 * Reloads the global images before reactivating, in that order.
		 */
		final void load() {
			TrainRunnerV12.mc.readGloabalImages();
			TrainRunnerV12.mc.reActiavate();
		}
		/**
		 * Paints the load screen. The first frame clears it to black, and each frame after that
		 * moves the spinner on by one frame and redraws the wait text.
		 */
		private void drawProgress(Graphics g) {
			// The full clear runs once per loading pass, until progressBarThread resets the flag.
			if (!paintprogress) {
				paintprogress = true;
				g.setColor(0x00000000);
				g.fillRect(0, 0, screenWidth, screenHeight);
			}
			// Each call moves the spinner one frame on, so the animation speed follows the tick
			// rate.
			progressBarSprite.paint(g);
			progressBarSprite.nextFrame();
			// A black band below the spinner is cleared before the text is drawn, so the text does
			// not pile up over earlier frames.
			g.setColor(0x00000000);
			g.fillRect(progressBarSprite.getX(), progressBarSprite.getY() + 50,
					progressBarSprite.getX() + 300,
					progressBarSprite.getY() + 200);
			g.setColor(0x00FFFFFF);
			g.drawString("Please Wait,..", screenWidth / 2,
					progressBarSprite.getY() + 55, Graphics.TOP
							| Graphics.HCENTER);

		}
		/**
		 * Acts only on Nokia501, the one platform where initScreen adds the Back command.
		 */
		public void commandAction(Command c, Displayable d) {
			if(platformString.startsWith("Nokia501")){	

			// Back on the level screen saves and leaves in the same way as the exit button.
			if (c == backCommand) {
				if(curScreen==LEVELSCREEN){
					writeLevel();
					press=true;
					switchToLoadScreen=true;
					switchDisplay();
					
				}
				else if(curScreen==GAMESCREEN){
					// Back on the game screen resets the run and the train and returns to the
					// level screen, as the exit button does.
					score.setScoreZero();
					setscore();
					
					
					x1 = 175;
					
					Trains.Y = Trains.startY;
					Trains.X = Trains.startX;
					Trains.STATE = Trains.IDLE;
					Trains.digEnemyCollision=false;
					Trains.left = false;
					Trains.TrainsSprite = Trains.heroSprite;
					Trains.curAnimal = Trains.SQUIRREL;
					Trains.preAnimal = Trains.curAnimal;
					Trains.squirrelButtonPressed=true;
					switchToLevelScreen=true;
				}
			}
			}
		}

}
