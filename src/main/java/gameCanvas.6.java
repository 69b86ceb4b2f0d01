import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Layer;
import javax.microedition.lcdui.game.Sprite;

public class gameCanvas extends EoGameCanvas implements CommandListener{
     boolean report2=false;
    boolean collideState=true;
    
    
    levelClass levelC;
    boolean  press=false;
	int diamonds=0;
	int scores=0;
	int golds=0;
	int stars=0;
	int distance;
	int Level=0;
	
	  int curScreen;
	    
	    
	    int waitCnt;
	    Score score;
    
    private boolean levelComplete;
    private boolean collide;
    private boolean startButtonPressed;
    private boolean gameOver;
     public bgstrip bgstrip;
     public  Trains Trains;
     
     int x1;
     boolean DownButtonPressed;
     boolean deerButtonPressed;
     boolean UpButtonPressed;
     private boolean jumpButtonPressed;
     
    int stepDur;
    private Sprite distanceSprite;
    private Sprite diamondSprite;
    private Sprite goldSprite;
   
   
    private Sprite starSprite2;
    private Sprite meterSprite;
   
    private Sprite ScoreSprite2;

    private Sprite TimeSprite2;

	public int step;
	public int mode;
	int value;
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
	private int paintgoX1;
	private int paintgoY1;
	private int paintgoX3;
	private int paintgoY3;
	private int paintgoX4;
	private int paintgoY4;
	private int paintgoX5;
    private int paintgoY5;
    private int paintgoX6;
    private int paintgoY6;
	

