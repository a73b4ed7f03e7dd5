package app.ui.callbacks;

/**
 * A list screen that reloads its content on demand: the favourites tabs implement it so that an
 * adapter can have the list reloaded after it removed an item.
 */
public interface Refreshable {

    /** Loads the list again from where the screen takes it. */
    void refresh();
}
