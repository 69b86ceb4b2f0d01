/*
 * Scrolls a level made of 640-pixel strips, each a Strip record of background, track, hurdle and
 * item codes that initLevel fills from a fixed table for levels 1 to 6. Setup runs in this order:
 * setScreenSize, initStripStyle (records, random generators, item state), initLevel, then init,
 * which needs the sprites and endPoint image already assigned and loads strip 0 through
 * changeStrip. Every frame, domovements turns the change in the incoming trainX into the scroll
 * position x and switches strips whenever -x / 640 changes, up to a per-level limit; handleStars
 * then turns hit Flags into score, sound and counter updates on TrainRunnerV12.mc.gc. Only the
 * current strip and the next one are painted: doPaint draws backgrounds, tracks, sv hurdles and
 * items through drawStrip, then fv hurdles through drawStrip11. Items and hurdles are tracked per
 * type by paired booleans, which changeStrip arms for the upcoming strip and handleStars clears
 * once hit.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class bgstrip  {
	 /**
	  * drawStrip paints one of these three backgrounds at the strip origin, chosen by the strip's
	  * bgStyle 0, 1 or 2; any other bgStyle paints no background.
	  */
	 Sprite bgSprite;
	 Sprite bgSprite2;
	 Sprite bgSprite3;
	 Sprite checkpointSprite;
	 /**
	  * Track sprite per strip style in drawStrip: strip1Sprite for 0, strip5Sprite for 1,
	  * strip4Sprite for 2, strip2Sprite for 4 and strip3Sprite for 5, each drawn at the strip
	  * origin shifted down by trackyoff.
	  */
	 Sprite strip1Sprite;
	 Sprite strip5Sprite;
	 Sprite strip3Sprite;	 
	 Sprite strip2Sprite;
	 /**
	  * Collision overlays paired with track styles: trackCollisionSprite1 with style 1,
	  * trackCollisionSprite01 with 2, trackCollisionSprite02 with 4 and trackCollisionSprite2 with
	  * 5. Each is painted only while its boolean (trackdowncut, upcut, singledowncut, singleupcut)
	  * is armed.
	  */
	 Sprite trackCollisionSprite1;
	 Sprite trackCollisionSprite01;
	 Sprite trackCollisionSprite2;
	 Sprite trackCollisionSprite02;
	 Sprite strip4Sprite;
	 Sprite singlediamondprite;
	 Sprite fvdiamondSprite[];
	 /**
	  * Frame-step counters shared by the three diamond star styles. Index 0 is bumped by
	  * UPLSIDIAMOND, FVDIAMOND and SVDIAMONDS alike, and drawStrip runs for two strips per frame,
	  * so the cadence counts paint calls, not strips.
	  */
	 int fvDiamondSpriteCnt[];
	 Sprite svdiamondsSprite[];
	 Sprite fvgoldsSprite[];
	 Sprite svgoldsSprite[];
	 Sprite coinstripSprite[];
	 
	 /**
	  * The fv hurdle sprites are painted by drawStrip11 and the sv ones by drawStrip. Once a
	  * hurdle's Flag is set, handleStars hides its sprite and parks it at (-200,-200).
	  */
	 Sprite fvleftbombSprite;
	 Sprite fvcenterbombSprite;
	 Sprite fvrightbombSprite;
	 Sprite svleftbombSprite;
	 Sprite svcenterbombSprite;
	 Sprite svrightbombSprite;
	 
	 Sprite fvleftfireSprite;
	 Sprite fvcenterfireSprite;
	 Sprite fvcenterfireSprite2;
	 Sprite fvrightfireSprite;
	 Sprite svleftfireSprite;
	 Sprite svcenterfireSprite;
	 Sprite svrightfireSprite;
	
	 Sprite fvleftstoneSprite;
	 Sprite fvcenterstoneSprite;
	 Sprite fvrightstoneSprite;
	 Sprite svleftstoneSprite;
	 Sprite svcenterstoneSprite;
	 Sprite svrightstoneSprite;
	 
	 Sprite stoneSprite;
	 /**
	  * handleStars hides svstoneSprite when stone11Flag is set and svbomSprite when upbomFlag is
	  * set.
	  */
	 Sprite svstoneSprite;

	 Sprite fireSprite;
	 Sprite svbomSprite;
	 
	/**
	 * Drawn directly with Graphics.drawImage for the ENDPOINT hurdle. init reads its width, so it
	 * must be loaded before init runs.
	 */
	Image endPoint;
	
	 /**
	  * trackyoff shifts every track sprite down from the strip origin. The collision and item
	  * offsets below are added to the same origin, so changing one of them moves that layer
	  * relative to the others.
	  */
	 int trackyoff;
	 /**
	  * upcutcolisxoff is the base x for almost every item and hurdle. downcutcolisyoff is the base
	  * y for the style 1 and 5 overlays and the fv items and hurdles; upcutcolisyoff is the base y
	  * for the style 2 and 4 overlays and the sv items. No method here assigns them.
	  */
	 int downcutcolisxoff;
	 int downcutcolisyoff;
	 int upcutcolisxoff;
	 int upcutcolisyoff;
	 int singupxoff;
	 int singupyoff;
	 int singdownxoff;
	 int singdownyoff;
	 int chpx;
	 int chpy;
	 int chpw;
	 int chph;
	 
	 int BeamColiisionYOff;
	 int svcoinx;
	 int svcoiny;
	 int svcoinw;
	 int svcoinh;
	 int svbomw;
	 int svbomh;
	 int svgoldw;
	 int svgoldh;
	 int svdiamw;
	 int svdiamh;
	 int svstonew;
	 int svstoneh;
	 
	 int svdiamondx;
	 int svdiamondy;
	 int svdiamondw;
	 int svdiamondh;
	 
	 int tcp1x;
	int tcp1y;
	int tcp1w;
	int tcp1h;
	
	int tcp01x;
	int tcp01y;
	int tcp01w;
	int tcp01h;
	
	int tcp2x;
	int tcp2y;
	int tcp2w;
	int tcp2h;
	
	 /**
	  * Scroll position: starts at 0 and falls as the trainX passed to domovements grows, so -x /
	  * stripW is the strip index.
	  */
	 int x; 
	 /**
	  * Vertical shift added to every strip's draw y. changeJumpXY raises it by ystepinc while up
	  * is held and lowers it toward maxMinY.
	  */
	 int y;
 
	 int bgx;
	 int bgy; 
	 int bgw;
	 int bgh; 
							   
	 int bg2x;
	 int bg2y; 
	 int bg2w;
	 int bg2h; 
	
	 int bg3x;
	 int bg3y; 
	 int bg3w;
	 int bg3h;
	 
	 int spriteW;
	 int sprite1H;
	 int sprite2H;
	 int sprite3H;
	 int sprite4H;
	 
	 int stoneX;
	 int stoneY;
	 int stoneW;
	 int stoneH;
	 
	 int plantX;
	 int plantY;
	 int plantW;
	 int plantH;
	 
	 int starX;
	 int starY;
	 int starW;
	 int starH;
	 
	 int endPointX;
	 int endPointY;
	 int endPointW;
	 int endPointH;
	
	 /**
	  * refY is the resting value for y: init copies it into maxMinY, and initGameOver puts y back
	  * on it.
	  */
	 int refX = 0;
	 int cx;
	 int cy;
	 int cw;
	 int ch;
 	 int refY = 0;
	 /**
	  * Lower bound for y in changeJumpXY; descending stops once y is below it.
	  */
	 int maxMinY = 0;
	 int bg1H;
	 int bg2H;
	 
	 int bgX;
	 int bgY;
	 int previousX = 0;
	 /**
	  * Field initializers run in order while y is still 0, so previousY starts at 0.
	  */
	 int previousY = y;
	
	 int fvdiamondAnimateCnt[];
	 int svdiamondAnimateCnt[];
	 int fvsilverAnimateCnt[];
	 int svsilverAnimateCnt[];
	 int fvgoldsAnimateCnt[];
	 int svgoldsAnimateCnt[];
	 
	 int W;
	 int H;
	 int h;
	 
	 int w;
	 /**
	  * runStripState handles only STRIP_IDLE. Any other value makes its switch do nothing, though
	  * changeJumpXY still runs.
	  */
	 int STATE;
	 /**
	  * maxX = stripW - screenSize = 640 - 46080 = -45440 is the scroll limit for levels 4 and up.
	  * -x / 640 stops at about 71, which leaves strip 72, the ENDPOINT strip, as the next one.
	  */
	 int screenSize = 46080;			  	// 320*6*24 
	 int maxX;
	 /**
	  * Level 1 limit: maxX1 = 640 - 19200 = -18560, so scrolling halts at about strip 29, with
	  * ENDPOINT strip 30 next.
	  */
	 int screenSize1 = 19200;
	 int maxX1;
	 
	 int screenSize2 = 25600;			  	// 320*10*8
	 /**
	  * Level 2 limit: 640 - 25600 = -24960, halting at about strip 39, with ENDPOINT strip 40
	  * next.
	  */
	 int maxX2;
	 /**
	  * Level 3 limit: 640 - 32000 = -31360, halting at about strip 49, with ENDPOINT strip 50
	  * next.
	  */
	 int screenSize3 = 32000;
	 int maxX3;
	 
	 int screenWidth;
	 int screenHeight;
	 /**
	  * Number of Strip records. Indexes run 0 to 72, which is why changeStrip reads the current
	  * strip only up to 72 and the next one only below 72.
	  */
	 int strip = 73;
	 /**
	  * Pixels y moves per frame in changeJumpXY.
	  */
	 int ystepinc = 4;
	 /**
	  * Style caches for the two strips on screen, refreshed by changeStrip and initGameOver so
	  * that painting never indexes StripObj.
	  */
	 int prevStripStyle; 
	 int curStripStyle; 
	 int nxtStripStyle;
	 int curHurdleStyle;
	 int nxtHurdleStyle;
	 int curHurdleStyle2;
	 int nxtHurdleStyle2;
	 int curStarStyle;
	 int nxtStarStyle;
	 int curbgStyle;
	 int nxtbgStyle;
	 /**
	  * StripIdx is computed from x each frame; curStripIdx is the index changeStrip last loaded,
	  * and a mismatch between them triggers the switch.
	  */
	 int StripIdx = 0;
	 int curStripIdx = 0;
	 /**
	  * Extra per-strip offsets: paintBGStrip adds them to the draw position, and changeStrip moves
	  * the next strip's pair into the current pair as that strip slides into place.
	  */
	 int curStripXoff = 0;
	 int curStripYoff = 0;
	 int nxtStripXoff = 0;
	 int nxtStripYoff = 0;
	 /**
	  * Strip width in pixels; every strip index and scroll limit here is measured in these units.
	  */
	 int stripW = 640; 
	 int stripH = 150; 
	 /**
	  * init gives stripXoff, hurdXoff and starXoff their values.
	  */
	 int stripXoff;
	 int stripYoff; 
	 int hurdXoff; 
	 int hurdYoff; 
	 int starXoff; 
	 int endPointXOff = 0;
	 int endPointYOff = 0;
	
	 int score = 0;
	 int stripRand;
	 int hurdlesRand;
	 int pointsRand;
	 int Xoff;
	 int Yoff;
	 
	 boolean beam;
	 boolean fvdiamond[];
	 boolean svdiamond[];
	 boolean coin[];
	 boolean bgs[];
	 boolean Wood = true;
	 boolean fvgolds[];
	 boolean svgolds[];
	 boolean fvsilver[];
	 boolean svsilver[];
	 boolean tunnel = true;
	 boolean stone = true;
	 boolean beamR = true;
	 boolean WoodR = true;
	 boolean diq = true;
	 boolean stones = false;
	 boolean stone1 = false;
	 boolean bridgeJumpDown = false;
	 
	 boolean upKey = false;
	 boolean singledowntrackcollisionpaint = false;
	 boolean upcuttrackcollisionpaint = false;
	 
	 boolean notUpKey = false;
	 boolean downKey = false;
	 
	 /**
	  * Each item or hurdle has two booleans. The plain one means armed and drawn and is set by
	  * changeStrip; the Flag one means hit. This class only ever clears Flag fields, and
	  * handleStars clears both halves of a pair when it finds the Flag true.
	  */
	 boolean fvdiamondFlag[];
	 boolean svdiamondFlag[];
	 boolean bgssFlag[];
	 boolean bgFlag[];
	 boolean fvgoldsFlag[];
	 boolean svgoldsFlag[];
	 boolean fvsilverFlag[];
	 boolean svsilverFlag[];
	 
	 /**
	  * changeStrip clears both on every strip switch.
	  */
	 boolean slopeDownFlag = false;
	 boolean slopeUpFlag = false;
	 
	 boolean singleflag = false;
	 boolean gold = false;
	 boolean singlediamond = false;
	 boolean diamond = false;
	 boolean singledown = false;
	 boolean bom = false;
	 boolean upbom = false;
	 boolean upbomFlag = false;
	 boolean sbomincenter = false;
	 boolean upcenbom = false;
	 boolean stone11 = false;
	 boolean stone11Flag = false;
	 boolean downrfire = false;
	 boolean coins = false;
	 boolean uplfire = false;
	 boolean downlfire = false;
	 boolean dscoin = false;
	
	
	 boolean trackdowncut = false;
	 boolean downcutFlag = false;
	 
	 boolean upcut = false;
	 boolean upcutFlag = false;
	 
	 boolean singledowncut = false;
	 boolean singledowncutFlag = false;
	 
	 boolean singleupcut = false;
	 boolean singleupcutFlag = false;
	 
	 boolean fvleftbomb = false;
	 boolean fvleftbombFlag = false;
	 boolean fvcenterbomb = false;
	 boolean fvcenterbombFlag = false;
	 boolean fvrightbomb = false;
	 boolean fvrightbombFlag = false;
	 boolean svleftbomb = false;
	 boolean svleftbombFlag = false;
	 boolean svcenterbomb = false;
	 boolean svcenterbombFlag = false;
	 boolean svrightbomb = false;
	 boolean svrightbombFlag = false;
	
	 boolean fvleftfire = false;
	 boolean fvleftfireFlag = false;
	 boolean fvcenterfire = false;
	 boolean fvcenterfireFlag = false;
	 boolean fvrightfire = false;
	 boolean fvrightfireFlag = false;
	 boolean svleftfire = false;
	 boolean svleftfireFlag = false;
	 boolean svcenterfire = false;
	 boolean svcenterfireFlag = false;
	 boolean svrightfire = false;
	 boolean svrightfireFlag = false;
	
	
	 boolean fvleftstone = false;
	 boolean fvleftstoneFlag = false;
	 boolean fvcenterstone = false;
	 boolean fvcenterstoneFlag = false;
	 boolean fvrightstone = false;
	 boolean fvrightstoneFlag = false;
	 boolean svleftstone = false;
	 boolean svleftstoneFlag = false;
	 boolean svcenterstone = false;
	 boolean svcenterstoneFlag = false;
	 boolean svrightstone = false;
	 boolean svrightstoneFlag = false;
	 
	 boolean svsdiamond = false;
	boolean svsdiamondFlag = false;
	
	 /**
	  * Added only to the ENDPOINT image's y in drawStrip.
	  */
	 public int starYoff;
	
	//group strip styles
	 public final int STRIP_IDLE = 0;
	 public final int STRIP_TRANS = 1;
	
	 /**
	  * The Strip field shares its name with the inner class: in expressions such as Strip.nextInt
	  * it is this Random, while after new or in a declaration it names the class. initStripStyle
	  * creates all five generators, and nullImage drops some of them.
	  */
	 Random Strip;
	 Random hurdles;
	 Random hurdles2;
	 Random bg;
	 Random points;
	
	// background type		   
	 public final int BG_1 = 0;
	 /**
	  * bgStyle values matched by drawStrip's background switch.
	  */
	 public final int BG_2 = 1;
	 public final int BG_3 = 2;
	 
	 /**
	  * stripStyle values. SLOPDN also switches changeXY to its fixed slope step, and drawStrip has
	  * no track case for it, so a SLOPDN strip paints no track sprite.
	  */
	 public final int DTRACK = 0;
	 public final int TRACKDOWNCUT = 1;
	 public final int TRACKUPCUT = 2;
	 public final int SLOPDN = 3;
	 public final int TRACKSINGLEDOWN = 4;
	 public final int TRACKSINGLEUP = 5;
	 
	// hurdle type
	  public final int NOHURDLE = 0;
	  /**
	   * hurdleStyle values: drawStrip paints ENDPOINT and the SV entries, and drawStrip11 paints
	   * the FV entries. changeStrip arms the boolean that matches each value from 2 to 19.
	   */
	  public final int ENDPOINT = 1;
	  public final int FVLEFTBOMB = 2;
	  public final int FVCENTERBOMB = 3;
	  public final int FVRIGHTBOMB = 4;
	  public final int SVLEFTBOMB = 5;
	  public final int SVCENTERBOMB = 6;
	  public final int SVRIGHTBOMB = 7;
	  
	  public final int FVLEFTFIRE = 8;
	  public final int FVCENTERFIRE = 9;
	  public final int FVRIGHTFIRE = 10;
	  public final int SVLEFTFIRE = 11;
	  public final int SVCENTERFIRE = 12;
	  public final int SVRIGHTFIRE = 13;
	  
	  public final int FVLEFTSTONE = 14;
	  public final int FVCENTERSTONE = 15;
	  public final int FVRIGHTSTONE = 16;
	  public final int SVLEFTSTONE = 17;
	  public final int SVCENTERSTONE = 18;
	  public final int SVRIGHTSTONE = 19;
	  
	 // stars/points  
	public final int NOSTAR = 0;
	/**
	 * starStyle values. changeStrip arms items for 2, 3, 5, 6, 7 and 8, and drawStrip has no case
	 * for FVSILVERCOIN or SVSILVERCOIN, so those paint nothing.
	 */
	public final int FVSILVERCOIN = 1;
	public final int UPLSIDIAMOND = 2;
	public final int FVDIAMOND = 3;	 
	public final int SVSILVERCOIN = 4;
	public final int FVGOLDCOIN = 5;
	public final int SVGOLDCOIN = 6;
	public final int SVDIAMONDS = 7;
	public final int CHECKPOINT = 8;
	 
	 /**
	  * One record per strip in play order, allocated in initStripStyle and filled by one of the
	  * initLevel methods.
	  */
	 Strip StripObj[];
	 
	 /**
	  * Latest train position from domovements; changeXY reads trainX to derive the scroll delta.
	  */
	 float trainX;
	 float trainY;
	 
	 /**
	  * Plain record of the style codes for one strip. A fresh record has bgStyle 0, stripStyle 0,
	  * hurdle 0 and star 0, and any index a level table leaves out keeps those values.
	  */
	 public class Strip{
			public int bgStyle = 0;
		    public int stripStyle = 0;
		    public int strip2Style = 4;
			public int hurdleStyle = 0;
			public int starStyle = 0;
		 		
			/**
			 * The overloads set, in order, bg, track style, hurdle and star; each leaves the
			 * fields it doesn't take unchanged.
			 */
			public void setStyle(int bg){
				bgStyle = bg;
			}
			public void setStyle(int bg,int style){
				bgStyle = bg;
				stripStyle = style;
			}

			public void setStyle(int bg,int style,int hurdle){
				bgStyle = bg;
				stripStyle = style;
				hurdleStyle = hurdle;
			}
			public void setStyle(int bg,int style,int hurdle,int starStyle){
				bgStyle = bg;
				stripStyle = style;
				hurdleStyle = hurdle;
				this.starStyle = starStyle;
			}
			public int getbgStyle(){
				return bgStyle;
			}
			public int getStyle(){
				return  stripStyle;
			}
			public int getHurdleStyle(){
				return hurdleStyle;
			}
			public int getStarStyle(){
				return starStyle;
			}
		}
	 
	 /**
	  * Empty; setup happens in setScreenSize, initStripStyle, initLevel and init.
	  */
	 public bgstrip() {
	
	 }
	 
	/**
	 * screenWidth chooses item positions: the 640 test places the checkpoint in drawStrip, and the
	 * below-300 test sets fv hurdle height in drawStrip11.
	 */
	public void setScreenSize(int screenW,int screenH){
		screenWidth = screenW;
		screenHeight = screenH;
	}
	 
	/**
	 * Must run after initStripStyle and initLevel, and after the sprites and endPoint are
	 * assigned, because it calls endPoint.getWidth and changeStrip, and both dereference them.
	 */
	public void init(){
		
		maxX = stripW - screenSize;
		maxX1 = stripW - screenSize1;
		
		maxX2 = stripW - screenSize2;
		maxX3 = stripW - screenSize3;
			
		// (640 * 30) / 100 is integer math giving 192 before the float conversion, so stripXoff
		// becomes -192.
		float fx = (stripW*30)/100;
		
		stripXoff = - (int)fx;
		stripYoff = 0;
			
		// hurdXoff = 640 / 2 = 320, and starXoff = 640 / 3 = 213 after integer truncation.
		hurdXoff = stripW / 2;
		hurdYoff = 0;
		
		starXoff = stripW / 3;
		
		maxMinY = refY;
		// The end point image is drawn one image width to the right of the strip origin and
		// endPointH below it.
		endPointXOff = endPoint.getWidth();
		endPointYOff = endPointH;
		
		// StripIdx is still 0 here, so this loads strip 0 as current and arms the items of strip
		// 1.
		changeStrip();
		// Starts hidden; drawStrip makes it visible whenever it paints a TRACKUPCUT strip.
		strip4Sprite.setVisible(false);
		
	}
	 
	/**
	 * Each strip gets a default record, and a level table then overwrites its entries through
	 * initLevel.
	 */
	public void initStripStyle(){

		Strip = new Random();
		hurdles = new Random();
		hurdles2 = new Random();
		bg = new Random();
		points = new Random();
		
		StripObj = new Strip[strip];	
		
		for(int i = 0; i < strip;i++){
			StripObj[i] = new Strip();
			// initStripStyle2 runs once per strip and replaces the item arrays with new ones each
			// time, so the arrays left after the loop come from the final pass.
			initStripStyle2();	
		}
	}
	 
	
	
	/**
	 * Resets every armed and hit boolean and every animation counter, giving each strip's items a
	 * clean start.
	 */
	public void initStripStyle2(){
		fvdiamondFlag = new boolean[3];
		fvdiamond = new boolean[3];
		for (int i = 0; i < 3; i++) {
			fvdiamondFlag[i] = false;
		}		
		for (int i = 0; i < 3; i++) {
			fvdiamond[i] = false;
		}

		svdiamondFlag = new boolean[3];
		svdiamond = new boolean[3];
		for (int i = 0; i < 3; i++) {
			svdiamondFlag[i] = false;
		}
		for (int i = 0; i < 3; i++) {
			svdiamond[i] = false;
		}		
		
		fvgolds = new boolean[5];
		fvgoldsFlag = new boolean[5];
		for (int i = 0; i < 5; i++) {
			fvgoldsFlag[i] = false;
		}
		for (int i = 0; i < 5; i++) {
			fvgolds[i] = false;
		}		
		
		svgolds = new boolean[5];
		svgoldsFlag = new boolean[5];
		for (int i = 0; i < 5; i++) {
			svgoldsFlag[i] = false;
		}
		for (int i = 0; i < 5; i++) {
			svgolds[i] = false;
		}
		
		fvsilver = new boolean[3];
		fvsilverFlag = new boolean[3];
		for (int i = 0; i < 3; i++) {
			fvsilverFlag[i] = false;
		}
		for (int i = 0; i < 3; i++) {
			fvsilver[i] = false;
		}
		
		svsilver = new boolean[3];
		svsilverFlag = new boolean[3];
		for (int i = 0; i < 3; i++) {
			svsilverFlag[i] = false;
		}
		for (int i = 0; i < 3; i++) {
			svsilver[i] = false;
		}
		
		// Single-value items and track cuts have no array, so they are reset field by field.
		singleflag = false;
		singlediamond = false;
		upbomFlag = false;
		upbom = false;
		svsdiamondFlag = false;
		svsdiamond = false;
		
		downcutFlag = false;
		trackdowncut = false;
		upcutFlag = false;
		upcut = false;
		singledowncutFlag = false;
		singledowncut = false;
		singleupcutFlag = false;
		singleupcut = false;
		
		
		stone11Flag = false;
		stone11 = false;
		fvleftbombFlag = false;
		fvleftbomb = false;
		fvcenterbombFlag = false;
		fvcenterbomb = false;
		fvrightbombFlag = false;
		fvrightbomb = false;
		svleftbombFlag = false;
		svleftbomb = false;
		svcenterbombFlag = false;
		svcenterbomb = false;
		svrightbombFlag = false;
		svrightbomb = false;
		
		
		fvleftfireFlag = false;
		fvleftfire = false;
		fvcenterfireFlag = false;
		fvcenterfire = false;
		fvrightfireFlag = false;
		fvrightfire = false;
		svleftfireFlag = false;
		svleftfire = false;
		svcenterfireFlag = false;
		svcenterfire = false;
		svrightfireFlag = false;
		svrightfire = false;
		
		fvleftstoneFlag = false;
		fvleftstone = false;
		fvcenterstoneFlag = false;
		fvcenterstone = false;
		fvrightstoneFlag = false;
		fvrightstone = false;
		svleftstoneFlag = false;	
		svleftstone = false;
		svcenterstoneFlag = false;
		svcenterstone = false;	
		svrightstoneFlag = false;
		svrightstone = false;
		
		
		// fvsilver and svsilver are allocated again with 9 slots, replacing the 3-slot arrays made
		// above.
		fvsilverFlag = new boolean[9];
		fvsilver = new boolean[9];		
		for (int i = 0; i < 3; i++) {
			fvsilverFlag[i] = false;
		}
		for (int i = 0; i < 3; i++) {
			fvsilver[i] = false;
		}

		svsilverFlag = new boolean[9];
		svsilver = new boolean[9];		
		for (int i = 0; i < 3; i++) {
			svsilverFlag[i] = false;
		}
		for (int i = 0; i < 3; i++) {
		}		
		
		// Animation counters sized like their item rows: 3 for diamonds and silver, 5 for golds.
		fvdiamondAnimateCnt = new int [3];
		for (int i = 0; i < 3; i++) {
			fvdiamondAnimateCnt[i] = 0;
		}

		svdiamondAnimateCnt = new int [3];
		for (int i = 0; i < 3; i++) {
			svdiamondAnimateCnt[i] = 0;
		}
		
		fvsilverAnimateCnt = new int [3];
		for (int i = 0; i < 3; i++) {
			fvsilverAnimateCnt[i] = 0;
		}

		svsilverAnimateCnt = new int [3];
		for (int i = 0; i < 3; i++) {
			svsilverAnimateCnt[i] = 0;
		}
		
		
		fvgoldsAnimateCnt = new int [5];
		for (int i = 0; i < 5; i++) {
			fvgoldsAnimateCnt[i] = 0;
		}

		svgoldsAnimateCnt = new int [5];
		for (int i = 0; i < 5; i++) {
			svgoldsAnimateCnt[i] = 0;
		}
		
	}
	

	/**
	 * Levels 1 to 6 each fill StripObj from their own table; any other value leaves the records as
	 * they are.
	 */
	public void initLevel(int level){

		if(level == 6){
			initLevel6Stirp();
		}else if(level == 5){
			initLevel5Stirp();
		}else if(level == 4){
			initLevel4Strip();
		}else if(level == 3){
			initLevel3Strip();
		}else if(level == 2){
			initLevel2Strip();
		}else if(level == 1){
			initLevel1Strip();
		}
	}
	
	
	
	
	/**
	 * Arguments are bg, track style, hurdle, star. For example StripObj[3] = (1,2,0,2) means BG_2,
	 * TRACKUPCUT, no hurdle and UPLSIDIAMOND. Level 1 fills strips 0 to 32, and later records keep
	 * their defaults.
	 */
	public void initLevel1Strip(){
		StripObj[0].setStyle(0,0,0,0);
		StripObj[1].setStyle(1,0,0,0);
		StripObj[2].setStyle(1,0,0,0);
		StripObj[3].setStyle(1,2,0,2);
		StripObj[4].setStyle(1,1,0,6);
		StripObj[5].setStyle(1,0,6,0);
		StripObj[6].setStyle(1,0,0,7);
		StripObj[7].setStyle(1,0,0,0);
		StripObj[8].setStyle(1,0,8,6);
		StripObj[9].setStyle(1,5,0,0);
		StripObj[10].setStyle(2,0,0,5);
		StripObj[11].setStyle(2,2,0,0);
		StripObj[12].setStyle(2,1,0,6);
		StripObj[13].setStyle(2,2,0,3);
		StripObj[14].setStyle(2,4,0,5);
		StripObj[15].setStyle(2,1,0,0);
		StripObj[16].setStyle(2,0,0,0);
		StripObj[17].setStyle(2,0,2,6);
		StripObj[18].setStyle(2,2,0,0);
		StripObj[19].setStyle(2,1,0,0);
		StripObj[20].setStyle(2,1,0,6);
		StripObj[21].setStyle(1,2,0,3);
		StripObj[22].setStyle(1,1,0,6);
		StripObj[23].setStyle(1,5,0,7);
		StripObj[24].setStyle(1,0,17,5);
		StripObj[25].setStyle(1,2,0,0);
		StripObj[26].setStyle(1,1,0,6);
		StripObj[27].setStyle(1,1,0,0);
		StripObj[28].setStyle(1,2,0,5);
		StripObj[29].setStyle(0,0,0,0);
		// Hurdle 1 is ENDPOINT; the level 1 scroll limit leaves this strip as about the next one
		// on screen.
		StripObj[30].setStyle(1,0,1,7);
		StripObj[31].setStyle(2,5,0,6); 
		StripObj[32].setStyle(2,5,0,3);
	}
	
	/**
	 * Fills strips 0 to 43; the ENDPOINT hurdle sits on strip 40, matching the level 2 limit.
	 */
	public void initLevel2Strip(){
		
		StripObj[0].setStyle(0,0,0,0);
		StripObj[1].setStyle(1,0,0,0);
		StripObj[2].setStyle(1,0,0,0);
		StripObj[3].setStyle(1,2,0,2);
		StripObj[4].setStyle(1,1,0,6);
		StripObj[5].setStyle(1,0,6,0);
		StripObj[6].setStyle(1,0,0,7);
		StripObj[7].setStyle(1,0,5,0);
		StripObj[8].setStyle(1,0,8,6);
		StripObj[9].setStyle(1,5,0,0);
		StripObj[10].setStyle(2,0,11,5);
		StripObj[11].setStyle(2,2,0,0);
		StripObj[12].setStyle(2,1,0,6);
		StripObj[13].setStyle(2,2,0,3);
		StripObj[14].setStyle(2,4,0,5);
		StripObj[15].setStyle(2,1,0,0);
		StripObj[16].setStyle(2,0,17,0);
		StripObj[17].setStyle(2,0,2,6);
		StripObj[18].setStyle(2,2,0,0);
		StripObj[19].setStyle(2,1,0,0);
		StripObj[20].setStyle(2,1,0,6);
		StripObj[21].setStyle(1,2,0,3);
		StripObj[22].setStyle(1,1,0,6);
		StripObj[23].setStyle(1,5,0,7);
		StripObj[24].setStyle(1,0,17,5);
		StripObj[25].setStyle(1,2,0,0);
		StripObj[26].setStyle(1,1,0,0);
		StripObj[27].setStyle(1,1,0,0);
		StripObj[28].setStyle(1,2,0,5);
		StripObj[29].setStyle(1,0,14,0);
		StripObj[30].setStyle(1,0,6,7);
		StripObj[31].setStyle(2,5,0,6);
		StripObj[32].setStyle(2,5,0,3);
		StripObj[33].setStyle(2,2,0,2);
		StripObj[34].setStyle(2,0,0,0);
		StripObj[35].setStyle(2,0,6,3);
		StripObj[36].setStyle(2,1,0,0);
		StripObj[37].setStyle(2,1,0,5);
		StripObj[38].setStyle(2,2,0,7);
		StripObj[39].setStyle(0,0,8,6);
		StripObj[40].setStyle(1,0,1,0);
		StripObj[41].setStyle(2,0,14,5);  
		StripObj[42].setStyle(2,0,5,0); 
		StripObj[43].setStyle(2,0,0,3);
	}
	
	
