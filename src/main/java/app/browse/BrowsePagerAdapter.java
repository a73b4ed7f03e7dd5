/*
 * Keeps page fragments in a plain list for ViewPager2: pager position n is list index n, and the
 * item count is the list size. Pages must be added before the adapter is set, or be followed by
 * notifyDataSetChanged, as BrowseFragment does.
 */
package app.browse;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class BrowsePagerAdapter extends FragmentStateAdapter {
    
    @org.jetbrains.annotations.NotNull()
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    
    public BrowsePagerAdapter(@NonNull FragmentManager fm, @NonNull Lifecycle lifecycle) {
        super(fm, lifecycle);
    }
    
    @NonNull
    @java.lang.Override
    public final Fragment createFragment(int position) {
        // Returns the stored instance instead of creating one; a position past the list end
        // throws.
        return fragments.get(position);
    }
    
    @java.lang.Override
    public final int getItemCount() {
        return fragments.size();
    }
    
    public final void addFragment(@org.jetbrains.annotations.NotNull() Fragment fragment) {
        fragments.add(fragment);
    }
}
