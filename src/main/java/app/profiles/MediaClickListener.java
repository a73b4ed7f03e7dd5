package app.profiles;

import android.content.Intent;
import android.view.View;

import app.browse.MediaListAdapter;
import app.media.manager.ZalviMexHolder;
import app.model.Profile;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.animes.AnimeDetailsActivity;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One listener class serves two cases chosen by type. The holder and data are cast per case, so a
 * pair that does not match the type throws ClassCastException.
 */
public final class MediaClickListener implements View.OnClickListener {
    public final Object data;
    public final Object holder;
    public final int type;

    public MediaClickListener(int type, Object holder, Object data) {
        this.type = type;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            // Type 0 expects a ProfileViewHolder and a Profile. It deletes by profile id, and
            // ProfileDeleteObserver handles the result.
            case 0:
                ProfilesAdapter.ProfileViewHolder viewHolder = (ProfilesAdapter.ProfileViewHolder) holder;
                ZalviMexHolder apiService = viewHolder.adapter.apiService;
                String profileId = String.valueOf(((Profile) data).getId());
                apiService.remoteRepository.deleteProfile(profileId).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new ProfileDeleteObserver(viewHolder));
                break;
            default:
                MediaListAdapter mediaAdapter = (MediaListAdapter) holder;
                final Media media = ((Media) data);
                // Comparing against the literal avoids a throw on a null type. Any type other than
                // anime, serie or movie does nothing. All three branches pass the media under the
                // key "movie".
                if ("anime".equals(media.getType())) {
                    Intent intent = new Intent(mediaAdapter.application, AnimeDetailsActivity.class);
                    intent.putExtra("movie", media);
                    intent.setFlags(268435456);
                    mediaAdapter.application.startActivity(intent);
                } else if ("serie".equals(media.getType())) {
                    Intent intent = new Intent(mediaAdapter.application, SerieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    intent.setFlags(268435456);
                    mediaAdapter.application.startActivity(intent);
                } else if ("movie".equals(media.getType())) {
                    Intent intent = new Intent(mediaAdapter.application, MovieDetailsActivity.class);
                    intent.setFlags(268435456);
                    intent.putExtra("movie", media);
                    mediaAdapter.application.startActivity(intent);
                }
                break;
        }
    }
}
