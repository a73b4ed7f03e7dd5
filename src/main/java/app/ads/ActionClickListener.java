/*
 * Runs one of four click handlers, chosen by the kind code given at construction, and casts the
 * stored target and item to the types that handler expects. Kind 0 plays or resolves a stream
 * source from a player list row. Kind 1 opens a full-screen comments dialog for a media item. Kind
 * 2 opens a cast member's Twitter page. Any other kind shows a comment's popup menu. The casts are
 * unchecked, so the creator must pair each kind with matching target and item types, or the click
 * throws ClassCastException.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.datastore.preferences.protobuf.e_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.details.CommentsLoadCallback;
import app.anime.details.CommentsObserver;
import app.data.model.SocialLinks;
import comments.Comment;
import app.common.AppConfig;
import app.common.GridSpacingDecoration;
import app.common.PlaybackLauncher;
import helpers.DialogWindowHelper;
import app.dialogs.actions.DialogDismissClickListener2;
import app.dialogs.actions.HistoryCallbackHandler;
import app.resolver.ChoiceDialogBuilder;
import app.media.MediaInfoFactory;
import app.player.ui.PlayerViewModel2;
import app.streams.StreamSource;
import app.ui.comments.CommentsAdapter;
import androidx.appcompat.widget.PopupMenu;

import com.google.android.exoplayer2.q0_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.animes.AnimeDetailsActivity;
import com.torvalix.ui.casts.CastDetailsActivity;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.torvalix.ui.player.activities.EmbedActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the handler: 0, 1 and 2 have their own cases, and every other value, such as 3 or
     * -1, falls through to the comment menu.
     */
    public final int kind;
    public final Object target;
    public final Object item;

    public ActionClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                onSubtitleClickInternal((SubtitleAdapter3.SubtitleViewHolder) target, (StreamSource) item);
                break;
            case 1:
                onCommentPressedInternal((AnimeDetailsActivity) target, (Media) item);
                break;
            case 2:
                onTwitterClickInternal((CastDetailsActivity) target, (SocialLinks) item);
                break;
            default:
                onCommentLongPress((CommentsAdapter.CommentViewHolder) target, (Comment) item, view);
                break;
        }
    }

    /**
     * Routes by the source's flags in a fixed order. Embed 1 opens EmbedActivity. Otherwise,
     * supported-hosts 1 resolves the link through ChoiceDialogBuilder. Anything else plays the
     * link directly. A source with both flags set therefore always takes the embed route.
     */
    private static void onSubtitleClickInternal(
            SubtitleAdapter3.SubtitleViewHolder holder,
            StreamSource item
    ) {
        StreamSource subVideo = item;

        if (subVideo.getEmbed() == 1) {
            Intent intent = new Intent(holder.adapter.context, EmbedActivity.class);
            intent.putExtra("link", subVideo.getLink());
            holder.adapter.context.startActivity(intent);
        } else if (subVideo.getSupportedHosts() == 1) {
            ChoiceDialogBuilder choiceDialog = new ChoiceDialogBuilder(holder.adapter.context);
            // The token is set only when the settings carry an extractor config and
            // e_2.c(appConfig) is false. Both token and baseUrl are static, so their values carry
            // over to every later ChoiceDialogBuilder.
            if (holder.adapter.appConfig.getSettings().getExtractorConfig() != null && !e_2.c(holder.adapter.appConfig)) {
                ChoiceDialogBuilder.token = holder.adapter.appConfig.getSettings().getExtractorConfig();
            }
            ChoiceDialogBuilder.baseUrl = AppConfig.apiBaseUrl;
            // The listener is attached before load so the resolved qualities reach
            // QualitySelectListener with this holder and source.
            choiceDialog.listener = new QualitySelectListener(
                    holder,
                    subVideo
            );
            choiceDialog.load(subVideo.getLink());
        } else {
            // Reuses the running player's subtitle language, labels and video URI from its view
            // model, and swaps in this source's link, duration, cast, genre and position; the
            // remaining slots are null or zero. The adapter's context must be an
            // EasyPlexMainPlayer whose view model is a PlayerViewModel2.
            holder.adapter.streamInfo = MediaInfoFactory.create(
                    ((PlayerViewModel2) ((EasyPlexMainPlayer) holder.adapter.context).getViewModel()).getSubtitleLanguage(),
                    null,
                    ((PlayerViewModel2) ((EasyPlexMainPlayer) holder.adapter.context).getViewModel()).getSelectSubsLabel(),
                    ((PlayerViewModel2) ((EasyPlexMainPlayer) holder.adapter.context).getViewModel()).getTimeLabel(),
                    ((PlayerViewModel2) ((EasyPlexMainPlayer) holder.adapter.context).getViewModel()).getDurationText(),
                    subVideo.getLink(),
                    String.valueOf(((PlayerViewModel2) ((EasyPlexMainPlayer) holder.adapter.context).getViewModel()).getVideoUri()),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    subVideo.getDuration(),
                    null,
                    null,
                    0,
                    0,
                    null,
                    null,
                    0.0f,
                    subVideo.getCast(),
                    subVideo.getGenre(),
                    subVideo.getPosition()
            );
            ((EasyPlexMainPlayer) holder.adapter.context).reloadMedia(holder.adapter.streamInfo);
            // Runs after reloadMedia has received the stored stream info.
            holder.adapter.activity.close();
        }
    }

    /**
     * Only a user with a non-null token gets the dialog; anyone else sees the login prompt.
     */
    private static void onCommentPressedInternal(AnimeDetailsActivity activity, Media media) {
        if (activity.castHelper.getUser().token != null) {
            String mediaId = media.getId();
            // Each press replaces the activity's comments adapter with a fresh one.
            activity.playbackState = new CommentsAdapter();

            final Dialog dialog = new Dialog(activity);
            // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before
            // setContentView.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_comments);
            // The dialog is not cancelable, so back presses and outside touches leave it open and
            // the close button is the way out.
            dialog.setCancelable(false);

            Window window = dialog.getWindow();
            // These params are filled here, made full-screen and bottom-aligned below, and applied
            // to the window only after show.
            WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(window, 0);
            q0_2.d(dialog, layoutParams);
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.BOTTOM;

            TextView commentTotal = dialog.findViewById(R.id.comment_total);
            FloatingActionButton addComment = dialog.findViewById(R.id.add_comment_btn);
            EditText message = dialog.findViewById(R.id.comment_message);
            LinearLayout noCommentFound = dialog.findViewById(R.id.no_comment_found);
            RecyclerView commentsRecyclerView = dialog.findViewById(R.id.rv_comments);

            commentsRecyclerView.setHasFixedSize(true);
            commentsRecyclerView.setNestedScrollingEnabled(false);
            commentsRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            commentsRecyclerView.addItemDecoration(new GridSpacingDecoration(1, PlaybackLauncher.dpToPx(activity, 0)));

            // The callback gets the media ID and the empty-state and total views so it can update
            // them.
            activity.playbackState.deleteListener = new CommentsLoadCallback(
                    activity,
                    mediaId,
                    noCommentFound,
                    commentTotal
            );
            // Integer.parseInt throws NumberFormatException if the media ID is not numeric, before
            // any observer or dialog is set up.
            activity.animeViewModel.loadComments(Integer.parseInt(mediaId));
            // A new observer is registered on every press and removed when the dialog is dismissed.
            final CommentsObserver commentsObserver = new CommentsObserver(
                    activity,
                    commentsRecyclerView,
                    noCommentFound,
                    commentTotal,
                    addComment,
                    message,
                    mediaId
            );
            activity.animeViewModel.comments.observe(activity, commentsObserver);
            // Without this removal, every press would add another observer that keeps updating the
            // views of closed dialogs.
            dialog.setOnDismissListener(d -> activity.animeViewModel.comments.removeObserver(commentsObserver));

            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            // The close button dismisses the dialog, which also triggers the observer removal
            // above.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else {
            // The prompt is anchored to the details layout of the activity's binding.
            PlaybackLauncher.showLoginPrompt(activity, activity.binding.detailsLayout);
        }
    }

    private static void onTwitterClickInternal(CastDetailsActivity activity, SocialLinks links) {
        Context context = activity;
        if (links.getTwitter() != null) {
            context.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://twitter.com/" + links.getTwitter())));
        } else {
            Toast.makeText(context, context.getString(R.string.no_twitter), 0).show();
        }
    }

    /**
     * A null comment shows nothing. Otherwise a popup anchored to the pressed view offers the
     * comment menu.
     */
    private static void onCommentLongPress(CommentsAdapter.CommentViewHolder holder, Comment comment, View view) {
        final Comment selectedComment = comment;

        if (selectedComment != null) {
            PopupMenu popup = new PopupMenu(view.getContext(), view);
            popup.inflate(R.menu.comment_item_popup);

            // Only the comment's author may delete it
            MenuItem deleteItem = popup.getMenu().findItem(R.id.delete_menu);
            // Calls equals on the session's profile ID and user ID, so both must be non-null. A
            // match on either one is enough to show the item.
            deleteItem.setVisible(
                    holder.outer.userSession.getProfile().getId().equals(selectedComment.getUserId()) ||
                            holder.outer.userSession.getUser().getId().equals(selectedComment.getUserId())
            );
            // Menu choices go to HistoryCallbackHandler together with the comments adapter and the
            // selected comment.
            popup.setOnMenuItemClickListener(new HistoryCallbackHandler(holder.outer, selectedComment));
            popup.show();
        }
    }
}
