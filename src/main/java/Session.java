/**
 * Stand-in for the user's account at the operator: whether the phone is online, and the message
 * quota (limit and used) and bonus (limit and used, in seconds). The operator's account service
 * is not rebuilt; these figures are read from the MIDlet's app properties (manifest or JAD).
 */
public class Session {
    private final boolean online;
    private final int limit;
    private final int used;
    private final int bonusLimit;
    private final int bonusUsed;

    Session(AppContext context) {
        online = "true".equals(context.setting("Session-Online", "true"));
        // Values are trimmed, then parsed. A non-numeric property throws NumberFormatException,
        // and the screen under construction fails with it.
        limit = Integer.parseInt(context.setting("Session-Limit", "100"));
        used = Integer.parseInt(context.setting("Session-Used", "0"));
        // Bonus figures are seconds. Theme.formatValue with a unit of 60 shows a limit of 150 as 2
        // minutes.
        bonusLimit = Integer.parseInt(context.setting("Session-Bonus-Limit", "0"));
        bonusUsed = Integer.parseInt(context.setting("Session-Bonus-Used", "0"));
    }

    public boolean isOnline() {
        return online;
    }

    public int limit() {
        return limit;
    }

    public int used() {
        return used;
    }

    public int bonusLimit() {
        return bonusLimit;
    }

    public int bonusUsed() {
        return bonusUsed;
    }
}
