package app.anime.details;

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
 * Closes the report dialog and confirms once the report is accepted.
 */
public final class ReportSubmitObserver implements Observer {
    public final DetailsPresenter.EpisodeViewHolder holder;
    public final Dialog dialog;

    public ReportSubmitObserver(DetailsPresenter.EpisodeViewHolder holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable subscription) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onNext(@NotNull Object d) {
        Report localesResponse = (Report) d;
        // The report body is not read; any reply counts as success.
        this.dialog.dismiss();
        Context context = this.holder.this$0.context;
        ru_2.g(context, R.string.report_sent, context, 0);
    }
}
