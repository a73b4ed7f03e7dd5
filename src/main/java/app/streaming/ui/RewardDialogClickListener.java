package app.streaming.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.torvalix.data.model.report.Report;
import com.torvalix.ui.streaming.StreamingetailsActivity;
import com.torvalix.ui.viewmodels.StreamingDetailViewModel;

import helpers.CastSessionHelper;
import io.reactivex.schedulers.Schedulers;

/**
 * The send button of a live stream's report dialog: posts the typed text as a report on the
 * stream, and {@link ReportSentObserver} closes the dialog once the server has it.
 */
public final class RewardDialogClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final EditText input;
    public final String name;
    public final Dialog dialog;

    public RewardDialogClickListener(StreamingetailsActivity activity, EditText input, String name, Dialog dialog) {
        this.activity = activity;
        this.input = input;
        this.name = name;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (input.getText() == null) {
            return;
        }
        StreamingDetailViewModel viewModel = activity.streamingDetailViewModel;
        viewModel.disposables.add(CastSessionHelper.observeOnMain(viewModel.repository.apiRepository
                .sendReport(viewModel.sessionManager.getSettings().token, name, input.getText().toString())
                .subscribeOn(Schedulers.io())).subscribe(viewModel.report::setValue, Throwable::printStackTrace));
        // The observer ignores the value already held by the LiveData and removes itself after
        // the first new report value.
        MutableLiveData<Report> report = viewModel.report;
        ReportSentObserver sentObserver = new ReportSentObserver(activity, dialog);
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
