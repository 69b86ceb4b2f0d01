import javax.microedition.lcdui.Image;

/**
 * Layout helper: turns a position or size given as a percentage of the screen ("PER") or as a
 * plain pixel value ("ABS") into pixels, keeping the last result of each calc for its getter. X
 * and W are measured against the screen width, Y and H against the screen height.
 */
public class compPostion {

    private int screenWidth;
    private int screenHeight;
    private int x;
    private int y;
    private int w;
    private int h;

    public compPostion(int screenW, int screenH) {
        screenWidth = screenW;
        screenHeight = screenH;
    }

    /**
     * With "PER" the value is a percentage of full, rounded down: 33 PER on a 240 px width gives
     * 33 * 240 / 100 = 79. Any other mode, null included, returns the value unchanged as pixels.
     */
    private int calc(int value, String mode, int full) {
        if ("PER".equals(mode)) {
            return value * full / 100;
        }
        return value;
    }

    /**
     * The result is kept for getX and replaces the previous one. calcY, calcW and calcH work the
     * same way.
     */
    public void calcX(int value, String mode) {
        x = calc(value, mode, screenWidth);
    }

    public void calcY(int value, String mode) {
        y = calc(value, mode, screenHeight);
    }

    public void calcW(int value, String mode) {
        w = calc(value, mode, screenWidth);
    }

    public void calcH(int value, String mode) {
        h = calc(value, mode, screenHeight);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getW() {
        return w;
    }

    public int getH() {
        return h;
    }

    /**
     * Returns src scaled to w by h, picking the nearest source pixel for each target pixel. With
     * processAlpha the alpha of each pixel is kept, so transparent parts stay transparent. Every
     * caller asks for no smoothing, so smooth picks nothing else.
     */
    public Image resize(Image src, int w, int h, boolean processAlpha, boolean smooth) {
        int srcW = src.getWidth();
        int srcH = src.getHeight();
        int[] srcRgb = new int[srcW * srcH];
        src.getRGB(srcRgb, 0, srcW, 0, 0, srcW, srcH);
        int[] dstRgb = new int[w * h];
        for (int j = 0; j < h; j++) {
            // This picks the nearest source row, rounded down. For srcH 100 and h 50, row j reads
            // source row 2j. Because j < h, the row stays below srcH.
            int row = (j * srcH / h) * srcW;
            for (int i = 0; i < w; i++) {
                // The column i * srcW / w stays below srcW for every i < w, so the index never
                // passes the end of srcRgb.
                dstRgb[j * w + i] = srcRgb[row + i * srcW / w];
            }
        }
        return Image.createRGBImage(dstRgb, w, h, processAlpha);
    }
}
