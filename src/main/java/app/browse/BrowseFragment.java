/*
 * Builds the browse screen: it inflates the layout, sets up the toolbar and logo, and fills a
 * ViewPager2 with tab pages chosen from the app settings. It then links the pager to the
 * TabLayout. In simple mode the pages are the animated genres page plus the optional networks and
 * languages pages. Otherwise they are two genre pages, an optional anime genres page, and the same
 * optional networks and languages pages. The options menu is emptied on every prepare, and the
 * home item returns to BaseActivity.
 */
package app.browse;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.renlarix.sdk.z_2;
import com.torvalix.R;
import com.torvalix.ui.base.BaseActivity;

import app.ui.binding.BrowseFragmentBinding;

import app.common.PlaybackLauncher;

import settings.AppSettings;
import androidx.databinding.DataBindingUtil;

public class BrowseFragment extends androidx.fragment.app.Fragment implements com.torvalix.di.Injectable {
    
    public BrowseFragmentBinding binding;
    
    /**
     * Read in onCreateView without a null check, so it must be assigned before the view is
     * created.
     */
    public AppSettings settings;
    
    /**
     * Recreated on every onCreateView, so a rebuilt view gets a fresh set of page fragments.
     */
    public BrowsePagerAdapter pagerAdapter;
    
    public BrowseFragment() {
        super();
    }
    
    @Nullable
    @java.lang.Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        (binding = (BrowseFragmentBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.browse_fragment, container, false, null)).toolbarLayout.actionButton
                .setVisibility(View.GONE);
        PlaybackLauncher.setupToolbar((AppCompatActivity) requireActivity(), binding.toolbarLayout.toolbar, null);
        PlaybackLauncher.loadLogo(getActivity(), binding.toolbarLayout.logoImage);
        ViewPager2 viewPager = binding.viewPager;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        // Built on the child fragment manager and this fragment's lifecycle, so the pages belong
        // to this fragment and not to the host activity.
        pagerAdapter = new BrowsePagerAdapter(childFragmentManager, lifecycle);
        // Tab positions follow the order of the addFragment calls. For example, simple mode with
        // networks on and languages off gives two tabs: genres at 0 and networks at 1.
        if (settings.getSettings().getSimpleMode() == 1) {
            pagerAdapter.addFragment(new GenresAnimatedFragment());
            if (settings.getSettings().getNetworksEnabled() == 1) {
                // Any layout value other than "Layout1" selects NetworksAltFragment; equals is
                // called on the stored value, so it must not be null.
                if (settings.getSettings().getNetworksLayout().equals("Layout1")) {
                    pagerAdapter.addFragment(new NetworksFragment());
                } else {
                    pagerAdapter.addFragment(new NetworksAltFragment());
                }
            }
            if (settings.getSettings().getLanguagesEnabled() == 1) {
                pagerAdapter.addFragment(new LanguagesFragment());
            }
        } else {
            pagerAdapter.addFragment(new GenresDecoratedFragment());
            pagerAdapter.addFragment(new GenresFragment2());
            // intValue unboxes the setting, so a null anime flag throws here instead of counting
            // as off.
            if (settings.getSettings().getAnimeEnabled().intValue() == 1) {
                pagerAdapter.addFragment(new GenresFragment());
            }
            if (settings.getSettings().getNetworksEnabled() == 1) {
                if (settings.getSettings().getNetworksLayout().equals("Layout1")) {
                    pagerAdapter.addFragment(new NetworksFragment());
                } else {
                    pagerAdapter.addFragment(new NetworksAltFragment());
                }
            }
            if (settings.getSettings().getLanguagesEnabled() == 1) {
                pagerAdapter.addFragment(new LanguagesFragment());
            }
        }
        viewPager.setAdapter(pagerAdapter);
        // Each branch above adds at least one page, so the limit is never zero; using the page
        // count keeps every page alive once it has been created.
        viewPager.setOffscreenPageLimit(pagerAdapter.fragments.size());
        pagerAdapter.notifyDataSetChanged();
        BrowseFragmentBinding browseBinding = binding;
        TabLayout tabLayout = browseBinding.tabLayout;
        z_2 tabConfiguration = new z_2(this, 4);
        ViewPager2 pager = browseBinding.viewPager;
        // attach needs the pager to already have its adapter, which is why setAdapter comes first.
        new TabLayoutMediator(tabLayout, pager, tabConfiguration).attach();
        binding.tabLayout.addOnTabSelectedListener(new EmptyTabSelectedListener());
        settings.getSettings();
        settings.getSettings();
        settings.getSettings().getAnimeEnabled();
        // Without this flag the menu callbacks below would not be invoked for this fragment.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }
    
    @java.lang.Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // Removes every item on each prepare, so this screen shows no menu entries of its own.
        menu.clear();
    }
    
    @java.lang.Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home/up button starts BaseActivity and consumes the event; every other item falls
        // through to the default handling.
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(getActivity(), BaseActivity.class);
            intent.addFlags(335544320);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
