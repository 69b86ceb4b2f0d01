import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import vAdEngine.VservInterface;

/**
 * MIDlet entry point; it also implements the ad engine callbacks, so the ad engine decides when
 * resumeMainApp runs.
 */
public class TrainRunnerV12 extends MIDlet implements VservInterface
{
   static Display display;//Static so that the same object is shared by all classes.
   static menuCanvas mc;
   static gameCanvas gc;
   startingProgressBar pb;
   static billBoardAd ad ;
   MIDlet midlet;
   boolean switchStartToMenuScreen=true;
   int screenWidth=0;                            //For Storage of the values of the device screen
   int screenHeight=0;


   /**
    * The progress bar is started here, before startApp, so it can measure the screen while the
    * menu is built later.
    */
   public TrainRunnerV12()
   {
      pb = new startingProgressBar();
      pb.start();
      pb.setFullScreenMode(true);
   }

   public void startApp()
   {
      midlet = this;                         //Setting the MIDlet object for further object creation
     // initialise billboard add engine
     ad   =  new billBoardAd(midlet);
     display = Display.getDisplay(this);

   
     // switchStartToMenuScreen starts true and is not set again here, so only the first
     // resumeMainApp builds the menu; after a pause the ad hands back to the menu that exists.
     ad.requestMidAd();
   }

   public void createObject()
     {
        Thread th = new Thread()
                     {
                         public void run()
                         {
                            // Polls every 50 ms until the progress bar reports a positive width;
                            // mc is not created before a real screen size is known.
                            while(screenWidth<=0)              // Getting the screen values after checking validation
                            {
                                try
                                {
                                    screenWidth=pb.getScreenW();
                                    screenHeight=pb.getScreenH();
                                    sleep(50);
                                } catch (InterruptedException ex)
                                {
                                }
                            }

                            mc = new menuCanvas(midlet);           // Creating the menu canvas

                            mc.initscreenSize(screenWidth,screenHeight);    // Passing the screen values to inittialize the screen acoordingly
                            mc.initScreen();                                //Initialize it after creation
                            mc.setFullScreenMode(true);

                            // The progress bar is stopped and released only after the menu is
                            // fully initialised, so it stays on screen during loading.
                            pb.stop();
                            pb.nullObject();    //If everything got loaded properly then deleting the starting progressbar to save memory

                            if( pb!=null)
                            {
                                pb=null;
                            }
                           
                           // Runs on the loader thread, not the event thread.
                           switchToMenuScreen();     // Finally switch to the menu when the loading has stopped

                         }
                       };
        th.start();
  }

    public void switchToMenuScreen()// This method is used to switch from one canvas to another.
     {
        // mc must already exist here; that holds only after createObject's thread has finished.
        display.setCurrent(mc);
        mc.resume();
        mc.switchScreenPressed=false;
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }

    public void constructorMainApp() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void startMainApp() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    /**
     * Called by the ad engine when its ad is done. The first call builds the menu behind the
     * progress bar, and later calls only switch back to it.
     */
    public void resumeMainApp(){
        if(this.switchStartToMenuScreen)
         {
            this.switchStartToMenuScreen=false;

            // Show the progress bar while the menu is created
            display.setCurrent(pb);
            createObject();
        }else{
            switchToMenuScreen();
        }

   }
    
}
