/*
 * LiveData observer shared by two screens, with its behavior set by the type given at
 * construction. Type 0 expects owner to be a GenreSelectionListener and extra the genre name, and
 * it shows paged genre results or an empty state. Any other type expects owner to be a
 * HomeFragment2 and extra a Dialog. In that mode it closes the dialog and shows a success toast
 * when a suggestion result arrives.
 */
package app.streaming.ui;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.common.PlaybackLauncher;
import app.home.HomeFragment2;
import app.paging.FragmentTags;

import com.torvalix.R;
import com.torvalix.data.model.suggestions.Suggest;

public final class MultiObserver implements Observer {
    public final int type;
    public final Object owner;
    public final Object extra;

    public MultiObserver(int i, Object obj, Object obj2) {
        this.type = i;
        this.owner = obj;
        this.extra = obj2;
    }

    @Override
    public final void onChanged(Object obj) {
        Object obj2 = this.extra;
        Object obj3 = this.owner;
        switch (this.type) {
            case 0:
                // The cast throws ClassCastException if a type 0 observer is attached to a stream
                // of another kind.
                FragmentTags tags = (FragmentTags) obj;
                AppConfig fragment = ((GenreSelectionListener) obj3).fragment;
                if (tags != null) {
                    // The adapter is set again on each result, so the list appears even if the
                    // recycler had no adapter yet.
                    fragment.adapter.submitList(tags);
                    fragment.binding.recyclerView.setAdapter(fragment.adapter);
                    fragment.binding.noResultsImage.setVisibility(View.GONE);

                    fragment.binding.noResultsLayout.setVisibility(View.GONE);
                    fragment.binding.noResultsText.setVisibility(View.GONE);
                    fragment.binding.noResultsLayout.setVisibility(View.GONE);
                    fragment.binding.noResultsText.setVisibility(View.GONE);
                } else {
                    // A null result shows the empty state, with the genre name formatted into
                    // no_results_for.
                    fragment.binding.noResultsLayout.setVisibility(View.VISIBLE);
                    fragment.binding.noResultsText.setVisibility(View.VISIBLE);
                    fragment.binding.noResultsText.setText(fragment.getString(R.string.no_results_for, (String) obj2));
                    fragment.binding.noResultsImage.setVisibility(View.VISIBLE);
                }
                break;
            default:
                Suggest suggest = (Suggest) obj;
                Fragment homeFragment = (HomeFragment2) obj3;
                // A null suggestion leaves the dialog open and shows no toast.
                if (suggest != null) {
                    ((Dialog) obj2).dismiss();
                    PlaybackLauncher.showToast(homeFragment.requireActivity(), homeFragment.requireActivity().getString(R.string.suggest_success));
                }
                break;
        }
    }
}
