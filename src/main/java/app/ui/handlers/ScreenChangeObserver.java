/*
 * Another LiveData observer whose type code picks the branch, with target as the object acted on.
 * Favorite status sets the favorite icon on the movie details screen (type 0) and on the streaming
 * details screen (type 3). An ended subscription shows a toast and restarts at the splash screen
 * (type 2). Genres fill a player's spinner (type 4), and paged lists feed a player's media list
 * (type 5) or a filter fragment's adapter (default). Types 1 and 6 forward to static methods of
 * the target's class. The value and target classes must match the type, or the casts fail.
 */
package app.ui.handlers;

import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExpandedCartDetails;
import com.torvalix.R;
import com.torvalix.data.model.auth.UserAuthInfo;
import com.torvalix.data.model.genres.Genre;
import com.torvalix.data.model.genres.GenresByID;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.torvalix.ui.player.activities.GenreSelectListener;
import com.torvalix.ui.player.activities.PlayerSetupHelper;
import com.torvalix.ui.player.activities.PlayerSetupObserver;
import com.torvalix.ui.settings.SettingsActivity;
import com.torvalix.ui.splash.SplashActivity;
import com.torvalix.ui.streaming.StreamingetailsActivity;

import app.common.GridSpacingDecoration;
import app.common.PlaybackLauncher;
import status.ExpiryStatus;
import androidx.paging.PagedList;
import app.player.listeners.PlayerActivity;
import app.tasks.ResultCallback;
import app.toast.CustomToast;
import app.browse.FilterPositionListener;

import java.util.List;

public final class ScreenChangeObserver implements Observer {
    public final Object target;
    public final int type;

    public ScreenChangeObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {

        Object obj2 = this.target;
        switch (type) {
            case 0: {
                ExpiryStatus expiryStatus = (ExpiryStatus) obj;
                int flags = MovieDetailsActivity.DEFAULT_FLAGS;
                MovieDetailsActivity activity = (MovieDetailsActivity) obj2;
                // Status 1 means the movie is a favorite: isLoading becomes true and the
                // in-favorite icon is shown; any other status clears the flag and shows the add
                // icon.
                if (expiryStatus.getStatus() == 1) {
                    activity.isLoading = true;
                    activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }
                activity.isLoading = false;
                activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                return;
            }
            case 1:
                // Passes the target and value unchanged to a static method of the target's class.
                PayPalExpandedCartDetails.k((PayPalExpandedCartDetails) obj2, (ContingencyEventsModel) obj);
                return;
            case 2: {
                UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
                int state = SettingsActivity.DEFAULT_STATE;
                int sdkInt = Build.VERSION.SDK_INT;
                SettingsActivity settingsActivity = (SettingsActivity) obj2;
                // On API level 25 exactly, a styled CustomToast is used; every other level uses a
                // platform Toast, where duration 0 is LENGTH_SHORT.
                if (sdkInt == 25) {
                    CustomToast toast = CustomToast.makeText(settingsActivity, settingsActivity.getString(R.string.subs_ended));
                    toast.setStyle(new androidx.recyclerview.widget.g_2());
                    toast.show();
                } else {
                    Toast.makeText(settingsActivity, settingsActivity.getString(R.string.subs_ended), 0).show();
                }
                // SplashActivity is started before settings is finished, so back navigation does
                // not return to the settings screen.
                settingsActivity.startActivity(new Intent(settingsActivity, SplashActivity.class));
                settingsActivity.finish();
                return;
            }
            case 3: {
                ExpiryStatus expiryStatus = (ExpiryStatus) obj;
                int flags = StreamingetailsActivity.NO_FLAGS;
                StreamingetailsActivity activity = (StreamingetailsActivity) obj2;
                // Same rule as type 0, but on the streaming details screen, with status 1 setting
                // paused.
                if (expiryStatus.getStatus() == 1) {
                    activity.paused = true;
                    activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }
                activity.paused = false;
                activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                return;
            }
            case 4: {
                GenresByID genresByID = (GenresByID) obj;
                int flags = EasyPlexMainPlayer.DEFAULT_FLAGS;
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) obj2;
                List<Genre> genres = genresByID.getGenres();
                // An empty genre list leaves the spinner untouched; otherwise the first genre is
                // selected and the selection listener is attached.
                if (!genres.isEmpty()) {
                    player.binding.genreSpinner.setItem(genres);
                    player.binding.genreSpinner.setSelection(0);
                    player.binding.genreSpinner.setOnItemSelectedListener(new GenreSelectListener(player));
                    return;
                }
                return;
            }
            case 5: {
                PagedList fragmentTags = (PagedList) obj;
                ResultCallback parent = ((PlayerSetupObserver) obj2).parent;
                // A null list skips the layout setup and the submit, but the adapter is still
                // attached below.
                if (fragmentTags != null) {
                    PlayerActivity object = parent.owner.listener.player;
                    // Orientation 0 is HORIZONTAL, so the media list scrolls sideways.
                    object.binding.mediaRecyclerView.setLayoutManager(new LinearLayoutManager(object, 0, false));
                    PlayerSetupHelper object2 = parent.owner;
                    PlayerActivity playerActivity = object2.listener.player;
                    playerActivity.binding.mediaRecyclerView.addItemDecoration(new GridSpacingDecoration(1, PlaybackLauncher.dpToPx(playerActivity, 0)));
                    object2.listener.player.mediaListAdapter.submitList(fragmentTags);
                }
                EasyPlexMainPlayer mainPlayer = parent.owner.listener.player;
                // The adapter is set on every emission, whether or not the list was null.
                mainPlayer.binding.mediaRecyclerView.setAdapter(mainPlayer.mediaListAdapter);
                return;
            }
            case 6:
                // Passes the target and the String value unchanged to a static method of the
                // target's class.
                PayPalConversionRateInfoView.f((PayPalConversionRateInfoView) obj2, (String) obj);
                return;
            default: {
                // The default branch handles every type above 6 and submits the paged list to the
                // filter fragment's adapter.
                PagedList fragmentTags = (PagedList) obj;
                ((FilterPositionListener) obj2).fragment.adapter.submitList(fragmentTags);
                return;
            }
        }
    }

}
