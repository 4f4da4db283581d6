/*
 * Draws a vertical list of three entries (send, share, close) into an off-screen buffer, with a
 * banner at the top and a status footer, and moves or activates the selection from keys and touch.
 * The constructor and refresh both position the items from the header height. render paints the
 * icons first, then the banner and footer on top. The config wrapping flag decides whether item 0
 * is a selectable entry or a header that is hidden and skipped. A busy flag, set through the
 * static accessors, blocks navigation and activation and shows an hourglass; handleAction clears
 * it and sends the result to a dialog, a page or back.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ItemListScreen extends BaseScreen implements Navigable {
    private ListItem[] items;
    /**
     * Index into items. Navigation keeps it in 0..length-1 when wrapping and in 1..length-1
     * otherwise. setSelectedIndex writes any value without a check.
     */
    private int selectedIndex = 0;
    /**
     * Set from outside through setBusy while an action is running, and cleared by handleAction.
     */
    private boolean busy;
    /**
     * Only loaded when the config asks for it. If the resource can't be read, a blank 50x50 image
     * is created in its place.
     */
    private Image hourglass;
    /**
     * Last non-null action passed to handleAction.
     */
    private PendingAction pendingAction;
    
    public ItemListScreen(String appTitle, AppContext appContext) {
        super(appTitle, appContext);
        items = createItems();
        for (int i = 0; i < items.length; i++) {
            items[i].layout();
            // Items start a third of the way down the area below the header. For example, a screen
            // height of 320, a header of 40 and a spacing of 50 give 40 + 280/3 = 133, then 183
            // and 233.
            items[i].setTop(theme.headerHeight() + (AppContext.screenHeight - theme.headerHeight()) / 3 +
            (i * theme.itemSpacing()));
        }
        // Without wrapping, item 0 acts as a header, so the first selectable entry is 1.
        if (!appContext.config().isWrapping()) {
            //skip header
            selectedIndex = 1;
        }
        if (appContext.config().showsHourglass()) {
            try {
                hourglass = Image.createImage("/hourglass.png");
            } catch (java.io.IOException e) {
                hourglass = Image.createImage(50, 50);
            }
        }
        busy = false;
    }

    public void refresh() {
        // Runs the base relayout first, then recomputes each item's top with the same formula as
        // the constructor, from the current header height and screen height.
        relayout();
        for (int i = 0; i < items.length; i++) {
            items[i].layout();
            items[i].setTop(theme.headerHeight() + (AppContext.screenHeight - theme.headerHeight()) / 3 +
            (i * theme.itemSpacing()));
        }
    }
    
    public Image render() {
        Graphics g = buffer.getGraphics();
        g.setColor(0xc2dcdd);
        g.fillRect(0, 0, AppContext.screenWidth, AppContext.screenHeight);
        g.setColor(0x191919);
        g.setFont(Fonts.regularFont);
        if (items != null) {
            // The highlight state is passed to icon as a boolean, so each item chooses its own
            // selected or normal image.
            if (appContext.config().isWrapping()) {
                for (int i = 0; i < items.length; i++) {
                    g.drawImage(items[i].icon(i == selectedIndex), items[i].left(), items[i].top(), Graphics.LEFT | Graphics.TOP);
                }
            }
            else {
                // Starting at 1 means the header item 0 is never drawn in non-wrapping mode.
                for (int i = 1; i < items.length; i++) {
                    g.drawImage(items[i].icon(i == selectedIndex), items[i].left(), items[i].top(), Graphics.LEFT | Graphics.TOP);
                }
            }
        }
        // The banner and footer are painted after the items, so they cover any icon that overlaps
        // them.
        paintBanner(g);
        paintFooter(g);
        return buffer;
    }

    protected void paintBanner(Graphics g) {
        // The banner resource is read again on every paint, and its height decides below whether
        // the custom banner fits.
        Image banner = loadBanner();
        int height = banner.getHeight();
        // banner mode 0 means no custom banner
        if (theme.bannerMode() == 0 || "/Images/xmassms120.png".length() <= 1) {
            super.paintBanner(g);
            return;
        }
        // Mode 1 only accepts banners up to 48 pixels tall; taller ones fall back to the base
        // banner. The banner is centred vertically in the header, the title is drawn to its right
        // after the theme gap, and the footer image goes at y=48.
        if (theme.bannerMode() == 1) {
            if (height > 48) {
                super.paintBanner(g);
                return;
            }
            g.setColor(0x7e9bae);
            g.fillRect(0, 0, AppContext.screenWidth, theme.headerHeight());
            g.setColor(0xffffff);
            g.drawImage(banner, 0, theme.headerHeight() / 2 - banner.getHeight() / 2, Graphics.LEFT | Graphics.TOP);
            Font f = Fonts.captionFont;
            g.setFont(f);
            g.drawString(title, banner.getWidth() + theme.gap(), theme.headerHeight() / 2 - f.getHeight() / 2, Graphics.LEFT | Graphics.TOP);
            g.drawImage(theme.footerImage(), 0, 48, Graphics.LEFT | Graphics.TOP);
        }

        // Mode 2 repeats the mode 1 steps with a 72-pixel limit and the footer image at y=72. Any
        // mode other than 0, 1 or 2 draws no banner at all.
        if (theme.bannerMode() == 2) {
            if (height > 72) {
                super.paintBanner(g);
                return;
            }
            g.setColor(0x7e9bae);
            g.fillRect(0, 0, AppContext.screenWidth, theme.headerHeight());
            g.setColor(0xffffff);
            g.drawImage(banner, 0, theme.headerHeight() / 2 - banner.getHeight() / 2, Graphics.LEFT | Graphics.TOP);
            Font f = Fonts.captionFont;
            g.setFont(f);
            g.drawString(title, banner.getWidth() + theme.gap(), theme.headerHeight() / 2 - f.getHeight() / 2, Graphics.LEFT | Graphics.TOP);
            g.drawImage(theme.footerImage(), 0, 72, Graphics.LEFT | Graphics.TOP);
        }
    }
    
    protected void paintOverlay(Graphics g) {
    }
    
    /**
     * Online, the status line holds the remaining quota and then the remaining bonus, joined by "
     * / " only when both limits are non-zero; a zero limit hides that part. For example, a limit
     * of 100, 30 used and no bonus give "70" followed by the unit label. Offline, the line is the
     * summary text.
     */
    public void paintFooter(Graphics g) {
        StringBuffer text = new StringBuffer();
        Font f;
        if (session().isOnline()) {
            if (session().limit() != 0) {
                text.append(session().limit() - session().used());
                text.append(" ").append(texts().unitLabel());
            }
            if (session().bonusLimit() != 0) {
                if (session().limit() != 0) {
                    text.append(" / ");
                }
                // The bonus remainder is passed through theme.formatValue with 60 as its second
                // argument, rather than appended as a raw number.
                text.append(theme.formatValue(session().bonusLimit() - session().bonusUsed(), 60));
                text.append(" ").append(texts().bonusLabel());
            }
        }
        else {
            text.append(texts().summaryText());
        }
        // Any banner mode other than 0 uses the large font.
        if (theme.bannerMode() == 0) {
            f = Fonts.regularFont;
        }
        else {
            f = Fonts.largeFont;
        }
        g.setFont(f);
        int lineHeight = f.getHeight();
        g.setColor(0x191919);
        int y = 0;
        // Both branches give the same y: the header height plus the top margin.
        if (theme.bannerMode() == 0) {
            y = theme.headerHeight() + theme.topMargin();
        }
        else {
            y = theme.topMargin() + theme.headerHeight();
        }
        if (session().isOnline()) {
           g.drawString(text.toString(), AppContext.screenWidth / 2, y, Graphics.HCENTER | Graphics.TOP);
        }
        else {
            // Offline text is wrapped to the screen width, and the lines are stacked lineGap
            // apart. Online text is a single centred line with no wrapping.
            String[] lines = theme.wrap(text.toString(), f, AppContext.screenWidth);
            for (int i = 0; i < lines.length; i++) {
                g.drawString(lines[i], AppContext.screenWidth / 2, y + i * (theme.lineGap() + lineHeight),
                Graphics.HCENTER | Graphics.TOP);
            }
        }
        // The hourglass is centred on the screen over whatever was already drawn there.
        if (busy) {
            g.drawImage(hourglass, AppContext.screenWidth / 2, AppContext.screenHeight / 2 - hourglass.getHeight() / 2,
            Graphics.HCENTER | Graphics.TOP);
        }
        // && binds tighter than ||. So the logo shows for any non-zero mode when the theme is not
        // bottom aligned, or for mode 2 when it is. The logo is anchored by its bottom edge,
        // bottomMargin above the screen edge.
        if ((theme.bannerMode() != 0 &&
                !theme.isBottomAligned() || theme.bannerMode() == 2 &&
                theme.isBottomAligned())) {
            Image logo = loadPoweredBy();
            if (logo != null) {
                g.drawImage(logo, AppContext.screenWidth / 2, AppContext.screenHeight - theme.bottomMargin(),
                    Graphics.HCENTER | Graphics.BOTTOM);
            }
        }
    }

    /**
     * Reads the banner resource on each call. A read failure is swallowed and leaves the result
     * null.
     */
    private Image loadBanner() {
        int bannerHeight = 48;
        Image banner = null;
        if ("/Images/xmassms120.png".length() > 1) {
            try {
                banner = Image.createImage("/Images/xmassms120.png");
            } catch (java.io.IOException ioe) {
            }
        } 
        else {
            banner = Image.createImage(bannerHeight, bannerHeight);
        }
        return banner;
    }

    /**
     * Loads the footer logo the same way. A failure returns null, which paintFooter checks before
     * drawing.
     */
    private Image loadPoweredBy() {
        Image logo = null;
        try {
            logo = Image.createImage("/powered-by-tunapay.png");
        } catch (java.io.IOException ioe) {
        }
        return logo;
    }

    /**
     * Steps the selection with wrap-around: over 1..length-1 without wrapping, and over
     * 0..length-1 with it. For example, with three items and no wrapping, up from 1 reaches 0,
     * which is below 1, so it jumps to 2; down from 2 reaches 3 and resets to 1. Ignored while
     * busy.
     */
    public void moveSelection(boolean up) {
        if (busy) {
            return;
        }
        if (up) {
            selectedIndex--;
            System.out.println("selected: "+selectedIndex);
            if (!appContext.config().isWrapping()) {
                //skip header item if not wrapping
                if (selectedIndex < 1) {
                    selectedIndex = items.length - 1;
                }
            }
            else {
                if (selectedIndex < 0) {
                    selectedIndex = items.length - 1;
                }
            }
        }
        else {
            selectedIndex++;
            if (!appContext.config().isWrapping()) {
                if (selectedIndex >= items.length) {
                    selectedIndex = 1;
                }
            }
            else {
                if (selectedIndex >= items.length) {
                    selectedIndex = 0;
                }
            }
        }
    }

    /**
     * Tests every item against the touch point and selects and activates each hit. Offline, a hit
     * on item 0 is ignored. The loop doesn't stop at the first hit, so overlapping items would all
     * be activated.
     */
    public void handlePointer(int x, int y, AppContext appContext) {
        if (busy || items == null) {
            return;
        }
        for (int i = 0; i < items.length; i++) {
            if (items[i].hitTest(x, y)) {
                if (session().isOnline()) {
                    selectedIndex = i;
                    activateSelected();
                }
                else if (i != 0) {
                    selectedIndex = i;
                    activateSelected();
                }
            }
        }
    }

    /**
     * selectedIndex is used directly as the array index, so it must be inside the bounds of items.
     */
    public void activateSelected() {
        if (busy) {
            return;
        }
        items[selectedIndex].activate();
    }
    
    /**
     * Array order fixes the indexes: 0 is the message item, which is treated as a header when not
     * wrapping. The constructor then calls setTop with a different formula from the tops passed
     * here.
     */
    private ListItem[] createItems() {
        return new ListItem[] {
            new MessageItem(this, texts().sendLabel(), AppContext.screenHeight * 3 / 5 + theme.headerHeight()),
            new ShareItem(this, texts().shareLabel(), AppContext.screenHeight * 3 / 5 +
                theme.headerHeight() + theme.itemSpacing()),
            new CloseItem(this, texts().closeLabel(), AppContext.screenHeight * 3 / 5 +
                theme.headerHeight() + 2 * theme.itemSpacing())
        };
    }

    public void onShow() {
        if (busy) {
            return;
        }
    }
    
    public void setSelectedIndex(int i) {
        selectedIndex = i;
    }
    
    /**
     * Moves the selection off the header item 0 and leaves any other index as it is.
     */
    public void ensureSelection() {
        if (selectedIndex == 0) {
            //skip header item
            selectedIndex = 1;
        }
    }

    /**
     * busy is cleared first so the screen responds again whatever follows. A null action goes
     * back. Type 0 marks the state modal and shows a dialog, type 1 records the value as the index
     * and opens a page, and type 2 opens a page with code and extra. Any other type is only stored
     * in pendingAction.
     */
    public void handleAction(PendingAction action) {
        busy = false;
        if (action == null) {
            appContext.back();
        }
        else {
            this.pendingAction = action;
            switch (action.type()) {
                case 0:
                    state.setModal(true);
                    appContext.showDialog(action.text(), action.value());
                    break;
                case 1:
                    state.setIndex(action.value());
                    appContext.openPage(action.text(), action.value());
                    break;
                case 2:
                    appContext.openPage(action.code(), action.text(), action.extra(),
                        action.value());
                    break;
            }
        }
    }

    /**
     * These static accessors let list items such as MessageItem read and change the owner's
     * private busy flag. setBusy returns the value it stored.
     */
    static boolean isBusy(ItemListScreen screen) {
        return screen.busy;
    }

    static boolean setBusy(ItemListScreen screen, boolean busy) {
        screen.busy = busy;
        return busy;
    }
}
