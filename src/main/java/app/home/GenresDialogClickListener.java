/*
 * Opens a full-screen, bottom-anchored dialog that shows a two-column paged grid of the
 * 'animesEpisodesAll' type for action 0, or the 'seriesEpisodesAll' type for any other action.
 * Each branch sets the view model's selectedType, wraps it in a switchMap LiveData whose factory
 * builds the paged list, and observes that LiveData with a grid observer bound to the fragment's
 * view lifecycle. The dialog's dismiss listener removes that observer, so an observer from an
 * earlier opening does not keep filling a closed dialog's list.
 */
package app.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.paging.PagedList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import helpers.DialogWindowHelper;
import com.applovin.adview.c_2;
import com.google.android.exoplayer2.q0_2;
import com.torvalix.R;
import com.torvalix.ui.viewmodels.StreamingGenresViewModel;
import app.splash.DialogDismissListener;
import app.paging2.StreamingGenresSwitchFactory;
import app.common.DialogActionListener;

/**
 * Click listener that shows a full-screen dialog with the latest anime or series episodes grid.
 */
public final class GenresDialogClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment2 fragment;

    public GenresDialogClickListener(HomeFragment2 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        switch (this.action) {

            case 0: // Anime latest episodes
            {
                PagedList.Config config = HomeFragment2.PAGE_CONFIG;
                Dialog dialog = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(c_2.b(dialog, 1,
                        R.layout.dialog_movies_by_genres, false), 0);
                q0_2.d(dialog, params);
                // 80 is bottom gravity and -1 is MATCH_PARENT, so the window spans the full screen
                // width and height.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle))
                        .setText(fragment.requireActivity().getString(R.string.latest_animes));
                // selectedType is set before the switchMap is built, so the first observation maps
                // this value at once. Any other observer of selectedType also sees the change.
                fragment.streamingGenresViewModel.selectedType.setValue("animesEpisodesAll");
                StreamingGenresViewModel viewModel = fragment.streamingGenresViewModel;
                // The observer is bound to the fragment's view lifecycle and removed when the dialog
                // is dismissed.
                final LiveData liveData = Transformations.switchMap(viewModel.selectedType,
                        new StreamingGenresSwitchFactory(viewModel, 0));
                // TwoColumnGridObserver puts a two-column grid on this dialog's RecyclerView and
                // feeds it each non-null paged list.
                final Observer observer = new TwoColumnGridObserver(fragment, recyclerView);
                // Observing with the view lifecycle owner also stops updates if the fragment's
                // view is destroyed while the dialog is still open.
                liveData.observe(fragment.getViewLifecycleOwner(), observer);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        // Without this removal, the observer would stay active until the
                        // fragment's view is destroyed and would keep receiving lists for a dialog
                        // that is already closed.
                        liveData.removeObserver(observer);
                    }
                });
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogActionListener(dialog, 2));
                dialog.show();
                // The attributes are applied to the window after show(), which is when the bottom
                // gravity and full-size values set above take effect on the displayed dialog.
                dialog.getWindow().setAttributes(params);
                return;
            }
            default: // series episode list
            {
                PagedList.Config config = HomeFragment2.PAGE_CONFIG;
                Dialog dialog = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(c_2.b(dialog, 1,
                        R.layout.dialog_movies_by_genres, false), 0);
                q0_2.d(dialog, params);
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle))
                        .setText(fragment.requireActivity().getString(R.string.latest_episodes));
                // The 'seriesEpisodesAll' type makes the same factory produce the series list. The
                // rest of the setup mirrors action 0.
                fragment.streamingGenresViewModel.selectedType.setValue("seriesEpisodesAll");
                StreamingGenresViewModel viewModel = fragment.streamingGenresViewModel;
                final LiveData liveData = Transformations.switchMap(viewModel.selectedType,
                        new StreamingGenresSwitchFactory(viewModel, 0));
                // TwoColumnAdapterObserver runs the same steps as TwoColumnGridObserver: two
                // columns, a replaced spacing decoration and the fragment's navigator adapter.
                final Observer observer = new TwoColumnAdapterObserver(fragment, recyclerView);
                liveData.observe(fragment.getViewLifecycleOwner(), observer);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        liveData.removeObserver(observer);
                    }
                });
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }

        }


    }

}
