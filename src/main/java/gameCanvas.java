import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Game canvas that owns the level, ad, load and play screens. It drives them from the base class's
 * state machine and also receives soft-key commands.
 */
public class gameCanvas extends EoGameCanvas implements CommandListener{

    static final String imagePath = "/images/";
    insertAd adinst ;
    private saveGamedb sgdb = null;
    int currentCtrlPos=0;
    int diamonds=0;
    int scores=0;
    int golds=0;
    int stars =0;
    boolean adActivate = false;
    boolean coin = false;
    boolean back = false;
    boolean report2 = false;
    boolean collideState = true;
    boolean adimage = true;
    /**
     * This is read once when the object is built. It is null if the platform does not define the
     * property, and initScreen would then fail on startsWith.
     */
    protected String platformString = System.getProperty("microedition.platform");
    levelClass levelC;
    String s="";
     
    
    boolean press = false;
    boolean report = false;
    int yoffF ;
    int rpx ;
    int rpy ;
    int rpw;
    int rph;
    int distance;
    int coliw ;
    int colih ; 

    private Image bgImage ;
  
    private Image cupImage ;
    private Image HeartImage ;
    private Image ScoreImage2 = null;
    private int ScoreW2,ScoreH2;
    int level1BestPlay = 0;
    int level2BestPlay = 0;
    int level3BestPlay = 0;
    int level4BestPlay = 0;
    int level5BestPlay =0;
    int level6BestPlay = 0;
    int Level = 0;
    int currentPlay = 0;
    int startx;
    int starty;
    int startw;
    int starth;
    Image gover = null;
    Image glevelcleared = null;
    Image retryImage = null;
    private int HeartX;
    private int HeartY;
    private int HeartW;
    private int HeartH;
     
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

    private int HeartCount = 3;
    public int alertx;
    public int alerty; 
    public int alertw ; 
    public int alerth ;
     
    private int starsX;
    private int starsY;
    private int starsW;
    private int starsH;
    
    public  int glcx ;
     public  int glcy ;
     public  int glcw;
     public  int glch ;
      public int goverx ;
     public int govery ;
     public int goverw ;
     public int goverh ;
        public int gretyx ;
     public int gretyy ;
     public int gretyw ;
     public int gretyh ;
    int thumbx ;
    int thumby ;
    int thumbw ; 
    int thumbh ;   



    /**
     * Holds one of GAMESCREEN, LEVELSCREEN, ADSCREEN or LOADSCREEN. initScreen starts it at
     * LEVELSCREEN.
     */
    int curScreen ;
    final int GAMESCREEN = 1;
    final int LEVELSCREEN = 0;
    final int ADSCREEN = 2;
    final int LOADSCREEN = 3;
    
    int SCREENSTATE = 0;
    int waitCnt = 0;
    boolean adHover = false;
    boolean switchToLevelScreen = false;
    boolean switchToAdScreen = false;
    boolean switchToGameScreen = false;
    boolean switchToLoadScreen = false;

    Score score;
    private Image exitButtonImage ;

        boolean x = true ;

    private int upkeyPressedCnt=0;
 
   
    public final int IDLE = 0;
    public final int MOVE = 1;
    public final int JUMP = 2;
    public final int FALLING = 3;
    /**
     * Holds one of IDLE, MOVE, JUMP or FALLING.
     */
    int STATE = IDLE;

    int GoY;
    int okx;
    int oky ;
    int okw;
    int okh;   
    int strx;
    int stry ;

    private boolean upKeyPressed=false;
    private boolean downMove =false;
   
    private boolean levelComplete =false;
    private boolean collide=false;

    private boolean startButtonPressed = true;
    private boolean gameOver = false;

    private Sprite exitSprite;
    private Sprite thumbSprite;

    private Sprite progressBarSprite;
    boolean paintprogress = false;

    boolean progressThreadCompleted = false;
    boolean runPrgress = false;


    private int bgx;
    private int bgy;
    private int bgw;
    private int bgh;

    private int exitButtonX ;
    private int exitButtonY ;
    private int exitButtonW ;
    private int exitButtonH ;
    private int exitButtonY2;
    private int exitButtonX2;

    int dy=0; 
    int upX;
    int upY;
    int FlyngY;
    int flyCnt=0;
    /**
     * This is the upper bound on frames counted for a single jump.
     */
    private int maxFrameJump=15;

