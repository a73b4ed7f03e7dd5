/*
 * Handles a pick in an episode's link list, where i is the picked link and position is the
 * episode's stream index. It checks the shared CastContext for a connected session first, then the
 * player-chooser setting, then falls back to EasyPlex playback. That order decides which path wins
 * when several apply. In the chooser sheet, each option listener receives the same index, links,
 * callback, episode and sheet.
 */
package app.anime.details;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import episodes.Episode;
import app.episodes.StreamItem;
import quality.QualityOption;
import app.splash.DialogDismissListener;
import helpers.DialogWindowHelper;
import com.applovin.adview.c_2;
import com.google.android.exoplayer2.q0_2;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.torvalix.R;

import java.util.ArrayList;

public final class StreamSourceDialogListener implements DialogInterface.OnClickListener {
    public final QualityPickerCallback linksListener;

    public final ArrayList links;
    public final int position;
    public final Episode episode;

    public StreamSourceDialogListener(QualityPickerCallback linksListener, Episode source, ArrayList links, int position) {
        this.linksListener = linksListener;
        this.episode = source;
        this.links = links;
        this.position = position;
    }


    @Override
    public final void onClick(DialogInterface dialog, int i) {
        QualityPickerCallback linksListener = this.linksListener;
        DetailsPresenter.EpisodeViewHolder ep = linksListener.viewHolder;
        // The session is read from the shared CastContext on every click, so a session started
        // after the list opened is seen.
        CastSession castSession = CastContext.getSharedInstance(ep.owner.context).getSessionManager().getCurrentCastSession();
        if (castSession != null && castSession.isConnected()) {
            // The cast path reads the link at the clicked index i.
            ep.showQueuePopup3(this.episode, castSession, ((QualityOption) this.links.get(i)).url);


        } else if (ep.owner.settingsProvider.getSettings().getPlayerChooser() == 1) {
            final Dialog dialog2 = new Dialog(ep.owner.context);
            // The returned window feeds createLayoutParams. Size and gravity are set on the params
            // afterwards and applied only after show.
            WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(c_2.b(dialog2, 1, R.layout.dialog_bottom_stream, false), 0);
            q0_2.d(dialog2, layoutParams);
            layoutParams.width = -1;
            layoutParams.height = -1;
            layoutParams.gravity = 80;
            LinearLayout vlcLayout = dialog2.findViewById(R.id.vlc);
            LinearLayout mxPlayerLayout = dialog2.findViewById(R.id.mxPlayer);
            LinearLayout easyplexLayout = dialog2.findViewById(R.id.easyplexPlayer);
            LinearLayout webCastLayout = dialog2.findViewById(R.id.webCast);


            // The VLC, MX Player and web-cast listeners take their arguments in the same order:
            // index, sheet, links, callback, episode.
            vlcLayout.setOnClickListener(new VlcClickListener(i, dialog2, this.links, linksListener, this.episode));
            mxPlayerLayout.setOnClickListener(new MxPlayerClickListener(i, dialog2, this.links, linksListener, this.episode));
            webCastLayout.setOnClickListener(new WebCastClickListener(i, dialog2, this.links, linksListener, this.episode));
            // Only the EasyPlex option also gets position, the stream index.
            easyplexLayout.setOnClickListener(new EpisodeClickListener(linksListener, this.episode, this.position, this.links, i, dialog2));


            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog2, 2));
            dialog2.show();
            dialog2.getWindow().setAttributes(layoutParams);
        } else {
            // position indexes getStreams() while i indexes links; a position past the end of the
            // streams list throws before playback.
            ep.playInEasyPlex(this.position, ((QualityOption) this.links.get(i)).url, this.episode, (StreamItem) this.episode.getStreams().get(this.position));
        }

    }
}
