/*
 * Opens a detail screen for a Media on click, choosing the screen from the media's type string:
 * "anime", "serie" or "movie". Each branch puts the media under the "movie" extra and starts the
 * screen from the adapter's context.
 */
package app.ads.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.animes.AnimeDetailsActivity;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

/**
 * Listener de click que abre la pantalla de detalle
 * correspondiente al tipo de la {@link Media}.
 */
public final class MediaOpenClickListener implements View.OnClickListener{

    public final GenreListAdapter owner;
    public final Media media;

    public MediaOpenClickListener(GenreListAdapter owner, Media media){
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onClick(View v) {
        // Any other type, null included, matches no branch and the click does nothing; equals is
        // called on the literal, so a null type does not throw.
        String type = media.getType();
        if ("anime".equals(type)){
            Intent intent = new Intent(owner.context, AnimeDetailsActivity.class);
            intent.putExtra("movie",media);
            // NEW_TASK lets the start succeed even when the adapter's context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            owner.context.startActivity(intent);
        } else if ("serie".equals(media.getType())) {
            Intent intent = new Intent(owner.context, SerieDetailsActivity.class);
            intent.putExtra("movie",media);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            owner.context.startActivity(intent);
        }else if ("movie".equals(media.getType())) {
            Intent intent = new Intent(owner.context, MovieDetailsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("movie",media);
            owner.context.startActivity(intent);
        }
    }


}
