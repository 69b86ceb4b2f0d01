import javax.microedition.lcdui.CommandListener;

public class gameCanvas
        extends EoGameCanvas
        implements CommandListener {

    /**
     * Handles banner taps and fire actions; each level start calls requestAd on it, and Down
     * navigation reaches slot 8 only while its adImage is non-null.
     */
    insertAd adinst;
    // Focus on the level screen: 0 none, 1-6 level buttons, 7 exit button, 8 ad banner
    int currentCtrlPos = 0;

    levelClass levelC;
    boolean press = false;
    boolean report = false;
    int Level = 0;
    private int HeartCount = 3;
    int curScreen;
    boolean adHover;
    boolean switchToGameScreen;
    boolean switchToLoadScreen;
    Score score;
    private boolean levelComplete;
    private boolean collide;
    private boolean gameOver;
    public Trains Trains; 
    int x1;
    boolean DownButtonPressed;
    boolean deerButtonPressed;
    boolean UpButtonPressed;
    private boolean jumpButtonPressed;
    int value;
    int value2;
    int value3;
    int value4;
    int value5;
    int value6;

    /**
     * Routes level-screen input from the user event. It is ignored when curScreen is 1. Action 0
     * only sets hover frames, action 1 clears them and then starts the tapped level, and actions 3
     * and 4 handle the right soft key.
     */
    public void handleLevelScreenEvents(EoGameCanvas.UserEvent event) {
        if (curScreen == 1) {
            return;
        }
        int action = event.getAction();
        int x = event.getX();
        int y = event.getY();
        int keyCode = event.getKeyCode();
        String keyValue = event.getKeyValue();

        // Action 0 shows press feedback only; nothing starts until action 1 arrives with the same
        // point inside the same button.
        switch (action) {
            case 0:
                {
                    // Button 1 needs no activation flag, so it always responds; buttons 2 to 6
                    // respond only while their TrainRunnerV12.mc ButtonNActivate flag is set.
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
                
            // The banner gets the release before any hover reset, so a tap on the ad is seen even
            // when it also falls on a button.
            case 1:
                {
                    adinst.PointerbannerRelease(x, y);
                    // Every hover is reset before the hit test so a drag that ends off the pressed
                    // button leaves nothing highlighted. Locked buttons are skipped so their frame
                    // is not changed.
                    levelC.level1Button.ShowHover3frame(0);
                    if(TrainRunnerV12.mc.Button2Activate) levelC.level2Button.ShowHover3frame(1);
                    if(TrainRunnerV12.mc.Button3Activate) levelC.level3Button.ShowHover3frame(1);
                    if(TrainRunnerV12.mc.Button4Activate) levelC.level4Button.ShowHover3frame(1);
                    if(TrainRunnerV12.mc.Button5Activate) levelC.level5Button.ShowHover3frame(1);
                    if(TrainRunnerV12.mc.Button6Activate) levelC.level6Button.ShowHover3frame(1);
                    levelC.ExitBut.setFrame(0);
                    
                    // Only the level 1 branch plays the click sound among the touch starts. Level
                    // 1 also does not copy a per-level value into value, so value keeps whatever
                    // it held before.
                    if (press(x, y, levelC.level1Button.getX(),levelC.level1Button.getY(),
                            levelC.level1Button.getW(),levelC.level1Button.getH())) 
                    {   setLevel(1);
                        levelsave();
                        score.setScoreZero();
                        setscore();
                        // Every level start resets x1 to 175, whether it comes from touch here or
                        // from fireAction.
                        x1 = 175;
                        adinst.requestAd();
                        switchToGameScreen = true;
                        TrainRunnerV12.mc.allbut = true;
                        report = false;
                        if(((EoGameCanvas) TrainRunnerV12.mc.gc).soundEnable){
                            ((EoGameCanvas) TrainRunnerV12.mc.gc).click.runAudioAction(4);
                            }}
                    else if (press(x, y, levelC.level2Button.getX(),levelC.level2Button.getY(),levelC.level2Button.getW(),levelC.level2Button.getH()
                           )&& TrainRunnerV12.mc.Button2Activate) {
                        setLevel(2);
                        levelsave();
                        // value takes the stored per-level number for the chosen level. Levels 2
                        // to 6 each copy value2 to value6 the same way.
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
                        // writeLevel runs before the screen flags are set and switchDisplay is
                        // called, so progress is written before the level screen is left.
                        writeLevel();
                        press = true;
                        switchToLoadScreen = true;
                        switchDisplay();
                       
                    }
                }
                break;
            // Action 3 only shows the exit button as pressed. The exit itself happens on action 4
            // with the same key, mirroring the touch press and release pair.
            case 3:

                // The right soft key is matched by two key names, "SOFT2" and "Right selection
                // key", so both spellings must stay.
                if (keyValue.equals("SOFT2")
                        || keyValue.equals("Right selection key")) {
                    levelC.ExitBut.setFrame(1);
                }

                break;


                
            case 4:

                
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
                 // Any other key on action 4 goes to keyboard focus navigation. Its repaint result
                 // is dropped here.
                 keyPressedHandler(keyCode, keyValue);
                }
                break;
        
            }
        }

    /**
     * Moves keyboard focus between the level buttons, the exit button (7) and the ad banner (8).
     * It returns true when a repaint is needed. Each direction accepts a named key, a keypad digit
     * or a game key code. Frame 2 marks the focused level button and frame 1 an unfocused one;
     * level 1 uses 0 when unfocused.
     */
    private boolean keyPressedHandler(int keyCode, String keyValue) {
        boolean repaintEnable = false;
        // Left from any level button steps back one slot. From slot 1 it stays on 1. From exit or
        // ad, focus does not move.
        if (keyValue.equals("Left") || keyValue.equals("4")
                || keyCode == 2) {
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
                    // Level 2 is set back to frame 1 without checking Button2Activate, unlike the
                    // other moves.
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
                case 7:
                    repaintEnable = true;
                    break;
                case 8:                   
                    repaintEnable = true;
                    break;
            }
        } else if (keyValue.equals("Right") || keyValue.equals("6")
                || keyCode == 5) {
            // Right advances only if the next button is activated; otherwise focus stays put but a
            // repaint is still requested. Slot 8 moves to exit, and slots 6 and 7 are ignored.
            switch (currentCtrlPos) {
                case 0:
                    currentCtrlPos = 1;
                    levelC.level1Button.ShowHover3frame(1);
                    repaintEnable = true;
                    break;
                case 1:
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
                case 8:
                    currentCtrlPos = 7;
                    levelC.ExitBut.setFrame(1);
                    repaintEnable = true;
                    repaintEnable = true;
                    break;
                }
        } else if (keyValue.equals("Up") || keyValue.equals("2")
                || keyCode == 1) {
            // Up from the top row (1 to 3) goes to the exit button. Up from the bottom row (4 to
            // 6) goes to the button above it; for example 5 goes to 2. Up from the ad goes to
            // level 1.
            switch (currentCtrlPos) {
                case 0:
                    currentCtrlPos = 1;
                    levelC.level1Button.ShowHover3frame(1);
                    repaintEnable = true;
                    break;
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
                    
                case 8:
                    adHover = false;
                    currentCtrlPos = 1;
                    levelC.level1Button.ShowHover3frame(1);
                    repaintEnable = true;
                    break;
            }
        } else if (keyValue.equals("Down") || keyValue.equals("8")
                || keyCode == 6) {
            // Down from the top row goes to the button below only if it is activated, otherwise to
            // the ad banner. Down from the bottom row goes to the banner. Both moves need adImage
            // non-null, so focus never lands on a banner with no image.
            switch (currentCtrlPos) {
                case 0:
                    currentCtrlPos = 1;
                    levelC.level1Button.ShowHover3frame(1);
                    repaintEnable = true;
                    break;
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
                // Down from exit or from the ad wraps to level 1 and clears the exit frame.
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
        } else if (keyValue.equals("Select") || keyCode == 8
                || keyValue.equals("5") || keyCode == 0) {
            repaintEnable = fireAction();
        }
        return repaintEnable;
    }
     /**
      * Acts on the focused slot: slots 1 to 6 start that level, 7 leaves the screen, 8 triggers
      * the ad. It returns true only from slot 0, which just moves focus to level 1. Level starts
      * here skip levelsave, unlike the touch path, so train position and state are not reset.
      */
     private boolean fireAction() {
        boolean repaintEnable = false;
        switch (currentCtrlPos) {
            case 0:
            
                currentCtrlPos = 1;
                levelC.level1Button.ShowHover3frame(1);
               
                repaintEnable = true;
                break;
            case 1:
                setLevel(1);
                score.setScoreZero();
                setscore();
                x1 = 175;
                adinst.requestAd();
                switchToGameScreen = true;
                TrainRunnerV12.mc.allbut = true;
                                
                report = false;
                // Among the keyboard level starts, only levels 1 and 4 play the click sound.
                if(((EoGameCanvas) TrainRunnerV12.mc.gc).soundEnable){
                    ((EoGameCanvas) TrainRunnerV12.mc.gc).click.runAudioAction(4);
                    }
                break;
            case 2:
                setLevel(2);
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
                value=value4;
                score.setScoreZero();
                setscore();
                x1 = 175;
                adinst.requestAd();
                switchToGameScreen = true;
                TrainRunnerV12.mc.allbut = true;
                report = false;
                if(((EoGameCanvas) TrainRunnerV12.mc.gc).soundEnable){
                    ((EoGameCanvas) TrainRunnerV12.mc.gc).click.runAudioAction(4);
                    }
                break;
            case 5:
                setLevel(5);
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
                value=value6;
                score.setScoreZero();
                setscore();
                x1 = 175;
                adinst.requestAd();
                switchToGameScreen = true;
                TrainRunnerV12.mc.allbut = true;
                report = false;
                break;
            case 7:
                press = true;
                // writeLevel runs before switchDisplay, in the same order as the touch exit path.
                writeLevel();
                switchToLoadScreen = true;
                press = true;
                switchDisplay();
                break;
                
            case 8:
                adinst.action();
                break;
               
        }
        return repaintEnable;
    }
     /**
      * Puts the train back at its start position and clears the round's flags: collision, complete
      * and game over. It resets the animal so preAnimal matches curAnimal, which is 0.
      */
     public void levelsave()
    {
        
        Trains.Y = Trains.startY;
        Trains.X = Trains.startX;
        Trains.STATE = 0;
        Trains.digEnemyCollision =false;
        Trains.left = false;
        // The hero sprite is restored because another animal form may still be active from the
        // last round.
        Trains.TrainsSprite = Trains.heroSprite;
        Trains.curAnimal = 0;
        Trains.preAnimal = Trains.curAnimal;
        Trains.squirrelButtonPressed = true;
        adHover = false;
        levelComplete = false;
        gameOver = false;
        collide = false;
        
    }
    /**
     * Selects a level from 1 to 6 and resets score and HeartCount to 3 before calling reActivate.
     * Any other value changes nothing, leaving the previous Level in place.
     */
    public void setLevel(int level){
        
        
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
       * Passes the current button flags to the train on each call. The flags are read, not
       * cleared, here.
       */
      public void TrainscheckInput() {
        Trains.CheckInput(DownButtonPressed, deerButtonPressed,
                UpButtonPressed, jumpButtonPressed);
    } 
}
