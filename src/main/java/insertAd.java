/*
 * Wraps the VservAd ad engine: start builds the manager with the app id, and init lays out the
 * banner and requests an ad. The received and failed callbacks set AdReceived/adFailed and clear
 * adReqThreadStatus, so requestAd can issue a new request. Painting and touch hit-testing place
 * the banner at AdImageX/AdImageY on the level screen and at the top-right corner elsewhere. A
 * touch on it runs the ad's action. initscreenSize must precede init because the layout is built
 * from the stored size.
 */
import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.midlet.MIDlet;

import vInAppAdEngine.VservAd;
import vInAppAdEngine.VservAdListener;
import vInAppAdEngine.VservManager;

public class insertAd implements VservAdListener{

   private VservAd vservAd = null;
   private VservManager vservManager = null;
   static final String imagePath="/images/";
   /**
    * Sent as "appId" in the config table that start passes to VservManager.
    */
   String AppZoneId="YOUR_APP_ID";
    Image adImage,pgbarImage;
    Sprite pgBar;
    
    /**
     * AdImageW/AdImageH start at 300x50. Every banner or hover paint overwrites them with the real
     * image size, and the touch test uses whatever was set last.
     */
    int xoff,xoff1,yoff,AdImageX,AdImageY,AdImageW,AdImageH;
    private static String progress="/progressBarImages/";
    int screenW,screenH;
    boolean adpress=false;
    boolean AdReceived = false;
    /**
     * True while a request is pending, so requestAd does nothing until a callback clears it.
     */
    boolean adReqThreadStatus=false;
    compPostion cp;
    MIDlet midlet;
    boolean adRequest = false,adFailed=false;
    private int Xoff,Yoff;
    public insertAd(MIDlet m) {
       midlet=m;
    }

    public void start() {
      Hashtable vservConfigTable = new Hashtable();
      vservConfigTable.put("appId", AppZoneId);
      vservManager = new VservManager(midlet, vservConfigTable);
    }

     public void init() {
        cp = new compPostion(screenW, screenH);
        initComp();
        requestAd();
        readimage();
    }

    public void initComp(){
        // Centres the initial 300-pixel banner: a 360-wide screen gives 30.
        cp.calcX(screenW/2-150,"ABS");
        AdImageX=cp.getX();
        cp.calcY(80,"PER");
        AdImageY=cp.getY();
        cp.calcY(4,"PER");
        // Both corner radii come from calcY and are read through getY.
        Xoff=cp.getY();
        cp.calcY(2,"PER");
        Yoff=cp.getY();
        
        AdImageW=300;
        AdImageH=50;
    }

    /**
     * Valid only once an image ad has arrived, since adImage is null before that.
     */
    public int getW() {
        return adImage.getWidth();
    }
    public int getH() {
        return adImage.getHeight();
    }
    public boolean isAdReceived() {
        System.out.println("reciever add");
        return AdReceived;
    }
    public void readimage() {
       
    }


    public void startAdReq() {
       // Marks a request pending and clears AdReceived. VservAd is created once, with this object
       // as its listener, and reused for later requests.
       adReqThreadStatus=true;
       AdReceived=false;
       try{
            if (vservAd == null)
                vservAd = new VservAd(this);
            vservAd.requestAd();
       }catch(Exception e){}
    }

    public void requestAd()
    {  if(adReqThreadStatus==false)
        startAdReq();
    }
 public boolean press(int x, int y, int bx, int by, int bw, int bh) {
        if (x > bx && x < bx + bw) {
            if (y > by && y < by + bh) {
                return true;
            }
        }
        return false;

    }

 private void progressBarRun(Graphics g) {
        g.setColor(0x000000);
        g.fillRect(0, 0, screenW,screenH);

         // Paints the current frame and then advances it, so each call shows the next frame.
         pgBar.paint(g);
         pgBar.nextFrame();
        g.setColor(0x000000);
        g.fillRect(pgBar.getX(), pgBar.getY()+50, pgBar.getX()+300, pgBar.getY()+200);
        g.setColor(0xffffff);
        g.drawString("Please Wait,..", screenW/2, pgBar.getY()+55, Graphics.HCENTER | Graphics.TOP);
    }

