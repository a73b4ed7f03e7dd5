package com.torvalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvalix.R;

/**
 * Binding of activity_browser, the in-app browser: its bar, the address bar and the page. It binds no
 * variables.
 */
public final class ActivityBrowserBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.address_bar, 0);
        viewsWithIds.put(R.id.web_view, 1);
        viewsWithIds.put(R.id.toolbar, 2);
    }

    @NonNull
    public final EditText addressBar;
    @NonNull
    public final WebView webView;
    @NonNull
    public final Toolbar toolbar;

    public ActivityBrowserBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private ActivityBrowserBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.addressBar = (EditText) views[0];
        this.webView = (WebView) views[1];
        this.toolbar = (Toolbar) views[2];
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
