import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

/**
 * The item list's MIDlet (MIDlet-2 of the suite) and the context its screens act through: the
 * screen size, the settings, and the views the list opens, each of which returns with Back.
 */
public class AppContext extends MIDlet implements CommandListener {
    /**
     * Static so ListItem and BaseScreen can size themselves without a reference to the MIDlet.
     * They must hold the canvas size before any screen is built.
     */
    public static int screenWidth;
    public static int screenHeight;

    private Display display;
    private Config config;
    ItemListScreen list;
    ListCanvas canvas;
    private final Command backCommand = new Command("Back", Command.BACK, 1);

    protected void startApp() {
        // startApp runs again on resume. Returning here keeps the existing list, its selection and
        // its settings.
        if (display != null) {
            return; // resumed after pauseApp
        }
        display = Display.getDisplay(this);
        config = new Config(this);
        canvas = new ListCanvas();
        // This must come before the list is built, because BaseScreen's constructor creates its
        // buffer at this size. The canvas is already full-screen, so the size covers the whole
        // display.
        screenWidth = canvas.getWidth();
        screenHeight = canvas.getHeight();
        list = new ItemListScreen("XmaSSmseS", this);
        // paint and showNotify use screen without a null check, so it has to be set before the
        // canvas is shown.
        canvas.screen = list;
        display.setCurrent(canvas);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    /** An app property (manifest or JAD), or the default when it is absent. */
    String setting(String key, String defaultValue) {
        String value = getAppProperty(key);
        return value == null ? defaultValue : value.trim();
    }

    public Config config() {
        return config;
    }

    public void openMessage() {
        // 160 is the most characters the text box accepts.
        show(new TextBox(list.texts().sendLabel(), "", 160, TextField.ANY));
    }

    /** An alert that stays value ms, or until dismissed when value is 0 or less. */
    public void showDialog(String text, int value) {
        Alert dialog = new Alert(list.title, text, null, null);
        // The alert returns to the canvas when it ends. An alert with FOREVER ends only when the
        // user dismisses it.
        dialog.setTimeout(value > 0 ? value : Alert.FOREVER);
        display.setCurrent(dialog, canvas);
    }

    public void openPage(String text, int value) {
        show(new Form(text));
    }

    public void openPage(String code, String text, String extra, int value) {
        Form page = new Form(text);
        // Each string becomes a StringItem: the code is item 0 and the extra is item 1.
        page.append(code);
        page.append(extra);
        show(page);
    }

    private void show(Displayable view) {
        // Every view opened through here carries Back. Alerts do not come through here; they
        // return to the canvas on their own.
        view.addCommand(backCommand);
        view.setCommandListener(this);
        display.setCurrent(view);
    }

    public void commandAction(Command c, Displayable d) {
        // Whatever the command is, it goes back. The views shown here carry only Back.
        back();
    }

    /** Shows the list again, or, from the list itself, closes the MIDlet. */
    public void back() {
        // A back from the list itself ends the MIDlet. This is how a null action from Close leaves
        // the app.
        if (display.getCurrent() == canvas) {
            notifyDestroyed();
        }
        else {
            display.setCurrent(canvas);
        }
    }

    /** The full-screen canvas that shows a Navigable screen and hands it keys and taps. */
    class ListCanvas extends Canvas {
        Navigable screen;

        ListCanvas() {
            // Set in the constructor, before startApp reads the size, so the size is the full
            // screen.
            setFullScreenMode(true);
        }

        protected void paint(Graphics g) {
            g.drawImage(screen.render(), 0, 0, Graphics.LEFT | Graphics.TOP);
        }

        protected void keyPressed(int code) {
            // Device key codes are mapped to game actions. Any other key only repaints.
            switch (getGameAction(code)) {
                case UP:
                    screen.moveSelection(true);
                    break;
                case DOWN:
                    screen.moveSelection(false);
                    break;
                case FIRE:
                    screen.activateSelected();
                    break;
            }
            repaint();
        }

        protected void pointerReleased(int x, int y) {
            // A tap acts when it is released, not when it is pressed.
            screen.handlePointer(x, y, AppContext.this);
            repaint();
        }

        protected void showNotify() {
            screen.onShow();
        }

        protected void sizeChanged(int w, int h) {
            screenWidth = w;
            screenHeight = h;
            // screen stays null until startApp assigns it, so an earlier size change only updates
            // the size.
            if (screen != null) {
                screen.refresh();
            }
        }
    }
}
