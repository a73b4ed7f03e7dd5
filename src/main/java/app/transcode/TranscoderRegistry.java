/*
 * Table of transcoders keyed by source and target class. getTranscoder returns the shared identity
 * transcoder when the resource class already fits the target, or else the first entry that accepts
 * the resource class and produces a fitting class. getTranscoders applies the same matching to
 * list target classes. Both methods lock on the registry.
 */
package app.transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class TranscoderRegistry {
    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> sourceClass;
        public final Class<R> targetClass;
        public final ResourceTranscoder<Z, R> transcoder;
  
        public TranscoderEntry(
            @NonNull final Class<Z> sourceClass,
            @NonNull final Class<R> targetClass,
            @NonNull final ResourceTranscoder<Z, R> transcoder

        ) {
            this.sourceClass = sourceClass;
            this.targetClass = targetClass;
            this.transcoder = transcoder;
        }
    }

    public final ArrayList entries= new ArrayList();

    public TranscoderRegistry() {}

    @NonNull
    public final synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(
        @NonNull final Class<Z> resourceClass,
        @NonNull final Class<R> transcodeClass
    ) {
        // A resource that already is the target type, e.g. a BitmapDrawable asked for as Drawable,
        // needs no conversion.
        if (transcodeClass.isAssignableFrom(resourceClass))
            return (ResourceTranscoder<Z, R>) UnitTranscoder.INSTANCE;

        // Entries are tried in list order and the first match wins, so an earlier, broader entry
        // hides later ones for the same pair.
        for (Object entry0:entries) {
            final var entry= (TranscoderEntry) entry0;
            if (entry.sourceClass.isAssignableFrom(resourceClass)
            &&  transcodeClass.isAssignableFrom(entry.targetClass)) {
                return (ResourceTranscoder<Z, R>) entry.transcoder;
            }
        }
  
        // No match is an error here, while getTranscoders reports the same case as an empty list.
        throw new IllegalArgumentException(
            "No transcoder registered to transcode from "
            +resourceClass
            +" to "
            +transcodeClass
        );
    }
  
    @NonNull
    public final synchronized ArrayList getTranscoders(
        @NonNull final Class resourceClass,
        @NonNull final Class transcodedClass
    ) {
        final ArrayList resultList = new ArrayList();

        // In the direct case the requested class is the only result.
        if (transcodedClass.isAssignableFrom(resourceClass)) {
            resultList.add(transcodedClass);
            return resultList;
        }
  
        for (Object entry0:entries) {
            final var entry= (TranscoderEntry)entry0;
            // The contains check keeps each target class once even when several entries produce
            // it.
            if (entry.sourceClass.isAssignableFrom(resourceClass)
            &&  transcodedClass.isAssignableFrom(entry.targetClass))
                if (!resultList.contains(entry.targetClass))
                    resultList.add(entry.targetClass);
        }
  
        return resultList;
    }
}
