/*
 * Glide target that displays each loaded bitmap as a circular drawable.
 */
package app.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

public final class RoundedImageTarget extends BitmapImageViewTarget {
    public final Context context;
    public final ImageView imageView;

    /**
     * Glide tracks view, but setResource draws into imageView; if the two differ, the circle
     * appears in imageView.
     */
    public RoundedImageTarget(ImageView view, Context context, ImageView imageView) {
        super(view);
        this.context = context;
        this.imageView = imageView;
    }

    /**
     * Replaces the parent's plain setImageBitmap; context's Resources give the drawable the screen
     * density.
     */
    @Override
    public final void setResource(Bitmap resource) {
        Resources resources = context.getResources();
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(resources, resource);
        // Round the drawable into a circle
        drawable.setCircular(true);
        imageView.setImageDrawable(drawable);
    }
}
