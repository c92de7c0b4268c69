/*
 * Loads one picture from the applet's document base into ID 0 of a MediaTracker, and start runs a
 * thread whose only job is to wait for that load. paint then draws the picture stretched to the
 * panel, writes a three-line message if the load failed, and otherwise polls with a repaint every
 * second.
 */
import java.applet.Applet;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.LayoutManager;
import java.awt.MediaTracker;
import java.awt.Panel;

/**
 * Shows one image scaled to fill the panel. init must run before start, because tracker is created
 * there; until then paint draws nothing.
 */
class BmaInitialImage extends Panel implements Runnable {
	MediaTracker tracker;
	Image anim[]=new Image[1];
	Thread animator;
public void stop(){
		animator.stop();
		animator = null;
	}
public BmaInitialImage() {
		super();
	}
public BmaInitialImage(LayoutManager layout) {
		super(layout);
	}
public void paint(Graphics g) {
		int y,lh;
		if (tracker == null) return;
		
		// The false flag means these status checks never start a load themselves; only waitForAll
		// in run does, so without start the picture never appears.
		if ((tracker.statusAll(false)&MediaTracker.ERRORED) != 0) {
		y=getSize().height/2;
		lh=g.getFontMetrics().getHeight()+g.getFontMetrics().getDescent();
			  g.drawString("Problemi durante",5,y);
			  y+=lh;
			g.drawString("il caricamento",5,y); 
			y+=lh;
			g.drawString("dell'immagine",5,y);
			return; 
			}
		if (tracker.statusID(0,false) == MediaTracker.COMPLETE) {
			g.drawImage(anim[0],0,0,getSize().width,getSize().height,this); 
				}
		else {
			repaint(1000); 
			}
		}
public void update(Graphics g) {
		paint(g); 
	}
public void start() {
		animator = new Thread(this);
		animator.start();
	}
public void run(){
		try { tracker.waitForAll(); }
		catch (InterruptedException e) {}
	}
public void init(Applet appl){
        tracker = new MediaTracker(this);
		anim[0] = appl.getImage(appl.getDocumentBase(),"images/ishtarg.jpg");
        tracker.addImage(anim[0], 0);
	}
}
