package utils;

import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

/**
 * Lifts the settings screen's toolbar above the content once the settings scroll under it, and
 * lays it flat again at the top.
 */
public final class ToolbarScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    private final NestedScrollView scrollView;
    private final Toolbar toolbar;

    public ToolbarScrollListener(NestedScrollView scrollView, Toolbar toolbar) {
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    public void onScrollChanged() {
        float lift = 4 * toolbar.getResources().getDisplayMetrics().density;
        toolbar.setElevation(scrollView.getScrollY() > 0 ? lift : 0);
    }
}
