/*
 * Handles a click in an Android list dialog, reading its three untyped fields according to kind.
 * With kind 0 they are an episode holder, home content and history record, and the chosen stream
 * of the first episode decides the path. An embed flag of 1 plays locally, a supported-hosts flag
 * of 1 sends the link through a fresh ChoiceDialogBuilder whose result goes to
 * MediaDetailsDialogHolder, and otherwise the player chooser setting picks between a bottom player
 * dialog and openSource. Any other kind treats them as a quality-selection listener, a quality
 * list and an episode record, and either shows the same bottom dialog or starts the stream of the
 * chosen quality.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.ui.callbacks2.DialogActionClickListener3;
import app.ui.callbacks2.DismissClickListener2;
import com.torvalix.R;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.model.episode.LatestEpisodes;
import app.common.AppConfig;
import tf.HomeContent;
import helpers.DialogWindowHelper;
import app.ui.handlers.DismissDialogWithAnimeClickListener;
import app.ads.ui.RewardedAdHolder;
import app.ads.ui.QualitySelectionListener;
import app.resolver.ChoiceDialogBuilder;
import listeners.EpisodeStreamClickListener;
import quality.QualityOption;

import java.util.ArrayList;

/** Handles a choice made in an episode stream list or a quality list dialog. */
public final class ChoiceClickListener implements DialogInterface.OnClickListener {
  /**
   * Only 0 is matched; every other value falls to the default branch.
   */
  public final int kind;
  /**
   * The caller must pair holder, data and item with the kind, or the casts in onClick throw
   * ClassCastException.
   */
  public final Object holder;
  public final Object data;
  public final Parcelable item;

