/*
 * Reacts to a report-submission result delivered through LiveData. A non-null Report closes the
 * report dialog and shows a short confirmation toast. A null value leaves the dialog on screen and
 * shows nothing.
 */
package app.streaming.ui;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.torvalix.R;
import com.torvalix.data.model.report.Report;
import com.torvalix.ui.streaming.StreamingetailsActivity;

/**
 * Subscriber that handles the result of a report submission.
 */
public final class ReportSentObserver implements Observer<Report> {
    public final Dialog dialog;
    public final StreamingetailsActivity activity;

    public ReportSentObserver(StreamingetailsActivity activity, Dialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Report report) {
        int flags = StreamingetailsActivity.NO_FLAGS;
        if (report != null) {
            // The dialog is dismissed before the toast, so the toast appears over the screen
            // underneath.
            dialog.dismiss();
            Toast.makeText(activity, activity.getString(R.string.report_sent), android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}
