/*
 * Wraps a bitmap resource in a BitmapDrawableResource built with the stored Resources, so a bitmap
 * can be handed out as a BitmapDrawable.
 */
package app.transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bitmap.BitmapDrawableResource;

import options.Options;

import resource.Resource;

public final class BitmapDrawableTranscoder
implements ResourceTranscoder<Bitmap, BitmapDrawable> 
{
    public final Resources resources;

    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        this.resources= resources;
    }

    @Nullable
    @Override
    public final Resource<BitmapDrawable> transcode(@NonNull final Resource<Bitmap> source,
                                                          @NonNull final Options options) {
        // A null source gives null; otherwise the wrapper keeps the source resource itself along
        // with the Resources.
        return source == null ? null :
                                new BitmapDrawableResource(
                                    this.resources,
                                    source
                                );
    }
}
