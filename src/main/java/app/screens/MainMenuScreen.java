/*
 * Full-screen canvas that draws four menu entries in a red box, highlights the entry at selected
 * and acts on it. Keys move the selection, clamped to 0..3, and LEFT or FIRE activate it. A touch
 * press or drag over a row selects that row. A touch release either opens a row directly or, in
 * the bottom-bar centre, activates the current selection. Activation shows the owner's message
 * list, About screen or Help screen, or ends the app through notifyDestroyed.
 */
package app.screens;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The MainMenu class will enable the user to select menu items.
 */
public class MainMenuScreen extends Canvas  {
	private SmsMidlet owner;

	/**
	 * The order matters: activateSelected and the hard-coded touch bands both assume entries 0 to
	 * 3 in this order.
	 */
	String[] items = { "Go to", "About", "Help", "Exit" };

	/**
	 * Index of the highlighted entry; every input path here keeps it in 0..3.
	 */
	int selected = 0;
	
	int highlightColor = 0x54AB43;
	int textColor = 0xffffff;//white
	int accentColor = 0xB464FF;
	
	Font labelFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
	Font titleFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE);

	private int pointerX;
	private int pointerY;
	
	public MainMenuScreen(SmsMidlet owner) {
		this.owner = owner;
		setFullScreenMode(true);
	}

	private void drawScreen(Graphics gd) {
		int w = getWidth(); 
		int h = getHeight(); 
		// Rows are 30 pixels apart, so entry i's text top is 65 + 30*i, giving 65, 95, 125 and
		// 155. These are the same starts as the touch bands.
		int rowHeight = 30;
		gd.setColor(0, 0, 0);
		gd.fillRect(0, 0, w, h);
		//menu
		gd.setColor(highlightColor);
		gd.fillRect(0, 40, w, h);
		gd.setColor(textColor);
		gd.setFont(titleFont);
		gd.drawString("Main Menu", w/2, 5, Graphics.TOP | Graphics.HCENTER);
		gd.setColor(255, 0, 10);
		gd.fillRect(getWidth() / 4, 50, getWidth() / 2 , 135);
		
		int x0 = w/2;
		gd.setColor(0, 0, 0);
		gd.setFont(labelFont);
		for (int i = 0; i < items.length; i++) {
		gd.drawString(items[i], x0, 65 + i*rowHeight, Graphics.TOP | Graphics.HCENTER);
		}
		//selected menu
   		gd.setColor(highlightColor);
		// The highlight starts 5 pixels above the text, is 27 pixels tall and is inset 4 pixels
		// inside the red box. The selected label is then redrawn over it.
		gd.fillRoundRect(w/4+4, 60 + selected * rowHeight, w/2 -8, rowHeight -3, 3, 3);
		gd.setColor(0, 0, 0);
		gd.drawString(items[selected], x0, 65 + selected*rowHeight, Graphics.TOP | Graphics.HCENTER);
		
        gd.setColor(0, 0, 0);
		// Soft keys
		gd.fillRect(0, h - 40, w, h);
		gd.setColor(textColor);
		gd.drawLine(0, h - 35, w, h - 35);
		gd.drawString("Select", w / 2, h - 31, Graphics.HCENTER | Graphics.TOP);
	}


	protected void pointerDragged(int x, int y) {
		// Each band is 20 pixels tall from the row's text top, and x runs from 40 to width-80, a
		// different span from the release zones.
		if((x >= 40 && x <=getWidth()-80) && (y >=65 && y <= 85)) {
			selected = 0;
		}
		if ((x >= 40 && x <=getWidth()-80) && (y >=95 && y <= 115)) {
			selected = 1;
		}
		if ((x >= 40 && x <=getWidth()-80) && (y >=125 && y <= 145)) {
			selected = 2;
		}
		if ((x >= 40 && x <=getWidth()-80) && (y >=155 && y <= 175)) {
			selected = 3;
		}
		repaint();
	}

	protected void pointerReleased(int x, int y) {
		this.pointerX = x;
		this.pointerY = y;
		// On release, a row band 120 pixels wide around the centre opens that entry straight away,
		// whatever selected holds. The else-if chain below covers the bottom-bar centre, where the
		// current selection is activated.
		if (x >= getWidth()/2 - 60 && (x <=getWidth() /2 + 60) && (y >=65 && y <= 85)) {
			owner.messageList.show();
		}
		if (x >= getWidth()/2 - 60 && (x <= getWidth() /2 + 60) && (y >=95 && y <= 115)) {
			owner.aboutScreen.show();
		}
		if (x >= getWidth()/2 - 60 && (x <= getWidth() /2 + 60) && (y >=125 && y <= 145)) {
			owner.helpScreen.show();
		}
		if (x >= getWidth()/2 - 60 && (x <= getWidth() /2 + 60) && (y >=155 && y <= 175)) {
			owner.notifyDestroyed();
		}
		if (x >= getWidth()/2 - 20 && (x <=getWidth() /2 + 20) && (y >=getHeight() - 34 && y <= getHeight()) && selected == 0) {
			owner.messageList.show();
		}
		else
		if (x >= getWidth()/2 - 20 && (x <= getWidth() /2 + 20) && (y >=getHeight() - 34 && y <= getHeight()) && selected == 1) {
			owner.aboutScreen.show();
		}
		else
		if (x >= getWidth()/2 - 20 && (x <= getWidth() /2 + 20) && (y >=getHeight() - 34 && y <= getHeight()) && selected == 2) {
			owner.helpScreen.show();
		}
		else
		if (x >= getWidth()/2 - 20 && (x <= getWidth() /2 + 20) && (y >=getHeight() - 34 && y <= getHeight()) && selected == 3) {
			owner.notifyDestroyed();
		}
	}

	protected void pointerPressed(int x, int y) {
		this.pointerX = x;
		this.pointerY = y;
		if (x >= 40 && (x <=getWidth() - 80) && (y >=65 && y <= 85)) {
			selected = 0;
		}
		if (x >= 40 && (x <=getWidth()-80) && (y >=95 && y <= 115)) {
			selected = 1;
		}
		if (x >= 40 && (x <=getWidth()-80) && (y >=125 && y <= 145)) {
			selected = 2;
		}
		if (x >= 40 && (x <=getWidth()-80) && (y >=155 && y <= 175)) {
			selected = 3;
		}
		repaint();
	}

	public void keyPressed(int code) {
		switch (getGameAction(code)) {
		// UP and DOWN stop at the ends instead of wrapping, RIGHT jumps back to the first entry,
		// and LEFT and FIRE both activate.
		case UP:
			if (selected > 0) selected--;
			break;
		case DOWN:
			if (selected < 3) selected++;
			break;
		case RIGHT:
			selected = 0;
		break;
		case LEFT:
		case FIRE:
			activateSelected();
			break;
		}
		
		repaint();	
	}

	private void activateSelected() {
		// Entry 3 ends the MIDlet; any value outside 0..3 does nothing.
		switch (selected) {
		case 0:
			owner.messageList.show();
			break;
		case 1:
			owner.aboutScreen.show();
			break;
		case 2:
			owner.helpScreen.show();
			break;
		case 3:
			owner.notifyDestroyed();
			break;
		}
	}

	public void paint(Graphics g) {
		drawScreen(g);
	}

	public void show() {
		owner.display.setCurrent(this);
	}
}
