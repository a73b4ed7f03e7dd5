/*
 * Receives the quality list for a media item and routes playback from it. When the second flag is
 * true it shows a quality list dialog whose choice goes to QualityChoiceListener, together with
 * the session, list, media and the parent's history, while a null list takes the error branch.
 * When the flag is false, with a null or disconnected session the player chooser setting decides
 * between a bottom player-choice dialog and playRemote. With a connected session the first link is
 * cast. onError takes the same error branch as a null list.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;


import com.applovin.impl.iy_2;
import com.google.android.gms.cast.framework.CastSession;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;

import java.util.ArrayList;

import helpers.DialogWindowHelper;
import app.resolver.ChoiceDialogBuilder;
import quality.QualityOption;
import androidx.appcompat.app.AlertDialog;
import app.ui.callbacks.CloseDialogClickListener;

public final class CastQualityCallback implements ChoiceDialogBuilder.ChoiceDialogListener {
  /**
   * Gives access to the handler, its presenter and activity, and the history record passed on to
   * the listeners.
   */
  public final DetailsPresenter.DetailsHistoryHandler.MediaDetailsCallback parent;
  /**
   * May be null; a null session is treated the same as a disconnected one.
   */
  public final CastSession session;
  public final Media media;

  public CastQualityCallback(DetailsPresenter.DetailsHistoryHandler.MediaDetailsCallback parent, CastSession session, Media media) {
    this.parent = parent;
    this.session = session;
    this.media = media;
  }

  @Override
  public final void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean requestQualities) {
    ArrayList<QualityOption> playLinks = qualities;
    boolean isCasted = requestQualities;
    DetailsPresenter.DetailsHistoryHandler.MediaDetailsCallback inner = parent;
    if (isCasted) {
      if (playLinks != null) {
        // Labels keep list order, so the dialog position handed to the choice listener matches the
        // index into playLinks; tapping the second row means index 1.
        CharSequence[] cs = new CharSequence[playLinks.size()];
        for (int i = 0; i < playLinks.size(); i++) {
          cs[i] = playLinks.get(i).label;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(inner.handler.presenter.activity, R.style.MyAlertDialogTheme);
        builder.setTitle(inner.handler.presenter.activity.getString(R.string.select_qualities));
        builder.setCancelable(true);
        builder.setItems(cs, new QualityChoiceListener(this, session, playLinks, media, inner.history));
        builder.show();
      } else {
        FragmentActivity context = inner.handler.presenter.activity;
        iy_2.d(context, R.string.error, context, 0);
      }
    } else {
      if (session == null || !session.isConnected()) {
        // Only a chooser value of 1 shows the dialog; any other value plays the first link
        // straight away.
        if (inner.handler.presenter.settings.getSettings().getPlayerChooser() == 1) {
          Dialog dialog = new Dialog(inner.handler.presenter.activity);
          WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(
                  com.applovin.adview.c_2.b(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
          com.google.android.exoplayer2.q0_2.d(dialog, layoutParams);
          layoutParams.gravity = Gravity.BOTTOM;
          layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
          layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
          final LinearLayout mx_player = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
          final LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
          final LinearLayout easyplex_app = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
          final LinearLayout web_cast = (LinearLayout) dialog.findViewById(R.id.webCast);

          // Each row gets its own listener holding this callback, the same quality list and media,
          // and the dialog so the row can close it after acting.
          vlc.setOnClickListener(new QualityOptionClickListener(this, playLinks, media, dialog, 0));
          mx_player.setOnClickListener(new RewardAdClickListener2(this, playLinks, media, dialog, 1));
          web_cast.setOnClickListener(new QualityLinkClickListener(this, playLinks, media, dialog, 0));
          easyplex_app.setOnClickListener(new MediaHistoryClickListener(this, media, inner.history, playLinks, dialog));

          dialog.show();
          dialog.getWindow().setAttributes(layoutParams);
          dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog, 0));
          dialog.show();
          dialog.getWindow().setAttributes(layoutParams);
        } else {
          // Expects at least one entry, since only the url of the first quality is used and the
          // user is not asked to choose.
          DetailsPresenter.DetailsHistoryHandler.playRemote(inner.handler, media, 0, inner.history, playLinks.get(0).url);
        }
      } else {
        // A connected session casts the first link directly, without showing any chooser.
        DetailsPresenter.DetailsHistoryHandler.castTo(inner.handler, session, playLinks.get(0).url, media);
      }
    }
  }

  @Override
  public final void onError() {
    FragmentActivity activity = parent.handler.presenter.activity;
    iy_2.d(activity, R.string.error, activity, 0);
  }
}
