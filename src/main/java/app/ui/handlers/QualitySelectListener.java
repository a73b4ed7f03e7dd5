/*
 * Handles a tap in a quality list dialog, where the tapped position picks the QualityOption. Mode
 * 0 comes from QualityLoadCallback on the movie details screen, and mode 1 from
 * StreamSourceCallback for episodes. Each mode casts when a cast session is connected. Otherwise,
 * when the player chooser setting is 1, it shows player choices: through the activity in mode 0,
 * or through a bottom dialog built here in mode 1. With any other setting it starts playback
 * directly.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;

import app.ads.ui.EpisodeDetailController;
import app.ads.ui.EpisodeClickListener2;
import app.ads.ui.MediaActionClickListener;
import app.ads.ui.MediaDownloadClickListener2;
import app.ads.ui.MediaQualityClickListener;
import app.ads.ui.StreamSourceCallback;
import app.common.ActionClickListener;
import app.streams.StreamSource;
import app.resolver.ChoiceDialogBuilder;
import quality.QualityOption;
import helpers.CastSessionHelper;
import helpers.DialogWindowHelper;

import java.util.ArrayList;

public final class QualitySelectListener implements DialogInterface.OnClickListener {
    /**
     * Either a QualityLoadCallback (mode 0) or a StreamSourceCallback (mode 1); onClick casts it
     * according to mode.
     */
    public final ChoiceDialogBuilder.ChoiceDialogListener parent;
    public final Media media;
    public final StreamSource callback;
    /**
     * Holds QualityOption values in the order shown in the dialog.
     */
    public final ArrayList qualities;
    public final int qualityIndex;

    /**
     * Mode 0 constructor; it takes the index before the StreamSource, while the mode 1 constructor
     * takes them the other way round.
     */
    public QualitySelectListener(QualityLoadCallback qualityLoadCallback, Media media, ArrayList arrayList, int i, StreamSource streamSource) {
        this.mode = 0;

        this.parent = qualityLoadCallback;
        this.media = media;
        this.qualities = arrayList;
        this.qualityIndex = i;
        this.callback = streamSource;
    }

    public QualitySelectListener(StreamSourceCallback streamSourceCallback, Media media, ArrayList arrayList, StreamSource streamSource, int i) {
        this.mode = 1;
        this.parent = streamSourceCallback;
        this.media = media;
        this.qualities = arrayList;
        this.callback = streamSource;
        this.qualityIndex = i;
    }

    /**
     * Set only by the constructors: 0 for the movie path, 1 for the episode path.
     */
    public final int mode;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0: {
                MovieDetailsActivity activity = ((QualityLoadCallback) this.parent).activity;
                Session session = activity.castSession;
                Media media = this.media;
                ArrayList qualities = this.qualities;
                // Mode 0 uses the activity's stored cast session; a null or disconnected session
                // plays locally.
                if (session == null || !session.isConnected()) {
                    int number = activity.appSettings.getSettings().getPlayerChooser();
                    int i2 = this.qualityIndex;
                    if (number == 1) {
                        // The dialog position i picks the URL, while qualityIndex picks which of
                        // the media's videos is passed as the StreamSource.
                        activity.showStreamPlayerDialog(media, ((QualityOption) qualities.get(i)).url, (StreamSource) media.getVideos().get(i2));
                        return;
                    }
                    activity.playInEasyPlex(media, ((QualityOption) qualities.get(i)).url, callback);
                    return;
                }
                activity.castToDevice(media, ((QualityOption) qualities.get(i)).url);
                return;
            }
            default: {
                StreamSourceCallback sourceCallback = (StreamSourceCallback) parent;
                EpisodeDetailController.EpisodeListOwner parent3 = sourceCallback.paramSparseArray;
                // Mode 1 asks for the current cast session from the controller's context at tap
                // time rather than using a stored one.
                CastSession castSession = CastSessionHelper.getCurrentSession(parent3.controller.context);
                Media media2 = this.media;
                ArrayList qualities2 = this.qualities;
                if (castSession != null && castSession.isConnected()) {
                    parent3.castMedia(media2, castSession, ((QualityOption) qualities2.get(i)).url);
                } else {
                    EpisodeDetailController controller = parent3.controller;
                    int player = controller.settingsManager.getSettings().getPlayerChooser();
                    int index = this.qualityIndex;
                    if (player == 1) {
                        // Let the user pick the player in a bottom dialog
                        Dialog dialog = new Dialog(controller.context);
                        WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(
                                com.applovin.adview.c_2.b(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                        com.google.android.exoplayer2.q0_2.d(dialog, layoutParams);
                        // Gravity 80 is BOTTOM, and -1 for width and height is MATCH_PARENT, so
                        // the dialog fills the window anchored at the bottom.
                        layoutParams.gravity = 80;
                        layoutParams.width = -1;
                        layoutParams.height = -1;

                        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout linearLayout1 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout castDevice = (LinearLayout) dialog.findViewById(R.id.webCast);

                        // Each player option gets its own listener carrying the tapped position,
                        // the media, the qualities and the dialog so it can act and close it.
                        linearLayout.setOnClickListener(new MediaDownloadClickListener2(sourceCallback, qualities2, i, media2, this.callback, dialog));
                        linearLayout1.setOnClickListener(new EpisodeClickListener2(i, index, dialog, media2, qualities2, sourceCallback));
                        castDevice.setOnClickListener(new MediaActionClickListener(i, dialog, media2, qualities2, sourceCallback));
                        linearLayout2.setOnClickListener(new MediaQualityClickListener(i, index, dialog, media2, qualities2, sourceCallback));

                        dialog.findViewById(R.id.bt_close).setOnClickListener(new ActionClickListener(dialog, 1));
                        dialog.show();
                        // The layout params are applied to the dialog's window after show().
                        dialog.getWindow().setAttributes(layoutParams);
                    } else {
                        // Any chooser value other than 1 plays the tapped option directly, passing
                        // its URL, its quality label and qualityIndex.
                        EpisodeDetailController.EpisodeListOwner.playSource(parent3, media2, ((QualityOption) qualities2.get(i)).url, ((QualityOption) qualities2.get(i)).quality, index);
                    }
                }
                return;
            }
        }
    }
}