/**
 * Fills strips 0 to 52; strip 50 carries ENDPOINT for the level 3 limit.
 */
public void initLevel3Strip(){
		
		StripObj[0].setStyle(0,0,0,0);
		StripObj[1].setStyle(1,0,0,0);
		StripObj[2].setStyle(1,0,0,0);
		StripObj[3].setStyle(1,2,0,2);
		StripObj[4].setStyle(1,1,0,6);
		StripObj[5].setStyle(1,0,6,0);
		StripObj[6].setStyle(1,0,0,7);
		StripObj[7].setStyle(1,0,5,0);
		StripObj[8].setStyle(1,0,8,6);
		StripObj[9].setStyle(1,5,0,0);
		StripObj[10].setStyle(2,0,11,5);
		StripObj[11].setStyle(2,2,0,0);
		StripObj[12].setStyle(2,1,0,6);
		StripObj[13].setStyle(2,2,0,3);
		StripObj[14].setStyle(2,4,0,5);
		StripObj[15].setStyle(2,1,0,0);
		StripObj[16].setStyle(2,0,17,0);
		StripObj[17].setStyle(2,0,2,6);
		StripObj[18].setStyle(2,2,0,0);
		StripObj[19].setStyle(2,1,0,0);
		StripObj[20].setStyle(2,1,0,6);
		StripObj[21].setStyle(1,2,0,3);
		StripObj[22].setStyle(1,1,0,6);
		StripObj[23].setStyle(1,5,0,7);
		StripObj[24].setStyle(1,0,17,5);
		StripObj[25].setStyle(1,2,0,0);
		StripObj[26].setStyle(1,1,0,0);
		StripObj[27].setStyle(1,1,0,0);
		StripObj[28].setStyle(1,2,0,5);
		StripObj[29].setStyle(1,0,14,0);
		StripObj[30].setStyle(1,0,6,7);
		StripObj[31].setStyle(2,5,0,6);
		StripObj[32].setStyle(2,5,0,3);
		StripObj[33].setStyle(2,2,0,2);
		StripObj[34].setStyle(2,0,0,0);
		StripObj[35].setStyle(2,0,6,3);
		StripObj[36].setStyle(2,1,0,0);
		StripObj[37].setStyle(2,1,0,3);
		StripObj[38].setStyle(2,2,0,0);
		StripObj[39].setStyle(2,0,8,6);
		StripObj[40].setStyle(2,0,5,0);
		StripObj[41].setStyle(2,0,14,5);  
		StripObj[42].setStyle(2,0,5,0); 
		StripObj[43].setStyle(2,2,0,3);  
		StripObj[44].setStyle(2,1,0,0); 
		StripObj[45].setStyle(2,5,0,0);
		StripObj[46].setStyle(2,2,0,3);
		
		StripObj[47].setStyle(2,0,2,6);
		StripObj[48].setStyle(2,1,0,7);
		StripObj[49].setStyle(0,0,5,0);
		StripObj[50].setStyle(1,2,1,5);
		StripObj[51].setStyle(1,1,0,0);   
		StripObj[52].setStyle(1,1,0,6);
		
	}
	
	
