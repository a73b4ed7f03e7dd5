/*
 * Supplies a SharedPreferences editor for the application's private Preferences file and throws if
 * the editor is null.
 */
package app.di2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

public final class PreferencesEditorProvider implements Factory {
    public final InstanceFactory appHolder;

    public PreferencesEditorProvider(DiModule module, InstanceFactory appHolder) {
        this.appHolder = appHolder;
    }

    @Override
    public final Object get() {
        // Each call returns a fresh editor, so pending edits from one consumer are not seen
        // through another's editor and are saved only after commit or apply.
        SharedPreferences.Editor editor = ((Application) appHolder.get())
                .getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                .edit();
        Preconditions.checkNotNullFromProvides(editor);
        return editor;
    }
}
