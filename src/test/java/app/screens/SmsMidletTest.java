/*
 * Runs SmsMidlet in MicroEmulator on the large device, freshly started before each test and ended
 * afterwards unless the test already ended it, and drives its screens by calling their keyPressed
 * and pointer methods directly. The MIDlet builds each screen once, so a screen reference taken
 * early is still the one shown when a test returns to it. Checks read drawn strings through
 * RecordingGraphics, single pixels from an offscreen 240x320 image, or the screens' selection and
 * page fields. await polls the display because setCurrent and the 1.5-second splash timer act
 * later, and sending is checked from what is printed to System.out and from the Alert the send
 * thread then shows.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the real SmsMidlet in MicroEmulator, headless, and drives its screens with keys and taps
 * (240x320 screen).
 */
public class SmsMidletTest {
	/**
	 * Raw key codes passed straight to keyPressed; the names are the actions and soft keys the
	 * tests treat them as.
	 */
	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;

	private SmsMidlet midlet;

	@Before
	public void start() throws Exception {
		Headless.main(new String[] { "--usesystemclassloader", "--device", "org/microemu/device/large/device.xml",
				"app.screens.SmsMidlet" });
		midlet = (SmsMidlet) MIDletBridge.getCurrentMIDlet();
	}

	@After
	public void stop() {
		// Only the MIDlet still running is ended, since the exit test ends it itself.
		if (MIDletBridge.getCurrentMIDlet() == midlet) {
			midlet.notifyDestroyed();
		}
	}

	/** Waits for the display to show a screen of the type (setCurrent takes effect later). */
	private Displayable await(Class type) throws InterruptedException {
		// About five seconds of 20 ms polls, which covers the 1.5 s splash before the menu
		// appears.
		for (int i = 0; i < 250 && !type.isInstance(midlet.display.getCurrent()); i++) {
			Thread.sleep(20);
		}
		assertTrue("showing " + type.getName(), type.isInstance(midlet.display.getCurrent()));
		return midlet.display.getCurrent();
	}

	private MainMenuScreen menu() throws InterruptedException {
		return (MainMenuScreen) await(MainMenuScreen.class);
	}

	private MessageListScreen openList() throws InterruptedException {
		// FIRE on the menu's initial selection, entry 0, opens the message list.
		menu().keyPressed(FIRE);
		return (MessageListScreen) await(MessageListScreen.class);
	}

	/** Calls the screen's own public paint, once the display's own repaints are done. */
	private static void paint(Canvas screen, Graphics g) throws Exception {
		screen.serviceRepaints();
		// getMethod finds only public methods, so this works because the screens declare paint
		// public, while Canvas itself declares it protected.
		screen.getClass().getMethod("paint", new Class[] { Graphics.class }).invoke(screen, new Object[] { g });
	}

	private static String drawn(Canvas screen) throws Exception {
		RecordingGraphics g = new RecordingGraphics();
		paint(screen, g);
		return g.drawn.toString();
	}

