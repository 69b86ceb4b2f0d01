/*
 * Shows a full-screen help page, then an about page with a "Privacy Policy" button, then a text
 * privacy page, and finally hands the display back to the main game canvas. Callers must set the
 * size with initScreenSize before calling initScreen, which builds the position helper and then
 * lets readImage compute the layout and load and scale the images. paint picks the page from the
 * privacy and aboutusScreen flags. Pointer and key releases advance those flags, and pointerPress
 * marks the button as highlighted and armed. Every exit path goes through switchDisplay and drops
 * the four image references.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class helpCanvas extends Canvas implements CommandListener{

    /**
     * HelpImage and about are drawn over bgHelpImage and bgabout respectively. readImage scales
     * all four to the full screen.
     */
    Image HelpImage,about;
    Image bgHelpImage,bgabout;
    /**
     * Stays null until initScreen runs, and every layout step in readImage calls into it.
     */
    private compPostion cp=null;
    private int screenWidth,screenHeight;
    /**
     * Page state: privacy true shows the policy text and wins over the other flags; otherwise
     * aboutusScreen true shows the about page, and with both false the help page is shown.
     */
    boolean aboutusScreen=false;
    boolean privacy=false;
    boolean pointerPress=false;
    final String imagePath="/images/";
    /**
     * Pixel layout filled in by readImage. butX/butY/butW/butH is the button rectangle used both
     * to paint and to hit-test. xoff/yoff place the label inside the button, topH is the title bar
     * height, Txoff is the title x, and contentX/contentY is where the policy text starts.
     */
    int butX,butY,butW,butH,xoff,yoff,topH,Txoff,contentX,contentY;
    Command backCommand;
   
      protected String platformString;
      Font fontBold = Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD, Font.SIZE_MEDIUM);

   
    public helpCanvas() {
         // Read once. readImage and commandAction add and handle a Back command only when this
         // string begins with "Nokia501".
         platformString = System.getProperty("microedition.platform");
    }

    public void initScreenSize(int screenW, int screenH) {

        screenWidth = screenW;
        screenHeight = screenH;
    }

    public void readImage() {
        try {
            if (platformString.startsWith("Nokia501")){
                backCommand = new Command("Back", Command.BACK, 1);
                this.addCommand(backCommand);
                this.setCommandListener(this);
        }
          // Each value comes from a calc call on cp followed by the matching getter.
          cp.calcH(10,"PER");
          butH=cp.getH();
          
          // Landscape uses a narrower button (50) with a wider label offset (7); portrait uses 52
          // and 2.
          if(screenWidth>screenHeight)
           {
          cp.calcW(50,"PER");
          butW=cp.getW();
          cp.calcX(7,"PER");
          xoff=cp.getX();
          cp.calcY(2,"PER");
          yoff=cp.getY();
          cp.calcX(30,"PER");
          Txoff=cp.getX();
           }
          else
          {
          cp.calcW(52,"PER");
          butW=cp.getW();
          cp.calcX(2,"PER");
          xoff=cp.getX();
          cp.calcY(2,"PER");
          yoff=cp.getY();
          cp.calcX(27,"PER");
          Txoff=cp.getX();
          }
          // Centres the button: on a 240-pixel-wide screen with butW 120 this passes 120-60 = 60
          // as an ABS value.
          cp.calcX(screenWidth/2-butW/2,"ABS");
          butX=cp.getX();
          cp.calcY(75,"PER");
          butY=cp.getY();
          cp.calcH(10,"PER");
          topH=cp.getH();
          cp.calcX(1,"PER");
          contentX=cp.getX();
          cp.calcY(11,"PER");
          contentY=cp.getY();
          
            // Each image is scaled to the full screen size. If a source is smaller than the screen
            // in either dimension, resizeImage leaves that field null.
            HelpImage = Image.createImage(imagePath+"infoscreen.png");
            HelpImage = resizeImage("optionImage", HelpImage, screenWidth, screenHeight);
            
            about= Image.createImage(imagePath+"infoabout.png");
            about = resizeImage("optionImage",about, screenWidth, screenHeight);
            bgHelpImage= Image.createImage(imagePath+"mainbg.png");
           bgHelpImage = resizeImage("optionImage",bgHelpImage, screenWidth, screenHeight);
            bgabout= Image.createImage(imagePath+"03.png");
           bgabout = resizeImage("optionImage",bgabout, screenWidth, screenHeight);
    }   
      catch (IOException ex) {
            // Images loaded before a failing createImage keep their values, and the later fields
            // stay null.
            ex.printStackTrace();
        }

    }

    public void initScreen() {
        // Built from the stored size, so initScreenSize must be called first.
        cp = new compPostion(screenWidth, screenHeight);
        readImage();
    }

    private Image resizeImage(String name, Image srcImage, int dstW, int dstH) {
        Image dstImage = null;
        // Only scales down or keeps the size: the source must be at least dstW by dstH. name
        // appears only in the error message.
        if (srcImage.getWidth() >= dstW && srcImage.getHeight() >= dstH) {
            dstImage = cp.resize(srcImage, dstW, dstH, true, false);
        } else {
            System.out.println("ERROR in ResizeImage. Wrong Destination Width & Height in " + name);
        }
        return dstImage;
    }

    protected void paint(Graphics g) {
        if(privacy==true)
        {
            // Checked before aboutusScreen, so the policy page shows even if both flags are set.
            privacyCavas(g);
        }
        else if (aboutusScreen) {
            g.drawImage(bgabout, 0, 0, g.LEFT | g.TOP);
            g.drawImage(about, 0, 0, g.LEFT | g.TOP);
            //paintButtons
            paintButton(g);
        } 
        else {
            g.drawImage(bgHelpImage, 0, 0, g.LEFT | g.TOP);
            g.drawImage(HelpImage, 0, 0, g.LEFT | g.TOP);
        }
    }
    /**
     * Armed state is a yellow box with black text; normal state is a dark box with yellow text,
     * using the same rectangle and label position.
     */
    public void paintButton(Graphics g) {
        if(pointerPress){
             g.setColor(0xF3E800);
           g.fillRect(butX, butY, butW, butH);
           g.setColor(0x000000);
            g.drawString("Privacy Policy", butX+xoff, butY+yoff, Graphics.LEFT | Graphics.TOP);
        }
        else{
            g.setColor(0x430B0F);
            g.fillRect(butX, butY, butW, butH);
            g.setColor(0xF3E800);
            g.drawString("Privacy Policy", butX+xoff, butY+yoff, Graphics.LEFT | Graphics.TOP);
        }

    }
    /**
     * The first fillRect uses whatever colour the Graphics holds on entry, before the title bar
     * colour is set.
     */
    public void privacyCavas(Graphics g){

        //bg
        g.fillRect(0, 0, screenWidth, screenHeight);
        //top
        g.setColor(0x813E07);
        g.fillRect(0, 0, screenWidth, topH);

        //topText
        g.setColor(0xF6F6F8);
        g.drawString("Privacy Policy", Txoff, yoff, Graphics.LEFT | Graphics.TOP);
        policydata(g);
    }



    protected void pointerPressed(int x, int y) {

        // Only arms the button on the about page; the release then decides what happens.
        if(press(x, y, butX, butY, butW, butH))
        {
                if(aboutusScreen)
                    pointerPress=true;

            repaint();
        }
    }
     /**
      * A release inside the button opens the policy page, but only on the about page and only
      * after the press armed it. A release outside the button moves from help to about, or leaves
      * from the about and privacy pages. A release inside the button on the other pages changes
      * nothing.
      */
     protected void pointerReleased(int x, int y) {
        if(press(x, y, butX, butY, butW, butH))
        {
            
            if(aboutusScreen)
            {
                if(pointerPress)
                {
                    aboutusScreen = false;
                    pointerPress=false;
                    privacy = true;
                    repaint();
                }

            }
        }
        else{
            if (!aboutusScreen && privacy==false)
            {
                aboutusScreen = true;
            } else {
                switchDisplay();
                //nullObject
                HelpImage=null;
                about=null;
                bgHelpImage=null;
                bgabout=null;
            }
        }
        repaint();
    }

      protected void keyPressed(int key) {

    }
    /**
     * getGameAction returns 0 for keys with no game mapping, so such keys also confirm when the
     * button is armed. On the about page with the button unarmed, Up/Down (or 2/8) arms it and any
     * other key leaves. On the help page any key goes to about, and on the policy page any key
     * leaves.
     */
    protected void keyReleased(int key) {
      int keyCode = getGameAction(key);
      String keyValue = getKeyName(key);
      if(pointerPress==true){

           if(keyValue.equals("Select")|| keyValue.equals("5")||keyCode == Canvas.FIRE ||keyCode==0){
             if(aboutusScreen)
            {
                    aboutusScreen = false;
                    pointerPress=false;
                    privacy = true;
                    repaint();

            }
          }
           else{
                pointerPress=false;//if u click other button for first click pointer color is change
        }
      }
      else if (aboutusScreen && !pointerPress) {
           if(keyValue.equals("Down")|| keyValue.equals("8")||keyCode == Canvas.DOWN){
              pointerPress=true;
           }

           else if(keyValue.equals("Up")|| keyValue.equals("2")||keyCode == Canvas.UP){
               pointerPress=true;
           }
          else{
                switchDisplay();
                //nullObject
                HelpImage=null;
                about=null;
                bgHelpImage=null;
                bgabout=null;
              }
        }
        else if(!aboutusScreen&& !privacy){
            aboutusScreen = true;
        }
        else{
             switchDisplay();
                //nullObject
                HelpImage=null;
                about=null;
                bgHelpImage=null;
                bgabout=null;
        }
          repaint();

    }
    /**
     * Bounds are strict, so edge pixels miss: with bx 60 and bw 120, x hits only for 61 to 179.
     */
    public boolean press(int x, int y, int bx, int by, int bw, int bh) {
        if (x > bx && x < bx + bw) {
            if (y > by && y < by + bh) {
                return true;
            }
        }
        return false;

    }
     private void switchDisplay() {
         // Resumes the game canvas, makes it current, then calls its reActiavate, in that order.
         TrainRunnerV12.mc.resume();
         TrainRunnerV12.display.setCurrent(TrainRunnerV12.mc);
         TrainRunnerV12.mc.reActiavate();
    }

    /**
     * Wraps the text word by word. It accumulates characters in str, the word width in xoff and
     * the line width in x, all measured with the default font. A word is drawn when its trailing
     * space arrives, at strX, which then advances by the word width. Text after the last space is
     * never drawn.
     */
    private void policydata(Graphics g){
         g.setColor(0xffffff);
        String policydata="";
        String heading="For Touch Mobile Phone :";
        int headingYpos=0;
       policydata="This application may collect location details such as cellID for targetted advertisements. #n This application does not use the collected location data for other than the above mentioned purpose. #n Use of this application is subject to above notice and user is aware of this and agrees to use this application. #n ";
       int x=0;
        int strX=contentX,y=contentY;
        int xoff=0;

        String str="",locstr="";
        int prevX=0;
         for (int i = 0; i < policydata.length(); i++) {
           str+=policydata.substring(i,i+1);
           locstr=policydata.substring(i, i + 1);
           char ch = locstr.charAt(0);
           xoff+=g.getFont().getDefaultFont().charWidth(ch);

           x+=g.getFont().getDefaultFont().charWidth(ch);
           // The line breaks when the width passes screenWidth-25 or when the word just completed
           // is the "#n " marker. Wrapped lines restart at x 0, not contentX. y drops by one font
           // height minus 3 unless the previous character had itself reset x (prevX 0).
           if((x)>(screenWidth-25)||str.equals("#n ")){
               x=0;strX=0;
               if(prevX!=0)
                    y=y+g.getFont().getDefaultFont().getHeight()-3;

            }
           prevX=x;
           if(locstr.equals(" ")){
               if(str.equals("heading ")){
                    headingYpos=y;
                }
            // Markers themselves are never drawn.
            if(str.equals("#n ")||str.equals("heading ")){

                }else{

                   g.drawString(str, strX, y, Graphics.LEFT | Graphics.TOP);
                   strX+=xoff;

                }
               str="";xoff=0;
           }
        }
         //reset the font
        g.setFont(fontBold);
    }

    public void commandAction(Command c, Displayable d) {
        // The Back command is only added on the same devices, and it leaves exactly like the other
        // exit paths.
        if (platformString.startsWith("Nokia501")){
            if (c == backCommand){
                switchDisplay();
                //nullObject
                HelpImage=null;
                about=null;
                bgHelpImage=null;
                bgabout=null;
            }
        }
}
}
