import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * One entry of a list screen: its label drawn centred across the screen at its top.
 */
public abstract class ListItem {
    private static final int PADDING = 4;
    protected final String text;
    private int top;
    private int left;
    private int width;
    private int height;
    private Image plainIcon;
    private Image selectedIcon;

    public ListItem(String text, int top) {
        this.text = text;
        this.top = top;
    }

    /** Sizes the entry to its label and centres it across the current screen width. */
    public void layout() {
        // The label gets four paddings on each side and one above and below. A 40-pixel label with
        // a 20-pixel font gives a 72x28 entry.
        width = Fonts.regularFont.stringWidth(text) + 8 * PADDING;
        height = Fonts.regularFont.getHeight() + 2 * PADDING;
        // Negative when the entry is wider than the screen. It then spills over both edges
        // equally.
        left = (AppContext.screenWidth - width) / 2;
        // Both images are drawn only here, so icon returns null until layout runs. After a change
        // of width or font, call layout again.
        plainIcon = draw(0xc2dcdd);
        selectedIcon = draw(0x7e9bae);
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int top() {
        return top;
    }

    public int left() {
        return left;
    }

    /** The entry as an image, highlighted when selected. */
    public Image icon(boolean selected) {
        return selected ? selectedIcon : plainIcon;
    }

    private Image draw(int fill) {
        Image icon = Image.createImage(width, height);
        Graphics g = icon.getGraphics();
        g.setColor(fill);
        g.fillRect(0, 0, width, height);
        g.setColor(0x191919);
        // drawRect covers width + 1 pixels, so the outline uses width - 1 to stay inside the
        // image.
        g.drawRect(0, 0, width - 1, height - 1);
        g.setFont(Fonts.regularFont);
        g.drawString(text, width / 2, PADDING, Graphics.HCENTER | Graphics.TOP);
        return icon;
    }

    public boolean hitTest(int x, int y) {
        // The right and bottom edges are exclusive, which matches the icon's size.
        return x >= left && x < left + width && y >= top && y < top + height;
    }

    public abstract void activate();
}
