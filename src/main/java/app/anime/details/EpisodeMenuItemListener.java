/*
 * Handles the popup menu of one episode row and picks one of three bottom sheets by menu item id.
 * The play item builds a sheet with episode details, a download icon, a play button and a live
 * resume bar. The report item builds a sheet whose send button submits typed text under a composed
 * title. For a user with a token, the comments item builds a comment list filled by an
 * asynchronous API request. Every branch reads its context, view model and settings from the
 * holder's outer presenter, and the method always returns true.
 */
package app.anime.details;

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

import app.ui.callbacks2.EpisodeDialogDismissListener;
import app.ui.callbacks2.SerieDialogDismissListener;
import app.common.DialogActionListener;
import app.common.GlideRequests;
import app.common.GridSpacingDecoration;
import app.common.PlaybackLauncher;
import app.dialogs.actions.DismissDialogClickListener;
import app.dialogs.actions.StreamOptionClickListener;
import app.ui.comments.CommentsAdapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import helpers.DialogWindowHelper;

import com.applovin.impl.ru_2;
import com.applovin.impl.s40;
import com.google.android.exoplayer2.q0_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torvalix.R;
import com.torvalix.ui.animes.AnimeDetailsActivity;

import episodes.Episode;
import androidx.appcompat.widget.PopupMenu;
import com.bumptech.glide.Glide;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class EpisodeMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final Episode episode;
    public final DetailsPresenter.EpisodeViewHolder holder;
    /**
     * Adapter position of the row whose menu was opened, forwarded to the download and play-button
     * listeners.
     */
    public final int position;

    public EpisodeMenuItemListener(DetailsPresenter.EpisodeViewHolder episodeItemHolder, Episode episode2, int i) {
        this.holder = episodeItemHolder;
        this.episode = episode2;
        this.position = i;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        DetailsPresenter.EpisodeViewHolder episodeItemHolder = this.holder;
        int itemId = menuItem.getItemId();
        Episode episode2 = this.episode;
        DetailsPresenter detailsPresenter = episodeItemHolder.outer;
        // Play sheet: the dialog window params are prepared here but applied only after show() at
        // the end of the branch.
        if (itemId == R.id.play_menu) {
            Dialog dialog = new Dialog(detailsPresenter.context);
            WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(com.applovin.adview.c_2.b(dialog, 1, R.layout.dialog_mini_play, false), 0);
            q0_2.d(dialog, params);
            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the screen
            // and is anchored at the bottom.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            Context context = detailsPresenter.context;
            TextView textView = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
            TextView textView2 = (TextView) dialog.findViewById(R.id.text_overview_label);
            AppCompatRatingBar appCompatRatingBar = (AppCompatRatingBar) dialog.findViewById(R.id.rating_bar);
            ImageView imageView = (ImageView) dialog.findViewById(R.id.episodeDownload);
            ImageView imageView2 = (ImageView) dialog.findViewById(R.id.next_cover_media);
            TextView textView3 = (TextView) dialog.findViewById(R.id.view_movie_rating);
            ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.resume_progress_bar);
            TextView textView4 = (TextView) dialog.findViewById(R.id.epResumeTitle);
            TextView textView5 = (TextView) dialog.findViewById(R.id.timeRemaning);
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.resumePlayProgress);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.resumeLinear);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon);
            // Both listeners capture this row's holder, episode and position, so their taps act on
            // the episode whose menu was opened.
            imageView.setOnClickListener(new ItemClickListener(episodeItemHolder, episode2, this.position));
            linearLayout3.setOnClickListener(new StreamOptionClickListener(episodeItemHolder, episode2, this.position, dialog, 1));
            // Resume progress is observed with the activity as lifecycle owner until the sheet is
            // dismissed. The cast requires the presenter's context to be
            // an AnimeDetailsActivity.
            LiveData resumeData = detailsPresenter.viewModel.genreDao.getResume(episode2.getId());
            ResumeProgressObserver3 observer = new ResumeProgressObserver3(episodeItemHolder, episode2, progressBar, linearLayout, textView5, linearLayout2);
            resumeData.observe((AnimeDetailsActivity) detailsPresenter.context, observer);
            // Removing the observer on dismiss stops a closed sheet's views from being updated by
            // later resume changes, which would otherwise continue for as long as the activity
            // lives.
            dialog.setOnDismissListener(d -> resumeData.removeObserver(observer));
            textView.setText(episode2.getName());
            // The rating string is parsed and halved for the bar, so "7.4" sets 3.7, while the
            // label shows the raw string; the rating must parse as a float.
            appCompatRatingBar.setRating(Float.parseFloat(episode2.getRating()) / 2.0f);
            textView3.setText(String.valueOf(episode2.getRating()));
            textView4.setText(episode2.getName());
            textView.setText(episode2.getName());
            textView2.setText(episode2.getOverview());
            ((GlideRequests) Glide.with(context)).load(episode2.getImageUrl()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView2);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new SerieDialogDismissListener(dialog, 4));
            dialog.show();
            // The prepared params take effect only here; until this call the sheet keeps the
            // window's default size and position.
            dialog.getWindow().setAttributes(params);
        } else if (itemId == R.id.report_menu) {
            Dialog dialog = new Dialog(detailsPresenter.context);
            WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(com.applovin.adview.c_2.b(dialog, 1, R.layout.dialog_report, false), 0);
            q0_2.d(dialog, params);
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            EditText editText = (EditText) dialog.findViewById(R.id.et_post);
            TextView textView6 = (TextView) dialog.findViewById(R.id.movietitle);
            ImageView imageView3 = (ImageView) dialog.findViewById(R.id.image_movie_poster);
            // For show "Name", season 2 and episode 5, the title is "Name : S02", then the ep
            // string, then "5 : " and the episode name. The season is padded to two digits, so
            // season 12 gives "S12".
            String str = detailsPresenter.showTitle + " : S" + (detailsPresenter.seasonNumber != null && detailsPresenter.seasonNumber.length() > 1 ? "" : "0") + detailsPresenter.seasonNumber + detailsPresenter.context.getString(R.string.ep) + episode2.getNumber() + " : " + episode2.getName();
            textView6.setText(str);
            PlaybackLauncher.loadImage(detailsPresenter.context, episode2.getImageUrl(), imageView3);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new EpisodeDialogDismissListener(dialog, 3));
            // The send button gets the holder, the text field, the composed title and the dialog
            // in mode 0, which submits the field's text as a report under that title.
            dialog.findViewById(R.id.view_report).setOnClickListener(new MultiActionClickListener(episodeItemHolder, editText, str, dialog, 0));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogActionListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else if (menuItem.getItemId() == R.id.episode_comments) {
            // Comments require a signed-in user; a null token on adLimiter's user skips the sheet
            // and takes the else branch with R.string.login_to_comment.
            if (detailsPresenter.adLimiter.getUser().token != null) {
                Integer episodeId = episode2.getId();
                // A new CommentsAdapter replaces progressTracker on the presenter each time this
                // sheet opens.
                detailsPresenter.progressTracker = new CommentsAdapter();
                Dialog dialog = new Dialog(detailsPresenter.context);
                // Feature 1 is Window.FEATURE_NO_TITLE; Android requires it to be requested before
                // setContentView.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_comments);
                // Not cancelable, so the back button and outside touches don't close it; bt_close
                // is the way out.
                dialog.setCancelable(false);
                WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(dialog.getWindow(), 0);
                q0_2.d(dialog, params);
                params.width = -1;
                params.height = -1;
                Context context2 = detailsPresenter.context;
                params.gravity = 80;
                TextView textView7 = (TextView) dialog.findViewById(R.id.comment_total);
                FloatingActionButton floatingActionButton = (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn);
                EditText editText2 = (EditText) dialog.findViewById(R.id.comment_message);
                LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.no_comment_found);
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_comments);
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                // Orientation 1 is vertical, not reversed.
                recyclerView.setLayoutManager(new LinearLayoutManager(context2, 1, false));
                recyclerView.addItemDecoration(new GridSpacingDecoration(1, PlaybackLauncher.dpToPx(context2, 0)));
                // The delete listener receives the episode id, the empty-state layout and the
                // total label, the same views the loader is given below.
                detailsPresenter.progressTracker.deleteListener = new s40(episodeItemHolder, episodeId, linearLayout4, textView7);
                // The request runs on the io scheduler and delivers on the main thread, where
                // CommentsLoader fills the list; the sheet is shown right after without waiting
                // for the result.
                detailsPresenter.viewModel.apiRepository.getEpisodeComments(episodeId.intValue(), detailsPresenter.settingsProvider.getSettings().token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentsLoader(episodeItemHolder, recyclerView, linearLayout4, textView7, floatingActionButton, editText2, episodeId));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                ru_2.g(detailsPresenter.context, R.string.login_to_comment, detailsPresenter.context, 0);
            }
        }
        // Returning true marks the click as handled for every item id, including ids that none of
        // the branches match.
        return true;
    }
}
