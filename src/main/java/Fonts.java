/*
 * Holds three system fonts made once when the class loads: plain and bold medium, which entries
 * and banner draw with, and plain large.
 */
import javax.microedition.lcdui.Font;

/**
 * The fonts the item list draws with.
 */
public class Fonts {
    public static Font regularFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
    public static Font captionFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    public static Font largeFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_LARGE);
}