  public ChoiceClickListener(Object holder, Object data, Parcelable item, int kind) {
    this.kind = kind;
    this.holder = holder;
    this.data = data;
    this.item = item;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    switch (kind) {
      case 0: {
        DetailsPresenter.DetailsHistoryHandler.EpisodeHolder episodeHolder = (DetailsPresenter.DetailsHistoryHandler.EpisodeHolder) holder;
        HomeContent content = (HomeContent) data;
        History history = (History) item;
        // A null or empty header leaves AppConfig.userToken as it was, so a value set by an
        // earlier choice stays in place; the static field keeps it after this call.
        if (content.all().get(0).getStreams().get(which).getHeader() != null && !content.all().get(0).getStreams().get(which).getHeader().isEmpty()) {
          AppConfig.userToken = content.all().get(0).getStreams().get(which).getHeader();
        }
        // The user agent follows the same rule: only a non-empty value overwrites
        // AppConfig.appName.
        if (content.all().get(0).getStreams().get(which).getUserAgent() != null && !content.all().get(0).getStreams().get(which).getUserAgent().isEmpty()) {
          AppConfig.appName = content.all().get(0).getStreams().get(which).getUserAgent();
        }
        // which is the row position in the dialog and indexes the streams of the first episode
        // only, so the list rows must follow that stream order.
        if (content.all().get(0).getStreams().get(which).getEmbed()==1){

          DetailsPresenter.DetailsHistoryHandler.playLocal(episodeHolder.handler, content.all().get(0).getStreams().get(which).getLink());

        } else {
          if (content.all().get(0).getStreams().get(which).getSupportedHosts() == 1){

            // A new builder replaces any earlier one stored on the presenter for each
            // supported-hosts choice.
            episodeHolder.handler.presenter.dialogBuilder=new ChoiceDialogBuilder(episodeHolder.handler.presenter.activity);

            // ChoiceDialogBuilder.token is static, so when this branch is skipped it keeps
            // whatever value an earlier call left there.
            if (episodeHolder.handler.presenter.settings.getSettings().getExtractorConfig()!=null && !androidx.datastore.preferences.protobuf.e_2.c(episodeHolder.handler.presenter.settings)){
              ChoiceDialogBuilder.token=com.applovin.impl.px_2.d(episodeHolder.handler.presenter.settings,episodeHolder.handler.presenter.dialogBuilder);
            }
            ChoiceDialogBuilder.baseUrl = AppConfig.apiBaseUrl;
            // The listener is attached before load is called, so a result delivered by load finds
            // it in place with the same content, history and stream index.
            episodeHolder.handler.presenter.dialogBuilder.listener = new MediaDetailsDialogHolder(episodeHolder,content,history,which);
            ChoiceDialogBuilder view=episodeHolder.handler.presenter.dialogBuilder;

            view.load(content.all().get(0).getStreams().get(which).getLink());
          }
          else{
            // A chooser value of 1 shows the player dialog; any other value opens the source
            // directly.
            if (episodeHolder.handler.presenter.settings.getSettings().getPlayerChooser()==1) {


              final Dialog dialog=new Dialog(episodeHolder.handler.presenter.activity);
              WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(com.applovin.adview.c_2.b(dialog, 1, R.layout.dialog_bottom_stream, false),
                      0);
              com.google.android.exoplayer2.q0_2.d(dialog, layoutParams);
              // The window sits at the bottom and is sized to match its parent in both directions.
              layoutParams.gravity = Gravity.BOTTOM;
              layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
              layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
              final LinearLayout mx_player = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
              final LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
              final LinearLayout easyplex_app = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
              final LinearLayout web_cast = (LinearLayout) dialog.findViewById(R.id.webCast);


              // Each row listener receives the same episode holder, content, stream index and
              // dialog; the history row also receives the history record.
              vlc.setOnClickListener(new IndexedClickListener(episodeHolder, content, which, dialog, 1));
              mx_player.setOnClickListener(new PlayerOptionClickListener2(episodeHolder, content, which, dialog));
              web_cast.setOnClickListener(new StreamOptionClickListener(episodeHolder, content, which, dialog, 0));
              easyplex_app.setOnClickListener(new HistoryActionClickListener(episodeHolder, content, history, which, dialog));


              dialog.show();
              dialog.getWindow().setAttributes(layoutParams);


              // The close button gets its own listener on the same dialog.
              dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 2));
              dialog.show();
              dialog.getWindow().setAttributes(layoutParams);

            }

            else{

              // The stream link comes from the same first-episode stream the user chose.
              DetailsPresenter.DetailsHistoryHandler.openSource(episodeHolder.handler,content,history,which,content.all().get(0).getStreams().get(which).getLink());

            }
          }
        }
        break;
      }
      default: {
        QualitySelectionListener listener = (QualitySelectionListener) holder;
        ArrayList<QualityOption> qualities = (ArrayList<QualityOption>) data;
        LatestEpisodes episodes = (LatestEpisodes) item;
        // The same chooser rule as kind 0 applies, but the setting is read through the listener's
        // rewarded holder.
        if (listener.parent.rewardedHolder.appSettings.getSettings().getPlayerChooser()==1) {


          final Dialog dialog=new Dialog(listener.parent.rewardedHolder.activity);
          WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(com.applovin.adview.c_2.b(dialog, 1, R.layout.dialog_bottom_stream, false),
                  0);
          com.google.android.exoplayer2.q0_2.d(dialog, layoutParams);
          layoutParams.gravity = Gravity.BOTTOM;
          layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
          layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
          final LinearLayout mx_player = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
          final LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
          final LinearLayout easyplex_app = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
          final LinearLayout web_cast = (LinearLayout) dialog.findViewById(R.id.webCast);


          // which is handed to every row listener as the quality index, together with the episode
          // record and full quality list.
          vlc.setOnClickListener(new EpisodeClickListener(which, 2, dialog, episodes, qualities, listener));
          mx_player.setOnClickListener(new EpisodeStreamClickListener(which, 2, dialog, episodes, qualities, listener));
          web_cast.setOnClickListener(new EpisodeOptionClickListener(which, 1, dialog, episodes, qualities, listener));
          easyplex_app.setOnClickListener(new DialogActionClickListener3(which, 1, dialog, episodes, qualities, listener));


          dialog.show();
          dialog.getWindow().setAttributes(layoutParams);
          dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogWithAnimeClickListener(dialog, 3));
          dialog.show();
          dialog.getWindow().setAttributes(layoutParams);

        }

        else {
          // The dialog position picks the quality directly: which 2 starts the url of the third
          // entry in qualities.
          RewardedAdHolder.RewardedAdActivityHolder.startStream(listener.parent, episodes, qualities.get(which).url);

        }
        break;
      }
    }
  }

}
