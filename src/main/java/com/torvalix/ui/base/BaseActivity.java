package com.torvalix.ui.base;

import com.torvalix.di.Injectable;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.torvalix.R;
import com.torvalix.databinding.ActivityMainBinding;
import com.torvalix.ui.receiver.NetworkChangeReceiver;

import app.common.StateViewModel;
import app.profiles.ProfileViewModel;
import app.ui.listeners2.ProfileNavigationListener;

import settings.AdLimiter;
import settings.AppSettings;
import app.downloads.ui.ItemCallbacks;
import timber.log.Timber;
import zh.ApiConfig;

/**
 * The main screen that hosts the tabs: home, browse, search and upcoming, switched from the tab
 * bar and from the drawer, which also shows the downloads list and the saved lists, opens the
 * profiles and settings screens and the contact and community links. While the device
 * is offline {@link NetworkChangeReceiver} covers it with the connection dialog.
 */
public class BaseActivity extends AppCompatActivity implements Injectable {

    /** The state a fresh main screen starts in; read by the dialogs it opens. */
    public static final int INITIAL_STATE = 0;
    /** The ad SDKs' start-up state, read when their initialisation ends. */
    public static int adInitState;

    /** Each tab's screen, by class name, in the tab bar's order. */
    static final String[] TAB_SCREENS = {
            "app.home.HomeFragment2",
            "app.browse.BrowseFragment",
            "com.torvalix.ui.search.DiscoverFragment",
            "app.upcoming.UpcomingFragment"
    };
    static final int[] TAB_IDS = {R.id.navigation_home, R.id.navigation_browse, R.id.navigation_search, R.id.navigation_upcoming};
    static final int[] DRAWER_TAB_IDS = {R.id.nav_home, R.id.nav_browse, R.id.nav_search, R.id.nav_upcoming};
    /** The saved lists the drawer's "My List" shows: movies, series, anime and live channels. */
    static final String[] SAVED_SCREENS = {
            "app.ui.callbacks.MainTabFragment",
            "app.ui.callbacks.MoviesFavouritesListFragment",
            "app.ui.callbacks.MoviesFavouritesFragment",
            "app.ui.callbacks.StreamingFavouritesFragment"
    };
    static final int[] SAVED_IDS = {R.id.nav_saved_movies, R.id.nav_saved_series, R.id.nav_saved_animes, R.id.nav_saved_streaming};

    // Set by the injector (BaseActivityMembersInjector); the rest are filled in onCreate.
    public ProfileViewModel toolbarBinding;
    public StateViewModel activityHelper;
    public ApplicationInfo appInfo;
    public boolean isDebug;
    public AdLimiter adLimiter;
    public ApiConfig subscriptionState;
    public AppSettings userPreferences;
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;
    public ViewModelProvider.Factory viewModelFactory;

    public SharedPreferences prefs;
    public AppSettings sessionManager;
    public MainViewModel viewModel;
    public ActivityMainBinding binding;
    /** The offline dialog while it is up; NetworkChangeReceiver shows and clears it. */
    public Dialog connectionDialog;
    public NetworkChangeReceiver networkChangeReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (sharedPreferences == null) {
            sharedPreferences = getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        }
        if (editor == null) {
            editor = sharedPreferences.edit();
        }
        if (userPreferences == null) {
            userPreferences = new AppSettings(sharedPreferences);
        }
        if (subscriptionState == null) {
            subscriptionState = new ApiConfig(sharedPreferences);
        }
        prefs = sharedPreferences;
        sessionManager = userPreferences;
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setLifecycleOwner(this);
        binding.bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            showTab(indexOf(TAB_IDS, item.getItemId()));
            return true;
        });
        binding.navView.setNavigationItemSelectedListener(this::onDrawerItemSelected);
        if (savedInstanceState == null) {
            showTab(0);
        }

        networkChangeReceiver = new NetworkChangeReceiver();
        networkChangeReceiver.activity = this;
        registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Shows the tab's screen in the container. A tab whose screen cannot be built is left empty
     * and logged, so the other tabs still work.
     */
    public void showTab(int index) {
        if (index < 0) {
            return;
        }
        Fragment screen;
        try {
            screen = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), TAB_SCREENS[index]);
        } catch (Fragment.InstantiationException e) {
            Timber.e(e, "Tab %s cannot be shown", TAB_SCREENS[index]);
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, screen, TAB_SCREENS[index])
                .commitNow();
    }

    /** Drawer items: a tab is selected as from the tab bar; the others open their screens. */
    boolean onDrawerItemSelected(@NonNull MenuItem item) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        int tab = indexOf(DRAWER_TAB_IDS, item.getItemId());
        if (tab >= 0) {
            binding.bottomNavigation.setSelectedItemId(TAB_IDS[tab]);
            return true;
        }
        if (item.getItemId() == R.id.nav_downloads) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new ItemCallbacks(), "downloads")
                    .commitNow();
            return true;
        }
        int saved = indexOf(SAVED_IDS, item.getItemId());
        if (saved >= 0) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, getSupportFragmentManager().getFragmentFactory()
                            .instantiate(getClassLoader(), SAVED_SCREENS[saved]), SAVED_SCREENS[saved])
                    .commitNow();
            return true;
        }
        if (item.getItemId() == R.id.nav_profiles) {
            new ProfileNavigationListener(homeTab(), 1).onClick(null);
            return true;
        }
        if (item.getItemId() == R.id.nav_contact) {
            new detailviews.ActionClickListener(homeTab(), 3).onClick(null);
            return true;
        }
        if (item.getItemId() == R.id.nav_community) {
            new app.player.listeners.ActionClickListener(homeTab(), 2).onClick(null);
            return true;
        }
        if (item.getItemId() == R.id.nav_settings) {
            startActivity(new Intent().setClassName(this, "com.torvalix.ui.settings.SettingsActivity"));
            return true;
        }
        return false;
    }

    /**
     * The home tab's screen, shown first when another screen is up: the drawer's profiles, contact
     * and community items run the home tab's handlers.
     */
    private Fragment homeTab() {
        if (getSupportFragmentManager().findFragmentByTag(TAB_SCREENS[0]) == null) {
            binding.bottomNavigation.setSelectedItemId(TAB_IDS[0]);
        }
        return getSupportFragmentManager().findFragmentByTag(TAB_SCREENS[0]);
    }

    private static int indexOf(int[] ids, int id) {
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == id) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (networkChangeReceiver != null) {
            unregisterReceiver(networkChangeReceiver);
            networkChangeReceiver.activity = null;
        }
        if (connectionDialog != null) {
            connectionDialog.dismiss();
            connectionDialog = null;
        }
        super.onDestroy();
    }
}
