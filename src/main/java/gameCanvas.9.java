import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.game.Layer;
import javax.microedition.lcdui.game.Sprite;

/**
 * Screen-level input handler for the train runner game. The same Start, Retry, Ok and exit actions
 * are reached by touch (pointer press and release) and by keys (key press and release), so a
 * change to one path usually has to be repeated in the matching branch of the other.
 */
public class gameCanvas extends EoGameCanvas implements CommandListener {
    insertAd adinst;
    boolean adActivate = false;
    boolean report2 = false;
    boolean adimage = true;
    levelClass levelC;
    boolean press = false;
    boolean report = false;
    int Level = 0;
    int startw, starth;
    private int HeartCount = 3;
    int curScreen;
    boolean adHover;
    boolean switchToLevelScreen;
    Score score;
    int okx, oky;
    private boolean levelComplete;
    private boolean collide;
    private boolean startButtonPressed;
    private boolean gameOver;
    private Sprite exitSprite;
    private int exitButtonX, exitButtonY, exitButtonW, exitButtonH;
    private int exitButtonY2, exitButtonX2;
    int jumpButtonX, jumpButtonY, jumpButtonW, jumpButtonH;
    int butX, butY, butW, butH;
    public bgstrip bgstrip;
    public Trains Trains;
    int x1;
    Sprite StartButton, RetryButton, OkButton;
    boolean DownButtonPressed, deerButtonPressed;
    boolean UpButtonPressed;
    private boolean jumpButtonPressed;
    int downButtonX, downButtonY, downButtonW, downButtonH;
    int UpButtonX, UpButtonY, UpButtonW, UpButtonH;
    int value, value2, value3, value4, value5;
    public int L1star1, L1star2, L1star3;
    public int L2star1, L2star2, L2star3;
    public int L3star1, L3star2, L3star3;
    public int L4star1, L4star2, L4star3;
    public int L5star1, L5star2, L5star3;
    public int L6star1, L6star2, L6star3;

