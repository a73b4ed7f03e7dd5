package com.torvalix.ui.animes;

import android.view.View;

/**
 * An app lambda group. Kind 5, the only kind that the app builds,
 * is the runnable that AnimeDetailsActivity posts once its data and player are both ready: the
 * loader is hidden and the content shown, as onCreate's comment says.
 */
public final class ShowContentRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ShowContentRunnable(Object target, int kind) {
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
