package app.screens;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Graphics that records what is drawn through it: each string on a line of its own, and each
 * image as "image WxH at x,y". Whatever else the screens draw is left out.
 */
public class RecordingGraphics extends Graphics {
	/**
	 * Colour, font, fills and lines are not recorded, so this holds only strings and images, in
	 * drawing order.
	 */
	public final StringBuffer drawn = new StringBuffer();

	public void setColor(int rgb) {
	}

	public void setColor(int red, int green, int blue) {
	}

	public void setFont(Font font) {
	}

	public void fillRect(int x, int y, int width, int height) {
	}

	public void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
	}

	public void drawLine(int x1, int y1, int x2, int y2) {
	}

	public void drawString(String text, int x, int y, int anchor) {
		// Ending each string with a newline lets tests split on "\n". A string that contains a
		// newline splits into two entries.
		drawn.append(text).append('\n');
	}

	public void drawImage(Image image, int x, int y, int anchor) {
		// Only the image's size and the given point are recorded, not the anchor.
		drawn.append("image " + image.getWidth() + "x" + image.getHeight() + " at " + x + "," + y + "\n");
	}
}
