/*
 * Shows the greeting currently selected on the message list, wrapped in bold small type on a green
 * band under an "Sms Preview" header, with Back and Send labels on a black bottom bar. It reads
 * the list's messages and currentIndex and reuses its drawWrappedText, so it matches the list's
 * selection. The left action, raw code -6 or a lower-left tap returns to the list; the right
 * action, -7 or a lower-right tap opens the send form.
 */
package app.screens;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class PreviewScreen extends Canvas {
	// reference to midlet
	private SmsMidlet midlet;
	private int pointerX, pointerY;

	String exitPrompt[] = { "Exit?" };
	int pageIndex = 0;
	int barColor = 0x54ab43;
	int offset = 0;
	int accentColor = 0xeeb1c3;
	Font smallFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
			Font.SIZE_SMALL);
	Font titleFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
			Font.SIZE_MEDIUM);

	public PreviewScreen(SmsMidlet m) {
		midlet = m;
		this.setFullScreenMode(true);
	}

	private void drawScreen(Graphics g) {
		int width = this.getWidth();
		int height = this.getHeight();
		// With 32, the band top is y 36, the first text baseline y 60 and the bottom bar starts at
		// height - 36.
		int barHeight = 32; // Fixed height of the bars

		/**
		 * Background
		 */
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, width, height); // Background

		/**
		 * Header
		 */
		g.setColor(255, 255, 255);
		g.setFont(titleFont);
		g.drawString("Sms Preview", width/2, 5, Graphics.TOP | Graphics.HCENTER);
		
		/*
		 * Middle
		 */
		g.setColor(barColor);
		// The green band runs from y 36 past the bottom; the bottom bar drawn later covers its
		// lower part.
		g.fillRect(0, barHeight + 4, width, height);
		// Black is used for the wrapped text and stays set for the bottom bar fill.
		g.setColor(0, 0, 0);
		
		/**
		 * Draw sms preview
		 */
		midlet.messageList.drawWrappedText(g, midlet.messageList.messages[midlet.messageList.currentIndex], 0, barHeight + 28, getWidth(), smallFont);

		/**
		 * Bottom bar
		 */
        g.fillRect(0, height - (barHeight + 4), width, height);
		g.setColor(255, 255, 255);
		g.setFont(titleFont);

		// top borderline
		g.drawLine(0, height - barHeight - 3, width, height - barHeight - 3);
		// Softkey labels
		g.drawString("Back", 10, height - 12, Graphics.BOTTOM | Graphics.LEFT);
		g.drawString("Send", width - 10, height - 12, Graphics.BOTTOM | Graphics.RIGHT);

	}

	protected void pointerPressed(int x, int y) {
		pointerX = x;
		pointerY = y;
	}

	protected void pointerDragged(int x, int y) {

	}

	protected void pointerReleased(int x, int y) {
		pointerX = x;
		pointerY = y;

		// Tap boxes are the bottom 34 pixels at either 60-pixel edge, over the Send and Back
		// labels.
		if (x >= getWidth() - 60 && x <= getWidth() && y >= getHeight() - 34
				&& y <= getHeight()) {
			midlet.sendForm.show();
		}
		if(x >= 0 && x <= 60 && y >= getHeight() - 34
				&& y <= getHeight()){
			midlet.messageList.show();
		}

	}

	public void keyPressed(int keyCode) {
		switch (getGameAction(keyCode)) {

		case Canvas.RIGHT:
			midlet.sendForm.show();
			break;
		case Canvas.LEFT:
			midlet.messageList.show();
			break;

		}

		if (keyCode == -7) {
			midlet.sendForm.show();
		} else if (keyCode == -6) {
			midlet.messageList.show();
		}
		this.repaint();
	}

	/** ---------- Render Graphics to screen ---------- */
	public void paint(Graphics g) {
		drawScreen(g);

	}

	public void show() {
		midlet.display.setCurrent(this);

	}

}
