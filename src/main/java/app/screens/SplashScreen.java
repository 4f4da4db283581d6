/*
 * Full-screen canvas that fills itself green and centres a splash image loaded once in the
 * constructor.
 */
package app.screens;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SplashScreen extends Canvas {
	private SmsMidlet midlet;
	private Image splashIcon;

	public SplashScreen(SmsMidlet m) {
		midlet = m;

		try {
			splashIcon = Image.createImage("/Images/xmassms120.png");
			
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	
		this.setFullScreenMode(true);
	}

	public void paint(Graphics g) {
		g.setColor(84, 171, 67);
		g.fillRect(0, 0, getWidth(), getHeight());
		// A 120-wide image on a 240-wide screen gets x (240 - 120) / 2 = 60.
		g.drawImage(splashIcon, (getWidth() - splashIcon.getWidth()) / 2, (getHeight() - splashIcon.getHeight()) / 2 , 0);

	}

}
