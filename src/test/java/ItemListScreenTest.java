/*
 * Runs the AppContext MIDlet in MicroEmulator with JAD settings written fresh for each test, then
 * checks the item list two ways: by reading single pixels of the list's rendered buffer, and by
 * recording through RecordingGraphics what its banner and footer draw. Each test calls start,
 * which waits until the list canvas is current; stop in @After ends the MIDlet only if it is still
 * the running one, so tests that end or restart it themselves need no cleanup. Keys and taps go
 * straight to the canvas's keyPressed and pointerReleased, which repaint, and await polls the
 * display because setCurrent takes effect later.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;

import org.junit.After;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import app.screens.RecordingGraphics;

/**
 * Starts the real AppContext MIDlet in MicroEmulator, headless, with the settings of a JAD, and
 * drives the item list through its canvas (240x320 screen).
 */
public class ItemListScreenTest {
    /**
     * Raw key codes handed to the canvas's keyPressed; the tests rely on getGameAction turning
     * them into the UP, DOWN and FIRE actions of the same names.
     */
    static final int UP = -1, DOWN = -2, FIRE = -5;
    /**
     * The colours ListItem paints: the selected fill, the plain fill, and the one-pixel border
     * round each entry.
     */
    static final int HIGHLIGHT = 0x7e9bae, BACKGROUND = 0xc2dcdd, BORDER = 0x191919;

    private AppContext context;

    /**
     * Writes the settings as JAD lines to a temporary file, starts the MIDlet headless on the
     * large device with those properties, and waits for the list canvas, so each test begins on a
     * laid-out list.
     */
    private void start(String jadLines) throws Exception {
        File jad = File.createTempFile("itemlist", ".jad");
        jad.deleteOnExit();
        FileWriter out = new FileWriter(jad);
        out.write(jadLines);
        out.close();
        Headless.main(new String[] { "--usesystemclassloader", "--device", "org/microemu/device/large/device.xml",
            "--propertiesjad", jad.getPath(), "AppContext" });
        context = (AppContext) MIDletBridge.getCurrentMIDlet();
        await(context.canvas.getClass());
    }

    @After
    public void stop() {
        // A test may already have ended this MIDlet or started another one, so only the one still
        // running is ended here.
        if (MIDletBridge.getCurrentMIDlet() == context) {
            context.notifyDestroyed();
        }
    }

    private Displayable current() {
        return Display.getDisplay(context).getCurrent();
    }

    /** Waits for the display to show something of the type (setCurrent takes effect later). */
    private Displayable await(Class type) throws InterruptedException {
        // Up to 250 polls 20 ms apart, about five seconds, before the assertion below fails.
        for (int i = 0; i < 250 && !type.isInstance(current()); i++) {
            Thread.sleep(20);
        }
        assertTrue("showing " + type.getName(), type.isInstance(current()));
        return current();
    }

    private void assertStaysOnTheList() throws InterruptedException {
        // Gives any view that a key or tap would have opened time to become current, then checks
        // that the canvas is still showing.
        Thread.sleep(200);
        assertTrue(current() == context.canvas);
    }

    private int pixel(int x, int y) {
        // Lets pending repaints run before render() is read; the mask drops the alpha byte that
        // getRGB returns.
        context.canvas.serviceRepaints();
        int[] rgb = new int[1];
        context.list.render().getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xffffff;
    }

    /** Entry i's fill, below its label: entries are 36 apart from a third of the way below the header. */
    private int entryFill(int headerHeight, int i) {
        // With a 48-pixel header, entry 0 starts at 48 + 272 / 3 = 138; an entry is the font
        // height plus 8 tall with its border on its last row, so an offset of the font height plus
        // 6 lands on the fill just below the label.
        return pixel(120, headerHeight + (320 - headerHeight) / 3 + 36 * i + Fonts.regularFont.getHeight() + 6);
    }

    /**
     * Runs the list's paintBanner into RecordingGraphics and returns the strings and image sizes
     * it drew, in order.
     */
    private String banner() {
        RecordingGraphics g = new RecordingGraphics();
        context.list.paintBanner(g);
        return g.drawn.toString();
    }

