package app.ui.handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.torvalix.data.model.report.Report;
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
            // The observer ignores the value already held by the LiveData and removes itself after
            // the first new report value.
            MutableLiveData<Report> report = activity.movieDetailViewModel.reportResult;
            ReportObserver sentObserver = new ReportObserver(0, activity, dialog);
            boolean[] registering = {true};
            report.observe(activity, new Observer<Report>() {
                @Override
                public void onChanged(Report value) {
                    if (registering[0]) return;
                    report.removeObserver(this);
                    sentObserver.onChanged(value);
                }
            });
            registering[0] = false;
        }
    }
}
