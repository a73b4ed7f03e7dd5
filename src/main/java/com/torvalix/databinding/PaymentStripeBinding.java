package com.torvalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stripe.android.view.CardInputWidget;
import com.torvalix.R;

/**
 * Binding of payment_stripe, the card checkout of a plan. It binds no variables.
 */
public final class PaymentStripeBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.retry_layout, 0);
        viewsWithIds.put(R.id.card_input_widget, 1);
        viewsWithIds.put(R.id.image_button_stripe, 2);
        viewsWithIds.put(R.id.progress_bar, 3);
    }

    @NonNull
    public final LinearLayout retryLayout;

    @NonNull
    public final CardInputWidget cardInputWidget;

    @NonNull
    public final Button imageButtonStripe;

    @NonNull
    public final ProgressBar progressBar;

    public PaymentStripeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private PaymentStripeBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.retryLayout = (LinearLayout) views[0];
        this.cardInputWidget = (CardInputWidget) views[1];
        this.imageButtonStripe = (Button) views[2];
        this.progressBar = (ProgressBar) views[3];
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
