/**
 * List entry that opens the message view when activated, but only while the owner screen isn't
 * busy and the session is online.
 */
class MessageItem extends ListItem {
    private final ItemListScreen owner;

    MessageItem(ItemListScreen owner, String text, int top) {
        super(text, top);
        this.owner = owner;
    }

    public void activate() {
        if (!ItemListScreen.isBusy(owner) && owner.session().isOnline()) {
            owner.appContext.openMessage();
        }
    }
}
