package com.torvalix.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.torvalix.R;

/**
 * Binding of activity_main, the main screen: the drawer, the tab bar and the container the
 * tabs' screens are shown in.
 */
public final class ActivityMainBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.bottom_navigation, 0);
        viewsWithIds.put(R.id.drawer_layout, 1);
        viewsWithIds.put(R.id.fragment_container, 2);
        viewsWithIds.put(R.id.nav_view, 3);
    }

    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final NavigationView navView;

    public ActivityMainBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.bottomNavigation = (BottomNavigationView) views[0];
        this.drawerLayout = (DrawerLayout) views[1];
        this.fragmentContainer = (FrameLayout) views[2];
        this.navView = (NavigationView) views[3];
        setRootTag(root);
    }

    /** Inflates activity_main and binds it. */
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, parent, attachToParent, null);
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
