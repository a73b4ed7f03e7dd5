package com.facebook.internal;

import android.view.View;
import com.torvalix.ui.animes.AnimeDetailsActivity;

/**
 * An app lambda group that R8 placed in this package. Kind 5, the only kind that the app builds,
 * is the runnable that AnimeDetailsActivity posts once its data and player are both ready: the
 * loader is hidden and the content shown, as onCreate's comment says.
 */
public final class b_2 implements Runnable {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
        activity.binding.loader.setVisibility(View.GONE);
        activity.binding.contentLayout.setVisibility(View.VISIBLE);
    }
}
