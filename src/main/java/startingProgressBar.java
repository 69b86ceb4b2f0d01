import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Splash canvas with two worker threads: one steps a 150x75 logo sprite every second, the other
 * cycles the "Please Wait" dots every 200 ms.
 */
public class startingProgressBar extends Canvas{

int progCnt						=	0;
boolean drawProgressTheme		=	false;
boolean drawProgressStrTheme	=	false;

volatile boolean logoIsRunning			=	false;
volatile boolean strIsRunning			=	false;
volatile boolean firstPaint				=	false;
volatile boolean logoThreadCompleted		=	false;
volatile boolean strThreadCompleted		=	false;


	Image eoxysLogo;
	
	Sprite eoxyslogoSprite;
	
	
	
	private static String progress		  =	  "/progressBarImages/";
	
	
	private int screenWidth		=	0;				//	Screen Width
	private int screenHeight	=	0;				//	Screen Height



	public startingProgressBar(){
		readAllImages();
		initSprite();
		drawProgressTheme	=	true;
		drawProgressStrTheme	=	true;
	}


	public void start(){
		logoIsRunning	=	true;
		logoProgressBarThread();
		strIsRunning	=	true;
		strProgressBarThread();
	}

	public void stop(){
			logoIsRunning			=	false;
			strIsRunning		=	false;
			drawProgressTheme	=	false;
			drawProgressStrTheme	=	false;
		// Each loop waits only while its thread is inside the running phase; a thread still
		// waiting for the first paint is not waited for, and ends on its own.
		while(logoThreadCompleted){
			try{
				Thread.sleep(10);
			}catch(InterruptedException _ex){}
		}
		while(strThreadCompleted){
			try{
				Thread.sleep(10);
			}catch(InterruptedException _ex){}
		}
	}
		

	/**
		Read All the required images from the Resource
	*/
	public void readAllImages(){
		try{
			eoxysLogo			=	Image.createImage(progress+"eoxyslogo.png");
		}catch(Exception ex){}
	}
	

	/**
		Initializing the Sprite
	*/
	private void initSprite(){
		// Frames are 150x75 cells; the source image reference is dropped once the sprite holds it.
		eoxyslogoSprite		=	new Sprite(eoxysLogo, 150, 75);
		eoxysLogo			=	null;
	}

	/**
		overriding the Canvas Paint Method
	*/
	protected void paint(Graphics g){
		if(!firstPaint){
			firstPaint	=	true;
			// Screen size is read from the canvas on the first paint, so the logo position depends
			// on the real display size.
			updatescreenSize(getWidth(), getHeight());
			// Centres a 150x75 frame: on a 240x320 screen it sits at (45, 123).
			eoxyslogoSprite.setPosition( (screenWidth/2 - 75), (screenHeight/2 - 37));
			g.setColor(0x000000);
			g.fillRect(0, 0, screenWidth, screenHeight);
		}
		// Each flag is set by its thread before repaint and cleared here, so a repaint draws only
		// the part whose thread asked for it.
		if(drawProgressTheme){
			drawProgressTheme	=	false;
			drawLogoProgress(g);
		}
		if(drawProgressStrTheme){
			drawProgressStrTheme	=	false;
			drawStrProgress(g);
		}
	}
	
	private void updatescreenSize(int screenW, int screenH){
		screenWidth		=	screenW;
		screenHeight	=	screenH;
	}
	
	/**
		This function returns the screenWidth
	*/
	public int getScreenW(){
		return screenWidth;
	}
	
	/**
		This function returns the screenHeight
	*/
	public int getScreenH(){
		return screenHeight;
	}

	/**
		Thread for displaying the logo progress ball.
	*/
	private void logoProgressBarThread(){
		Thread progressBarthread	=	new Thread(){
			public void run(){
				progress();
			}
		};
		progressBarthread.start();
	}
	
	
	/**
		Thread Implementation										 
	*/

	final void progress(){
		// A stop before the first paint ends this wait too.
		while(!firstPaint && logoIsRunning){
			try{
				Thread.sleep(10);
			}catch(InterruptedException _ex){}
		}
		logoThreadCompleted	=	true;
		while(logoIsRunning){
			drawProgressTheme	=	true;
			repaint();
			try{
				Thread.sleep(1000);
			}catch(InterruptedException _ex){}
		}
		logoThreadCompleted	=	false;
	}
	
	
	
	/**
		Thread for displaying the progress Strings.
	*/
	private void strProgressBarThread(){
		Thread progressBarthread	=	new Thread(){
			public void run(){
				strProgress();
			}
		};
		progressBarthread.start();
	}
	
	
	/**
		Thread Implementation										 
	*/

	final void strProgress(){
		while(!firstPaint && strIsRunning){
			try{
				Thread.sleep(10);
			}catch(InterruptedException _ex){}
		}
		strThreadCompleted	=	true;
		while(strIsRunning){
			// progCnt runs 0..3; with the increment after the sleep, it is reset from 4 back to 0
			// on the next pass.
			if(progCnt == 4){
				progCnt	=	0;
			}
			drawProgressStrTheme	=	true;
			repaint();
			try{
				Thread.sleep(200);
			}catch(InterruptedException _ex){}
			progCnt++;
		}
		strThreadCompleted	=	false;
	}
	
	
	
	/**
		Draws the String below the progress bar
	*/
	public void drawStrProgress(Graphics g){
		g.setColor(0x000000);
		// Clears the text band starting 80 pixels below the logo top, just under the 75-pixel
		// frame, before drawing the new string.
		g.fillRect(eoxyslogoSprite.getX()			,eoxyslogoSprite.getY()		+	80,
				   eoxyslogoSprite.getX()			+	400,	eoxyslogoSprite.getY()	+	200);
		g.setColor(0xffffff);
		switch(progCnt){
		case 0:		g.drawString("Please Wait",	screenWidth/2,	eoxyslogoSprite.getY()+80, Graphics.TOP|Graphics.HCENTER);
					break;
		case 1:		g.drawString("Please Wait,",	screenWidth/2,	eoxyslogoSprite.getY()+80, Graphics.TOP|Graphics.HCENTER);
					break;
		case 2:		g.drawString("Please Wait,.",	screenWidth/2,	eoxyslogoSprite.getY()+80, Graphics.TOP|Graphics.HCENTER);
					break;
		case 3:		g.drawString("Please Wait,..",	screenWidth/2,	eoxyslogoSprite.getY()+80, Graphics.TOP|Graphics.HCENTER);
					break;
		// progCnt outside 0..3 draws nothing, leaving the band blank.
		default:
		}
	}

	/**
		Draws the Starting progress bar image
	*/
	public void drawLogoProgress(Graphics g){
		g.setColor(0x000000);
		eoxyslogoSprite.paint(g);
		eoxyslogoSprite.nextFrame();
	}
	
	
	
	/**
		Makes all the Objects null and ready for the garbage collection
	*/
	public void nullObject(){
		if(eoxysLogo	!=	null){
			eoxysLogo			=	null;
		}
		if(eoxyslogoSprite	!=	null){
			eoxyslogoSprite	=	null;
		}
	}
}
