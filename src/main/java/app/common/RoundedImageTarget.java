package app.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

public final class RoundedImageTarget extends l9.b_2 {
    public final Context context;
    public final ImageView imageView;

    /**
     * view goes to the superclass while imageView receives the drawable; the two may be different
     * views.
     */
    public RoundedImageTarget(ImageView view, Context context, ImageView imageView) {
        super(view);
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public final void h(Bitmap resource) {
        Resources resources = context.getResources();
        w3.b_2 drawable = new w3.b_2(resources, resource);
        // Round the drawable into a circle
        drawable.k = true;
        drawable.j = true;
        // Radius is half the smaller of m and l, using integer division: 200 and 121 give 60.
        drawable.g = Math.min(drawable.m, drawable.l) / 2;
        drawable.d.setShader(drawable.e);
        drawable.invalidateSelf();
        imageView.setImageDrawable(drawable);
    }
}
