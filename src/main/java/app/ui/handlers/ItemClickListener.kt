/*
 * Handles clicks for several unrelated screens. The branch is picked by the kind given at
 * construction, and target and extra are cast to the types that branch expects, so a kind paired
 * with the wrong target fails with ClassCastException. Kind 0 opens the review dialog on the movie
 * details screen. Kind 1 acts on a stream source picked from the player's list. Every kind not
 * matched earlier opens cast details. Nothing is kept between clicks beyond the three constructor
 * values.
 */
package app.ui.handlers

import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.torvalix.R
import com.torvalix.data.local.entity.Media
import com.torvalix.data.model.credits.Cast
import com.torvalix.ui.casts.CastDetailsActivity
import com.torvalix.ui.moviedetails.MovieDetailsActivity
import com.torvalix.ui.player.activities.EasyPlexMainPlayer
import com.torvalix.ui.player.activities.EmbedActivity
import com.xw.repo.BubbleSeekBar
import app.ads.LinkExtractCallback
import app.ads.SubtitleAdapter2
import app.ads.ui.CastListAdapter
import app.common.AppConfig
import app.resolver.ChoiceDialogBuilder
import app.player.ui.PlayerViewModel2
import helpers.DialogWindowHelper
import app.media.MediaInfoFactory
import app.streams.StreamSource