    /**
     * Dispatches one user event by its action code: 0 is a pointer press, 1 a pointer release, 3 a
     * key press and 4 a key release. The press cases only change button frames. The release cases
     * apply the action, so a tap that starts on a button and ends off it changes only the
     * highlight.
     */
    public void handleGameScreenEvents(EoGameCanvas.UserEvent event) {

        // Screen 0 ignores all input. Every later branch assumes a play screen with its sprites,
        // Trains and score already set up.
        if (curScreen == 0) {
            return;
        }

        int eventType = event.getAction();

        int px = event.getX();
        int py = event.getY();

        int keyCode = event.getKeyCode();
        String keyValue = event.getKeyValue();

        switch (eventType) {
            case 0:

                // These two results are discarded. The lane buttons only act on release.
                press(px, py, downButtonX - 20, downButtonY - 10, downButtonW + 20, downButtonH);
                press(px, py, UpButtonX - 10, UpButtonY - 10, UpButtonW + 30, UpButtonH);
                // Ok, Retry and Start share one hit box when Ok and Retry are tested (okx, oky,
                // startw, starth). Only the visible button may react, so the visibility test has
                // to come before the hit test.
                if ((((Layer) OkButton).isVisible()) && press(px, py, okx, oky, startw, starth)) {
                    OkButton.setFrame(1);
                }
                if (((Layer) StartButton).isVisible() && press(px, py, butX, butY, butW, butH)) {
                    StartButton.setFrame(1);
                }

                DownButtonPressed = false;
                UpButtonPressed = false;
                // The exit button has two positions. adimage chooses the second set
                // (exitButtonX2/Y2), which goes with the ad image layout. The hit box is 10 px
                // narrower and 30 px taller than the sprite. The release case uses the same
                // bounds, so the press highlight and the release action cover the same area.
                if (adimage == true) {
                    if (px > exitButtonX2 && px < exitButtonX2 + exitButtonW - 10 && py > exitButtonY2 && py < exitButtonY2 + exitButtonH + 30) {
                        exitSprite.setFrame(1);
                    }
                } else {
                    if (px > exitButtonX && px < exitButtonX + exitButtonW - 10 && py > exitButtonY && py < exitButtonY + exitButtonH + 30) {
                        exitSprite.setFrame(1);

                    }
                }
                if (((Layer) RetryButton).isVisible() && press(px, py, okx, oky, startw, starth)) {
                    RetryButton.setFrame(1);
                }
                // The press result only clears the lane flags while play is running (state not 3
                // and Start hidden). It starts no move.
                if (press(px, py, jumpButtonX, jumpButtonY, jumpButtonW, jumpButtonH)) {
                    if (Trains.getCurState() != 3 && !((Layer) StartButton).isVisible()) {
                        DownButtonPressed = false;
                        deerButtonPressed = false;
                        UpButtonPressed = false;
                    }
                }
                break;

            case 1:

                // Ad banner taps are forwarded only while play is stopped: not started, game over,
                // level complete or after a collision. The null check keeps the call away when no
                // banner image exists.
                if (Trains.Start == false || gameOver || levelComplete || collide) {
                    if (adinst.adImage != null) {
                        adinst.PointerbannerRelease(px, py);
                    }
                }
                Trains.jumpButtonPressed = false;
                if (((EoGameCanvas) TrainRunnerV12.mc.gc).soundEnable) {
                    ((EoGameCanvas) TrainRunnerV12.mc.gc).click.runAudioAction(4);
                }
                jumpButtonPressed = false;

                jumpButtonPressed = false;

                // Every release first drops all button highlights. That way a highlight set on
                // press never stays, even when the release misses the button.
                exitSprite.setFrame(0);
                OkButton.setFrame(0);
                RetryButton.setFrame(0);
                // The down and up hit boxes are padded past the button sprites. Down takes 20 px
                // extra on the left. Up takes 10 px on the left and grows 30 px wider. Both move
                // 10 px up. The lane is picked by Trains.left: true for the down button, false for
                // the up button.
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
                        super.click.runAudioAction(1);
                    }

                } else if (press(px, py, UpButtonX - 10, UpButtonY - 10, UpButtonW + 30,
                        UpButtonH)) {

                    Trains.jump = false;

                    Trains.left = false;
                    report2 = false;
                    DownButtonPressed = false;
                    deerButtonPressed = false;

                    jumpButtonPressed = false;

                    if (super.soundEnable) {
                        super.click.runAudioAction(1);
                    }
                }

                // exit button: reset the run and return to the level screen
                if (adimage == true) {
                    if (px > exitButtonX2 && px < exitButtonX2 + exitButtonW - 10 && py > exitButtonY2 && py < exitButtonY2 + exitButtonH + 30) {
                        score.setScoreZero();
                        setscore();
                        x1 = 175;
                        Trains.Y = Trains.startY;
                        Trains.X = Trains.startX;
                        Trains.STATE = 0;
                        Trains.digEnemyCollision = false;
                        Trains.left = false;

                        Trains.TrainsSprite = Trains.heroSprite;

                        Trains.curAnimal = 0;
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
                        Trains.STATE = 0;
                        Trains.digEnemyCollision = false;
                        Trains.left = false;

                        Trains.TrainsSprite = Trains.heroSprite;
                        Trains.curAnimal = 0;
                        Trains.preAnimal = Trains.curAnimal;
                        Trains.squirrelButtonPressed = true;
                        switchToLevelScreen = true;
                    }
                }

