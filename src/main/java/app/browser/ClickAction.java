/*
 * Handles clicks from bookmark rows, an account-deletion dialog and media list rows through one
 * class. The constructor stores a target, data and extra whose expected types depend on the
 * action, and onClick casts them to match. A bookmark click finishes the bookmarks screen with an
 * "action_open_bookmark" result. Account deletion calls the API on an IO thread and reports back
 * through AuthSuccessObserver. A media click starts a details activity chosen from the media type
 * string.
 */
package app.browser;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.auth.UserAuthInfo;
import com.torvalix.ui.animes.AnimeDetailsActivity;
import com.torvalix.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import androidx.paging.PagedList;

import app.ads.ui.MediaListAdapter;
import app.home.AuthSuccessObserver;
import app.home.HomeFragment2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Click listener shared by several views; {@code action} selects what happens:
 * 0 opens a bookmark, 1 deletes the signed-in account, any other value opens the media details.
 */
public final class ClickAction implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object data;
    public final Object extra;

    /**
     * Arguments come in target, data, extra, action order; passing objects that do not fit the
     * action makes onClick throw ClassCastException.
     */
    public ClickAction(Object target, Object data, Object extra, int action) {
        this.action = action;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        BookmarksAdapter.BookmarkViewHolder holder;
        BookmarksFragment activity;
        BrowserBookmarkItem bookmark;
        PagedList.Config adPlacement;
        HomeFragment2 fragment;
        Dialog dialog;
        MediaListAdapter.MediaViewHolder mediaHolder;
        String type;
        MediaListAdapter adapter;
        int i;
        Media media;

        switch (action) {
            case 0:
                holder = (BookmarksAdapter.BookmarkViewHolder) target;
                // A row marked selected is not opened; the click then does nothing here.
                if (!holder.selected) {
                    activity = (BookmarksFragment) data;
                    bookmark = (BrowserBookmarkItem) extra;
                    // A null fragment also skips the open, so no result is set.
                    if (activity != null) {
                        Intent intent = new Intent("action_open_bookmark");
                        intent.putExtra("bookmark", bookmark);
                        // -1 is Activity.RESULT_OK, the code result callbacks test for before
                        // reading the Intent.
                        activity.setResult(-1, intent);
                        activity.finish();
                    }
                }
                return;
            case 1:
                adPlacement = HomeFragment2.adPlacement;
                fragment = (HomeFragment2) target;
                fragment.getClass();
                UserAuthInfo userAuthInfo = (UserAuthInfo) data;
                // getRole() must not return null or equals throws; only non-admin roles reach the
                // delete call, and an admin gets a toast while the dialog stays open.
                if (!userAuthInfo.getRole().equals("admin")) {
                    // The request runs on an IO thread and its outcome is delivered on the main
                    // thread, so AuthSuccessObserver can touch the UI.
                    fragment.userRepository.api.deleteAccount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AuthSuccessObserver(fragment));
                    dialog = (Dialog) extra;
                    // The dialog is dismissed right after subscribing, before the API has
                    // answered.
                    dialog.dismiss();
                } else {
                    Toast.makeText(fragment.requireActivity(), "You cannot delete your own admin account !", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                mediaHolder = (MediaListAdapter.MediaViewHolder) target;
                mediaHolder.getClass();
                type = (String) data;
                // getClass() throws NullPointerException for a null type before the string switch
                // below.
                type.getClass();
                media = (Media) extra;
                adapter = mediaHolder.adapter;
                i = -1;
                // Maps the type string to an index first; "movie" gives 1, which opens
                // MovieDetailsActivity, and any unknown type leaves i at -1 so nothing is started.
                switch (type) {
                    case "anime":
                        i = 0;
                        break;
                    case "movie":
                        i = 1;
                        break;
                    case "serie":
                        i = 2;
                        break;
                }
                switch (i) {
                    case 0:
                        Intent intent1 = new Intent(adapter.context, AnimeDetailsActivity.class);
                        // All three branches put the media under the "movie" extra, whatever its
                        // type.
                        intent1.putExtra("movie", media);
                        adapter.context.startActivity(intent1);
                        break;
                    case 1:
                        Intent intent2 = new Intent(adapter.context, MovieDetailsActivity.class);
                        intent2.putExtra("movie", media);
                        adapter.context.startActivity(intent2);
                        break;
                    case 2:
                        Intent intent3 = new Intent(adapter.context, SerieDetailsActivity.class);
                        intent3.putExtra("movie", media);
                        adapter.context.startActivity(intent3);
                        break;
                }
        }
    }
}
