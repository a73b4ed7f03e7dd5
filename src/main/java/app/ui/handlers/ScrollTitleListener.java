/*
 * Fades in the movie details toolbar as the scroll view moves and shows the title once scrolling
 * passes a threshold. On each scroll change it reads the vertical offset, derives the toolbar
 * background alpha from it, and either clears and hides the title or shows it.
 */
package app.ui.handlers;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;

public final class ScrollTitleListener implements ViewTreeObserver.OnScrollChangedListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public ScrollTitleListener(MovieDetailsActivity movieDetailsActivity, Media media) {
        this.activity = movieDetailsActivity;
        this.media = media;
    }

    @Override
    public final void onScrollChanged() {
        MovieDetailsActivity movieDetailsActivity = this.activity;
        int scrollY = movieDetailsActivity.binding.scrollView.getScrollY();
        int parseColor = Color.parseColor("#E6070707");
        // Below 256 the offset fits in one byte and is ANDed into the 0xE6 alpha byte: offset 0
        // gives a transparent toolbar, and offset 100 (0x64) gives alpha 0x64. From 256 up, the
        // full 0xE6 alpha is kept and the title is shown.
        if (scrollY < 256) {
            parseColor &= scrollY << 24 | 0xffffff;
            movieDetailsActivity.binding.toolbarTitle.setText("");
            movieDetailsActivity.binding.toolbarTitle.setVisibility(8);
        } else {
            movieDetailsActivity.binding.toolbarTitle.setText(this.media.getTitle());
            movieDetailsActivity.binding.toolbarTitle.setVisibility(0);
        }
        movieDetailsActivity.binding.toolbar.setBackgroundColor(parseColor);
    }
}
