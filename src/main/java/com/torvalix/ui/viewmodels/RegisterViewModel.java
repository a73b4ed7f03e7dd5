package com.torvalix.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import mq.a_2;

public class RegisterViewModel extends ViewModel {

    public final a_2 disposables = new a_2();

    /**
     * Runs once, when the owner discards this view model; disposables.d follows the base call.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
