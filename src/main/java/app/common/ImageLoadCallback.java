/*
 * Glide listener for one ImageView and its URL that adds a log line on success and a fallback
 * image on failure, leaving Glide's own handling in place.
 */
package app.common;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.android.exoplayer2.util.Log;
import com.torvalix.R;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadCallback implements RequestListener<Drawable> {
    public final ImageView imageView;
    public final String imageUrl;

    public ImageLoadCallback(String imageUrl, ImageView imageView) {
        this.imageView = imageView;
        this.imageUrl = imageUrl;
    }

    /**
     * onResourceReady only logs the URL and never touches the view.
     */
    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                         DataSource dataSource, boolean isFirstResource) {
        Log.d("ImageLoading", "Successfully loaded image: " + imageUrl);
        // false tells Glide the event was not consumed, so it still sets the drawable on its
        // target.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                      boolean isFirstResource) {
        // onLoadFailed swaps the view to the bundled placeholder image.
        imageView.setImageResource(R.drawable.media_placeholder);
        // false lets Glide go on to its target's own failure handling after this.
        return false;
    }

}
