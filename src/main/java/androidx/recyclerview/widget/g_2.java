package androidx.recyclerview.widget;

import cast.CastManager;

/**
 * The app's outline (R8 placed it in this package) for the cast queue: the item id at
 * position + offset, which callers pass as the id to insert before.
 */
public final class g_2 {

    public static int e(int position, int offset, CastManager castManager) {
        return castManager.getItem(position + offset).getItemId();
    }
}
