/*
 * Animates one sprite-based button sliding in a straight line from a start point to an end point,
 * then draws it with one or two text labels. The constructor picks the axis and direction from
 * State and splits the distance into a per-frame step from Timing times FBS. Each doMovement call
 * advances one step and, once the end is reached, clamps the position and marks the button active.
 * ShowHover switches sprite frames for highlight, and ReActivate puts the button back at its start
 * for another slide-in.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Buttons {

    private int StartX, EndX, StartY, EndY, FBS, W, H, X, Y;

    private float Timing;
    int ReturnStep = 0;
    double StepSize, frameCount;
    private Sprite ButtonImage;
    private Image Buttons;

    int Count = 0;

    private boolean First = true;
    private boolean Shake = false;
    private boolean end;
    private int State = 0;
    private boolean twoString = false;
    private int screenHeight;
    private String ButString, bodyString;
    private int Yoff, Xoff, Xoff1, Yoff1, Distance;
    private int screenWidth;
    public static final int L2RState = 0; //Left 2 Right
    public static final int R2LState = 1; //Right 2 Left
    public static final int T2BState = 2; //Top 2 Bottom
    public static final int B2TState = 3; //Bottom 2 Top
    private boolean Activate;

    /**
     * Sprite frames are W by H cells of the image. StepSize is the distance over the frame count:
     * 120 pixels with timing 0.5 at 24 fbs gives 12 frames of 10 pixels. A State outside the four
     * constants leaves Distance 0, so StepSize is 0.
     */
    public Buttons(Image sprite, int startX, int startY, int endX, int endY, int w, int h, String ButtonString, int XoffSet, int Yoffset, float timing, int fbs, int state, boolean shake) {

        Buttons = sprite;

        StartX = startX;
        StartY = startY;
        EndX = endX;
        EndY = endY;
        Timing = timing;
        ButString = ButtonString;
        FBS = fbs;
        Yoff = Yoffset;
        Xoff = XoffSet;
        Shake = shake;
        State = state;

        twoString = false;
        W = w;
        H = h;

        X = startX;
        Y = startY;

        if (State == L2RState) {
            Distance = EndX - StartX;
        }
        else if (State == R2LState) {
            Distance = StartX - EndX;
        }
        else if (State == T2BState) {
            Distance = EndY - StartY;
        }
        else if (State == B2TState) {
            Distance = StartY - EndY;
        }

        frameCount = Timing * FBS;
        StepSize = (Distance / frameCount);

        ButtonImage = new Sprite(Buttons, W, H); // frames, width, height

    }

    /**
     * Once the sprite is gone, ShowHover, getHoverState and doPaint can no longer be called on
     * this button.
     */
    public void nullObject() {
        if (Buttons != null) {
            Buttons = null;
        }
        if (ButtonImage != null) {
            ButtonImage = null;
        }
    }

    /**
     * Same motion setup as the single-label constructor, plus a body string at its own offsets;
     * twoString makes doPaint draw it.
     */
    public Buttons(Image sprite, int startX, int startY, int endX, int endY, int w, int h, String topString,
            int XoffSet1, int Yoffset1, String BodyString, int Xoffset2, int YOffset2, float timing, int fbs,
            int state, boolean shake) {

        Buttons = sprite;

        StartX = startX;
        StartY = startY;
        EndX = endX;
        EndY = endY;
        Timing = timing;
        ButString = topString;
        FBS = fbs;
        Yoff = Yoffset1;
        Xoff = XoffSet1;
        Yoff1 = YOffset2;
        Xoff1 = Xoffset2;
        bodyString = BodyString;
        Shake = shake;
        State = state;

        twoString = true;
        W = w;
        H = h;

        X = StartX;
        Y = StartY;

        if (State == L2RState) {
            Distance = EndX - StartX;
        }
        else if (State == R2LState) {
            Distance = StartX - EndX;
        }
        else if (State == T2BState) {
            Distance = EndY - StartY;
        }
        else if (State == B2TState) {
            Distance = StartY - EndY;
        }

        frameCount = Timing * FBS;
        StepSize = (Distance / frameCount);

        ButtonImage = new Sprite(Buttons, W, H); // frames, width, height

    }

    /**
     * Frame 1 is the highlighted look and frame 0 the normal one.
     */
    public void ShowHover(boolean f) {
        boolean activate = f;
        if (activate) {
            ButtonImage.setFrame(1);

        }
        else {
            ButtonImage.setFrame(0);
        }
    }

    public void ShowHover3frame(int frame) {
        ButtonImage.setFrame(frame);

    }

    /**
     * Only frame 1 counts as hover, so any other frame set through ShowHover3frame reads as not
     * hovered.
     */
    public boolean getHoverState() {
        boolean hoverState = false;

        if (ButtonImage.getFrame() == 1) {
            hoverState = true;
        }
        return hoverState;
    }

    public int getX() {
        return X;
    }

    public void setX(int x) {
        this.X = x;
    }

    public void setY(int y) {
        this.Y = y;
    }

    public int getY() {
        return Y;
    }

    public int getW() {
        return W;
    }

    public int getH() {
        return H;
    }

    public void SetButtonActivate(boolean a) {
        Activate = a;
    }

    /**
     * True once a slide has reached its end, until ReActivate clears it.
     */
    public boolean KeyActivate() {

        return Activate;

    }

    public void SetString(String a) {
        ButString = a;
    }

    public void doMovement() {
        switch (State) {
            case L2RState:
                LeftToRight();
            break;
            case R2LState:
                RightToLeft();
            break;
            case T2BState:
                TopToBottom();
            break;
            case B2TState:
                BottomToTop();
            break;
        }

    }

    public void LeftToRight() {

        if (X <= EndX && First) {
            // X is an int, so += truncates the step; a StepSize of 2.7 moves 2 pixels per frame,
            // and one below 1 moves 1 pixel, so the button still reaches its end.
            X += Math.max(StepSize, 1);
        }
        if (X >= EndX) {
            X = EndX;
            SetButtonActivate(true);
        }

    }

    /**
     * The step is not raised to 1 here, but for a positive X the int conversion truncates toward
     * zero: X of 100 less 2.7 gives 97.3, stored as 97, so this slide moves 3 pixels a frame where
     * LeftToRight moves 2.
     */
    public void RightToLeft() {

        if (X >= EndX) {
            X -= StepSize;
        }
        if (X <= EndX) {
            X = EndX;
            SetButtonActivate(true);
        }

    }

    public void TopToBottom() {

        if (Y <= EndY) {
            Y += Math.max(StepSize, 1);
        }
        if (Y >= EndY) {
            Y = EndY;
            SetButtonActivate(true);
        }

    }

    public void BottomToTop() {

        if (Y >= EndY) {
            Y -= StepSize;
        }
        if (Y <= EndY) {
            Y = EndY;
            SetButtonActivate(true);
        }

    }

    /**
     * Both labels are placed relative to the current position, so they travel with the button; the
     * top string is drawn last, over the body string where they overlap.
     */
    public void doPaint(Graphics g) {

        ButtonImage.setPosition(X, Y);

        ButtonImage.paint(g);
        if (twoString) {
            g.drawString(bodyString, X + Xoff1, Y + Yoff1, Graphics.TOP | Graphics.LEFT);

        }
        g.drawString(ButString, X + Xoff, Y + Yoff, Graphics.TOP | Graphics.LEFT);

    }

    /**
     * Only the axis this button moves on is reset to its start; an argument of false does nothing.
     */
    public void ReActivate(boolean activate) {
        if (activate) {
            if (State == L2RState || State == R2LState) {
                this.setX(StartX);
            }
            else if (State == T2BState || State == B2TState) {
                this.setY(StartY);
            }
            First = true;
            SetButtonActivate(false);
        }
    }

}
