/**
 * An action handed to ItemListScreen.handleAction: type 0 a dialog, 1 a page by index, 2 a page
 * with code and extra data.
 */
public class PendingAction {
    private final int type;
    private final String text;
    private final int value;
    private final String code;
    private final String extra;

    /**
     * Which fields count depends on type. Type 0 uses text and value as the timeout. Type 1 uses
     * text and value. Type 2 uses text, code and extra. The others may be null.
     */
    public PendingAction(int type, String text, int value, String code, String extra) {
        this.type = type;
        this.text = text;
        this.value = value;
        this.code = code;
        this.extra = extra;
    }

    public int type() {
        return type;
    }

    public String text() {
        return text;
    }

    public int value() {
        return value;
    }

    public String code() {
        return code;
    }

    public String extra() {
        return extra;
    }
}
