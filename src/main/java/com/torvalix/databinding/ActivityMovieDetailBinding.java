package com.torvalix.databinding;
public final class ActivityMovieDetailBinding extends androidx.databinding.ViewDataBinding {
    public ActivityMovieDetailBinding() { super(null, null, 0); }
    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int v, Object o) { return false; }
    @Override protected void executeBindings() {}
    @Override protected boolean onFieldChange(int a, Object o, int b) { return false; }
}
