package com.torvalix;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvalix.databinding.ActivityEasyplexPlayerBinding;
import com.torvalix.databinding.DetailBinding;
import com.torvalix.databinding.ResumeBinding;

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
        if (layoutId == R.layout.item_serie_details) {
            return new DetailBinding(component, view);
        }
        if (layoutId == R.layout.item_serie_episode) {
            return new ResumeBinding(component, view);
        }
        return null;
    }
}
