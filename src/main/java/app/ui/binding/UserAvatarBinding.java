/*
 * Abstract data-binding holder for an avatar row with a circular image, a title and a subtitle in
 * a LinearLayout, plus a static inflate helper that builds it from the user_avatar layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.torvalix.R;

public abstract class UserAvatarBinding extends ViewDataBinding {


    /**
     * Argument order differs from the field order: the root view comes first and the binding
     * component fifth.
     */
    public UserAvatarBinding(View _root, LinearLayout container, TextView title, TextView subtitle
            , DataBindingComponent _bindingComponent, CircularImageView avatar) {
        // Zero observable slots, so this binding registers no field changes of its own.
        super((Object) _bindingComponent, _root, 0);

        this.avatar = avatar;
        this.title = title;
        this.subtitle = subtitle;
        this.container = container;
    }

    public static final int UNSET = 0;

    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CircularImageView avatar;

    /** Inflates user_avatar under parent (not attached unless asked) into its binding. */
    @NonNull
    public static UserAvatarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil.inflate's generic result, whose type the return type fixes as
        // UserAvatarBinding.
        return DataBindingUtil.inflate(inflater, R.layout.user_avatar, parent, attachToParent);
    }

}