                // A visible StartButton takes priority over Retry and Ok, because only one overlay
                // branch runs per release. bgstrip.initGameOver() and the x1 reset happen on any
                // release while Start is showing, even when the tap misses the button.
                if (((Layer) StartButton).isVisible()) {
                    StartButton.setFrame(0);
                    bgstrip.initGameOver();
                    x1 = 175;
                    if (press(px, py, butX, butY, butW, butH)) {
                        if (super.soundEnable) {
                            super.click.runAudioAction(1);
                        }
                        ((Layer) StartButton).setVisible(false);
                        // Play resumes only when the level is not complete. After a completed
                        // level, Start just hides and leaves Trains stopped.
                        if (!levelComplete) {
                            levelComplete = false;
                            Trains.Start = true;
                        }
                        // After a game over, Start fully resets the game: 3 hearts, zero score,
                        // and a return to the level screen.
                        if (gameOver == true) {
                            gameOver = false;
                            adActivate = true;
                            gameOver = false;
                            HeartCount = 3;
                            score.setScoreZero();
                            setscore();
                            x1 = 175;
                            switchToLevelScreen = true;
                        }
                        if (collide) {
                            collide = false;
                        } else {
                            if (startButtonPressed) {
                                startButtonPressed = false;
                            }
                        }
                    }
                } else if (((Layer) RetryButton).isVisible() && !levelComplete) {

                    if (press(px, py, okx, oky, startw, starth)) {
                        report2 = true;

                        // Retry keeps the score in some cases and resets it in others. It always
                        // resets on levels 1 to 3. On levels 4 and 6 it resets only while
                        // bgstrip.curStripIdx is 33 or less. On level 5, or on levels 4 and 6 past
                        // strip 33, the score carries over.
                        if ((bgstrip.curStripIdx <= 33) && (Level == 4 || Level == 6 | Level == 6)) {

                            score.setScoreZero();
                            setscore();
                        }

                        if (Level == 1 | Level == 2 | Level == 3) {
                            score.setScoreZero();
                            setscore();
                        }

                        if (super.soundEnable) {
                            super.click.runAudioAction(1);
                        }
                        ((Layer) RetryButton).setVisible(false);
                        report = false;
                        if (!levelComplete) {
                            levelComplete = false;
                            Trains.Start = true;
                        }
                        // On this path the score is not cleared, which differs from Start and Ok.
                        // setscore() only refreshes it from its current value.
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
                    // Ok closes a game over or a collision. On a completed level it also awards
                    // stars and unlocks the next level button.
                    if (((Layer) OkButton).isVisible()) {
                        OkButton.setFrame(0);

                        if (press(px, py, okx, oky, startw, starth)) {
                            if (super.soundEnable) {
                                super.click.runAudioAction(1);
                            }
                            ((Layer) OkButton).setVisible(false);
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

                            else if (levelComplete) {
                                adActivate = true;
                                bgstrip.initGameOver();
                                // checkScore() runs first so that value and value2..value5 are
                                // filled in before the per-level comparison. Levels 1 and 6 read
                                // value directly, while levels 2 to 5 copy their own valueN into
                                // it.
                                checkScore();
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
                                // This repeats the next-level unlock for levels 1 to 5. Level 6
                                // unlocks nothing. It then returns to the level screen.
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
                                    switchToLevelScreen = true;
                                    reActivate();

                                }

                            }
                        }
                    }
                }

                break;
            // Key press only moves highlights. The direction branches are empty here because lane
            // changes happen on key release.
            case 3:
                if (curScreen == 1) {

                    if (keyValue.equals("Left") || keyValue.equals("4")
                            || keyCode == 2) {

                    } else if (keyValue.equals("Right") || keyValue.equals("5")
                            || keyCode == 5) {

                    } else if (keyValue.equals("Down") || keyValue.equals("8")
                            || keyCode == 6) {

                    } else if (keyValue.equals("Up") || keyValue.equals("2")) {

                    }
                    // Three key types are told apart by their key value or code. SOFT2 (the right
                    // soft key) highlights exit. Select, 5, or code 8 or 0 highlights whichever
                    // overlay button is showing, with Start checked before Retry and Ok.
                    if (keyValue.equals("SOFT1") || keyValue.equals("Left selection key")) {
                    } else if (keyValue.equals("SOFT2") || keyValue.equals("Right selection key")) {
                        exitSprite.setFrame(1);
                    } else if (keyValue.equals("Select") || keyCode == 8
                            || keyValue.equals("5") || keyCode == 0) {
                        if (((Layer) StartButton).isVisible()) {
                            StartButton.setFrame(1);
                        }
                        if (!((Layer) StartButton).isVisible()
                                && ((Layer) RetryButton).isVisible()) {
                            RetryButton.setFrame(1);
                        }
                        if (!(((Layer) StartButton).isVisible())
                                && !(((Layer) StartButton).isVisible())
                                && ((Layer) OkButton).isVisible()) {
                            OkButton.setFrame(1);
                        }
                    }
                }
                break;
            case 4:


