/*
 * Handles the popup menu on a series episode row. play_menu builds a bottom mini-player dialog
 * with the episode's title, rating, overview, cover and saved resume progress. report_menu builds
 * a report dialog prefilled with a title line for the episode. episode_comments opens a dialog
 * that loads the episode's comments over the network, or only shows a sign-in message when the
 * user has no token. The stored holder is used as a CommentsFragment.SourceClickHandler, and its
 * enclosing fragment supplies context, settings, preferences, sign-in state, the media manager and
 * the series title and season. Every item, handled or not, returns true.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.ru_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torvalix.R;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import app.ui.comments.CommentsAdapter;
import app.common.GridSpacingDecoration;
import app.common.GlideRequests;
import app.common.PlaybackLauncher;
import com.torvalix.databinding.ResumeBinding;
import helpers.DialogWindowHelper;
import episodes.Episode;
import app.media.manager.MediaManager;
import zh.ApiConfig;
import settings.AppSettings;
import app.ui.callbacks2.ResumeFragment.ResumeHolder;
import com.bumptech.glide.Glide;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.appcompat.widget.PopupMenu;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.ui.callbacks.CloseDialogClickListener;

public final class SerieMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final ResumeHolder holder;
    public final Episode episode;
    public final int position;

    /**
     * holder must be a SourceClickHandler at runtime, since onMenuItemClick casts it for every
     * item; position goes to the play button's listener.
     */
    public SerieMenuItemListener(ResumeHolder holder, Episode episode, int position) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        CommentsFragment.SourceClickHandler holder = (CommentsFragment.SourceClickHandler) this.holder;
        int itemId = menuItem.getItemId();
        Episode episode = this.episode;
        CommentsFragment fragment = holder.this$0;
        if (itemId == R.id.play_menu) {
            // A new dialog is built on each selection, so the listeners and the resume observer
            // below belong to that instance only.
            Dialog dialog = new Dialog(fragment.context);
            // The dialog's layout is dialog_mini_play; the params object created here is adjusted
            // below and applied to the window after show.
            WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(com.applovin.adview.c_2.b(dialog, 1, R.layout.dialog_mini_play, false), 0);
            com.google.android.exoplayer2.q0_2.d(dialog, params);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the window from the
            // bottom edge.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            TextView view = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
            TextView view2 = (TextView) dialog.findViewById(R.id.text_overview_label);
            AppCompatRatingBar ratingBar = (AppCompatRatingBar) dialog.findViewById(R.id.rating_bar);
            TextView view3 = (TextView) dialog.findViewById(R.id.view_movie_rating);
            ImageView imageView = (ImageView) dialog.findViewById(R.id.next_cover_media);
            ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.resume_progress_bar);
            TextView view4 = (TextView) dialog.findViewById(R.id.epResumeTitle);
            TextView view5 = (TextView) dialog.findViewById(R.id.mseason);
            TextView view6 = (TextView) dialog.findViewById(R.id.timeRemaning);
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.resumePlayProgress);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.resumeLinear);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon);
            ((ImageView) dialog.findViewById(R.id.episodeDownload)).setOnClickListener(new MultiActionClickListener6(holder, 0));
            // The play area gets the episode, its position and this dialog, while the download
            // icon above gets the handler with mode 0.
            linearLayout3.setOnClickListener(new AnimeVlcClickListener(position, dialog, holder, episode));
            AppSettings appSettings = fragment.appSettings;
            // A resume-disabled value of 1 hides the progress and resume containers of the row's
            // own binding, not views in this dialog, and starts no resume lookup.
            if (appSettings.getSettings().getResumeDisabled() == 1) {
                ResumeBinding binding = holder.binding;
                binding.progressContainer.setVisibility(8);
                binding.resumeContainer.setVisibility(8);
            } else {
                // A missing main_account preference counts as false. When it is true, resume is
                // looked up by episode id alone; otherwise it is looked up by episode and user id.
                // A signed-out user, who has no id, has it looked up by episode id alone too, as on the anime screen.
                if (fragment.prefs.getBoolean("main_account", false) || fragment.authManager.getUser().token == null) {
                    MediaManager mediaManager = fragment.mediaManager;
                    int i = episode.getId();

                    // The observer gets the dialog's progress bar, progress layout, remaining-time
                    // text and resume layout.
                    ResumeProgressObserver2 observer = new ResumeProgressObserver2(holder, episode, progressBar, linearLayout, view6, linearLayout2);

                    SerieDetailsActivity description = (SerieDetailsActivity)fragment.context;
                    // The activity is the lifecycle owner; the subscription ends when the dialog
                    // is dismissed or the activity is destroyed.
                    // context must be a SerieDetailsActivity or the cast throws.
                    LiveData resumeData = mediaManager.resumeDao.getResume(i);
                    resumeData.observe(description, observer);
                    dialog.setOnDismissListener(d -> resumeData.removeObserver(observer));
                } else {
                    int profileMode = appSettings.getSettings().getProfileSelection();
                    MediaManager mediaManager = fragment.mediaManager;
                    ApiConfig apiConfig = fragment.apiConfig;
                    Integer userId;
                    // Profile mode uses the active profile id, otherwise the account's user id
                    if (profileMode == 1) {
                        userId = apiConfig.getProfile().getId();
                    } else {
                        userId = apiConfig.getUser().getId();
                    }
                    // Unboxing the Integer id throws NullPointerException if the profile or user
                    // id is null.
                    int intValue = userId;
                    int i2 = episode.getId();
                    // Gets the same dialog views as the account-wide branch; only the query also
                    // filters by intValue.
                    ResumeProgressObserver3 observer = new ResumeProgressObserver3(holder, episode, progressBar, linearLayout, view6, linearLayout2);

                    SerieDetailsActivity description3 = (SerieDetailsActivity)fragment.context;
                    LiveData userResumeData = mediaManager.resumeDao.getResumeForUser(i2, intValue);
                    userResumeData.observe(description3, observer);
                    dialog.setOnDismissListener(d -> userResumeData.removeObserver(observer));
                }
            }
            Context context2 = fragment.context;
            view.setText(episode.getName());
            // The parsed vote average is halved for the rating bar, so "7.4" shows 3.7 stars; a
            // null or non-numeric value throws before the dialog is shown.
            ratingBar.setRating(Float.parseFloat(episode.getVoteAverage()) / 2.0f);
            view3.setText(String.valueOf(episode.getVoteAverage()));
            view4.setText(episode.getName());
            view5.setText(context2.getString(R.string.season, fragment.seasonNumber));
            view.setText(episode.getName());
            view2.setText(episode.getOverview());

            ((GlideRequests) Glide.with(context2))
                    .load(episode.getImageUrl()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else if (itemId == R.id.report_menu) {
            // The report dialog is built the same way as the mini-player, with the same bottom,
            // full-size params.
            Dialog dialog2 = new Dialog(fragment.context);
            WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(com.applovin.adview.c_2.b(dialog2, 1, R.layout.dialog_report, false), 0);
            com.google.android.exoplayer2.q0_2.d(dialog2, params);
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            EditText editText = (EditText) dialog2.findViewById(R.id.et_post);
            TextView view7 = (TextView) dialog2.findViewById(R.id.movietitle);
            ImageView imageView3 = (ImageView) dialog2.findViewById(R.id.image_movie_poster);
            String str3 = fragment.seriesTitle;
            String str4 = fragment.seasonNumber;
            Context context3 = fragment.context;
            // The season number is padded to two digits with an "S" prefix. Season 1, episode 3 reads "Title :
            // S01" + ep label + "3 : Name", and season 12 reads "S12".
            String str = str3 + " : S" + (str4 != null && str4.length() > 1 ? "" : "0") + str4 + context3.getString(R.string.ep) + episode.getNumber() + " : " + episode.getName();
            // The same title string is also handed to the submit listener below.
            view7.setText(str);

            // The cover here goes through PlaybackLauncher.loadImage, while the mini-player loads
            // its cover through Glide with disk caching of all data.
            PlaybackLauncher.loadImage(context3, episode.getImageUrl(), imageView3);

            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog2, 0));
            dialog2.findViewById(R.id.view_report).setOnClickListener(new ReviewSubmitListener(holder, editText, str, dialog2));
            dialog2.show();
            dialog2.getWindow().setAttributes(params);
            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener3(dialog2, 0));
            dialog2.show();
            dialog2.getWindow().setAttributes(params);
        } else if (itemId == R.id.episode_comments) {
            // Comments need a signed-in user; a null token falls to the else branch, which shows
            // login_to_subscribe and builds no dialog.
            String userToken = fragment.authManager.getUser().token;
            if (userToken != null) {
                Context context5 = fragment.context;
                Integer episodeId = episode.getId();
                // A fresh adapter replaces the fragment's previous one on each opening, and its
                // delete listener is bound to this episode's id, empty-state layout and total
                // text.
                fragment.commentsAdapter = new CommentsAdapter();
                Dialog commentDialog = new Dialog(context5);
                // 1 is Window.FEATURE_NO_TITLE, which Android requires before setContentView,
                // hence this order.
                commentDialog.requestWindowFeature(1);
                commentDialog.setContentView(R.layout.dialog_comments);
                // The dialog is not cancelable, so the back key and outside touches do not close
                // it, leaving the close button wired below.
                commentDialog.setCancelable(false);
                WindowManager.LayoutParams attributes = DialogWindowHelper.createLayoutParams(commentDialog.getWindow(), 0);
                com.google.android.exoplayer2.q0_2.d(commentDialog, attributes);
                attributes.width = -1;
                attributes.height = -1;
                attributes.gravity = 80;
                TextView commentTotal = (TextView) commentDialog.findViewById(R.id.comment_total);
                FloatingActionButton addComment = (FloatingActionButton) commentDialog.findViewById(R.id.add_comment_btn);
                EditText commentMessage = (EditText) commentDialog.findViewById(R.id.comment_message);
                LinearLayout noComments = (LinearLayout) commentDialog.findViewById(R.id.no_comment_found);
                RecyclerView commentList = (RecyclerView) commentDialog.findViewById(R.id.rv_comments);
                commentList.setHasFixedSize(true);
                commentList.setNestedScrollingEnabled(false);
                // Orientation 1 is VERTICAL, not reversed; the decoration uses one column and 0 dp
                // spacing.
                commentList.setLayoutManager(new LinearLayoutManager(context5, 1, false));
                commentList.addItemDecoration(new GridSpacingDecoration(1, PlaybackLauncher.dpToPx(context5, 0)));
                fragment.commentsAdapter.deleteListener = new SubscriptionLoadCallback(fragment, episodeId, noComments, commentTotal);
                int intValue = episodeId;
                String apiToken = fragment.appSettings.getSettings().token;
                // The request runs on the IO scheduler, and its result arrives on the main thread
                // at CommentsSubscriber2, which gets the list, empty-state and total views, the
                // add button, the message field and the episode id. The dialog shows at once,
                // before the response.
                fragment.mediaManager.apiService.fetchEpisodeComments(intValue, apiToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentsSubscriber2(fragment, commentList, noComments, commentTotal, addComment, commentMessage, episodeId));
                commentDialog.show();
                commentDialog.getWindow().setAttributes(attributes);
                commentDialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(commentDialog, 0));
                commentDialog.show();
                commentDialog.getWindow().setAttributes(attributes);
            } else {
                Context context = fragment.context;

                ru_2.g(context, R.string.login_to_subscribe, context, 0);
            }
        }
        return true;
    }
}