    // Draws each result number digit by digit, one sprite frame per digit
    private void paintLevelComp(Graphics g) {
    	
    	// Each block below draws a number one digit at a time: the digit itself is the sprite
    	// frame, and each later digit is shifted right by one sprite width. For example, 407 draws
    	// frames 4, 0 and 7 at x, x+w and x+2w.
    	setScore();
     				
    	// Results are drawn only once the run has ended, whether the level was completed, the
    	// player collided or the game is over.
    	if(levelComplete||collide||gameOver)
    	{
    		
    		{
    			
            	int first;
            	int second;
            	int third;
            	int four;
            	int five;
                 // TimeSprite
                 if(value<=0){
                 	((Layer)TimeSprite2).setPosition(paintgoX1, paintgoY1);
                 	TimeSprite2.setFrame(0);
                    TimeSprite2.paint(g);
                        } else if(value>0&&value<=9){
                        	((Layer)TimeSprite2).setPosition(paintgoX1, paintgoY1);
                            TimeSprite2.setFrame(value);
                            TimeSprite2.paint(g);
                        }
                        else if((value>=10)&&(value<=99)){
                        	// The digits are taken from the decimal string, so for 10..99 the
                        	// substring (0,1) is the tens and (1,2) is the units.
                        	first=Integer.parseInt(Integer.toString(value).substring(0, 1));
                        	second=Integer.parseInt(Integer.toString(value).substring(1, 2));
                        	((Layer)TimeSprite2).setPosition(paintgoX1, paintgoY1);
                        	TimeSprite2.setFrame(first);
                            TimeSprite2.paint(g);
                            ((Layer)TimeSprite2).setPosition(paintgoX1+((Layer)TimeSprite2).getWidth(), paintgoY1);
                        	TimeSprite2.setFrame(second);
                            TimeSprite2.paint(g);
                        }
                        else if((value>=100)&&(value<=999)){
                        	first=Integer.parseInt(Integer.toString(value).substring(0, 1));
                            second=Integer.parseInt(Integer.toString(value).substring(1, 2));
                            third=Integer.parseInt(Integer.toString(value).substring(2, 3));
                            ((Layer)TimeSprite2).setPosition(paintgoX1, paintgoY1);
                            TimeSprite2.setFrame(first);
                            TimeSprite2.paint(g);
                            ((Layer)TimeSprite2).setPosition(paintgoX1+((Layer)TimeSprite2).getWidth(), paintgoY1);
                            TimeSprite2.setFrame(second);
                            TimeSprite2.paint(g);
                            ((Layer)TimeSprite2).setPosition(paintgoX1+(((Layer)TimeSprite2).getWidth()*2), paintgoY1);
                            TimeSprite2.setFrame(third);
                            TimeSprite2.paint(g);
                        }else if((value>=1000)&&(value<=9999)){
                        	first=Integer.parseInt(Integer.toString(value).substring(0, 1));
                            second=Integer.parseInt(Integer.toString(value).substring(1, 2));
                            third=Integer.parseInt(Integer.toString(value).substring(2, 3));
                            four=Integer.parseInt(Integer.toString(value).substring(3, 4));
                            ((Layer)TimeSprite2).setPosition(paintgoX1, paintgoY1);
                            TimeSprite2.setFrame(first);
                            TimeSprite2.paint(g);
                            ((Layer)TimeSprite2).setPosition(paintgoX1+((Layer)TimeSprite2).getWidth(), paintgoY1);
                            TimeSprite2.setFrame(second);
                            TimeSprite2.paint(g);
                            ((Layer)TimeSprite2).setPosition(paintgoX1+((Layer)TimeSprite2).getWidth()*2, paintgoY1);
                            TimeSprite2.setFrame(third);
                            TimeSprite2.paint(g);
                            ((Layer)TimeSprite2).setPosition(paintgoX1+((Layer)TimeSprite2).getWidth()*3, paintgoY1);
                            TimeSprite2.setFrame(four);
                            TimeSprite2.paint(g);
                        	
                        }
                        //-----------------
                        //	Score Sprite
                        
                        if(score.score<=0){
                        	((Layer)ScoreSprite2).setPosition(paintgoX3, paintgoY3);
                            ScoreSprite2.setFrame(0);
                            ScoreSprite2.paint(g);
                        	} 
                        else if(score.score>0&&score.score<=9){
                        	((Layer)ScoreSprite2).setPosition(paintgoX3, paintgoY3);
                            ScoreSprite2.setFrame(score.score);
                            ScoreSprite2.paint(g);
                        }
                        else if((score.score>=10)&&(score.score<=99)){
                        	first=Integer.parseInt(Integer.toString(score.score).substring(0, 1));
                            second=Integer.parseInt(Integer.toString(score.score).substring(1, 2));
                            ((Layer)ScoreSprite2).setPosition(paintgoX3, paintgoY3);
                            ScoreSprite2.setFrame(first);
                            ScoreSprite2.paint(g);
                            ((Layer)ScoreSprite2).setPosition(paintgoX3+((Layer)ScoreSprite2).getWidth(), paintgoY3);
                            ScoreSprite2.setFrame(second);
                            ScoreSprite2.paint(g);
                        }
                        else if((score.score>=100)&&(score.score<=999)){
                          first=Integer.parseInt(Integer.toString(score.score).substring(0, 1));
                          second=Integer.parseInt(Integer.toString(score.score).substring(1, 2));
                          third=Integer.parseInt(Integer.toString(score.score).substring(2, 3));
                          ((Layer)ScoreSprite2).setPosition(paintgoX3, paintgoY3);
                          ScoreSprite2.setFrame(first);
                          ScoreSprite2.paint(g);
                          ((Layer)ScoreSprite2).setPosition(paintgoX3+((Layer)ScoreSprite2).getWidth(), paintgoY3);
                          ScoreSprite2.setFrame(second);
                          ScoreSprite2.paint(g);
                          ((Layer)ScoreSprite2).setPosition(paintgoX3+(((Layer)ScoreSprite2).getWidth()*2), paintgoY3);
                          ScoreSprite2.setFrame(third);
                          ScoreSprite2.paint(g);
                        }
                        else if((score.score>=1000)&&(score.score<=9999)){
                          first=Integer.parseInt(Integer.toString(score.score).substring(0, 1));
                          second=Integer.parseInt(Integer.toString(score.score).substring(1, 2));
                          third=Integer.parseInt(Integer.toString(score.score).substring(2, 3));
                          four=Integer.parseInt(Integer.toString(score.score).substring(3, 4));
                          ((Layer)ScoreSprite2).setPosition(paintgoX3, paintgoY3);
                          ScoreSprite2.setFrame(first);
                          ScoreSprite2.paint(g);
                          ((Layer)ScoreSprite2).setPosition(paintgoX3+((Layer)ScoreSprite2).getWidth(), paintgoY3);
                          ScoreSprite2.setFrame(second);
                          ScoreSprite2.paint(g);
                          ((Layer)ScoreSprite2).setPosition(paintgoX3+(((Layer)ScoreSprite2).getWidth()*2), paintgoY3);
                          ScoreSprite2.setFrame(third);
                          ScoreSprite2.paint(g);
                          ((Layer)ScoreSprite2).setPosition(paintgoX3+(((Layer)ScoreSprite2).getWidth()*3), paintgoY3);
                          ScoreSprite2.setFrame(four);
                          ScoreSprite2.paint(g);
                        }
                        //--------------------
                      //	Distance Sprite
                    if(distance<=0){
                    	((Layer)distanceSprite).setPosition(paintgoX4, paintgoY4);
                        distanceSprite.setFrame(0);
                        distanceSprite.paint(g);
                        ((Layer)meterSprite).setPosition(paintgoX4+((Layer)distanceSprite).getWidth(), paintgoY4);
                        meterSprite.setFrame(0);
                        meterSprite.paint(g);
                    } else if(distance>0&&distance<=9){
                    	((Layer)distanceSprite).setPosition(paintgoX4, paintgoY4);
                        distanceSprite.setFrame(distance);
                        distanceSprite.paint(g);
                        ((Layer)meterSprite).setPosition(paintgoX4+((Layer)distanceSprite).getWidth(), paintgoY4);
                        meterSprite.setFrame(0);
                        meterSprite.paint(g);
                    }
                    else if((distance>=10)&&(distance<=99)){
                    	first=Integer.parseInt(Integer.toString(distance).substring(0, 1));
                        second=Integer.parseInt(Integer.toString(distance).substring(1, 2));
                        ((Layer)distanceSprite).setPosition(paintgoX4, paintgoY4);
                        distanceSprite.setFrame(first);
                        distanceSprite.paint(g);
                        ((Layer)distanceSprite).setPosition(paintgoX4+((Layer)distanceSprite).getWidth(), paintgoY4);
                        distanceSprite.setFrame(second);
                        distanceSprite.paint(g);
                        ((Layer)meterSprite).setPosition(paintgoX4+(((Layer)distanceSprite).getWidth()*2), paintgoY4);
                        meterSprite.setFrame(0);
                        meterSprite.paint(g);
                    }
                    else if((distance>=100)&&(distance<=999)){
                      first=Integer.parseInt(Integer.toString(distance).substring(0, 1));
                      second=Integer.parseInt(Integer.toString(distance).substring(1, 2));
                      third=Integer.parseInt(Integer.toString(distance).substring(2, 3));
                      ((Layer)distanceSprite).setPosition(paintgoX4, paintgoY4);
                      distanceSprite.setFrame(first);
                      distanceSprite.paint(g);
                      ((Layer)distanceSprite).setPosition(paintgoX4+((Layer)distanceSprite).getWidth(), paintgoY4);
                      distanceSprite.setFrame(second);
                      distanceSprite.paint(g);
                      ((Layer)distanceSprite).setPosition(paintgoX4+(((Layer)distanceSprite).getWidth()*2), paintgoY4);
                      distanceSprite.setFrame(third);
                      distanceSprite.paint(g);
                      ((Layer)meterSprite).setPosition(paintgoX4+(((Layer)distanceSprite).getWidth()*3), paintgoY4);
                      meterSprite.setFrame(0);
                      meterSprite.paint(g);
                    }
                    else if((distance>=1000)&&(distance<=9999)){
                      first=Integer.parseInt(Integer.toString(distance).substring(0, 1));
                      second=Integer.parseInt(Integer.toString(distance).substring(1, 2));
                      third=Integer.parseInt(Integer.toString(distance).substring(2, 3));
                      four=Integer.parseInt(Integer.toString(distance).substring(3, 4));
                      ((Layer)distanceSprite).setPosition(paintgoX4, paintgoY4);
                      distanceSprite.setFrame(first);
                      distanceSprite.paint(g);
                      ((Layer)distanceSprite).setPosition(paintgoX4+((Layer)distanceSprite).getWidth(), paintgoY4);
                      distanceSprite.setFrame(second);
                      distanceSprite.paint(g);
                      ((Layer)distanceSprite).setPosition(paintgoX4+(((Layer)distanceSprite).getWidth()*2), paintgoY4);
                      distanceSprite.setFrame(third);
                      distanceSprite.paint(g);
                      ((Layer)distanceSprite).setPosition(paintgoX4+(((Layer)distanceSprite).getWidth()*3), paintgoY4);
                      distanceSprite.setFrame(four);
                      distanceSprite.paint(g);
                      ((Layer)meterSprite).setPosition(paintgoX4+(((Layer)distanceSprite).getWidth()*4), paintgoY4);
                      meterSprite.setFrame(0);
                      meterSprite.paint(g);
                    }
                    else if((distance>=10000)&&(distance<=99999)){
                      first=Integer.parseInt(Integer.toString(distance).substring(0, 1));
                      second=Integer.parseInt(Integer.toString(distance).substring(1, 2));
                      third=Integer.parseInt(Integer.toString(distance).substring(2, 3));
                      four=Integer.parseInt(Integer.toString(distance).substring(3, 4));
                      five=Integer.parseInt(Integer.toString(distance).substring(4, 5));
                      ((Layer)distanceSprite).setPosition(paintgoX4, paintgoY4);
                      distanceSprite.setFrame(first);
                      distanceSprite.paint(g);
                      ((Layer)distanceSprite).setPosition(paintgoX4+((Layer)distanceSprite).getWidth(), paintgoY4);
                      distanceSprite.setFrame(second);
                      distanceSprite.paint(g);
                      ((Layer)distanceSprite).setPosition(paintgoX4+(((Layer)distanceSprite).getWidth()*2), paintgoY4);
                      distanceSprite.setFrame(third);
                      distanceSprite.paint(g);
                      ((Layer)distanceSprite).setPosition(paintgoX4+(((Layer)distanceSprite).getWidth()*3), paintgoY4);
                      distanceSprite.setFrame(four);
                      distanceSprite.paint(g);
                      ((Layer)distanceSprite).setPosition(paintgoX4+(((Layer)distanceSprite).getWidth()*4), paintgoY4);
                      distanceSprite.setFrame(five);
                      distanceSprite.paint(g);
                      ((Layer)meterSprite).setPosition(paintgoX4+(((Layer)distanceSprite).getWidth()*5), paintgoY4);
                      meterSprite.setFrame(0);
                      meterSprite.paint(g);
                    }
                    // ------------------
                    //	Gold Sprite
                    if(score.gold<=0){
                    	((Layer)goldSprite).setPosition(paintgoX5, paintgoY5);
                        goldSprite.setFrame(0);
                        goldSprite.paint(g);
                    	} 
                    else if(score.gold>0&&score.gold<=9){
                    	((Layer)goldSprite).setPosition(paintgoX5, paintgoY5);
                        goldSprite.setFrame(score.gold);
                        goldSprite.paint(g);
                    }
                    else if((score.gold>=10)&&(score.gold<=99)){
                    	first=Integer.parseInt(Integer.toString(score.gold).substring(0, 1));
                    	second=Integer.parseInt(Integer.toString(score.gold).substring(1, 2));
                        ((Layer)goldSprite).setPosition(paintgoX5, paintgoY5);
                        goldSprite.setFrame(first);
                        goldSprite.paint(g);
                        ((Layer)goldSprite).setPosition(paintgoX5+((Layer)distanceSprite).getWidth(), paintgoY5);
                        goldSprite.setFrame(second);
                        goldSprite.paint(g);
                    }
                    else if((score.gold>=100)&&(score.gold<=999)){
                      first=Integer.parseInt(Integer.toString(score.gold).substring(0, 1));
                      second=Integer.parseInt(Integer.toString(score.gold).substring(1, 2));
                      third=Integer.parseInt(Integer.toString(score.gold).substring(2, 3));
                      ((Layer)goldSprite).setPosition(paintgoX5, paintgoY5);
                      goldSprite.setFrame(first);
                      goldSprite.paint(g);
                      ((Layer)goldSprite).setPosition(paintgoX5+((Layer)distanceSprite).getWidth(), paintgoY5);
                      goldSprite.setFrame(second);
                      goldSprite.paint(g);
                      ((Layer)goldSprite).setPosition(paintgoX5+(((Layer)distanceSprite).getWidth()*2), paintgoY5);
                      goldSprite.setFrame(third);
                      goldSprite.paint(g);
                    }
                    
                    //---------------------
                  //	Diamond Sprite
                    if(score.diamond<=0){
                    	((Layer)diamondSprite).setPosition(paintgoX6, paintgoY6);
                        diamondSprite.setFrame(0);
                        diamondSprite.paint(g);
                    	} 
                    else if(score.diamond>0&&score.diamond<=9){
                    	((Layer)diamondSprite).setPosition(paintgoX6, paintgoY6);
                        diamondSprite.setFrame(score.diamond);
                        diamondSprite.paint(g);
                    }
                    else if((score.diamond>=10)&&(score.diamond<=99)){
                    	first=Integer.parseInt(Integer.toString(score.diamond).substring(0, 1));
                    	second=Integer.parseInt(Integer.toString(score.diamond).substring(1, 2));
                    	((Layer)diamondSprite).setPosition(paintgoX6, paintgoY6);
                    	diamondSprite.setFrame(first);
                    	diamondSprite.paint(g);
                        ((Layer)diamondSprite).setPosition(paintgoX6+((Layer)distanceSprite).getWidth(), paintgoY6);
                        diamondSprite.setFrame(second);
                        diamondSprite.paint(g);
                    }
                    else if((score.diamond>=100)&&(score.diamond<=999)){
                      first=Integer.parseInt(Integer.toString(score.diamond).substring(0, 1));
                      second=Integer.parseInt(Integer.toString(score.diamond).substring(1, 2));
                      third=Integer.parseInt(Integer.toString(score.diamond).substring(2, 3));
                      ((Layer)diamondSprite).setPosition(paintgoX6, paintgoY6);
                      diamondSprite.setFrame(first);
                      diamondSprite.paint(g);
                      ((Layer)diamondSprite).setPosition(paintgoX6+((Layer)distanceSprite).getWidth(), paintgoY6);
                      diamondSprite.setFrame(second);
                      diamondSprite.paint(g);
                      ((Layer)diamondSprite).setPosition(paintgoX6+(((Layer)distanceSprite).getWidth()*2), paintgoY6);
                      diamondSprite.setFrame(third);
                      diamondSprite.paint(g);
                    }
                   
    			

    		}
    	}
    }

