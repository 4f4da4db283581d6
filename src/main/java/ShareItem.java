class ShareItem extends ListItem {
    /** Its place among ItemListScreen's entries, which names the page it opens. */
    private static final int INDEX = 1;
    private final ItemListScreen owner;

    ShareItem(ItemListScreen owner, String text, int top) {
        super(text, top);
        this.owner = owner;
    }

    /**
     * Opens its page, by its index, unless the owner is busy.
     */
    public void activate() {
        if (!ItemListScreen.isBusy(owner)) {
            // Type 1 opens a page titled with this entry's label, and INDEX is its value.
            owner.handleAction(new PendingAction(1, text, INDEX, null, null));
        }
    }
}
