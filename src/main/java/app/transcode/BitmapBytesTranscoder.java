/*
 * Compresses a bitmap resource into a byte-array resource. The only constructor fixes the format
 * to JPEG and quality to 100, so every result uses those settings.
 */
package app.transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bytes.BytesResource;

import options.Options;

import resource.Resource;

import java.io.ByteArrayOutputStream;

public final class BitmapBytesTranscoder
implements ResourceTranscoder<Bitmap, byte[]> 
{
    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapBytesTranscoder() {
        this.format  = Bitmap.CompressFormat.JPEG;
        this.quality = 100;
    }

    @Nullable
    @Override
    public final Resource<byte[]> transcode(
        @NonNull final Resource<Bitmap> source,
        @NonNull final Options options
    ) {
        final ByteArrayOutputStream os= new ByteArrayOutputStream();
        final Bitmap bitmap= source.get();
        bitmap.compress(
            this.format,
            this.quality,
            os
        );
        // The source is recycled right after compression; the result holds only the array copied
        // out by toByteArray.
        source.recycle();
        return new BytesResource(os.toByteArray());
    }
}
