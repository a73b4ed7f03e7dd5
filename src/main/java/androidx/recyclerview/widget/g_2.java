package androidx.recyclerview.widget;

import cast.CastManager;
import io.reactivex.functions.Consumer;

/**
 * The app's outline (R8 placed it in this package) for the cast queue: the item id at
 * position + offset, which callers pass as the id to insert before. An instance is the style
 * of {@code app.toast.CustomToast}: it drops the toast's BadTokenException.
 */
public final class g_2 implements Consumer<Throwable> {

    @Override
    public void accept(Throwable error) {
        // The toast is lost with its window; nothing else to do.
    }

    public static int e(int position, int offset, CastManager castManager) {
        return castManager.getItem(position + offset).getItemId();
    }
}
