import javax.microedition.lcdui.CommandListener;

// Works out the on-screen positions and sizes of the canvas elements from percentage
// values, then starts the background, animal, score and level-window setup.
public class gameCanvas 
    extends EoGameCanvas
    implements CommandListener
{      
    int roundRecX;
    int roundRecY;
    int roundRecW;
    int roundRecH;  
    int arcX;
    int arcY;
    int yoffF;
    int rpx,rpy,rpw,rph;
    private int ScoreW2,ScoreH2;
    int startx,starty, startw, starth;
    private int  HeartX,  HeartY, HeartW,  HeartH;
    int  roundRecX1, roundRecY1, roundRecW1,  roundRecH1;
    public int alertx=0,alerty=0,alertw=0,alerth=0;
    private int starsX, starsY, starsW, starsH;
    public int glcx=0,glcy=0,glcw=0,glch=0;
    public int goverx=0,govery=0,goverw=0,goverh=0;
    public int gretyx=0,gretyy=0,gretyw=0,gretyh=0; 
    int thumbx, thumby, thumbw, thumbh;


    Score score;
    int okx, oky;
    int strx, stry;
    private int bgx;
    private int bgy;
    private int bgw;
    private int bgh;

    /* exit button */
    private int exitButtonX;    
    private int exitButtonY;    
    private int exitButtonW;    
    private int exitButtonH;    
    private int exitButtonY2;    
    private int exitButtonX2; 

    int dy;    
    /* Jump Button */
    int jumpButtonX;    
    int jumpButtonY;    
    int jumpButtonW;    
    int jumpButtonH;

    int butX, butW, butH; 

    private String PER;
    private String ABS;
    public bgstrip bgstrip;
    public Trains Trains;

    int cupX,cupY, cupW,cupH;

    int downButtonX;    
    int downButtonY;      
    int downButtonW;    
    int downButtonH;      

    /* Up Button */
    int UpButtonX;    
    int UpButtonY;      
    int UpButtonW;    
    int UpButtonH;

    int cx,cy, cw, ch;
    int Xoff;    
    int Yoff;

    int allBntX,allBntY,allBntW,allBntH;
    private int paintgoX1, paintgoY1, paintgoX3, paintgoY3, paintgoX4, paintgoY4, paintgoX5, paintgoY5, paintgoX6, paintgoY6;

/**
 * Converts fixed percentages of the screen into pixel positions and sizes, storing them in this
 * canvas and in the shared bgstrip, Trains and score objects. cp, Trains, bgstrip and score must
 * already exist before this runs, since their fields are written here.
 */
private void initCompPosition()
    {
        // Every value follows the same pattern: cp.calcX/Y/W/H computes the value, and the
        // matching getter reads it back straight away. The getter must come right after its own
        // calc call, because the next calc call replaces the result.
        cp.calcX(50, PER);
        cx = cp.getX();

        cp.calcY(10, PER);
        cy = cp.getY();

        cp.calcW(15, PER);
        cw = cp.getW();

        cp.calcH(15, PER);
        ch = cp.getH();       

        cp.calcX(57, PER);
        Trains.xoff1 = cp.getX();

        cp.calcY(6, PER);
        Trains.yoff1 = cp.getY();

        cp.calcY(15, PER);
        Trains.yoff2 = cp.getY();

        cp.calcY(17, PER);
        Trains.yoff3 = cp.getY();

        cp.calcY(2, PER);
        Trains.yoff5 = cp.getY();

        // Screens exactly 640 wide get their own offset; every other width uses the 65% value.
        if(screenWidth == 640){
            cp.calcX(30, PER);
            bgstrip.upcutcolisxoff = cp.getX();  
        }else{
            cp.calcX(65, PER);
            bgstrip.upcutcolisxoff = cp.getX();
        }

        cp.calcY(40, PER);
        bgstrip.upcutcolisyoff = cp.getY();    

        cp.calcY(26, PER);
        bgstrip.trackyoff = cp.getY();

        // Same 640-only split as above, this time for the vertical offset.
        if(screenWidth == 640){
            cp.calcY(61, PER);
            bgstrip.downcutcolisyoff = cp.getY();
 }else{
            cp.calcY(63, PER);
            bgstrip.downcutcolisyoff = cp.getY();
        }

        cp.calcX(10, PER);
        bgstrip.singupxoff = cp.getX();

        cp.calcX(18, PER);
        bgstrip.downcutcolisxoff = cp.getX();

        cp.calcY(4, PER);
        yoffF = cp.getY();

        cp.calcX(35, PER);
        score.diamondx = cp.getX();

        cp.calcY(45, PER);
        score.diamondy = cp.getY();

        cp.calcX(35, PER);
        strx = cp.getX();

        cp.calcY(26, PER);
        stry = cp.getY();

        cp.calcX(35, PER);
        score.scorex = cp.getX();

        cp.calcY(35, PER);
        score.scorey = cp.getY();

        cp.calcX(35, PER);
        score.goldx = cp.getX(); 

        cp.calcY(50, PER);
        score.goldy = cp.getY();

        cp.calcX(35, PER);
        score.starx = cp.getX(); 

        cp.calcY(40, PER);
        score.stary = cp.getY();

        // The background covers the whole screen: origin 0,0 with 100% width and height.
        cp.calcX(0, PER);
        bgx = cp.getX();

        cp.calcY(0, PER);
        bgy = cp.getY();

        cp.calcW(100, PER);
        bgw = cp.getW();

        cp.calcH(100, PER);
        bgh = cp.getH();       

        cp.calcH(10, PER);
        exitButtonH = cp.getH();

        cp.calcW(12, PER);
        exitButtonW = cp.getW();

        cp.calcX(85, PER);
        exitButtonX = cp.getX();

        cp.calcY(2, PER);
        exitButtonY = cp.getY();

        // Widths 240 and 640 put the second exit position at 16% of the height; every other width
        // uses 27%. The X value is the same in both branches.
        if (screenWidth == 240 || screenWidth == 640) {
            cp.calcX(88, PER);
            exitButtonX2 = cp.getX();             

            cp.calcY(16, PER);
            exitButtonY2 = cp.getY();
        } else {
            cp.calcX(88, PER);
            exitButtonX2 = cp.getX();             

            cp.calcY(27, PER);
            exitButtonY2 = cp.getY();
        }


        // The jump area covers the full width from 10% to 80% of the height. allBnt then starts at
        // 80% and takes the bottom 20%, so the two do not overlap.
        cp.calcX(0, PER);
        jumpButtonX = cp.getX();

        cp.calcY(10, PER);
        jumpButtonY = cp.getY();

        cp.calcW(100, PER);
        jumpButtonW = cp.getW();

        cp.calcH(70, PER);
        jumpButtonH = cp.getH();

        // downButtonX stays at the left edge; its Y is set further down, together with the up
        // button.
        cp.calcX(0, PER);
        downButtonX = cp.getX();

        cp.calcX(0, PER);
        allBntX = cp.getX();

        cp.calcY(80, PER);
        allBntY = cp.getY();


        cp.calcW(100, PER);
        allBntW = cp.getW();       

        cp.calcH(20, PER);

        allBntH = cp.getH();


            cp.calcX(26, PER);
            rpx = cp.getX();            
            cp.calcY(15, PER);
            rpy = cp.getY();
            cp.calcW(50, PER);
            rpw = cp.getW();
            cp.calcH(60, PER);
            rph = cp.getH();


        if (screenWidth == 640) {
            cp.calcX(41, PER);
            okx = cp.getX();            
            cp.calcY(85, PER);
            oky = cp.getY();
        } else {
            cp.calcX(43, PER);
            okx = cp.getX();            
            cp.calcY(85, PER);
            oky = cp.getY();
        }       


        cp.calcX(60, PER);
        UpButtonX = cp.getX();

        cp.calcY(76, PER);            
        // The up and down buttons share the same row and size, so each value is computed once and
        // copied to both.
        downButtonY = cp.getY();            
        UpButtonY = downButtonY;

        cp.calcW(40, PER);            
        downButtonW = cp.getW();            
        UpButtonW = downButtonW;

        // button height equals its width (square buttons)
        cp.calcH(downButtonW, ABS);            
        // It must run after downButtonW is set above; run earlier, it would size the height from a
        // stale or zero width.
        downButtonH = cp.getH();            
        UpButtonH = downButtonH;


        cp.calcX(38, PER);
        butX = cp.getX();

        cp.calcY(40, PER);
        dy = cp.getY();

        cp.calcW(30, PER);
        butW = cp.getW();

        cp.calcH(14, PER);
        butH = cp.getH();


        cp.calcX(47, PER);
        startx = cp.getX();

        cp.calcY(38, PER);
        starty = cp.getY();

        cp.calcW(14, PER);
        startw = cp.getW();

        cp.calcH(14, PER);
        starth = cp.getH();


        // Xoff and Yoff are each 1% of the screen, a small margin.
        cp.calcX(1, PER);
        Xoff = cp.getX();

        cp.calcY(1, PER);
        Yoff = cp.getY();


        if (screenWidth == 640) {
            cp.calcX(65, PER);
            cupX = cp.getX(); 

            cp.calcY(55, PER);
            cupY = cp.getY();             
        } else { 
            cp.calcX(68, PER);
            cupX = cp.getX();

            cp.calcY(55, PER);
            cupY = cp.getY();
        }

        cp.calcW(12, PER);
        cupW = cp.getW();

        cp.calcH(18, PER);
        cupH = cp.getH();



        cp.calcY(2, PER);
        roundRecY1 = cp.getY();

        // Screens up to 320 wide get a wider box (21%) placed further left (63%). Wider screens
        // use 19% and 65%. arcX and arcY are the same in both branches.
        if (screenWidth <= 320) {
            cp.calcW(21, PER);
            roundRecW1 = cp.getW();

            cp.calcX(63, PER);
            roundRecX1 = cp.getX();

            cp.calcX(3, PER);
            arcX = cp.getX();

            cp.calcY(3, PER);
            arcY = cp.getY();

        } else {
            cp.calcW(19, PER);
            roundRecW1 = cp.getW();

            cp.calcX(65, PER); 
            roundRecX1 = cp.getX();

            cp.calcX(3, PER);
            arcX = cp.getX();

            cp.calcY(3, PER);
            arcY = cp.getY();

        }

        // Both branches give 1%, so roundRecX does not depend on the screen width.
        if(screenWidth == 320 || screenWidth == 240){
            cp.calcX(1, PER);
            roundRecX = cp.getX();
        }else{
            cp.calcX(1, PER);
            roundRecX = cp.getX();
        }

        cp.calcY(2, PER);
        roundRecY = cp.getY();

        // Widths 240, 320 and anything 400 or more use 26%. Only widths that are not 240 or 320
        // and are below 400 use 20%.
        if(screenWidth == 320 || screenWidth == 240){
            cp.calcW(26, PER);
            roundRecW = cp.getW();
        }else{
            if(screenWidth >= 400){
                cp.calcW(26, PER);
                roundRecW = cp.getW();
            }else{
                cp.calcW(20, PER);
                roundRecW = cp.getW();
            }
        }
        // roundRecH and roundRecH1 both come out at 8% of the height.
        cp.calcH(8, PER);
        roundRecH = cp.getH();

        cp.calcH(8, PER);
        roundRecH1 = cp.getH();


        cp.calcW(6, PER);
        HeartW = cp.getW();

        cp.calcH(5, PER);
        HeartH = cp.getH();

        cp.calcX(4, PER);
        HeartX = cp.getX();

        cp.calcY(11, PER);
        HeartY = cp.getY();


        cp.calcX(10, PER); 
        alertx = cp.getX();
        
        cp.calcY(22, PER);
        alerty = cp.getY(); 
        
        // On 640-wide screens the alert box is 75% wide instead of 80%; its X stays at 10%.
        if(screenWidth == 640){
            cp.calcW(75, PER);
            alertw = cp.getW();
        }else{
            cp.calcW(80, PER);
            alertw = cp.getW();
        }
        
        cp.calcH(70, PER);
        alerth = cp.getH(); 
       
        
        cp.calcX(12,PER); 
        gretyx = cp.getX();
        
        cp.calcY(25, PER);
        gretyy = cp.getY(); 
        
        cp.calcW(31, PER);
        gretyw = cp.getW(); 
        
        cp.calcH(14, PER);
        gretyh = cp.getH(); 
        
        cp.calcX(20,PER); 
        goverx = cp.getX();
        
        cp.calcY(25, PER);
        govery = cp.getY(); 
        
        // Same 640-only narrowing for the game-over graphic: 27% instead of 30%.
        if(screenWidth == 640){
            cp.calcW(27, PER);
            goverw = cp.getW();
        }else{
            cp.calcW(30, PER);
            goverw = cp.getW();
        }

        cp.calcH(12, PER);
        goverh = cp.getH(); 
        
        cp.calcX(20, PER);
        glcx = cp.getX();
        
        cp.calcY(25, PER);
        glcy = cp.getY(); 
        
        cp.calcW(27, PER);
        glcw = cp.getW(); 
        
        cp.calcH(15, PER);      
        glch = cp.getH();  
        
        
        //thumb
        if (screenWidth == 640) {
            cp.calcX(65, PER);
            thumbx = cp.getX(); 

            cp.calcY(56, PER);
            thumby = cp.getY(); 
        } else { 
            cp.calcX(68, PER);
            thumbx = cp.getX();

            cp.calcY(56, PER);
            thumby = cp.getY();
        }

        cp.calcW(12, PER);
        thumbw = cp.getW();

        cp.calcH(18, PER);
        thumbh = cp.getH();
        
        
        // In each paintgo pair, a 640-wide screen shifts X left by 2 to 3 points while Y stays the
        // same.
        if (screenWidth == 640) {
            cp.calcX(57, PER);
            paintgoX1 = cp.getX(); 

            cp.calcY(35, PER);
            paintgoY1 = cp.getY(); 
        } else { 
            cp.calcX(60, PER);
            paintgoX1 = cp.getX();

            cp.calcY(35, PER);
            paintgoY1 = cp.getY();
        }
        
        
        if (screenWidth == 640) {
            cp.calcX(31, PER);
            paintgoX3 = cp.getX(); 

            cp.calcY(55, PER);
            paintgoY3 = cp.getY(); 
        } else { 
            cp.calcX(33, PER);
            paintgoX3 = cp.getX();

            cp.calcY(55, PER);
            paintgoY3 = cp.getY();
        }
        
        if (screenWidth == 640) {
            cp.calcX(35, PER);
            paintgoX4 = cp.getX(); 

            cp.calcY(66, PER);
            paintgoY4 = cp.getY(); 
        } else { 
            cp.calcX(38, PER);
            paintgoX4 = cp.getX();

            cp.calcY(66, PER);
            paintgoY4 = cp.getY();
        }
        
        if (screenWidth == 640) {
            cp.calcX(24, PER);
            paintgoX5 = cp.getX(); 

            cp.calcY(78, PER);
            paintgoY5 = cp.getY(); 
        } else { 
            cp.calcX(26, PER);
            paintgoX5 = cp.getX();

            cp.calcY(78, PER);
            paintgoY5 = cp.getY();
        }
        
        if (screenWidth == 640) {
            cp.calcX(50, PER);
            paintgoX6 = cp.getX(); 

            cp.calcY(77, PER);
            paintgoY6 = cp.getY(); 
        } else { 
            cp.calcX(53, PER);
            paintgoX6 = cp.getX();

            cp.calcY(77, PER);
            paintgoY6 = cp.getY();
        }
                
        // The score icon is 4% of the width by 4% of the height, so it is square only when the
        // screen is.
        cp.calcW(4, PER);
        ScoreW2 = cp.getW();
            
        cp.calcH(4, PER);
        ScoreH2 = cp.getH();        
        
        // On 640-wide screens the stars strip is narrower (11% vs 15%) and starts at 65% instead
        // of 67%. Its height is 5% either way.
        if (screenWidth == 640) {
            cp.calcW(11, PER);
            starsW = cp.getW();
            
            cp.calcX(65, PER);
            starsX = cp.getX();

            cp.calcY(80, PER);
            starsY = cp.getY();
        } else {
            cp.calcX(67, PER);
            starsX = cp.getX();

            cp.calcY(80, PER);
            starsY = cp.getY();           
            
            cp.calcW(15, PER);
            starsW = cp.getW();
        }
        
        cp.calcH(5, PER);
        starsH = cp.getH();
              
        
        
        initBGStirp();
        initAnimal();
        initScore();
        // These init calls run last so that they can read the offsets and sizes computed above;
        // moving them earlier would leave those fields at zero.
        initLevelWindow();
    }


}
