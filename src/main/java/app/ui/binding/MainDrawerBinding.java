/*
 * Gathers final references to one drawer screen layout: 76 views, from a DrawerLayout,
 * NavigationView, AppBarLayout, SwipeRefreshLayout and NestedScrollView down to two RecyclerViews,
 * a CircleIndicator2 and dozens of LinearLayout sections and panels, plus one nested
 * MediaToolbarBinding. The constructor takes all 77 references as one positional list and stores
 * each as passed; the @NonNull marks are annotations only and the constructor itself checks
 * nothing. The class is abstract, so a subclass supplies executeBindings and the other
 * ViewDataBinding callbacks, and the super call reserves the single observable field slot that
 * subclass can use.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import me.relex.circleindicator.CircleIndicator2;

public abstract class MainDrawerBinding extends ViewDataBinding {
  /**
   * authContainer and authContainerLayout below are both LinearLayouts, so only their constructor
   * positions keep them apart.
   */
  @NonNull
  public final LinearLayout authContainer;

  @NonNull
  public final LinearLayout authContainerLayout;

  /**
   * AppBarLayout stacks its children vertically; they collapse on scroll only when they set scroll
   * flags and a scrolling sibling uses AppBarLayout.ScrollingViewBehavior.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final LinearLayout categoryContainer;

  @NonNull
  public final LinearLayout drawerHeaderContainer;

  /**
   * The sixteen bottomPanel fields are spread through the class out of numeric order, and none is
   * named for eight or thirteen; find one by its name, not by where it sits.
   */
  @NonNull
  public final LinearLayout bottomPanelEighteen;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView profileImage;

  /**
   * openDrawer and closeDrawer take a gravity such as GravityCompat.START and throw
   * IllegalArgumentException when no drawer child has that gravity.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * CircleIndicator2 draws its dots only after attachToRecyclerView links it to a RecyclerView and
   * a SnapHelper; it tracks pages from that pair.
   */
  @NonNull
  public final CircleIndicator2 pageIndicator;

  @NonNull
  public final LinearLayout homeToolbarLayout;

  @NonNull
  public final LinearLayout sectionOneContainer;

  @NonNull
  public final LinearLayout sectionTwoContainer;

  @NonNull
  public final LinearLayout bottomPanelOne;

  @NonNull
  public final LinearLayout sectionThreeContainer;

  @NonNull
  public final LinearLayout loadNextItems;

  @NonNull
  public final LinearLayout bottomPanelThree;

  @NonNull
  public final LinearLayout sectionFourContainer;

  @NonNull
  public final LinearLayout refreshRootLayout;

  @NonNull
  public final LinearLayout bottomPanelSix;

  @NonNull
  public final LinearLayout sectionFiveContainer;

  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final LinearLayout bottomPanelFive;

  @NonNull
  public final TextView emptyStateText;

  /**
   * Unrelated to the loadingFrame in LoadingBinding: each binding holds its own reference, set
   * from its own constructor argument.
   */
  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final LinearLayout sectionSixContainer;

  @NonNull
  public final LinearLayout searchContainer;

  /**
   * Menu taps reach the app through setNavigationItemSelectedListener; views inside the header are
   * separate and need their own listeners.
   */
  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final LinearLayout bottomPanelNine;

  @NonNull
  public final LinearLayout settingsContainer;

  @NonNull
  public final LinearLayout settingsContainerLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout socialMediaButtonsContainer;

  @NonNull
  public final LinearLayout sectionNineContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout bottomPanelTwelve;

  /**
   * Plain Button; any retry behaviour comes from a click listener attached from outside this
   * class.
   */
  @NonNull
  public final Button retryButton;

  @NonNull
  public final LinearLayout bottomPanelFifteen;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  /**
   * A RecyclerView lays out nothing until it has both a LayoutManager and an adapter; the same
   * applies to secondaryRecyclerView.
   */
  @NonNull
  public final RecyclerView primaryRecyclerView;

  @NonNull
  public final LinearLayout thirdContainer;

  @NonNull
  public final LinearLayout bottomPanelFourteen;

  @NonNull
  public final RecyclerView secondaryRecyclerView;

  @NonNull
  public final LinearLayout historyContainer;

  @NonNull
  public final LinearLayout rowThreeContainer;

  @NonNull
  public final LinearLayout mainActionContainer;

  @NonNull
  public final LinearLayout bottomPanelTen;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final LinearLayout bottomPanelSeven;

  /**
   * Declared as a LinearLayout, so it is clicked through View listeners and has no Button text or
   * styling.
   */
  @NonNull
  public final LinearLayout btnThemeChange;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final LinearLayout playerContainer;

  @NonNull
  public final LinearLayout bottomPanelEleven;

  @NonNull
  public final LinearLayout bottomPanelFour;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout submitContainer;

  @NonNull
  public final LinearLayout bottomPanelSixteen;

  @NonNull
  public final LinearLayout fourthContainer;

  @NonNull
  public final LinearLayout bottomPanelSeventeen;

  @NonNull
  public final LinearLayout rankingsContainer;

  /**
   * NestedScrollView accepts only one direct child; adding a second one throws
   * IllegalStateException.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout bottomPanelTwo;

  /**
   * The spinner keeps turning after a swipe until setRefreshing(false) is called, normally once
   * the reload that the OnRefreshListener started has finished.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout newShowsContainer;

  /**
   * Typed as a binding rather than a View, so View methods are not available on it directly; the
   * constructor stores it like the other references.
   */
  @NonNull
  public final MediaToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout rowSixteenContainer;

  @NonNull
  public final LinearLayout familyContainer;

  /**
   * toastFrame and snackbarFrame are separate FrameLayouts; a Snackbar made with one of them as
   * its view searches upward from there for a suitable parent.
   */
  @NonNull
  public final FrameLayout toastFrame;

  @NonNull
  public final FrameLayout snackbarFrame;

  /**
   * Every argument is positional and dozens share the LinearLayout type, so moving or swapping two
   * of them still compiles yet wires fields to the wrong views; an edit here must keep the order
   * matched with the assignments below.
   */
  public MainDrawerBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout authContainer,
      LinearLayout authContainerLayout, AppBarLayout appBar, FrameLayout bannerFrame,
      LinearLayout categoryContainer, LinearLayout drawerHeaderContainer,
      LinearLayout bottomPanelEighteen, ImageView menuIcon, LinearLayout emptyState,
      TextView titleText, ImageView profileImage, DrawerLayout drawerLayout,
      LinearLayout headerContainer, FrameLayout adFrame, FrameLayout contentFrame,
      CircleIndicator2 pageIndicator, LinearLayout homeToolbarLayout,
      LinearLayout sectionOneContainer, LinearLayout sectionTwoContainer,
      LinearLayout bottomPanelOne, LinearLayout sectionThreeContainer, LinearLayout loadNextItems,
      LinearLayout bottomPanelThree, LinearLayout sectionFourContainer,
      LinearLayout refreshRootLayout, LinearLayout bottomPanelSix,
      LinearLayout sectionFiveContainer, LinearLayout scrollContainer, LinearLayout bottomPanelFive,
      TextView emptyStateText, FrameLayout loadingFrame, LinearLayout sectionSixContainer,
      LinearLayout searchContainer, NavigationView navigationView, LinearLayout bottomPanelNine,
      LinearLayout settingsContainer, LinearLayout settingsContainerLayout, TextView subtitleText,
      LinearLayout socialMediaButtonsContainer, LinearLayout sectionNineContainer,
      ProgressBar progressBar, LinearLayout bottomPanelTwelve, Button retryButton,
      LinearLayout bottomPanelFifteen, LinearLayout firstContainer, LinearLayout secondContainer,
      RecyclerView primaryRecyclerView, LinearLayout thirdContainer,
      LinearLayout bottomPanelFourteen, RecyclerView secondaryRecyclerView,
      LinearLayout historyContainer, LinearLayout rowThreeContainer,
      LinearLayout mainActionContainer, LinearLayout bottomPanelTen, LinearLayout messageContainer,
      LinearLayout bottomPanelSeven, LinearLayout btnThemeChange, LinearLayout contentContainer,
      LinearLayout footerContainer, LinearLayout playerContainer, LinearLayout bottomPanelEleven,
      LinearLayout bottomPanelFour, LinearLayout linearLayout, LinearLayout submitContainer,
      LinearLayout bottomPanelSixteen, LinearLayout fourthContainer,
      LinearLayout bottomPanelSeventeen, LinearLayout rankingsContainer,
      NestedScrollView nestedScrollView, LinearLayout bottomPanelTwo,
      SwipeRefreshLayout refreshLayout, LinearLayout newShowsContainer,
      MediaToolbarBinding includedToolbar, LinearLayout rowSixteenContainer,
      LinearLayout familyContainer, FrameLayout toastFrame, FrameLayout snackbarFrame) {
    // The Object cast picks ViewDataBinding's Object overload; the 1 gives that base class one
    // local field slot for observable values, unlike the 0 used by the simpler bindings.
    super((Object) _bindingComponent, _root, 1);
    this.authContainer = authContainer;
    this.authContainerLayout = authContainerLayout;
    this.appBar = appBar;
    this.bannerFrame = bannerFrame;
    this.categoryContainer = categoryContainer;
    this.drawerHeaderContainer = drawerHeaderContainer;
    this.bottomPanelEighteen = bottomPanelEighteen;
    this.menuIcon = menuIcon;
    this.emptyState = emptyState;
    this.titleText = titleText;
    this.profileImage = profileImage;
    this.drawerLayout = drawerLayout;
    this.headerContainer = headerContainer;
    this.adFrame = adFrame;
    this.contentFrame = contentFrame;
    this.pageIndicator = pageIndicator;
    this.homeToolbarLayout = homeToolbarLayout;
    this.sectionOneContainer = sectionOneContainer;
    this.sectionTwoContainer = sectionTwoContainer;
    this.bottomPanelOne = bottomPanelOne;
    this.sectionThreeContainer = sectionThreeContainer;
    this.loadNextItems = loadNextItems;
    this.bottomPanelThree = bottomPanelThree;
    this.sectionFourContainer = sectionFourContainer;
    this.refreshRootLayout = refreshRootLayout;
    this.bottomPanelSix = bottomPanelSix;
    this.sectionFiveContainer = sectionFiveContainer;
    this.scrollContainer = scrollContainer;
    this.bottomPanelFive = bottomPanelFive;
    this.emptyStateText = emptyStateText;
    this.loadingFrame = loadingFrame;
    this.sectionSixContainer = sectionSixContainer;
    this.searchContainer = searchContainer;
    this.navigationView = navigationView;
    this.bottomPanelNine = bottomPanelNine;
    this.settingsContainer = settingsContainer;
    this.settingsContainerLayout = settingsContainerLayout;
    this.subtitleText = subtitleText;
    this.socialMediaButtonsContainer = socialMediaButtonsContainer;
    this.sectionNineContainer = sectionNineContainer;
    this.progressBar = progressBar;
    this.bottomPanelTwelve = bottomPanelTwelve;
    this.retryButton = retryButton;
    this.bottomPanelFifteen = bottomPanelFifteen;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.primaryRecyclerView = primaryRecyclerView;
    this.thirdContainer = thirdContainer;
    this.bottomPanelFourteen = bottomPanelFourteen;
    this.secondaryRecyclerView = secondaryRecyclerView;
    this.historyContainer = historyContainer;
    this.rowThreeContainer = rowThreeContainer;
    this.mainActionContainer = mainActionContainer;
    this.bottomPanelTen = bottomPanelTen;
    this.messageContainer = messageContainer;
    this.bottomPanelSeven = bottomPanelSeven;
    this.btnThemeChange = btnThemeChange;
    this.contentContainer = contentContainer;
    this.footerContainer = footerContainer;
    this.playerContainer = playerContainer;
    this.bottomPanelEleven = bottomPanelEleven;
    this.bottomPanelFour = bottomPanelFour;
    this.linearLayout = linearLayout;
    this.submitContainer = submitContainer;
    this.bottomPanelSixteen = bottomPanelSixteen;
    this.fourthContainer = fourthContainer;
    this.bottomPanelSeventeen = bottomPanelSeventeen;
    this.rankingsContainer = rankingsContainer;
    this.nestedScrollView = nestedScrollView;
    this.bottomPanelTwo = bottomPanelTwo;
    this.refreshLayout = refreshLayout;
    this.newShowsContainer = newShowsContainer;
    this.includedToolbar = includedToolbar;
    this.rowSixteenContainer = rowSixteenContainer;
    this.familyContainer = familyContainer;
    this.toastFrame = toastFrame;
    // Last assignment; once the constructor returns, every field is final and can't be pointed at
    // a different view.
    this.snackbarFrame = snackbarFrame;
  }
}
