package app.ads.ui;

import androidx.fragment.app.FragmentActivity;

import com.torvalix.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import app.common.StateViewModel;
import settings.AppSettings;

/**
 * The row of one network's titles on the home screen, built per network the feed names. Its titles are
 * shown and opened like any home row's.
 */
public final class NetworkContentAdapter extends HorizontalMediaAdapter {
    public final StateViewModel viewModel;
    public final AppSettings settings;
    public FragmentActivity activity;
    public List<Media> items;

    public NetworkContentAdapter(StateViewModel viewModel, AppSettings settings) {
        this.viewModel = viewModel;
        this.settings = settings;
    }

    @Override
    List<Media> items() {
        return items != null ? items : Collections.emptyList();
    }
}
