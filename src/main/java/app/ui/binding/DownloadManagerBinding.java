/*
 * Abstract data-binding holder for a screen made of an app bar, a header, a title, a content area,
 * an EmptyRecyclerView list, an included settings toolbar binding and a frame container. The
 * constructor only stores the view references it is handed. A concrete subclass supplies
 * setViewModel and the rebinding logic, with mViewModel as the bound state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torvalix.ui.downloadmanager.ui.customview.EmptyRecyclerView;

import app.profiles.ProfileViewModel;
import bindings.SettingsToolbarBinding;

public abstract class DownloadManagerBinding extends ViewDataBinding {
    public DownloadManagerBinding(DataBindingComponent _bindingComponent, View _root,
                                     @NonNull AppBarLayout appBar,
                                     @NonNull LinearLayout header,
                                     @NonNull ConstraintLayout root,
                                     @NonNull TextView title,
                                     @NonNull LinearLayout content,
                                     @NonNull EmptyRecyclerView list,
                                     @NonNull SettingsToolbarBinding toolbarBinding,
                                     @NonNull FrameLayout container) {

        // The 3 tells ViewDataBinding to reserve three observable slots for the subclass's
        // updateRegistration calls.
        super((Object) _bindingComponent, _root, 3);
        this.appBar = appBar;
        this.header = header;
        // root here is the ConstraintLayout argument, which is separate from the _root View given
        // to the superclass.
        this.root = root;
        this.title = title;
        this.content = content;
        this.list = list;
        this.toolbarBinding = toolbarBinding;
        this.container = container;
    }
    /**
     * Not set by the constructor, so it stays null until the subclass's setViewModel stores a
     * model.
     */
    public ProfileViewModel mViewModel;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final SettingsToolbarBinding toolbarBinding;

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final EmptyRecyclerView list;

    public abstract void setViewModel(@Nullable ProfileViewModel profileViewModel);
}
