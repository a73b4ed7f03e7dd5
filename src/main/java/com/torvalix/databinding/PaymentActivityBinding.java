package com.torvalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.paypal.checkout.paymentbutton.PayPalButton;
import com.stripe.android.view.CardInputWidget;
import com.torvalix.R;

/**
 * Binding of payment_activity, the checkout screen of a plan: the card form, the PayPal button and the progress. It binds no variables.
 */
public final class PaymentActivityBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.image_view_menu, 0);
        viewsWithIds.put(R.id.payment_layout, 1);
        viewsWithIds.put(R.id.card_input_widget, 2);
        viewsWithIds.put(R.id.pay_button, 3);
        viewsWithIds.put(R.id.image_button_pay_stripe, 4);
        viewsWithIds.put(R.id.action_button, 5);
        viewsWithIds.put(R.id.paypal_btn, 6);
        viewsWithIds.put(R.id.progress_bar, 7);
        viewsWithIds.put(R.id.loader, 8);
    }

    @NonNull
    public final ImageView imageViewMenu;

    @NonNull
    public final LinearLayout paymentLayout;

    @NonNull
    public final CardInputWidget cardInputWidget;

    @NonNull
    public final Button payButton;

    @NonNull
    public final ImageButton imageButtonPayStripe;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final PayPalButton paypalBtn;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar loader;

    public PaymentActivityBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewsWithIds));
    }

    private PaymentActivityBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.imageViewMenu = (ImageView) views[0];
        this.paymentLayout = (LinearLayout) views[1];
        this.cardInputWidget = (CardInputWidget) views[2];
        this.payButton = (Button) views[3];
        this.imageButtonPayStripe = (ImageButton) views[4];
        this.actionButton = (Button) views[5];
        this.paypalBtn = (PayPalButton) views[6];
        this.progressBar = (ProgressBar) views[7];
        this.loader = (ProgressBar) views[8];
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
