/*
 * LiveData observer for a suggestion submission: a non-null Suggest closes the dialog and shows
 * the suggest_success toast.
 */
package app.home;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import androidx.paging.PagedList;
import app.common.PlaybackLauncher;
import com.torvalix.R;
import com.torvalix.data.model.suggestions.Suggest;

public final class SuggestObserver implements Observer {

    public final HomeFragment2 fragment;
    public final Dialog dialog;

    public SuggestObserver(HomeFragment2 fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;

    }
    @Override
    public final void onChanged(Object o) {

        Suggest s = (Suggest) o;
        PagedList.Config config = HomeFragment2.PAGE_CONFIG;
        // A null value, which LiveData can deliver, leaves the dialog open and shows nothing.
        if( s != null) {

            dialog.dismiss();
            PlaybackLauncher.showToast(fragment.requireActivity(),fragment.requireActivity().getString(R.string.suggest_success));
        }

    }
}
