package app.di2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import settings.EditorHolder;

public final class EditorHolderProvider implements jp.d_2 {
    public final jp.e_2 appHolder;

    public EditorHolderProvider(DiModule module, jp.e_2 appHolder) {
        this.appHolder = appHolder;
    }

    @Override
    public final Object get() {
        SharedPreferences s = ((Application) appHolder.a).getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        EditorHolder holder = new EditorHolder(0);
        // The holder gets a new editor, and its writes reach the "Preferences" file only after it
        // is committed or applied.
        holder.editor = s.edit();
        return holder;
    }
}
