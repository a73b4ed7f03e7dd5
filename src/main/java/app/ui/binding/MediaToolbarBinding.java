/*
 * Abstract data-binding holder for a toolbar row with an icon, a cast MediaRouteButton, a title, a
 * logo, a frame container and a footer. The constructor only stores these view references and
 * reserves two observable slots. A subclass implements setViewModel and binds mViewModel to the
 * views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import app.profiles.ProfileViewModel;

public abstract class MediaToolbarBinding extends ViewDataBinding {
    public MediaToolbarBinding(DataBindingComponent _bindingComponent, View _root,
                                  @NonNull android.widget.ImageView icon,
                                  @NonNull MediaRouteButton castButton,
                                  @NonNull TextView titleText,
                                  @NonNull FrameLayout container,
                                  @NonNull androidx.appcompat.widget.Toolbar toolbar,
                                  @NonNull ImageView logo,
                                  @NonNull LinearLayout footer) {

        // The 2 sets how many observable slots the subclass may use with updateRegistration.
        super((Object) _bindingComponent, _root, 2);
        this.icon = icon;
        this.castButton = castButton;
        this.titleText = titleText;
        this.container = container;
        this.toolbar = toolbar;
        this.logo = logo;
        this.footer = footer;


    }


    /**
     * Public and not assigned here, so it is null until the subclass's setViewModel stores a
     * model.
     */
    public ProfileViewModel mViewModel;


    @NonNull
    public final android.widget.ImageView icon;


    @NonNull
    public final MediaRouteButton castButton;


    @NonNull
    public final TextView titleText;


    @NonNull
    public final FrameLayout container;

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final LinearLayout footer;


    /**
     * Takes a nullable model; storing it and rebinding are left to the subclass.
     */
    public abstract void setViewModel(@Nullable ProfileViewModel vm);
}