	/**
	 * Clears all counters before the strip and trains are reinitialised, so a restarted run never
	 * shows the previous run's totals. The input flags are cleared so a key held across the
	 * restart is not acted on.
	 */
	public void reActivate() {
		
		// This resets the local counters and the distance. The score object's fields are cleared
		// separately just below.
		setscore();
		score.diamond=0;
		score.star=0;
		score.gold=0;
		score.score=0;
		
		bgstrip.initStripStyle();
		bgstrip.init();
		Trains.init();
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
		// The starting value of x1. The game screen later sets it back to this value, or to 22100,
		// after a report.
		x1=175;
	}

	private void paintStrip(Graphics g) {
		bgstrip.doPaint(g);
	}

	/**
	 * Runs the screen state machine first, then the per-screen movement only while not paused.
	 * Screen 1 is the game and screen 0 is the level screen; any other screen gets no movement
	 * here.
	 */
	public void doMovements() {
		runScreenStateMachine();
		if (!press) {
			if (curScreen == 1) {
				doMovmentsGameScreen();
			} else if(curScreen == 0){
				doMovmentsLevelScreen();
			}
			
		}
		// While the trains are running and allbut is set, waitCnt counts unpaused ticks. After 501
		// ticks (the count passes 500), allbut is cleared and the counter restarts at 0. Pausing
		// freezes the count rather than resetting it.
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
   * Resets the local tallies, the score object's score and the distance. Gold, diamond and star in
   * the score object are left untouched here.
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
	  * Picks the result star frame from the score and the current level's thresholds. star1 is
	  * checked first for 3, then star2 for 2, then star3 for 1. The tiers only work as intended if
	  * star1 >= star2 >= star3.
	  */
	 public void starSetting(){
			

	      // For a completed level, the minimum shown is one star: a score below star3 still gets
	      // frame 1.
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
	    	  starSprite2.setFrame(0);
	      }
	  }
	  
	  
	  /**
	   * The order matters for each game tick. Falling and movement run first, then input, then
	   * lives, collisions and level checks. Stars are updated last, so they see this tick's
	   * levelComplete and score.
	   */
	  public void doMovmentsGameScreen() {
		if (!press) {
			fallingState();
			Trains.doMovement();
			moveBgStrip();
			CheckInputs();
			handleLives();
			checkCollisions();
			handleLevels();
			starSetting();
			// report2 is a one-shot flag, cleared as soon as it is handled. It is ignored once the
			// level is complete.
			if (report2 && (!levelComplete)) {
				report2 = false;
				// From strip index 34 on, x1 is set to 22100. Before that, x1 goes back to its
				// start value of 175 and the strip is switched to its game-over state.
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
			
		 // The step is the screen width divided by 25, 27, 30 or 33, so smaller divisors give
		 // larger steps and faster movement. On a 240-pixel-wide screen, mode 1 gives 240/25 = 9
		 // and mode 6 gives 240/33 = 7, because integer division truncates. A mode outside 0..6
		 // keeps the previous step.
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
			
			// stepDur always copies the step just computed, so the two stay equal after every
			// unpaused game tick.
			stepDur = step;

		}
		
	}
	  /**
	   * The level screen only advances its own controller, and only while not paused.
	   */
	  public void doMovmentsLevelScreen() {
			if (!press) {

				levelC.domevement();

			}
		}
	  public void doMovmentsAdScreen(){
		    	  
		      }
   

}
