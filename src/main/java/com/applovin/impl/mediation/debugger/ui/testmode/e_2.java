package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

import app.anime.details.SeasonSpinnerListener;
import app.ui.listeners2.SubsLangDialogObserver;

import com.torvalix.ui.settings.SettingsActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * An app click-listener group that R8 placed in this package, with the kinds written so far: 2,
 * the settings screen's subtitle-language row, loads the languages and offers them as the default
 * subtitle language (SubsLangDialogObserver); 5, the anime screen's season button, set by its
 * SeasonSpinnerListener on each pick, opens the season spinner, as the series screen's season
 * button does (SeasonClickListener).
 */
public final class e_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public e_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                SettingsActivity activity = (SettingsActivity) target;
                activity.repository.api.getLanguages().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SubsLangDialogObserver(activity));
                return;
            case 5:
                ((SeasonSpinnerListener) target).activity.binding.seasonSpinner.performClick();
                return;
            default:
                throw new UnsupportedOperationException("kind " + kind);
        }
    }
}
