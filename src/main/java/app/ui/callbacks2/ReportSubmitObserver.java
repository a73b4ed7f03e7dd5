package app.ui.callbacks2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.applovin.impl.ru_2;
import com.torvalix.R;
import com.torvalix.data.model.report.Report;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for a report submission. A successful result closes the dialog and shows a "report
 * sent" message; a failure shows a message and leaves the dialog open.
 */
public final class ReportSubmitObserver implements Observer {

    public final CommentsFragment.SourceClickHandler handler;
    public final Dialog dialog;

    public ReportSubmitObserver(CommentsFragment.SourceClickHandler sourceClickHandler, Dialog sourceDialog) {
        this.handler = sourceClickHandler;
        this.dialog = sourceDialog;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }

    /**
     * On failure the dialog stays open and a message is shown.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable error) {
        Context context = this.handler.fragment.context;
        Toast.makeText(context, "Report not sent, please try again", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onNext(@NotNull Object result) {
        // A result that is not a Report throws ClassCastException here.
        Report report = (Report) result;
        Dialog dialog = this.dialog;
        dialog.dismiss();
        Context context = this.handler.fragment.context;
        ru_2.g(context, R.string.report_sent, context, 0);
    }

    @Override
    public final void onComplete() {

    }
}
