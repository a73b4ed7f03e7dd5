package app.ads.core;

import androidx.lifecycle.Lifecycle;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;

import java.lang.ref.WeakReference;

import app.media.MediaInfoFactory;
import player.ads.AdContainer;
import player.ads.model.AdOptions;
import player.ads.model.AdUnit;
import player.ads.queue.AdQueue;
import player.core.PlayerContainer;
import player.core.PlayerHolder;
import player.di.ServiceLocator;
import player.fsm.PlayerEvent;
import player.fsm.PlayerFsm;
import player.fsm.states.DefaultState;
import player.fsm.states.StartState;
import player.fsm.states.VpaidState;

/**
 * Represents an active ad session with state management and event handling.
 */
public abstract class AdSessionBase {

    /**
     * Supplies the state instances. Transitions resolve their next state through this locator.
     */
    public final ServiceLocator serviceLocator;

    /** The ad queue associated with this session. */
    public AdQueue adQueue;

    /** The lifecycle that gates event handling. */
    public WeakReference<Lifecycle> lifecycleRef;

    public PlayerContainer playerContainer;

    public WeakReference<AdContainer> adContainerRef;

    /** The player view associated with this session. */
    public WeakReference<PlayerHolder> playerViewRef;

    /** The current state of the ad session, represented by a player FSM (Finite State Machine). */
    public PlayerFsm adState = null;

    public MediaInfoFactory timer;

    public AdOptions adOptions;

    public AdUnit adUnit;

    /** Set when an event arrives before any state exists. */
    public boolean fallbackUsed = false;


    /**
     * Constructs a new `AdSessionBase` instance.
     *
     */
    public AdSessionBase(ServiceLocator serviceLocator) {
        this.serviceLocator = serviceLocator;
    }


    /**
     * Retrieves the player view associated with this ad session.
     *
     * @return The `PlayerHolder` instance, or `null` if not available.
     */
    public final PlayerHolder getPlayer() {
        // The view is held weakly, so this returns null once it has been collected.
        return playerViewRef != null ? playerViewRef.get() : null;
    }


    /**
     * Finalizes the current ad and transitions to the next state.
     * If there are more ads in the queue, it progresses to the next one.
     */
    public final void finishAd() {
        // The head of the queue is the ad that just ended. Removing it makes the next ad the head.
        if (adQueue != null && !adQueue.ads.isEmpty()) {
            adQueue.ads.remove(0);
        }

        if (adQueue != null && !adQueue.ads.isEmpty()) {
            adQueue.getCurrentAd();
            notifyEvent(PlayerEvent.NEXT_AD);
        } else {
            // With the queue empty, a VPAID state ends with VPAID_FINISH and any other state ends
            // with AD_FINISH.
            if (adState instanceof VpaidState) {
                notifyEvent(PlayerEvent.VPAID_FINISH);
            } else {
                notifyEvent(PlayerEvent.AD_FINISH);
            }
        }
    }

    /**
     * Processes an event and transitions the ad session to the next state.
     *
     * @param event The event to process.
     */
    public final void notifyEvent(PlayerEvent event) {
        // Ignore events while the lifecycle is below CREATED.
        Lifecycle lifecycle = lifecycleRef != null ? lifecycleRef.get(): null;
        // A null or cleared lifecycle does not block events. Events are dropped only when a live
        // lifecycle is below CREATED.
        if (lifecycle != null && !lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            return;
        }
        // Determine the next state based on the current state, or start from the initial state
        PlayerFsm nextState;
        if (adState != null) {
            nextState = adState.transition(event, this.serviceLocator);
        } else {
            // With no state yet, any event moves to StartState whatever its type. fallbackUsed
            // records that this happened.
            fallbackUsed = true;
            nextState = serviceLocator.get(StartState.class);
        }

        if (nextState != null) {
            adState = nextState;
        } else {
            // An event the current state rejects falls back to DefaultState. When already in
            // DefaultState, the event is dropped without saving the position or updating the
            // state.
            if (adState instanceof DefaultState) {
                return;
            } else {
                adState = serviceLocator.get(DefaultState.class);
            }
        }

        PlayerHolder player = getPlayer();
        if (player != null) {
            Player mediaPlayer = player.player;
            // The player position is saved before the new state runs, and idle players are
            // skipped. A negative position is clamped to 0, and when n() is false it becomes
            // C.TIME_UNSET.
            if (mediaPlayer != null && mediaPlayer.getPlaybackState() != Player.STATE_IDLE) {
                mediaPlayer.getCurrentMediaItemIndex();
                player.resumePosition = ((BasePlayer) mediaPlayer).isCurrentMediaItemSeekable() ? Math.max(0L, mediaPlayer.getCurrentPosition()) : C.TIME_UNSET;
            }
        }

        // updateState runs after every accepted or fallback transition, even when the state
        // instance has not changed.
        adState.updateState(this);
    }
}
