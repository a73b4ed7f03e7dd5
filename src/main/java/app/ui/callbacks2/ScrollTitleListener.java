/*
 * Scroll listener that fades in the details toolbar background as the page scrolls. Once the
 * offset reaches 256 pixels it shows the media name as the title; below that it clears and hides
 * the title.
 */
package app.ui.callbacks2;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

public final class ScrollTitleListener implements ViewTreeObserver.OnScrollChangedListener {
    public final SerieDetailsActivity activity;
    public final Media media;

    public ScrollTitleListener(SerieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onScrollChanged() {
        SerieDetailsActivity activity = this.activity;
        int scrollY = activity.binding.scrollView.getScrollY();
        int mColor = Color.parseColor("#E6070707");
        // The 256 limit keeps scrollY within one byte before it is shifted into the alpha
        // position.
        if (scrollY < 256) {
            // alpha bits are masked by the scroll offset
            mColor &= (scrollY << 24) | 0xffffff;
            activity.binding.toolbarTitle.setText("");
            activity.binding.toolbarTitle.setVisibility(View.GONE);
        } else {
            activity.binding.toolbarTitle.setText(this.media.getName());
            activity.binding.toolbarTitle.setVisibility(View.VISIBLE);
        }

        activity.binding.toolbar.setBackgroundColor(mColor);
    }
}
