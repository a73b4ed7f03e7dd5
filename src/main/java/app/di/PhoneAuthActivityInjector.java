package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.users.PhoneAuthActivity;

import dagger.android.AndroidInjector;

/**
 * The app's injector of the phone sign-in screen (kind 0, the only kind built): the stored
 * account, the session store and the paging holder of the account requests. The component is set in {@link #b} after construction.
 */
public final class PhoneAuthActivityInjector implements AndroidInjector<ComponentCallbacks> {
    public final int kind;
    public AppComponentImpl b;

    public PhoneAuthActivityInjector(int kind) {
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
