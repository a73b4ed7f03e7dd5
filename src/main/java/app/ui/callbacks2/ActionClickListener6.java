/*
 * Runs one of several unrelated click behaviours, chosen by an integer action code, and casts the
 * target and payload fields to the types that action expects. Action 0 opens a rating dialog on a
 * series details screen. Action 1 passes the click to a billing agreements footer link. Action 2
 * finishes the current screen and opens the streaming details screen for a media item. Action 3
 * plays a chosen stream source from the player's source list, and any other code restarts the home
 * slider when autoplay is on, then dismisses a dialog. A wrong pairing of code and object types
 * fails with ClassCastException only when the view is clicked.
 */
package app.ui.callbacks2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTermsFooterLink;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsFooterState;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.torvalix.ui.player.activities.EmbedActivity;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;
import com.torvalix.ui.streaming.StreamingetailsActivity;
import com.xw.repo.BubbleSeekBar;

import helpers.DialogWindowHelper;
import app.ui.handlers.DismissDialogClickListener;
import app.ads.SubtitleAdapter;
import app.ads.QualityResultCallback;
import app.ads.ui.EpisodeDetailController;
import app.home.HomeFragment2;
import app.player.ui.PlayerViewModel2;
import app.common.AppConfig;
import app.streams.StreamSource;
import app.media.MediaInfoFactory;
import app.resolver.ChoiceDialogBuilder;

/**
 * Keeps its three inputs in final fields so one class can back many listeners; the constructor
 * checks nothing, so a mismatch shows up only in onClick.
 */
public final class ActionClickListener6 implements View.OnClickListener {
    // Selects which click behaviour onClick runs.
    public final int action;
    /**
     * The object the action works on: a SerieDetailsActivity for 0, a footer link for 1, a Context
     * that is also an Activity for 2, a SubtitleViewHolder for 3, and an EpisodeListOwner
     * otherwise.
     */
    public final Object target;
    /**
     * Per-action data: a Media for 0 and 2, a BaTermsFooterState for 1, a StreamSource for 3, and
     * a Dialog for any other code.
     */
    public final Object payload;