    private String footer() {
        RecordingGraphics g = new RecordingGraphics();
        context.list.paintFooter(g);
        return g.drawn.toString();
    }

    @Test
    public void onlineListShowsBannerEntriesAndQuota() throws Exception {
        // 30 used of the default limit of 100, and a 150-second bonus; the banner mode keeps its
        // default of 1.
        start("Session-Used: 30\nSession-Bonus-Limit: 150\n");
        // In mode 1 the banner draws a 120x48 image, the title, and a 240x2 image just below the
        // 48-pixel band.
        assertEquals("image 120x48 at 0,0\nXmaSSmseS\nimage 240x2 at 0,48\n", banner());
        // All three entries, Send selected.
        assertEquals(BORDER, pixel(120, 48 + 90));
        assertEquals(HIGHLIGHT, entryFill(48, 0));
        assertEquals(BACKGROUND, entryFill(48, 1));
        // Entry 2's top row, 72 below entry 0 at 138, is its border.
        assertEquals(BORDER, pixel(120, 48 + 90 + 36 * 2));
        // The footer shows the remaining quota, 100 - 30 = 70, and the bonus as 150 / 60 = 2 whole
        // units, then a 120x24 image at 120,316.
        assertEquals("70 SMS / 2 bonus min\nimage 120x24 at 120,316\n", footer());
    }

    @Test
    public void offlineListHidesTheHeaderAndWrapsTheSummary() throws Exception {
        // Banner mode 0 gives the 32-pixel header and the default banner, which draws only the
        // title as a string.
        start("List-Wrapping: false\nList-Banner-Mode: 0\nSession-Online: false\nSession-Used: 30\n");
        assertEquals("XmaSSmseS\n", banner());
        // The entries' start as entryFill computes it, with a 32-pixel header: 32 + 288 / 3 = 128.
        int top = 32 + (320 - 32) / 3;
        // Offline, that row shows plain fill rather than a border, and a border begins 36 rows
        // lower, where entry 1 is the highlighted one.
        assertEquals(BACKGROUND, pixel(120, top));
        assertEquals(BORDER, pixel(120, top + 36));
        assertEquals(HIGHLIGHT, entryFill(32, 1));

        // The offline footer is the summary word-wrapped: each line must fit the 240-pixel width,
        // and the lines joined with single spaces must give summaryText back.
        String[] lines = footer().split("\n");
        assertTrue(lines.length > 1);
        StringBuffer text = new StringBuffer(lines[0]);
        for (int i = 1; i < lines.length; i++) {
            assertTrue(lines[i], Fonts.regularFont.stringWidth(lines[i]) <= 240);
            text.append(' ').append(lines[i]);
        }
        assertEquals(context.list.texts().summaryText(), text.toString());
        // The limit of 100 minus 30 used leaves 70.
        assertTrue(text.toString().indexOf("70 of 100 SMS") > 0);
    }

    /** The logo shows in banner modes 1 and 2 when not bottom aligned, and in mode 2 when it is. */
    @Test
    public void logoFollowsBannerModeAndAlignment() throws Exception {
        // Banner modes and alignments, each paired with whether the footer should draw the 120x24
        // logo.
        String[] settings = { "List-Banner-Mode: 0\n", "List-Banner-Mode: 2\n",
            "List-Banner-Mode: 1\nList-Bottom-Aligned: true\n", "List-Banner-Mode: 2\nList-Bottom-Aligned: true\n" };
        boolean[] logo = { false, true, false, true };
        for (int i = 0; i < settings.length; i++) {
            start(settings[i]);
            assertEquals(settings[i], logo[i], footer().indexOf("image 120x24") >= 0);
            // Ends each MIDlet before the next start, so each setting is read by a fresh one.
            context.notifyDestroyed();
        }
    }

