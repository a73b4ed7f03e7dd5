package app.browse;

/**
 * Does nothing when a tab is selected.
 */
public final class EmptyTabSelectedListener implements com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
    
    @java.lang.Override
    public final void a(@org.jetbrains.annotations.Nullable com.google.android.material.tabs.TabLayout.Tab p0) {
    }
}
