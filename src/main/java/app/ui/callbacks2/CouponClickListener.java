/*
 * Handles three dialog button actions chosen by kind: kind 0 plays a resumable episode from a
 * ResumeFragment holder, kind 1 redeems a coupon typed into an EditText from SettingsActivity, and
 * any other kind plays a latest episode from a rewarded-ad holder. The owner and item fields are
 * untyped, so each branch casts them to the types its kind needs, and a kind paired with the wrong
 * objects throws a ClassCastException on click.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvalix.R;
import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.settings.SettingsActivity;

import app.ads.ui.RewardedAdHolder;
import app.ui.listeners2.UserAuthObserver;
import episodes.Episode;
import app.episodes.StreamItem;
import app.media.manager.ZalviMexHolder;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.common.PlaybackLauncher;

public final class CouponClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final Dialog dialog;

    public CouponClickListener(RecyclerView.ViewHolder holder, Object item, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = holder;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final Dialog r_1 = dialog;
        final Object r_2 = item;
        final Object r_3 = owner;
        switch (kind) {
            case 0: {
                final ResumeFragment fragment = ((ResumeFragment.ResumeHolder) r_3).this$0;
                final Context context = fragment.context;
                final Episode resumableItem = (Episode) r_2;
                // Only stream 0 is played, with the fragment's settings, so the episode must have
                // at least one stream.
                PlaybackLauncher.playEpisodeWithSettings(context, ((StreamItem) resumableItem.getStreams().get(0)).getLink(), resumableItem, fragment.settings);
                r_1.hide();
                return;
            }
            case 1: {
                final SettingsActivity activity = (SettingsActivity) r_3;
                final String coupon = ((EditText) r_2).getText().toString();
                // An empty entry only shows a toast and leaves the dialog open for another try.
                if (coupon.isEmpty()) {
                    Toast.makeText(activity.getApplicationContext(),
                            activity.getString(R.string.please_enter_a_coupon_code_before_coutinue), Toast.LENGTH_SHORT).show();
                } else {
                    final ZalviMexHolder zalviMexHolder = activity.repository;
                    final String userId = String.valueOf(activity.tracker.getUser().getId());
                    // The request runs on the io scheduler and its result arrives on the main
                    // thread; the dialog is handed to UserAuthObserver rather than hidden here, so
                    // whether it closes depends on how the response is handled.
                    zalviMexHolder.remoteRepository.redeemCoupon(coupon, userId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new UserAuthObserver(activity, r_1));
                }
                return;
            }
            default: {
                // Any kind other than 0 or 1 lands here, so owner must be a
                // RewardedAdActivityHolder whose this$0 supplies the activity.
                final FragmentActivity fragmentActivity = ((RewardedAdHolder.RewardedAdActivityHolder) r_3).this$0.activity;
                final LatestEpisodes episodeItem = (LatestEpisodes) r_2;
                PlaybackLauncher.playLatestEpisode(fragmentActivity, episodeItem.getLink(), episodeItem);
                r_1.hide();
                return;
            }
        }
    }

    /**
     * Coupon constructor: kind is fixed at 1 and the EditText is read only on click, so the code
     * typed by then is what gets redeemed.
     */
    public CouponClickListener(SettingsActivity activity, Dialog dialog, EditText couponInput) {
        this.kind = 1;
        this.owner = activity;
        this.dialog = dialog;
        this.item = couponInput;
    }
}
