package settings;

import android.content.SharedPreferences;

/**
 * An editor of the "Preferences" file, as EditorHolderProvider builds it (kind 0). The component
 * does not use that provider, so nothing reads it.
 */
public final class EditorHolder {
    public final int kind;
    public SharedPreferences.Editor editor;

    public EditorHolder(int kind) {
        this.kind = kind;
    }
}
