/*
 * A click listener whose int kind picks one of six branches, with target and data cast to the
 * types that branch expects. Kind 0 opens a full-screen comments dialog for a movie if the user
 * has a token, and observes the view model's comments LiveData through a CommentsObserver3 that is
 * removed when the dialog closes. Kind 2 opens settings and dismisses a dialog, and kind 3 shows a
 * popup menu for a download item. Kind 4 adds a featured entry to the watchlist over the network,
 * and the fallback opens the details screen for the media's type. If a kind is paired with the
 * wrong argument types, the click throws ClassCastException.
 */
package app.ui.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.GridSpacingDecoration;
import app.common.PlaybackLauncher;
import app.downloads.ui.DownloadListAdapter.ItemMenuListener;
import app.media.manager.MediaManager;
import app.ui.callbacks.DownloadMenuItemClickListener;
import app.ui.comments.CommentsAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.utils.PYPLCheckoutUtils;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.featureds.Featured;
import com.torvalix.ui.animes.AnimeDetailsActivity;
import com.torvalix.ui.downloadmanager.ui.main.DownloadItem;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;
import com.torvalix.ui.settings.SettingsActivity;

import app.ads.ui.EpisodeDetailController;
import app.ads.ui.EpisodeDetailController.EpisodeListOwner;
import app.ads.ui.WatchlistSubscriber;

