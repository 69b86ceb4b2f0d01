import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Full-screen canvas that animates a 50x50 progress sprite from a worker thread; call
 * setScreenSize before initScreen so the sprite is centred.
 */
public class loadingProgressBar extends Canvas{
volatile boolean isRunning				=	false;
volatile boolean firstPaint				=	false;
volatile boolean progressThreadCompleted	=	false;


	Image progressBar;
	
	Sprite progressBarSprite;
	
	
	
	private static String progress			=	"/progressBarImages/";
	
	
	private int screenWidth		=	0;				//	Screen Width
	private int screenHeight	=	0;				//	Screen Height



	public void initScreen(){
		readAllImages();
		initSprite();
	}

	/**
		Sets the screen dimensions
	*/
	public void setScreenSize(int screenW, int screenH){
		screenWidth		=	screenW;
		screenHeight	=	screenH;
	}


	public void start(){
		firstPaint				=	false;
		isRunning				=	true;
		progressBarThread();
	}

	public void stop(){
			isRunning		=	false;
			
		// Waits only while the worker thread has set progressThreadCompleted to true, that is,
		// after the first paint and before its loop exits.
		while(progressThreadCompleted){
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
			progressBar	=	Image.createImage(progress+"progress.png");
		}catch(Exception ex){}
	}
	

	/**
		Initializing the Sprite
	*/
	private void initSprite(){
		// Frames are 50x50 cells cut from the image; if loading failed above, progressBar is still
		// null here.
		progressBarSprite	=	new Sprite(progressBar,50, 50);
		// Centres a 50x50 frame: on a 240x320 screen the sprite sits at (95, 135).
		progressBarSprite.setPosition( (screenWidth/2 - 25), (screenHeight/2 - 25));
	}

	/**
		overriding the Canvas Paint Method
	*/
	protected void paint(Graphics g){
		// The black background is filled once only; later paints redraw just the sprite and text
		// over it.
		if(!firstPaint){
			firstPaint	=	true;
			g.setColor(0x000000);
			g.fillRect(0, 0, screenWidth, screenHeight);
		}
		drawProgress(g);
	}
	
	
	/**
		Thread for displaying the progress ball.
	*/
	private void progressBarThread(){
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
		// Repaints start only after the first paint has run, so the background is already cleared;
		// a stop before that paint ends the wait.
		while(!firstPaint && isRunning){
			try{
				Thread.sleep(10);
			}catch(InterruptedException _ex){}
		}
		progressThreadCompleted	=	true;
		while(isRunning){
			repaint();
			try{
				// About ten repaints a second, each advancing one sprite frame.
				Thread.sleep(100);
			}catch(InterruptedException _ex){}
		}
		progressThreadCompleted	=	false;
	}
	
	
	/**
		Draws the loading progress bar image
	*/
	public void drawProgress(Graphics g){
		progressBarSprite.paint(g);
		progressBarSprite.nextFrame();
		g.setColor(0x000000);
		// Clears the text area starting 50 pixels below the sprite top, i.e. just under a 50-pixel
		// frame.
		g.fillRect(progressBarSprite.getX()			,progressBarSprite.getY()	+	50,
				   progressBarSprite.getX()			+	300,	progressBarSprite.getY()	+	200);

		g.setColor(0xffffff);
		g.drawString("Please Wait,..",	screenWidth/2,	progressBarSprite.getY()+55, Graphics.TOP|Graphics.HCENTER);
	}
	
	
	
	/**
		Makes all the Objects null and ready for the garbage collection
	*/
	public void nullObjects(){
		if(progressBar	!=	null){
			progressBar			=	null;
		}
		if(progressBarSprite	!=	null){
			progressBarSprite	=	null;
		}
	}
}
