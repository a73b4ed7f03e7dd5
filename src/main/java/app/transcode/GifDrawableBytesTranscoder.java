/*
 * Pulls the encoded GIF data behind a GifDrawable out as a byte array, reading the decoder's
 * buffer through state.frameLoader.decoder.data.
 */
package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bytes.BytesResource;

import gif.GifDrawable;

import util.ByteBufferUtil;

import options.Options;

import resource.Resource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class GifDrawableBytesTranscoder
implements ResourceTranscoder<GifDrawable, byte[]> 
{
    @Nullable
    @Override
    public final Resource<byte[]> transcode(@NonNull final Resource<GifDrawable> source,
                                            @NonNull final Options options) {
        final GifDrawable drawable= source.get();
        final ByteBuffer buf=
                drawable.state.frameLoader.decoder.data.asReadOnlyBuffer();

        final ByteBufferUtil.SafeArray safeArray;
        if (!buf.isReadOnly() && buf.hasArray()) {
            safeArray= new ByteBufferUtil.SafeArray(buf.array(), buf.arrayOffset(), buf.limit());
        } else {
            safeArray= null;
        }

        final byte[] bytes;
        // The backing array is only reused when it covers the whole buffer.
        if (safeArray != null
        &&  safeArray.offset == 0
        &&  safeArray.limit == safeArray.data.length) {
            bytes= buf.array();
        } else {
            // Copying from another read-only view leaves the decoder's own position alone.
            // Resetting position to 0 makes get fill the array from the start of the data up to
            // limit.
            final ByteBuffer copy= buf.asReadOnlyBuffer();
            bytes= new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(bytes);
        }
            
        return new BytesResource(bytes);
    }
}
