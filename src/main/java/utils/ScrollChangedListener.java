package utils;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.animes.AnimeDetailsActivity;

/**
 * Scroll listener group of the details screens, chosen by kind. Kind 1, the anime details screen:
 * fades the toolbar background in as the page scrolls and shows the title once scrolling passes
 * 256 px, as the movie and series screens do.
 */
public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    public final Object target;
    public final Media media;
    public final int kind;

    public ScrollChangedListener(Object target, Media media, int kind) {
        this.target = target;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public final void onScrollChanged() {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
        int scrollY = activity.binding.scrollView.getScrollY();
        int color = Color.parseColor("#E6070707");
        // Below 256 px the scroll offset masks the colour's alpha byte, so the toolbar fades in.
        if (scrollY < 256) {
            color &= scrollY << 24 | 0xffffff;
            activity.binding.toolbarTitle.setText("");
            activity.binding.toolbarTitle.setVisibility(View.GONE);
        } else {
            activity.binding.toolbarTitle.setText(media.getName());
            activity.binding.toolbarTitle.setVisibility(View.VISIBLE);
        }
        activity.binding.toolbar.setBackgroundColor(color);
    }
}
