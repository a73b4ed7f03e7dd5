/*
 * Builds a new EditorHolder on each get call, holding an editor for the application's private
 * Preferences file.
 */
package app.di2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import settings.EditorHolder;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class EditorHolderProvider implements Factory {
    public final InstanceFactory appHolder;

    public EditorHolderProvider(DiModule module, InstanceFactory appHolder) {
        this.appHolder = appHolder;
    }

    @Override
    public final Object get() {
        SharedPreferences s = ((Application) appHolder.get()).getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        EditorHolder holder = new EditorHolder(0);
        // Each call gets its own editor, so changes made through one holder stay pending until
        // that editor commits or applies them.
        holder.editor = s.edit();
        return holder;
    }
}
