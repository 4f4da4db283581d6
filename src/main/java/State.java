/**
 * Where a screen stands: whether a modal dialog is up, and the index of the page it opened last.
 */
public class State {
    private boolean modal;
    private int index;

    /**
     * A new State has no dialog up and index 0.
     */
    public void setModal(boolean modal) {
        this.modal = modal;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
