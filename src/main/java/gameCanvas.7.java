import javax.microedition.lcdui.CommandListener;

public class gameCanvas
        extends EoGameCanvas implements CommandListener 
{
    int Level = 0;//level to be increased

    /**@category screen state machine*/
    int curScreen;
    // screen states: 0 = level screen, 1 = game screen, 2 = ad screen, 3 = load screen
    int SCREENSTATE;

    boolean switchToLevelScreen;
    boolean switchToAdScreen;
    boolean switchToGameScreen;
    boolean switchToLoadScreen;
    
     private int upkeyPressedCnt;
     private boolean upKeyPressed;
     private boolean downMove;
     
    private boolean levelComplete;
    private int maxFrameJump;
    int noOfLevels ;
    
    public bgstrip bgstrip;
    public Trains Trains;
    int x1;
    private boolean jumpButtonPressed;
        
    /** this method controls all the screens of the game and
     * keeps a track of what is to be displayed on the screen
     * it also serves as boolean controller to know whether
     * to switch (or not) from one screen to another */

    public void runScreenStateMachine() 
    {
        switch (SCREENSTATE) 
        {
            case 0: // level screen
            if (switchToGameScreen) 
            {
                switchToGameScreen = false;            
                // The level is prepared before the state changes, so the game screen never runs on
                // an uninitialised strip.
                bgstrip.initLevel(Level);
                SCREENSTATE = 1;
                curScreen = 1;
            } //end if
            else if (switchToLoadScreen)
            {
                switchToLoadScreen = false;
                
                SCREENSTATE = 3;
                curScreen = 3;
            }//end else if
            break;
            case 1: // game screen
             if (switchToLevelScreen)
             {
                 // The train state is reset before leaving the game screen so the next level
                 // starts from state 0.
                 Trains.setState(0);
                 switchToLevelScreen = false;
                 SCREENSTATE = 0;
                 curScreen = 0;
             }//end if
             else if (switchToAdScreen)
             {
                 switchToAdScreen = false;
                 SCREENSTATE = 2;
                 curScreen = 2;
             }//end else if
             break;
             case 2: // ad screen
              if (switchToLevelScreen) 
              {
                switchToLevelScreen = false;
                SCREENSTATE = 0;
                curScreen = 0;
              }//end if
              else 
              {
                SCREENSTATE = 2;
                curScreen = 2;
              }//end else
              break;
            case 3: // load screen
                // The load screen has no exit here; it stays until SCREENSTATE is changed
                // elsewhere.
                SCREENSTATE = 3;
                curScreen = 3;
            break;
            
            default:
            {
                // Any unknown state falls back to the game screen.
                SCREENSTATE = 1;
                curScreen = 1;
                break;
            }//end default
        }//end switch
    }//end method runScreenStateMachine
        
      private void CheckInputs()
       {
          // jumping is blocked for animal types 2 and 0 (the latter only on a dig enemy collision)
          if ((Trains.curAnimal != 2))
           {
              if ((Trains.curAnimal != 0)&&(!Trains.digEnemyCollision)) 
                {
                  // A jump starts only when no jump is in progress (counter at zero) and the strip
                  // is not falling; otherwise the previous value is kept so a held jump continues.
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
          // The strip receives the flags before the counter update, so the frame that ends a jump
          // still moves the strip upward once.
          bgstrip.checkInputs(upKeyPressed,downMove);
          
          if (upKeyPressed) 
          {
              upkeyPressedCnt++;
              // After maxFrameJump frames of rising, the jump ends and the fall phase begins; if
              // maxFrameJump is zero or negative the counter never matches and the jump never
              // ends.
              if (upkeyPressedCnt == maxFrameJump) 
              {
                  upkeyPressedCnt = 0;
                  upKeyPressed = false;
                  downMove = true;
              }//end if
          }
          else if (downMove)
          {
              // The fall ends once bgstrip.y drops below maxMinY, which re-enables a new jump on
              // the next call.
              if (bgstrip.maxMinY > bgstrip.y) 
              {
                  downMove=false;
              }//end if
          }//end else if
          
          TrainscheckInput();
          
  }//end method CheckInputs    
      public void handleLevels() 
         {
            // Levels 1 to 3 each finish at their own x limit; any other level, or a level whose
            // own limit is not yet reached, falls through to the general maxX limit.
            if ((bgstrip.x <= bgstrip.maxX1) && Level == 1)
            {
                // Both branches set levelComplete, so reaching the limit always marks the level
                // complete whether or not more levels remain.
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
    int stepDur;

    private void moveBgStrip() 
     {
         // The strip offset advances by stepDur each frame only after the train has started; it is
         // still redrawn at its current offset otherwise.
         if (Trains.Start) {
                x1 += stepDur;      
             }//end if
         bgstrip.domovements(x1,150.0F);
     }
}
