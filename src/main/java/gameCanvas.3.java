import javax.microedition.lcdui.CommandListener;

// Layout setup methods that position and size the background strip, the trains,
// the score display and the level buttons through the canvas's coordinate helper.
public class gameCanvas extends EoGameCanvas implements CommandListener {

    levelClass levelC;
    int coliw, colih;
    Score score; //object of the score class
    int upX, upY;
    private String PER;
    private String ABS;
    public bgstrip bgstrip;
    public Trains Trains;
    int Xoff, Yoff;

    /**
     * Each size is computed through cp and read back straight after its calc call. Keep every calc
     * and get pair together, so a get never reads the result of a different calc.
     */
    public void initBGStirp() {
        cp.calcX(20, PER);
        Trains.lifeblasx = cp.getX();
        cp.calcY(70, PER);
        Trains.lifeblasy = cp.getY();
        cp.calcW(31, PER);
        Trains.lifeblasw = cp.getW();
        cp.calcH(55, PER);
        Trains.lifeblash = cp.getH();
        cp.calcX(20, PER);
        Trains.bombx = cp.getX();
        cp.calcY(70, PER);
        Trains.bomby = cp.getY();
        cp.calcW(15, PER);
        Trains.bombw = cp.getW();
        cp.calcH(15, PER);
        Trains.bombh = cp.getH();
        cp.calcX(20, PER);
        bgstrip.chpx = cp.getX();
        cp.calcY(70, PER);
        bgstrip.chpy = cp.getY();
        cp.calcW(40, PER);
        bgstrip.chpw = cp.getW();
        cp.calcH(40, PER);
        bgstrip.chph = cp.getH();
        cp.calcX(15, PER);
        Trains.hcp1x = cp.getX();
        cp.calcY(50, PER);
        Trains.hcp1y = cp.getY();
        cp.calcW(18, PER);
        Trains.hcp1w = cp.getW();
        cp.calcH(5, PER);
        Trains.hcp1h = cp.getH();
        // The collision box size copies the hcp1 size, 18 percent wide and 5 percent high, but is
        // stored separately in coliw and colih.
        cp.calcW(18, PER);
        coliw = cp.getW();
        cp.calcH(5, PER);
        colih = cp.getH();
        cp.calcX(15, PER);
        Trains.hcp2x = cp.getX();
        cp.calcY(50, PER);
        Trains.hcp2y = cp.getY();
        cp.calcW(18, PER);
        Trains.hcp2w = cp.getW();
        cp.calcH(5, PER);
        Trains.hcp2h = cp.getH();
        cp.calcX(15, PER);
        bgstrip.tcp1x = cp.getX();
        cp.calcY(50, PER);
        bgstrip.tcp1y = cp.getY();
        // A 640-pixel-wide screen gets a narrower tcp1 box, 55 percent against 85 percent on every
        // other width.
        if (super.screenWidth == 640) {
            cp.calcW(55, PER);
            bgstrip.tcp1w = cp.getW();
        } else {
            cp.calcW(85, PER);
            bgstrip.tcp1w = cp.getW();
        }
        cp.calcH(9, PER);
        bgstrip.tcp1h = cp.getH();
        cp.calcX(15, PER);
        bgstrip.tcp2x = cp.getX();
        cp.calcY(50, PER);
        bgstrip.tcp2y = cp.getY();
        // Only screens that are both wider than 600 and taller than 350 get the narrower tcp2 box.
        if ((super.screenWidth > 600) && (super.screenHeight > 350)) {
            cp.calcW(50, PER);
            bgstrip.tcp2w = cp.getW();
        } else {
            cp.calcW(90, PER);
            bgstrip.tcp2w = cp.getW();
        }
        cp.calcH(9, PER);
        bgstrip.tcp2h = cp.getH();
        cp.calcX(0, PER);
        bgstrip.x = cp.getX();
        cp.calcY(0, PER);
        bgstrip.y = cp.getY();
        // The reference Y and the previous Y both start at the strip's initial Y, so there is no
        // offset on the first frame.
        bgstrip.refY = bgstrip.y;
        bgstrip.previousY = bgstrip.y;
        // The strip sprite width is an absolute 640 rather than a share of the screen. The
        // background widths below use the same value, so their horizontal extents match.
        cp.calcW(640, ABS);
        bgstrip.spriteW = cp.getW();
        cp.calcH(60, PER);
        bgstrip.sprite1H = cp.getH();
        cp.calcH(60, PER);
        bgstrip.sprite4H = cp.getH();
        cp.calcW(15, PER);
        bgstrip.stoneW = cp.getW();
        if (super.screenWidth == 640) {
            cp.calcH(15, PER);
            bgstrip.stoneH = cp.getH();
        } else {
            cp.calcH(15, PER);
            bgstrip.stoneH = cp.getH();
        }
        cp.calcW(20, PER);
        bgstrip.svbomw = cp.getW();
        if (super.screenWidth == 640) {
            cp.calcH(15, PER);
            bgstrip.svbomh = cp.getH();
        } else {
            cp.calcH(15, PER);
            bgstrip.svbomh = cp.getH();
        }
        cp.calcW(12, PER);
        bgstrip.svcoinw = cp.getW();
        if (super.screenWidth == 640) {
            cp.calcH(12, PER);
            bgstrip.svcoinh = cp.getH();
        } else {
            cp.calcH(12, PER);
            bgstrip.svcoinh = cp.getH();
        }
        cp.calcW(15, PER);
        bgstrip.plantW = cp.getW();
        if (super.screenWidth == 640) {
            cp.calcH(30, PER);
            bgstrip.plantH = cp.getH();
        } else {
            cp.calcH(30, PER);
            bgstrip.plantH = cp.getH();
        }
        cp.calcW(15, PER);
        bgstrip.svstonew = cp.getW();
        if (super.screenWidth == 640) {
            cp.calcH(15, PER);
            bgstrip.svstoneh = cp.getH();
        } else {
            cp.calcH(15, PER);
            bgstrip.svstoneh = cp.getH();
        }
        // On 640-wide screens the end point and the star use smaller width shares.
        if (super.screenWidth == 640) {
            cp.calcW(10, PER);
            bgstrip.endPointW = cp.getW();
        } else {
            cp.calcW(15, PER);
            bgstrip.endPointW = cp.getW();
        }
        cp.calcH(20, PER);
        bgstrip.endPointH = cp.getH();
        if (super.screenWidth == 640) {
            cp.calcW(15, PER);
            bgstrip.starW = cp.getW();
        } else {
            cp.calcW(21, PER);
            bgstrip.starW = cp.getW();
        }
        // Stars are square, and their height follows the width chosen above.
        bgstrip.starH = bgstrip.starW;
        cp.calcW(8, PER);
        bgstrip.svdiamondw = cp.getW();
        // Diamonds are square, sized from 8 percent of the width.
        bgstrip.svdiamondh = bgstrip.svdiamondw;
        cp.calcW(640, ABS);
        bgstrip.bgw = cp.getW();
        cp.calcH(100, PER);
        bgstrip.bgh = cp.getH();
        cp.calcW(640, ABS);
        bgstrip.bg2w = cp.getW();
        cp.calcH(100, PER);
        bgstrip.bg2h = cp.getH();
        cp.calcY(8, PER);
        bgstrip.starYoff = cp.getY();
        cp.calcW(15, PER);
        bgstrip.W = cp.getW();
        cp.calcH(15, PER);
        bgstrip.H = cp.getH();
        cp.calcW(10, PER);
        bgstrip.svgoldw = cp.getW();
        cp.calcH(10, PER);
        bgstrip.svgoldh = cp.getH();
        cp.calcX(2, PER);
        bgstrip.Xoff = cp.getX();
        cp.calcY(2, PER);
        bgstrip.Yoff = cp.getY();
        cp.calcY(2, PER);
        bgstrip.bgY = cp.getY();
        cp.calcY(15, PER);
        bgstrip.BeamColiisionYOff = cp.getY();
        cp.calcH(60, PER);
        bgstrip.bg1H = cp.getH();

    }

