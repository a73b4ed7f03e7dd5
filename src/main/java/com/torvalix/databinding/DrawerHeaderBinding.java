package com.torvalix.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvalix.R;

/**
 * Binding of drawer_header, the top of the main screen's drawer: the signed-in user's name,
 * e-mail, avatar and plan, and the sign-in, profile, subscribe and verify buttons.
 */
public final class DrawerHeaderBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.account_button, 0);
        viewsWithIds.put(R.id.avatar_image, 1);
        viewsWithIds.put(R.id.email_text, 2);
        viewsWithIds.put(R.id.login_button, 3);
        viewsWithIds.put(R.id.name_text, 4);
        viewsWithIds.put(R.id.premium_badge, 5);
        viewsWithIds.put(R.id.profile_button, 6);
        viewsWithIds.put(R.id.profile_details, 7);
        viewsWithIds.put(R.id.subscribe_button, 8);
        viewsWithIds.put(R.id.user_info_layout, 9);
        viewsWithIds.put(R.id.verified_icon, 10);
        viewsWithIds.put(R.id.verify_button, 11);
    }

    @NonNull
    public final Button accountButton;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView premiumBadge;
    @NonNull
    public final Button profileButton;
    @NonNull
    public final LinearLayout profileDetails;
    @NonNull
    public final Button subscribeButton;
    @NonNull
    public final LinearLayout userInfoLayout;
    @NonNull
    public final ImageView verifiedIcon;
    @NonNull
    public final Button verifyButton;

    public DrawerHeaderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewsWithIds));
    }

    private DrawerHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.accountButton = (Button) views[0];
        this.avatarImage = (ImageView) views[1];
        this.emailText = (TextView) views[2];
        this.loginButton = (Button) views[3];
        this.nameText = (TextView) views[4];
        this.premiumBadge = (TextView) views[5];
        this.profileButton = (Button) views[6];
        this.profileDetails = (LinearLayout) views[7];
        this.subscribeButton = (Button) views[8];
        this.userInfoLayout = (LinearLayout) views[9];
        this.verifiedIcon = (ImageView) views[10];
        this.verifyButton = (Button) views[11];
        setRootTag(root);
    }

    /** Inflates drawer_header and binds it. */
    public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.drawer_header, parent, attachToParent, null);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
