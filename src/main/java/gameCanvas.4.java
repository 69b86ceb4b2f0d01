import java.io.IOException;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Layer;
import javax.microedition.lcdui.game.Sprite;

public class gameCanvas extends EoGameCanvas implements CommandListener{
	
	levelClass levelC;
	
	private Image bgImage;
	private Image cupImage;
	private Image HeartImage;
	private Image ScoreImage2 = null;
	private int ScoreW2,ScoreH2;
	
	int startw,starth;
	
	Image gover=null,glevelcleared=null,retryImage=null;
	private int HeartW,HeartH;
	public int alertw,alerth;
	private int starsW,starsH;
	public int glcw,glch;
	public int goverw,goverh;
	public int gretyw,gretyh;
	
	int thumbw,thumbh;

	
	Score score;
	private Sprite exitSprite;
	private Sprite thumbSprite;
	private Sprite progressBarSprite;

	
	private int bgw,bgh;
	
	private int exitButtonW,exitButtonH;
	
	int butW,butH;
	
	public bgstrip bgstrip;
	public Trains Trains;
	
	Sprite DownButton,UpButton;
	Sprite StartButton,RetryButton,OkButton,AllButton;
	
	int cupW,cupH;
	int downButtonW,downButtonH,UpButtonW,UpButtonH,allBntW,allBntH;
	
	public Sprite alertSprite;
	
	private Sprite distanceSprite,starSprite,diamondSprite,goldSprite,starSprite2;
	private Sprite meterSprite;
	private Sprite ScoreSprite2;
	private Sprite TimeSprite2;
	
	
	
