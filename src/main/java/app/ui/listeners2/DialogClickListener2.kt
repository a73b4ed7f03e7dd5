/*
 * Handles one click whose action depends on type, casting target to match. Type 0 shows a
 * clear-my-list dialog from the settings screen, 1 clicks the payment screen's action button, 2
 * handles taps inside a cast queue row, 3 posts the challenge screen's current action, and any
 * other value opens registration from the login screen. For queue rows, the view's tag carries the
 * MediaQueueItem and the adapter's event listener leads to the QueueListViewFragment. The view id
 * then decides between reloading the queue, jumping, toggling playback or removing items on the
 * receiver.
 */
package app.ui.listeners2

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager
import cast.CastManager as QueueDataProvider
import app.cast.queue.QueueListAdapter
import app.cast.queue.QueueListViewFragment
import app.challenge.ChallengeScreen
import timber.log.Timber
import app.cast.queue.QueueItemListener
import com.google.android.exoplayer2.q0_2
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.torvalix.R
import com.torvalix.ui.login.LoginActivity
import com.torvalix.ui.payment.Payment
import com.torvalix.ui.player.cast.ExpandedControlsActivity
import com.torvalix.ui.register.RegisterActivity
import com.torvalix.ui.settings.SettingsActivity

class DialogClickListener2(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val activity: SettingsActivity = target as SettingsActivity
                val dialog = Dialog(activity)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.clear_mylist)
                dialog.setCancelable(true)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val lp = WindowManager.LayoutParams()
                q0_2.d(dialog, lp)
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                val btGetCode: View = dialog.findViewById<View>(R.id.bt_getcode)!!
                btGetCode.setOnClickListener(ActionClickListener4(0, activity, dialog))
                val btClose: View = dialog.findViewById<View>(R.id.bt_close)!!
                // Both buttons get listeners holding the dialog; the layout params are applied
                // only after show().
                btClose.setOnClickListener(BaseDialogDismissListener(dialog, 0))
                dialog.show()
                dialog.window!!.attributes = lp
            }
            1 -> {
                val activity: Payment = target as Payment
                // Forwards the click to the bound action button, running its own listener;
                // binding!! throws if the binding is null.
                activity.binding!!.actionButton.performClick()
            }
            2 -> {
                val activity: QueueListAdapter = target as QueueListAdapter
                // The tag is read here only for logging; the branches below cast it without a null
                // check.
                if (view.getTag(R.string.queue_tag_item) != null) {
                    val logger = Timber.asTree()
                    logger.d((view.getTag(R.string.queue_tag_item) as MediaQueueItem).itemId.toString())
                }
                // Without a registered event listener the click is ignored.
                val mediaQueueListAdapter: QueueItemListener = activity.eventListener ?: return
                // The fragment is reached through the listener's b field; any other type there
                // throws ClassCastException.
                val castSessionManagerListener: QueueListViewFragment = mediaQueueListAdapter.b as QueueListViewFragment
                if (view.id == R.id.container) {
                    val logger = Timber.asTree()
                    logger.d("onItemViewClicked() container %s", view.getTag(R.string.queue_tag_item))
                    val session: CastSession? =
                        CastContext.getSharedInstance(castSessionManagerListener.context!!)
                            .sessionManager
                            .currentCastSession
                    // Clicks on the row container need a connected cast session; without one
                    // nothing happens.
                    val remoteMediaClient: RemoteMediaClient =
                        (if (session != null && session.isConnected) session.remoteMediaClient else null) ?: return
                    val selectedItem: MediaQueueItem = view.getTag(R.string.queue_tag_item) as MediaQueueItem
                    val provider: QueueDataProvider = castSessionManagerListener.queueProvider
                    // A detached provider means the receiver's queue is reloaded from the local
                    // items, starting at the tapped item, with ids cleared so the receiver assigns
                    // fresh ones. With items A, B, C and B tapped, currentIndex is 1, and copies
                    // of all three load with B first to play and repeat off. An empty or null item
                    // list passes a null array.
                    if (provider.detached) {
                        logger.d("Is detached: itemId = %s", selectedItem.itemId)
                        val currentIndex: Int = castSessionManagerListener.queueProvider.getPositionByItemId(selectedItem.itemId)
                        // rebuild the queue from the existing items, without their item ids
                        val items: MutableList<MediaQueueItem>? = castSessionManagerListener.queueProvider.items
                        var mediaQueueItems: Array<MediaQueueItem?>? = null
                        if (items != null && items.isNotEmpty()) {
                            mediaQueueItems = arrayOfNulls(items.size)
                            for (i in items.indices) {
                                val item: MediaQueueItem = items[i]
                                mediaQueueItems[i] = MediaQueueItem.Builder(item)
                                    .clearItemId()
                                    .build()
                            }
                        }
                        remoteMediaClient.queueLoad(mediaQueueItems, currentIndex, MediaStatus.REPEAT_MODE_REPEAT_OFF, null)
                    } else if (provider.currentItem.itemId == selectedItem.itemId) {
                        val castSession: CastSession? = CastContext.getSharedInstance(castSessionManagerListener.context!!.applicationContext)
                                .sessionManager
                                .currentCastSession
                        if (castSession != null) {
                            val intent = Intent(castSessionManagerListener.activity, ExpandedControlsActivity::class.java)
                            castSessionManagerListener.startActivity(intent)
                        }
                    } else {
                        // Any other item makes the receiver jump straight to it by id.
                        remoteMediaClient.queueJumpToItem(selectedItem.itemId, null)
                    }
                } else if (view.id == R.id.play_pause) {
                    val logger = Timber.asTree()
                    logger.d("onItemViewClicked() play-pause %s", view.getTag(R.string.queue_tag_item))
                    val session: CastSession? =
                        CastContext.getSharedInstance(castSessionManagerListener.context!!)
                            .sessionManager
                            .currentCastSession
                    var client: RemoteMediaClient? = null
                    if (session != null && session.isConnected) {
                        client = session.remoteMediaClient
                    }
                    // Play-pause only toggles when a connected session gives a client; otherwise
                    // the click is dropped.
                    client?.togglePlayback()
                } else if (view.id == R.id.play_upcoming) {
                    val mediaQueue: QueueDataProvider = castSessionManagerListener.queueProvider
                    val upcomingItem: MediaQueueItem = view.getTag(R.string.queue_tag_item) as MediaQueueItem
                    // The upcoming buttons use the provider's own remote client rather than the
                    // session lookup above.
                    val mediaClient: RemoteMediaClient? = mediaQueue.getRemoteMediaClient()
                    mediaClient?.queueJumpToItem(upcomingItem.itemId, null)
                } else if (view.id == R.id.stop_upcoming) {
                    val mediaQueue: QueueDataProvider = castSessionManagerListener.queueProvider
                    val upcomingItem: MediaQueueItem = view.getTag(R.string.queue_tag_item) as MediaQueueItem
                    val mediaClient: RemoteMediaClient? = mediaQueue.getRemoteMediaClient()
                    if (mediaClient != null) {
                        // Removes the tapped item and everything after it: with five items and the
                        // tapped one at index 2, ids holds the item ids at positions 2, 3 and 4.
                        val index: Int = mediaQueue.getPositionByItemId(upcomingItem.itemId)
                        val tmp: MutableList<MediaQueueItem> = mediaQueue.items
                        val ids = IntArray(tmp.size - index)
                        for (i in index until tmp.size) {
                            ids[i - index] = tmp[i].itemId
                        }
                        mediaClient.queueRemoveItems(ids, null)
                    }
                }
            }
            3 -> {
                val v: ChallengeScreen = target as ChallengeScreen
                // Same as the last branch of ActionClickListener2: the challenge screen's current
                // action is posted to its view model.
                v.viewModel().i.postValue(v.challengeAction())
            }
            else -> {
                val activity: LoginActivity = target as LoginActivity
                activity.startActivity(Intent(activity, RegisterActivity::class.java))
                // The fade animations must be set right after startActivity to apply to this
                // transition.
                activity.overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit)
            }
        }
    }
}