	private static int pixel(Canvas screen, int x, int y) throws Exception {
		// A fresh image of the screen's size; the mask drops the alpha byte that getRGB returns.
		Image image = Image.createImage(240, 320);
		paint(screen, image.getGraphics());
		int[] rgb = new int[1];
		image.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0] & 0xffffff;
	}

	@Test
	public void startShowsTheSplashThenTheMainMenu() throws Exception {
		// The splash is current first, until the timer shows the menu 1500 ms after start.
		SplashScreen splash = (SplashScreen) await(SplashScreen.class);
		// The 120x48 icon is centred: x 60 to 179, y 136 to 183, on green.
		assertEquals(0x54ab43, pixel(splash, 59, 160));
		// (240 - 120) / 2 = 60 and (320 - 48) / 2 = 136 place the icon, so 59,160 and 180,184 fall
		// just outside it, on the green.
		assertEquals(0xffffff, pixel(splash, 60, 136));
		assertEquals(0xffffff, pixel(splash, 179, 183));
		assertEquals(0x54ab43, pixel(splash, 180, 184));
		menu();
	}

	@Test
	public void mainMenuMovesClampedAndActivates() throws Exception {
		MainMenuScreen menu = menu();
		// UP at entry 0 stays at 0, and five DOWNs stop at 3: the selection is clamped, not
		// wrapped.
		menu.keyPressed(UP);
		assertEquals(0, menu.selected);
		for (int i = 0; i < 5; i++) {
			menu.keyPressed(DOWN);
		}
		assertEquals(3, menu.selected);
		// RIGHT puts the selection back to 0; LEFT at entry 1 opens About, and FIRE there returns
		// to the menu.
		menu.keyPressed(RIGHT);
		assertEquals(0, menu.selected);
		menu.keyPressed(DOWN);
		menu.keyPressed(LEFT);
		((AboutScreen) await(AboutScreen.class)).keyPressed(FIRE);
		// A tap at y 130 opens Help.
		menu.pointerReleased(120, 130);
		((HelpScreen) await(HelpScreen.class)).keyPressed(FIRE);
		// A press at y 70 followed by a release at y 300 opens the message list.
		menu.pointerPressed(120, 70);
		menu.pointerReleased(120, 300);
		await(MessageListScreen.class);
	}

	@Test
	public void messagesPageWrappingAndLeave() throws Exception {
		MessageListScreen list = openList();
		// UP from the first of 106 messages wraps to the last, whose title reads 106/106, and DOWN
		// wraps back to 0.
		list.keyPressed(UP);
		assertTrue(drawn(list).indexOf("\nMessages (106/106)\n") > 0);
		list.keyPressed(DOWN);
		assertEquals(0, list.currentIndex);
		// A tap low on the screen steps forward one message; two taps near the top step back
		// twice, from 1 round to 105.
		list.pointerReleased(120, 260);
		assertEquals(1, list.currentIndex);
		list.pointerReleased(120, 40);
		list.pointerReleased(120, 40);
		assertEquals(105, list.currentIndex);

		// LEFT and the left soft key both return to the menu, and the list is reopened with FIRE
		// each time.
		int[] back = { LEFT, LEFT_SOFT };
		for (int i = 0; i < back.length; i++) {
			list.keyPressed(back[i]);
			menu().keyPressed(FIRE);
			await(MessageListScreen.class);
		}
		// A tap at the bottom left also goes back to the menu.
		list.pointerReleased(10, 310);
		menu().keyPressed(FIRE);
		// RIGHT and the right soft key both open the preview, and LEFT there returns to the list.
		int[] select = { RIGHT, RIGHT_SOFT };
		for (int i = 0; i < select.length; i++) {
			await(MessageListScreen.class);
			list.keyPressed(select[i]);
			((PreviewScreen) await(PreviewScreen.class)).keyPressed(LEFT);
		}
		await(MessageListScreen.class);
		// A tap at the bottom right opens the preview as well.
		list.pointerReleased(230, 310);
		await(PreviewScreen.class);
	}

	/** Each greeting is wrapped to lines within the screen, and no character is lost. */
	@Test
	public void everyMessageWrapsWithinTheScreen() throws Exception {
		MessageListScreen list = openList();
		// The small plain system font, against which each message line's width is checked.
		Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		for (int i = 0; i < list.messages.length; i++) {
			// The message lines, the two arrows, then the title, "Back" and "Select".
			String[] lines = drawn(list).split("\n");
			// Each frame ends with two arrows, the title, Back and Select, so the title is third
			// from last and the five trailing strings are left out of the message text.
			assertEquals("Messages (" + (i + 1) + "/" + list.messages.length + ")", lines[lines.length - 3]);
			StringBuffer text = new StringBuffer();
			for (int j = 0; j < lines.length - 5; j++) {
				assertTrue(lines[j], font.stringWidth(lines[j]) <= 240);
				text.append(lines[j]);
			}
			// Whitespace is dropped before comparing, since wrapping may split or trim at spaces;
			// every other character must come back in order.
			assertEquals(list.messages[i].replaceAll("\\s", ""), text.toString().replaceAll("\\s", ""));
			// After 106 DOWNs the index has wrapped back to 0.
			list.keyPressed(DOWN);
		}
		assertEquals(0, list.currentIndex);
	}

	@Test
	public void previewShowsTheCurrentMessageAndLeads() throws Exception {
		MessageListScreen list = openList();
		// Two DOWNs select message 2, whose text follows the Sms Preview heading.
		list.keyPressed(DOWN);
		list.keyPressed(DOWN);
		list.keyPressed(RIGHT);
		PreviewScreen preview = (PreviewScreen) await(PreviewScreen.class);
		assertTrue(drawn(preview).startsWith("Sms Preview\nNo Greeting Card to Give, No Sweet"));
		// A tap at the bottom left returns to the list, the right soft key reopens the preview,
		// and a tap at the bottom right opens the send form.
		preview.pointerReleased(10, 310);
		((MessageListScreen) await(MessageListScreen.class)).keyPressed(RIGHT_SOFT);
		await(PreviewScreen.class);
		preview.pointerReleased(230, 310);
		await(SendSmsForm.class);
	}

	@Test
	public void aboutFlipsTwoPagesAndReturns() throws Exception {
		MainMenuScreen menu = menu();
		// Entry 1 of the main menu opens About, which draws its page title and then the app name
		// first.
		menu.keyPressed(DOWN);
		menu.keyPressed(FIRE);
		AboutScreen about = (AboutScreen) await(AboutScreen.class);
		assertTrue(drawn(about).startsWith("About 1/2\nXmaSSmseS\n"));
		// Each arrow key flips between the two pages, whatever its direction.
		int[] keys = { RIGHT, DOWN, LEFT, UP };
		int[] pages = { 1, 0, 1, 0 };
		for (int i = 0; i < keys.length; i++) {
			about.keyPressed(keys[i]);
			assertEquals(pages[i], about.page);
		}
		// Taps at both bottom corners flip the page too, at x 5 and at x 235.
		about.pointerReleased(5, 310);
		assertEquals(1, about.page);
		about.pointerReleased(235, 310);
		assertEquals(0, about.page);
		about.pointerReleased(235, 310);
		String page2 = drawn(about);
		assertTrue(page2.startsWith("About 2/2\nPrivacy Policy:\nThe user of the application is free"));
		// On page 2, no drawn string starts with that phrase.
		assertTrue(page2.indexOf("\nWhether the receiver") < 0);
		// FIRE returns to the menu, and the page is back at 0, so About reopens on its first page.
		about.keyPressed(FIRE);
		menu();
		assertEquals(0, about.page);
		// A tap on "Back" too.
		menu.keyPressed(FIRE);
		await(AboutScreen.class);
		about.pointerReleased(120, 310);
		menu();
	}

	@Test
	public void helpReturnsToTheMainMenu() throws Exception {
		MainMenuScreen menu = menu();
		// A tap at y 130 on the menu opens Help.
		menu.pointerReleased(120, 130);
		HelpScreen help = (HelpScreen) await(HelpScreen.class);
		assertTrue(drawn(help).indexOf("2. Select, preview, enter  ") > 0);
		// FIRE, and also a tap at 120,310, each return to the menu.
		help.keyPressed(FIRE);
		menu().pointerReleased(120, 130);
		await(HelpScreen.class);
		help.pointerReleased(120, 310);
		menu();
	}

	@Test
	public void exitEndsTheMidlet() throws Exception {
		MainMenuScreen menu = menu();
		// Three DOWNs reach the last entry, 3, and FIRE there ends the MIDlet at once.
		for (int i = 0; i < 3; i++) {
			menu.keyPressed(DOWN);
		}
		menu.keyPressed(FIRE);
		assertFalse(MIDletBridge.getCurrentMIDlet() == midlet);
	}

	/**
	 * Opens the list, moves DOWN messageIndex times, then presses RIGHT on the list and on the
	 * preview to reach the form.
	 */
	private SendSmsForm sendForm(int messageIndex) throws InterruptedException {
		MessageListScreen list = openList();
		for (int i = 0; i < messageIndex; i++) {
			list.keyPressed(DOWN);
		}
		list.keyPressed(RIGHT);
		((PreviewScreen) await(PreviewScreen.class)).keyPressed(RIGHT);
		return (SendSmsForm) await(SendSmsForm.class);
	}

	/** Sends through the form's "Send" and returns what the SMS service printed. */
	private String send(SendSmsForm form, String number) throws InterruptedException {
		// commandAction reads the number from the form's recipient field.
		form.recipient.setString(number);
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush, so each println reaches the buffer as soon as it is written.
		System.setOut(new PrintStream(printed, true));
		try {
			midlet.commandAction(new Command("Send", Command.SCREEN, 1), form);
			// The send runs on its own thread; waiting for its Alert ensures the printing is over
			// before System.out is restored.
			await(Alert.class);
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	@Test
	public void sendSendsThePreviewedMessage() throws Exception {
		// Message 3 is the one previewed, so its exact text must follow the number.
		String printed = send(sendForm(3), "5551234");
		assertTrue(printed, printed.indexOf("SMS to 5551234: " + midlet.messageList.messages[3] + "\n") >= 0);
		Alert alert = (Alert) midlet.display.getCurrent();
		assertEquals(AlertType.CONFIRMATION, alert.getType());
		assertEquals("Message sent to 5551234", alert.getString());
	}

	@Test
	public void sendToNoNumberShowsTheError() throws Exception {
		SendSmsForm form = sendForm(0);
		String printed = send(form, "");
		assertTrue(printed, printed.indexOf("SMS to") < 0);
		Alert alert = (Alert) midlet.display.getCurrent();
		assertEquals(AlertType.ERROR, alert.getType());
		// The error text is the exception's message after the prefix Not sent: .
		assertTrue(alert.getString(), alert.getString().startsWith("Not sent: No address in sms://"));
		// "Back" leaves the form for the preview.
		midlet.commandAction(new Command("Back", Command.SCREEN, 1), form);
		await(PreviewScreen.class);
	}
}
