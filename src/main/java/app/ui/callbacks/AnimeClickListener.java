/*
 * Handles a click on a list row in one of two ways chosen by type: type 0 requests the details of
 * the Animes item by its id and hands them to AnimeDetailsObserver, and any other type opens the
 * stream of a Featured item through FeaturedClickCallback unless login is required and the user
 * has no token. The holder and the item must match the type, because both are cast without checks.
 */
package app.ui.callbacks;

import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.iy_2;
import com.torvalix.R;
import com.torvalix.data.local.entity.Animes;
import com.torvalix.data.model.featureds.Featured;

import app.media.manager.MediaManager;
import app.ads.ui.EpisodeDetailController;
import app.ads.ui.FeaturedClickCallback;

import helpers.CastSessionHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class AnimeClickListener implements View.OnClickListener {
    /**
     * 0 selects the anime-details branch; every other value selects the featured-stream branch.
     */
    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final Parcelable item;

    public AnimeClickListener(RecyclerView.ViewHolder holder, Parcelable item, int type) {
        this.type = type;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                AnimeAdapter.AnimeViewHolder viewHolder = (AnimeAdapter.AnimeViewHolder) holder;
                // Anime details are subscribed on scheduler b. AnimeDetailsObserver receives them
                // through AndroidSchedulers.mainThread().
                viewHolder.owner.repository.getAnimeDetails(((Animes) item).getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsObserver(viewHolder));
                return;
            default:
                EpisodeDetailController.EpisodeListOwner listOwner = (EpisodeDetailController.EpisodeListOwner) holder;
                EpisodeDetailController controller = listOwner.owner;
                // The request is blocked only when the login-required setting is exactly 1 and the
                // signed-in user has no token; the message resource then goes to iy_2.d and
                // nothing is fetched.
                if (controller.settingsManager.getSettings().getLoginRequired() == 1 && controller.authManager.getUser().token == null) {
                    FragmentActivity activity = controller.activity;
                    iy_2.d(activity, R.string.you_must_be_logged_in_to_watch_the_stream, activity, 0);
                } else {
                    MediaManager mediaManager = controller.mediaManager;
                    String featuredId = String.valueOf(((Featured) item).getStreamId());
                    // The request carries the token from the settings, not the user token checked
                    // above.
                    String accessToken = controller.settingsManager.getSettings().token;
                    CastSessionHelper.observeOnMain(mediaManager.apiRepository.getStreamingDetail(featuredId, accessToken).subscribeOn(Schedulers.io())).subscribe(new FeaturedClickCallback(listOwner));
                }
                return;
        }
    }
}
