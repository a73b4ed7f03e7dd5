package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

import app.ui.listeners2.AudioLangDialogObserver;

import com.torvalix.ui.settings.SettingsActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * An app click-listener group that R8 placed in this package, kept with the one kind the tree
 * builds: 1, the settings screen's audio-language row, loads the languages and
 * offers them as the default audio language (AudioLangDialogObserver).
 */
public final class d_2 implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public d_2(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.repository.api.getLanguages().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AudioLangDialogObserver(activity));
    }
}