import helpers.CastSessionHelper;
import helpers.DialogWindowHelper;
import androidx.appcompat.widget.PopupMenu;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 4 have their own cases, and any other value,
     * including the 5 set by the Media constructor, takes the default branch.
     */
    public final int kind;
    /**
     * Receiver of the action, cast per kind: the movie details activity, a Context, a download
     * item menu listener or the episode list owner.
     */
    public final Object target;
    /**
     * Payload cast per kind, such as the Media, the Dialog to dismiss, the DownloadItem or the
     * Featured entry.
     */
    public final Object data;

    public ActionClickListener2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.data = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) target;
                // A null token skips the dialog and falls through to the login prompt below.
                if (movieDetailsActivity.accountProvider.getUser().token != null) {
                    String id = ((Media) data).getId();
                    // A fresh adapter is stored on the activity each time the dialog opens.
                    // CommentsObserver3 and the delete listener both reach this same instance
                    // through that activity field.
                    movieDetailsActivity.analyticsTracker = new CommentsAdapter();
                    Dialog dialog = new Dialog(movieDetailsActivity);
                    // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before
                    // setContentView.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_comments);
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(dialog.getWindow(), 0);
                    com.google.android.exoplayer2.q0_2.d(dialog, params);
                    // -1 is MATCH_PARENT for both width and height, and gravity 80 is
                    // Gravity.BOTTOM, so the dialog fills the screen and is anchored at the
                    // bottom.
                    params.width = -1;
                    params.height = -1;
                    params.gravity = 80;
                    TextView textView = (TextView) dialog.findViewById(R.id.comment_total);
                    FloatingActionButton floatingActionButton = (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn);
                    EditText editText = (EditText) dialog.findViewById(R.id.comment_message);
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.no_comment_found);
                    RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_comments);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setNestedScrollingEnabled(false);
                    recyclerView.setLayoutManager(new LinearLayoutManager(movieDetailsActivity, 1, false));
                    recyclerView.addItemDecoration(new GridSpacingDecoration(1, PlaybackLauncher.dpToPx(movieDetailsActivity, 0)));
                    movieDetailsActivity.analyticsTracker.deleteListener = new AppComponent(movieDetailsActivity, id, linearLayout, textView);
                    // Integer.parseInt throws NumberFormatException if the media id is not
                    // numeric.
                    movieDetailsActivity.movieDetailViewModel.loadComments(Integer.parseInt(id));
                    // The observer is removed when the dialog is dismissed.
                    final CommentsObserver3 commentsObserver = new CommentsObserver3(movieDetailsActivity, recyclerView, linearLayout, textView, floatingActionButton, editText, id);
                    movieDetailsActivity.movieDetailViewModel.comments.observe(movieDetailsActivity, commentsObserver);
                    // Without this removal, every opening would leave another observer tied to the
                    // activity lifecycle, and it would keep updating the views of dialogs that are
                    // already closed.
                    dialog.setOnDismissListener(d -> movieDetailsActivity.movieDetailViewModel.comments.removeObserver(commentsObserver));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 0));
                    dialog.show();
                    // The width, height and gravity set above reach the window only through this
                    // call, made after show().
                    dialog.getWindow().setAttributes(params);
                    return;
                }
                // Reached only when the user has no token; the prompt is anchored to the
                // activity's root layout.
                PlaybackLauncher.showLoginPrompt(movieDetailsActivity, movieDetailsActivity.binding.rootLayout);
                return;
            case 1:
                PYPLCheckoutUtils.f((PEnums.EventCode) target, (PYPLCheckoutUtils) data, view);
                return;
            case 2:
                Context context = (Context) target;
                // Settings is started from the given context, and then the dialog passed as data
                // is dismissed.
                context.startActivity(new Intent(context, SettingsActivity.class));
                ((Dialog) data).dismiss();
                return;
            case 3:
                // A new popup anchored to the clicked view is built on every click. Menu choices
                // go to DownloadMenuItemClickListener together with the item's listener and its
                // download.
                PopupMenu popupMenuBuilder = new PopupMenu(view.getContext(), view);
                popupMenuBuilder.inflate(R.menu.download_item_popup);
                popupMenuBuilder.setOnMenuItemClickListener(new DownloadMenuItemClickListener((ItemMenuListener) target, (DownloadItem) data));
                popupMenuBuilder.show();
                return;
            case 4:
                EpisodeListOwner episodeListOwner = (EpisodeListOwner) target;
                EpisodeDetailController episodeDetailController = episodeListOwner.outer;
                MediaManager mediaManager = episodeDetailController.mediaManager;
                Featured featured = (Featured) data;
                String valueOf = String.valueOf(featured.getFeaturedId());
                // The token is passed to the request as it is, whether or not it is null.
                String str = episodeDetailController.sessionProvider.getUser().token;
                // The request is subscribed on the io scheduler, and WatchlistSubscriber receives
                // the results through observeOnMain.
                Observable watchlistRequest = mediaManager.apiRepository.addToWatchlist(valueOf, str).subscribeOn(Schedulers.io());
                CastSessionHelper.observeOnMain(watchlistRequest).subscribe(new WatchlistSubscriber(episodeListOwner, featured));
                return;
            default:
                Media media = (Media) data;
                // The type strings are matched exactly against "movie", "anime" and "serie".
                // Because equals is called on the literal, a null type does not throw; it simply
                // matches nothing, and the click does nothing.
                boolean equals = "movie".equals(media.getType());
                Context context2 = (Context) target;
                if (equals) {
                    ((Activity) context2).finish();
                    Intent intent = new Intent(context2, MovieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. All three screens receive the
                    // Media under the "movie" key.
                    intent.setFlags(268435456);
                    context2.startActivity(intent);
                    return;
                }
                if ("anime".equals(media.getType())) {
                    ((Activity) context2).finish();
                    Intent intent2 = new Intent(context2, AnimeDetailsActivity.class);
                    intent2.putExtra("movie", media);
                    intent2.setFlags(268435456);
                    context2.startActivity(intent2);
                    return;
                }
                if ("serie".equals(media.getType())) {
                    ((Activity) context2).finish();
                    Intent intent3 = new Intent(context2, SerieDetailsActivity.class);
                    intent3.putExtra("movie", media);
                    intent3.setFlags(268435456);
                    context2.startActivity(intent3);
                    return;
                }
                return;
        }
    }

    /**
     * Shortcut for the default branch. Kind 5 has no case of its own, so a click opens the details
     * screen for the media's type.
     */
    public ActionClickListener2(Media media, Context context) {
        this.kind = 5;
        this.data = media;
        this.target = context;
    }
}
