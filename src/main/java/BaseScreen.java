import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A screen drawn into a screen-sized buffer, with its title, theme, state and the user's session.
 */
public abstract class BaseScreen {
    protected String title;
    protected AppContext appContext;
    protected Theme theme;
    protected State state;
    protected Image buffer;
    private Session session;
    private Texts texts;

    /**
     * Every screen reads its own theme and session from the app properties, and its texts use that
     * same session.
     */
    public BaseScreen(String title, AppContext appContext) {
        this.title = title;
        this.appContext = appContext;
        theme = new Theme(appContext);
        state = new State();
        session = new Session(appContext);
        texts = new Texts(session);
        // Last, because the buffer takes its size from AppContext.screenWidth and screenHeight,
        // which must already be set.
        relayout();
    }

    /** A new buffer at the current screen size. */
    public void relayout() {
        // The new image is blank, so the screen has to be drawn again after this.
        buffer = Image.createImage(AppContext.screenWidth, AppContext.screenHeight);
    }

    /** The default banner: a header band with the title centred in it. */
    protected void paintBanner(Graphics g) {
        g.setColor(0x7e9bae);
        g.fillRect(0, 0, AppContext.screenWidth, theme.headerHeight());
        g.setColor(0xffffff);
        g.setFont(Fonts.captionFont);
        // This y centres the caption vertically in the band. With a 48-pixel header and a 20-pixel
        // font, y is 14.
        g.drawString(title, AppContext.screenWidth / 2, (theme.headerHeight() - Fonts.captionFont.getHeight()) / 2,
            Graphics.HCENTER | Graphics.TOP);
    }

    public Session session() {
        return session;
    }

    public Texts texts() {
        return texts;
    }
}
