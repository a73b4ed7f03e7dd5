/*
 * Routes a click to one of several actions chosen by type, and casts target to match. Types 0, 1
 * and 2 treat target as a Dialog and dismiss it. Any other type treats target as a UserProfiles
 * screen: it toggles the footer flag, copies the new flag into the profile adapter's view model,
 * and sets the toolbar title to match.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.torvalix.R;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;
import com.torvalix.ui.users.UserProfiles;
import androidx.databinding.ObservableField;

public final class DispatchClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * Target must be the type that the chosen branch casts to, or onClick throws
     * ClassCastException.
     */
    public DispatchClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.type) {
            case 0: {
                int flags = MovieDetailsActivity.DEFAULT_FLAGS;
                ((Dialog) target).dismiss();
                return;
            }
            case 1:
                ((Dialog) target).dismiss();
                return;
            case 2:
                ((Dialog) target).dismiss();
                return;
            default: {
                UserProfiles userProfiles = (UserProfiles) target;
                androidx.databinding.ObservableField<Boolean> showFooter = userProfiles.viewModel.showFooter;
                // This passes true only when the value is exactly FALSE. A null value passes false.
                showFooter.set(Boolean.FALSE.equals(showFooter.get()));
                // The adapter gets true only if the toggled value is exactly TRUE, so it mirrors
                // the screen's flag, with null read as false.
                userProfiles.profilesAdapter.viewModel.showFooter.set(Boolean.TRUE.equals(userProfiles.viewModel.showFooter.get()));
                // The title is editmod_profiles only when the value is exactly TRUE. A null or FALSE value
                // gives manage_profiles.
                userProfiles.viewModel.toolbarTitle.set(userProfiles.getString(Boolean.TRUE.equals(userProfiles.viewModel.showFooter.get()) ? R.string.editmod_profiles : R.string.manage_profiles));
                return;
            }
        }
    }
}
