package app.home;

import androidx.fragment.app.Fragment;

import app.media.manager.MediaManager;
import app.paging.NetworkAdapter;

/**
 * The home screen's fragment under the name the home dialogs' click groups cast it to
 * (MenuClickListener, ClearDialogClickListener, MultiChangeObserver): {@link HomeFragment2} is the
 * screen, and these are the members those groups read.
 */
public abstract class HomeFragment extends Fragment {
    public MediaManager dataRepository;
    public NetworkAdapter loaderHelper;
}
