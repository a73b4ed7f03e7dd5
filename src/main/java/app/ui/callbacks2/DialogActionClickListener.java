/*
 * Handles a click inside a dialog. The action index picks one of five fixed behaviours, and the
 * three Object fields are cast to the types that behaviour expects. Actions 0, 2, 3 and the
 * default all take the URL of the first QualityOption in items, start playback through
 * PlaybackLauncher and hide the dialog. Action 1 sends a report typed into an EditText, for the
 * episode id in payload, through the series view model. It then waits for the next change of the
 * view model's report LiveData before passing the result and the dialog to ReportSentObserver.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.ads.ui.EpisodeDetailController;
import app.common.PlaybackLauncher;
import tf.HomeContent;
import app.dialogs.actions.CastStreamResolveCallback;
import app.observers.MediaObserver;
import app.dialogs.actions.StreamResolveCallback;
import episodes.Episode;
import quality.QualityOption;
import settings.AppSettings;
import seasons.MediaSource2;
import helpers.CastSessionHelper;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.report.Report;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;
import com.torvalix.ui.viewmodels.SerieDetailViewModel;

import java.util.ArrayList;
import java.util.Objects;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Click listener for dialog actions such as stream choices and reports.
 */
public final class DialogActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; the types held by target, items and payload depend on it, and
     * a mismatch only fails, with ClassCastException, when the click happens.
     */
    public final int action;
    public final Object target;
    public final Object items;
    public final Object payload;
    public final Dialog dialog;

    /**
     * action comes last here but is assigned first; callers must pass it in this argument order.
     */
    public DialogActionClickListener(Object target, Object items, Object payload,
                                     Dialog dialog, int action) {
        this.action = action;
        this.target = target;
        this.items = items;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Object payload = this.payload;
        Object items = this.items;
        Object target = this.target;

        switch (action) {
            case 0: {
                StreamLinksCallback callback = (StreamLinksCallback) target;
                // Only the first quality option is used; an empty list throws
                // IndexOutOfBoundsException.
                String url = ((QualityOption) ((ArrayList) items).get(0)).url;
                Context context = callback.callback.fragment.context;
                AppSettings settings = callback.callback.fragment.settings;
                PlaybackLauncher.playEpisode(context, url, (Episode) payload);
                // hide() makes the dialog invisible without dismissing it.
                dialog.hide();
                break;
            }
            case 1: {
                int stateVal = SerieDetailsActivity.initialState;
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                activity.getClass();
                EditText editText = (EditText) items;
                editText.getText();

                // An EditText with no text still returns an Editable, so an empty field passes and
                // an empty issue string is sent.
                if (editText.getText() != null) {
                    SerieDetailViewModel viewModel = activity.viewModel;
                    String issue = editText.getText().toString();
                    // Reads the user id from the current session, so this path needs getAuth() to
                    // return an object.
                    String userId = viewModel.sessionManager.getAuth().id;
                    String episodeId = (String) payload;

                    // The report request is subscribed on the io scheduler and then passed through
                    // CastSessionHelper.observeOnMain before anything subscribes.
                    Observable request = CastSessionHelper.observeOnMain(
                            viewModel.repository.apiService.sendReport(userId, episodeId, issue)
                                    .subscribeOn(Schedulers.io()));
                    MutableLiveData<Report> report = viewModel.report;
                    Objects.requireNonNull(report);
                    com.criteo.publisher.p0_2 onSuccess = new com.criteo.publisher.p0_2(report);
                    com.renlarix.sdk.z_2 onFailure = new com.renlarix.sdk.z_2(viewModel, 2);
                    // Success and failure go to the two consumers built above; completion and
                    // subscription use empty handlers.
                    LambdaObserver reportObserver = new LambdaObserver<>(onSuccess, onFailure, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    request.subscribe(reportObserver);
                    // Adding the observer to compositeDisposable lets the view model cancel the
                    // request when it clears that container.
                    viewModel.compositeDisposable.add(reportObserver);

                    // Registered after the request starts. The observer ignores the value already
                    // held by the LiveData and removes itself after the first new report value.
                    ReportSentObserver sentObserver = new ReportSentObserver(activity, dialog);
                    // A one-element array lets the anonymous observer read a flag that changes
                    // after it is created. When the activity is started, observe() can deliver the
                    // current value during the call itself; the flag is true only for that call,
                    // so such a delivery is skipped.
                    boolean[] registering = {true};
                    report.observe(activity, new Observer<Report>() {
                        @Override
                        public void onChanged(Report value) {
                            if (registering[0]) return;
                            // Removing before forwarding means ReportSentObserver runs at most
                            // once for this click.
                            report.removeObserver(this);
                            sentObserver.onChanged(value);
                        }
                    });
                    registering[0] = false;
                }
                break;
            }
            case 2: {
                // The cast callback's fragment activity starts Media playback with the first
                // option's URL.
                String url = ((QualityOption) ((ArrayList) items).get(0)).url;
                FragmentActivity activity = ((CastStreamResolveCallback) target).owner.parent.fragment.activity;
                PlaybackLauncher.playMedia(activity, url, (Media) payload);
                dialog.hide();
                break;
            }
            case 3: {
                StreamResolveCallback optionsCallback = (StreamResolveCallback) target;
                MediaObserver observer = optionsCallback.observer;
                FragmentActivity activity = observer.parent.fragment.activity;
                String url = ((QualityOption) ((ArrayList) items).get(0)).url;
                // Plays the first entry of HomeContent.episodes(); an empty list throws before the
                // dialog is hidden.
                Episode episode = (Episode) (((HomeContent) payload).episodes().get(0));
                AppSettings settings = observer.parent.fragment.settings;
                PlaybackLauncher.playEpisode(activity, url, episode);
                dialog.hide();
                break;
            }
            // Covers every action other than 0 to 3.
            default: {
                EpisodeDetailController.EpisodeListOwner.StreamSourceCallback2 callback =
                        (EpisodeDetailController.EpisodeListOwner.StreamSourceCallback2) target;
                String url = ((QualityOption) ((ArrayList) items).get(0)).url;
                Media media = (Media) payload;
                // Both the first season and its episode list must be non-empty; this episode is
                // played with the controller's settings.
                Episode firstEpisode = (Episode) (((MediaSource2) (media.getSeasons().get(0))).getEpisodes().get(0));
                Context context = callback.owner.controller.context;
                AppSettings settings = callback.owner.controller.settings;
                PlaybackLauncher.playEpisodeWithSettings(context, url, firstEpisode, settings);
                dialog.hide();
                break;
            }
        }
    }
}
