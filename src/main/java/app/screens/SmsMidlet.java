package app.screens;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

/**
 * The MIDlet: creates each screen once, shows the splash, then the main menu; it also listens to
 * the send form's commands and sends the previewed message by SMS.
 */
public class SmsMidlet extends MIDlet implements CommandListener {
	Display display;
	MainMenuScreen mainMenu;
	MessageListScreen messageList;
	PreviewScreen previewScreen;
	AboutScreen aboutScreen;
	HelpScreen helpScreen;
	SendSmsForm sendForm;

	protected void startApp() {
		// startApp runs again on resume. Returning here keeps the existing screens.
		if (display != null) {
			return; // resumed after pauseApp
		}
		display = Display.getDisplay(this);
		// Every screen is created before the timer starts, so its run never sees a null menu.
		mainMenu = new MainMenuScreen(this);
		messageList = new MessageListScreen(this);
		previewScreen = new PreviewScreen(this);
		aboutScreen = new AboutScreen(this);
		helpScreen = new HelpScreen(this);
		sendForm = new SendSmsForm(this);
		display.setCurrent(new SplashScreen(this));
		// The splash shows for 1.5 seconds, and then the Timer's own thread shows the menu.
		new Timer().schedule(new TimerTask() {
			public void run() {
				mainMenu.show();
			}
		}, 1500);
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}

	/** The form's "Send" and "Back"; both end on the preview. */
	public void commandAction(Command c, Displayable d) {
		// Labels are compared, so renaming "Send" turns it into a back. Any other command returns
		// to the preview.
		if (!c.getLabel().equals("Send")) {
			previewScreen.show();
			return;
		}
		// Read here, before the thread starts, so the message sent is the number and message shown
		// when the command came.
		final String number = sendForm.recipient.getString();
		final String text = messageList.messages[messageList.currentIndex];
		// Blocking I/O stays off the UI thread.
		new Thread() {
			public void run() {
				Alert alert;
				try {
					MessageConnection conn = (MessageConnection) Connector.open("sms://" + number);
					TextMessage sms = (TextMessage) conn.newMessage(MessageConnection.TEXT_MESSAGE);
					sms.setPayloadText(text);
					conn.send(sms);
					conn.close();
					alert = new Alert("Send Sms", "Message sent to " + number, null, AlertType.CONFIRMATION);
				} catch (Exception e) {
					alert = new Alert("Send Sms", "Not sent: " + e.getMessage(), null, AlertType.ERROR);
				}
				// The alert shows in both cases, and afterwards the display returns to the
				// preview.
				display.setCurrent(alert, previewScreen);
			}
		}.start();
	}
}
