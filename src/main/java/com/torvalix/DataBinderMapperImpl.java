package com.torvalix;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvalix.databinding.ActivityEasyplexPlayerBinding;

import app.ui.binding.ActivityProfilesSelectionBinding;
import app.ui.binding.ActivityUserDevicesBinding;
import app.ui.binding.ItemDeviceBinding;
import app.ui.binding.ItemProfilesBinding;

import bindings.ActivitySettingBinding;
import bindings.EditProfileBinding;
import bindings.SettingsToolbarBinding;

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
        if (layoutId == R.layout.activity_user_devices) {
            return new ActivityUserDevicesBinding(component, view);
        }
        if (layoutId == R.layout.item_device) {
            return new ItemDeviceBinding(component, view);
        }
        if (layoutId == R.layout.activity_profiles_selection) {
            return new ActivityProfilesSelectionBinding(component, view);
        }
        if (layoutId == R.layout.item_profiles) {
            return new ItemProfilesBinding(component, view);
        }
        if (layoutId == R.layout.activity_setting) {
            return new ActivitySettingBinding(component, view);
        }
        if (layoutId == R.layout.settings_toolbar) {
            return new SettingsToolbarBinding(component, view);
        }
        if (layoutId == R.layout.activity_edit_profile) {
            return new EditProfileBinding(component, view);
        }
        return null;
    }
}
