/*
 * Handles clicks for the home fragment, choosing its work by the action code fixed at
 * construction. Code 0 re-attaches an observer to the fragment's settings LiveData. Any other code
 * opens the configured contact URL in a VIEW intent, or a fixed fallback URL when that setting is
 * null or blank.
 */
package app.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class ContactClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment2 fragment;
    /**
     * The observer added by the last action-0 click, kept so the next click can remove it first;
     * null until the first such click.
     */
    private com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.c_2 settingsObserver;

    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0:
                // Each click replaces the observer added by the previous click. It lives until the
                // fragment's view is destroyed.
                if (this.settingsObserver != null) {
                    this.fragment.settingsViewModel.settings.removeObserver(this.settingsObserver);
                }
                this.settingsObserver = new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.c_2(this.fragment, 4);
                // getViewLifecycleOwner throws when the fragment has no view, so this branch must
                // run only while the view exists.
                this.fragment.settingsViewModel.settings.observe(this.fragment.getViewLifecycleOwner(),
                        this.settingsObserver);
                break;
            default:
                // Open the configured contact link, or the default channel when none is set
                if (this.fragment.appConfig.getSettings().getContactUrl() != null && !this.fragment.appConfig.getSettings().getContactUrl().trim().isEmpty()) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.fragment.appConfig.getSettings().getContactUrl()));
                    this.fragment.requireActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://channel.example/"));
                    this.fragment.startActivity(intent);
                }
        }
    }

    public ContactClickListener(HomeFragment2 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
