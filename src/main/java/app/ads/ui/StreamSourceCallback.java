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

/**
 * Receives extracted qualities for a media item. It shows a quality picker, an external-player
 * sheet or plays directly, depending on showOptions and the player setting.
 */
public final class StreamSourceCallback implements ChoiceDialogBuilder.ChoiceDialogListener {
   public final EpisodeDetailController.EpisodeListOwner owner;
   public final Media media;
   public final StreamSource sourceData;
   public final int position;

   public StreamSourceCallback(EpisodeDetailController.EpisodeListOwner owner, Media media, StreamSource sourceData, int position) {
      this.owner = owner;
      this.media = media;
      this.sourceData = sourceData;
      this.position = position;
   }

   @Override
   public final void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean showOptions) {
      if (showOptions) {
         if (qualities != null) {
            // String.valueOf turns a null label into the text "null" instead of failing.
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
            builder.setItems(labels, new QualitySelectListener(this, selectedMedia, qualities, source, selectedPosition));
            builder.show();
         } else {
            FragmentActivity activity = this.owner.controller.activity;
            iy_2.d(activity, R.string.error, activity, 0);
         }
      } else if (this.owner.controller.settings.getSettings().getPlayerChooser() == 1) {
         // Let the user pick an external player from a bottom sheet
         FragmentActivity activity = this.owner.controller.activity;
         Dialog dialog = new Dialog(activity);
         WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(com.applovin.adview.c_2.b(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
         com.google.android.exoplayer2.q0_2.d(dialog, params);
         // 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for both dimensions.
         params.gravity = 80;
         params.width = -1;
         params.height = -1;
         LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
         LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
         LinearLayout easyplexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
         LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
         // Each player option gets its own listener. VLC also receives the source data, while MX
         // and the built-in player receive the position.
         vlcLayout.setOnClickListener(new MediaOptionClickListener2(this, qualities, this.media, this.sourceData, dialog));
         mxPlayerLayout.setOnClickListener(new DualModeClickListener(this.position, dialog, this.media, qualities, this));
         webCastLayout.setOnClickListener(new OptionClickListener(this, qualities, this.media, dialog));
         easyplexLayout.setOnClickListener(new DualModeClickListener2(this.position, dialog, this.media, qualities, this));
         dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 1));
         dialog.show();
         dialog.getWindow().setAttributes(params);
      } else {
         // Other player types play the first quality directly, so the list must be non-empty.
         EpisodeDetailController.EpisodeListOwner.playSource(this.owner, this.media, qualities.get(0).url, qualities.get(0).label, this.position);
      }

   }

   @Override
   public final void onError() {
      FragmentActivity activity = this.owner.controller.activity;
      iy_2.d(activity, R.string.error, activity, 0);
   }
}
