package com.torvalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvalix.R;

/**
 * Binding of activity_phone_auth, the phone sign-in screen: the number, the SMS code and their
 * buttons. It binds no variables.
 */
public final class ActivityPhoneAuthBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.phone_number, 0);
        viewsWithIds.put(R.id.send_button, 1);
        viewsWithIds.put(R.id.sms_code, 2);
        viewsWithIds.put(R.id.verify_button, 3);
    }

    @NonNull
    public final EditText phoneNumber;
    @NonNull
    public final Button sendButton;
    @NonNull
    public final EditText smsCode;
    @NonNull
    public final Button verifyButton;

    public ActivityPhoneAuthBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private ActivityPhoneAuthBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.phoneNumber = (EditText) views[0];
        this.sendButton = (Button) views[1];
        this.smsCode = (EditText) views[2];
        this.verifyButton = (Button) views[3];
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
