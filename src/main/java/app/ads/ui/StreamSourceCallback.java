/*
 * Takes the quality options extracted for one media and decides how to play them.
 * onQualitiesLoaded first checks castRoute, which only the cast-session constructor sets, and
 * hands those calls to onOptionsLoaded. Otherwise, with showOptions set it opens a quality list.
 * Without it, a player-chooser setting of 1 opens a bottom sheet of player rows, and any other
 * value plays the first quality at once. Both routes build the same sheet and tie each row's
 * listener back to this callback and its owner.
 */
package app.ads.ui;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.applovin.impl.iy_2;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;

import java.util.ArrayList;

import app.resolver.ChoiceDialogBuilder;
import app.home.DialogDismissClickListener;
import app.streams.StreamSource;
import app.ui.handlers.QualitySelectListener;
import quality.QualityOption;
import helpers.DialogWindowHelper;
import android.view.View;
import app.dialogs.actions.LinkActionClickListener;
import app.dialogs.actions.MediaSourceDialogClickListener;
import episodes.Episode;
import app.episodes.StreamItem;
import app.ui.callbacks2.DialogActionClickListener;
import com.google.android.gms.cast.framework.CastSession;

/**
 * Receives extracted qualities for a media item. It shows a quality picker, an external-player
 * sheet or plays directly, depending on showOptions and the player setting.
 * Built with a cast session (the media-source dialog), it receives the quality options for one
 * media and routes them, in this order: quality picker,
 * connected cast session, player chooser sheet, then direct playback.
 */
public final class StreamSourceCallback implements ChoiceDialogBuilder.ChoiceDialogListener {
   /**
    * Used to reach the activity, the settings and the play calls.
    */
   public final EpisodeDetailController.EpisodeListOwner owner;
   /** The slide again, under the name the download and player rows read. */
   public final EpisodeDetailController.EpisodeListOwner listOwner;
   /** The slide again, under the name the quality list's cast branch reads. */
   public final EpisodeDetailController.EpisodeListOwner paramSparseArray;
   public final Media media;
   /**
    * Null on the cast route, where no listener that reads it is built.
    */
   public final StreamSource sourceData;
   public final int position;
   /**
    * Null on the plain route. On the cast route it may be null or disconnected, and then playback
    * goes to the sheet or to direct play.
    */
   public final CastSession session;
   /**
    * Equal to position in both constructors. The cast route reads index, and the plain route reads
    * position.
    */
   public final int index;
   /** Set by the cast-session constructor: its route is onOptionsLoaded. */
   public final boolean castRoute;

   /**
    * Plain route: keeps sourceData for the picker and sheet listeners, with no cast session.
    */
   public StreamSourceCallback(EpisodeDetailController.EpisodeListOwner owner, Media media, StreamSource sourceData, int position) {
      this.owner = owner;
      this.listOwner = owner;
      this.paramSparseArray = owner;
      this.media = media;
      this.sourceData = sourceData;
      this.position = position;
      this.session = null;
      this.index = position;
      this.castRoute = false;
   }

   /**
    * Cast route: the same int fills both index and position, and no StreamSource is kept.
    */
   public StreamSourceCallback(EpisodeDetailController.EpisodeListOwner owner, CastSession session, Media media, int i) {
      this.owner = owner;
      this.listOwner = owner;
      this.paramSparseArray = owner;
      this.session = session;
      this.media = media;
      this.index = i;
      this.sourceData = null;
      this.position = i;
      this.castRoute = true;
   }

