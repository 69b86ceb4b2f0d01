/**
 * Reloads a game canvas on a background thread. It sets progressThreadCompleted, waits about 300
 * ms (ten 30 ms sleeps), then calls nullObjects, nullPlayers, nullObjects2 and load in that order.
 * Without an active ad, it exits the canvas and puts the shared menu canvas back on
 * TrainRunnerV12's display. Otherwise it requests a mid ad. The flag is cleared in both cases.
 */
class gameCanvasLoader extends Thread
{
    final gameCanvas canvas;
    gameCanvasLoader(gameCanvas canvas)
    {
        this.canvas = canvas;
    }
    
    public void run()
   {
    
        int count =0;
        canvas.progressThreadCompleted=true;

        while(count<10)                      //Keep the loading screen visible for a short moment
        {
            try
            {
                sleep(30);
                count++;
            }catch(Exception e)
            {
            }
        }

          canvas.nullObjects();
          canvas.nullPlayers();
          canvas.nullObjects2();
           canvas.load();

            if(canvas.adActivate== false){
                canvas.exit();
                TrainRunnerV12.mc.switchScreenPressed=false;
                TrainRunnerV12.display.setCurrent(TrainRunnerV12.mc);
                TrainRunnerV12.mc.resume();
            }else{
                canvas.progressThreadCompleted=false;
                TrainRunnerV12.ad.requestMidAd();
            }
            canvas.progressThreadCompleted=false;
   }
}
