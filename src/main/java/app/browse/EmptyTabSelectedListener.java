/*
 * Tab listener whose three callbacks do nothing, so tab changes have no effect beyond what the
 * TabLayout and its mediator already do.
 */
package app.browse;

public final class EmptyTabSelectedListener implements com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
    
    @java.lang.Override
    public final void onTabSelected(@org.jetbrains.annotations.Nullable com.google.android.material.tabs.TabLayout.Tab p0) {
    }

    @java.lang.Override
    public final void onTabUnselected(@org.jetbrains.annotations.Nullable com.google.android.material.tabs.TabLayout.Tab p0) {
    }

    @java.lang.Override
    public final void onTabReselected(@org.jetbrains.annotations.Nullable com.google.android.material.tabs.TabLayout.Tab p0) {
    }
}
