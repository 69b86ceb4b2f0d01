/*
 * Drives the level-select screen: six level buttons, each with a star overlay, plus a background
 * and an exit sprite. Callers fill in the images, positions and screen size, then call initBut
 * once to wrap them in Buttons objects. domevement runs each frame: it steps every Buttons object
 * and plays a one-time unlock hover for levels 2 to 6 as the game canvas's Button flags turn on.
 * doPaint draws back to front, showing a star only for level 1 or an unlocked level, and places
 * the exit sprite relative to the background.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class levelClass {

    // Images
    Image exitImage = null;
    Image levelBg = null;
    /**
     * starlevel1ButtonImage serves as the image for all six star buttons, so initBut releases it
     * only after the last star is built.
     */
    Image level1ButtonImage = null, level2ButtonImage = null, level3ButtonImage = null, starlevel1ButtonImage = null;
    Image level4ButtonImage = null, level5ButtonImage = null, level6ButtonImage = null;
    // Buttons
    Sprite ExitBut;
    Buttons level1Button, level2Button, level3Button, level4Button, level5Button, level6Button;
    Buttons starlevel1Button, starlevel2Button, starlevel3Button, starlevel4Button, starlevel5Button;
    Buttons starlevel6Button, levelBG;
    // Buttons Off
    int n=0,u=0;
    // n1..n5 mark whether the unlock hover of level 2..6 has been shown
    int n1=0,n2=0,n3=0,n4=0,n5=0,starPer=0,popUpXoff,popUpYoff,ExitW,ExitH;
    // Postion Of Buttons
    int level1ButtonX, level1ButtonY,level1ButtonEndX, level1ButtonW, level1ButtonH,
        level2ButtonX, level2ButtonY, level2ButtonEndX, level3ButtonX, level3ButtonY, level3ButtonEndX,
        level4ButtonX, level4ButtonY, level4ButtonEndX, level5ButtonX, level5ButtonY, level5ButtonEndX,
        level6ButtonX, level6ButtonY, level6ButtonEndX;
    // ScreenSize
    int screenWidth, screenHeight;

    /**
     * Each star gets the same position values and trailing arguments as its level button, so the
     * two stay aligned. Every button uses level1ButtonW/H. Levels 2 and 5 put their end value in
     * the fifth argument instead of the fourth. Each image field is nulled right after use, so a
     * second call would build buttons from null images.
     */
    public void initBut() {

        level1Button = new Buttons(level1ButtonImage, level1ButtonX, level1ButtonY, level1ButtonEndX, 0, level1ButtonW, level1ButtonH,"" ,0 ,0 ,0.5f ,30 ,0 ,false );
        level1ButtonImage = null;
        starlevel1Button = new Buttons(starlevel1ButtonImage, level1ButtonX, level1ButtonY+starPer,level1ButtonEndX,0, level1ButtonW , level1ButtonH  , "" , 0 ,0 ,0.5f ,30 ,0 ,false);
        level2Button =new Buttons(level2ButtonImage, level2ButtonX, level2ButtonY ,0 ,level2ButtonEndX ,level1ButtonW , level1ButtonH  , "" , 0 ,0 ,0.5f ,30 ,2 ,false);
         level2ButtonImage = null;
        starlevel2Button = new Buttons(starlevel1ButtonImage, level2ButtonX, level2ButtonY,0,level2ButtonEndX+starPer  ,level1ButtonW , level1ButtonH,"" , 0 ,0 ,0.5f ,30 ,2 ,false );

        level3Button = new Buttons(level3ButtonImage, level3ButtonX, level3ButtonY, level3ButtonEndX, 0, level1ButtonW ,level1ButtonH ,"" ,0 ,0 ,0.5f ,30 ,1 ,false );
        level3ButtonImage = null;
        starlevel3Button = new Buttons(starlevel1ButtonImage, level3ButtonX, level3ButtonY+starPer,level3ButtonEndX,0, level1ButtonW , level1ButtonH  , "" , 0 ,0 ,0.5f ,30 ,1 ,false);

        level4Button = new Buttons(level4ButtonImage, level4ButtonX, level4ButtonY, level4ButtonEndX,0, level1ButtonW ,level1ButtonH ,"" ,0 ,0 ,0.5f ,30 ,0 ,false );
        level4ButtonImage = null;
        starlevel4Button = new Buttons(starlevel1ButtonImage, level4ButtonX, level4ButtonY+starPer,level4ButtonEndX,0, level1ButtonW , level1ButtonH  , "" , 0 ,0 ,0.5f ,30 ,0 ,false);
        level5Button = new Buttons(level5ButtonImage, level5ButtonX, level5ButtonY,0 ,level5ButtonEndX , level1ButtonW ,level1ButtonH ,"" ,0 ,0 ,0.5f ,30 ,3 ,false );
        level5ButtonImage = null;
        starlevel5Button = new Buttons(starlevel1ButtonImage, level5ButtonX, level5ButtonY ,0 , level5ButtonEndX+starPer , level1ButtonW , level1ButtonH , "" , 0 ,0 ,0.5f ,30 ,3 ,false);
        level6Button = new Buttons(level6ButtonImage, level6ButtonX, level6ButtonY ,level6ButtonEndX ,0, level1ButtonW , level1ButtonH  , "" , 0 ,0 ,0.5f ,30 ,1 ,false);
        level6ButtonImage = null;
        starlevel6Button = new Buttons(starlevel1ButtonImage, level6ButtonX, level6ButtonY+starPer,level6ButtonEndX,0, level1ButtonW , level1ButtonH  , "" , 0 ,0 ,0.5f ,30 ,1 ,false);
        starlevel1ButtonImage = null;

        // The background starts at y = screenHeight, just below the visible area, at full screen
        // size.
        levelBG = new Buttons(levelBg, 0, screenHeight, 0, 0, screenWidth, screenHeight, "", 0, 0, 0.5f, 30, 3, false);
        levelBg = null;
    }

    public void initscreenSize(int screenW, int screenH) {
        screenWidth = screenW;
        screenHeight = screenH;
    }

    /**
     * Clears the twelve button references and two image fields; levelBG and ExitBut keep theirs.
     * domevement and doPaint dereference the cleared buttons, so they must not run again until
     * initBut rebuilds them.
     */
    public void nullObject() {

        if (level1Button != null) {
            level1Button = null;
        }
        if (level2Button != null) {
            level2Button = null;
        }
        if (level3Button != null) {
            level3Button = null;
        }
        if (level4Button != null) {
            level4Button = null;
        }
        if (level5Button != null) {
            level5Button = null;
        }
        if (level6Button != null) {
            level6Button = null;
        }
        if (starlevel1Button != null) {
            starlevel1Button = null;
        }
        if (starlevel2Button != null) {
            starlevel2Button = null;
        }
        if (starlevel3Button != null) {
            starlevel3Button = null;
        }
        if (starlevel4Button != null) {
            starlevel4Button = null;
        }
        if (starlevel5Button != null) {
            starlevel5Button = null;
        }
        if (starlevel6Button != null) {
            starlevel6Button = null;
        }
        if (levelBg != null) {
            levelBg = null;
        }
        if (exitImage != null) {
            exitImage = null;
        }

    }

    /**
     * Steps all thirteen Buttons objects, then checks for newly unlocked levels.
     */
    public void domevement() {
        level1Button.doMovement();
        level2Button.doMovement();
        level3Button.doMovement();
        level4Button.doMovement();
        level5Button.doMovement();
        level6Button.doMovement();
        starlevel1Button.doMovement();
        starlevel2Button.doMovement();
        starlevel3Button.doMovement();
        starlevel4Button.doMovement();
        starlevel5Button.doMovement();
        starlevel6Button.doMovement();
        levelBG.doMovement();
        HandleLevel();

    }

    /**
     * Each n flag makes its hover play only once. For example, on the first frame with
     * Button3Activate true, n2 becomes 1 and level3Button.ShowHover3frame(1) runs; later frames
     * skip it. Nothing here resets the flags.
     */
    public   void HandleLevel() {

        if (TrainRunnerV12.mc.Button2Activate&& n1 == 0) {
            n1 = 1;
            level2Button.ShowHover3frame(1);
        }
        if (TrainRunnerV12.mc.Button3Activate && n2 == 0) {
            n2 = 1;
            level3Button.ShowHover3frame(1);
        }
        if (TrainRunnerV12.mc.Button4Activate && n3 == 0) {
            n3 = 1;
            level4Button.ShowHover3frame(1);
        }
        if (TrainRunnerV12.mc.Button5Activate && n4 == 0) {
            n4 = 1;
            level5Button.ShowHover3frame(1);
        }
        if (TrainRunnerV12.mc.Button6Activate && n5 == 0) {

            n5 = 1;
            level6Button.ShowHover3frame(1);
        }
       
     }

    public void doPaint(Graphics g) {

        // Clears with the colour left in the Graphics before drawing the background.
        g.fillRect(0,0, screenWidth,screenHeight);

        levelBG.doPaint(g);
        // level1
        starlevel1Button.doPaint(g);
        level1Button.doPaint(g);
        // level2
        if (TrainRunnerV12.mc.Button2Activate) {
            starlevel2Button.doPaint(g);
        }
        
         level2Button.doPaint(g);

        // level3

        if (TrainRunnerV12.mc.Button3Activate) {
            starlevel3Button.doPaint(g);
        }
        level3Button.doPaint(g);

        // level4

        if (TrainRunnerV12.mc.Button4Activate) {
             starlevel4Button.doPaint(g);
        }
        level4Button.doPaint(g);

        // level5
        if (TrainRunnerV12.mc.Button5Activate) {
             starlevel5Button.doPaint(g);
        }
        level5Button.doPaint(g);
        // level6
        if (TrainRunnerV12.mc.Button6Activate) {
             starlevel6Button.doPaint(g);
        }
        level6Button.doPaint(g);
       // Follows levelBG's current position every frame, so the exit sprite moves with the
       // background.
       ExitBut.setPosition(levelBG.getX() + popUpXoff,levelBG.getY() + popUpYoff);
       ExitBut.paint(g);

    }
   
}