/**
 * Fills all 73 strips. Strip 72 carries ENDPOINT, which the level 4-and-up limit, at about strip
 * 71, leaves as the next strip.
 */
public void initLevel4Strip(){
	
	StripObj[0].setStyle(0,0,0,0);
	StripObj[1].setStyle(1,0,0,0);
	StripObj[2].setStyle(1,0,0,0);
	StripObj[3].setStyle(1,2,0,2);
	StripObj[4].setStyle(1,1,0,6);
	StripObj[5].setStyle(1,0,6,0);
	StripObj[6].setStyle(1,0,0,7);
	StripObj[7].setStyle(1,0,5,0);
	StripObj[8].setStyle(1,0,8,6);
	StripObj[9].setStyle(1,5,0,0);
	StripObj[10].setStyle(2,0,11,5);
	StripObj[11].setStyle(2,2,0,0);
	StripObj[12].setStyle(2,1,0,6);
	StripObj[13].setStyle(2,2,0,3);
	StripObj[14].setStyle(2,4,0,5);
	StripObj[15].setStyle(2,1,0,0);
	StripObj[16].setStyle(2,0,17,0);
	StripObj[17].setStyle(2,0,2,6);
	StripObj[18].setStyle(2,2,0,0);
	StripObj[19].setStyle(2,1,0,0);
	StripObj[20].setStyle(2,1,0,6);
	StripObj[21].setStyle(1,2,0,3);
	StripObj[22].setStyle(1,1,0,6);
	StripObj[23].setStyle(1,5,0,7);
	StripObj[24].setStyle(1,0,17,5);
	StripObj[25].setStyle(1,2,0,0);
	StripObj[26].setStyle(1,1,0,0);
	StripObj[27].setStyle(1,1,0,0);
	StripObj[28].setStyle(1,2,0,5);
	StripObj[29].setStyle(1,0,14,0);
	StripObj[30].setStyle(1,0,6,7);
	StripObj[31].setStyle(2,5,0,6);
	StripObj[32].setStyle(2,5,0,3);
	StripObj[33].setStyle(2,2,0,2);
	StripObj[34].setStyle(2,0,0,8);
	StripObj[35].setStyle(2,0,6,3);
	StripObj[36].setStyle(2,1,0,0);
	StripObj[37].setStyle(2,1,0,3);
	StripObj[38].setStyle(2,2,0,0);
	StripObj[39].setStyle(2,0,8,6);
	StripObj[40].setStyle(2,0,5,0);
	StripObj[41].setStyle(2,0,14,5);  
	StripObj[42].setStyle(2,0,5,0); 
	StripObj[43].setStyle(2,2,0,3);  
	StripObj[44].setStyle(2,1,0,0); 
	StripObj[45].setStyle(2,5,0,0);
	StripObj[46].setStyle(2,2,0,3);
	
	StripObj[47].setStyle(2,0,2,6);
	StripObj[48].setStyle(2,1,0,7);
	StripObj[49].setStyle(2,0,5,0);
	StripObj[50].setStyle(2,2,0,5);
	
	StripObj[51].setStyle(1,1,0,0);   
	StripObj[52].setStyle(1,1,0,6);
	StripObj[53].setStyle(1,1,0,3);
	StripObj[54].setStyle(1,2,0,0);
	StripObj[55].setStyle(1,2,0,5);
	
	StripObj[56].setStyle(1,2,0,0);
	StripObj[57].setStyle(1,0,2,7);
	StripObj[58].setStyle(1,0,14,3);
	StripObj[59].setStyle(1,5,0,0);
	StripObj[60].setStyle(1,5,0,6);
	
	StripObj[61].setStyle(2,2,0,7);
	StripObj[62].setStyle(2,0,14,6);
	StripObj[63].setStyle(2,4,0,7);  
	StripObj[64].setStyle(2,4,0,0); 
	StripObj[65].setStyle(2,0,2,6);  
	
	StripObj[66].setStyle(1,2,0,0);
	StripObj[67].setStyle(1,1,0,6);  
	StripObj[68].setStyle(1,2,0,0);
	StripObj[69].setStyle(1,1,0,7);
	StripObj[70].setStyle(1,2,0,5);
	
	
	StripObj[71].setStyle(0,0,2,0);  
	StripObj[72].setStyle(0,0,1,0); 
	
	
	
}
	
/**
 * Fills all 73 strips, again with ENDPOINT on strip 72.
 */
