import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

/**
 * The item list's look: banner mode (0 the default banner, 1 a 48-pixel band, 2 a 72-pixel band)
 * and alignment from the MIDlet's app properties, plus spacing, value format and word wrap.
 */
public class Theme {
    private final int bannerMode;
    private final boolean bottomAligned;
    private Image footerImage;

    Theme(AppContext context) {
        // A non-numeric mode throws NumberFormatException. Any number other than 1 or 2 gets the
        // 32-pixel header.
        bannerMode = Integer.parseInt(context.setting("List-Banner-Mode", "1"));
        bottomAligned = "true".equals(context.setting("List-Bottom-Aligned", "false"));
        try {
            // When the resource is absent, footerImage stays null, and callers of footerImage()
            // get null.
            footerImage = Image.createImage("/footer.png");
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
    }

    public int headerHeight() {
        if (bannerMode == 1) {
            return 48;
        }
        if (bannerMode == 2) {
            return 72;
        }
        return 32;
    }

    public int itemSpacing() {
        return 36;
    }

    public int gap() {
        return 4;
    }

    public int topMargin() {
        return 8;
    }

    public int lineGap() {
        return 2;
    }

    public int bottomMargin() {
        return 4;
    }

    public int bannerMode() {
        return bannerMode;
    }

    public boolean isBottomAligned() {
        return bottomAligned;
    }

    public Image footerImage() {
        return footerImage;
    }

    /** The value in whole units: formatValue(150, 60) is "2". */
    public String formatValue(int value, int unit) {
        // A unit of 0 throws ArithmeticException.
        return String.valueOf(value / unit);
    }

    /** Word-wraps the text to lines no wider than the width; a longer word keeps a line of its own. */
    public String[] wrap(String text, Font f, int width) {
        Vector lines = new Vector();
        String line = "";
        int start = 0;
        while (start < text.length()) {
            // Words are split at single spaces. Two spaces in a row give an empty word, which adds
            // an extra space to the line.
            int end = text.indexOf(' ', start);
            if (end < 0) {
                end = text.length();
            }
            String word = text.substring(start, end);
            String longer = line.length() == 0 ? word : line + " " + word;
            // The line breaks only when the joined line is wider than the width, so a line exactly
            // width pixels wide stays whole.
            if (line.length() > 0 && f.stringWidth(longer) > width) {
                lines.addElement(line);
                line = word;
            }
            else {
                line = longer;
            }
            // Skips the space. After the last word, start passes the length and the loop ends.
            start = end + 1;
        }
        // Empty text gives an empty array.
        if (line.length() > 0) {
            lines.addElement(line);
        }
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }
}
