import javax.microedition.lcdui.CommandListener;

// Collision checks between the trains and the track, fire, stone, bomb, diamond and gold sprites,
// plus lives, score and user input routing.
public class gameCanvas extends EoGameCanvas implements CommandListener {

    int diamonds = 0;
    int scores = 0;
    boolean press = false;
    int Level = 0;
    private int HeartCount = 3;
    int curScreen;
    Score score;
    private boolean gameOver;
    public bgstrip bgstrip;
    public Trains Trains;
    private void checkCollisions() {

        // While Trains.left is true only the fv sprite set, the shared fireSprite checks
        // (downlfire) and trackCollisionSprite1 and trackCollisionSprite2 are tested. The sv
        // sprites are ignored even when they overlap the train.
        if (Trains.left) {

       if (bgstrip.trackdowncut) {
                    // The overlap test runs before isVisible() because of the && order, so a
                    // hidden sprite still costs a full checkCollision call. It can still never set
                    // a flag.
                    if (Trains.checkCollision(0,bgstrip.trackCollisionSprite1, bgstrip.trackCollisionSprite1.getX(), bgstrip.trackCollisionSprite1.getY(), 
                            bgstrip.trackCollisionSprite1.getWidth(), bgstrip.trackCollisionSprite1.getHeight())&&bgstrip.trackCollisionSprite1.isVisible()) {
                        // The track cut sets digEnemyCollision rather than herodamage. The two
                        // flags are read separately by Trains, so swapping them changes which
                        // reaction the train plays.
                        Trains.digEnemyCollision = true;
                        bgstrip.downcutFlag = true;
                        System.out.println("fv track downcut");
                    }
                }
              if (Trains.checkCollision(0,bgstrip.fvleftbombSprite, bgstrip.fvleftbombSprite.getX(), bgstrip.fvleftbombSprite.getY(), 
                            bgstrip.fvleftbombSprite.getWidth(), bgstrip.fvleftbombSprite.getHeight())&&bgstrip.fvleftbombSprite.isVisible()) {
                        // Hazards only raise flags here. Lives are not taken in this method, and
                        // handleLives only reads HeartCount, so several hazards hit in one pass
                        // all just set the same herodamage flag.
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
                      // This log text names the left bomb although the right bomb was hit. Output
                      // alone cannot tell the two apart.
                      System.out.println(" fv fvleftbombSprite collision");
                  }
              // FV Fire Sprite With Hero......................................................
                    if (bgstrip.fvleftfire) {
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

                            if (bgstrip.fvdiamond[i]) {
                                if (Trains.checkCollision(0,bgstrip.fvdiamondSprite[i], bgstrip.fvdiamondSprite[i].getX(), bgstrip.fvdiamondSprite[i].getY(),
                                        bgstrip.fvdiamondSprite[i].getWidth(), bgstrip.fvdiamondSprite[i].getHeight())&&bgstrip.fvdiamondSprite[i].isVisible()) {
                                    bgstrip.fvdiamondFlag[i] = true;
                                    // Sound goes through the shared canvas held in
                                    // TrainRunnerV12.mc.gc, not this instance, so the soundEnable
                                    // setting there governs it.
                                    if (((EoGameCanvas) TrainRunnerV12.mc.gc).soundEnable) {
                                        ((EoGameCanvas) TrainRunnerV12.mc.gc).postive.runAudioAction(1);
                                    }
                                    System.out.println(" fv diamond sprite ");
                                }
                            }
                        }

                        // fireSprite is shared by downlfire, downrfire and uplfire. The collision
                        // clears the enable flag itself, so the hit registers at most once until
                        // bgstrip sets it again.
                        if (bgstrip.downlfire) {
                            if (Trains.checkCollision(0,bgstrip.fireSprite, bgstrip.fireSprite.getX(), bgstrip.fireSprite.getY(),
                                    bgstrip.fireSprite.getWidth(), bgstrip.fireSprite.getHeight())&&bgstrip.fireSprite.isVisible()) {
                                bgstrip.downlfire = false;
                                System.out.println("s fire sprite");
                            }
                        }
                        
                        // Gold hits have no isVisible() test, so a hidden coin whose enable flag
                        // is still true can set heroblast. Five entries must exist in fvgolds,
                        // fvgoldsSprite and fvgoldsFlag.
                        for (int i = 0; i < 5; i++) {

                            if (bgstrip.fvgolds[i]) {
                                if (Trains.checkCollision(0,bgstrip.fvgoldsSprite[i], bgstrip.fvgoldsSprite[i].getX(), bgstrip.fvgoldsSprite[i].getY(), 
                                        bgstrip.fvgoldsSprite[i].getWidth(), bgstrip.fvgoldsSprite[i].getHeight())) {
                                    // A gold coin raises heroblast, not a score change. No scores
                                    // or diamonds update happens for golds in this class.
                                    Trains.heroblast = true;
                                    bgstrip.fvgoldsFlag[i] = true;
                                    if (((EoGameCanvas) TrainRunnerV12.mc.gc).soundEnable) {
                                        ((EoGameCanvas) TrainRunnerV12.mc.gc).postive.runAudioAction(1);
                                    }
                                    System.out.println("FV gold coin sprite ");
                                }
                            }
                        }
                        
                        if (bgstrip.singleupcut) {
                            if (Trains.checkCollision(0,bgstrip.trackCollisionSprite2, bgstrip.trackCollisionSprite2.getX(), 
                                    bgstrip.trackCollisionSprite2.getY(), bgstrip.trackCollisionSprite2.getWidth(), bgstrip.trackCollisionSprite2.getHeight())&&bgstrip.trackCollisionSprite2.isVisible()) {
                                System.out.println("single track collision");
                                Trains.digEnemyCollision = true;
                                bgstrip.singleupcutFlag = true;
                            }
                        }

                   
              }  
        // Both direction branches run in the same pass, but Trains.left is read again here, so if
        // anything above changed it, the second branch would also run this pass. Nothing in the
        // first branch assigns it.
        if (!Trains.left) {

                    // These three sv diamonds are checked without isVisible(), unlike the fv
                    // diamonds. They are counted only through svdiamondFlag, and scores is not
                    // touched.
                    for (int i = 0; i < 3; i++) {

                        if (bgstrip.svdiamond[i]) {
                            if (Trains.checkCollision(0,bgstrip.svdiamondsSprite[i], bgstrip.svdiamondsSprite[i].getX(), bgstrip.svdiamondsSprite[i].getY(), 
                                    bgstrip.svdiamondsSprite[i].getWidth(), bgstrip.svdiamondsSprite[i].getHeight())) {
                                bgstrip.svdiamondFlag[i] = true;
                                if (((EoGameCanvas) TrainRunnerV12.mc.gc).soundEnable) {
                                    ((EoGameCanvas) TrainRunnerV12.mc.gc).postive.runAudioAction(1);
                                }
                                // The log text says fv although this is the sv branch.
                                System.out.println(" fv diamond sprite ");
                            }
                        }
                    }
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

                        if (bgstrip.singledowncut) {
                            if (Trains.checkCollision(0,bgstrip.trackCollisionSprite02, bgstrip.trackCollisionSprite02.getX(), 
                                    bgstrip.trackCollisionSprite02.getY(), bgstrip.trackCollisionSprite02.getWidth(), bgstrip.trackCollisionSprite02.getHeight())&&bgstrip.trackCollisionSprite02.isVisible()) {
                                System.out.println("single track collision");
                                Trains.digEnemyCollision = true;
                                bgstrip.singledowntrackcollisionpaint = true;
                                bgstrip.singledowncutFlag = true;
                            }
                        }

                        // The loop runs once, for index 0 only. It checks svdiamondsSprite[0], the
                        // same sprite as the first pass of the loop above, but guards it with
                        // svsdiamond and sets svsdiamondFlag. One overlap can therefore raise both
                        // svdiamondFlag[0] and svsdiamondFlag.
                        for (int i = 0; i < 1; i++) {
                            if (bgstrip.svsdiamond) {
                                if (Trains.checkCollision(0,bgstrip.svdiamondsSprite[i], bgstrip.svdiamondsSprite[i].getX(), 
                                        bgstrip.svdiamondsSprite[i].getY(),bgstrip.svdiamondsSprite[i].getWidth(), 
                                        bgstrip.svdiamondsSprite[i].getHeight())) {
                                    bgstrip.svsdiamondFlag = true;
                                    // Each pass with the overlap still present adds 50 again. For
                                    // example, three frames over the sprite give 150 points and 3
                                    // diamonds, unless bgstrip clears svsdiamond first. scores is
                                    // an int, so it wraps only far past any reachable total.
                                    scores += 50;
                                    // score holds copies of the totals, so scores and diamonds
                                    // must be pushed to it after every change, or the display
                                    // falls behind.
                                    score.score = scores;
                                    System.out.println("svdiamondSprite collision");
                                    diamonds++;
                                    score.diamond = diamonds;
                                    
                                }
                            }
                        }

                        // upcut, like singlediamond and the golds, omits isVisible(), so it reacts
                        // while trackCollisionSprite01 is hidden. The paint flag is set together
                        // with upcutFlag so bgstrip draws the collision state.
                        if (bgstrip.upcut) {
                            if (Trains.checkCollision(0,bgstrip.trackCollisionSprite01, bgstrip.trackCollisionSprite01.getX(), 
                                    bgstrip.trackCollisionSprite01.getY(), bgstrip.trackCollisionSprite01.getWidth(), bgstrip.trackCollisionSprite01.getHeight())) {
                                System.out.println("track upcut");
                                Trains.digEnemyCollision = true;
                                bgstrip.upcuttrackcollisionpaint = true;
                                bgstrip.upcutFlag = true;
                            }
                        }


                  

                        // singleflag is only raised here. No score or diamond count is updated for
                        // this sprite.
                        if (bgstrip.singlediamond) {
                            if (Trains.checkCollision(0,bgstrip.singlediamondprite, bgstrip.singlediamondprite.getX(), bgstrip.singlediamondprite.getY(),
                                    bgstrip.singlediamondprite.getWidth(), bgstrip.singlediamondprite.getHeight())) {
                                bgstrip.singleflag = true;
                            }
                        }

                       


                        if (bgstrip.downrfire) {
                            if (Trains.checkCollision(0,bgstrip.fireSprite, bgstrip.fireSprite.getX(), bgstrip.fireSprite.getY(),
                                    bgstrip.fireSprite.getWidth(), bgstrip.fireSprite.getHeight())&&bgstrip.fireSprite.isVisible()) {
                                bgstrip.downrfire = false;
                                System.out.println("s downrfire");
                            }
                        }




                        // The upbom hit sets only upbomFlag. Unlike the sv bombs above, it does
                        // not set herodamage.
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

                        for (int i = 0; i < 5; i++) {

                            if (bgstrip.svgolds[i]) {
                                if (Trains.checkCollision(0,bgstrip.svgoldsSprite[i], bgstrip.svgoldsSprite[i].getX(), bgstrip.svgoldsSprite[i].getY(), 
                                        bgstrip.svgoldsSprite[i].getWidth(), bgstrip.svgoldsSprite[i].getHeight())) {
                                    Trains.heroblast = true;
                                    bgstrip.svgoldsFlag[i] = true;
                                    if (((EoGameCanvas) TrainRunnerV12.mc.gc).soundEnable) {
                                        ((EoGameCanvas) TrainRunnerV12.mc.gc).postive.runAudioAction(1);
                                    }
                                    System.out.println("SV gold coin sprite ");
                                }
                            }
                        }
                    }
            
        }

    /**
     * The game ends only when HeartCount is exactly 0. Nothing in this class lowers it from its
     * start of 3, and a value pushed below 0 elsewhere would never end the game. The level is
     * pushed to score on every call, whatever HeartCount is.
     */
    public void handleLives() {



        if (HeartCount == 0) {
            gameOver = true;
        }



        score.setLevel(Level);
    }

    /**
     * This writes straight to score and bypasses the scores field, so a later diamond pickup
     * overwrites the value with scores.
     */
    public void SetScore(int scr) {
        score.setScore(scr);
    }

    /**
     * Input is dropped entirely while press is true. curScreen 0 routes to the level screen and 1
     * to the game screen, and any other value is ignored. The inner !press tests repeat the outer
     * guard.
     */
    public void handleUserEvents(UserEvent event) {
        if (!press) {
            if (curScreen == 0 && !press) {
                handleLevelScreenEvents(event);
            } else if (curScreen == 1 && !press) {
                handleGameScreenEvents(event);
            }
        }
    }
}
