/*
 * Draws one of 21 pictures chosen by a control name, or, while the applet reports auto and
 * first-time mode, alternates between two pictures supplied later. init loads slots 0 to 20 into a
 * MediaTracker, each under an ID equal to its slot. It must run before paint or start, because it
 * sets parent and tracker. setCntattivo picks a slot and repaints. start launches run, which waits
 * for the loads and then ticks every four seconds. addNewimage fills slot 21 or 22 and interrupts
 * that thread, so nextimage is written from two threads.
 */
import java.applet.Applet;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.LayoutManager;
import java.awt.MediaTracker;
import java.awt.Panel;

class BmaUserImage extends Panel implements Runnable {
	BmaApplet parent;
	MediaTracker tracker;
	/**
	 * Slots 0 to 20 are filled by init, and 21 and 22 only by addNewimage.
	 */
	Image anim[]=new Image[23];
	/**
	 * intIndice is the slot to draw outside auto first-time mode. init sets it to -1, which makes
	 * paint draw nothing until setCntattivo matches a name.
	 */
	int index,intIndice;
	Thread animator;
	int nextimage;

public void stop() {
		animator.stop();
		animator = null;
	}
public BmaUserImage() {
		super();
	}
public BmaUserImage(LayoutManager layout) {
		super(layout);
	}
public void paint(Graphics g) {
		int y,lh;
		// In auto first-time mode this skips the error check and draws slot nextimage, which run
		// flips between 21 and 22 every four seconds. nextimage is 0 until addNewimage sets it to
		// 21, so the first frame can be slot 0, then 21, 22, 21 and so on.
		if ((parent.getAuto()) && (parent.getFirsttime())) {
			g.drawImage(anim[nextimage],0,0,getSize().width,getSize().height,this);
			return;
			}
		// tracker holds only slots 0 to 20, so a failed picture there replaces every drawing with
		// this message, while a failed 21 or 22 is not seen here.
		if ((tracker.statusAll(false)&MediaTracker.ERRORED) != 0) {
		y=getSize().height/2;
		lh=g.getFontMetrics().getHeight()+g.getFontMetrics().getDescent();
			  g.drawString("Problems during",5,y);
			  y+=lh;
			g.drawString("image",5,y); 
			y+=lh;
			g.drawString("load",5,y);
			return; 
			}
		if (intIndice!=-1) {
			// This works because init registered each picture under an ID equal to its slot, e.g.
			// slot 7 as ID 7.
			if (tracker.statusID(intIndice,false) == MediaTracker.COMPLETE) {
				g.drawImage(anim[intIndice],0,0,getSize().width,getSize().height,this); 
				}
			else {
				repaint(1000); 
			}
			return;
		}
		else 
			return;
	}
public void addNewimage(Image img,int index) throws Exception{
		// Only 21 and 22 are accepted; any other index throws before anything changes.
		if ((index!=21) && (index!=22)) throw new Exception ("ID supportati tra 21 e 22");
		// A private tracker makes waitForAll wait for this one image alone, not the 21 in tracker.
		// The ID 1 matters only within it.
		MediaTracker atracker = new MediaTracker(this);
		if (anim[index]!=null)anim[index]=null;
		anim[index]=img;
		atracker.addImage(anim[index],1);
		// Blocks the caller until the image loads or fails, since waitForAll also returns on
		// error.
		try { atracker.waitForAll(); 
			  // Restarts the alternation at 21, and run's four seconds with it. If the wait for the
			  // image is interrupted, nextimage keeps its old value.
			  nextimage=21;
			  // If run is still in its first waitForAll, this interrupt ends that wait early.
			  animator.interrupt();
		    }
		    catch (InterruptedException e) {}
	}
public void update(Graphics g) {
		paint(g); 
	}
public void start() {
		animator = new Thread(this);
		animator.start();
	}
public void run(){
		// The status checks in paint pass false and start no load, so this wait is what loads
		// slots 0 to 20.
		try { tracker.waitForAll(); }
		catch (InterruptedException e) {}
		// Every four seconds, in auto first-time mode, shows the other scanner picture.
		while (true) {
			try { Thread.sleep(4000);
				  if ((parent.getAuto()) && (parent.getFirsttime())) {
					  // From a nextimage of 0 the else branch gives 21, so the flips start even if
					  // addNewimage never ran.
					  if (nextimage==21) {nextimage=22;}
					  else {nextimage=21;}
					  repaint();
					  }
			    }
			catch (InterruptedException e) {}
		}
	}
public void init(Applet appl){
		// Casts the applet to BmaApplet, so any other applet type throws ClassCastException here.
		parent=(BmaApplet)appl;
        tracker = new MediaTracker(this);
		anim[0] = appl.getImage(appl.getDocumentBase(),"images/giroGinocchio.gif");
        tracker.addImage(anim[0], 0);
		anim[1] = appl.getImage(appl.getDocumentBase(),"images/bacino.gif");
        tracker.addImage(anim[1], 1);
		anim[2] = appl.getImage(appl.getDocumentBase(),"images/conformazione.gif");
        tracker.addImage(anim[2], 2);
		anim[3] = appl.getImage(appl.getDocumentBase(),"images/conformazioneA.gif");
        tracker.addImage(anim[3], 3);
		anim[4] = appl.getImage(appl.getDocumentBase(),"images/conformazioneB.gif");
        tracker.addImage(anim[4], 4);
		anim[5] = appl.getImage(appl.getDocumentBase(),"images/GiroBraccio.gif");
        tracker.addImage(anim[5], 5);
		anim[6] = appl.getImage(appl.getDocumentBase(),"images/GiroGamba.gif");
        tracker.addImage(anim[6], 6);
		anim[7] = appl.getImage(appl.getDocumentBase(),"images/altezza.gif");
        tracker.addImage(anim[7], 7);
		anim[8] = appl.getImage(appl.getDocumentBase(),"images/vita.gif");
        tracker.addImage(anim[8], 8);
		anim[9] = appl.getImage(appl.getDocumentBase(),"images/LunghezzaBraccio.gif");
        tracker.addImage(anim[9], 9);
		anim[10] = appl.getImage(appl.getDocumentBase(),"images/lunghezzaGambaEst.gif");
        tracker.addImage(anim[10], 10);
		anim[11] = appl.getImage(appl.getDocumentBase(),"images/lunghezzaGambaInt.gif");
        tracker.addImage(anim[11], 11);
		anim[12] = appl.getImage(appl.getDocumentBase(),"images/schienaA.gif");
        tracker.addImage(anim[12], 12);
		anim[13] = appl.getImage(appl.getDocumentBase(),"images/schienaB.gif");
        tracker.addImage(anim[13], 13);
		anim[14] = appl.getImage(appl.getDocumentBase(),"images/spalleA.gif");
        tracker.addImage(anim[14], 14);
		anim[15] = appl.getImage(appl.getDocumentBase(),"images/spalleB.gif");
        tracker.addImage(anim[15], 15);
		anim[16] = appl.getImage(appl.getDocumentBase(),"images/tenutaA.gif");
        tracker.addImage(anim[16], 16);
		anim[17] = appl.getImage(appl.getDocumentBase(),"images/tenutaB.gif");
        tracker.addImage(anim[17], 17);
		anim[18] = appl.getImage(appl.getDocumentBase(),"images/larghezzaSpalle.gif");
        tracker.addImage(anim[18], 18);
		anim[19] = appl.getImage(appl.getDocumentBase(),"images/torace.gif");
        tracker.addImage(anim[19], 19);
		anim[20] = appl.getImage(appl.getDocumentBase(),"images/collo.gif");
        tracker.addImage(anim[20], 20);		
        intIndice=-1;

	}
public void setCntattivo(String Componente) {
		// Maps a control name to a slot. Left and right variants share one picture, e.g. txtLendes
		// and txtLensin both give 9. An unknown name keeps the previous slot, and a null name
		// throws NullPointerException at the first equals.
		if (Componente.equals("txtAltezza")) intIndice=7;
		else if (Componente.equals("txtCollo")) intIndice=20;
		else if (Componente.equals("txtSpalle")) intIndice=18;
		else if (Componente.equals("txtPetto"))intIndice=19;
		else if (Componente.equals("txtLendes")) intIndice=9;
		else if (Componente.equals("txtLensin"))intIndice=9;
		else if (Componente.equals("txtCircdes"))intIndice=5;
		else if (Componente.equals("txtCircsin"))intIndice=5;
		else if (Componente.equals("txtWaistline"))intIndice=8;
		else if (Componente.equals("txtHip")) intIndice=1;
		else if (Componente.equals("txtGambadesfuori"))intIndice=10;
		else if (Componente.equals("txtGambasinfuori"))intIndice=10;
		else if (Componente.equals("txtGambadesdentro"))intIndice=11;
		else if (Componente.equals("txtGambasindentro"))intIndice=11;
		else if (Componente.equals("txtGambadescirc"))intIndice=6;
		else if (Componente.equals("txtGambasincirc"))intIndice=6;
		else if (Componente.equals("txtGindescirc"))intIndice=0;
		else if (Componente.equals("txtGinsincirc"))intIndice=0;
		else if (Componente.equals("optAlte"))intIndice=14;
		else if (Componente.equals("optBasse"))intIndice=15;
		else if (Componente.equals("optCurva"))intIndice=12;
		else if (Componente.equals("optMoltocurva"))intIndice=13;
		else if (Componente.equals("optNormale"))intIndice=16;
		else if (Componente.equals("optRovesciata"))intIndice=17;
		else if (Componente.equals("optPanciuto"))intIndice=3;
		else if (Componente.equals("optFortepanciuto"))intIndice=4;
		repaint();
	}
}
