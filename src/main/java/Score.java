/*
 * Keeps score, lives and level, draws the score as digit frames of one sprite, and floats a "+n"
 * or "-n" text upward after points change. Each float draw moves the shared y up 5, so only one
 * float shows at a time.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class Score {

    int Score = 0, Lives = 3, Level = 1, diamondx, diamondy, scorex, scorey,
    starx, stary, goldx, goldy, ScoreX, ScoreX1,
            ScoreY, ScoreY1, ScoreW, ScoreH, LiveX, LiveY, LiveW, LiveH;
    int maxLives=3,PlusStartX, PlusStartY, PlusEndY, PlusNum,minusNum;

    int diamond, star,gold, score;
    Sprite ScoreSprite;

    boolean plusScore = false;
    boolean minusScore=false;
    int y;
    int x;

    public Score() {
    }

    public void setScoreZero() {
        Score = 0;
    }

    /**
     * Adds to the running total; negative points lower it, and setLives works the same way.
     */
    public void setScore(int point) {
        Score = Score + point;
    }

    public void setLives(int live) {
        Lives = Lives + live;
    }

    public void setLevel(int level) {
        Level = level;
    }

    public void dopaintNum(Graphics g) {
        if (plusScore) {
            DisplayPlusNums(g);
        }
    }

    public void dopaintMin(Graphics g){
        if(minusScore)
            DisplayMinusNums(g);
    }
    public void dopaint(Graphics g) {
        paintScore(g);
    }

    /**
     * A total at or below zero is drawn as 0 and stored as 0. Each decimal digit picks the sprite
     * frame of the same number, so the sprite needs frames 0 to 9: 305 paints frames 3, 0 and 5 at
     * ScoreX, ScoreX+ScoreW and ScoreX+2*ScoreW.
     */
    private void paintScore(Graphics g) {
        String str;
        str = "" + Score;
        if (Score <= 0) {
            str = "0";

            Score = 0;
        }
        int convertNo = 0;
        int xpos = ScoreX;
        for (int h = 0; h < str.length(); h++) {
            convertNo = (Integer.parseInt(str.substring(h, h + 1)));
            ScoreSprite.setFrame(convertNo);
            paintSprite(g, ScoreSprite, xpos, ScoreY);
            xpos = xpos + ScoreW;
        }
    }

    /**
     * Resets the float start and stops any minus display; the caller must also set plusScore for
     * the text to be shown.
     */
    public void FlyingPlusScore() {
        y = PlusStartY;
        minusScore=false;
    }
     public void FlyingMinusScore() {
        y = PlusStartY;
        plusScore=false;
    }

    /**
     * With PlusStartY 200 and PlusEndY 150 the text is drawn at 200, 195 and on down to 150,
     * eleven frames, and the flag clears on the last. The minus text takes the same steps but
     * ignores ScoreX1 and ScoreY1.
     */
    public void DisplayPlusNums(Graphics g) {
        String val = PlusNum + "";
        g.setColor(0x9900FF);
        g.drawString("+" + val, PlusStartX + ScoreX1, y - ScoreY1,
                Graphics.TOP | Graphics.LEFT);
        if (y > PlusEndY) {
            y -= 5;

        }
        else {
            plusScore = false;
        }
    }

     public void DisplayMinusNums(Graphics g){
       String val = minusNum + "";
         g.setColor(0xFF0000);
        g.drawString("-"+val, PlusStartX,y,Graphics.TOP | Graphics.LEFT);
        if (y > PlusEndY) {
            y -= 5;

        }
        else {
            minusScore = false;
        }
    }
    
    public void scoreNullImage() {
        if (ScoreSprite != null) {
            ScoreSprite = null;
        }
    }

    private void paintSprite(Graphics g, Sprite sprite, int x, int y) {
        sprite.setPosition(x, y);
        sprite.paint(g);
    }
}
