import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Layer;
import javax.microedition.lcdui.game.Sprite;

public class gameCanvas extends EoGameCanvas implements
		CommandListener {

	
	insertAd adinst;
	boolean adimage= true;
	

	
	
	protected String platformString = System.getProperty("microedition.platform");

	
		levelClass levelC;

		boolean press=false;
	

		// //////// bg
		private Image bgImage;
		private Image cupImage;
		private Image HeartImage;
		private Image ScoreImage2 = null;
		Image gover=null;
		Image glevelcleared=null;
		Image retryImage=null;
		int curScreen;

		boolean switchToLevelScreen; // switch to level screen after game screen
		// is finished
	boolean switchToLoadScreen;

		// //////// score
		Score score; // scores
		
		

		// //////// other
		private Image exitButtonImage;
		private Sprite exitSprite;
		private Sprite thumbSprite;
		private Sprite progressBarSprite; // loading progress bar
		boolean paintprogress; // black bg already painted

		private int bgx, bgy;

		private int exitButtonX,exitButtonY; 
		private int exitButtonY2, exitButtonX2;
		

		// ////////////////// game objects
		public bgstrip bgstrip;
		public Trains Trains;
		
	
	
		
		int x1;

	Sprite DownButton;
	Sprite UpButton;
	
	Sprite StartButton;
	Sprite RetryButton;
	Sprite OkButton;
	Sprite AllButton;
	Sprite coinstripSprite;
	Sprite okSprite;
	public Sprite alertSprite;
	private Sprite distanceSprite;
	private Sprite starSprite;
	private Sprite diamondSprite;
	private Sprite goldSprite;
	private Sprite starSprite2;
	private Sprite meterSprite;
	private Sprite ScoreSprite2;
	private Sprite TimeSprite2;
	Command backCommand;


		/*********************************************/
		private void paintBackGround(Graphics g) {
			g.drawImage(bgImage, bgx, bgy, Graphics.TOP | Graphics.LEFT);
		} // paintbg
		
		
		public void paintHeader(Graphics g) {
			// The exit button is drawn at the second coordinate pair while adimage is set, and at
			// the first pair otherwise.
			if (adimage) {
				paintSprite(g, exitSprite, exitButtonX2, exitButtonY2);
			}
			else {
				paintSprite(g, exitSprite, exitButtonX, exitButtonY);
			}

			
			}
		private void paintSprite(Graphics g, Sprite sprite, int x, int y) {
			((Layer) sprite).setPosition(x, y);
			sprite.paint(g);
		}

		public void switchDisplay() {
			progressBarThread();
		}

		

		/**
		 * Each object gets its own image release call before its reference is dropped, and the
		 * null checks let this run more than once.
		 */
		public void nullObjects2() {
			if (bgstrip != null) {
				bgstrip.nullImage();
				bgstrip = null;
			}
			if (levelC != null) {
				levelC.nullObject();
				levelC = null;
			}
			if (score != null) {
				score.scoreNullImage();
				score = null;
			}
			if (Trains != null) {
				Trains.nullImage();
				Trains = null;
			}
			
		}
		
		/**
		 * Only references are cleared here, and players are not touched; nullPlayers handles
		 * those.
		 */
		public void nullObjects() {
			
			
			if (adinst != null) {
				adinst = null;
			}
			if (StartButton != null) {
				StartButton = null;
			}
			if (RetryButton != null) {
				RetryButton = null;
			}
			if (OkButton != null) {
				OkButton = null;
			}
			if (DownButton != null) {
				DownButton = null;
			}
			if (UpButton != null) {
				UpButton = null;
			}
			if (AllButton != null) {
				AllButton = null;
			}
		
			
		if (HeartImage != null) {
				HeartImage=null;
			}
		if (ScoreImage2 != null) {
				ScoreImage2=null;
			}
			
		if (cupImage != null) {
				cupImage=null;
			}
			
			if (gover != null) {
				gover=null;
						}
			
			if (glevelcleared != null) {
				glevelcleared=null;
						}
			
			if (retryImage != null) {
				retryImage=null;
						}
			
			
			if (alertSprite != null) {
				alertSprite=null;
						}
		

			if (distanceSprite != null) {
				distanceSprite=null;
						}
			

			if (starSprite != null) {
				starSprite=null;
						}
			
			if (diamondSprite != null) {
				diamondSprite=null;
						}
			
			
			if (goldSprite != null) {
				goldSprite=null;
						}
			
			

			if (starSprite2 != null) {
				starSprite2=null;
						}
			

			if (meterSprite != null) {
				meterSprite=null;
						}
			

			if (ScoreSprite2 != null) {
				ScoreSprite2=null;
						}
			

			if (TimeSprite2 != null) {
				TimeSprite2=null;
						}
			
			if (bgImage != null) {
				bgImage = null;
			}
			if (coinstripSprite != null) {
				coinstripSprite = null;
			}
			
			

			if (exitButtonImage != null) {
				exitButtonImage = null;
			}
			if (okSprite != null) {
				okSprite = null;
			}
			if (exitSprite != null) {
				exitSprite = null;
			}
			
			if (thumbSprite != null) {
				thumbSprite = null;
			}
			
			if (super.cp != null) {
				super.cp = null;
			}
			
		}
		public void nullPlayers() {
			if (super.click != null) {
				// Each player runs audio action 4 before its objects are released, and a missing
				// player is skipped.
				super.click.runAudioAction(4);
				super.click.nullObjects();
			}
			if (super.fall!= null) {
				super.fall.runAudioAction(4);
				super.fall.nullObjects();
			}
			if (super.falling != null) {
				super.falling.runAudioAction(4);
				super.falling.nullObjects();
			}
			if (super.postive != null) {
				super.postive.runAudioAction(4);
				super.postive.nullObjects();
			}
			if (super.beat != null) {
				super.beat.runAudioAction(4);
				super.beat.nullObjects();
			}
			
			
		}
		
		
		public boolean press(int x, int y, int bx, int by, int bw, int bh) {
			boolean press = false;
			// Strict comparisons make the border itself a miss: with bx=10 and bw=20, only x from
			// 11 to 29 counts as inside, so neither x=10 nor x=30 does.
			if (x > bx && x < bx + bw && y > by && y < by + bh) {
				press = true;
			} 
			return press;
		}
		
		/************************************************/
		private void progressBarThread() {
			paintprogress = false;
			// Loading runs on its own thread, so the image reads and the reactivation happen after
			// this method has returned.
			Thread th = new Thread() {
				public void run() {
					// Only platforms whose name does not start with "Nokia501" reload the global
					// images; the rest just reactivate. A null platform property would throw here.
					if(!platformString.startsWith("Nokia501")){	
						load();
					}
					else{
						TrainRunnerV12.mc.reActiavate();
					}

				}// run
			};// th

			th.start();

		} // ProgressBarThread

		final void load() {
			TrainRunnerV12.mc.readGloabalImages();
			TrainRunnerV12.mc.reActiavate();
		}

		private void drawProgress(Graphics g) {
			// The full black fill happens only on the first frame after progressBarThread clears
			// paintprogress; later frames repaint just the sprite and the text area.
			if (!paintprogress) {
				paintprogress = true;
				g.setColor(0x00000000);
				g.fillRect(0, 0, screenWidth, screenHeight);
			}
			progressBarSprite.paint(g);
			// Each call advances one animation frame, so the bar's speed follows the repaint rate.
			progressBarSprite.nextFrame();
			g.setColor(0x00000000);
			// The width and height arguments are built from the sprite's absolute position, so the
			// cleared box grows as the sprite moves right or down.
			g.fillRect(((Layer) progressBarSprite).getX(), ((Layer) progressBarSprite).getY() + 50,
					((Layer) progressBarSprite).getX() + 300,
					((Layer) progressBarSprite).getY() + 200);
			g.setColor(0x00FFFFFF);
			g.drawString("Please Wait,..", screenWidth / 2,
					((Layer) progressBarSprite).getY() + 55, Graphics.TOP
							| Graphics.HCENTER);

		} // drawProgress
		public void commandAction(Command c, Displayable d) {
			// Back is handled only on platforms whose name starts with "Nokia501"; on all others
			// this listener ignores every command.
			if(platformString.startsWith("Nokia501")){	

			if (c == backCommand) {
				// Screen 0 saves the level and goes to the load screen; screen 1 resets the run
				// and returns to the level screen. Any other screen ignores Back.
				if(curScreen==0){
					writeLevel();
					press=true;
					switchToLoadScreen=true;
					switchDisplay();
					
				}
				else if(curScreen==1){
					// This branch uses score and Trains directly, so it must not run after
					// nullObjects2 has cleared them.
					score.setScoreZero();
					setscore();
					
					
					x1 = 175;
					
					// The train goes back to its start position and first animal, and preAnimal is
					// set after curAnimal so both hold 0.
					Trains.Y = Trains.startY;
					Trains.X = Trains.startX;
					Trains.STATE = 0;
					Trains.digEnemyCollision=false;
					Trains.left = false;
					Trains.TrainsSprite = Trains.heroSprite;
					Trains.curAnimal = 0;
					Trains.preAnimal = Trains.curAnimal;
					Trains.squirrelButtonPressed=true;
					switchToLevelScreen=true;
				}
			}
			}
		}

}