    /**
     * Sets the train offsets, position and the three sprite sizes, R, D and S. It also derives the
     * up position and resets the score popup Y.
     */
    public void initAnimal() {
        cp.calcX(2, PER);
        Trains.xoff2per = cp.getX();
        cp.calcY(2, PER);
        Trains.yoff2per = cp.getY();
        cp.calcX(10, PER);
        Trains.xoff1 = cp.getX();
        cp.calcX(5, PER);
        Trains.X = cp.getX();
        cp.calcY(45, PER);
        Trains.Y = cp.getY();
        // upX and upY add multiples of this canvas's Xoff and Yoff, not bgstrip.Xoff or
        // bgstrip.Yoff. They use whatever values Xoff and Yoff hold when this runs.
        upX = Trains.X + Xoff * 5;
        upY = Trains.Y + Yoff * 10;
        // This reads score.PlusStartY, which only initScore writes, copying it from Trains.Y. Run
        // initScore after this method has set Trains.X and Trains.Y, then call this method again,
        // or score.y keeps a stale start position.
        score.y = score.PlusStartY;
        cp.calcW(30, PER);
        Trains.Rw = cp.getW();
        cp.calcH(20, PER);
        Trains.Rh = cp.getH();
        cp.calcW(25, PER);
        Trains.Dw = cp.getW();
        cp.calcH(20, PER);
        Trains.Dh = cp.getH();
        cp.calcW(21, PER);
        Trains.Sw = cp.getW();
        cp.calcH(28, PER);
        Trains.Sh = cp.getH();

    }