class ItemClickListener(
    private val kind: Int,
    private val target: Any,
    private val extra: Any,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = target as MovieDetailsActivity
                // A user with no id is treated as signed out, so only a toast is shown and no
                // dialog is built.
                if (activity.accountProvider.getUser().id == null) {
                    Toast.makeText(
                        activity,
                        activity.getText(R.string.review_require_login),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val dialog = Dialog(activity)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.dialog_review)
                    dialog.setCancelable(true)
                    // The layout params are fetched once here, set to bottom gravity and full
                    // width and height below, and written back to the window after show().
                    val window = DialogWindowHelper.createLayoutParams(dialog.window, 0)
                    com.google.android.exoplayer2.q0_2.d(dialog, window)
                    window.gravity = Gravity.BOTTOM
                    window.width = WindowManager.LayoutParams.MATCH_PARENT
                    window.height = WindowManager.LayoutParams.MATCH_PARENT

                    // Every view here is force-unwrapped, so dialog_review must contain each of
                    // these ids or the click throws.
                    val m = dialog.findViewById<TextView>(R.id.movietitle)!!
                    val s = dialog.findViewById<TextView>(R.id.userRating)!!
                    val storySeekBar =
                        dialog.findViewById<BubbleSeekBar>(R.id.storySeekbar)!!
                    val caractersSeekBar =
                        dialog.findViewById<BubbleSeekBar>(R.id.caractersSeekbar)!!
                    val designSeekBar =
                        dialog.findViewById<BubbleSeekBar>(R.id.mottionsdesginSeekbar)!!
                    val musicSeekBar =
                        dialog.findViewById<BubbleSeekBar>(R.id.musicSeekbar)!!

                    // The design bar is hidden, but it still gets a listener and is still passed
                    // to the submit handler along with the other three bars.
                    designSeekBar.visibility = View.GONE

                    val media = extra as Media
                    m.text = media.getTitle()

                    // Each bar gets its own listener type, but every one is given the same rating
                    // label and all four bars, so a change on one bar is handled with the other
                    // bars at hand.
                    storySeekBar.setOnProgressChangedListener(
                        SeekBarProgressListener(
                            s,
                            storySeekBar,
                            caractersSeekBar,
                            designSeekBar,
                            musicSeekBar
                        )
                    )
                    caractersSeekBar.setOnProgressChangedListener(
                        SeekBarLabelUpdater(
                            s,
                            storySeekBar,
                            caractersSeekBar,
                            designSeekBar,
                            musicSeekBar
                        )
                    )

                    designSeekBar.setOnProgressChangedListener(
                        SeekBarValueLabelUpdater(
                            s,
                            storySeekBar,
                            caractersSeekBar,
                            designSeekBar,
                            musicSeekBar
                        )
                    )

                    musicSeekBar.setOnProgressChangedListener(
                        SeekBarValueListener(
                            s,
                            storySeekBar,
                            caractersSeekBar,
                            designSeekBar,
                            musicSeekBar
                        )
                    )
                    val rateButton = dialog.findViewById<Button>(R.id.view_report)!!

                    val closeBtn = dialog.findViewById<View>(R.id.bt_close)!!
                    closeBtn.setOnClickListener(DispatchClickListener(dialog, 0))
                    rateButton.setOnClickListener(
                        ReviewSubmitClickListener(activity, media, storySeekBar, caractersSeekBar, designSeekBar, musicSeekBar, dialog)
                    )

                    // The params are assigned to the window after each show() call, so the shown
                    // window carries the bottom, full-screen layout set above.
                    dialog.show()
                    dialog.window!!.attributes = window

                    dialog.findViewById<View>(R.id.bt_close)!!
                        .setOnClickListener(DialogDismissListener(dialog, 0))
                    dialog.show()
                    dialog.window!!.attributes = window
                }
            }
            1 -> {
                val holder = target as SubtitleAdapter2.SubtitleViewHolder
                val subtitle = extra as StreamSource

                // The checks run in order. An embed flag of 1 wins even when supportedHosts is
                // also 1, and only a source with neither flag set is reloaded in the player.
                if (subtitle.getEmbed() == 1) {
                    val video = subtitle.getLink()
                    // The source link is passed to EmbedActivity unchanged, under the "link"
                    // extra.
                    val intent = Intent(holder.outer.context, EmbedActivity::class.java)
                    intent.putExtra("link", video)
                    holder.outer.context.startActivity(intent)

                } else if (subtitle.getSupportedHosts() == 1) {
                    val dialog = holder.outer
                    ChoiceDialogBuilder(dialog.context).also {
                        // token and baseUrl are assigned on ChoiceDialogBuilder itself rather than
                        // on this instance, so they are shared. When this condition fails, the
                        // token keeps whatever value it already held.
                        if (dialog.binder.getSettings().getExtractorConfig() != null &&
                            !androidx.datastore.preferences.protobuf.e_2.c(dialog.binder)
                        ) {
                            ChoiceDialogBuilder.token = dialog.binder.getSettings().getExtractorConfig()
                        }
                        ChoiceDialogBuilder.baseUrl = AppConfig.apiBaseUrl
                        // The callback, built with the holder and the source, is attached before
                        // load() is called with the source link.
                        it.listener = LinkExtractCallback(holder, subtitle)
                        it.load(subtitle.getLink())
                    }
                } else {
                    val dialog = holder.outer
                    // This branch casts the list's context to EasyPlexMainPlayer and its player
                    // controller to PlayerViewModel2, and either cast throws if the types differ.
                    val mainActivity = (dialog.context as EasyPlexMainPlayer)
                    val exoPlayerViewModel = mainActivity.getPlayerController() as PlayerViewModel2
                    val subLanguage = exoPlayerViewModel.getSubtitleLanguage()
                    val tracksText = exoPlayerViewModel.getTracksText()
                    val mediaTitle = exoPlayerViewModel.getTimeLabel()
                    val selectSubsLabel = exoPlayerViewModel.getSelectSubsLabel()
                    val videoSourceUrl = java.lang.String.valueOf(exoPlayerViewModel.getVideoUri())
                    val currentVolumeAmount = exoPlayerViewModel.getDurationText()
                    val url = subtitle.getLink()

                    // The new media info copies the current player state but takes the chosen
                    // source's link and type, and leaves nine slots in a row null. It is stored on
                    // the outer object, and reloadMedia then reads it back from there.
                    holder.outer.mediaInfo = MediaInfoFactory.create(
                        subLanguage,
                        tracksText,
                        selectSubsLabel,
                        mediaTitle,
                        currentVolumeAmount,
                        url,
                        videoSourceUrl,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        exoPlayerViewModel.getSelectedTrackIndex(),
                        subtitle.getType(),
                        exoPlayerViewModel.getSeekLabel(),
                        exoPlayerViewModel.getSubtitleStatus(),
                        exoPlayerViewModel.bufferProgress.get(),
                        exoPlayerViewModel.volumeLevel.get(),
                        exoPlayerViewModel.getContentTitle(),
                        null,
                        exoPlayerViewModel.aspectRatioValue.get(),
                        exoPlayerViewModel.getTitleText(),
                        exoPlayerViewModel.getSubtitleText(),
                        exoPlayerViewModel.bufferState.get()
                    )
                    (holder.outer.context as EasyPlexMainPlayer)
                        .reloadMedia(holder.outer.mediaInfo)
                    // The list is closed only after the reload has been requested.
                    holder.outer.activity.close()
                }
            }
            2 -> { /* The card-payment SDK's own list adapter, merged into this group: left out.
                val adapter = target as ItemListAdapter
                val holder = extra as ItemListAdapter.ViewHolder
                // The position is NO_POSITION (-1) while the holder is unbound.
                adapter.onItemClicked(holder.bindingAdapterPosition)
            */ }
            else -> {
                // Every kind not matched above, including negative values, lands here.
                val holder = target as CastListAdapter.CastViewHolder
                val intent = Intent(holder.outer.activity, CastDetailsActivity::class.java)
                val cast = extra as Cast
                // The Cast object is passed whole as the "cast" extra, so its type must be one an
                // Intent can carry.
                intent.putExtra("cast", cast)
                holder.outer.activity.startActivity(intent)
            }
        }
    }
}
