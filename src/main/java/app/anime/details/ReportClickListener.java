/*
 * Click handler shared by a report dialog and a download confirmation, with the constructor fixing
 * mode and the types held by the untyped fields. In mode 0 it sends the typed text through the
 * view model's remote repository, subscribed on a computation thread and wrapped by
 * CastSessionHelper.observeOnMain. It records the subscription in the view model's disposables and
 * registers a one-shot observer that reacts to the next report result. In mode 1 it starts a
 * download through PlaybackLauncher with the presenter's context, media and settings, and then
 * dismisses the dialog. pendingObserver is the only state that changes between clicks.
 */
package app.anime.details;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import helpers.CastSessionHelper;

import com.criteo.publisher.n0_2;
import com.criteo.publisher.p0_2;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.report.Report;
import com.torvalix.ui.animes.AnimeDetailsActivity;
import com.torvalix.ui.viewmodels.AnimeViewModel;

import io.reactivex.schedulers.Schedulers;

import app.common.PlaybackLauncher;

import io.reactivex.Observable;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import episodes.Episode;

import settings.AppSettings;

/**
 * Two behaviours chosen by the constructor. Mode 0 submits the EditText text as a report for
 * animeId and waits for the result. Mode 1 starts the episode through
 * PlaybackLauncher.startDownload and dismisses the dialog. activity and input hold different types
 * per mode.
 */
public final class ReportClickListener implements View.OnClickListener {
    /**
     * An AnimeDetailsActivity in mode 0 and a DetailsPresenter in mode 1.
     */
    public final Object activity;
    /**
     * In mode 0 it is the id the report is filed under; in mode 1 it is the second argument of
     * startDownload.
     */
    public final String animeId;
    /**
     * An EditText in mode 0 and an Episode in mode 1.
     */
    public final Object input;
    public final int mode;
    public final Dialog dialog;
    /**
     * The observer registered by the latest mode 0 click, kept so that the next click can remove
     * it first. It is null until the first click.
     */
    private Observer<Report> pendingObserver;

    public ReportClickListener(AnimeDetailsActivity animeDetailsActivity, EditText editText, String str, Dialog dialog) {
        this.mode = 0;
        this.activity = animeDetailsActivity;
        this.input = editText;
        this.animeId = str;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Object input = this.input;
        String episodeId = this.animeId;
        Object activity = this.activity;
        switch (this.mode) {
            case 0:
                int i = AnimeDetailsActivity.ZERO;
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) activity;
                EditText editText = (EditText) input;
                editText.getText();
                // A null Editable skips the request entirely, but empty text is still submitted.
                if (editText.getText() != null) {
                    AnimeViewModel animeViewModel = animeDetailsActivity.animeViewModel;
                    String string = editText.getText().toString();
                    // The settings token goes in as the first argument of submitReport, ahead of
                    // the id and the text.
                    String id = animeViewModel.settingsManager.getSettings().token;
                    Observable request = CastSessionHelper.observeOnMain(animeViewModel.repository.remoteRepository.submitReport(id, episodeId, string).subscribeOn(Schedulers.computation()));
                    MutableLiveData<Report> reportResult = animeViewModel.reportResult;
                    p0_2 successConsumer = new p0_2(reportResult);
                    n0_2 errorConsumer = new n0_2(animeViewModel, 2);
                    // LambdaObserver takes its onNext, onError, onComplete and onSubscribe
                    // handlers in that order; the last two do nothing here.
                    LambdaObserver observer = new LambdaObserver<>(successConsumer, errorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    request.subscribe(observer);
                    // Tracked in the view model's disposables together with its other
                    // subscriptions.
                    animeViewModel.disposables.add(observer);
                    // Each click replaces the pending ReportSentObserver on reportResult; it fires once for the next result.
                    if (pendingObserver != null) {
                        reportResult.removeObserver(pendingObserver);
                    }
                    // The wrapper is built after the request is subscribed. It checks whether
                    // reportResult already holds a value, which decides whether the first delivery
                    // is skipped.
                    pendingObserver = observeNextReport(reportResult, new ReportSentObserver(animeDetailsActivity, dialog));
                    // Using the activity as the LifecycleOwner means LiveData delivers only while
                    // the activity is active and drops the observer when the activity is
                    // destroyed.
                    reportResult.observe(animeDetailsActivity, pendingObserver);
                }
                break;

            default:
                DetailsPresenter episodesAdapter = (DetailsPresenter) activity;
                AppSettings s = episodesAdapter.settingsProvider;
                Media media = episodesAdapter.media;
                Context context = episodesAdapter.context;
                Episode ep = (Episode) input;
                PlaybackLauncher.startDownload(context, episodeId, media, s, ep, true);
                // dismiss ends the dialog, while the mode 0 path leaves the dialog to
                // ReportSentObserver.
                dialog.dismiss();
                break;
        }
    }

    /**
     * Mode 1 constructor. str fills animeId, which is passed to startDownload.
     */
    private static Observer<Report> observeNextReport(MutableLiveData<Report> liveData, Observer<? super Report> target) {
        // LiveData replays its current value to a new observer. When a value is already held, the
        // first delivery is therefore an old result. Example: after an earlier report, getValue is
        // non-null, so skip starts true, the replayed old Report is dropped and the next posted
        // Report reaches target.
        final boolean skipHeld = liveData.getValue() != null;
        return new Observer<Report>() {
            // Each wrapper has its own flag, so skipping in one wrapper does not affect a later
            // one.
            private boolean skip = skipHeld;

            @Override
            public void onChanged(Report report) {
                if (skip) {
                    skip = false;
                    return;
                }
                // The wrapper removes itself before forwarding, so it passes on at most one Report
                // even if target causes a new value to be posted.
                liveData.removeObserver(this);
                target.onChanged(report);
            }
        };
    }

    /**
     * Mode 1 constructor, built from the episodes presenter with an episode and its string id.
     */
    public ReportClickListener(DetailsPresenter episodesAdapter, String str, Episode episode, Dialog dialog) {
        this.mode = 1;
        this.activity = episodesAdapter;
        this.animeId = str;
        this.input = episode;
        this.dialog = dialog;
    }
}
