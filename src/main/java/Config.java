/**
 * How the item list behaves, from the MIDlet's app properties (manifest or JAD).
 */
public class Config {
    private final boolean wrapping;
    private final boolean hourglass;

    Config(AppContext context) {
        // Only the exact text "true", after trimming, turns a flag on. An absent property counts
        // as on.
        wrapping = "true".equals(context.setting("List-Wrapping", "true"));
        hourglass = "true".equals(context.setting("List-Hourglass", "true"));
    }

    public boolean isWrapping() {
        return wrapping;
    }

    public boolean showsHourglass() {
        return hourglass;
    }
}