    public ActionClickListener6(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }


    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                final SerieDetailsActivity activity = (SerieDetailsActivity) this.target;
                // Rating needs a signed-in user; with a null token only the login-required toast
                // is shown (duration 0 is Toast.LENGTH_SHORT) and no dialog is built.
                if (activity.sessionHelper.getUser().token == null) {
                    Toast.makeText(activity, activity.getString(R.string.review_require_login), 0).show();
                    return;
                }
                final Dialog dialog = new Dialog(activity);
                // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before
                // setContentView, which otherwise throws.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_review);
                dialog.setCancelable(true);
                final Window window = dialog.getWindow();
                android.view.WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(window, 0);
                com.google.android.exoplayer2.q0_2.d(dialog, layoutParams);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the
                // window and is anchored at the bottom.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                final TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                final TextView textView2 = (TextView) dialog.findViewById(R.id.userRating);
                final BubbleSeekBar bubbleSeekBar = (BubbleSeekBar) dialog.findViewById(R.id.storySeekbar);
                final BubbleSeekBar bubbleSeekBar2 = (BubbleSeekBar) dialog.findViewById(R.id.caractersSeekbar);
                final BubbleSeekBar bubbleSeekBar3 = (BubbleSeekBar) dialog.findViewById(R.id.mottionsdesginSeekbar);
                final BubbleSeekBar bubbleSeekBar4 = (BubbleSeekBar) dialog.findViewById(R.id.musicSeekbar);
                final Media media = (Media) this.payload;
                textView.setText(media.getName());
                // Each of the four seek bars gets its own listener, and every listener receives
                // the userRating text and all four bars, not only its own bar.
                bubbleSeekBar.setOnProgressChangedListener(new RatingSeekBarListener(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                bubbleSeekBar2.setOnProgressChangedListener(new SeekBarAverageListener(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                bubbleSeekBar3.setOnProgressChangedListener(new RatingSeekBarListener2(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                bubbleSeekBar4.setOnProgressChangedListener(new ProgressTextListener(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                final Button button = (Button) dialog.findViewById(R.id.view_report);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 1));
                // The submit button is wired with the activity, the media, all four bars and the
                // dialog, so it reads the bar positions at press time.
                button.setOnClickListener(new RatingSubmitClickListener(activity, media, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4, dialog));
                dialog.show();
                // Window attributes are applied after show(), when the dialog's window is on
                // screen.
                window.setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new SerieDialogDismissListener(dialog, 1));
                dialog.show();
                window.setAttributes(layoutParams);
                return;
            case 1:
                PayPalBillingAgreementsTermsFooterLink.a((PayPalBillingAgreementsTermsFooterLink) this.target, (BaTermsFooterState) this.payload, view);
                return;

            case 2:
                Context context = (Context) this.target;
                ((Activity) context).finish();
                Intent intent = new Intent(context, StreamingetailsActivity.class);
                // The media item travels under the extra key movie.
                intent.putExtra("movie", (Media) this.payload);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000), which startActivity
                // needs when the Context is not an activity.
                intent.setFlags(268435456);
                context.startActivity(intent);
                return;
            case 3:
                SubtitleAdapter.SubtitleViewHolder subtitleviewholder = (SubtitleAdapter.SubtitleViewHolder) this.target;
                StreamSource streamsource = (StreamSource) this.payload;
                // Only an embed value of exactly 1 goes to the embed screen; any other value falls
                // through to the extractor check.
                int type = streamsource.getEmbed();
                SubtitleAdapter subtitleadapter = subtitleviewholder.adapter;
                if (type == 1) {
                    // Embedded sources open in the web embed screen.
                    Intent intent16 = new Intent(subtitleadapter.context,
                            EmbedActivity.class);
                    intent16.putExtra("link", streamsource.getLink());
                    subtitleadapter.context.startActivity(intent16);
                } else {
                    int type2 = streamsource.getExtractor();
                    // Any extractor value other than 1 skips resolution and plays the raw link in
                    // the current player.
                    if (type2 == 1) {
                        // The link has to be resolved before it can be played.
                        ChoiceDialogBuilder choiceDialogBuilder1 = new ChoiceDialogBuilder(subtitleadapter.context);
                        String dialogStyle = subtitleadapter.settings.getSettings().getExtractorConfig();
                        // The token is overwritten only when a config string exists and the e_2.c
                        // check on the settings returns false; otherwise any earlier static value
                        // stays.
                        if (dialogStyle != null) {
                            if (!androidx.datastore.preferences.protobuf.e_2.c(subtitleadapter.settings)) {
                                ChoiceDialogBuilder.token = subtitleadapter.settings.getSettings().getExtractorConfig();
                            }
                        }
                        // The token and baseUrl are static fields, so they are set on the class
                        // before load() and are shared by every ChoiceDialogBuilder.
                        ChoiceDialogBuilder.baseUrl = AppConfig.apiBaseUrl;
                        // The listener is set before load(), so the resolved qualities reach a
                        // QualityResultCallback that holds this view holder and source.
                        choiceDialogBuilder1.listener = new QualityResultCallback(subtitleviewholder, streamsource);
                        choiceDialogBuilder1.load(streamsource.getLink());
                    } else {
                        // Direct links replace the media currently loaded in the player.
                        String str11 = ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleadapter.context).getViewModel()).getSubtitleLanguage();
                        String str5 = ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleadapter.context).getViewModel()).getTracksText();
                        String str6 = ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleadapter.context).getViewModel()).getSelectSubsLabel();
                        String str7 = ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleadapter.context).getViewModel()).getTimeLabel();
                        String str8 = String.valueOf(((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleadapter.context).getViewModel()).getVideoUri());
                        String str9 = streamsource.getLink();
                        String str10 = ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleadapter.context).getViewModel()).getDurationText();
                        String str13 = ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleadapter.context).getViewModel()).getDescription();
                        String str14 = ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleadapter.context).getViewModel()).getResolutionLabel();
                        String str15 = ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleadapter.context).getViewModel()).getSpeedText();
                        int str16 = ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleadapter.context).getViewModel()).progressMax.get();
                        String str17 = ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleadapter.context).getViewModel()).getDescription();
                        int selectedTrackIndex = ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleadapter.context).getViewModel()).getSelectedTrackIndex();
                        int str18 = streamsource.getStreamFormat();
                        String str19 = ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleadapter.context).getViewModel()).getSeekLabel();
                        String str20 = ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleadapter.context).getViewModel()).getSubtitleStatus();
                        int str21 = ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleadapter.context).getViewModel()).bufferProgress.get();
                        int str22 = ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleadapter.context).getViewModel()).volumeLevel.get();
                        String str23 = ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleadapter.context).getViewModel()).getContentTitle();
                        String str24 = ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleadapter.context).getViewModel()).getVideoUrl();
                        float str25 = ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleadapter.context).getViewModel()).aspectRatioValue.get();
                        String str26 = ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleadapter.context).getViewModel()).getTitleText();
                        String str27 = ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleadapter.context).getViewModel()).getSubtitleText();
                        int str28 = ((PlayerViewModel2) ((EasyPlexMainPlayer) subtitleadapter.context).getViewModel()).bufferState.get();
                        // The new MediaInfoFactory is built from the player's current view-model
                        // state; only the link (str9) and the stream format (str18) come from the
                        // chosen source, and four argument slots are null. The result is also
                        // stored as the adapter's selectedSource.
                        MediaInfoFactory mediaInfoFactory = subtitleadapter.selectedSource = MediaInfoFactory.create(str11, str5, str7, str6, str10, str9, str8, null, null, null, str13, str14, str15, null, str16, str17, selectedTrackIndex, str18, str19, str20, str21, str22, str23, str24, str25, str26, str27, str28);
                        EasyPlexMainPlayer easyplexmainplayer = (EasyPlexMainPlayer) subtitleadapter.context;
                        easyplexmainplayer.playMedia(mediaInfoFactory);
                        // The source list closes only after playMedia has been called.
                        subtitleadapter.player.close();
                    }
                }
                return;

            default:
                // The default case expects target to be an EpisodeListOwner and payload to be a
                // Dialog.
                EpisodeDetailController controller = ((EpisodeDetailController.EpisodeListOwner) this.target).controller;

                // Only a slider autoplay value of 1 restarts the slide, and only while the
                // controller still holds a home fragment; the dialog is dismissed in every case.
                if (controller.settingsManager.getSettings().getSliderAutoplay() == 1) {
                    HomeFragment2 binder = controller.homeFragment;
                    if (binder != null) {
                        binder.scheduleSlide();
                    }
                }
                ((Dialog) this.payload).dismiss();
        }
    }
}