    public void vservAdReceived(Object obj) {
        try {
            // Only callbacks from this object's own VservAd with ad type "image" set adImage.
            // Other types still clear the pending flag but leave AdReceived false.
            if (obj == vservAd) {
                if (((VservAd) obj).getAdType().equals("image") ) {
                    try{
                        adImage=(Image)((VservAd) obj).getAd();
                        AdReceived = true;
                        adFailed=false;
                    }catch(Exception e){}

                }
            }
        } catch (Exception ex) {
            throw new UnsupportedOperationException("Not supported yet.");
        }
        // Reached on every normal return, even when no image was taken, so a new request can
        // start.
        adReqThreadStatus=false;
    }

    public void initscreenSize(int screenw,int screenh){
        screenW=screenw;
        screenH=screenh;
    }

public void PointerbannerRelease(int x,int y){
   // Does nothing before an image ad exists. The position choice matches doPaintBanner, so the hit
   // area sits over the drawn banner.
   if ( adImage!= null) {
        int Adx, Ady;

        // screen 0 shows the banner at the configured position, other screens at the top right
        if (TrainRunnerV12.mc.gc.curScreen == TrainRunnerV12.mc.gc.LEVELSCREEN) {
            Ady = AdImageY;
            Adx = AdImageX;

        } else {

            Ady = 0;
            Adx = screenW-adImage.getWidth();

        }
        if(press(x, y,Adx, Ady, AdImageW, AdImageH))
        {
            action();

        }
   }
    }
    /**
     * Draws five red rounded outlines 1 to 5 pixels outside the banner, forming a ring 5 pixels
     * thick. Drawing order does not matter since all use one colour.
     */
    public void paintHover(Graphics g){


      if ( adImage!= null) {
     int  Adx,  Ady;
        
        if (TrainRunnerV12.mc.gc.curScreen == TrainRunnerV12.mc.gc.LEVELSCREEN) {
            Ady = AdImageY;
            Adx = AdImageX;

        } else {

            Ady = 0;
            Adx = screenW-adImage.getWidth();

        }
        AdImageW=adImage.getWidth();
        AdImageH=adImage.getHeight();
        
          g.setColor(0xff0000);
          g.drawRoundRect(Adx-3,Ady-3,AdImageW+6, AdImageH+6, Xoff/2, Yoff);
          g.drawRoundRect(Adx-2,Ady-2,AdImageW+4, AdImageH+4, Xoff/2, Yoff);
          g.drawRoundRect(Adx-1,Ady-1,AdImageW+2, AdImageH+2, Xoff/2, Yoff);
          g.drawRoundRect(Adx-5,Ady-5,AdImageW+10, AdImageH+10, Xoff/2, Yoff);
         g.drawRoundRect(Adx-4,Ady-4,AdImageW+8, AdImageH+8, Xoff/2, Yoff);
      }

    }
    public void doPaintBanner(Graphics g) {

    if ( adImage!= null) {
        int   Adx,  Ady;
        
        if (TrainRunnerV12.mc.gc.curScreen == TrainRunnerV12.mc.gc.LEVELSCREEN) {
            Ady = AdImageY;
            Adx = AdImageX;

        } else {
            // On other screens the banner is drawn at the top, where it is hit-tested.
            Ady = 0;
            Adx = screenW-adImage.getWidth();

        }
         try{
           AdImageW=adImage.getWidth();
           AdImageH=adImage.getHeight();
            // Re-centres the level-screen x on the real image width: a 320-wide image on a 360
            // screen gives 20, which the next paint and touch test use.
            AdImageX=screenW/2-AdImageW/2;
            g.setColor(0x000000);
          // A black rounded backing extends 5 pixels past the image on each side.
          g.fillRoundRect(Adx-5,Ady-5,adImage.getWidth()+10, adImage.getHeight()+10, 5, 5);
          g.drawImage(adImage,Adx,Ady,  g.TOP| g.LEFT);
   
         }catch(Exception e){
        }
        }
 }

 private void paintSprite(Graphics g,Sprite sprite, int x, int y) {
     sprite.setPosition(x, y);
        sprite.paint(g);
    }

    public void action() {
        // Only reached with an image present, and adImage is set only from vservAd's own callback,
        // so vservAd exists here.
        if(vservAd.hasAction){
            vservAd.handleAdAction();
        }
    }

    public void vservAdFailed(Object obj) {
        // adImage is left as it is, so a banner received earlier keeps being drawn after a failed
        // refresh.
        AdReceived=false;
        adFailed=true;
        adReqThreadStatus=false;
    }
}
