package com.torvalix.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class RegisterViewModel extends ViewModel {

    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Runs once, when the owner discards this view model; disposables.dispose() follows the base call.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
