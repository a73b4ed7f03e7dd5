package app.anime.details;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.ru_2;
import com.torvalix.R;
import com.torvalix.data.model.report.Report;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Closes the report dialog and confirms once the report is accepted.
 * The holder is the episode row the report came from (an anime or a series episode); its context
 * shows the toast.
 */
public final class ReportSubmitObserver implements Observer {
    public final RecyclerView.ViewHolder holder;
    public final Dialog dialog;

    public ReportSubmitObserver(RecyclerView.ViewHolder holder, Dialog dialog) {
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
        Context context = this.holder.itemView.getContext();
        Toast.makeText(context, "Report not sent, please try again", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onNext(@NotNull Object d) {
        Report localesResponse = (Report) d;
        // The report body is not read; any reply counts as success.
        this.dialog.dismiss();
        Context context = this.holder.itemView.getContext();
        ru_2.g(context, R.string.report_sent, context, 0);
    }
}
