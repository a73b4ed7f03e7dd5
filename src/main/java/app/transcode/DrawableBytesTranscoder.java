/*
 * Converts a drawable resource to bytes by choosing a delegate from the drawable's runtime type. A
 * BitmapDrawable's bitmap is wrapped with the pool and passed to the bitmap transcoder; a
 * GifDrawable goes to the GIF transcoder; anything else gives null. The pool and both delegates
 * come from the constructor and serve every call.
 */
package app.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bitmap.BitmapResource;

import gif.GifDrawable;

import options.Options;

import resource.Resource;

import pool.BitmapPool;

public final class DrawableBytesTranscoder
implements ResourceTranscoder<Drawable, byte[]> 
{
    public final BitmapPool bitmapPool;
	public final BitmapBytesTranscoder bytesTranscoder;
	public final GifDrawableBytesTranscoder gifTranscoder;

    public DrawableBytesTranscoder(
        @NonNull final BitmapPool bitmapPool,
        @NonNull final BitmapBytesTranscoder bitmapTranscoder,
        @NonNull final GifDrawableBytesTranscoder gifTranscoder
    ) {
        this.bitmapPool     = bitmapPool;
        this.bytesTranscoder = bitmapTranscoder;
        this.gifTranscoder  = gifTranscoder;
    }

    @Nullable
    @Override
    public final Resource<byte[]> transcode(
        @NonNull final Resource<Drawable> source,
        @NonNull final Options options
    ) {
        final Drawable drawable=
                source.get();

        if (drawable instanceof BitmapDrawable) {
            final Bitmap bitmap= ((BitmapDrawable) drawable).getBitmap();
            // The bitmap transcoder recycles the wrapper it receives, not the drawable resource
            // passed in here.
            final BitmapResource target = BitmapResource.obtain(bitmap, bitmapPool);
            final Resource<byte[]> result = this.bytesTranscoder.transcode(target, options);
            return result;
        } else
        if (drawable instanceof GifDrawable) {
            // The double cast only changes the generic type; the instanceof check above is what
            // makes treating source as a GifDrawable resource valid.
            return this.gifTranscoder.transcode((Resource<GifDrawable>) (Resource) source, options);
        }

        // A null drawable or any other drawable type fails both checks and ends here.
        return null;
    }
}
