/*
 * Watches the report result LiveData and, when a non-null Report arrives, closes the report dialog
 * and shows a confirmation toast through the application context.
 */
package app.anime.details;

import android.app.Dialog;

import app.common.PlaybackLauncher;

import com.torvalix.R;
import com.torvalix.data.model.report.Report;
import com.torvalix.ui.animes.AnimeDetailsActivity;

public final class ReportSentObserver
        implements androidx.lifecycle.Observer {

    public final AnimeDetailsActivity activity;

    public final Dialog dialog;

    public ReportSentObserver(AnimeDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object value) {
        Report report = (Report) value;
        AnimeDetailsActivity activity = this.activity;
        // A null value leaves the dialog open and shows nothing.
        if (report != null) {
            this.dialog.dismiss();
            PlaybackLauncher.showToast(activity.getApplicationContext(), activity.getString(R.string.report_sent));
        }
    }
}
