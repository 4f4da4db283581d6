class CloseItem extends ListItem {
    private final ItemListScreen owner;

    CloseItem(ItemListScreen owner, String text, int top) {
        super(text, top);
        this.owner = owner;
    }

    /**
     * Hands the owner a null action, which goes back, unless the owner is busy.
     */
    public void activate() {
        // A null action goes back, and from the list that ends the MIDlet.
        if (!ItemListScreen.isBusy(owner)) {
            owner.handleAction(null);
        }
    }
}
