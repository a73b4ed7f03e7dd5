/*
 * Reacts to LiveData updates for three unrelated screens. The kind code fixed at construction
 * picks the branch and the types that both the target and the new value are cast to. Kind 0
 * forwards a Boolean to a PayPalSnappingRecyclerView, kind 1 turns a PasswordUpdateResult into
 * either a success dialog or an error dialog on the payment screen, and any other kind fills or
 * hides a genre spinner.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.app.Dialog;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.torvalix.R;
import com.torvalix.data.model.genres.GenresByID;
import com.torvalix.ui.payment.PaymentDetails;

import app.browse.GenresFragment2;
import app.browse.SerieGenreSelectListener;

import app.network.PasswordUpdateResult;

import app.common.DialogHelper;

import windows.DialogWindowHelper;

public final class DetailsLiveDataObserver implements Observer {

    public final int kind;

    public final Object target;

    public DetailsLiveDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                PayPalSnappingRecyclerView.f((PayPalSnappingRecyclerView) this.target, (Boolean) obj);
                return;
            case 1:
                PasswordUpdateResult passwordUpdateResult = (PasswordUpdateResult) obj;
                PaymentDetails paymentDetails = (PaymentDetails) this.target;
                // Only SUCCESS opens the success dialog; every other status falls through to the
                // payment error dialog.
                if (passwordUpdateResult.status == PasswordUpdateResult.Status.SUCCESS) {
                    Dialog dialog = new Dialog(paymentDetails);
                    // Feature 1 is Window.FEATURE_NO_TITLE, so the dialog shows no title bar.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    // Not cancelable, so back presses and outside taps leave it open and the
                    // start-watching button has to handle leaving.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(dialog.getWindow(), 0);
                    com.google.android.exoplayer2.q0_2.d(dialog, params);
                    // -2 is WRAP_CONTENT, so the dialog is sized to its layout in both directions.
                    params.width = -2;
                    params.height = -2;
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new com.facebook.d_2(paymentDetails, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    return;
                }
                DialogHelper.showPaymentErrorDialog(paymentDetails);
                return;
            default:
                GenresByID genresByID = (GenresByID) obj;
                GenresFragment2 genresFragment2 = (GenresFragment2) this.target;
                // If the list from r() is empty, the empty view is shown instead and the spinner
                // and its listener are left as they were.
                if (!genresByID.r().isEmpty()) {
                    // 8 is View.GONE; the 0 used in the empty case is View.VISIBLE.
                    genresFragment2.binding.emptyView.setVisibility(8);
                    genresFragment2.binding.genreSpinner.setItem(genresByID.r());
                    genresFragment2.binding.genreSpinner.setOnItemSelectedListener(new SerieGenreSelectListener(genresFragment2));
                    return;
                }
                genresFragment2.binding.emptyView.setVisibility(0);
                return;
        }
    }
}