   @Override
   public final void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean showOptions) {
      if (castRoute) {
         onOptionsLoaded(qualities, showOptions);
         return;
      }
      if (showOptions) {
         if (qualities != null) {
            // String.valueOf turns a null label into the text null instead of failing.
            String[] labels = new String[qualities.size()];

            for (int i = 0; i < qualities.size(); ++i) {
               labels[i] = String.valueOf(qualities.get(i).label);
            }

            FragmentActivity activity = this.owner.controller.activity;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
            builder.setTitle(this.owner.controller.activity.getString(R.string.select_qualities));
            builder.setCancelable(true);
            StreamSource source = this.sourceData;
            int selectedPosition = this.position;
            Media selectedMedia = this.media;
            // The picker's listener receives this callback, the media, the whole list and the
            // source, so a tapped row index picks the matching quality.
            builder.setItems(labels, new QualitySelectListener(this, selectedMedia, qualities, source, selectedPosition));
            builder.show();
         } else {
            FragmentActivity activity = this.owner.controller.activity;
            // A null list with showOptions set passes the error string to iy_2.d and shows no
            // picker.
            iy_2.d(activity, R.string.error, activity, 0);
         }
      } else if (this.owner.controller.settings.getSettings().getPlayerChooser() == 1) {
         // Let the user pick an external player from a bottom sheet
         FragmentActivity activity = this.owner.controller.activity;
         Dialog dialog = new Dialog(activity);
         WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(com.applovin.adview.c_2.b(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
         com.google.android.exoplayer2.q0_2.d(dialog, params);
         // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window from the
         // bottom.
         params.gravity = 80;
         params.width = -1;
         params.height = -1;
         LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
         LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
         LinearLayout easyplexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
         LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
         // Each of the four player rows gets its own listener, which carries this callback, the
         // full quality list, the media and the dialog so it can play and close the sheet.
         vlcLayout.setOnClickListener(new MediaOptionClickListener2(this, qualities, this.media, this.sourceData, dialog));
         mxPlayerLayout.setOnClickListener(new DualModeClickListener(this.position, dialog, this.media, qualities, this));
         webCastLayout.setOnClickListener(new OptionClickListener(this, qualities, this.media, dialog));
         easyplexLayout.setOnClickListener(new DualModeClickListener2(this.position, dialog, this.media, qualities, this));
         dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 1));
         dialog.show();
         dialog.getWindow().setAttributes(params);
      } else {
         // Direct play uses the first option's url and label, so the list must be non-empty. With
         // two options, only the one at index 0 is played.
         EpisodeDetailController.EpisodeListOwner.playSource(this.owner, this.media, qualities.get(0).url, qualities.get(0).label, this.position);
      }

   }

   /** The cast-session route of onQualitiesLoaded. */
   private void onOptionsLoaded(ArrayList<QualityOption> options, boolean chooseQuality) {
      ArrayList<QualityOption> arrayList = options;
      EpisodeDetailController.EpisodeListOwner episodeListOwner = this.owner;

      Media media = this.media;
      int i = this.index;
      CastSession castSession = this.session;
      if (chooseQuality) {
         if (arrayList != null) {
            CharSequence[] links = new CharSequence[arrayList.size()];
            for (int i2 = 0; i2 < arrayList.size(); i2++) {
               // This route labels rows with each option's quality field, while the plain route
               // uses label.
               links[i2] = ((QualityOption) arrayList.get(i2)).quality;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(episodeListOwner.controller.activity, R.style.MyAlertDialogTheme);
            builder.setTitle(episodeListOwner.controller.activity.getString(R.string.select_qualities));
            builder.setCancelable(true);

            // The listener receives the cast session, media, list and index in addition to this
            // callback.
            builder.setItems(links, new MediaSourceDialogClickListener(this, castSession, media, arrayList, i));
            builder.show();
            return;
         }
         FragmentActivity fragmentActivity = episodeListOwner.controller.activity;
         // Null options with chooseQuality set reach the same error call as onError.
         iy_2.d(fragmentActivity, R.string.error, fragmentActivity, 0);
      } else if (castSession != null && castSession.isConnected()) {
         // A connected session passes the first quality of the first episode of the first season
         // to castStream and skips the player sheet.
         episodeListOwner.castStream((Episode) media.getSeasons().get(0).getEpisodes().get(0), castSession, options.get(0).url, media);
      } else if (!(episodeListOwner.controller.settings.getSettings().getPlayerChooser() != 1)) {

         // Same bottom sheet as the plain route, but its rows use the cast route's listeners, and
         // the close button uses a different listener.
         Dialog dialog = new Dialog(episodeListOwner.controller.activity);
         WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(com.applovin.adview.c_2.b(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
         com.google.android.exoplayer2.q0_2.d(dialog, params);
         params.gravity = 80;
         params.width = -1;
         params.height = -1;
         View findViewById = dialog.findViewById(R.id.vlc);
         View findViewById2 = dialog.findViewById(R.id.mxPlayer);
         View findViewById3 = dialog.findViewById(R.id.easyplexPlayer);
         View findViewById4 = dialog.findViewById(R.id.webCast);

         // Here the vlc row plays the first quality directly through PlaySourceClickListener, and
         // the easyplex row gets index i.
         findViewById.setOnClickListener(new PlaySourceClickListener(this,arrayList,media,dialog));
         findViewById2.setOnClickListener(new LinkActionClickListener(this, arrayList, media, dialog, 1));
         findViewById4.setOnClickListener(new DialogActionClickListener(this, arrayList, media, dialog, 4));
         findViewById3.setOnClickListener(new WebCastClickListener(i, dialog, media, arrayList, this));
         dialog.findViewById(R.id.bt_close).setOnClickListener(new com.applovin.mediation.nativeAds.a_2(dialog, 6));
         dialog.show();
         dialog.getWindow().setAttributes(params);
      } else {
         // With no connected session and the chooser off, the first quality plays with the stream
         // at index. For example, index 1 picks the episode's second StreamItem.
         EpisodeDetailController.EpisodeListOwner.playStream(episodeListOwner, ((QualityOption) options.get(0)).url, (Episode) media.getSeasons().get(0).getEpisodes().get(0), media, (StreamItem) ((Episode) media.getSeasons().get(0).getEpisodes().get(0)).getStreams().get(i));
      }
   }

   @Override
   public final void onError() {
      FragmentActivity activity = this.owner.controller.activity;
      // Extraction failures on either route end here, passing the error string to iy_2.d.
      iy_2.d(activity, R.string.error, activity, 0);
   }
}
