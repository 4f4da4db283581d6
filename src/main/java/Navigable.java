import javax.microedition.lcdui.Image;

/**
 * What the host canvas drives a screen through: it paints render(), and hands on keys, taps,
 * showing and size changes.
 */
public interface Navigable {
    /**
     * The canvas draws this image at 0,0, so it should be the size of the screen.
     */
    Image render();

    void moveSelection(boolean up);

    void activateSelected();

    void handlePointer(int x, int y, AppContext appContext);

    void onShow();

    /**
     * Called by the canvas after a size change.
     */
    void refresh();
}
