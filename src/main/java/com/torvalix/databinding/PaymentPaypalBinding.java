package com.torvalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.paypal.checkout.paymentbutton.PayPalButton;
import com.torvalix.R;

/**
 * Binding of payment_paypal, the PayPal checkout of a plan. It binds no variables.
 */
public final class PaymentPaypalBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.go_back_image_button, 0);
        viewsWithIds.put(R.id.paypal_btn, 1);
        viewsWithIds.put(R.id.progress, 2);
    }

    @NonNull
    public final ImageButton goBackImageButton;

    @NonNull
    public final PayPalButton paypalBtn;

    @NonNull
    public final ProgressBar progress;

    public PaymentPaypalBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private PaymentPaypalBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.goBackImageButton = (ImageButton) views[0];
        this.paypalBtn = (PayPalButton) views[1];
        this.progress = (ProgressBar) views[2];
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
