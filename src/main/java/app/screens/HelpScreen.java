/*
 * Full-screen canvas that shows two usage steps on a green panel under a black title bar, with a
 * "Back" label in the bottom bar. Only two inputs act: a touch released in the centre of the
 * bottom bar, or FIRE. Either one resets index to 0 and shows the owner's main menu. Other keys do
 * nothing.
 */
package app.screens;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class HelpScreen extends Canvas {
	private SmsMidlet owner;

	String[] text = { "" };

	int index = 0; // current page
	int backgroundColor = 0xFFEEB1C3;
	int flag = 0;
	int accentColor = 0xeeb1c3;

	Font smallFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	Font boldFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
	private final Font titleFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
			Font.SIZE_SMALL);
	
	private int pointerX;
	private int pointerY;

	public HelpScreen(SmsMidlet owner) {
		this.owner = owner;
		setFullScreenMode(true);
	}

	private void drawScreen(Graphics gd) {
		int w = getWidth();
		int h = getHeight();
		gd.setColor(0, 0, 0);
		gd.fillRect(0, 0, w, h);
		/* title bar */
		gd.setColor(255, 255, 255);
		gd.setFont(boldFont);
		gd.drawString("Help ", w / 2, 5, Graphics.TOP | Graphics.HCENTER);
		gd.setColor(84, 171, 67);
		gd.fillRect(0, 40, w, h);// content background
		gd.setColor(0, 0, 0);

		int x = getWidth() / 2;

		int anchor = Graphics.BASELINE | Graphics.HCENTER;
        // Lines start at baseline 60, below the panel top at 40, and step down by one small-font
        // height, with an extra quarter line between the two steps.
        int y = 60;
		gd.setFont(smallFont);
		gd.drawString("1. From menu, select Go to", x, y, anchor);
		y += smallFont.getHeight();
		gd.drawString("and start browsing through ", x, y, anchor);
		y = y + smallFont.getHeight();
		gd.drawString("the  messages.", x, y, anchor);
		y += 5 * (smallFont.getHeight()) / 4;

		gd.setFont(smallFont);
		gd.drawString("2. Select, preview, enter  ", x, y, anchor);
		y += smallFont.getHeight();
		gd.drawString("contact and send sms.", x, y, anchor);


		// This sets up the bottom bar: black fills the bottom 40 pixels, then a white rule 35
		// pixels from the bottom and the "Back" label are drawn on it.
		gd.setFont(boldFont);
		gd.setColor(0, 0, 0);
		// soft key bar
		gd.fillRect(0, h - 40, w, h);
		gd.setColor(255, 255, 255);
		gd.drawLine(0, h - 35, w, h - 35);
		gd.drawString("Back", w / 2, h - 31, Graphics.HCENTER | Graphics.TOP);
	}

	protected void pointerPressed(int x, int y) {
		this.pointerX = x;
		this.pointerY = y;
	}

	protected void pointerDragged(int x, int y) {
	}

	protected void pointerReleased(int x, int y) {
		this.pointerX = x;
		this.pointerY = y;
		// The zone is 40 pixels wide around the centre and covers the bottom 34 pixels, which is
		// where the "Back" label is drawn.
		if (x >= getWidth() / 2 - 20 && (x <= getWidth() / 2  + 20)
				&& (y >= getHeight()- 34 && y <= getHeight())) {
			index = 0;
			repaint();
			owner.mainMenu.show();
		}
	}

	public void keyPressed(int code) {
		switch (getGameAction(code)) {
		// FIRE acts like tapping Back. All other keys fall through without a repaint.
		case FIRE:
			index = 0;
			repaint();
			owner.mainMenu.show();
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