public void initLevel5Stirp(){
	
	StripObj[0].setStyle(0,0,0,0);
	StripObj[1].setStyle(1,0,0,0);
	StripObj[2].setStyle(1,0,2,0);
	StripObj[3].setStyle(1,2,0,2);
	StripObj[4].setStyle(1,1,0,6);
	StripObj[5].setStyle(1,0,5,0);
	StripObj[6].setStyle(1,0,14,7);
	StripObj[7].setStyle(1,0,5,0);
	StripObj[8].setStyle(1,0,2,6);
	StripObj[9].setStyle(1,5,0,0);
	StripObj[10].setStyle(2,0,11,5);
	StripObj[11].setStyle(2,2,0,0);
	StripObj[12].setStyle(2,0,2,6);
	StripObj[13].setStyle(2,0,5,0);
	StripObj[14].setStyle(2,4,0,5);
	StripObj[15].setStyle(2,1,0,0);
	StripObj[16].setStyle(2,0,17,0);
	StripObj[17].setStyle(2,0,2,6);
	StripObj[18].setStyle(2,2,0,0);
	StripObj[19].setStyle(2,1,0,0);
	StripObj[20].setStyle(2,0,2,6);
	StripObj[21].setStyle(1,0,17,0);
	StripObj[22].setStyle(1,1,0,6);
	StripObj[23].setStyle(1,5,0,7);
	StripObj[24].setStyle(1,0,17,5);
	StripObj[25].setStyle(1,2,0,0);
	StripObj[26].setStyle(1,1,0,0);
	StripObj[27].setStyle(1,0,2,6);
	StripObj[28].setStyle(1,2,0,5);
	StripObj[29].setStyle(1,0,14,0);
	StripObj[30].setStyle(1,0,6,7);
	StripObj[31].setStyle(2,5,0,6);
	StripObj[32].setStyle(2,0,5,7);
	StripObj[33].setStyle(2,2,0,2);
	StripObj[34].setStyle(2,0,0,8);
	StripObj[35].setStyle(2,0,6,3);
	StripObj[36].setStyle(2,1,0,0);
	StripObj[37].setStyle(2,0,14,6);
	StripObj[38].setStyle(2,2,0,7);
	StripObj[39].setStyle(2,0,8,6);
	StripObj[40].setStyle(2,0,5,0);
	StripObj[41].setStyle(2,0,14,5);  
	StripObj[42].setStyle(2,0,5,0); 
	StripObj[43].setStyle(2,2,0,3);  
	StripObj[44].setStyle(2,1,0,0); 
	StripObj[45].setStyle(2,0,11,5);
	StripObj[46].setStyle(2,2,0,3);
	
	StripObj[47].setStyle(2,0,2,6);
	StripObj[48].setStyle(2,1,0,7);
	StripObj[49].setStyle(2,0,5,0);
	StripObj[50].setStyle(2,2,0,5);
	
	StripObj[51].setStyle(1,1,0,0);   
	StripObj[52].setStyle(1,0,11,5);
	StripObj[53].setStyle(1,1,0,3);
	StripObj[54].setStyle(1,0,5,5);
	StripObj[55].setStyle(1,2,0,3);
	
	StripObj[56].setStyle(1,2,0,0);
	StripObj[57].setStyle(1,0,2,7);
	StripObj[58].setStyle(1,0,14,3);
	StripObj[59].setStyle(1,5,0,0);
	StripObj[60].setStyle(1,0,5,5);
	
	StripObj[61].setStyle(2,2,0,7);
	StripObj[62].setStyle(2,0,14,6);
	StripObj[63].setStyle(2,4,0,7);  
	StripObj[64].setStyle(2,0,2,6); 
	StripObj[65].setStyle(2,0,5,3);  
	
	StripObj[66].setStyle(1,2,0,0);
	StripObj[67].setStyle(1,0,2,6);  
	StripObj[68].setStyle(1,2,0,0);
	StripObj[69].setStyle(1,0,14,7);
	StripObj[70].setStyle(1,2,0,5);
	
	
	StripObj[71].setStyle(0,0,2,0);  
	StripObj[72].setStyle(0,0,1,0); 
	
}
	
/**
 * Fills all 73 strips, again with ENDPOINT on strip 72.
 */