    @Test
    public void keysAndTapsMoveTheSelectionExceptWhileBusy() throws Exception {
        start("List-Wrapping: false\n");
        // With wrapping off, UP from entry 0 highlights entry 2, and DOWN from there moves the
        // highlight to entry 1.
        context.canvas.keyPressed(UP);
        assertEquals(HIGHLIGHT, entryFill(48, 2));
        context.canvas.keyPressed(DOWN);
        assertEquals(HIGHLIGHT, entryFill(48, 1));

        // While busy, DOWN leaves the highlight on entry 1, and neither FIRE nor a tap 4 pixels
        // into entry 1 (top 138 + 36 = 174) opens anything.
        ItemListScreen.setBusy(context.list, true);
        context.canvas.keyPressed(DOWN);
        assertEquals(HIGHLIGHT, entryFill(48, 1));
        context.canvas.keyPressed(FIRE);
        context.canvas.pointerReleased(120, 48 + 90 + 36 + 4);
        assertStaysOnTheList();
        // While busy, the footer draws a 50x50 image at 120,135.
        assertTrue(footer().indexOf("image 50x50 at 120,135") >= 0);

        ItemListScreen.setBusy(context.list, false);
        // Once not busy, the same tap opens Share's page, and entry 2 is no longer highlighted.
        context.canvas.pointerReleased(120, 48 + 90 + 36 + 4);
        assertEquals("Share", await(Form.class).getTitle());
        assertEquals(BACKGROUND, entryFill(48, 2));

        stop();
        // With default settings wrapping is on, so DOWN from entry 2 goes round to entry 0.
        start("");
        context.canvas.keyPressed(UP);
        assertEquals(HIGHLIGHT, entryFill(48, 2));
        context.canvas.keyPressed(DOWN);
        assertEquals(HIGHLIGHT, entryFill(48, 0));
    }

    @Test
    public void sendOpensTheMessageOnlyOnlineAndCloseLeaves() throws Exception {
        // Offline, neither FIRE on the selected Send entry nor a tap 4 pixels into it (top 138)
        // leaves the list.
        start("Session-Online: false\n");
        context.canvas.keyPressed(FIRE);
        context.canvas.pointerReleased(120, 48 + 90 + 4);
        assertStaysOnTheList();
        stop();

        start("");
        // Online, FIRE on Send opens the TextBox titled Send.
        context.canvas.keyPressed(FIRE);
        TextBox message = (TextBox) await(TextBox.class);
        assertEquals("Send", message.getTitle());
        // Any command on an opened view calls back(), which returns to the canvas because the
        // TextBox is current.
        context.commandAction(null, message);
        await(context.canvas.getClass());
        // A tap inside Close, whose top is 138 + 72 = 210, hands a null action to the list, and
        // back() called from the canvas ends the MIDlet.
        context.canvas.pointerReleased(120, 48 + 90 + 72 + 4);
        assertFalse(MIDletBridge.getCurrentMIDlet() == context);
    }

    @Test
    public void handleActionClearsBusyAndDispatches() throws Exception {
        start("");
        // The busy flag is expected to be cleared by handleAction itself.
        ItemListScreen.setBusy(context.list, true);
        // Type 0 with value 0 shows an Alert with the text that stays until it is dismissed.
        context.list.handleAction(new PendingAction(0, "Saved", 0, null, null));
        assertFalse(ItemListScreen.isBusy(context.list));
        Alert dialog = (Alert) await(Alert.class);
        assertEquals("Saved", dialog.getString());
        assertEquals(Alert.FOREVER, dialog.getTimeout());

        // Type 1 opens a Form titled with the text.
        context.list.handleAction(new PendingAction(1, "Page 2", 2, null, null));
        assertEquals("Page 2", await(Form.class).getTitle());
        // A null action goes back from the page to the canvas.
        context.list.handleAction(null);
        await(context.canvas.getClass());

        // Type 2 appends the code and then the extra, which the Form holds as two StringItems in
        // that order.
        context.list.handleAction(new PendingAction(2, "Offer", 0, "CODE7", "two for one"));
        Form offer = (Form) await(Form.class);
        assertEquals("Offer", offer.getTitle());
        assertEquals("CODE7", ((StringItem) offer.get(0)).getText());
        assertEquals("two for one", ((StringItem) offer.get(1)).getText());
        context.list.handleAction(null);
        await(context.canvas.getClass());
        // From the canvas itself, a null action ends the MIDlet.
        context.list.handleAction(null);
        assertFalse(MIDletBridge.getCurrentMIDlet() == context);
    }
}
