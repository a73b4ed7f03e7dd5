package com.torvalix;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvalix.databinding.ActivityCastDetailsBinding;
import com.torvalix.databinding.ActivityEasyplexPlayerBinding;
import com.torvalix.databinding.ActivityMovieDetailBinding;

import app.ui.binding.UpdateDialogBinding;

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
        if (layoutId == R.layout.activity_movie_detail) {
            return new ActivityMovieDetailBinding(component, view);
        }
        if (layoutId == R.layout.activity_cast_details) {
            return new ActivityCastDetailsBinding(component, view);
        }
        if (layoutId == R.layout.dialog_update_alert) {
            return new UpdateDialogBinding(component, view);
        }
        return null;
    }
}