    int jumpButtonX ;
    int jumpButtonY ;
    int jumpButtonW ;
    int jumpButtonH ;

    int butX ;
    int butY ;

    int butW ;
    int butH ;
    /**
     * This count is separate from the six per-level best-play and star-threshold fields.
     */
    int noOfLevels = 4;
    private String PER = "PER";
    private String ABS = "ABS";
    public bgstrip bgstrip;
    public Trains Trains;

    int x1 = 175;

    Sprite DownButton;
    Sprite UpButton;
    Sprite StartButton;
    Sprite RetryButton;
    Sprite OkButton;
    Sprite AllButton;
    
    
    boolean DownButtonPressed=false;
    boolean deerButtonPressed=false;
    boolean UpButtonPressed=false;
    private boolean jumpButtonPressed=false;

    int cupX ;
    int cupY;
    int cupW;
    int cupH ;

    int plusScore = 100;

    int downButtonX ;
    int downButtonY ;
    int downButtonW ;
    int downButtonH ;          

    int UpButtonX ;
    int UpButtonY ;
    int UpButtonW ;
    int UpButtonH ;

    int stepDur = 0;

    int cx;
    int cy;
    int cw;
    int ch;

    int Xoff;
    int Yoff;

    int allBntX;
    int allBntY;
    int allBntW;
    int allBntH;

    Sprite coinstripSprite;
    Sprite okSprite;
    public Sprite alertSprite;
     
     
    private Sprite distanceSprite = null;
    private Sprite starSprite = null;
    private Sprite diamondSprite = null;
    private Sprite goldSprite = null;
    private Sprite starSprite2 = null;
    private Sprite meterSprite = null;
    private Sprite ScoreSprite2 = null;
    private Sprite TimeSprite2 = null;
     


    public int step =0,  mode=0 ;
    public int Score=0,value=0,value2=0,value3=0,value4=0,value5=0,value6=0;
     /**
      * These are per-level star thresholds, named LnstarK. Within each level the values fall from
      * star1 to star3. For example, level 1 uses 2300, 2000 and 1800.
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
   
    private int paintgoX1,paintgoY1;
     private int paintgoX3,paintgoY3;
      private int paintgoX4,paintgoY4;
       private int paintgoX5,paintgoY5;
       private int paintgoX6,paintgoY6;
   
    
    Command backCommand;
    /**
     * Constructor
     */
    public gameCanvas() {

         super();
         
    }

    /**
     * The base-class size must be set before initScreenSize and before initScreen. The helpers
     * created there copy screenWidth and screenHeight when they are built.
     */
    public void setScreenSize(int w, int h) {
        super.screenWidth = w;
        super.screenHeight = h;
        initScreenSize(super.screenWidth, super.screenHeight);
    }

    /**
     * The order of steps matters. Helpers must exist and know the screen size before positions are
     * computed. Images are read only after that, and the first screen is set only after the ad
     * instance is ready.
     */
    public void initScreen() {  

        // Nokia 501 has no hardware back key, so a soft Back command is added
        if (platformString.startsWith("Nokia501")) {
        backCommand = new Command("Back", Command.BACK, 1);
        addCommand(backCommand);
        setCommandListener(this);
       
     
        }


        levelC = new levelClass();
        bgstrip = new bgstrip();
        score = new Score();
        // The strip must receive the screen size before initStripStyle and init run further down.
        bgstrip.setScreenSize(super.screenWidth, super.screenHeight);
        Trains = new Trains();
        Trains.setScreenSize(super.screenWidth, super.screenHeight);
        // The state machine is started before component positions and images exist. The base class
        // must not paint or tick before initScreen returns.
        startStateMachine();
        initCompPosition(); 
         

        readImage();


      


        bgstrip.initStripStyle();
        bgstrip.init();
        Trains.init();
        levelC.initscreenSize(super.screenWidth, super.screenHeight);
        levelC.initBut(); 
        // This reuses the ad instance held by the MIDlet's static mc rather than creating a new
        // one. TrainRunnerV12.mc and its adIns must already be set here, or this line throws
        // NullPointerException.
        adinst = TrainRunnerV12.mc.adIns;
        adinst.initscreenSize(super.screenWidth, super.screenHeight);
        adinst.init(); 
        // The game always opens on the level selection screen.
        curScreen = LEVELSCREEN; 
        
        initsound();
    }

}
