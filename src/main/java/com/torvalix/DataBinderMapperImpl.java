package com.torvalix;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvalix.databinding.ActivityEasyplexPlayerBinding;
import com.torvalix.databinding.ActivityMainBinding;
import com.torvalix.databinding.DrawerHeaderBinding;
import com.torvalix.databinding.FragmentHomeBinding;
import com.torvalix.databinding.HomeToolbarBinding;

import app.ui.binding.HomeRowBinding;

/**
 * Builds the binding class of each of the app's data-bound layouts over its inflated views, as
 * the data binding compiler generates it; null for a layout it does not know.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_easyplex_player) {
            return new ActivityEasyplexPlayerBinding(component, view);
        }
        if (layoutId == R.layout.activity_main) {
            return new ActivityMainBinding(component, view);
        }
        if (layoutId == R.layout.fragment_home) {
            return new FragmentHomeBinding(component, view);
        }
        if (layoutId == R.layout.home_toolbar) {
            return new HomeToolbarBinding(component, view);
        }
        if (layoutId == R.layout.row_homecontent_title) {
            return new HomeRowBinding(component, view);
        }
        if (layoutId == R.layout.drawer_header) {
            return new DrawerHeaderBinding(component, view);
        }
        return null;
    }
}
