/*
 * Callback that receives the quality list loaded for one episode source and picks how to play it.
 * With a single quality it casts to a connected session, opens a bottom player-picker dialog when
 * the player setting is 1, or streams directly. With several qualities it shows a selection dialog
 * that is handled by StreamOptionListener. A null list or a load error passes the error string to
 * ru_2.g. The holder supplies the fragment, activity and settings, and every click listener gets
 * this object back so it can reach them.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.ru_2;
import com.google.android.gms.cast.framework.CastSession;
import com.torvalix.R;

import java.util.ArrayList;

import episodes.Episode;
import app.episodes.StreamItem;
import app.resolver.ChoiceDialogBuilder;
import quality.QualityOption;
import androidx.appcompat.app.AlertDialog;

public final class ActionHolder implements ChoiceDialogBuilder.ChoiceDialogListener {
    public final CommentsFragment.SourceClickHandler holder;
    /** The same row holder, under the name the player-choice listeners read. */
    public final CommentsFragment.SourceClickHandler owner;
    public final Episode episode;
    /**
     * Index into the episode's stream list, used for direct playback and handed to the picker and
     * selection listeners.
     */
    public final int position;
    public final CastSession castSession;

    public ActionHolder(int position, CommentsFragment.SourceClickHandler holder, CastSession castSession, Episode episode) {
        this.holder = holder;
        this.owner = holder;
        this.episode = episode;
        this.position = position;
        this.castSession = castSession;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        // Casting and direct streaming both read qualities.get(0), so this branch needs a
        // non-empty list.
        if (!multipleQualities) {
            // A session is used only when it exists and is connected; otherwise playback stays on
            // the device.
            if (this.castSession != null && this.castSession.isConnected()) {
                this.holder.startCasting(this.episode, this.castSession, qualities.get(0).url);
            } else {
                // A player setting of 1 opens the picker dialog, and any other value, such as 0 or
                // 2, streams straight away.
                boolean vlcPlayer = this.holder.fragment.settings.getSettings().getPlayerChooser() == 1;
                if (vlcPlayer) {
                    Dialog dialog = new Dialog(this.holder.fragment.activity);
                    WindowManager.LayoutParams lp = helpers.DialogWindowHelper.createLayoutParams(com.applovin.adview.c_2.b(dialog, 1,
                            R.layout.dialog_bottom_stream, false), 0);
                    com.google.android.exoplayer2.q0_2.d(dialog, lp);
                    // The params are adjusted after being passed to q0_2.d and applied again with
                    // setAttributes after show, so the bottom, full-width and full-height values
                    // apply to the shown window.
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlc = dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout webCast = dialog.findViewById(R.id.webCast);
                    LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                    // Each picker row gets its own listener that carries this holder, the
                    // qualities and the dialog, so the row's handler has the data and the dialog
                    // it acts on.
                    vlc.setOnClickListener(new ActionClickListener4(this, qualities, this.episode, dialog, 0));
                    mxPlayer.setOnClickListener(new ActionDialogClickListener(this, qualities, this.episode, dialog, 0));
                    webCast.setOnClickListener(new ShareDialogClickListener(this, qualities, this.episode, dialog, 0));
                    easyplexPlayer.setOnClickListener(new MultiActionClickListener4(this, this.episode, this.position, qualities, dialog, 0));
                    View btClose = dialog.findViewById(R.id.bt_close);
                    btClose.setOnClickListener(new DialogDismissListener2(dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                } else {
                    // The entry at position is cast to StreamItem, so an entry of another type
                    // throws ClassCastException.
                    this.holder.startStream(this.position, qualities.get(0).url, this.episode, (StreamItem) this.episode.getStreams().get(this.position));
                }
            }
        } else if (qualities != null) {
            // Names are copied in list order, so the index the dialog reports points back to the
            // same QualityOption.
            CharSequence[] names = new CharSequence[qualities.size()];

            for(int i = 0; i < qualities.size(); ++i) {
                names[i] = qualities.get(i).quality;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(this.holder.fragment.activity, R.style.MyAlertDialogTheme);
            builder.setTitle(this.holder.fragment.activity.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(names, new StreamOptionListener(this, this.episode, qualities, this.position, 0));
            builder.show();
        } else {
            // Reached when several qualities were flagged but the list is null; it makes the same
            // call as onError.
            Context context = this.holder.fragment.activity;
            ru_2.g(context, R.string.error, context, 0);
        }

    }

    @Override
    public final void onError() {
        Context context = this.holder.fragment.activity;
        ru_2.g(context, R.string.error, context, 0);
    }
}
