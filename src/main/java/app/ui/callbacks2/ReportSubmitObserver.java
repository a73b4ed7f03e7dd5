package app.ui.callbacks2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;

import com.applovin.impl.ru_2;
import com.torvalix.R;
import com.torvalix.data.model.report.Report;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for a report submission. Only a successful result has an effect: the dialog closes and
 * a "report sent" message is shown.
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
     * Errors are ignored, so on failure the dialog stays open and nothing is shown.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable error) {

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
