/*
 * Full-screen canvas with two About pages. Page 0 shows the app name, version, author, a short
 * description and a contact line. Page 1 shows a privacy policy, wrapped by the owner's message
 * list. page is the only navigation state, and every input path keeps it at 0 or 1. Arrow keys,
 * two raw key codes and taps on the bottom-bar corners flip the page. The bottom-bar centre or
 * FIRE resets to page 0 and returns to the owner's main menu.
 */
package app.screens;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class AboutScreen extends Canvas {
	private SmsMidlet owner;

	String[] text = { "" };

	/**
	 * Zero-based page; the title shows it plus one, as 1/2 or 2/2.
	 */
	int page = 0; // current page
	int backgroundColor = 0xFFEEB1C3;
	int flag = 0;
	int accentColor = 0xeeb1c3;

	Font smallFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	Font boldFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
	private final Font titleFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
			Font.SIZE_SMALL);
	/** Holds the next arrow image */
	private Image nextIcon;
	/** Holds the back arrow image */
	private Image backIcon;

	private int pointerX;
	private int pointerY;

	public AboutScreen(SmsMidlet owner) {
		this.owner = owner;
		setFullScreenMode(true);
		/**
		 * We try to get the icon images we need for next and back menus
		 */
		try {
			// If a load fails, the icons stay null and the exception is only printed.
			nextIcon = Image.createImage("/Icons/next.png");
			backIcon = Image.createImage("/Icons/back.png");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void drawScreen(Graphics gd) {
		String privacyPolicy = "The user of the application is free to send messages to any one as long as the the recepient is not offended."
				+ "We are not concerned about who you send the message to."
				+ "Whether the receiver is offended or not is all on you the user.";
		int w = getWidth();
		int h = getHeight();
		int topSize =32;
		int y = 0;
		gd.setColor(0, 0, 0);
		gd.fillRect(0, 0, w, h);
		/* title bar */
		gd.setColor(255, 255, 255);
		gd.setFont(boldFont);
		gd.drawString("About " + (page + 1) + "/2", w / 2, 5, Graphics.TOP | Graphics.HCENTER);
		gd.setColor(84, 171, 67);
		gd.fillRect(0, 35, w, h);// content background
		gd.setColor(255, 255, 255);

		int x = getWidth() / 2;

		int anchor = Graphics.BASELINE | Graphics.HCENTER;
		gd.setFont(smallFont);
		gd.setColor(y);
		gd.setFont(smallFont);
		gd.setColor(0, 0, 0);
        gd.setFont(boldFont);      
        y = 60;
		// Each line moves down by one small-font height, and blocks are separated by an extra
		// quarter line. Baseline anchoring puts the first line at 60, below the panel that starts
		// at 35.
		if (page == 0) {
			gd.setFont(titleFont);
			gd.drawString("XmaSSmseS", x, y, anchor);
			y += smallFont.getHeight();
			gd.drawString("Version: 1.0", x, y, anchor);
			y += smallFont.getHeight();
			gd.drawString("By: Alex Morgan", x, y, anchor);
			y += 5 * (smallFont.getHeight()) / 4;
            
			gd.setFont(smallFont);
			gd.setColor(255, 0, 0);//red
			gd.drawString("App contains over 100 ", x, y, anchor);
			y += smallFont.getHeight();
			gd.drawString("best Christmas messages", x, y, anchor);
			y += smallFont.getHeight();
			gd.drawString("for u to send this X-mas.", x, y, anchor);
			y += 5 * (smallFont.getHeight()) / 4;

	
			gd.setFont(titleFont);
            gd.setColor(0, 0, 0);
			gd.drawString("contact@mail.example", x, y, anchor);
		}
		if (page == 1) {
			gd.setFont(titleFont);
			// The policy starts a sixth of the way down the screen; wrapping to the screen width
			// is done by the owner's message list.
			y = getHeight() / 6;
			gd.drawString("Privacy Policy:", 0, y, Graphics.BASELINE | Graphics.LEFT);
			gd.setFont(smallFont);
			y = y + smallFont.getHeight();
			owner.messageList.drawWrappedText(gd, privacyPolicy, 0, y, getWidth(), smallFont);
		}
		// soft key bar
		gd.fillRect(0, h - 40, w, h);
		gd.setColor(255, 255, 255);
		gd.drawLine(0, h - 35, w, h - 35);
		// The back and next arrows sit in the bottom corners, matching the tap zones in
		// pointerReleased.
		gd.drawImage(backIcon, 0, getHeight(), Graphics.BOTTOM | Graphics.LEFT);
		gd.drawImage(nextIcon, getWidth(), getHeight(), Graphics.BOTTOM | Graphics.RIGHT);
		gd.drawString("Back", w / 2, h - 31, Graphics.HCENTER | Graphics.TOP);
	}

	protected void pointerPressed(int x, int y) {
		this.pointerX = x;
		this.pointerY = y;
	}

	protected void pointerDragged(int x, int y) {
	}

	/**
	 * There are three tap zones at the bottom. A 40-pixel strip around the centre, in the bottom
	 * 34 pixels, returns to the menu. The left and right eighths, in the bottom 35 pixels, page
	 * back and forward.
	 */
	protected void pointerReleased(int x, int y) {
		this.pointerX = x;
		this.pointerY = y;
		if (x >= getWidth() / 2 - 20 && (x <= getWidth() / 2  + 20)
				&& (y >= getHeight()- 34 && y <= getHeight())) {
			page = 0;
			repaint();
			owner.mainMenu.show();
		}
		if ((x >= 0 && x <= getWidth() /8) && (y >= getHeight() - 35 && y <= getHeight())) {
			// Going back from 0 reaches -1, which becomes 2 and then 1, so the pages wrap: 1 goes
			// to 0 and 0 goes to 1.
			if (page >= 0)
				page--;
			if (page < 0) {
				page = 2;
				page--;
			}
			repaint();
		}
		if ((x >= getWidth() * 7 / 8 && (x <= getWidth()))
				&& (y >= getHeight() - 35 && y <= getHeight())) {
			// Going forward from 1 reaches 2, which is reset to -1 and then 0; from 0 it simply
			// becomes 1.
			if (page <= 1)
				page++;
			if (page > 1) {
				page = -1;
				page++;
			}
			repaint();
		}
	}

	public void keyPressed(int code) {
		// LEFT and UP page back and DOWN and RIGHT page forward, with the same wrap as the tap
		// zones.
		switch (getGameAction(code)) {
		case LEFT:
			if (page >= 0)
				page--;
			if (page < 0) {
				page = 2;
				page--;
			}
			break;
		case UP:
			if (page >= 0)
				page--;
			if (page < 0) {
				page = 2;
				page--;
			}
			break;
		case DOWN:
			if (page <= 1)
				page++;
			if (page > 1) {
				page = -1;
				page++;
			}
			break;
		case RIGHT:
			if (page <= 1)
				page++;
			if (page > 1) {
				page = -1;
				page++;
			}
			break;
		case FIRE:
			page = 0;
			repaint();
			owner.mainMenu.show();
			break;
		}

		// The raw codes -7 and -6 are checked after the game-action switch and page forward and
		// back respectively. A repaint follows every key.
		if (code == -7) {
			if (page <= 1)
				page++;
			if (page > 1) {
				page = -1;
				page++;
			}
		} else if (code == -6) {
			if (page >= 0)
				page--;
			if (page < 0) {
				page = 2;
				page--;
			}
		}
		repaint();
	}

	public void paint(Graphics g) {
		drawScreen(g);
	}

	public void show() {
		owner.display.setCurrent(this);
	}
}
