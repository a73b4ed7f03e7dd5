/*
 * Binds a ProfileViewModel to the settings screen by showing or hiding groups of views from five
 * observable boolean fields: loggedIn, subscribed, primaryOption, secondaryOption and extraOption.
 * The constructor maps the inflated layout into an array of 59 slots and passes the named views to
 * the superclass. It then clears tags on the views it updates and calls invalidateAll for a full
 * first pass. Setters and change callbacks OR bits into mDirtyFlags under the lock and request a
 * rebind. executeBindings takes and clears those bits, re-reads only the fields the bits call for,
 * sets visibilities, then runs the included toolbar binding, which invalidateAll,
 * hasPendingBindings and setLifecycleOwner keep in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwner;

import com.torvalix.R;

import app.profiles.ProfileViewModel;

public final class SettingsFragmentBindingImpl extends SettingsFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // The include tables below name one layout, main_toolbar_others, at index 13; the
        // constructor's cast of bindings[13] to MainToolbarOthersBinding depends on this entry.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(59);
        String[] toolbarLayouts = new String[] {"main_toolbar_others"};
        int[] toolbarIndexes =  new int[] {13};
        int[] toolbarIds =  new int[] {R.layout.main_toolbar_others};
        includedLayouts.a(1, toolbarIndexes, toolbarIds, toolbarLayouts);

        // Views listed here get slots 14 to 58 by view id. The constructor reads them back from
        // the bindings array by these same numbers, so the two must change together.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scrollView, 14);
        viewsWithIds.put(R.id.profilePicture, 15);
        viewsWithIds.put(R.id.auth_name, 16);
        viewsWithIds.put(R.id.auth_email, 17);
        viewsWithIds.put(R.id.logout, 18);
        viewsWithIds.put(R.id.authType, 19);
        viewsWithIds.put(R.id.membership_expire_in, 20);
        viewsWithIds.put(R.id.subcribe_button, 21);
        viewsWithIds.put(R.id.cancel_subcription_button, 22);
        viewsWithIds.put(R.id.loginCode, 23);
        viewsWithIds.put(R.id.Searchhistory, 24);
        viewsWithIds.put(R.id.btnDeviceManagement, 25);
        viewsWithIds.put(R.id.AppLans, 26);
        viewsWithIds.put(R.id.downloadsOptions, 27);
        viewsWithIds.put(R.id.switch_push_extentions, 28);
        viewsWithIds.put(R.id.switch_codec_software, 29);
        viewsWithIds.put(R.id.switch_push_notification, 30);
        viewsWithIds.put(R.id.wifi_switch, 31);
        viewsWithIds.put(R.id.autoplay_switch, 32);
        viewsWithIds.put(R.id.player_aspect_ratio, 33);
        viewsWithIds.put(R.id.current_player_aspect_ratio, 34);
        viewsWithIds.put(R.id.current_audio_default_linear, 35);
        viewsWithIds.put(R.id.current_audio_default_lang, 36);
        viewsWithIds.put(R.id.current_subs_default_linear, 37);
        viewsWithIds.put(R.id.current_subs_default_lang, 38);
        viewsWithIds.put(R.id.substitles_color, 39);
        viewsWithIds.put(R.id.current_color, 40);
        viewsWithIds.put(R.id.substitles_background, 41);
        viewsWithIds.put(R.id.current_background_color, 42);
        viewsWithIds.put(R.id.substitle_size, 43);
        viewsWithIds.put(R.id.current_size, 44);
        viewsWithIds.put(R.id.time_to_skip, 45);
        viewsWithIds.put(R.id.current_time_to_skip, 46);
        viewsWithIds.put(R.id.ClearMyList, 47);
        viewsWithIds.put(R.id.clearMyWatchHistory, 48);
        viewsWithIds.put(R.id.linearLayoutCleaCache, 49);
        viewsWithIds.put(R.id.cacehSize, 50);
        viewsWithIds.put(R.id.privacy_policy, 51);
        viewsWithIds.put(R.id.aboutus, 52);
        viewsWithIds.put(R.id.tubi_tv_controller_guideline_top, 53);
        viewsWithIds.put(R.id.tubi_tv_controller_guideline_left, 54);
        viewsWithIds.put(R.id.tubi_tv_controller_guideline_right, 55);
        viewsWithIds.put(R.id.tubi_tv_controller_guideline_bottom, 56);
        viewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_left, 57);
        viewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_right, 58);
    }
    /**
     * Views at slots 2, 6, 7, 9, 11 and 12 that executeBindings shows or hides; the number in each
     * name is its slot.
     */
    @NonNull
    public final CardView mboundView11;
    @NonNull
    public final CardView mboundView12;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final CardView mboundView6;
    @NonNull
    public final CardView mboundView7;
    @NonNull
    public final CardView mboundView9;

    public SettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 59-entry array by slot number, using the
        // include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, includedLayouts, viewsWithIds));
    }
    private SettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every argument is a cast of one slot, so a layout whose view at that slot has another
        // type fails here with a ClassCastException.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[52]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[32]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[50]
            , (android.widget.Button) bindings[22]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[46]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[51]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.Button) bindings[21]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.appcompat.widget.SwitchCompat) bindings[29]
            , (androidx.appcompat.widget.SwitchCompat) bindings[28]
            , (androidx.appcompat.widget.SwitchCompat) bindings[30]
            , (android.widget.LinearLayout) bindings[45]
            , (MainToolbarOthersBinding) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[31]
            );
        // the guidelines are only type-checked, they are not passed on
        Guideline guidelineBottom = (Guideline) bindings[56];
        Guideline guidelineLeft = (Guideline) bindings[54];
        Guideline guidelineRight = (Guideline) bindings[55];
        Guideline guidelineSeekLeft = (Guideline) bindings[57];
        Guideline guidelineSeekRight = (Guideline) bindings[58];
        Guideline guidelineTop = (Guideline) bindings[53];
        // Tags on the views this class updates are cleared once mapBindings has found them.
        this.appBar.setTag(null);
        this.accountButton.setTag(null);
        this.profileButton.setTag(null);
        this.loginButton.setTag(null);
        this.rootLayout.setTag(null);
        this.moreOptionsLayout.setTag(null);
        this.optionsLayout.setTag(null);
        this.mboundView11 = (CardView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (CardView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (CardView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (CardView) bindings[9];
        this.mboundView9.setTag(null);
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(this.toolbarBinding);
        // setRootTag ties the root view to this binding; invalidateAll then queues the first full
        // pass with flag 0x80.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 rather than ORing, which also replaces the all-ones starting value
                // when the constructor calls this. Every visibility mask in executeBindings (0xc2,
                // 0xe4, 0xc9, 0xc8) contains 0x80, so the next pass recomputes everything.
                mDirtyFlags = 0x80L;
        }
        // The included toolbar is invalidated too, so both bindings are redone together.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding as well.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false without touching the model.
        if (3 == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ProfileViewModel ViewModel) {
        // The model object itself is not registered for change callbacks here; only its fields
        // are, during executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x40 is in every visibility mask, so a new model, or null, re-reads all fields;
            // with a null model, every field reads as false.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one flag bit: 0 subscribed 0x1, 1 extraOption 0x2, 2 primaryOption
        // 0x4, 3 loggedIn 0x8, 4 toolbarBinding 0x10, 5 secondaryOption 0x20. Only fieldId 0 sets
        // the bit; any other id or slot returns false.
        switch (localFieldId) {
            case 0 :
                return onViewModelSubscribedChanged(fieldId);
            case 1 :
                return onViewModelExtraOptionChanged(fieldId);
            case 2 :
                return onViewModelPrimaryOptionChanged(fieldId);
            case 3 :
                return onViewModelLoggedInChanged(fieldId);
            case 4 :
                return onToolbarBindingChanged(fieldId);
            // Slot 5, secondaryOption, has no helper method; it sets 0x20 inline under the same
            // fieldId 0 rule.
            case 5 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Returning true makes ViewDataBinding request a rebind; returning false drops the
     * notification.
     */
    public final boolean onViewModelSubscribedChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelExtraOptionChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelPrimaryOptionChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelLoggedInChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x10 is outside the 0xef mask and every visibility mask, so a toolbar change alone
     * recomputes no visibility here and only reaches executeBindingsOn at the end.
     */
    public final boolean onToolbarBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a change during this pass sets fresh
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileViewModel viewModel = mViewModel;
        // Starts at 0, which is View.VISIBLE, but it is only applied under the same 0xe4 mask that
        // recomputes it.
        int optionsVisibility = 0;
        int extraOptionVisibility;
        boolean viewModelPrimaryOption;
        boolean viewModelLoggedIn;
        int loggedInHiddenVisibility;
        int loggedInVisibility;

        // 0xef is every input flag except the toolbar's 0x10. When none is set, the else branch
        // zeroes the locals and no field is read.
        if ((dirtyFlags & 0xefL) != 0) {
            // 0xc2 means extraOption, the model or invalidateAll changed.
            long extraOptionFlags = dirtyFlags & 0xc2L;
            if (extraOptionFlags != 0) {
                androidx.databinding.ObservableField viewModelExtraOptionField = null;
                if (viewModel != null) {
                    // read viewModel.extraOption
                    viewModelExtraOptionField = viewModel.extraOption;
                }
                // Registration in slot 1 is refreshed each time this field is read, so after the
                // model is replaced, the new model's field is the one watched.
                updateRegistration(1, viewModelExtraOptionField);
                // read safeUnbox(viewModel.extraOption.get())
                boolean viewModelExtraOption = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExtraOptionField != null ? (Boolean) viewModelExtraOptionField.b : null);
                if (extraOptionFlags != 0) {
                    // Records the extraOption outcome in high bits; of all such outcome bits, only
                    // 0x20000 and 0x100000 are tested further down.
                    dirtyFlags |= viewModelExtraOption ? 32768L : 16384L;
                }
                // read safeUnbox(viewModel.extraOption.get()) ? View.VISIBLE : View.GONE
                extraOptionVisibility = ((viewModelExtraOption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                // Zero equals View.VISIBLE, but a placeholder like this is only written to a view
                // when its mask is set, which is exactly when it is recomputed.
                extraOptionVisibility = 0;
            }
            // 0xe4 covers primaryOption, secondaryOption, the model and invalidateAll, since the
            // options visibility depends on both option fields.
            long primaryOptionFlags = dirtyFlags & 0xe4L;
            if (primaryOptionFlags != 0) {
                androidx.databinding.ObservableField viewModelPrimaryOptionField = null;
                if (viewModel != null) {
                    // read viewModel.primaryOption
                    viewModelPrimaryOptionField = viewModel.primaryOption;
                }
                updateRegistration(2, viewModelPrimaryOptionField);
                // read safeUnbox(viewModel.primaryOption.get())
                viewModelPrimaryOption = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrimaryOptionField != null ? (Boolean) viewModelPrimaryOptionField.b : null);
                if (primaryOptionFlags != 0) {
                    // 0x100000, meaning primaryOption is false, is what later allows
                    // secondaryOption to be read, matching the short-circuit of primaryOption ||
                    // secondaryOption.
                    if (viewModelPrimaryOption) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            else {
                viewModelPrimaryOption = false;
            }
            // 0xc9 adds subscribed to the loggedIn triggers, because subscribed only counts when
            // logged in, so a subscribed change must re-read loggedIn first.
            if ((dirtyFlags & 0xc9L) != 0) {
                androidx.databinding.ObservableField viewModelLoggedInField = null;
                if (viewModel != null) {
                    // read viewModel.loggedIn
                    viewModelLoggedInField = viewModel.loggedIn;
                }
                updateRegistration(3, viewModelLoggedInField);
                // read safeUnbox(viewModel.loggedIn.get())
                viewModelLoggedIn = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoggedInField != null ? (Boolean) viewModelLoggedInField.b : null);
                // 0xc8 leaves out subscribed: the login-dependent views need recomputing only when
                // loggedIn, the model or invalidateAll changed.
                if ((dirtyFlags & 0xc8L) != 0) {
                    dirtyFlags |= viewModelLoggedIn ? 526336L : 263168L;
                }
                if ((dirtyFlags & 0xc9L) != 0) {
                    // 0x20000 is set only when loggedIn is true, which is the one case where
                    // subscribed is read below.
                    dirtyFlags |= viewModelLoggedIn ? 131072L : 65536L;
                }
                // Two opposite visibilities: one for views shown when logged out, one for views
                // shown when logged in.
                if ((dirtyFlags & 0xc8L) != 0) {
                    // read safeUnbox(viewModel.loggedIn.get()) ? View.GONE : View.VISIBLE
                    loggedInHiddenVisibility = ((viewModelLoggedIn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read safeUnbox(viewModel.loggedIn.get()) ? View.VISIBLE : View.GONE
                    loggedInVisibility = ((viewModelLoggedIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                else {
                    loggedInHiddenVisibility = 0;
                    loggedInVisibility = 0;
                }
            }
            else {
                viewModelLoggedIn = false;
                loggedInHiddenVisibility = 0;
                loggedInVisibility = 0;
            }
        }
        else {
            extraOptionVisibility = 0;
            viewModelLoggedIn = false;
            viewModelPrimaryOption = false;
            loggedInHiddenVisibility = 0;
            loggedInVisibility = 0;
        }
        boolean viewModelSubscribed;
        // Example: with loggedIn true, a subscribed change sets 0x1, which passes 0xc9, reads
        // loggedIn as true, sets 0x20000 and reaches this read. With loggedIn false, subscribed is
        // neither read nor registered.
        if ((dirtyFlags & 0x20000L) != 0) {
            androidx.databinding.ObservableField viewModelSubscribedField = null;
            if (viewModel != null) {
                // read viewModel.subscribed
                viewModelSubscribedField = viewModel.subscribed;
            }
            updateRegistration(0, viewModelSubscribedField);
            // read safeUnbox(viewModel.subscribed.get())
            viewModelSubscribed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubscribedField != null ? (Boolean) viewModelSubscribedField.b : null);
        }
        else {
            viewModelSubscribed = false;
        }
        boolean viewModelSecondaryOption;
        // Set only when primaryOption is false, so only then is secondaryOption read and
        // registered in slot 5.
        if ((dirtyFlags & 0x100000L) != 0) {
            androidx.databinding.ObservableField viewModelSecondaryOptionField = null;
            if (viewModel != null) {
                // read viewModel.secondaryOption
                viewModelSecondaryOptionField = viewModel.secondaryOption;
            }
            updateRegistration(5, viewModelSecondaryOptionField);
            // read safeUnbox(viewModel.secondaryOption.get())
            viewModelSecondaryOption = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondaryOptionField != null ? (Boolean) viewModelSecondaryOptionField.b : null);
        }
        else {
            viewModelSecondaryOption = false;
        }
        long subscribedFlags = dirtyFlags & 0xc9L;
        int subscribedVisibility;
        // Computes loggedIn && subscribed; when not logged in, the result is false and gives GONE
        // whatever the stored subscribed value is.
        if (subscribedFlags != 0) {
            // read viewModel.loggedIn && viewModel.subscribed
            if (!viewModelLoggedIn) {
                viewModelSubscribed = false;
            }
            if (subscribedFlags != 0) {
                dirtyFlags |= viewModelSubscribed ? 8192L : 4096L;
            }
            subscribedVisibility = ((viewModelSubscribed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            subscribedVisibility = 0;
        }
        long optionsFlags = dirtyFlags & 0xe4L;
        if (optionsFlags != 0) {
            // read viewModel.primaryOption || viewModel.secondaryOption
            if (viewModelPrimaryOption) {
                // primaryOption true forces the combined value true without secondaryOption being
                // read. Example: primary false and secondary true gives VISIBLE; both false gives
                // GONE.
                viewModelSecondaryOption = true;
            }
            if (optionsFlags != 0) {
                dirtyFlags |= viewModelSecondaryOption ? 512L : 256L;
            }
            optionsVisibility = ((viewModelSecondaryOption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each group below is written only when its mask shows that one of its inputs changed, so
        // untouched views keep their last visibility.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.accountButton.setVisibility(loggedInVisibility);
            this.profileButton.setVisibility(loggedInVisibility);
            // Opposite of the other four views: the login button is hidden when logged in.
            this.loginButton.setVisibility(loggedInHiddenVisibility);
            this.mboundView2.setVisibility(loggedInVisibility);
            this.mboundView6.setVisibility(loggedInVisibility);
        }
        if ((dirtyFlags & 0xe4L) != 0) {
            this.moreOptionsLayout.setVisibility(optionsVisibility);
            this.optionsLayout.setVisibility(optionsVisibility);
            this.mboundView7.setVisibility(optionsVisibility);
            this.mboundView9.setVisibility(optionsVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.mboundView11.setVisibility(extraOptionVisibility);
        }
        if ((dirtyFlags & 0xc9L) != 0) {
            this.mboundView12.setVisibility(subscribedVisibility);
        }
        // Runs the included toolbar binding's pending work after this binding's own visibilities
        // are set.
        executeBindingsOn(this.toolbarBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subscribed
        flag 1 (0x2L): viewModel.extraOption
        flag 2 (0x4L): viewModel.primaryOption
        flag 3 (0x8L): viewModel.loggedIn
        flag 4 (0x10L): toolbarBinding
        flag 5 (0x20L): viewModel.secondaryOption
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
