/*
 * Serves two dialogs with one click listener; the constructor used sets mode, and onClick's branch
 * casts the untyped context and source fields back. Mode 0 sends the report text to the API for
 * the token in url and observes the reply. Mode 1 opens a watch history link in an external video
 * player, falls back to that package's market page, and hides the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.q0_2;

import app.callbacks.ViewModelErrorConsumer;
import app.common.PlaybackLauncher;
import app.model.WatchHistoryEntry;
import app.observers.ConsumerObserver;
import app.reactive.ObserveOnSource;
import app.rxutil.RxHelper;
import app.schedulers.AppSchedulers;
import app.watchhistory.WatchHistoryManager;

import com.torvalix.data.model.report.Report;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;
import com.torvalix.ui.viewmodels.MovieDetailViewModel;

/**
 * Multi-purpose click listener for video dialogs.
 *
 * mode=0: MovieDetails report video dialog
 * mode=1: WatchHistory dialog, opens the link in MX Player
 */
public final class VideoOptionClickListener implements View.OnClickListener {

    /**
     * Set only by the constructors, 0 for reports and 1 for watch history; onClick sends any value
     * other than 0 to the external player branch.
     */
    private final int mode;
    /**
     * Holds the activity in mode 0 and the WatchHistoryManager in mode 1; a mismatch with mode
     * throws ClassCastException in onClick.
     */
    private final Object context;
    private final Object source;
    private final String url;
    private final Dialog dialog;

    /** mode=0: MovieDetails report video dialog */
    public VideoOptionClickListener(final MovieDetailsActivity activity, final EditText editText, final String token, final Dialog dialog) {
        this.mode = 0;
        this.context = activity;
        this.source = editText;
        this.url = token;
        this.dialog = dialog;
    }

    /** mode=1: WatchHistory dialog, opens the link in MX Player */
    public VideoOptionClickListener(final WatchHistoryManager manager, final String link, final WatchHistoryEntry historyItem, final Dialog dialog) {
        this.mode = 1;
        this.context = manager;
        this.url = link;
        this.source = historyItem;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        switch (this.mode) {
            case 0: reportVideo(v); break;
            default: openInExternalPlayer(v); break;
        }
    }

    private void reportVideo(final View v) {
        final MovieDetailsActivity activity = (MovieDetailsActivity) this.context;
        final EditText editText = (EditText) this.source;
        editText.getText();
        // A null Editable ends the click with nothing sent and the dialog left open.
        if (editText.getText() == null) {
            return;
        }

        final MovieDetailViewModel viewModel = activity.movieDetailViewModel;
        final String message = editText.getText().toString();
        // The API key is read from the settings config at click time, not when the listener was
        // built.
        final String apiKey = viewModel.settingsManager.getConfig().apiKey;
        final ObserveOnSource reportRequest = RxHelper.observeOnMain(
                viewModel.mediaRepository.api.sendReport(apiKey, this.url, message)
                        .subscribeOn(AppSchedulers.io));
        final q0_2<Report> reportResult = viewModel.reportResult;
        // Results are posted to reportResult, failures go to the view model's error handler.
        final ConsumerObserver observer = new ConsumerObserver<>(
                new com.criteo.publisher.p0_2(reportResult), new ViewModelErrorConsumer(viewModel));
        reportRequest.subscribe(observer);
        // Adding the observer to the view model's composite disposable lets the view model's
        // cleanup cancel a report still in flight.
        viewModel.compositeDisposable.add(observer);

        // The result listener is registered with the activity as owner and holds the dialog. Earlier
        // listeners for this activity are removed before the new one is added.
        activity.movieDetailViewModel.reportResult.removeObservers(activity);
        activity.movieDetailViewModel.reportResult.observe(
                activity, new AnimeMxPlayerClickListener(0, activity, this.dialog));
    }

    private void openInExternalPlayer(final View v) {
        final WatchHistoryManager manager = (WatchHistoryManager) this.context;
        final WatchHistoryEntry historyItem = (WatchHistoryEntry) this.source;

        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(this.url), "video/*");
        intent.setPackage("com.mxtech.videoplayer.ad");
        // The title comes from the static PlaybackLauncher.title, while the poster is taken from
        // the history entry.
        intent.putExtra("title", PlaybackLauncher.title);
        intent.putExtra("poster", historyItem.poster);
        intent.putExtra("secure_uri", true);

        try {
            manager.appContext.startActivity(intent);
        } catch (final ActivityNotFoundException e) {
            final Intent marketIntent = new Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            manager.appContext.startActivity(marketIntent);
        }
        // The dialog is hidden rather than dismissed, and this runs after either start, including
        // the market fallback.
        this.dialog.hide();
    }

}
