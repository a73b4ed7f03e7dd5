/*
 * Handles a tap on one choice in a dialog and then hides that dialog, with the action fixed by the
 * constructor used. The quality-list constructor sets type 0 and launches the URL of the chosen
 * QualityOption through PlaybackLauncher.startMxPlayer for an Episode. The cast constructor sets
 * type 1 and hands the index, LatestEpisodes and code string to
 * CastPlayerController.AnimeItemHolder.playLatestEpisode. The Object fields hold different types
 * for each type, so each case casts them back.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.model.episode.LatestEpisodes;

import app.ads.ui.CastPlayerController;
import app.common.PlaybackLauncher;
import episodes.Episode;
import settings.AppSettings;
import quality.QualityOption;

import java.util.ArrayList;

public final class ActionClickListener5 implements View.OnClickListener {

    /**
     * Holds the Episode for type 0 and the cast code String for type 1.
     */
    private final Object episode;
    private final Object owner;
    private final Object items;
    private final Dialog dialog;
    private final int position;
    private final int type;

    public ActionClickListener5(StreamSelectCallback b1, ArrayList<QualityOption> options, int position, Episode episode, Dialog dialog) {
        this.type = 0;
        this.owner = b1;
        this.items = options;
        this.position = position;
        this.episode = episode;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View v) {
        // Any type other than 0 takes the cast path; only the second constructor sets such a value
        // (1).
        switch (type) {

            case 0:
                CommentsFragment.SourceClickHandler b1 = ((StreamSelectCallback) owner).owner;
                // position indexes the options list, so a position outside it throws
                // IndexOutOfBoundsException before anything is launched or hidden.
                String url = ((ArrayList<QualityOption>) items).get(position).url;
                AppSettings settings = b1.host.settings;
                PlaybackLauncher.startMxPlayer(b1.host.context, url, (Episode) episode);

                dialog.hide();
                break;

            default:
                CastPlayerController.AnimeItemHolder folder = (CastPlayerController.AnimeItemHolder) owner;
                LatestEpisodes latestEpisodes = (LatestEpisodes) items;
                String castCode = (String) episode;
                folder.playLatestEpisode(position, latestEpisodes, castCode);
                dialog.hide();
                break;
        }
    }


    public ActionClickListener5(CastPlayerController.AnimeItemHolder castHandler, LatestEpisodes anime, String castCode, int castPosition, Dialog dialog) {
        this.type = 1;
        this.owner = castHandler;
        this.items =anime;
        this.episode = castCode;
        this.position = castPosition;
        this.dialog = dialog;
    }
}
