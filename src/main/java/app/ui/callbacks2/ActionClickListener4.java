/*
 * Routes a click to one of four actions picked by kind. Three of them start playback through
 * PlaybackLauncher.playEpisode and then hide the Dialog held in dialog. Kind 1 instead asks the
 * user repository's API for email verification and hands the result to
 * HomeFragment2.EmailVerifyObserver together with the button, layout and image button. All four
 * payload fields are stored untyped and cast only in onClick, so a listener built with arguments
 * that do not match its kind fails with a ClassCastException only when it is clicked.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.torvalix.data.local.entity.Media;

import java.util.ArrayList;

import app.ads.ui.EpisodeDetailController;
import groups.MediaGroup;
import app.home.HomeFragment2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import settings.AppSettings;
import episodes.Episode;
import quality.QualityOption;
import io.reactivex.Observable;
import app.common.PlaybackLauncher;
import io.reactivex.schedulers.Schedulers;

/**
 * `kind` fixes the field types. Kind 0: StreamSelectCallback, quality list, Episode, Dialog.
 * Kind 1: HomeFragment2, Button, LinearLayout, ImageButton. Kind 2: EpisodeListOwner, URL String,
 * Media, Dialog. Any other kind: EpisodeListBridge, quality list, Media, Dialog.
 */
public final class ActionClickListener4 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object data;
    public final Object item;
    /**
     * Typed as KeyEvent.Callback because both Dialog and View implement that interface, so it can
     * hold a Dialog or, for kind 1, an ImageButton.
     */
    public final KeyEvent.Callback dialog;

    public ActionClickListener4(Object owner, Object data, Object item, KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.item = item;
        this.dialog = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CommentsFragment.SourceClickHandler sourceClickHandler = ((StreamSelectCallback) owner).owner;
                Context context = sourceClickHandler.this$0.context;
                // Always plays the first entry of the quality list, at index 0. An empty list
                // throws IndexOutOfBoundsException before the dialog is hidden.
                String str = ((QualityOption) ((ArrayList) data).get(0)).url;
                AppSettings settings = sourceClickHandler.this$0.settings;
                PlaybackLauncher.playEpisode(context, str, (Episode) item);
                ((Dialog) dialog).hide();
                return;
            }
            case 1: {
                HomeFragment2 homeFragment = (HomeFragment2) owner;
                // The request runs on Schedulers.io() and the observer runs on the Android main
                // thread, so the observer may touch the views it is given.
                Observable loadSource = homeFragment.userRepository.apiService.getEmailVerification()
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                LinearLayout linearLayout = (LinearLayout) item;
                ImageButton imageButton = (ImageButton) dialog;
                Button button = (Button) data;
                loadSource.subscribe(new HomeFragment2.EmailVerifyObserver(homeFragment, button, linearLayout, imageButton));
                return;
            }
            case 2: {
                FragmentActivity fragmentActivity = ((EpisodeDetailController.EpisodeListOwner) owner).this$0.activity;
                // The episode is the first entry of the media's first group, and data is used
                // directly as the stream URL; an empty groups or entries list throws before
                // playback.
                Episode mediaEntry = (Episode) ((MediaGroup) ((Media) item).getGroups().get(0)).getEntries().get(0);
                PlaybackLauncher.playEpisode(fragmentActivity, (String) data, mediaEntry);
                ((Dialog) dialog).hide();
                return;
            }
            default: {
                // Same steps as kind 0, but the activity is reached through the bridge's outer
                // EpisodeListOwner and the episode comes from the media's first group.
                EpisodeDetailController.EpisodeListOwner episodeListOwner = ((EpisodeDetailController.EpisodeListOwner.EpisodeListBridge) owner).this$1;
                PlaybackLauncher.playEpisode(episodeListOwner.this$0.activity, ((QualityOption) ((ArrayList) data).get(0)).url,
                        (Episode) ((MediaGroup) ((Media) item).getGroups().get(0)).getEntries().get(0));
                ((Dialog) dialog).hide();
                return;
            }
        }
    }
}
