package app.common;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.android.exoplayer2.util.Log;
import com.torvalix.R;

public final class ImageLoadCallback implements k9.f_2<Drawable> {
    public final ImageView imageView;
    public final String imageUrl;

    public ImageLoadCallback(String imageUrl, ImageView imageView) {
        this.imageView = imageView;
        this.imageUrl = imageUrl;
    }

    /**
     * b only logs the URL and never touches the view.
     */
    @Override
    public final void b(Drawable resource) {
        Log.b("ImageLoading", "Successfully loaded image: " + imageUrl);
    }

    @Override
    public final void a() {
        // a swaps the view to the bundled placeholder image.
        imageView.setImageResource(R.drawable.media_placeholder);
    }

}