                // Clearing jumpButtonPressed only while Start is hidden means a jump that was held
                // ends when its key is released.
                if (((Layer) StartButton).isVisible()) {
                    StartButton.setFrame(0);
                } else if (!(((Layer) StartButton).isVisible())) {
                    jumpButtonPressed = false;
                }
                if (((Layer) RetryButton).isVisible()) {
                    RetryButton.setFrame(0);
                }
                exitSprite.setFrame(0);
                if (keyValue.equals("Left") || keyValue.equals("4")
                        || keyCode == 2 || keyValue.equals("Right")
                        || keyValue.equals("5")) {
                }
                // The right soft key acts as exit without any hit test. Both adimage branches do
                // the same reset and return early, so the later ad-hover handling does not run for
                // this key.
                if (keyValue.equals("SOFT2")
                        || keyValue.equals("Right selection key")) {
                    // right soft key acts as exit: reset the run and return to the level screen
                    if (adimage == true) {
                        score.setScoreZero();
                        setscore();
                        x1 = 175;
                        Trains.Y = Trains.startY;
                        Trains.X = Trains.startX;
                        Trains.STATE = 0;
                        Trains.digEnemyCollision = false;
                        Trains.left = false;

                        Trains.TrainsSprite = Trains.heroSprite;
                        Trains.curAnimal = 0;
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
                    Trains.STATE = 0;
                    Trains.digEnemyCollision = false;
                    Trains.left = false;

                    Trains.TrainsSprite = Trains.heroSprite;
                    Trains.curAnimal = 0;
                    Trains.preAnimal = Trains.curAnimal;
                    Trains.squirrelButtonPressed = true;
                    switchToLevelScreen = true;
                    return;
                } else if (keyValue.equals("Down")
                        || keyValue.equals("8") || keyCode == 6) {

                    // Lane keys take effect only during active play. When play is stopped they
                    // instead move focus onto or off the ad banner.
                    if (!levelComplete && !gameOver && !collide && Trains.Start == true) {

                        if (super.soundEnable) {
                            super.click.runAudioAction(1);
                        }
                        Trains.jump = false;
                        Trains.left = true;
                        DownButtonPressed = false;
                        deerButtonPressed = false;
                        UpButtonPressed = false;

                        jumpButtonPressed = false;
                    }
                    // Down always clears adHover, whichever branch runs. Only Up can focus the
                    // banner.
                    if (curScreen == 1
                            && (levelComplete || gameOver || collide || Trains.Start == false)
                            && adinst.adImage != null) {
                        adHover = false;
                    } else {
                        adHover = false;
                    }

                } else if (keyValue.equals("Up")
                        || keyValue.equals("2") || keyCode == 1) {

                    if (!levelComplete && !gameOver && !collide && Trains.Start == true) {

                        if (super.soundEnable) {
                            super.click.runAudioAction(1);
                        }
                        Trains.jump = false;
                        Trains.left = false;
                        DownButtonPressed = false;
                        deerButtonPressed = false;

                        jumpButtonPressed = false;
                    }
                    // the ad banner can be focused while play is stopped
                    if (curScreen == 1
                            && (levelComplete || gameOver || collide || Trains.Start == false)
                            && adinst.adImage != null) {
                        adHover = true;
                    } else {
                        adHover = false;
                    }
                } else if (keyValue.equals("Select") || keyCode == 8
                        || keyValue.equals("5") || keyCode == 0) {
                    // While the ad banner has focus, Select goes to the ad and not to the overlay
                    // buttons. Each check below is a separate if, not an else, so one Select can
                    // trigger Start, then Retry, then Ok in turn, as long as each is visible.
                    if (((Layer) StartButton).isVisible() && !adHover) {
                        StartButton.setFrame(0);
                        if (super.soundEnable) {
                            super.click.runAudioAction(1);
                        }
                        ((Layer) StartButton).setVisible(false);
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


                    // Unlike the pointer path, Retry here is not blocked when levelComplete is
                    // set. The score rules match the pointer Retry.
                    if (((Layer) RetryButton).isVisible() && !adHover) {
                        RetryButton.setFrame(0);
                        report2 = true;

                        if ((bgstrip.curStripIdx <= 33) && (Level == 4 || Level == 6 | Level == 6)) {
                            score.setScoreZero();
                            setscore();
                        }
                        if (Level == 1 | Level == 2 | Level == 3) {
                            score.setScoreZero();
                            setscore();
                        }
                        if (super.soundEnable) {
                            super.click.runAudioAction(1);
                        }
                        ((Layer) RetryButton).setVisible(false);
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
                    if (((Layer) OkButton).isVisible() && !adHover) {
                        OkButton.setFrame(0);
                        if (super.soundEnable) {
                            super.click.runAudioAction(1);
                        }
                        ((Layer) OkButton).setVisible(false);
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

                        if (levelComplete) {
                            adActivate = true;
                            bgstrip.initGameOver();
                            checkScore();

                            // Key path: this rating comparison uses <=. A lower value earns more
                            // stars: value <= star1 gives 3, <= star2 gives 2, and anything else
                            // gives 1. The pointer path compares with >=, so the two inputs can
                            // rate the same result differently.
                            if (Level == 1) {
                                TrainRunnerV12.mc.Button2Activate = true;
                                if (value <= L1star1) {
                                    levelC.starlevel1Button.ShowHover3frame(3);
                                } else if (value <= L1star2) {
                                    levelC.starlevel1Button.ShowHover3frame(2);

                                } else if (value <= L1star3) {
                                    levelC.starlevel1Button.ShowHover3frame(1);
                                } else {
                                    levelC.starlevel1Button.ShowHover3frame(1);
                                }
                            } else if (Level == 2) {
                                value = value2;
                                if (value <= L2star1) {
                                    levelC.starlevel2Button.ShowHover3frame(3);
                                } else if (value <= L2star2) {
                                    levelC.starlevel2Button.ShowHover3frame(2);

                                } else if (value <= L2star3) {
                                    levelC.starlevel2Button.ShowHover3frame(1);
                                } else {
                                    levelC.starlevel2Button.ShowHover3frame(1);

                                }
                                TrainRunnerV12.mc.Button3Activate = true;
                            } else if (Level == 3) {
                                value = value3;
                                if (value <= L3star1) {
                                    levelC.starlevel3Button.ShowHover3frame(3);
                                } else if (value <= L3star2) {
                                    levelC.starlevel3Button.ShowHover3frame(2);

                                } else if (value <= L3star3) {
                                    levelC.starlevel3Button.ShowHover3frame(1);
                                } else {
                                    levelC.starlevel3Button.ShowHover3frame(1);

                                }
                                TrainRunnerV12.mc.Button4Activate = true;
                            } else if (Level == 4) {
                                value = value4;
                                if (value <= L4star1) {
                                    levelC.starlevel4Button.ShowHover3frame(3);
                                } else if (value <= L4star2) {
                                    levelC.starlevel4Button.ShowHover3frame(2);

                                } else if (value <= L4star3) {
                                    levelC.starlevel4Button.ShowHover3frame(1);
                                } else {
                                    levelC.starlevel4Button.ShowHover3frame(1);

                                }
                                TrainRunnerV12.mc.Button5Activate = true;
                            } else if (Level == 5) {
                                value = value5;
                                if (value <= L5star1) {
                                    levelC.starlevel5Button.ShowHover3frame(3);
                                } else if (value <= L5star2) {
                                    levelC.starlevel5Button.ShowHover3frame(2);

                                } else if (value <= L5star3) {
                                    levelC.starlevel5Button.ShowHover3frame(1);
                                } else {
                                    levelC.starlevel5Button.ShowHover3frame(1);

                                }
                                TrainRunnerV12.mc.Button6Activate = true;
                            } else if (Level == 6) {

                                if (value <= L6star1) {
                                    levelC.starlevel6Button.ShowHover3frame(3);
                                } else if (value <= L6star2) {
                                    levelC.starlevel6Button.ShowHover3frame(2);

                                } else if (value <= L6star3) {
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
                            x1 = 175;
                            System.out.println("aaax1");

                            switchToLevelScreen = true;
                            reActivate();
                        }
                    }
                    // Select activates the ad only on play screen 1, while play is stopped, a
                    // banner image exists and the banner has focus. In every other case the focus
                    // is cleared.
                    if (curScreen == 1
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
}
