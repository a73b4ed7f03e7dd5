package app.ui.handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.torvalix.ui.moviedetails.MovieDetailsActivity;

/**
 * The send button of the movie's report dialog (MediaActionClickListener kind 0): the typed text
 * is sent as a report on the title, and ReportObserver closes the dialog when the answer comes.
 */
public final class ReportClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final EditText input;
    public final String title;
    public final Dialog dialog;

    public ReportClickListener(MovieDetailsActivity activity, EditText input, String title, Dialog dialog) {
        this.activity = activity;
        this.input = input;
        this.title = title;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only null text skips the request; empty text is still sent.
        if (input.getText() != null) {
            activity.movieDetailViewModel.submitReport(title, input.getText().toString());
            activity.movieDetailViewModel.reportResult.observe(activity, new ReportObserver(0, activity, dialog));
        }
    }
}
