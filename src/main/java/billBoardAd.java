/*
 * Requests ads at three points. Each request builds a fresh Hashtable of settings and hands it
 * with the MIDlet to a new VservManager. The three methods share their other settings and differ
 * only in "showAt": "start", "mid" or "end". "proceedTime" and "categoryId" are passed as strings.
 */
import java.util.Hashtable;

import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import vAdEngine.VservManager;

public class billBoardAd {
    
    public static Displayable vservDisplayable;
    MIDlet midlet;
    boolean SwitchToMenuScreen=false;
    boolean SwitchToPbScreen=false;
     public billBoardAd(MIDlet m)
     {       midlet=m;
    }
     
    public void requestStartAd( )
      {
         Hashtable vservConfigTableAd = new Hashtable();
      
         vservConfigTableAd.put("zoneId", "YOUR_ZONE_ID");
         vservConfigTableAd.put("showAt","start" );
         vservConfigTableAd.put("categoryId", "18");
         vservConfigTableAd.put("proceedTime", "5");
         // init vserver
          new VservManager(midlet, vservConfigTableAd);
     }

      public void requestMidAd( )
      {
           Hashtable vservConfigTableAd = new Hashtable();
      
         vservConfigTableAd.put("zoneId", "YOUR_ZONE_ID");
         vservConfigTableAd.put("showAt","mid" );
         vservConfigTableAd.put("categoryId", "18");
         vservConfigTableAd.put("proceedTime", "5");
         // init vserver
          new VservManager(midlet, vservConfigTableAd);
          
     }
     public void requestExitAd( )
      {
           Hashtable vservConfigTableAd = new Hashtable();

         vservConfigTableAd.put("zoneId","YOUR_ZONE_ID");
         vservConfigTableAd.put("categoryId", "18");
         vservConfigTableAd.put("showAt", "end");
         vservConfigTableAd.put("proceedTime", "5");
         // init vserver
         new VservManager(midlet, vservConfigTableAd);

     }

       
}
