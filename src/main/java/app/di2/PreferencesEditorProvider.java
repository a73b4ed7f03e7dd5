package app.di2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesEditorProvider implements jp.d_2 {
    public final jp.e_2 appHolder;

    public PreferencesEditorProvider(DiModule module, jp.e_2 appHolder) {
        this.appHolder = appHolder;
    }

    @Override
    public final Object get() {
        // Each call returns a new editor, and its changes reach the file only after the caller
        // commits or applies them.
        SharedPreferences.Editor editor = ((Application) appHolder.a)
                .getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                .edit();
        g4.v0_2.f(editor);
        return editor;
    }
}
