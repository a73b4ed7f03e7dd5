/*
 * Adapts one stored source object to several callback interfaces. The kind picks how accept treats
 * that object, and observePreferences turns an AppPreferences source into a stream of changed
 * keys.
 */
package app.prefs;

import actions.ActionDisposable;

import androidx.lifecycle.q0_2;

import app.browser.BookmarksFragment;

import com.applovin.impl.bi_2;
import com.applovin.impl.o8;
import com.applovin.impl.zh_2;
import com.torvalix.data.model.credits.Cast;

import consumers.ValueConsumer;

import disposables.DisposableContainer;
import disposables.Disposables;

import functions.ActionConsumer;

import java.util.List;

import observable.CreateObservable;

import reactive.EmitterSource;

public final class PreferenceBinder implements EmitterSource, zh_2.a_2, ValueConsumer, ActionConsumer {
    public final int kind;
    public final Object source;

    public PreferenceBinder(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public zh_2 a() {
        return bi_2.b_2.b((o8) source);
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            // Kind 2 expects a q0_2 source and posts the cast to it; every other kind expects a
            // BookmarksFragment.
            case 2:
                ((q0_2) source).postValue((Cast) obj);
                return;
            default:
                ((BookmarksFragment) source).onBookmarksLoaded((List) obj);
                return;
        }
    }

    @Override
    public void observePreferences(CreateObservable.Emitter emitter) {
        AppPreferences preferences = (AppPreferences) source;
        preferences.getClass();
        // A new listener is made for each subscription, so each emitter has its own registration
        // to remove.
        PreferenceChangeListener listener = new PreferenceChangeListener(emitter);
        DisposableContainer disposable = emitter.serial;
        // Nothing is registered if the emitter is already disposed, so no listener is left without
        // its removal.
        if (!disposable.isDisposed()) {
            preferences.prefs.registerOnSharedPreferenceChangeListener(listener);
            // The unregister task holds a strong reference to the listener. SharedPreferences does
            // not, so this reference also keeps the listener from being garbage collected.
            PreferenceUnregisterTask unregisterTask = new PreferenceUnregisterTask(preferences, listener);
            ActionDisposable unregister = new ActionDisposable(unregisterTask);
            disposable.getClass();
            Disposables.set(disposable, unregister);
        }
    }
}
