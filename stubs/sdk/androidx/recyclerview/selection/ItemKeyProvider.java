package androidx.recyclerview.selection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Stand-in for AndroidX recyclerview-selection's ItemKeyProvider (not served by Maven Central):
 * maps a list position to its selection key and back.
 */
public abstract class ItemKeyProvider<K> {

    public static final int SCOPE_MAPPED = 0;
    public static final int SCOPE_CACHED = 1;

    protected ItemKeyProvider(int scope) {
    }

    @Nullable
    public abstract K getKey(int position);

    public abstract int getPosition(@NonNull K key);
}
