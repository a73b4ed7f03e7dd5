package app.ui.handlers;

import android.view.View;

import com.torvalix.ui.moviedetails.MovieDetailsActivity;

/**
 * The movie screen's resume button (kind 0, the only kind built), shown when the title has a
 * saved resume point: it starts the title as the play button does, through the same login,
 * premium and ad gates.
 */
public final class ResumeClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final int kind;

    public ResumeClickListener(MovieDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.binding.playButton.performClick();
    }
}
