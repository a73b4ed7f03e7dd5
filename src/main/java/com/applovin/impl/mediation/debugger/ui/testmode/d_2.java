package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.torvalix.R;
import app.ui.listeners2.AudioLangDialogObserver;

import com.torvalix.ui.settings.SettingsActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * An app click-listener group that R8 placed in this package, kept with the kinds the tree
 * builds: 1, the settings screen's audio-language row, loads the languages and
 * offers them as the default audio language (AudioLangDialogObserver); 4, the decorated genres
 * page's genre menu, opens its genre spinner.
 */
public final class d_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                ((Fragment) target).requireView().findViewById(R.id.genre_spinner).performClick();
                return;
            case 1:
                SettingsActivity activity = (SettingsActivity) target;
                activity.repository.api.getLanguages().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AudioLangDialogObserver(activity));
                return;
            default:
                throw new UnsupportedOperationException("kind " + kind);
        }
    }
}