	/**
	 * Loads every image the game draws and slices each one into the sprites that share it.
	 * Sprite(image, w, h) cuts the image into frames of w by h, so each image is resized to a
	 * whole number of frames first. Otherwise the constructor throws IllegalArgumentException. One
	 * IOException ends the whole method quietly, and every field after the failing image stays
	 * unassigned.
	 */
	private void readImage(){	
		try{
			Image im=null;
			
			im=Image.createImage("/images/coinsstrip.png");
			// Ten frames side by side: with bombw 30 the strip becomes 300 wide and gives frames 0
			// to 9.
			im = super.cp.resize(im, Trains.bombw*10,Trains.bombh, true, false);
			Trains.bombblaseffectSprite=new Sprite(im,Trains.bombw,Trains.bombh);
			
			// Starts off screen so nothing shows until the effect is moved into place.
			Trains.bombblaseffectSprite.setPosition(-200, 200);
			im=null;
		
			im=Image.createImage("/images/heartblast.png");
			// Six frames of lifeblasw each.
			im = super.cp.resize(im, Trains.lifeblasw*6,Trains.lifeblash, true, false);
			Trains.lifeblaseffectSprite=new Sprite(im,Trains.lifeblasw,Trains.lifeblash);
			
			Trains.lifeblaseffectSprite.setPosition(-200, -200);
			im=null;
			
			
			im=Image.createImage("/progressBarImages/progress.png");
			// The progress image is used at its file size, so its width and height must be
			// multiples of 50.
			progressBarSprite=new Sprite(im,50,50);
			
			// Subtracting half the 50 pixel frame centres it: on a 240 by 320 screen it sits at
			// 95,135.
			progressBarSprite.setPosition(super.screenWidth/2-25, super.screenHeight/2-25);
			
			
			
			levelC.level1ButtonImage=Image.createImage("/images/LEVEL1.png");
			// Two frames across for level 1, while levels 2 to 6 use three frames. All levels
			// share level1ButtonW and level1ButtonH as the frame size.
			levelC.level1ButtonImage =super.cp.resize(levelC.level1ButtonImage,levelC.level1ButtonW*2,levelC.level1ButtonH, true, false);
			
			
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

			levelC.starlevel1ButtonImage=Image.createImage("/images/levelStar.png");
			// Four frames per star strip.
			levelC.starlevel1ButtonImage =resizeImage("starlevel1ButtonImage", levelC.starlevel1ButtonImage,levelC.level1ButtonW*4, levelC.level1ButtonH);
			
			
			levelC.levelBg=Image.createImage("/images/Hbg.jpg");
			levelC.levelBg =resizeImage("Level1", levelC.levelBg,super.screenWidth, super.screenHeight);
			
			
			levelC.exitImage=Image.createImage("/images/pause2.png");
			levelC.exitImage = super.cp.resize(levelC.exitImage, levelC.ExitW*2,levelC.ExitH, true, false);
			
			// Two frames of ExitW, matching the resize just above.
			levelC.ExitBut=new Sprite(levelC.exitImage,levelC.ExitW,levelC.ExitH);
			
			
			bgstrip.fvdiamondSprite=new Sprite[3];
			bgstrip.fvDiamondSpriteCnt=new int[3];
			bgstrip.svdiamondsSprite=new Sprite[3];
			
			bgstrip.fvgoldsSprite=new Sprite[5];
			bgstrip.svgoldsSprite=new Sprite[5];
			
			cupImage=Image.createImage("/images/cup.png");
			cupImage = super.cp.resize(cupImage,cupW,cupH, true, false);
			
			
			
			HeartImage=Image.createImage("/images/lives.png");
			HeartImage = resizeImage("heart", HeartImage, HeartW,HeartH);
			
			ScoreImage2=Image.createImage("/images/Score2.png");
			// Ten digit frames. The six sprites below share this one image, and each picks its own
			// frame.
			ScoreImage2 = resizeImage("Score", ScoreImage2, ScoreW2*10,ScoreH2);
			
			ScoreSprite2=new Sprite(ScoreImage2,ScoreW2,ScoreH2);
			TimeSprite2=new Sprite(ScoreImage2,ScoreW2,ScoreH2);
			distanceSprite=new Sprite(ScoreImage2,ScoreW2,ScoreH2);
			
			goldSprite=new Sprite(ScoreImage2,ScoreW2,ScoreH2);
			diamondSprite=new Sprite(ScoreImage2,ScoreW2,ScoreH2);
			
			starSprite=new Sprite(ScoreImage2,ScoreW2,ScoreH2);
			
			
			gover=Image.createImage("/images/gameover2.png");
			gover = resizeImage("cryImage", gover, goverw,goverh);
			
			glevelcleared=Image.createImage("/images/levelCleared.png");
			glevelcleared = resizeImage("cryImage", glevelcleared, glcw,glch);
			
			
			retryImage=Image.createImage("/images/retry2.png");
			retryImage = resizeImage("retryImage",retryImage, gretyw,gretyh);
			
			im=Image.createImage("/images/meter.png");
			im = resizeImage("meterImage",im, ScoreW2,ScoreH2);
			meterSprite=new Sprite(im,ScoreW2,ScoreH2);
			
			im=null;
			
			im=Image.createImage("/images/stars2.png");
			// Four frames of starsW.
			im = resizeImage("starsImage",im, starsW*4,starsH);
			starSprite2=new Sprite(im,starsW,starsH);
			im=null;
			
			
			im=Image.createImage("/images/alert.png");
			im = resizeImage("cryImage", im,alertw,alerth);
			alertSprite=new Sprite(im,alertw,alerth);
			im=null;
			
						
			im=Image.createImage("/images/thumb.png");
			im = resizeImage("thumbImage",im, thumbw,thumbh);
			thumbSprite=new Sprite(im,thumbw,thumbh);
			
			
			
			im=null;
			im=Image.createImage("/images/number.png");
			// Ten digit frames for the score counter.
			im = resizeImage("num", im,score.ScoreW*10,score.ScoreH);
			score.ScoreSprite=new Sprite(im,score.ScoreW,score.ScoreH);
			im=null;
			
			
			
			bgImage=Image.createImage("/images/mainbg.png");
			bgImage = resizeImage("bgImage",bgImage, bgw,bgh);
		
			
			
			im=Image.createImage("/images/pause2.png");
			// Two frames, as with the level exit button.
			im = super.cp.resize(im, exitButtonW*2,exitButtonH, true, false);
			exitSprite=new Sprite(im,exitButtonW,exitButtonH);
			
			
			im=null;
			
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
			im=Image.createImage("/images/trackdowncut.png");
			im = super.cp.resize(im,bgstrip.spriteW,bgstrip.sprite1H, true, false);
			bgstrip.strip5Sprite=new Sprite(im,bgstrip.spriteW,bgstrip.sprite1H);
			
			im=null;
			im=Image.createImage("/images/trackupcut.png");
			im = resizeImage("", im,bgstrip.spriteW,bgstrip.sprite1H);
			bgstrip.strip4Sprite=new Sprite(im,bgstrip.spriteW,bgstrip.sprite1H);
			
			im=null;
			im=Image.createImage("/images/stone.png");
			// Stones are half a plant high. The image is sized for a single frame.
			im = super.cp.resize(im, bgstrip.plantW,bgstrip.plantH/2,true, false);	
			
			bgstrip.stoneSprite=new Sprite(im,bgstrip.plantW,bgstrip.plantH/2);
			bgstrip.fvleftstoneSprite=new Sprite(im,bgstrip.plantW,bgstrip.plantH/2);
			bgstrip.fvcenterstoneSprite=new Sprite(im,bgstrip.plantW,bgstrip.plantH/2);
			bgstrip.fvrightstoneSprite=new Sprite(im,bgstrip.plantW,bgstrip.plantH/2);
			
			bgstrip.fvleftstoneSprite.setPosition(-200, -200);
			bgstrip.fvcenterstoneSprite.setPosition(-200, -200);
			bgstrip.fvrightstoneSprite.setPosition(-200, -200);
			
			// Resizes the image already scaled above, not the file. The fv stone sprites keep the
			// earlier image.
			im = super.cp.resize(im, bgstrip.svstonew,bgstrip.svstoneh,true, false);	
			
			bgstrip.svstoneSprite=new Sprite(im,bgstrip.svstonew,bgstrip.svstoneh);
			bgstrip.svleftstoneSprite=new Sprite(im,bgstrip.svstonew,bgstrip.svstoneh);
			bgstrip.svcenterstoneSprite=new Sprite(im,bgstrip.svstonew,bgstrip.svstoneh);
			bgstrip.svrightstoneSprite=new Sprite(im,bgstrip.svstonew,bgstrip.svstoneh);
			
			bgstrip.svleftstoneSprite.setPosition(-200, -200);
			bgstrip.svcenterstoneSprite.setPosition(-200, -200);
			bgstrip.svrightstoneSprite.setPosition(-200, -200);
			
			im=null;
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
			
			// Shares the tcp2 sized image from the sprite above but starts at -200,-200 rather
			// than -200,0.
			bgstrip.trackCollisionSprite02=new Sprite(im,bgstrip.tcp2w,bgstrip.tcp2h);
			bgstrip.trackCollisionSprite02.setPosition(-200, -200);
			
			im=null;
			
			bgstrip.endPoint=Image.createImage("/images/endpoint.png");
			bgstrip.endPoint = resizeImage("end", bgstrip.endPoint, bgstrip.endPointW,bgstrip.endPointH);
	
			im=Image.createImage("/images/star.png");
			// Narrow screens keep the full starW by starH frames. From 300 pixels wide, frames are
			// halved. Integer division runs first, so starW 25 gives frames of 12 and a strip of
			// 60.
			if(super.screenWidth<300){
				im = resizeImage("star2", im, bgstrip.starW*5,bgstrip.starH);
				for(int i=0;i<3;i++){
					bgstrip.fvdiamondSprite[i]=new Sprite(im,bgstrip.starW,bgstrip.starH);
					bgstrip.fvdiamondSprite[i].setPosition(-200,0);
				}		
			}
			else{
				// Five frames in either branch.
				im = resizeImage("star3", im, bgstrip.starW/2*5,bgstrip.starH/2);
				for(int i=0;i<3;i++){
					bgstrip.fvdiamondSprite[i]=new Sprite(im,bgstrip.starW/2,bgstrip.starH/2);
					bgstrip.fvdiamondSprite[i].setPosition(-200,0);
				}
				
			}
			
			// Resizes the image already produced by the branch above, not the file.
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
			
			// Always the halved size, whatever the screen width, again starting from the last
			// resized image.
			im = resizeImage("star1", im, bgstrip.starW/2*5,bgstrip.starH/2);
			bgstrip.singlediamondprite=new Sprite(im,bgstrip.starW/2,bgstrip.starH/2);
			bgstrip.singlediamondprite.setPosition(-200,0);
			
			im=null;
			im=Image.createImage("/images/coins.png");
			// Six coin frames of W by H for the five fv coins.
			im = resizeImage("", im, bgstrip.W*6,bgstrip.H);
			for(int i=0;i<5;i++){
				bgstrip.fvgoldsSprite[i]=new Sprite(im,bgstrip.W,bgstrip.H);
				bgstrip.fvgoldsSprite[i].setPosition(-200,0);
			}
			
			
			// Rescales the fv coin strip to six frames of svgoldw by svgoldh. The fv sprites keep
			// the earlier image.
			im = resizeImage("Coins", im, bgstrip.svgoldw*6,bgstrip.svgoldh);
			for(int i=0;i<5;i++){
				bgstrip.svgoldsSprite[i]=new Sprite(im,bgstrip.svgoldw,bgstrip.svgoldh);
				bgstrip.svgoldsSprite[i].setPosition(-200,0);
			}
									
			im=null;
			im=Image.createImage("/images/hero.png");
			// Nine hero frames of Sw by Sh.
			im = super.cp.resize(im, Trains.Sw*9,Trains.Sh, true, false);	
			
			Trains.heroSprite=new Sprite(im,Trains.Sw,Trains.Sh);
			
			
			im=null;
			im=Image.createImage("/images/btrans.png");
			im = super.cp.resize(im, downButtonW,downButtonH, true, false);	
			
			DownButton=new Sprite(im,downButtonW,downButtonH);
			// Scales the down button image, so the up button gets the same picture at its own
			// size.
			im = super.cp.resize(im, UpButtonW,UpButtonH, true, false);	
			UpButton=new Sprite(im,UpButtonW,UpButtonH);
			
			
			im=null;
			
			
			im=Image.createImage("/images/buttonss.png");
			// Used as one frame of allBntW by allBntH.
			im = super.cp.resize(im, allBntW,allBntH, true, false);	

			
			AllButton=new Sprite(im,allBntW,allBntH);
			
			
			im=null;
			
			im=Image.createImage("/images/start.png");
			// Start uses butW by butH, while Retry and Ok below use startw by starth. All three
			// have two frames.
			im=resizeImage("But", im, butW*2, butH);	
			StartButton=new Sprite(im,butW,butH);
			
			im=null;
			
			im=Image.createImage("/images/retry.png");
			im=resizeImage("But", im, startw*2, starth);	
			RetryButton=new Sprite(im,startw,starth);
			
			im=null;
			
			im=Image.createImage("/images/ok.png");
			im=resizeImage("But", im, startw*2, starth);	
			OkButton=new Sprite(im,startw,starth);
			
			im=null;
			im=Image.createImage("/images/fire.png");
			// One fire frame of stoneW by stoneH, shared by all eight fire sprites.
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
			im=Image.createImage("/images/bom.png");
			// The bomb file is read twice, once at stone size for fv and once at svbom size for
			// sv.
			im = resizeImage("bom", im, bgstrip.stoneW,bgstrip.stoneH);	
			
			bgstrip.fvleftbombSprite=new Sprite(im,bgstrip.stoneW,bgstrip.stoneH);
			bgstrip.fvcenterbombSprite=new Sprite(im,bgstrip.stoneW,bgstrip.stoneH);
			bgstrip.fvrightbombSprite=new Sprite(im,bgstrip.stoneW,bgstrip.stoneH);
		
			// Only the fv bombs park at y 0. The sv ones other than svbomSprite park at -200,-200.
			bgstrip.fvcenterbombSprite.setPosition(-200, 0);
			bgstrip.fvleftbombSprite.setPosition(-200, 0);
		    bgstrip.fvrightbombSprite.setPosition(-200, 0);
			
			im=null;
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

	

}
