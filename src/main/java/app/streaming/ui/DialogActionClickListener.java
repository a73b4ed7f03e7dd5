/*
 * Handles clicks in dialogs and rows of the streaming screens, with three constructors that each
 * fill a different subset of fields and leave the rest null. onClick checks mode first: a mode of
 * zero or more means the four-argument constructor was used, and onModeClick handles the click.
 * Otherwise type picks between sending a report and playing a server link. The report path works
 * with two parts of the activity's view model: an RxJava request with a success consumer built
 * from reportMutableLiveData, and a one-shot observer on that same LiveData that passes the next
 * report value to ReportSentObserver.
 */
package app.streaming.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.criteo.publisher.a1_2;
import com.criteo.publisher.p0_2;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.data.model.report.Report;
import com.torvalix.data.model.upcoming.Upcoming;
import com.torvalix.ui.streaming.StreamingetailsActivity;
import com.torvalix.ui.viewmodels.StreamingDetailViewModel;

import app.ads.ui.RewardedAdHolder;
import app.common.DialogHelper;
import app.common.PlaybackLauncher;
import app.servers.MediaLinksAdapter;
import app.upcoming.UpcomingAdapter;
import helpers.CastSessionHelper;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * The constructor chooses the mode. Type 1 opens a server link from a MediaLinksAdapter row and
 * hides the dialog. Type 0 sends a report containing the text typed into the EditText.
 * The constructor with a mode (the click handler shared by several screens) uses mode instead:
 * mode 0 streams a link for the activity's media, mode 1 starts an upcoming item's trailer,
 * any other mode streams a latest episode.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * type is 1 from the link constructor, 0 from the report constructor and -1 from the mode
     * constructor. It is read only when mode is negative.
     */
    public final int type;
    /**
     * source, value and dialog are null under the mode constructor, and item and extra are null
     * under the other two. Each branch reads only the fields its constructor sets.
     */
    public final Object source;
    public final String value;
    public final Object target;
    public final Dialog dialog;
    public final Object item;
    public final Object extra;
    /** The shared handler's mode; -1 for the two constructors above, which use type. */
    public final int mode;

    public DialogActionClickListener(Dialog dialog, Media media, String value, MediaLinksAdapter.ViewHolder viewHolder) {
        this.type = 1;
        this.source = viewHolder;
        this.value = value;
        this.target = media;
        this.dialog = dialog;
        this.item = null;
        this.extra = null;
        this.mode = -1;
    }

    @Override
    public void onClick(View v) {
        // mode is checked before type because the mode constructor sets type to -1. That value
        // would otherwise reach the default link branch and dereference a null source.
        if (mode >= 0) {
            onModeClick();
            return;
        }
        switch (type) {
            case 0 -> {
                final StreamingetailsActivity activity = (StreamingetailsActivity) source;
                final EditText editText = (EditText) target;
                // When getText returns null, the request is not sent and no observer is
                // registered, so the click has no effect.
                if (editText.getText() != null) {
                    final StreamingDetailViewModel viewModel = activity.streamingDetailViewModel;
                    final String message = editText.getText().toString();
                    final String token = viewModel.sessionManager.getAuth().token;
                    // The access token, value and typed message are passed to report, and the
                    // request runs on the Schedulers.io() scheduler.
                    Observable request = CastSessionHelper.observeOnMain(viewModel.repository.apiRepository.submitReport(token, value, message).subscribeOn(Schedulers.io()));
                    p0_2 onSuccess = new p0_2(viewModel.reportMutableLiveData);
                    a1_2 onError = new a1_2(viewModel, 4);
                    LambdaObserver observer = new LambdaObserver<>(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    request.subscribe(observer);
                    // The request's observer is held in the view model's compositeDisposable
                    // alongside its other subscriptions.
                    viewModel.compositeDisposable.add(observer);
                    // The observer ignores the value already held by the LiveData and removes
                    // itself after the first new report value.
                    MutableLiveData<Report> report = activity.streamingDetailViewModel.reportMutableLiveData;
                    ReportSentObserver sentObserver = new ReportSentObserver(activity, dialog);
                    // The flag is true only while observe runs. LiveData can deliver a value it
                    // already holds to an active owner during observe, and that delivery is
                    // dropped here. For example, a Report left from an earlier submit does not
                    // close the dialog at once.
                    boolean[] registering = {true};
                    report.observe(activity, new Observer<Report>() {
                        @Override
                        public void onChanged(Report value) {
                            if (registering[0]) return;
                            // The observer removes itself before forwarding, so later report
                            // values do not run ReportSentObserver again for this click.
                            report.removeObserver(this);
                            sentObserver.onChanged(value);
                        }
                    });
                    registering[0] = false;
                }
            }
            default -> {
                // Any type other than 0 lands here, including the link constructor's 1. It plays
                // value with the target media through the row adapter's context, then hides the
                // dialog instead of dismissing it.
                PlaybackLauncher.playMedia(((MediaLinksAdapter.ViewHolder) source).getAdapter().context, value, (Media) target);
                dialog.hide();
            }
        }
    }

    public DialogActionClickListener(StreamingetailsActivity activity, EditText editText, String value, Dialog dialog) {
        this.type = 0;
        this.source = activity;
        this.target = editText;
        this.value = value;
        this.dialog = dialog;
        this.item = null;
        this.extra = null;
        this.mode = -1;
    }

    /**
     * mode must be zero or more for onModeClick to run. Each mode expects its own classes for
     * target, item and extra, as cast in onModeClick.
     */
    public DialogActionClickListener(Object target, Object item, Object extra, int mode) {
        super();
        this.mode = mode;
        this.type = -1;
        this.source = null;
        this.value = null;
        this.dialog = null;
        this.target = target;
        this.item = item;
        this.extra = extra;
    }

    /** The shared handler's click, by mode. */
    private void onModeClick() {
        // Mode 0 expects the activity, a link string and a Dialog. Mode 1 expects an upcoming row
        // holder, an Upcoming and a Context. Any other mode expects a rewarded ad activity holder,
        // a LatestEpisodes and a Dialog.
        switch (mode) {
            case 0: {
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                String streamLink = (String) item;
                StreamingetailsActivity api = activity;
                Media currentMedia = activity.media;

                // Unlike LinkClickListener type 0, this call passes null as the fourth argument
                // instead of a StreamSource.
                PlaybackLauncher.playMedia(api, streamLink, currentMedia, null);

                ((Dialog) extra).hide();
                break;
            }
            case 1: {
                UpcomingAdapter.UpcomingViewHolder holder2 = (UpcomingAdapter.UpcomingViewHolder) target;
                Upcoming upcoming = (Upcoming) item;
                String trailerId = upcoming.getTrailerId();

                // A null or empty trailer id shows the no-stream dialog. Otherwise the trailer id
                // is passed both as the second and the last argument, with the holder owner's
                // callbacks.
                if (trailerId != null && !upcoming.getTrailerId().isEmpty()) {
                    PlaybackLauncher.startTrailer(
                            (Context) extra,
                            upcoming.getTrailerId(),
                            upcoming.getTitle(),
                            upcoming.getBackdropPath(),
                            holder2.owner.callbacks,
                            upcoming.getTrailerId());
                } else {
                    DialogHelper.showNoStreamDialog((Context) extra);
                }
                break;
            }
            default: {
                // The launch context is the FragmentActivity held by the holder's owner, and the
                // episode's own link is played.
                RewardedAdHolder.RewardedAdActivityHolder holder = (RewardedAdHolder.RewardedAdActivityHolder) target;
                RewardedAdHolder controller = holder.owner;
                FragmentActivity context = controller.activity;
                LatestEpisodes episode = (LatestEpisodes) item;

                PlaybackLauncher.playLatestEpisode(context, episode.getLink(), episode);

                ((Dialog) extra).hide();
                break;
            }
        }
    }
}
