package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/* The payment SDK's own card model, for kind 0 (left out below):
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
*/
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import app.ads.MediaPlayGate;
import app.ads.PlayerMediaListAdapter;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util.ToastUtils;

/**
 * Click listener bound to a view holder; the action is selected by {@code b}.
 */
public final class d_2 implements View.OnClickListener {

    public final int b;
    /**
     * Typed as a view holder; each branch casts it to the holder class its kind expects.
     */
    public final RecyclerView.ViewHolder c;
    public final Object d;

    /**
     * Kind comes last in this constructor.
     */
    public d_2(RecyclerView.ViewHolder viewHolder, Object payload, int kind) {
        this.b = kind;
        this.c = viewHolder;
        this.d = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (b) {
            case 0: {
                /* The payment SDK's add-card row (WebAddCardViewHolder), merged into this class; no
                   caller builds this kind, left out:
                WebAddCardViewHolder holder = (WebAddCardViewHolder) c;
                WebAddCardViewHolder.b(holder, (CardUiModel.AddCardUiModel.Web) d, v);
                */
                break;
            }
            default: {
                PlayerMediaListAdapter.MediaListViewHolder holder = (PlayerMediaListAdapter.MediaListViewHolder) c;
                PlayerMediaListAdapter playerMediaListAdapter = holder.owner;
                int checkVipMode = playerMediaListAdapter.settingsProvider.getSettings().getLoginRequired();
                // With login required and no access token the user only gets a message and no
                // fetch is made.
                if (checkVipMode == 1 && playerMediaListAdapter.userSession.getUser().token == null) {
                    EasyPlexMainPlayer easyPlexMainPlayer = playerMediaListAdapter.player;
                    ToastUtils.show(easyPlexMainPlayer, R.string.you_must_be_logged_in_to_watch_the_stream, easyPlexMainPlayer, 0);
                } else {
                    Media multimediaClickListener = (Media) d;
                    // The media is fetched on the io scheduler and handed on the main thread to
                    // MediaPlayGate with this holder.
                    playerMediaListAdapter.streamRepository.fetchMedia(multimediaClickListener.getId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new MediaPlayGate(holder, multimediaClickListener));
                }
                break;
            }
        }
    }
}
