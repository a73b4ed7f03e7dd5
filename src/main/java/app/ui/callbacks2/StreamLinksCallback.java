/*
 * Handles the outcome of a quality lookup for one episode chosen from the comments screen's source
 * list. A successful lookup with a list shows a cancelable AlertDialog of quality labels, whose
 * clicks go to CastDeviceChooserListener. Without success, the player chooser setting decides the
 * next step. A value of 1 opens a bottom dialog with four player rows, each wired to its own
 * listener. Any other value plays the first quality's url with the episode's first stream through
 * the handler's onStreamSelected.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.applovin.adview.c_2;
import com.applovin.impl.ru_2;
import com.google.android.exoplayer2.q0_2;
import com.torvalix.R;

import helpers.DialogWindowHelper;
import app.resolver.ChoiceDialogBuilder;
import quality.QualityOption;
import episodes.Episode;
import app.episodes.StreamItem;

import java.util.ArrayList;

public final class StreamLinksCallback implements ChoiceDialogBuilder.ChoiceDialogListener {
    /**
     * The handler's fragment supplies the context and settings, and its onStreamSelected receives
     * the direct-play case.
     */
    public final CommentsFragment.SourceClickHandler callback;
    /** The same row, as ItemDialogClickListener reads it. */
    public final CommentsFragment.SourceClickHandler holder;
    public final Episode item;
    public final int position;

    public StreamLinksCallback(CommentsFragment.SourceClickHandler sourceClickHandler, Episode episode, int position) {
        this.callback = sourceClickHandler;
        this.holder = sourceClickHandler;
        this.item = episode;
        this.position = position;
    }

    @Override // app.resolver.ChoiceDialogBuilder.ChoiceDialogListener
    public final void onError() {
        Context context = this.callback.fragment.context;
        ru_2.g(context, R.string.error, context, 0);
    }

    @Override // app.resolver.ChoiceDialogBuilder.ChoiceDialogListener
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean success) {
        Episode episode = this.item;
        int i = this.position;
        if (success) {
            if (qualities != null) {
                CharSequence[] charSequenceArr = new CharSequence[qualities.size()];
                for (int index = 0; index < qualities.size(); index++) {
                    charSequenceArr[index] = qualities.get(index).label;
                }
                Context context = this.callback.fragment.context;
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.callback.fragment.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(charSequenceArr, new CastDeviceChooserListener(this, episode, qualities, i));
                builder.show();
            } else {
                // A success flag with a null list goes to the same error call as onError.
                Context context = this.callback.fragment.context;
                ru_2.g(context, R.string.error, context, 0);
            }
        } else if (this.callback.fragment.settingsManager.getSettings().getPlayerChooser() == 1) {
            Context context2 = this.callback.fragment.context;
            Dialog dialog = new Dialog(context2);
            WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(c_2.b(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
            q0_2.d(dialog, layoutParams);
            // These fields change layoutParams after it was built, and take effect on the window
            // only through the setAttributes calls that follow show().
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            View findViewById = (LinearLayout) dialog.findViewById(R.id.vlc);
            View findViewById2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            View findViewById3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            View findViewById4 = (LinearLayout) dialog.findViewById(R.id.webCast);
            // The vlc, mxPlayer and webCast rows share one argument shape (this callback, the
            // qualities, the episode, the dialog and 0). The external player row below takes the
            // position instead.
            findViewById.setOnClickListener(new DialogActionClickListener(this, qualities, episode, dialog, 0));
            findViewById2.setOnClickListener(new MultiActionClickListener2(this, qualities, episode, dialog, 0));
            findViewById4.setOnClickListener(new DialogActionClickListener2(this, qualities, episode, dialog, 0));
            findViewById3.setOnClickListener(new ExternalPlayerClickListener2(i, dialog, this, qualities, this.item));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else {
            // Direct play reads index 0 of both the qualities and the streams, so each list must
            // hold at least one entry.
            this.callback.onStreamSelected(i, qualities.get(0).url, episode, (StreamItem) episode.getStreams().get(0));
        }
    }
}