    /**
     * Places the score text and records where the score popup starts.
     */
    public void initScore() {
        //position and size of the score display
        cp.calcX(2, PER);
        score.ScoreX = cp.getX();
        cp.calcY(2, PER);
        score.ScoreY = cp.getY();
        cp.calcX(15, PER);
        score.ScoreX1 = cp.getX();
        cp.calcY(5, PER);
        score.ScoreY1 = cp.getY();
        cp.calcW(6, PER);
        score.ScoreW = cp.getW();
        cp.calcH(7, PER);
        score.ScoreH = cp.getH();
        // The "plus" score popup starts at the train's current position, so Trains.X and Trains.Y
        // must already be set by initAnimal.
        score.PlusStartY = Trains.Y;
        score.PlusStartX = Trains.X;

    }

    /**
     * Places the six level buttons, the popup offset, the exit button and the star size. Negative
     * percentages put a button on the opposite side of the helper's reference point from positive
     * ones.
     */
    public void initLevelWindow() {

        cp.calcX(-35, "PER");
        levelC.level1ButtonX = cp.getX();
        cp.calcX(40, "PER");
        levelC.level2ButtonX = cp.getX();

        cp.calcY(20, "PER");
        levelC.level1ButtonY = cp.getY();
        cp.calcX(10, "PER");
        levelC.level1ButtonEndX = cp.getX();

        cp.calcY(20, "PER");
        levelC.level2ButtonEndX = cp.getY();

        cp.calcY(-10, "PER");
        levelC.level2ButtonY = cp.getY();


        if (super.screenWidth == 240) {
            cp.calcW(15, "PER");
            levelC.level1ButtonW = cp.getW();
            // The button height is passed as an absolute value equal to the computed width, so the
            // height follows the width rather than the screen height.
            cp.calcH(levelC.level1ButtonW, "ABS");
            levelC.level1ButtonH = cp.getH();

        } else {
            cp.calcW(12, "PER");
            levelC.level1ButtonW = cp.getW();
            cp.calcH(levelC.level1ButtonW, "ABS");
            levelC.level1ButtonH = cp.getH();

        }

        cp.calcY(20, "PER");
        levelC.level3ButtonY = cp.getY();

        cp.calcX(70, "PER");
        levelC.level3ButtonEndX = cp.getX();
        cp.calcX(100, "PER");
        levelC.level3ButtonX = cp.getX();
        cp.calcX(-35, "PER");
        levelC.level4ButtonX = cp.getX();
        cp.calcY(50, "PER");
        levelC.level4ButtonY = cp.getY();
        cp.calcX(10, "PER");
        levelC.level4ButtonEndX = cp.getX();
        cp.calcX(40, "PER");
        levelC.level5ButtonX = cp.getX();
        cp.calcY(100, "PER");
        levelC.level5ButtonY = cp.getY();

        cp.calcY(50, "PER");
        levelC.level5ButtonEndX = cp.getY();
        cp.calcX(100, "PER");
        levelC.level6ButtonX = cp.getX();
        cp.calcY(50, "PER");
        levelC.level6ButtonY = cp.getY();
        cp.calcX(70, "PER");
        levelC.level6ButtonEndX = cp.getX();
        cp.calcX(85, "PER");
        levelC.popUpXoff = cp.getX();
        cp.calcY(2, "PER");
        levelC.popUpYoff = cp.getY();
        cp.calcW(12, "PER");
        levelC.ExitW = cp.getW();
        cp.calcH(10, "PER");
        levelC.ExitH = cp.getH();

        // Screens 400 pixels wide or more use 7 percent for the star size, and screens 320 pixels
        // wide or less use 5 percent.
        if (super.screenWidth >= 400) {
            cp.calcH(7, "PER");
            levelC.starPer = cp.getH();
        } else if (super.screenWidth <= 320) {
            cp.calcH(5, "PER");
            levelC.starPer = cp.getH();
        } else if (super.screenWidth == 240) {
            cp.calcH(4, "PER");
            levelC.starPer = cp.getH();
        } else {
            cp.calcH(5, "PER");
            levelC.starPer = cp.getH();
        }
    }

    private void startStateMachine() {
    }
}
