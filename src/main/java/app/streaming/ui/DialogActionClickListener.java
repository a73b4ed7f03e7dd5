package app.streaming.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.criteo.publisher.a1_2;
import com.criteo.publisher.p0_2;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.streaming.StreamingetailsActivity;
import com.torvalix.ui.viewmodels.StreamingDetailViewModel;

import app.common.PlaybackLauncher;
import app.servers.MediaLinksAdapter;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * The constructor chooses the mode. Type 1 opens a server link from a MediaLinksAdapter row and
 * hides the dialog. Type 0 sends a report containing the text typed into the EditText.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object source;
    public final String value;
    public final Object target;
    public final Dialog dialog;

    public DialogActionClickListener(Dialog dialog, Media media, String value, MediaLinksAdapter.ViewHolder viewHolder) {
        this.type = 1;
        this.source = viewHolder;
        this.value = value;
        this.target = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0 -> {
                final StreamingetailsActivity activity = (StreamingetailsActivity) source;
                final EditText editText = (EditText) target;
                // Nothing is sent when the text is null. An empty string is still sent as the
                // message.
                if (editText.getText() != null) {
                    final StreamingDetailViewModel viewModel = activity.streamingDetailViewModel;
                    final String message = editText.getText().toString();
                    final String token = viewModel.tokenManager.getUser().token;
                    // The access token, value and typed message are passed to report, and the
                    // request runs on the Schedulers.io() scheduler.
                    Observable request = c4.e_2.f(viewModel.mediaRepository.requestInterface.report(token, value, message).subscribeOn(Schedulers.io()));
                    p0_2 onSuccess = new p0_2(viewModel.reportMutableLiveData);
                    a1_2 onError = new a1_2(viewModel, 4);
                    LambdaObserver observer = new LambdaObserver<>(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    request.subscribe(observer);
                    viewModel.compositeDisposable.add(observer);
                    // The activity is the lifecycle owner, so this observer stops receiving
                    // updates once the activity is destroyed.
                    activity.streamingDetailViewModel.reportMutableLiveData.observe(activity, new ReportObserver(activity, dialog));
                }
            }
            default -> {
                PlaybackLauncher.playMedia(((MediaLinksAdapter.ViewHolder) source).getAdapter().context, value, (Media) target);
                // hide() keeps the dialog instance, whereas dismiss() would tear it down.
                dialog.hide();
            }
        }
    }

    /**
     * In report mode, value is passed to report and dialog is handed to ReportObserver.
     */
    public DialogActionClickListener(StreamingetailsActivity activity, EditText editText, String value, Dialog dialog) {
        this.type = 0;
        this.source = activity;
        this.target = editText;
        this.value = value;
        this.dialog = dialog;
    }
}
