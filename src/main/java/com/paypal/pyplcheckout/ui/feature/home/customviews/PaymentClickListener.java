/*
 * Handles clicks for five screens, selected by the kind code fixed at construction. Kind 0
 * forwards to a static handler on the crypto conversion view, and kind 1 opens the splash screen
 * and closes the payment screen. Kind 2 dismisses a dialog, kind 3 reports a chosen share action
 * with its URL back to the fragment's callback, and any other kind opens the new-releases media
 * list.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import actions.ActionResult;

import com.torvalix.R;
import com.torvalix.ui.payment.PaymentPaypal;
import com.torvalix.ui.splash.SplashActivity;

import app.home.HomeFragment2;

import share.ShareOptionsFragment;

import app.common.PlaybackLauncher;

public final class PaymentClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public PaymentClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PayPalCryptoCurrencyConversionView.h((PayPalCryptoCurrencyConversionView) this.target, view);
                return;
            case 1:
                PaymentPaypal paymentPaypal = (PaymentPaypal) this.target;
                paymentPaypal.startActivity(new Intent(paymentPaypal, SplashActivity.class));
                // Calling finish() after startActivity takes the payment screen off the back
                // stack, so back does not return to it.
                paymentPaypal.finish();
                return;
            case 2:
                ((Dialog) this.target).dismiss();
                return;
            case 3:
                ShareOptionsFragment shareOptionsFragment = (ShareOptionsFragment) this.target;
                Intent intent = new Intent();
                intent.putExtra("url", shareOptionsFragment.getArguments().getString("url"));
                // Only the share, download and copy buttons set an action. Any other view id still
                // sends an intent with the url and no action.
                int viewId = view.getId();
                if (viewId == R.id.share) {
                    intent.setAction("action_share");
                } else if (viewId == R.id.download_from_link) {
                    intent.setAction("action_download");
                } else if (viewId == R.id.copy_link) {
                    intent.setAction("action_copy");
                }
                ActionResult.ApplyStatusCode applyStatusCode = ActionResult.ApplyStatusCode.OK;
                // The fragment is dismissed before the callback runs, and the status reported is
                // always OK.
                shareOptionsFragment.dismiss();
                ((ActionResult) shareOptionsFragment.callback).onResult(intent, applyStatusCode);
                return;
            default:
                HomeFragment2 homeFragment2 = (HomeFragment2) this.target;
                PlaybackLauncher.openMediaList(homeFragment2.requireActivity(), "new", homeFragment2.requireActivity().getString(R.string.new_releases), homeFragment2.repository, homeFragment2.dataRepository);
                return;
        }
    }
}
