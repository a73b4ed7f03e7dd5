package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.app.Dialog;
import android.view.View;

/* The payment SDK's own card model, for kind 0 (left out below):
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
*/
import com.torvalix.ui.streaming.StreamingetailsActivity;

import kotlin.jvm.functions.Function0;

import app.common.PlaybackLauncher;

/**
 * Click listener that runs the action selected by {@code b} with the objects
 * {@code c}, {@code d} and {@code f}.
 */
public final class b_2 implements View.OnClickListener {

    public final int b;
    public final Object c;
    public final Object d;
    public final Object f;

    /**
     * Unlike the other listeners, kind comes last here.
     */
    public b_2(Object target, Object payload, Object extra, int kind) {
        this.b = kind;
        this.c = target;
        this.d = payload;
        this.f = extra;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 needs f to be a Function0; any other value needs c to be a
        // StreamingetailsActivity, d a String and f a Dialog.
        switch (b) {
            case 0: {
                /* The payment SDK's funding-option row (FundingOptionViewHolder), merged into this
                   class; no caller builds this kind, left out:
                FundingOptionViewHolder holder = (FundingOptionViewHolder) c;
                CardUiModel.PaymentSourceUiModel model = (CardUiModel.PaymentSourceUiModel) d;
                FundingOptionViewHolder.c(holder, model, (Function0) f, v);
                */
                break;
            }
            default: {
                StreamingetailsActivity streamingetailsClickListener = (StreamingetailsActivity) c;
                String s = (String) d;
                PlaybackLauncher.playMedia(streamingetailsClickListener, s, streamingetailsClickListener.media);
                ((Dialog) f).hide();
                break;
            }
        }
    }
}
