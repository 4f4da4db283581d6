/**
 * The item list's texts: entry labels, quota units, and the offline summary of the session.
 */
public class Texts {
    private final Session session;

    Texts(Session session) {
        this.session = session;
    }

    public String sendLabel() {
        return "Send";
    }

    public String shareLabel() {
        return "Share";
    }

    public String closeLabel() {
        return "Close";
    }

    public String unitLabel() {
        return "SMS";
    }

    public String bonusLabel() {
        return "bonus min";
    }

    public String summaryText() {
        // Computed from the session on every call. A limit of 100 with 30 used gives "70 of 100
        // SMS".
        return "You are offline. " + (session.limit() - session.used()) + " of " + session.limit() + " "
            + unitLabel() + " left to send when you are back online.";
    }
}
