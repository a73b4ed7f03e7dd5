/*
 * Click handler switched on type: 0 loads the device list for a logged-in user on the settings
 * screen, 1 writes FALSE to the add-profile flag, 2 opens a full-screen dialog that lists networks
 * in a three-column grid, and any other value forwards the click to a fragment's back button. In
 * type 2 the network request fills results through NetworksObserver while the dialog's list
 * already uses the fragment's adapter.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.GenresAnimatedFragment;
import app.common.DialogDismissListener;
import app.common.GridSpacingDecoration;
import app.common.PlaybackLauncher;
import app.home.HomeFragment;
import app.home.HomeFragment2;
import app.home.NetworksObserver;
import app.media.manager.MediaManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import helpers.DialogWindowHelper;
import com.google.android.exoplayer2.q0_2;
import com.torvalix.R;
import com.torvalix.ui.settings.SettingsActivity;
import com.torvalix.ui.users.UserProfiles;

public final class MenuClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public MenuClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (type) {
            case 0:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                // A null token means no logged-in user. The toast explains this, and the request
                // is skipped.
                if (settingsActivity.authManager.getUser().token == null) {
                    Toast.makeText(settingsActivity, settingsActivity.getString(R.string.you_must_login_before_manage_devices), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Devices are fetched on the IO scheduler and handed to DevicesObserver on the
                // main thread.
                settingsActivity.repository.api.getDevices().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DevicesObserver(settingsActivity));
                return;
            case 1:
                ((UserProfiles) target).network.showAddProfile.setValue(Boolean.FALSE);
                return;
            case 2:
                final HomeFragment homeFragment = (HomeFragment) target;
                Dialog bottomSheetDialog = new Dialog(homeFragment.requireActivity());
                WindowManager.LayoutParams w = DialogWindowHelper.createLayoutParams(com.applovin.adview.c_2.b(bottomSheetDialog, 1, R.layout.dialog_movies_by_genres, false), 0);
                q0_2.d(bottomSheetDialog, w);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the screen and
                // is anchored at the bottom.
                w.gravity = 80;
                w.width = -1;
                w.height = -1;
                RecyclerView recycler_home_dialog = bottomSheetDialog.findViewById(R.id.rv_movies_genres);
                TextView textView = bottomSheetDialog.findViewById(R.id.movietitle);
                // A span count of 3 is used both for the grid and for the spacing decoration, and
                // the spacing is zero dp.
                recycler_home_dialog.setLayoutManager(new GridLayoutManager(homeFragment.requireActivity(), 3));
                recycler_home_dialog.addItemDecoration(new GridSpacingDecoration(3, PlaybackLauncher.dpToPx(homeFragment.requireActivity(), 0)));
                // The fragment's loaderHelper is set as the adapter before the request is made.
                recycler_home_dialog.setAdapter(homeFragment.loaderHelper);
                textView.setText(homeFragment.requireActivity().getString(R.string.networks));
                MediaManager mediaRepository = homeFragment.dataRepository;
                // The token comes from the stored settings. The fragment must really be a
                // HomeFragment2, or the cast throws ClassCastException.
                mediaRepository.apiRepository.getNetworks(mediaRepository.userSession.getSettings().token).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetworksObserver((HomeFragment2) homeFragment));
                bottomSheetDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(bottomSheetDialog, 1));
                bottomSheetDialog.show();
                // The params are applied after show(), as in the other dialogs.
                bottomSheetDialog.getWindow().setAttributes(w);
                return;
            default:
                ((GenresAnimatedFragment) target).binding.btnBack.performClick();
        }
    }
}
