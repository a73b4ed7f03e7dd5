package com.torvalix;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvalix.databinding.ActivityEasyplexPlayerBinding;

import app.ui.binding.BrowseFragmentBinding;
import app.ui.binding.BrowseToolbarBinding;
import app.ui.binding.FragmentUpcomingBinding;
import app.ui.binding.LayoutGenresBinding;
import app.ui.binding.LayoutLanguagesBinding;
import app.ui.binding.RowItemCategoryBinding;

import binding.ItemUpcomingBinding;

import bindings.FragmentSearchBinding;
import bindings.ItemSuggest2Binding;
import bindings.RowDiscoverStyleBinding;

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
        if (layoutId == R.layout.browse_fragment) {
            return new BrowseFragmentBinding(component, view);
        }
        if (layoutId == R.layout.browse_toolbar) {
            return new BrowseToolbarBinding(component, view);
        }
        if (layoutId == R.layout.fragment_search) {
            return new FragmentSearchBinding(component, view);
        }
        if (layoutId == R.layout.fragment_upcoming) {
            return new FragmentUpcomingBinding(component, view);
        }
        if (layoutId == R.layout.item_upcoming) {
            return new ItemUpcomingBinding(component, view);
        }
        if (layoutId == R.layout.item_suggest2) {
            return new ItemSuggest2Binding(component, view);
        }
        if (layoutId == R.layout.layout_genres) {
            return new LayoutGenresBinding(component, view);
        }
        if (layoutId == R.layout.layout_languages) {
            return new LayoutLanguagesBinding(component, view);
        }
        if (layoutId == R.layout.row_discover_style) {
            return new RowDiscoverStyleBinding(component, view);
        }
        if (layoutId == R.layout.row_item_category) {
            return new RowItemCategoryBinding(component, view);
        }
        return null;
    }
}
