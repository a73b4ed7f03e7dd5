/*
 * Handles the confirm button of several dialogs, with kind picking the action. Kind 0 deletes a
 * favourite through the API call that matches the media's type and hands the result to the
 * holder's RemoveObserver. It then closes the dialog and schedules a list refresh 300 ms later.
 * Kind 1 passes auth info to the settings screen. Any other kind plays a link for the streaming
 * details screen's media.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.auth.UserAuthInfo;
import com.torvalix.ui.settings.SettingsActivity;
import com.torvalix.ui.streaming.StreamingetailsActivity;

import app.common.PlaybackLauncher;
import app.ui.listeners2.UserInfoObserver;
import helpers.CastSessionHelper;
import io.reactivex.Observable;
import status.ExpiryStatus;
import io.reactivex.schedulers.Schedulers;

/**
 * Handles the confirming click in a media dialog; the kind selects the action
 */
public final class MediaActionListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object item;
    public final Dialog dialog;

    public MediaActionListener(Object owner, Object item, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        switch (kind){
            case 0:
                FavoriteItemHolder presenter = (FavoriteItemHolder)owner;
                presenter.getClass();
                Media media = (Media) item;
                // Type matching is exact and case-sensitive against "anime", "serie", "movie" and
                // "streaming". Any other type, null included, throws IllegalArgumentException
                // before the dialog is dismissed or the refresh is scheduled.
                String selMediaType = "anime";
                boolean isAnime = selMediaType.equals(media.getType());
                MediaNavigationHolder useCase = presenter.adapter;
                Observable<ExpiryStatus> observable;
                if (isAnime) {
                    observable = useCase.localRepository.api.deleteFavoriteAnime(media.getId());
                } else if ("serie".equals(media.getType())) {
                    observable= useCase.localRepository.api.deleteFavoriteSerie(media.getId());
                } else if ("movie".equals(media.getType())) {
                    observable= useCase.localRepository.api.deleteFavoriteMovie(media.getId());
                } else {
                    if (!"streaming".equals(media.getType())) {
                        throw new IllegalArgumentException("Unknown media type: " + media.getType());
                    }
                    observable= useCase.localRepository.api.deleteFavoriteStreaming(media.getId());
                }
                // The delete request runs on an io thread, and its result goes to RemoveObserver
                // through CastSessionHelper.observeOnMain.
                CastSessionHelper
                        .observeOnMain(observable.subscribeOn(Schedulers.io()))
                        .subscribe(new FavoriteItemHolder.RemoveObserver(presenter));
                dialog.dismiss();
                // The refresh is posted to the main looper on a timer, 300 ms after the click, and
                // does not wait for the delete's result. DelayedActionRunnable kind 0 then calls
                // the adapter's refresh callback.
                Handler handler = new Handler(Looper.getMainLooper());
                DelayedActionRunnable command = new DelayedActionRunnable(presenter,0);
                handler.postDelayed(command, 300L);
                break;
            case 1:
                UserInfoObserver userInfoListener = (UserInfoObserver)owner;
                UserAuthInfo authInfo = (UserAuthInfo) item;
                SettingsActivity settingsHolder = userInfoListener.activity;
                // The auth info and the true flag go to the settings screen's auth-state handler
                // before the dialog closes.
                SettingsActivity.observeAuthState(settingsHolder, authInfo, true);
                dialog.dismiss();
                break;
            default:
                StreamingetailsActivity streamingHolder = (StreamingetailsActivity) owner;
                Media str = streamingHolder.media;
                String link = (String) item;
                // The clicked item is the link, while the media comes from the streaming details
                // screen. hide() keeps the dialog so it can be reused.
                PlaybackLauncher.playMedia(streamingHolder, link, str);
                dialog.hide();
                break;
        }
    }
}