public void initLevel6Stirp(){
	
	StripObj[0].setStyle(0,0,0,0);
	StripObj[1].setStyle(1,0,5,0);
	StripObj[2].setStyle(1,0,2,0);
	StripObj[3].setStyle(1,2,0,2);
	StripObj[4].setStyle(1,1,0,6);
	StripObj[5].setStyle(1,0,5,0);
	StripObj[6].setStyle(1,0,14,7);
	StripObj[7].setStyle(1,0,5,0);
	StripObj[8].setStyle(1,0,2,6);
	StripObj[9].setStyle(1,5,0,0);
	StripObj[10].setStyle(2,0,11,5);
	StripObj[11].setStyle(2,2,0,0);
	StripObj[12].setStyle(2,0,2,6);
	StripObj[13].setStyle(2,2,0,3);
	StripObj[14].setStyle(2,0,2,6);
	StripObj[15].setStyle(2,1,0,0);
	StripObj[16].setStyle(2,0,17,0);
	StripObj[17].setStyle(2,0,2,6);
	StripObj[18].setStyle(2,2,0,0);
	StripObj[19].setStyle(2,0,8,7);
	StripObj[20].setStyle(2,1,0,6);
	StripObj[21].setStyle(1,0,14,7);
	StripObj[22].setStyle(1,1,0,6);
	StripObj[23].setStyle(1,0,11,3);
	StripObj[24].setStyle(1,0,17,5);
	StripObj[25].setStyle(1,2,0,0);
	StripObj[26].setStyle(1,0,2,6);
	StripObj[27].setStyle(1,1,0,0);
	StripObj[28].setStyle(1,0,8,6);
	StripObj[29].setStyle(1,0,17,0);
	StripObj[30].setStyle(1,0,2,7);
	StripObj[31].setStyle(2,5,0,6);
	StripObj[32].setStyle(2,0,5,3);
	StripObj[33].setStyle(2,2,0,2);
	StripObj[34].setStyle(2,0,0,8);
	StripObj[35].setStyle(2,0,6,5);
	StripObj[36].setStyle(2,1,0,0);
	StripObj[37].setStyle(2,0,5,3);
	StripObj[38].setStyle(2,2,0,0);
	StripObj[39].setStyle(2,0,8,6);
	StripObj[40].setStyle(2,0,5,0);
	StripObj[41].setStyle(2,0,14,5);  
	StripObj[42].setStyle(2,0,5,0); 
	StripObj[43].setStyle(2,2,0,3);  
	StripObj[44].setStyle(2,0,2,0); 
	StripObj[45].setStyle(2,0,11,5);
	StripObj[46].setStyle(2,2,0,3);
	
	StripObj[47].setStyle(2,0,2,6);
	StripObj[48].setStyle(2,1,0,7);
	StripObj[49].setStyle(2,0,5,0);
	StripObj[50].setStyle(2,2,0,5);
	
	StripObj[51].setStyle(1,0,2,7);   
	StripObj[52].setStyle(1,1,0,6);
	StripObj[53].setStyle(1,0,5,3);
	StripObj[54].setStyle(1,2,0,0);
	StripObj[55].setStyle(1,0,2,6);
	
	StripObj[56].setStyle(1,2,0,0);
	StripObj[57].setStyle(1,0,2,7);
	StripObj[58].setStyle(1,0,14,3);
	StripObj[59].setStyle(1,5,0,0);
	StripObj[60].setStyle(1,0,5,5);
	
	StripObj[61].setStyle(2,2,0,7);
	StripObj[62].setStyle(2,0,14,6);
	StripObj[63].setStyle(2,4,0,7);  
	StripObj[64].setStyle(2,0,14,0); 
	StripObj[65].setStyle(2,0,2,6);  
	
	StripObj[66].setStyle(1,2,0,7);
	StripObj[67].setStyle(1,0,2,6);  
	StripObj[68].setStyle(1,2,0,0);
	StripObj[69].setStyle(1,0,2,7);
	StripObj[70].setStyle(1,2,0,5);
	
	
	StripObj[71].setStyle(0,0,2,0);  
	StripObj[72].setStyle(0,0,1,0); 
	
}

	 /**
	  * points.nextInt(8) gives 0 to 7. Values 1, 4 and 7 set pointsRand to 1; every other value
	  * leaves pointsRand as it was, so once set it stays 1 here.
	  */
	 public void Scorerand(){
		int Scoreval = 0;
		Scoreval = points.nextInt(8);
		if(Scoreval == 0){
		
		}else if(Scoreval == 1){
			pointsRand = 1;
		}else if(Scoreval == 3){
			
		}else if(Scoreval == 4){
			pointsRand = 1;
		}else if(Scoreval == 6){

		}else if(Scoreval == 7){
			pointsRand = 1;
		}	 
	 }
	 
	 	 
	 /**
	  * Strip.nextInt(5) gives 0 to 4: 0 and 2 set stripRand to 2, and 1, 3 and 4 set it to 1.
	  */
	 public void StripRand(){
		 int StripVal = Strip.nextInt(5);
		if(StripVal == 0){
		 stripRand = 2;
		}else if(StripVal == 1){
			stripRand = 1;
		}else if(StripVal == 2){
			stripRand = 2;
			}else if(StripVal == 3){
				stripRand = 1;
				}else if(StripVal == 4){
					stripRand =  1;
					}else if(StripVal == 5){
						stripRand =  1;
					}
	 }
	 
	
	 
	 public void initGameOver(){
		
		// A restart from strip 34 or later resumes at strip 34 with x1 and trainX at 22100.
		// Otherwise the run restarts from strip 0.
		if(curStripIdx >= 34){
			
			x = 0;
			TrainRunnerV12.mc.gc.x1 = 22100;
			curStripIdx = 34;	  
			
			// Styles are copied straight from records 34 and 35 rather than through changeStrip,
			// so this restart arms no hurdle or star boolean.
			curbgStyle = StripObj[34].getbgStyle();
			nxtbgStyle = StripObj[35].getbgStyle();
			curStripStyle = StripObj[34].getStyle();
			nxtStripStyle = StripObj[35].getStyle();
			
			
			curHurdleStyle = StripObj[34].getHurdleStyle();
			nxtHurdleStyle = StripObj[35].getHurdleStyle();
			
			curStarStyle = StripObj[34].getStarStyle();
			nxtStarStyle = StripObj[35].getStarStyle();
			
			curStripXoff = 0;
			curStripYoff = 0;
			nxtStripXoff = 0;
			nxtStripYoff = 0;
			y = refY;
			trainX = 22100;
			// With x and previousX at 0, the next changeXY moves x by the whole incoming trainX.
			// If that is still 22100, x becomes -22100 and -x / 640 = 34, which matches
			// curStripIdx, so no strip switch fires.
			previousX = 0;
		}else{
			x = 0;
			curStripIdx = 0;
			
			curbgStyle = StripObj[0].getbgStyle();
			nxtbgStyle = StripObj[1].getbgStyle();
			curStripStyle = StripObj[0].getStyle();
			nxtStripStyle = StripObj[1].getStyle();
			
			curHurdleStyle = StripObj[0].getHurdleStyle();
			nxtHurdleStyle = StripObj[1].getHurdleStyle();
			
			curStarStyle = StripObj[0].getStarStyle();
			nxtStarStyle = StripObj[1].getStarStyle();	

			curStripXoff = 0;
			curStripYoff = 0;
			nxtStripXoff = 0;
			nxtStripYoff = 0;
			y = refY;
			// trainX and previousX at 0 make the first delta equal to the incoming trainX,
			// measured from the start of strip 0.
			trainX = 0;
			previousX = 0;
		}
		
		
	 }
	 
	 
	 /**
	  * Stores the key states for the next changeJumpXY, which itself clears downKey once y reaches
	  * the floor.
	  */
	 public void checkInputs(boolean up,boolean downMove){
		 upKey = up;
		 downKey = downMove;
	 }
	 
	 
	 /**
	  * Per-frame entry: stores the position, scrolls and switches strips, then settles hit items.
	  * handleStars reads the item arrays, so initStripStyle must have run first.
	  */
	 public void domovements(float trainX,float trainY){
		 
		 this.trainX = trainX;
		 this.trainY = trainY;
		 runStripState();
		 handleStars();
	 }
	 
	 public int getScore(){
		 return score;
	 }
	 /**
	  * changeJumpXY runs before the scroll limit check, so vertical movement continues even after
	  * scrolling stops.
	  */
	 private void runStripState(){
		 changeJumpXY();
		 // strips only scroll once x is past the level's end limit
		 if(TrainRunnerV12.mc.gc.Level == 1){
			 	// x falls as the train advances, so these returns stop all horizontal scrolling
			 	// and strip switching once x has dropped to the level's limit. Levels other than 1
			 	// to 3 use maxX.
			 	if(x <= maxX1){
					return;
				}
		 }else if(TrainRunnerV12.mc.gc.Level == 2){
			 	if(x <= maxX2){
					return;
				}
		 }else if(TrainRunnerV12.mc.gc.Level == 3){
			 	if(x <= maxX3){
					return;
				}
		 }else{
			 if(x <= maxX){
					return;
				}
		 }
		 switch (STATE) {
			case STRIP_IDLE://0
				
				changeXY();	
				
				// Integer division truncates toward zero: x = -1300 gives 1300 / 640 = 2, and any
				// x above -640, positive values included, gives 0. If x moves more than 640 in one
				// frame, the skipped strips are never loaded.
				StripIdx = -x / stripW;
				if(curStripIdx != StripIdx)
					changeStrip();
				STATE =	STRIP_IDLE;
				break;
			
		}
	 }
	 
	 /**
	  * Makes StripIdx the current strip and caches its styles and those of the strip after it. It
	  * then arms the next strip's track cut, hurdle and items so they are ready as it scrolls in.
	  * Armed booleans are per item type, not per strip, so two consecutive strips with the same
	  * style share one set.
	  */
	 public void changeStrip(){
		
		curStripIdx = StripIdx;
		// The strip that was next is now current, so its offsets move over; the nxt offsets keep
		// their values for the new next strip.
		curStripXoff = nxtStripXoff;
		curStripYoff = nxtStripYoff;
		// prevStripStyle reads the strip before the current one.
		if(curStripIdx >= 1){
			prevStripStyle = StripObj[curStripIdx - 1].getStyle();	
		}
		// Index 72 is the last record. Past it the current styles stay as they were, and from 72
		// on the next styles stay as well.
		if(curStripIdx <= 72){
			curbgStyle = StripObj[curStripIdx].getbgStyle();
			curStripStyle = StripObj[curStripIdx].getStyle();
			curHurdleStyle = StripObj[curStripIdx].getHurdleStyle();
			curStarStyle = StripObj[curStripIdx].getStarStyle();
		}
		
		if(curStripIdx < 72){
			nxtbgStyle = StripObj[curStripIdx+1].getbgStyle();
			nxtStripStyle = StripObj[curStripIdx+1].getStyle();	
		
			nxtHurdleStyle = StripObj[curStripIdx+1].getHurdleStyle();
			nxtStarStyle = StripObj[curStripIdx+1].getStarStyle();
		}	
		// Cleared on each switch; setting notUpKey false lets changeJumpXY raise y again.
		slopeDownFlag = false;
		slopeUpFlag = false;
		notUpKey = false;
		
		// Arms the collision overlay for the track style of the next strip.
		if(nxtStripStyle == 1){
			trackdowncut = true;
			trackCollisionSprite1.setVisible(true);
		}
		// Parked off-screen on each switch, whatever the style; drawStrip moves it back when it
		// paints an armed overlay.
		trackCollisionSprite1.setPosition(-200,-200);
		
		if(nxtStripStyle == 2){
			upcut = true;
			trackCollisionSprite01.setVisible(true);
		}
		trackCollisionSprite01.setPosition(-200,-200);
		
		if(nxtStripStyle == 5){
			singleupcut = true;
			trackCollisionSprite2.setVisible(true);
		}
		trackCollisionSprite2.setPosition(-200,-200);	
		
		
		if(nxtStripStyle == 4){
			singledowncut = true;
			trackCollisionSprite02.setVisible(true);
		}
		
		// Each hurdle code from 2 to 19 arms its matching boolean. Codes 0 and 1 arm nothing,
		// since ENDPOINT is drawn without a guard.
		if(nxtHurdleStyle == 2){
			fvleftbomb = true;
		}
		if(nxtHurdleStyle == 3){
			fvcenterbomb = true;
		}
		if(nxtHurdleStyle == 4){
			fvrightbomb = true;
		}
		if(nxtHurdleStyle == 5){
			svleftbomb = true;
		}
		if(nxtHurdleStyle == 6){ 
			svcenterbomb = true;
		}
		if(nxtHurdleStyle == 7){
			svrightbomb = true;
		}
		if(nxtHurdleStyle == 8){ 
			fvleftfire = true;
		}
		if(nxtHurdleStyle == 9){
			fvcenterfire = true;
		}
		if(nxtHurdleStyle == 10){
			fvrightfire = true;
		}
		if(nxtHurdleStyle == 11){
			svleftfire = true;
		}
		if(nxtHurdleStyle == 12){
			svcenterfire = true;
		}
		if(nxtHurdleStyle == 13){
			svrightfire = true;
		}
		if(nxtHurdleStyle == 14){
			this.fvleftstone = true;
		}
		if(nxtHurdleStyle == 15){
			fvcenterstone = true;
		}
		if(nxtHurdleStyle == 16){
			fvrightstone = true;
		}
		if(nxtHurdleStyle == 17){ 
			svleftstone = true;
		}
		if(nxtHurdleStyle == 18){
			svcenterstone = true;
		}
		if(nxtHurdleStyle == 19){
			svrightstone = true;
		}
		// Star 3 arms three fv diamonds, 7 arms three sv diamonds and 5 arms five fv golds, and
		// each of their sprites is also made visible.
		if(nxtStarStyle == 3){
			fvdiamond[0] = true;
			fvdiamond[1] = true;
			fvdiamond[2] = true;
			fvdiamondSprite[0].setVisible(true);
			fvdiamondSprite[1].setVisible(true);
			fvdiamondSprite[2].setVisible(true);  
		} 
		
		if(nxtStarStyle == 7){
			svdiamond[0] = true;
			svdiamond[1] = true;
			svdiamond[2] = true;
			svdiamondsSprite[0].setVisible(true);
			svdiamondsSprite[1].setVisible(true);
			svdiamondsSprite[2].setVisible(true);  
		} 
		
		
		
		if(nxtStarStyle == 5){
			fvgolds[0] = true;
			fvgolds[1] = true;
			fvgolds[2] = true;
			fvgolds[3] = true;
			fvgolds[4] = true;
			fvgoldsSprite[0].setVisible(true);
			fvgoldsSprite[1].setVisible(true);
			fvgoldsSprite[2].setVisible(true);
			fvgoldsSprite[3].setVisible(true);
			fvgoldsSprite[4].setVisible(true);
		}
		
		// Star 2 arms the single svsdiamond, 8 arms the checkpoint through coins, and 6 arms both
		// singlediamond and all five svgolds, which are drawn as one mixed row.
		if(nxtStarStyle == 2){
			svsdiamond = true;
		}
		if(nxtStarStyle == 8){
			coins = true;
		}
		if(nxtStarStyle == 6){
			singlediamond = true;
		}
		 if(nxtStarStyle == 6){
	    	   for(int i = 0; i < 5;i++){
	    		   svgolds[i] = true;
	    		   svgoldsSprite[i].setVisible(true);	   
	    	    }
		 }  
	 
	 	
	 }
	 
	 /**
	  * While up is held and notUpKey is false, down is ignored, and y grows by ystepinc each frame
	  * with no bound in this method. Down, or a bridge drop, subtracts ystepinc while y is at or
	  * above maxMinY.
	  */
	 private void changeJumpXY(){
		 
			 if(upKey && !notUpKey){
				 y += ystepinc;	
			 }else if((downKey) || (bridgeJumpDown)){
				// With maxMinY 0 and y 8 going down, y runs 8, 4, 0, -4. At -4 the test fails and
				// both down triggers are cleared, so y can end one step below maxMinY.
				if(y >= maxMinY)
					y -= ystepinc;	
				else{
					 downKey = false;
					 bridgeJumpDown = false;
				 }
			 }
	 
	}
	 
	private void changeXY(){

		// On slope style 3, x moves at a fixed rate of (int)(3.2 * 4) = 12 px per step. y drops by
		// 5 each step while at or above the floor. trainX is then driven from x.
		float m = 3.2f;
		float dx,dy;
		dy = 4;
		dx = m * dy;
		int sx =(int)  dx;
		int sy =(int)   dy;
		if(curStripStyle == 3){
			
				// The floor here is maxMinY minus the next strip's y offset.
				if(y >= (maxMinY - nxtStripYoff)){
					y =(y - sy ) - 1;
				}
				
				x -= sx;
				// The next domovements overwrites trainX with the caller's value, so this value
				// lasts only until then; getTrainX reports it in the meantime.
				updateTrainX(x);
				previousX = x ;
				
		}else{
			
			// On other styles, x follows the rider's own x delta since the last frame. Each
			// previousX update must pair with a trainX change, or the next delta jumps.
			x = (int)(x - (trainX - previousX));
			 // With previousX 100 and an incoming trainX of 112, x has just dropped by 12. Storing
			 // 112 means that an unchanged trainX next frame moves x by 0.
			 previousX = (int)trainX; 
			
		}
	}
	
	
	/**
	 * The int parameter hides the float field, hence this.trainX.
	 */
	private void updateTrainX(int trainX)
	{
		this.trainX = trainX;
	}
	
	/**
	 * Casts to int, dropping any fraction of trainX.
	 */
	public int getTrainX()
	{
		return (int) trainX;
	}
	
	

			
	
		  /**
		   * Backgrounds, tracks, sv hurdles and items are painted first and the fv hurdles last,
		   * so fv hurdles appear on top.
		   */
		  public void doPaint(Graphics g){
			paintBGStrip(g);
			paintBGStrip11(g);
		}
		  
		  /**
		   * Paints only the fv hurdle layer, for a caller that paints the rest separately.
		   */
		  public void doPaint11(Graphics g){
		
			
			paintBGStrip11(g);
		}
		  
		  /**
		   * Drops the references to sprites, the end point image and some random generators so
		   * they can be collected. After it runs, changeStrip and the paint methods would
		   * dereference null sprites, so it belongs after the last frame.
		   */
		  public void nullImage(){
		        if(fvgoldsSprite != null){
		          fvgoldsSprite = null;
		        }
		        if(endPoint != null)
		          endPoint = null;
		       
		        if(hurdles != null)
		          hurdles = null;
		        if(hurdles2 != null)
		          hurdles2 = null;
		        if(points != null)
		            points = null;
		        
		        if(strip4Sprite != null)
		            strip4Sprite = null;
		        if(fvdiamondSprite != null)
		            fvdiamondSprite = null; 
		        if(stoneSprite != null)
		            stoneSprite = null;
		        if(strip1Sprite != null)
		            strip1Sprite = null;
		        if(strip2Sprite != null)
		            strip2Sprite = null;
		        if(strip3Sprite != null)
		            strip3Sprite = null;
		        if(strip5Sprite != null)
		            strip5Sprite = null;
		        if(Strip != null)
		            Strip = null; 
		        if(svstoneSprite != null)
		        	svstoneSprite = null;
		        if(trackCollisionSprite1 != null)
		        	trackCollisionSprite1 = null;
		        if(trackCollisionSprite2 != null)
		        	trackCollisionSprite2 = null;
		        if(trackCollisionSprite01 != null)
		        	trackCollisionSprite01 = null;
		        if(trackCollisionSprite02 != null)
		        	trackCollisionSprite02 = null;
		        if(svdiamondsSprite != null)
		            svdiamondsSprite = null;
		        if(svgoldsSprite != null)
		            svgoldsSprite = null;
		        
					        
		        if(fireSprite != null)
		            fireSprite = null;
		        if(svbomSprite != null)
		            svbomSprite = null;
		        if(bgSprite != null)
		            bgSprite = null;
		        if(bgSprite2 != null)
		            bgSprite2 = null;
		        if(bgSprite3 != null)
		            bgSprite3 = null;
		        
		        if(checkpointSprite != null)
		            checkpointSprite = null;
		        
		        if(singlediamondprite != null)
		            singlediamondprite = null;
		        
		        if(coinstripSprite != null)
		            coinstripSprite = null;
		        
		        if(fvleftbombSprite != null)
		            fvleftbombSprite = null;
		        if(fvcenterbombSprite != null)
		            fvcenterbombSprite = null;
		        if(fvrightbombSprite != null)
		            fvrightbombSprite = null;
		        
		        if(svleftbombSprite != null)
		            svleftbombSprite = null;
		     
		        if(svcenterbombSprite != null)
		            svcenterbombSprite = null; 
		        if(svrightbombSprite!= null)
		            svrightbombSprite = null;
		        
		        
		        if(fvleftfireSprite != null)
		            fvleftfireSprite = null;
		        if(fvcenterfireSprite != null)
		            fvcenterfireSprite = null;
		        if(fvcenterfireSprite2 != null)
		            fvcenterfireSprite2 = null;
		        if(fvrightfireSprite != null)
		            fvrightfireSprite = null;
		        
		        if(svleftfireSprite != null)
		            svleftfireSprite = null;
		     
		        if(svcenterfireSprite!= null)
		        	svcenterfireSprite= null; 
		        if(svrightfireSprite!= null)
		            svrightfireSprite = null;
		        
		        if(fvleftstoneSprite != null)
		            fvleftstoneSprite = null;
		        if(fvcenterstoneSprite != null)
		            fvcenterstoneSprite = null;
		        if(fvrightstoneSprite != null)
		            fvrightstoneSprite = null;
		        
		        if(svleftstoneSprite != null)
		            svleftstoneSprite = null;
		     
		        if(svcenterstoneSprite!= null)
		        	svcenterstoneSprite = null; 
		        if(svrightstoneSprite != null)
		            svrightstoneSprite = null;
		        
		    }
		  
		  // applies the effect of every item or hurdle whose hit flag was set
		  public void handleStars() {
			  // Runs after the strip switch each frame and turns every set hit Flag into its
			  // effect: the item is disarmed, hidden, parked off-screen and rewound to frame 0.
			  // Then score, sound or counters on TrainRunnerV12.mc.gc are updated.
			  for (int i = 0; i < 3; i++) {
					if (fvdiamondFlag[i]) {
							fvdiamond[i] = false;
							
							fvdiamondFlag[i] = false;
							fvdiamondSprite[i].setVisible(false);
							fvdiamondSprite[i].setPosition(-400,-200);
							fvdiamondSprite[i].setFrame(0);
							
							// A diamond adds 50: SetScore receives it, the flying label shows it,
							// and the running scores total and the diamond count are bumped and
							// copied into the score object.
							TrainRunnerV12.mc.gc.score.plusScore = true;
							TrainRunnerV12.mc.gc.SetScore(50);
							TrainRunnerV12.mc.gc.score.PlusNum = 50;
							TrainRunnerV12.mc.gc.score.FlyingPlusScore();
							TrainRunnerV12.mc.gc.scores = TrainRunnerV12.mc.gc.scores + 50;
							TrainRunnerV12.mc.gc.score.score = TrainRunnerV12.mc.gc.scores;
							
							TrainRunnerV12.mc.gc.diamonds = TrainRunnerV12.mc.gc.diamonds + 1;
							TrainRunnerV12.mc.gc.score.diamond =  TrainRunnerV12.mc.gc.diamonds;
					}
				}
			  
			  for (int i = 0; i < 3; i++) {
					if (svdiamondFlag[i]) {
							svdiamond[i] = false;
							svdiamondFlag[i] = false;
							svdiamondsSprite[i].setVisible(false);
							svdiamondsSprite[i].setPosition(-200,-200);
							svdiamondsSprite[i].setFrame(0);
							
							TrainRunnerV12.mc.gc.score.plusScore = true;
							TrainRunnerV12.mc.gc.SetScore(50);
							TrainRunnerV12.mc.gc.score.PlusNum = 50;
							TrainRunnerV12.mc.gc.score.FlyingPlusScore();
							TrainRunnerV12.mc.gc.scores = TrainRunnerV12.mc.gc.scores + 50;
							TrainRunnerV12.mc.gc.score.score = TrainRunnerV12.mc.gc.scores;
							
							TrainRunnerV12.mc.gc.diamonds = TrainRunnerV12.mc.gc.diamonds + 1;
							TrainRunnerV12.mc.gc.score.diamond =  TrainRunnerV12.mc.gc.diamonds;
					}
				}
			  
			  for (int i = 0; i < 3; i++) {
					if (svdiamondFlag[i]) {
							svdiamond[i] = false;
							svdiamondFlag[i] = false;
							svdiamondsSprite[i].setVisible(false);
							svdiamondsSprite[i].setPosition(-200,-200);
							svdiamondsSprite[i].setFrame(0);
							
							TrainRunnerV12.mc.gc.score.plusScore = true;
							TrainRunnerV12.mc.gc.SetScore(50);
							TrainRunnerV12.mc.gc.score.PlusNum = 50;
							TrainRunnerV12.mc.gc.score.FlyingPlusScore();
							TrainRunnerV12.mc.gc.scores = TrainRunnerV12.mc.gc.scores + 50;
							TrainRunnerV12.mc.gc.score.score = TrainRunnerV12.mc.gc.scores;
							
							TrainRunnerV12.mc.gc.diamonds = TrainRunnerV12.mc.gc.diamonds + 1;
							TrainRunnerV12.mc.gc.score.diamond =  TrainRunnerV12.mc.gc.diamonds;
					}
				}
			  // The single diamond adds 50 like the row diamonds but leaves the diamond count
			  // unchanged.
			  if(singleflag){
							singlediamond = false;
							singleflag = false;
							singlediamondprite.setVisible(false);
							singlediamondprite.setPosition(-200,-200);
							singlediamondprite.setFrame(0);
							
							TrainRunnerV12.mc.gc.score.plusScore = true;
							TrainRunnerV12.mc.gc.SetScore(50);
							TrainRunnerV12.mc.gc.score.PlusNum = 50;
							TrainRunnerV12.mc.gc.score.FlyingPlusScore();
							TrainRunnerV12.mc.gc.scores = TrainRunnerV12.mc.gc.scores + 50;
							TrainRunnerV12.mc.gc.score.score = TrainRunnerV12.mc.gc.scores;
						}
			// Each gold adds 30 and bumps the gold count, and TrainRunnerV12.mc.gc.coin is cleared
			// as well.
			for (int i = 0; i < 5; i++) {
				if (svgoldsFlag[i]) {
					svgoldsAnimateCnt[i] = svgoldsAnimateCnt[i] + 1;
						svgolds[i] = false;
						TrainRunnerV12.mc.gc.coin = false;
						svgoldsAnimateCnt[i] = 0;
						svgoldsFlag[i] = false;
						svgoldsSprite[i].setVisible(false);
						svgoldsSprite[i].setPosition(-200,-200);
						svgoldsSprite[i].setFrame(0);
						
						TrainRunnerV12.mc.gc.score.plusScore = true;
						TrainRunnerV12.mc.gc.SetScore(30);
						TrainRunnerV12.mc.gc.score.PlusNum = 30;
						TrainRunnerV12.mc.gc.score.FlyingPlusScore();
						TrainRunnerV12.mc.gc.score.plusScore = true;
						TrainRunnerV12.mc.gc.scores = TrainRunnerV12.mc.gc.scores + 30;
						TrainRunnerV12.mc.gc.score.score = TrainRunnerV12.mc.gc.scores;
						
						TrainRunnerV12.mc.gc.golds =  TrainRunnerV12.mc.gc.golds + 1;
						TrainRunnerV12.mc.gc.score.gold =   TrainRunnerV12.mc.gc.golds;
				}
			}	
	
			for (int i = 0; i < 5; i++) {
				if (fvgoldsFlag[i]) {
						fvgolds[i] = false;
						TrainRunnerV12.mc.gc.coin = false;
						fvgoldsFlag[i] = false;
						fvgoldsSprite[i].setVisible(false);
						fvgoldsSprite[i].setPosition(-200,-200);
						fvgoldsSprite[i].setFrame(0);
						
						TrainRunnerV12.mc.gc.score.plusScore = true;
						TrainRunnerV12.mc.gc.SetScore(30);
						TrainRunnerV12.mc.gc.score.PlusNum = 30;
						TrainRunnerV12.mc.gc.score.FlyingPlusScore();
						TrainRunnerV12.mc.gc.score.plusScore = true;
						TrainRunnerV12.mc.gc.scores = TrainRunnerV12.mc.gc.scores + 30;
						TrainRunnerV12.mc.gc.score.score = TrainRunnerV12.mc.gc.scores;
						
						TrainRunnerV12.mc.gc.golds =  TrainRunnerV12.mc.gc.golds + 1;
						TrainRunnerV12.mc.gc.score.gold =   TrainRunnerV12.mc.gc.golds;
				}
			}	
			// upbom plays the fall sound and hides svbomSprite, with no score change.
			if(upbomFlag){
				if(TrainRunnerV12.mc.gc.soundEnable)
					TrainRunnerV12.mc.gc.fall.runAudioAction(AudioPlayer.PLAY);
				upbom = false;
				upbomFlag = false;
				svbomSprite.setVisible(false);
				svbomSprite.setPosition(-200,-200);
				svbomSprite.setFrame(0);
			}
			
			// Hitting any track cut overlay plays the falling sound and disarms that overlay; the
			// score does not change.
			if(downcutFlag){
				if(TrainRunnerV12.mc.gc.soundEnable)
					TrainRunnerV12.mc.gc.falling.runAudioAction(AudioPlayer.PLAY);
				trackdowncut = false;
				downcutFlag = false;
				trackCollisionSprite1.setVisible(false);
				trackCollisionSprite1.setPosition(-200,-200);
				trackCollisionSprite1.setFrame(0);
			}
			
			if(upcutFlag){
				if(TrainRunnerV12.mc.gc.soundEnable)
					TrainRunnerV12.mc.gc.falling.runAudioAction(AudioPlayer.PLAY);
				upcut = false;
				upcutFlag = false;
				trackCollisionSprite01.setVisible(false);
				trackCollisionSprite01.setPosition(-200,-200);
				trackCollisionSprite01.setFrame(0);
			}
			
			if(singledowncutFlag){
				if(TrainRunnerV12.mc.gc.soundEnable)
					TrainRunnerV12.mc.gc.falling.runAudioAction(AudioPlayer.PLAY);
				singledowncut = false;
				singledowncutFlag = false;
				trackCollisionSprite02.setVisible(false);
				trackCollisionSprite02.setPosition(-200,-200);
				trackCollisionSprite02.setFrame(0);
			}
			
			if(singleupcutFlag){
				if(TrainRunnerV12.mc.gc.soundEnable)
					TrainRunnerV12.mc.gc.falling.runAudioAction(AudioPlayer.PLAY);
				singleupcut = false;
				singleupcutFlag = false;
				trackCollisionSprite2.setVisible(false);
				trackCollisionSprite2.setPosition(-200,-200);
				trackCollisionSprite2.setFrame(0);
			}
			
			// Bomb and fire hits play the fall sound and remove the hurdle without changing the
			// score.
			if(fvleftbombFlag){
				fvleftbomb = false;
				fvleftbombFlag = false;
				fvleftbombSprite.setVisible(false);
				fvleftbombSprite.setPosition(-200,-200);
				fvleftbombSprite.setFrame(0);
				if(TrainRunnerV12.mc.gc.soundEnable)
					TrainRunnerV12.mc.gc.fall.runAudioAction(AudioPlayer.PLAY);
			}
			
			if(fvcenterbombFlag){
				if(TrainRunnerV12.mc.gc.soundEnable)
					TrainRunnerV12.mc.gc.fall.runAudioAction(AudioPlayer.PLAY);
				fvcenterbomb = false;
				fvcenterbombFlag = false;
				fvcenterbombSprite.setVisible(false);
				fvcenterbombSprite.setPosition(-200,-200);
				fvcenterbombSprite.setFrame(0);
			}
			
			if(fvrightbombFlag){
				if(TrainRunnerV12.mc.gc.soundEnable)
					TrainRunnerV12.mc.gc.fall.runAudioAction(AudioPlayer.PLAY);
				fvrightbomb = false;
				fvrightbombFlag = false;
				fvrightbombSprite.setVisible(false);
				fvrightbombSprite.setPosition(-200,-200);
				fvrightbombSprite.setFrame(0);
			}
			
			if(svleftbombFlag){
				if(TrainRunnerV12.mc.gc.soundEnable)
					TrainRunnerV12.mc.gc.fall.runAudioAction(AudioPlayer.PLAY);
				svleftbomb = false;
				svleftbombFlag = false;
				svleftbombSprite.setVisible(false);
				svleftbombSprite.setPosition(-200,-200);
				svleftbombSprite.setFrame(0);
			}
			
			if(svcenterbombFlag){
				if(TrainRunnerV12.mc.gc.soundEnable)
					TrainRunnerV12.mc.gc.fall.runAudioAction(AudioPlayer.PLAY);
				svcenterbomb = false;
				svcenterbombFlag = false;
				svcenterbombSprite.setVisible(false);
				svcenterbombSprite.setPosition(-200,-200);
				svcenterbombSprite.setFrame(0);
			}
			
			if(svrightbombFlag){
				if(TrainRunnerV12.mc.gc.soundEnable)
					TrainRunnerV12.mc.gc.fall.runAudioAction(AudioPlayer.PLAY);
				svrightbomb = false;
				svrightbombFlag = false;
				svrightbombSprite.setVisible(false);
				svrightbombSprite.setPosition(-200,-200);
				svrightbombSprite.setFrame(0);
			}
			
			if(fvleftfireFlag){
				if(TrainRunnerV12.mc.gc.soundEnable)
					TrainRunnerV12.mc.gc.fall.runAudioAction(AudioPlayer.PLAY);
				fvleftfire = false;
				fvleftfireFlag = false;
				fvleftfireSprite.setVisible(false);
				fvleftfireSprite.setPosition(-200,-200);
				fvleftfireSprite.setFrame(0);
			}
			
			if(fvcenterfireFlag){
				if(TrainRunnerV12.mc.gc.soundEnable)
					TrainRunnerV12.mc.gc.fall.runAudioAction(AudioPlayer.PLAY);
				fvcenterfire = false;
				fvcenterfireFlag = false;
				fvcenterfireSprite.setVisible(false);
				fvcenterfireSprite.setPosition(-200,-200);
				fvcenterfireSprite.setFrame(0);
			}
			
			if(fvrightfireFlag){
				if(TrainRunnerV12.mc.gc.soundEnable)
					TrainRunnerV12.mc.gc.fall.runAudioAction(AudioPlayer.PLAY);
				fvrightfire = false;
				fvrightfireFlag = false;
				fvrightfireSprite.setVisible(false);
				fvrightfireSprite.setPosition(-200,-200);
				fvrightfireSprite.setFrame(0);
			}
			
			if(svleftfireFlag){
				if(TrainRunnerV12.mc.gc.soundEnable)
					TrainRunnerV12.mc.gc.fall.runAudioAction(AudioPlayer.PLAY);
				svleftfire = false;
				svleftfireFlag = false;
				svleftfireSprite.setVisible(false);
				svleftfireSprite.setPosition(-200,-200);
				svleftfireSprite.setFrame(0);
			}
			
			if(svcenterfireFlag){
				if(TrainRunnerV12.mc.gc.soundEnable)
					TrainRunnerV12.mc.gc.fall.runAudioAction(AudioPlayer.PLAY);
				svcenterfire = false;
				svcenterfireFlag = false;
				svcenterfireSprite.setVisible(false);
				svcenterfireSprite.setPosition(-200,-200);
				svcenterfireSprite.setFrame(0);
			}
			
			if(svrightfireFlag){
				if(TrainRunnerV12.mc.gc.soundEnable)
					TrainRunnerV12.mc.gc.fall.runAudioAction(AudioPlayer.PLAY);
				svrightfire = false;
				svrightfireFlag = false;
				svrightfireSprite.setVisible(false);
				svrightfireSprite.setPosition(-200,-200);
				svrightfireSprite.setFrame(0);
			}
			
			// Each stone costs 20 through SetScore(-20) and a flying minus label; unlike pickups,
			// it leaves the scores total untouched.
			if(fvleftstoneFlag){
				if(TrainRunnerV12.mc.gc.soundEnable)
					TrainRunnerV12.mc.gc.fall.runAudioAction(AudioPlayer.PLAY);
				fvleftstone = false;
				fvleftstoneFlag = false;
				fvleftstoneSprite.setVisible(false);
				fvleftstoneSprite.setPosition(-200,-200);
				fvleftstoneSprite.setFrame(0);
				
				TrainRunnerV12.mc.gc.SetScore(-20);
				TrainRunnerV12.mc.gc.score.minusNum = 20;
				TrainRunnerV12.mc.gc.score.FlyingMinusScore();
			}
			
			if(fvcenterstoneFlag){
				if(TrainRunnerV12.mc.gc.soundEnable)
					TrainRunnerV12.mc.gc.fall.runAudioAction(AudioPlayer.PLAY);
				fvcenterstone = false;
				fvcenterstoneFlag = false;
				fvcenterstoneSprite.setVisible(false);
				fvcenterstoneSprite.setPosition(-200,-200);
				fvcenterstoneSprite.setFrame(0);
				
				TrainRunnerV12.mc.gc.SetScore(-20);
				TrainRunnerV12.mc.gc.score.minusNum = 20;
				TrainRunnerV12.mc.gc.score.FlyingMinusScore();
			}
			
			if(fvrightstoneFlag){
				if(TrainRunnerV12.mc.gc.soundEnable)
					TrainRunnerV12.mc.gc.fall.runAudioAction(AudioPlayer.PLAY);
				fvrightstone = false;
				fvrightstoneFlag = false;
				fvrightstoneSprite.setVisible(false);
				fvrightstoneSprite.setPosition(-200,-200);
				fvrightstoneSprite.setFrame(0);
				
				TrainRunnerV12.mc.gc.SetScore(-20);
				TrainRunnerV12.mc.gc.score.minusNum = 20;
				TrainRunnerV12.mc.gc.score.FlyingMinusScore();
			}
			
			if(svleftstoneFlag){
				if(TrainRunnerV12.mc.gc.soundEnable)
					TrainRunnerV12.mc.gc.fall.runAudioAction(AudioPlayer.PLAY);
				svleftstone = false;
				svleftstoneFlag = false;
				svleftstoneSprite.setVisible(false);
				svleftstoneSprite.setPosition(-200,-200);
				svleftstoneSprite.setFrame(0);
				
				TrainRunnerV12.mc.gc.SetScore(-20);
				TrainRunnerV12.mc.gc.score.minusNum = 20;
				TrainRunnerV12.mc.gc.score.FlyingMinusScore();
			}
			
			
			if(svcenterstoneFlag){
				if(TrainRunnerV12.mc.gc.soundEnable)
					TrainRunnerV12.mc.gc.fall.runAudioAction(AudioPlayer.PLAY);
				svcenterstone = false;
				svcenterstoneFlag = false;
				svcenterstoneSprite.setVisible(false);
				svcenterstoneSprite.setPosition(-200,-200);
				svcenterstoneSprite.setFrame(0);
				
				TrainRunnerV12.mc.gc.SetScore(-20);
				TrainRunnerV12.mc.gc.score.minusNum = 20;
				TrainRunnerV12.mc.gc.score.FlyingMinusScore();
			}
			
			
			if(svrightstoneFlag){
				if(TrainRunnerV12.mc.gc.soundEnable)
					TrainRunnerV12.mc.gc.fall.runAudioAction(AudioPlayer.PLAY);
				svrightstone = false;
				svrightstoneFlag = false;
				svrightstoneSprite.setVisible(false);
				svrightstoneSprite.setPosition(-200,-200);
				svrightstoneSprite.setFrame(0);
				
				TrainRunnerV12.mc.gc.SetScore(-20);
				TrainRunnerV12.mc.gc.score.minusNum = 20;
				TrainRunnerV12.mc.gc.score.FlyingMinusScore();
			}
			
			
			// stone11 is disarmed along with its sprite, svstoneSprite, and changes no score.
			if(stone11Flag){
				if(TrainRunnerV12.mc.gc.soundEnable)
					TrainRunnerV12.mc.gc.fall.runAudioAction(AudioPlayer.PLAY);
				stone11 = false;
				stone11Flag = false;
				svstoneSprite.setVisible(false);
				svstoneSprite.setPosition(-200,-200);
				svstoneSprite.setFrame(0);
			}
			
			// Runs once, with i = 0, hiding svdiamondsSprite[0], which is the sprite UPLSIDIAMOND
			// draws. It plays the positive sound and adds 50 through SetScore, but leaves the
			// scores total and the diamond count alone.
			for (int i = 0; i < 1; i++) {
				if (svsdiamondFlag) {
					
					if(TrainRunnerV12.mc.gc.soundEnable)
						TrainRunnerV12.mc.gc.postive.runAudioAction(AudioPlayer.PLAY);
					svsdiamond = false;
					svsdiamondFlag = false;
					svdiamondsSprite[i].setVisible(false);
					svdiamondsSprite[i].setPosition(-200,-200);
					svdiamondsSprite[i].setFrame(0);
					
					TrainRunnerV12.mc.gc.SetScore(50);
					TrainRunnerV12.mc.gc.score.PlusNum = 50;
					TrainRunnerV12.mc.gc.score.FlyingPlusScore();
					TrainRunnerV12.mc.gc.score.plusScore = true;
				
				}
			}
		  }
		 
		  /**
		   * Draws the current strip and the one after it; at most two strips are painted per call.
		   */
		  public void paintBGStrip(Graphics g){
			  
	    	 // Java's % keeps the sign of x: x = -1000 gives curX = -360, so the current strip
	    	 // starts 360 px left of the screen edge and the next one at -360 + 640 = 280.
	    	 int curX = ((x + curStripXoff) % stripW);
	    	 int curY = y + curStripYoff;
	    	 	
	    	 drawStrip(g,curbgStyle,curStripStyle,curHurdleStyle,curStarStyle,curX,curY );
	    	 
	    	 // nxtStripXoff is added on top of one strip width; both strips share y, each plus its
	    	 // own offset.
	    	 int nxtX = (curX + stripW) + nxtStripXoff;
	    	 int nxtY = y + nxtStripYoff;
	    	 
	    	 drawStrip(g,nxtbgStyle,nxtStripStyle,nxtHurdleStyle,nxtStarStyle,nxtX,nxtY);
			
		  }
		  
		  /**
		   * Paints one strip at (x, y), which shadow the fields: the background, then the track
		   * and its overlay, then an sv hurdle or the end point, then its items. Every position is
		   * this origin plus offsets, so the whole strip moves together.
		   */
		  public void drawStrip(Graphics g,int bg,int style,int hurdle,int star,int x,int y){
			  
			  int nx,ny,sx,sy,gx,gy,bx,by,hx,hy;
			  nx=ny=sx=sy=gx=gy=bx=by=0;
			  nx = x;
			  ny = y;
			  sx = nx;
			  sy = ny;
			  gx = nx;
			  gy = ny;
			  bx = gx;
			  by = gy;
			  
			  switch(bg){
			  	case BG_1:
			  		bgSprite.setVisible(true);
			  		paintSprite(g,bgSprite,bx,by);
			  	break;
			  	case BG_2:	
			  		bgSprite2.setVisible(true);
			  		paintSprite(g,bgSprite2,bx,by);
			  		break;
			    case BG_3:
			    	bgSprite3.setVisible(true);
				   	paintSprite(g,bgSprite3,bx,by);
		  			break;
			  }
		  	
			  // An overlay is painted only while its boolean is armed, so once handleStars clears
			  // that boolean the overlay disappears on the next paint.
			  switch(style){
			
			  	case DTRACK://0
			  		paintSprite(g,strip1Sprite,sx,sy+trackyoff);
			  		break;
			  	case TRACKDOWNCUT://1
			  		paintSprite(g,strip5Sprite,sx,sy+trackyoff);
			  		if(trackdowncut){
			  			trackCollisionSprite1.setVisible(true);
			  			paintSprite(g,trackCollisionSprite1,sx+upcutcolisxoff,sy+downcutcolisyoff);
			  		}
			  		break;
			  	case TRACKUPCUT://2
			  		strip4Sprite.setVisible(true);
			  		paintSprite(g,strip4Sprite,sx,sy+trackyoff);
			  		if(upcut){
			  			trackCollisionSprite01.setVisible(true);
			  			paintSprite(g,trackCollisionSprite01,sx+upcutcolisxoff,sy+upcutcolisyoff);
			  		}
			  		break;
			  	case TRACKSINGLEDOWN://4
			  		paintSprite(g,strip2Sprite,sx,sy+trackyoff);
			  		if(singledowncut){
			  			trackCollisionSprite02.setVisible(true);
			  			paintSprite(g,trackCollisionSprite02,sx+singupxoff,sy+upcutcolisyoff);
			  		}
			  		break;
			  	case TRACKSINGLEUP://5
			  		paintSprite(g,strip3Sprite,sx,sy+trackyoff);
			  		if(singleupcut){
			  			trackCollisionSprite2.setVisible(true);
			  			paintSprite(g,trackCollisionSprite2,sx+singupxoff,sy+downcutcolisyoff);
			  		}
			  		break;
			  			
			  }
			  hx = x;
			  hy = y;
			  
			  switch(hurdle){
			  
			  	// Drawn on every paint of an ENDPOINT strip; no boolean guards it.
			  	case ENDPOINT:
			  			g.drawImage(endPoint,hx+ endPointXOff,hy + endPointYOff + starYoff,Graphics.TOP | Graphics.LEFT);
			  			break;	
			  	// sv hurdles sit at upcutcolisxoff minus starW (left), plus starW (center) or plus
			  	// 4 * starW (right), and starW / 12 below upcutcolisyoff. With starW 24 that is
			  	// -24, +24 or +96 across and 2 down.
			  	case SVLEFTBOMB:  
		  			hx =hx + upcutcolisxoff -  starW;
					hy = hy + upcutcolisyoff + (starW / 12);  
					if(svleftbomb){
						svleftbombSprite.setVisible(true);
						paintSprite(g,svleftbombSprite,hx,hy);
					}
					break;
			  	case SVCENTERBOMB: 
		  			hx =hx + upcutcolisxoff + starW; 
					hy = hy + upcutcolisyoff + (starW / 12);  
					if(svcenterbomb){
						svcenterbombSprite.setVisible(true);
						paintSprite(g,svcenterbombSprite,hx,hy);
					}
			  	break;	
			  	case SVRIGHTBOMB:
		  			hx =hx + upcutcolisxoff + (starW * 4); 
					hy = hy + upcutcolisyoff + (starW / 12);  
					if(svrightbomb){
						svrightbombSprite.setVisible(true);
						paintSprite(g,svrightbombSprite,hx,hy);
					}
					break;
			  	case SVLEFTFIRE: 
		  			hx =hx + upcutcolisxoff -  starW; 
					hy = hy + upcutcolisyoff + (starW / 12);  
					if(svleftfire){
						svleftfireSprite.setVisible(true);
						paintSprite(g,svleftfireSprite,hx,hy);
					}
			  	break;
			  	case SVCENTERFIRE:
		  			hx =hx + upcutcolisxoff + starW; 
					hy = hy + upcutcolisyoff + (starW / 12);  
					if(svcenterfire){
						svcenterfireSprite.setVisible(true);
						paintSprite(g,svcenterfireSprite,hx,hy);
					}
			  	break;
			  	case SVRIGHTFIRE: 
		  			hx =hx + upcutcolisxoff + (starW * 4); 
					hy = hy + upcutcolisyoff + (starW / 12);  
					if(svrightfire){
						svrightfireSprite.setVisible(true);
						paintSprite(g,svrightfireSprite,hx,hy);
					}
			  	break;
		  			
			  	case SVLEFTSTONE:	
			  		if(svleftstone){
			  			hx =hx + upcutcolisxoff -  starW; 
						hy = hy + upcutcolisyoff + (starW / 12);
			  			svleftstoneSprite.setVisible(true);
			  			paintSprite(g,svleftstoneSprite,hx,hy);
			  		}
			  	break;
			  	case SVCENTERSTONE:	  	
			  		hx =hx + upcutcolisxoff + starW; 
					hy = hy + upcutcolisyoff + (starW / 12);
					if(svcenterstone){
						svcenterstoneSprite.setVisible(true);
						paintSprite(g,svcenterstoneSprite,hx,hy);
					}
				 break;
			  	case SVRIGHTSTONE:
			  		hx =hx + upcutcolisxoff + (starW * 4); 
					hy = hy + upcutcolisyoff + (starW / 12);  
					if(svrightstone){
						svrightstoneSprite.setVisible(true);
						paintSprite(g,svrightstoneSprite,hx,hy);
					}		
					break;
			  	
			  }
			  
			  int stx = nx;
			  int sty = ny;
			  switch(star){
			  // Clears TrainRunnerV12.mc.green on each paint of a strip without items.
			  case NOSTAR:
				  TrainRunnerV12.mc.green = false;
				  break;
				 
			 // The lone diamond sits two star widths left of upcutcolisxoff, at upcutcolisyoff
			 // height.
			 case UPLSIDIAMOND:
				int startY;

					if (screenWidth >= 400) {
						stx = stx + upcutcolisxoff - (starW * 2);
						sty = sty + upcutcolisyoff;
					} else {
						stx = stx + upcutcolisxoff - (starW * 2);
						sty = sty + upcutcolisyoff;
					}
				
					if(svsdiamond){
						svdiamondsSprite[0].setVisible(true);
						paintSprite(g,svdiamondsSprite[0],stx,sty);
						fvDiamondSpriteCnt[0] = fvDiamondSpriteCnt[0] + 1;
						// This counter must pass 2, so the frame advances every third paint; the
						// row diamonds below advance every second paint.
						if(fvDiamondSpriteCnt[0] > 2){
							svdiamondsSprite[0].nextFrame();
							fvDiamondSpriteCnt[0] = 0;
						}
					}
					
			 	break;	
			  
			  // Three diamonds placed starW apart, starting at upcutcolisxoff, a quarter star
			  // width above downcutcolisyoff.
			  case FVDIAMOND:
				  int startX = 0;
				  
				if(screenWidth >= 400){
						startX = stx + upcutcolisxoff;  
						startY = sty + (downcutcolisyoff - (starW/4));
				}else{
						startX = stx + upcutcolisxoff;
						startY = sty + (downcutcolisyoff - (starW/4));
				}
					
					if(fvdiamond[0]){
						fvdiamondSprite[0].setVisible(true);
						paintSprite(g,fvdiamondSprite[0],startX,startY);
						fvDiamondSpriteCnt[0] = fvDiamondSpriteCnt[0] + 1;
						if(fvDiamondSpriteCnt[0] > 1){
							fvdiamondSprite[0].nextFrame();
							fvDiamondSpriteCnt[0] = 0;
						}
					}
					if(fvdiamond[1]){
						startX = startX + starW;
						fvdiamondSprite[1].setVisible(true);
						paintSprite(g,fvdiamondSprite[1],startX,startY);
						fvDiamondSpriteCnt[1] = fvDiamondSpriteCnt[1] + 1;
						if(fvDiamondSpriteCnt[1] > 1){
							fvdiamondSprite[1].nextFrame();
							fvDiamondSpriteCnt[1] = 0;	
						}
					}
					
					// Skipping a collected middle diamond keeps the third in its slot: with base
					// 100 and starW 24 it sits at 148 either way, as 124 + 24 or 100 + 48.
					if(fvdiamond[2]){
						if(fvdiamond[1]){
							startX = startX + starW;
						}else{
							startX = startX + (starW*2);
						}
						fvdiamondSprite[2].setVisible(true);
						paintSprite(g,fvdiamondSprite[2],startX,startY);
						fvDiamondSpriteCnt[2] = fvDiamondSpriteCnt[2] + 1;
						if(fvDiamondSpriteCnt[2] > 1){
							fvdiamondSprite[2].nextFrame();
							fvDiamondSpriteCnt[2] = 0;	
						}
					}  
			  break;
					
				// Same slot scheme as FVDIAMOND but at upcutcolisyoff height. It shares the same
				// counters, so this row, FVDIAMOND and UPLSIDIAMOND all advance on a common count.
				case SVDIAMONDS:
					  int startXDiamond = 0;
					
					if (screenWidth >= 400) {
						startXDiamond = stx + upcutcolisxoff;  
						startY = sty + upcutcolisyoff;
				} else {
						startXDiamond = stx + upcutcolisxoff;
						startY = sty + upcutcolisyoff;
				}

			if (svdiamond[0]) {
				paintSprite(g, svdiamondsSprite[0], startXDiamond, startY);
						svdiamondsSprite[0].setVisible(true);
						fvDiamondSpriteCnt[0] = fvDiamondSpriteCnt[0] + 1;
						if (fvDiamondSpriteCnt[0] > 1) {
							svdiamondsSprite[0].nextFrame();
							fvDiamondSpriteCnt[0] = 0;
						}
					}

			if (svdiamond[1]) {
				startXDiamond = startXDiamond + starW;
				
						paintSprite(g, svdiamondsSprite[1], startXDiamond, startY);
						svdiamondsSprite[1].setVisible(true);
						fvDiamondSpriteCnt[1] = fvDiamondSpriteCnt[1] + 1;
						if (fvDiamondSpriteCnt[1] > 1) {
							svdiamondsSprite[1].nextFrame();
							fvDiamondSpriteCnt[1] = 0;
						}
					}

			if (svdiamond[2]) {
				if (svdiamond[1]) {
					startXDiamond = startXDiamond + starW;
				} else {
					startXDiamond = startXDiamond + (starW * 2);
				}
				paintSprite(g, svdiamondsSprite[2], startXDiamond, startY);
						svdiamondsSprite[2].setVisible(true);
						fvDiamondSpriteCnt[2] = fvDiamondSpriteCnt[2] + 1;
						if (fvDiamondSpriteCnt[2] > 1) {
							svdiamondsSprite[2].nextFrame();
							fvDiamondSpriteCnt[2] = 0;
						}
					} 
						break;
					
					
				// Five golds in slots at base + k * starW, where base = upcutcolisxoff - starW;
				// unlike the diamonds, they advance a frame on every paint.
				case FVGOLDCOIN:

					int startXGold = 0;

					startXGold = stx + upcutcolisxoff -  starW;  
					startY = sty + (downcutcolisyoff - (starW/4));
				
					if(fvgolds[0]){
						paintSprite(g,fvgoldsSprite[0],startXGold,startY);
						fvgoldsSprite[0].setVisible(true);
						fvgoldsSprite[0].nextFrame();
					}
					
					
					if(fvgolds[1]){
						startXGold = startXGold + starW;
							paintSprite(g,fvgoldsSprite[1],startXGold,startY);
							fvgoldsSprite[1].setVisible(true);
							fvgoldsSprite[1].nextFrame();
					}
					
					
					if(fvgolds[2]){
						if(fvgolds[1]){
							startXGold = startXGold + starW;
						}else{
							startXGold = startXGold + (starW*2);
						}
							paintSprite(g,fvgoldsSprite[2],startXGold,startY);
							fvgoldsSprite[2].setVisible(true);
							fvgoldsSprite[2].nextFrame();
					}
					
					
					if(fvgolds[3]){
						if(fvgolds[2]){
							startXGold = startXGold + starW;
						}else{
							// After a gap the coin is placed from the row's start, so every coin
							// keeps its slot whichever coins were collected.
							startXGold = stx + upcutcolisxoff -  starW + (starW*3);
						}
							paintSprite(g,fvgoldsSprite[3],startXGold,startY);
							fvgoldsSprite[3].setVisible(true);
							fvgoldsSprite[3].nextFrame();
					}
					
					if(fvgolds[4]){
						if(fvgolds[3]){
							startXGold = startXGold + starW;
						}else{
							startXGold = stx + upcutcolisxoff -  starW + (starW*4);
						}
							paintSprite(g,fvgoldsSprite[4],startXGold,startY);
							fvgoldsSprite[4].setVisible(true);
							fvgoldsSprite[4].nextFrame();
					}
					break;
					
				// The same row at upcutcolisyoff height, except that slot 2 shows
				// singlediamondprite when singlediamond is armed, in place of svgoldsSprite[2].
				// Star 6 therefore paints gold, gold, diamond, gold, gold.
				case SVGOLDCOIN: 
					startXGold = 0;
					startXGold = stx + upcutcolisxoff -  starW;  
					startY = sty + upcutcolisyoff;
					
					if(svgolds[0]){
						paintSprite(g,svgoldsSprite[0],startXGold,startY);
						svgoldsSprite[0].setVisible(true);
						svgoldsSprite[0].nextFrame();
					}
					if(svgolds[1]){
						startXGold = startXGold + starW;
						paintSprite(g,svgoldsSprite[1],startXGold,startY);
						svgoldsSprite[1].setVisible(true);
						svgoldsSprite[1].nextFrame();
					}
					
					// Slot 2 lands at base + 2 * starW whether or not gold 1 is still there.
					if(singlediamond){
						if(svgolds[1]){
							startXGold = startXGold + starW;
						}else{
							startXGold = startXGold + (starW*2);
						}
				 
						paintSprite(g,singlediamondprite,startXGold,startY);
						singlediamondprite.setVisible(true);
						singlediamondprite.nextFrame();
					}
					
					// If the diamond was taken, gold 3 is placed from the base at slot 3, so it
					// does not slide left.
					if(svgolds[3]){
						if(singlediamond){
							startXGold = startXGold + starW;
						}else{
							startXGold = stx + upcutcolisxoff -  starW + (starW*3);
						}
						paintSprite(g,svgoldsSprite[3],startXGold,startY);
						svgoldsSprite[3].setVisible(true);
						svgoldsSprite[3].nextFrame();
					}
					
					if(svgolds[4]){
						if(svgolds[3]){
							startXGold = startXGold + starW;
						}else{
							startXGold = stx + upcutcolisxoff -  starW + (starW*4);
						}
							paintSprite(g,svgoldsSprite[4],startXGold,startY);
							svgoldsSprite[4].setVisible(true);
							svgoldsSprite[4].nextFrame();
					}
					
					break;
					
				case CHECKPOINT:
									
					int startXcheckpoint =0,startYcheckpoint = 0;
					
					
					// At exactly 640 wide the checkpoint sits one star width right of
					// upcutcolisxoff, otherwise two; its height is a third of upcutcolisyoff, and
					// it is painted while coins is armed.
					if(screenWidth == 640){
						startXcheckpoint = (stx + upcutcolisxoff + starW );
						startYcheckpoint =  (sty + (upcutcolisyoff / 3));  
					}else{
						startXcheckpoint = (stx + upcutcolisxoff + starW * 2 );
						startYcheckpoint =  (sty + (upcutcolisyoff / 3)); 
					}
				
					if(coins){
						checkpointSprite.setVisible(true);
						paintSprite(g,checkpointSprite,startXcheckpoint,startYcheckpoint);
					}
					
					break;
			  }
		  
		  
		  }
		  
		  /**
		   * Same two-strip placement as paintBGStrip, but each strip gets only its fv hurdle.
		   */
		  public void paintBGStrip11(Graphics g){

   	 		int curX = ((x + curStripXoff) % stripW);
    	 	int curY = y + curStripYoff;
    	 	
			drawStrip11(g,curbgStyle,curStripStyle,curHurdleStyle,curStarStyle,curX,curY );
	    	 
			int nxtX = (curX + stripW) + nxtStripXoff;
			int nxtY = y + nxtStripYoff;
	    	 
	    	drawStrip11(g,nxtbgStyle,nxtStripStyle,nxtHurdleStyle,nxtStarStyle,nxtX,nxtY);
			
		  }
		  
		  /**
		   * Only the hurdle code matters here: bombs sit 0, 2 or 3 star widths from
		   * upcutcolisxoff, and fires and stones sit -1, 2 or 4 star widths from it.
		   */
		  public void drawStrip11(Graphics g,int bg,int style,int hurdle,int star,int x,int y){
			  int nx,ny,gx,gy,bx,by;
			  nx=ny=gx=gy=bx=by=0;
			  nx = x;
			  ny = y; 
			  gx = x;
			  gy = y;
			  bx = gx;
			  by = gy;
			 
			  switch(hurdle){
			  	case FVLEFTBOMB:
			  		// Below 300 px wide the hurdle is raised more: with starW 30 its y is
			  		// downcutcolisyoff - 15 - 6, that is 21 above it, against 10 above on wider
			  		// screens.
			  		if(screenWidth < 300){
			  			bx = bx + upcutcolisxoff;
			  			by = by + downcutcolisyoff - (starW / 2) - (starW / 5);
			  		}else{
			  			bx =bx + upcutcolisxoff;
			  			by = by + downcutcolisyoff - (starW / 3); 
			  		} 
			  		if(fvleftbomb){
		  				fvleftbombSprite.setVisible(true);
						paintSprite(g,fvleftbombSprite,bx,by);
			  		}
			  		break;
			  	case FVCENTERBOMB: 
			  		if(screenWidth < 300){
			  			bx = bx +upcutcolisxoff + (starW * 2);
			  			by = by + downcutcolisyoff - (starW / 2) - (starW / 5);
			  		}else{
			  			bx =bx +upcutcolisxoff + (starW * 2);
			  			by = by + downcutcolisyoff - (starW / 3);   
			  		}
			  		if(fvcenterbomb){
			  			fvcenterbombSprite.setVisible(true);
						paintSprite(g,fvcenterbombSprite,bx,by);
					}
			  		break;
			  	case FVRIGHTBOMB:
			  		if(screenWidth < 300){
			  			bx = bx +upcutcolisxoff + (starW * 3);
			  			by = by + downcutcolisyoff - (starW / 2) - (starW / 5);
			  		}else{
			  			bx =bx +upcutcolisxoff + (starW * 3);
			  			by = by + downcutcolisyoff - (starW / 3); 
			  		}
			  		if(fvrightbomb){
						fvrightbombSprite.setVisible(true);
						paintSprite(g,fvrightbombSprite,bx,by);
					}
			  		break;
					
			  	case FVLEFTFIRE:
			  		bx =bx +upcutcolisxoff - starW;
			  		if(screenWidth < 300){
			  			by = by + downcutcolisyoff - (starW / 2) - (starW / 5);
			  		}else{
			  			by = by + downcutcolisyoff - (starW / 3);
			  		}
			  		if(fvleftfire){
						fvleftfireSprite.setVisible(true);
						paintSprite(g,fvleftfireSprite,bx,by);
					}
			  		break;
			  	case FVCENTERFIRE:
			  		bx =bx +upcutcolisxoff + (starW * 2);
			  		if(screenWidth < 300){
			  			by = by + downcutcolisyoff - (starW / 2) - (starW / 5);
			  		}else{
			  			by = by + downcutcolisyoff - (starW / 3);
			  		}
			  		if(fvcenterfire){
						fvcenterfireSprite.setVisible(true);
						paintSprite(g,fvcenterfireSprite,bx,by);
					}
			  		break;
			  	case FVRIGHTFIRE:
			  		bx =bx +upcutcolisxoff + (starW * 4);
			  		if(screenWidth < 300){
			  			by = by + downcutcolisyoff - (starW / 2) - (starW / 5);
			  		}else{
			  			by = by + downcutcolisyoff - (starW / 3);
			  		}
			  		if(fvrightfire){
						fvrightfireSprite.setVisible(true);
						paintSprite(g,fvrightfireSprite,bx,by);
					}
			  		break;		
			  	case FVLEFTSTONE:
			  		bx =bx +upcutcolisxoff -  starW; 
			  		if(screenWidth < 300){
			  			by = by + downcutcolisyoff - (starW / 2) - (starW / 5);
			  		}else{
			  			by = by + downcutcolisyoff - (starW / 3); 
					}
			  		if(fvleftstone){
				  			fvleftstoneSprite.setVisible(true);
							paintSprite(g,fvleftstoneSprite,bx,by);
						}
			  		break;
			  	case FVCENTERSTONE:
			  		
			  		bx =bx +upcutcolisxoff + (starW * 2); 
			  		if(screenWidth < 300){
			  			by = by + downcutcolisyoff - (starW / 2) - (starW / 5);
			  		}else{
			  			by = by + downcutcolisyoff - (starW / 3); 
					}
			  		if(fvcenterstone){
			  			fvcenterstoneSprite.setVisible(true);
						paintSprite(g,fvcenterstoneSprite,bx,by);
					}
			  		break;
			  		
			  	case FVRIGHTSTONE:
			  		bx =bx +upcutcolisxoff + (starW * 4); 
			  		if(screenWidth < 300){
			  			by = by + downcutcolisyoff - (starW / 2) - (starW / 5);
			  		}else{
			  			by = by + downcutcolisyoff - (starW / 3); 
			  		}
			  		if(fvrightstone){
			  			
				  			fvrightstoneSprite.setVisible(true);
							paintSprite(g,fvrightstoneSprite,bx,by);
						}
			  		break;
			  }
			  
		  }
		  
		  /**
		   * Because setPosition runs before paint, the sprite keeps its last drawn position
		   * afterwards, and that is the position getX, getY and Sprite collision tests see.
		   */
		  private void paintSprite(Graphics g,Sprite sprite,int x, int y)
			{
				sprite.setPosition(x,y);
				sprite.paint(g);
			}
}
