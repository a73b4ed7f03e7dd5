/*
 * Identity transcoder for when no conversion is needed: it returns the same resource object, and
 * one shared INSTANCE serves every type.
 */
package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import options.Options;

import resource.Resource;

public final class UnitTranscoder<Z>
implements ResourceTranscoder<Z, Z> 
{
    public static final UnitTranscoder<?> INSTANCE= new UnitTranscoder<>();
  
    @Nullable
    @Override
    public final Resource<Z> transcode(
        @NonNull final Resource<Z> source,
        @NonNull final Options options
    ) {
        return source;
    }
}
