/*
 * Reacts to the observed result of sending a report: a non-null Report dismisses the dialog and
 * shows the report_sent string as a toast through the application context. A null value does
 * nothing and leaves the dialog open; since the observer is not removed here, a later non-null
 * value can still close it.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;

import androidx.lifecycle.Observer;

import com.torvalix.R;
import com.torvalix.data.model.report.Report;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import app.common.PlaybackLauncher;

public final class ReportSentObserver implements Observer {
    public final Dialog dialog;
    public final SerieDetailsActivity activity;

    public ReportSentObserver(SerieDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object ref) {
        Report report = (Report)ref;
        Context context = (Context)this.activity;
        if (report != null) {
            this.dialog.dismiss();
            PlaybackLauncher.showToast(context.getApplicationContext(), context.getString(R.string.report_sent));
        }
    }
}
