/*
 * Runs the player character as a per-frame state machine. doMovement moves STATE among IDLE, MOVE,
 * JUMP, FALLING, BLAST and DAMAGE, reading the button flags copied in by CheckInput and the
 * collision flags (digEnemyCollision, genEnemyCollision, heroblast, herodamage) that callers set
 * on the fields. doPaint then advances the sprite animation from STATE and frameCnt and draws
 * TrainsSprite with herocolision1Sprite at X,Y. The sprites, offsets, X,Y and screen size are
 * assigned from outside, and init must run after them, since it captures the respawn point and
 * step sizes. Each frame is expected to call CheckInput, doMovement, doPaint, with checkCollision
 * available to test hits against the collision sprites.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class Trains{

   Sprite heroSprite;
   Sprite TrainsSprite;
   Sprite herocolision1Sprite;
   Sprite herocolision2Sprite;
   Sprite bombblaseffectSprite;

   int hx,hy,hw,hh;

   int xoff1,yoff1,yoff2,yoff3,yoff5;
   int hcp1x, hcp1y, hcp1w, hcp1h;
   int hcp2x,hcp2y,hcp2w,hcp2h;
   int Rx,Ry,Rw,Rh;
   int tx,ty,tw,th;
   int Sx,Sy,Sw,Sh;
   int Dx,Dy,Dw,Dh;

   int Xoff, Yoff,yoff2per,xoff2per,dx,dy;
   int sumdx,sumdy;
   public int	bombx, bomby, bombw, bombh;

   /**
    * IDs for checkCollision: 0 tests herocolision1Sprite, 1 tests herocolision2Sprite, and any
    * other ID returns false.
    */
   public final int   collisionPoint0=0;
   public final int    collisionPoint1=1;
    boolean Start = false;
   boolean left = false;
   boolean jump = false;
   boolean herofall = false;
   boolean heroblast= false;
   boolean herodamage;

   int  deerCollisionCnt = 0, rhinoCollisionCnt = 0, squrrelCollisionCnt = 0;

    boolean    squirrelButtonPressed=false, deerButtonPressed = false, rhinoButtonPressed = false, jumpButtonPressed = false;
   /**
    * Holds one of IDLE..DAMAGE; doMovement's default branch turns any other value back into IDLE.
    */
   public int STATE = 0;
   public final int IDLE = 0;
   public final int MOVE = 1;
   public final int JUMP = 2;
   public final int FALLING = 3;
    public final int BLAST= 4;
    public final int DAMAGE= 5;
    
   public final int SQUIRREL = 0;
   public final int DEER = 1;
   public final int RHINO = 2;
   public int curAnimal = SQUIRREL;
   /**
    * Compared with curAnimal in MOVE to detect an animal change; only a change to SQUIRREL also
    * reassigns TrainsSprite.
    */
   public int preAnimal = SQUIRREL;

    public final int BEAM=0;
    public final int WOOD=1;
    public final int DIG=2;
    public final int TUNNEL=3;
    public final int STONE=4;
    public final int STAR=5;

   /**
    * Set by callers and cleared by doMovement once acted on; fallingOver becomes true whenever a
    * run ends and is only cleared when a started game leaves IDLE.
    */
   boolean digEnemyCollision =false;
   boolean genEnemyCollision =false;
   boolean fallingOver = false;



   /**
    * Counts frames spent in JUMP, FALLING, BLAST or DAMAGE; reset to 0 on each entry, and doPaint
    * reads it to pace the animation.
    */
   public int frameCnt=0;
   int X, Y, startY,startX;
   int screenWidth,screenHeight;

   /**
    * Refreshed from X,Y at the top of every doMovement, so BLAST's y-=3 and x-- never add up: each
    * blast frame is drawn at X-1+xoff1, Y-3.
    */
   public int x=0,y=0;

  public int lifeblasx, lifeblasy, lifeblasw, lifeblash;
  Sprite lifeblaseffectSprite;
  
   public Trains(){

   }
   /**
    * Needs heroSprite, xoff2per, yoff2per, X, Y and setScreenSize to be set first. Yoff is three
    * times yoff2per, e.g. yoff2per 4 gives Yoff 12.
    */
   public void init(){
     TrainsSprite = heroSprite;

     Xoff = xoff2per;
     Yoff = yoff2per * 3;



     startY = Y;
     startX = X;
   


    // Step sizes for the dig-collision fall: 640 wide or more moves 4 across and 10 down per
    // frame, narrower screens 2 and 5.
    if(screenWidth >= 640){
      dx=4;
      dy=10;
    }else{
      dx=2;
      dy=5;
    }
    
   }

    public void setScreenSize(int screenW,int screenH)
    {
        screenWidth= screenW;
        screenHeight=screenH;

    }

    public void setState(int state)
    {
        STATE = state;
    }
    public int getCurAnimal()
    {
        return(curAnimal);
    }
    public int getCurState()
    {
        return(STATE);
    }







   /**
    * Advances one frame; each branch sets STATE explicitly for the next call, and X,Y change only
    * in the dig fall and on respawn.
    */
   public void doMovement(){
         x = X;
         y = Y;

       switch (this.STATE) {
            case IDLE:      // Idle

                if (this.Start) {	// check whether game is start



                    this.fallingOver = false;
                    this.digEnemyCollision = false;
                    this.genEnemyCollision = false;
                    this.STATE = MOVE;
                     deerButtonPressed = false;
                    TrainsSprite = heroSprite;



                    curAnimal = SQUIRREL;
                    preAnimal = curAnimal;
                    TrainsSprite.setFrame(0);
                    // Resets the dig-fall totals so the 50-pixel sideways limit counts from this
                    // run's start.
                    sumdx = 0;
                    sumdy = 0;
                } else {    // if game is not started

                    this.digEnemyCollision = false;
                    this.genEnemyCollision = false;


                     deerButtonPressed = false;


                    curAnimal = SQUIRREL;
                    preAnimal = curAnimal;
                    TrainsSprite = heroSprite;

                     squirrelButtonPressed= true;
                     rhinoButtonPressed = false;
                    this.STATE = IDLE;
                    TrainsSprite.setFrame(0);


                }
                break;

            case MOVE:  // Move...........

                // Dig fall: sideways drift stops once sumdx reaches 50 (25 frames at dx 2), while
                // Y keeps dropping by dy until it passes the screen bottom. Example: Y 200, dy 5,
                // screenHeight 320 respawns after 24 frames.
                if (digEnemyCollision) {

                    if (sumdx < 50) {
                        sumdx += dx;
                        X += dx;
                    }


                    sumdy += dy;
                    Y += dy;


                    if (Y >= screenHeight) {
                        Y = startY;
                        X = startX;

                        this.STATE = IDLE;
                        digEnemyCollision = false;
                        this.left = false;
                        this.fallingOver = true;
                        TrainsSprite = heroSprite;



                        curAnimal = SQUIRREL;
                        this.preAnimal = curAnimal;
                         squirrelButtonPressed=true;
                    }
                }else if(this.heroblast)
                 {
                        // heroblast is consumed here so one hit starts exactly one BLAST sequence.
                        this.heroblast=false;
                        bombblaseffectSprite.setFrame(0);
                        bombblaseffectSprite.setVisible(true);
                        this.frameCnt=0;
                        this.STATE=BLAST;
                 }else if(this.herodamage)
                 {
                        this.herodamage=false;
                        // DAMAGE swaps the drawn sprite to the life effect; it is swapped back to
                        // heroSprite when DAMAGE ends.
                        this.TrainsSprite=lifeblaseffectSprite;
                        lifeblaseffectSprite.setFrame(0);
                        lifeblaseffectSprite.setVisible(true);
                        this.frameCnt=0;
                        this.STATE=DAMAGE;
                 }else if (genEnemyCollision) {			// Enemy collision
                    this.genEnemyCollision = false;
                    this.frameCnt = 0;
                    this.STATE = FALLING;

                } else if (jumpButtonPressed) {		// jump Pressed
                    this.frameCnt= 0;
                    if(this.curAnimal== SQUIRREL)
                    {
                            this.TrainsSprite = heroSprite;
                    }
                    this.STATE = JUMP;


                } else {
                    // Deer and rhino only update curAnimal and preAnimal; the drawn sprite stays
                    // whatever it was.
                    if (squirrelButtonPressed) {		//Squrrel Pressed
                        curAnimal = SQUIRREL;


                        if (curAnimal != preAnimal) {
                            this.TrainsSprite = heroSprite;
                            preAnimal = curAnimal;
                        }
                    } else if (deerButtonPressed) {	//Deer Pressed
                        curAnimal = DEER;


                        if (curAnimal != preAnimal) {
                            preAnimal = curAnimal;
                        }
                    } else if (rhinoButtonPressed) {	//Rhino Pressed
                        curAnimal = RHINO;
                        if (curAnimal != preAnimal) {
                            preAnimal = curAnimal;
                        }
                    }

                    this.STATE = MOVE;
                }
                break;

            case JUMP:          // Jump............
                // A jump lasts 30 frames, or 15 for the rhino.
                int maxCnt = 30;	// setting the frame cout

                if (curAnimal == RHINO) {
                    maxCnt = 15;

                }

                frameCnt++;


                // Any of these flags ends the jump at once without resetting frameCnt; the next
                // jump from MOVE resets it.
                if ((digEnemyCollision) || (squirrelButtonPressed) || (deerButtonPressed)) {
                    this.STATE = MOVE;

                } else if (genEnemyCollision) {

                    genEnemyCollision = false;
                    this.frameCnt = 0;
                    this.STATE = FALLING;

                } else if ((jumpButtonPressed) && (curAnimal == RHINO)) {
                    this.STATE = JUMP;
                } else {
                    if (frameCnt >= maxCnt) {	// frame count is geater than maxCnt
                        frameCnt = 0;
                        TrainsSprite.setFrame(0);


                        if (this.curAnimal == SQUIRREL) {		//squrrel

                            TrainsSprite = heroSprite;

                        }


                        this.STATE = MOVE;
                    } else {		// frame count is not reached the maxCnt

                        this.STATE = JUMP;
                    }
                }
                break;



            case FALLING:		// Falling the Enemy
                // Falling timeline: frames 1-44 animate in doPaint every 5th frame, 45-59 hold
                // frame 9, frame 60 matches neither test and stays FALLING, and frame 61 ends the
                // fall in IDLE.
                frameCnt++;

                if ((frameCnt >= 45) && (frameCnt < 60)) {
                    TrainsSprite.setFrame(9);

                } else if (frameCnt > 60) {

                    frameCnt = 0;
                    this.fallingOver = true;
                    curAnimal = SQUIRREL;
                    this.preAnimal = curAnimal;
                    TrainsSprite = heroSprite;
                    this.STATE = IDLE;
                } else {
                    this.STATE = FALLING;
                }
                break;
             // BLAST lasts 10 frames, then respawns at startX,startY.
             case BLAST:
                 frameCnt ++;
                 y-=3;
                 x--;
               
                 bombblaseffectSprite.setVisible(true);
                 if(frameCnt>=10)
                 {
                      Y = startY;
                      X = startX;
                      this.STATE = IDLE;
                      digEnemyCollision = false;
                      bombblaseffectSprite.setVisible(false);
                      // Parked off screen so a hidden sprite left at its last position plays no
                      // part in checks.
                      bombblaseffectSprite.setPosition(-200,-200);
                 }else{
                       this.STATE = BLAST;
                } break;

            // DAMAGE lasts 6 frames; doPaint advances the life effect one frame per call
            // meanwhile.
            case DAMAGE:
                 frameCnt ++;
                 TrainsSprite=lifeblaseffectSprite;
                 if(frameCnt>=6)
                 {
                      Y = startY;
                      X = startX;
                      this.STATE = IDLE;
                      digEnemyCollision = false;
                      this.left = false;
                      this.fallingOver = true;
                      TrainsSprite = heroSprite;
                      curAnimal = SQUIRREL;
                      lifeblaseffectSprite.setVisible(false);
                      lifeblaseffectSprite.setPosition(-200,-200);

                 }else{
                       this.STATE = DAMAGE;
                }
                 break;

            default:
                this.STATE = IDLE;
                break;
        }


   }



      /**
       * Draws only while the jump field is false. In JUMP (only once Start is set) and in FALLING,
       * the sprite advances when frameCnt is a multiple of 3 (5 when falling) and below 45, e.g.
       * frameCnt 9 advances in a jump but not in a fall.
       */
      public void doPaint (Graphics g){
         // drawing the character on the screen

            if (!jump){

            //	 Updating frames through code

                 if (STATE == JUMP || STATE == this.FALLING) {
                    if((this.Start)||(this.STATE == this.FALLING)){
                       if (frameCnt <45) {
                          int frameModule = 3;
				// if FALLING use Module 5
				// else  Updat frame using Module 3
                          if(this.STATE == FALLING)
                                frameModule = 5;

                          if ((frameCnt%frameModule)==0) {
                                TrainsSprite.nextFrame();
                          }

                       }
                    }
                 }
                 else if (STATE == DAMAGE)
                 {
                    TrainsSprite.nextFrame();
                 }
                 //While the game is running, keep animating the character
                 else  if (this.Start) {     TrainsSprite.nextFrame();
                 }

                // The facing picks the offsets: yoff1 and yoff3 for left, yoff2 and yoff5 for
                // right. The collision sprite is positioned here, so collidesWith in
                // checkCollision uses where it was last drawn.
                if (left){		//  draw in left side
                    TrainsSprite.setPosition(X ,Y-yoff1);

                     herocolision1Sprite.setPosition(X, Y+yoff3 );
                    TrainsSprite.paint(g);
                    herocolision1Sprite.paint(g);

                }else{			//  draw in Right side
                    TrainsSprite.setPosition(X ,Y-yoff2);

                     herocolision1Sprite.setPosition(X, Y-yoff5);
                    TrainsSprite.paint(g);
                    herocolision1Sprite.paint(g);
                
                }
                // The mirrored blast is drawn at the doMovement copies x,y, shifted by xoff1.
                if (STATE==BLAST)
                {
                           this.bombblaseffectSprite.setTransform(Sprite.TRANS_MIRROR);
                           paintStrip(g,this.bombblaseffectSprite,x+xoff1,y);
                         bombblaseffectSprite.nextFrame();
                }
            }
        }
    
     public void paintStrip(Graphics g,Sprite spStrip,int x,int y)
    {
            spStrip.setPosition(x ,y);
            spStrip.paint(g);
    }

           /**
            * Drops every sprite reference; doMovement and doPaint dereference these sprites, so
            * they must not run again afterwards.
            */
           public void nullImage()
    {
      if(heroSprite!=null)
      {
        heroSprite=null;
      }
      if(TrainsSprite!=null)
      {
        TrainsSprite=null;
      }
      if(herocolision1Sprite!=null)
      {
        herocolision1Sprite=null;
      }
      if(herocolision2Sprite!=null)
      {
        herocolision2Sprite=null;
      }
      if(bombblaseffectSprite!=null)
      {
        bombblaseffectSprite=null;
      }
       if(lifeblaseffectSprite!=null)
      {
        lifeblaseffectSprite=null;
      }
      
    }

    /**
     * Copied straight in and read on the next doMovement. Several flags may be true together, and
     * squirrel wins over deer, and deer over rhino, in MOVE.
     */
    public void CheckInput(boolean squrrel,boolean deer,boolean rhino,boolean jump)
    {
        squirrelButtonPressed=squrrel;
        deerButtonPressed=deer;
        rhinoButtonPressed=rhino;
        jumpButtonPressed=jump;
    }

    public boolean chkCollision(){

      return false;
    }

    /**
     * Returns true on a point test or a bounding-box overlap; collidesWith with pixelLevel false
     * compares rectangles, not pixels.
     */
    public boolean checkCollision(int ID,Sprite RectCollider,int x,int y,int w,int h){
      int H=0,W=0;
      boolean ret = false;
      switch(ID){
        case collisionPoint0:
          // Point test: X must lie within x..x+w and Y at or above y+h. Example: x 100, w 20, y
          // 50, h 30 with X 110, Y 70 gives true.
          if(((X>=x)&&(X<=(x+w))&&(((y+h)>= Y)&&((Y)<=(y+h)))) || (herocolision1Sprite.collidesWith(RectCollider,false))){
            ret = true;

          }
          break;
        case collisionPoint1:
          W=herocolision2Sprite.getWidth();
          H=herocolision2Sprite.getHeight();
          // && binds tighter than ||, so either the collider's left edge lies strictly inside the
          // hero's width and its bottom strictly inside the hero's height, or the sprites overlap.
          if(((x > X)&&(x < (X+W)))&&((y + h)>Y) && (y + h)<(Y+H) || herocolision2Sprite.collidesWith(RectCollider,false)){
            ret = true;
          }
          break;
        default :
          break;

      }

      return ret;


    }

   



}
