/*
 * Converts a resource of type Z into one of type R using the given options; the result may be
 * null.
 */
package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import options.Options;

import resource.Resource;

public interface ResourceTranscoder<Z, R>
{
    @Nullable
    Resource<R> transcode(
        @NonNull final Resource<Z> source,
        @NonNull final Options options
    );
}
