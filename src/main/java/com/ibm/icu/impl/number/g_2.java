package com.ibm.icu.impl.number;

import android.content.ComponentCallbacks;

import com.torvalix.ui.users.PhoneAuthActivity;

import app.di.AppComponentImpl;
import dagger.android.AndroidInjector;

/**
 * The app's injector of the phone sign-in screen (kind 0, the only kind built), under the name
 * PhoneAuthInjectorFactory gives it: the stored account, the session store and the paging holder
 * of the account requests. The component is set in {@link #b} after construction.
 */
public final class g_2 implements AndroidInjector<ComponentCallbacks> {
    public final int kind;
    public AppComponentImpl b;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void inject(ComponentCallbacks instance) {
        PhoneAuthActivity activity = (PhoneAuthActivity) instance;
        activity.apiConfig = b.apiConfigProvider.get();
        activity.sessionManager = b.vpnDetectorProvider.get();
        activity.repository = AppComponentImpl.injectDetailsFragment(b);
    }
}
