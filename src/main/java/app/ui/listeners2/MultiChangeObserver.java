/*
 * onChanged casts both the target and the new value according to type. Types 0 and 3 react to an
 * auth value by telling the user the subscription has ended and restarting at the splash screen.
 * Type 1 refreshes a download dialog's user-agent list, type 2 passes a string to a view, and any
 * other value submits a paged list to a fragment's adapter. Each type expects one value class.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.browse.BrowseFragment;
import app.browse.FilterPositionListener;
import app.common.PlaybackLauncher;
import app.download.AddDownloadDialog;
import app.home.HomeFragment;
import androidx.paging.PagedList;
import app.toasts.ToastDialog;
import useragent.UserAgentRecord;
import com.applovin.impl.i00;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.torvalix.R;
import com.torvalix.data.model.auth.UserAuthInfo;
import com.torvalix.ui.settings.SettingsActivity;
import com.torvalix.ui.splash.SplashActivity;

import java.util.List;

/**
 * Observer shared by several screens; {@code type} selects which target is updated.
 */
public final class MultiChangeObserver implements Observer {

    public final int type;
    public final Object target;

    public MultiChangeObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                UserAuthInfo userAuthInfo = (UserAuthInfo) value;
                // Only API level 25 shows the ToastDialog. Every other level gets a plain Toast
                // with the same text.
                if (Build.VERSION.SDK_INT == 25) {
                    ToastDialog toastDialog = ToastDialog.create(settingsActivity, settingsActivity.getString(R.string.subs_ended));
                    toastDialog.setCallback(new i00(7));
                    toastDialog.show();
                }
                else {
                    Toast.makeText(settingsActivity, settingsActivity.getString(R.string.subs_ended), Toast.LENGTH_SHORT).show();
                }
                // Unlike type 3, this branch has no null check: any change, null included, starts
                // the splash screen and finishes this activity.
                settingsActivity.startActivity(new Intent(settingsActivity, SplashActivity.class));
                settingsActivity.finish();
                return;
            case 1:
                AddDownloadDialog addDownloadDialog = (AddDownloadDialog) target;
                // The observed list itself is changed when the current agent gets appended.
                List<UserAgentRecord> records = (List) value;
                // Select the current user agent, appending it when it is not in the list yet
                int index = -1;
                // Example: the records hold agents A and B and the current agent is C. No entry
                // matches, so index stays -1, C is appended as a user-added record, and index
                // becomes 2. With a null agent nothing is appended and index stays -1.
                String userAgent = addDownloadDialog.viewModel.params.userAgent;
                if (userAgent != null) {
                    for (int i = 0; i < records.size(); i++) {
                        if (userAgent.equals(records.get(i).userAgent)) {
                            index = i;
                            break;
                        }
                    }
                }
                if (index < 0 && userAgent != null) {
                    UserAgentRecord custom = new UserAgentRecord(userAgent);
                    custom.userAdded = true;
                    records.add(custom);
                    index = records.size() - 1;
                }
                // The dialog's list is replaced rather than merged, so the spinner positions line
                // up with the record indices used for the selection.
                addDownloadDialog.userAgents.clear();
                addDownloadDialog.userAgents.addAll(records);
                // With a null agent the spinner is given -1.
                addDownloadDialog.binding.userAgentSpinner.setSelection(index);
                return;
            case 2:
                PayPalConversionRateInfoView.e((PayPalConversionRateInfoView) target, (String) value);
                return;
            case 3:
                HomeFragment homeFragment = (HomeFragment) target;
                UserAuthInfo authInfo = (UserAuthInfo) value;
                // A null value is ignored, so only a non-null auth value triggers the message and
                // the restart.
                if (authInfo != null) {
                    String string = homeFragment.requireActivity().getString(R.string.subs_ended);
                    PlaybackLauncher.showToast(homeFragment.requireActivity(), string);
                    homeFragment.startActivity(new Intent(homeFragment.requireActivity(), SplashActivity.class));
                    homeFragment.requireActivity().finish();
                }
                return;
            default:
                // Any type from 4 upward lands here and expects a PagedList.
                PagedList fragmentTags = (PagedList) value;
                ((FilterPositionListener) target).fragment.adapter.submitList(fragmentTags);
        }
    }
}
