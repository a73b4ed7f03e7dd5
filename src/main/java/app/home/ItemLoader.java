/*
 * Callable that parses the stored id text as an int and looks that item up in the item store of
 * the owning fragment's media manager.
 */
package app.home;

import app.media.manager.MediaManager;

import java.util.concurrent.Callable;

public final class ItemLoader implements Callable<Object> {
    public final LocalNotificationReceiver owner;
    public final String idText;

    public ItemLoader(LocalNotificationReceiver owner, String idText) {
        this.owner = owner;
        this.idText = idText;
    }

    @Override
    public final Object call() {
        MediaManager mediaManager = this.owner.fragment.dataRepository;
        // Non-numeric or out-of-int-range text, such as "12a", throws NumberFormatException.
        int id = Integer.parseInt(this.idText);
        return mediaManager.itemStore.findById(id);
    }
}
