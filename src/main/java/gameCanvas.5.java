import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

// This file shows one part of a larger gameCanvas class: the level and score bookkeeping,
// the screen drawing routines, and the button and alert rendering. The rest of the class
// lives in other files. Members used here but declared elsewhere:
//   public int Score
//   private void paintLevelComp(Graphics g)
//   private void paintStrip(Graphics g)
//   private void paintBackGround(Graphics g)
//   public void paintHeader(Graphics g)
//   private void paintSprite(Graphics g, Sprite sprite, int x, int y)
//   private void drawProgress(Graphics g)
public class gameCanvas extends EoGameCanvas
    implements CommandListener {
/*===================== Banner Ads Part Starts =========================*/
    insertAd     adinst;		
/*===================== Banner Ads Part Ends=========================*/

// Profile.......................................starts.....................................................

    private saveGamedb sgdb = null;

// Profile.......................................Ends........................................................

    boolean adimage = true;
//OnScreen Softkey Part Starts*********************************************
    levelClass levelC;
    boolean press = false;
    boolean report = false;
    int distance;
    private Image cupImage;
    private Image HeartImage;
//==========================================================================
// Profile.............................starts...................................................
    int level1BestPlay = 0;
    int level2BestPlay = 0;
    int level3BestPlay = 0;
    int level4BestPlay = 0;
    int level5BestPlay = 0;
    int level6BestPlay = 0;
    int Level = 0;
    int currentPlay = 0;
// Profile...............................ends..............................................................

    Image gover = null;
    Image glevelcleared = null;
    Image retryImage = null;
    private int HeartX;
    private int HeartY;
    private int HeartW;
    int roundRecX;
    int roundRecY;
    int roundRecW;
    int roundRecH;
    int arcX;
    int arcY;
    private int HeartCount = 3;
    public int alertx;
    public int alerty;
    private int starsX;
    private int starsY;
    public int glcx;			//glevelcleared
    public int glcy;
    public int goverx;
    public int govery;
    public int gretyx;
    public int gretyy;

    int thumbx;
    int thumby;

    int curScreen;
    boolean adHover;
    Score score;

    int okx;
    int oky;
    private boolean levelComplete;
    private boolean collide;
    private boolean startButtonPressed;
    private boolean gameOver;
    private Sprite thumbSprite;

    int dy;
    int butX;
    int butY;

    public bgstrip bgstrip;
    public Trains Trains;

    int x1;

    Sprite DownButton;//slot down button
    Sprite UpButton;//slot up button
    Sprite StartButton;// start box
    Sprite RetryButton;
    Sprite OkButton;
    Sprite AllButton;// all button

    int cupX;
    int cupY;
    int downButtonX;
    int downButtonY;
    int UpButtonX;
    int UpButtonY;
    int Yoff;
    int allBntX;
    int allBntY;

    public Sprite alertSprite;
    private Sprite starSprite2;


    int value;
    int value2;
    int value3;
    int value4;
    int value5;
    int value6;
//==========================================================================
    public int L1star1;
    public int L1star2;
    public int L1star3;
    public int L2star1;
    public int L2star2;
    public int L2star3;
    public int L3star1;
    public int L3star2;
    public int L3star3;
    public int L4star1;
    public int L4star2;
    public int L4star3;
    public int L5star1;
    public int L5star2;
    public int L5star3;
    public int L6star1;
    public int L6star2;
    public int L6star3;

//==========================================================================

    public void setScore() {
        // This only copies the running score into currentPlay; the best play values are updated
        // only by checkScore.
        checkScore2();
    }

// Profile..............................................Starts.............................................
    public void writeLevel() {
        // The checks run in button order, so the highest active button sets Level. With buttons 1
        // to 3 active, Level ends as 3.
        if ( TrainRunnerV12.mc.Button1Activate == true ) Level = 1;
        if ( TrainRunnerV12.mc.Button2Activate == true ) Level = 2;
        if ( TrainRunnerV12.mc.Button3Activate == true ) Level = 3;
        if ( TrainRunnerV12.mc.Button4Activate == true ) Level = 4;
        if ( TrainRunnerV12.mc.Button5Activate == true ) Level = 5;
        if ( TrainRunnerV12.mc.Button6Activate == true ) Level = 6;

        // The store holds one record. It is cleared before writing so that readLevel always finds
        // the seven values in this order: Level, then the best plays of levels 1 to 6.
        sgdb.deletedb();
        String [] strs = {""+Level, ""+level1BestPlay, ""+level2BestPlay, ""+level3BestPlay, ""+level4BestPlay, ""+level5BestPlay, ""+level6BestPlay};
        sgdb.setFileName(strs);
        sgdb.writeRecord();
    }

    public void readLevel() 
    {
        // A fresh store is opened on every call, and the reference is kept so that writeLevel can
        // reuse it; writeLevel needs readLevel to have run first.
        sgdb = new saveGamedb();

        // On first run the store is seeded with the current field values so that the read below
        // always finds a record.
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
            sgdb.readAllRecords();
            String [] data = sgdb.getFileName();

            // The indexes follow the order written by writeLevel. A field that is not a number
            // makes Integer.parseInt throw NumberFormatException.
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
            // A best play of 0 means the level was never scored and shows frame 0. Otherwise the
            // thresholds are tried in the order star1, star2, star3, and any nonzero best below
            // all three still shows frame 1.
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

    public void checkScore() {
        // Only the entry for the current Level changes; if Level is outside 1 to 6, no best play
        // is touched.
        currentPlay = score.score;
        // for Saving the check score...........................
        if ( Level == 1 ) {
            // A score of 0 is never stored. The first nonzero score becomes the best, and after
            // that only a lower score replaces it. With best 120, a play of 90 stores 90, while a
            // play of 150 keeps 120.
            if ( currentPlay != 0 && level1BestPlay == 0 ) {
                value = currentPlay;
                level1BestPlay = value;
            } else if ( currentPlay != 0 && level1BestPlay > currentPlay ) {
                value = currentPlay;
                level1BestPlay = value;
            } else {
                value = level1BestPlay;
                level1BestPlay = value;
            }
        } else if ( Level == 2 ) {
            if ( currentPlay != 0 && level2BestPlay == 0 ) {
                value2 = currentPlay;
                level2BestPlay = value2;
            } else if ( currentPlay != 0 && level2BestPlay > currentPlay ) {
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
            } else if ( currentPlay != 0 && level3BestPlay > currentPlay ) {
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
            } else if ( currentPlay != 0 && level4BestPlay > currentPlay ) {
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
            } else if ( currentPlay != 0 && level5BestPlay > currentPlay ) {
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
            } else if ( currentPlay != 0 && level6BestPlay > currentPlay ) {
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
        // curScreen 1 is the game, 0 the level screen and 3 the progress bar. While press is set,
        // screens 0 and 1 are not repainted.
        if ( curScreen == 1 && !press ) {
            doDrawGameScreen( g );
        } else if ( curScreen == 0 && !press ) {
            doDrawLevelScreen( g );
        } else if ( curScreen == 3 ) {
            drawProgress( g );
        } 
    }

    public void doDrawGameScreen( Graphics g ) {
        if ( press ) {
            return;
        }

        // The paint order is the layering order: background, strips, trains and then the strip
        // overlay, so later calls draw on top.
        paintBackGround( g );
        paintStrip( g );

        Trains.doPaint( g );
        bgstrip.doPaint11( g );


        g.setColor( 0x000000 );

        // The panel behind the score is filled black and then outlined white with the same bounds,
        // so the outline sits on the fill edge.
        g.fillRoundRect( roundRecX, roundRecY, roundRecW, roundRecH, arcX, arcY );
        g.setColor( 0xFFFFFF );
        g.drawRoundRect( roundRecX, roundRecY, roundRecW, roundRecH, arcX, arcY );
        score.dopaint( g );

        int X = HeartX;
        int Y = HeartY;


        // Hearts are drawn left to right, HeartW apart. With HeartX 10, HeartW 20 and three
        // hearts, they sit at x 10, 30 and 50.
        for ( int i = 1; i <= HeartCount; i++ ) {
            g.drawImage( HeartImage, X, Y, Graphics.TOP | Graphics.LEFT );
            X += HeartW;
        }



// draw the header over the trains
        paintHeader( g );

        buttons( g );	// for displaying the buttons

        if ( score.plusScore11 ) {
            score.dopaintNum( g );
        }

        if ( score.minusScore ) {
            score.dopaintMin( g );
        }

        // the banner ad is shown only while the train is not running
        if ( Trains.Start == true && gameOver != true  && levelComplete != true && collide != true ) {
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

    public void doDrawLevelScreen( Graphics g ) {
        if ( press ) {
            return;
        }


        // On this screen the hover is painted even when there is no banner image.
        levelC.doPaint( g );	//for painting the level screen

        if ( adinst.adImage != null ) {
            adinst.doPaintBanner( g );
        }

        if ( adHover ) {
            adinst.paintHover( g );
        }

    }

// handle a fall: end the run, lose a heart and switch to the retry state
    public void fallingState() {
        if ( Trains.fallingOver ) {
            report = true;
            TrainRunnerV12.mc.allbut = true;

            // Past strip index 34 on these levels the strip style is not reset, so the run stays
            // on the current strips; on any other strip or level initStripStyle2 restarts the
            // strip layout.
            if ( bgstrip.curStripIdx >= 34 && ( Level == 4 || Level == 6 || Level == 6 ) ) {
                bgstrip.initGameOver();
                // HeartCount never goes below 0, so the heart loop in doDrawGameScreen draws
                // nothing rather than failing.
                if ( HeartCount > 0 ) {
                    HeartCount--;
                }
                Trains.digEnemyCollision = false;
                // Clearing fallingOver makes one fall cost exactly one heart, even though
                // fallingState runs again on later frames.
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
        // -200, -200 places each sprite outside the screen, so any collision test against these
        // positions fails until they are placed again.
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

    public void buttons( Graphics g ) {

// paint the slot up and down buttons

        DownButton.setPosition( downButtonX, downButtonY );//slot down button
        DownButton.paint( g );
        UpButton.setPosition( UpButtonX, UpButtonY ); //slot up button
        UpButton.paint( g );

      


// alert after the final report or level complete
        if ( report || levelComplete ) {
            // The alert and the stars are painted before the cleared banner and the cup, so those
            // two appear on top of the alert.
            alertPaint( g );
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

            // The all button is shown only after a report, and only while no end state (level
            // complete, collision or game over) is active.
            AllButton.setPosition( allBntX, allBntY );//for displaying all button image as button

            AllButton.paint( g );
        }




////// do Collision happen or not ???????/////
        if ( collide && !levelComplete ) {


            // Painting any end-state button also sets Trains.Start false, which keeps the train
            // stopped while the form is shown.
            RetryButton.setVisible( true );
            // The retry and ok buttons share okx, oky. When both a collision and a game over are
            // active, ok is painted last and covers retry.
            RetryButton.setPosition( okx, oky );

            RetryButton.paint( g );//for display the retry button image as button
            Trains.Start = false;
        // draw go retry form
            if ( !levelComplete && !gameOver ) {
                g.drawImage( retryImage, gretyx, gretyy, Graphics.LEFT | Graphics.TOP );

                thumbSprite.setTransform( 1 );
                paintSprite( g, thumbSprite, thumbx, thumby );

				paintSprite( g, starSprite2, starsX, starsY);
            }
        }

////// Game Over????????????????/////		
        if ( gameOver || levelComplete ) {
            OkButton.setVisible( true );
            // Level complete takes this path as well, so ok rather than retry is shown once a
            // level is cleared.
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
            StartButton.setVisible( true );
            // Inside this block startButtonPressed is true, so butY is always dy here.
            butY = ( startButtonPressed || collide || gameOver ? dy : dy + Yoff * 30 );
            StartButton.setPosition( butX, butY );
            StartButton.paint( g );//for displaying the start button image as as button
            Trains.Start = false;

        }

        // The level complete layer is painted last, on top of every button.
        paintLevelComp( g );

    }

/*===================== *******************************=========================*/
    public void alertPaint( Graphics g ) {
        // distance takes the value of x1 each time the alert is painted.
        distance = x1;
        paintSprite( g, alertSprite, alertx, alerty );
        paintSprite( g, starSprite2, starsX, starsY);
    }
/*===================== *******************************=========================*/	


}
