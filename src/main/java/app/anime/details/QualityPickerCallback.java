/*
 * Turns the qualities resolved for an episode stream into a playback choice. With several
 * qualities it shows a selection dialog whose pick goes to StreamSourceDialogListener; with one it
 * casts it when a Cast session is connected, otherwise it opens a bottom sheet of player buttons
 * or plays directly in the in-app player, depending on the player chooser setting. The row holder
 * and its presenter supply the context, the settings and the playback methods used on these paths.
 */
package app.anime.details;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import episodes.Episode;
import quality.QualityOption;
import app.episodes.StreamItem;
import app.resolver.ChoiceDialogBuilder;
import app.ui.callbacks2.DialogDismissListener3;
import helpers.DialogWindowHelper;

import com.applovin.adview.c_2;
import com.applovin.impl.ru_2;
import com.google.android.exoplayer2.q0_2;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.torvalix.R;

import java.util.ArrayList;

public final class QualityPickerCallback implements ChoiceDialogBuilder.ChoiceDialogListener {

    /**
     * Supplies episodesAdapter, which gives the context and settings, and the playback methods
     * used on the single-quality paths.
     */
    public final DetailsPresenter.EpisodeViewHolder adapter;

    /** The same row, as the server dialog's play buttons read it. */
    public final DetailsPresenter.EpisodeViewHolder viewHolder;

    public final Episode item;

    /**
     * Index into the item's stream list; the direct-play branch reads the StreamItem at this
     * index.
     */
    public final int position;

    public QualityPickerCallback(DetailsPresenter.EpisodeViewHolder adapter, Episode item, int position) {
        this.adapter = adapter;
        this.viewHolder = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> list, boolean multipleQualities) {

        DetailsPresenter.EpisodeViewHolder holder = adapter;
        if (multipleQualities) {
            // A null list with multiple qualities shows the error toast instead of a dialog.
            if (list != null) {
                // One label per option in list order, so the index the dialog reports matches the
                // index in list.
                CharSequence[] movies = new CharSequence[list.size()];

                for (int size = 0; size < list.size(); ++size) {
                    movies[size] = list.get(size).label;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(holder.episodesAdapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.episodesAdapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(movies, new StreamSourceDialogListener(this, item, list, position));
                builder.show();
            } else {
                Context context = holder.episodesAdapter.context;
                ru_2.g(context, R.string.error, context, Toast.LENGTH_SHORT);
            }
        } else {
            // Cast state is checked only on the single-quality path; multiple qualities always go
            // through the picker first.
            CastSession currentCastSession = CastContext.getSharedInstance(holder.episodesAdapter.context).getSessionManager().getCurrentCastSession();

            if (currentCastSession != null && currentCastSession.isConnected()) {
                // Casting uses the first, and here only, quality in the list.
                int qualityIndex = 0;
                holder.showQueuePopup3(item, currentCastSession, list.get(qualityIndex).url);
            } else {
                DetailsPresenter episodesAdapter = holder.episodesAdapter;
                // A setting of 1 opens the player picker sheet; any other value plays the first
                // quality in the in-app player straight away.
                if (episodesAdapter.settingsProvider.getSettings().getPlayerChooser() == 1) {
                    Dialog dialog = new Dialog(episodesAdapter.context);
                    WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(c_2.b(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                    q0_2.d(dialog, params);
                    // Overrides the helper's attributes so the sheet sits at the bottom and fills
                    // the screen in both directions.
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;

                    LinearLayout vlc = dialog.findViewById(R.id.vlc);
                    LinearLayout mx = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplex = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webcast = dialog.findViewById(R.id.webCast);

                    // Each button's listener receives the quality list, the episode and the
                    // dialog; the in-app player button also gets the row position.
                    vlc.setOnClickListener(new ServerPlayClickListener(this, list, item, dialog));
                    mx.setOnClickListener(new AltServerPlayClickListener(this, list, item, dialog));
                    webcast.setOnClickListener(new SingleDownloadClickListener(this, list, item, dialog));
                    easyplex.setOnClickListener(new EpisodeMenuClickListener(this.position, dialog, list, this, item));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener3(dialog, 1));
                    dialog.show();
                    // The attributes are applied once the dialog is showing.
                    dialog.getWindow().setAttributes(params);

                } else {
                    QualityOption option = list.get(0);
                    // The stream list entry at position is cast to StreamItem, so position must be
                    // a valid index into item.getStreams().
                    StreamItem stream = (StreamItem) item.getStreams().get(position);
                    holder.playInEasyPlex(position, option.url, item, stream);
                }

            }
        }
    }

    @Override
    public final void onError() {
        Context context = adapter.episodesAdapter.context;
        // Any resolver error ends in the same short error toast, with no retry.
        ru_2.g(context, R.string.error, context, Toast.LENGTH_SHORT);
    }
}
