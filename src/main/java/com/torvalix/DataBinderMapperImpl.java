package com.torvalix;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvalix.databinding.ActivityCastDetailsBinding;
import com.torvalix.databinding.ActivityEasyplexPlayerBinding;
import com.torvalix.databinding.ActivityEmbedBinding;
import com.torvalix.databinding.ActivityLoginBinding;
import com.torvalix.databinding.ActivityPasswordForgetBinding;
import com.torvalix.databinding.ActivityPhoneAuthBinding;
import com.torvalix.databinding.ActivitySignupBinding;
import com.torvalix.databinding.RegistrationSucessBinding;
import com.torvalix.databinding.ActivityMovieDetailBinding;

import app.ui.binding.RowCertificationBinding;
import app.ui.binding.UpdateDialogBinding;
import com.torvalix.databinding.ItemAnimeDetailBinding;
import com.torvalix.databinding.ItemStreamingBinding;
import com.torvalix.databinding.StreamingDetailBinding;
import com.torvalix.databinding.StreamingItemBinding;
import com.torvalix.databinding.ItemFeaturedBinding;
import com.torvalix.databinding.ActivityMainBinding;
import com.torvalix.databinding.DrawerHeaderBinding;
import com.torvalix.databinding.FragmentHomeBinding;
import com.torvalix.databinding.HomeToolbarBinding;

import app.ui.binding.HomeRowBinding;
import app.ui.binding.UserAvatarBindingImpl;
import app.ui.binding.ItemPopularCastersBinding;
import app.ui.binding.MovieItemBinding;
import app.ui.binding.RelatedItemBinding;
import app.ui.binding.ResumeItemBinding;
import app.ui.binding.RowPlayerLivetvBinding;
import app.ui.binding.RowPlayerMoviesListBinding;
import app.ui.binding.RowSubstitleBinding;

import app.ui.binding.ActivityProfilesSelectionBinding;
import app.ui.binding.ActivityUserDevicesBinding;
import app.ui.binding.ItemDeviceBinding;
import app.ui.binding.ItemProfilesBinding;

import bindings.ActivitySettingBinding;
import bindings.EditProfileBinding;
import bindings.SettingsToolbarBinding;

import app.ui.binding.BrowseFragmentBinding;
import app.ui.binding.BrowseToolbarBinding;
import app.ui.binding.FragmentUpcomingBinding;
import app.ui.binding.LayoutGenresBinding;
import app.ui.binding.LayoutLanguagesBinding;
import app.ui.binding.RowItemCategoryBinding;
import app.ui.binding.TrailerPreviewBinding;
import app.ui.binding.SubtitleRowBinding;

import binding.ItemUpcomingBinding;

import bindings.FragmentSearchBinding;
import bindings.ItemSuggest2Binding;
import bindings.RowDiscoverStyleBinding;
import com.torvalix.databinding.DetailBinding;
import com.torvalix.databinding.PaymentActivityBinding;
import com.torvalix.databinding.PaymentPaypalBinding;
import com.torvalix.databinding.PaymentStripeBinding;
import com.torvalix.databinding.ResumeBinding;
import app.ui.binding.EpisodeItemBinding;
import app.ui.binding.ResumeViewHolder;
import databinding.ListItemCastBinding;
import com.torvalix.databinding.DialogAddDownloadBinding;
import com.torvalix.databinding.ActivityBrowserBinding;
import com.torvalix.databinding.ActivityBrowserBookmarksBinding;
import com.torvalix.databinding.DialogEditBookmarkBinding;
import app.ui.binding.ItemBookmarkBinding;
import app.ui.binding.FragmentFavouriteMoviesBinding;
import app.ui.binding.ItemFavBinding;
import app.ui.binding.ItemShowStreamingHomeBinding;
import app.ui.binding.LayoutNetworksBinding;
import app.ui.binding.RowCollectionBinding;
import app.ui.binding.ItemCommentBinding;
import app.ui.binding.MovieItemBinding;

/**
 * Builds the binding class of each of the app's data-bound layouts over its inflated views, as
 * the data binding compiler generates it; null for a layout it does not know.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_easyplex_player) {
            return new ActivityEasyplexPlayerBinding(component, view);
        }
        if (layoutId == R.layout.activity_movie_detail) {
            return new ActivityMovieDetailBinding(component, view);
        }
        if (layoutId == R.layout.activity_cast_details) {
            return new ActivityCastDetailsBinding(component, view);
        }
        if (layoutId == R.layout.dialog_update_alert) {
            return new UpdateDialogBinding(component, view);
        }
        if (layoutId == R.layout.row_certification) {
            return new RowCertificationBinding(component, view);
        }
        if (layoutId == R.layout.activity_login) {
            return new ActivityLoginBinding(component, view);
        }
        if (layoutId == R.layout.activity_signup) {
            return new ActivitySignupBinding(component, view);
        }
        if (layoutId == R.layout.registration_sucess) {
            return new RegistrationSucessBinding(component, view);
        }
        if (layoutId == R.layout.activity_password_forget) {
            return new ActivityPasswordForgetBinding(component, view);
        }
        if (layoutId == R.layout.activity_phone_auth) {
            return new ActivityPhoneAuthBinding(component, view);
        }
        if (layoutId == R.layout.item_anime_detail) {
            return new ItemAnimeDetailBinding(component, view);
        }
        if (layoutId == R.layout.item_stream_detail) {
            return new StreamingDetailBinding(component, view);
        }
        if (layoutId == R.layout.item_streaming) {
            return new ItemStreamingBinding(component, view);
        }
        if (layoutId == R.layout.streaming_item) {
            return new StreamingItemBinding(component, view);
        }
        if (layoutId == R.layout.item_featured) {
            return new ItemFeaturedBinding(component, view);
        }
        if (layoutId == R.layout.activity_main) {
            return new ActivityMainBinding(component, view);
        }
        if (layoutId == R.layout.fragment_home) {
            return new FragmentHomeBinding(component, view);
        }
        if (layoutId == R.layout.home_toolbar) {
            return new HomeToolbarBinding(component, view);
        }
        if (layoutId == R.layout.row_homecontent_title) {
            return new HomeRowBinding(component, view);
        }
        if (layoutId == R.layout.user_avatar) {
            return new UserAvatarBindingImpl(component, view);
        }
        if (layoutId == R.layout.row_player_movies_list) {
            return new RowPlayerMoviesListBinding(component, view);
        }
        if (layoutId == R.layout.row_player_livetv) {
            return new RowPlayerLivetvBinding(component, view);
        }
        if (layoutId == R.layout.row_substitle) {
            // SubtitleRowBinding is a RowSubstitleBinding: the adapters cast the row to either.
            return new SubtitleRowBinding(component, view);
        }
        if (layoutId == R.layout.resume_item) {
            return new ResumeItemBinding(component, view);
        }
        if (layoutId == R.layout.item_movie) {
            return new MovieItemBinding(component, view);
        }
        if (layoutId == R.layout.item_relateds) {
            return new RelatedItemBinding(component, view);
        }
        if (layoutId == R.layout.item_popular_casters) {
            return new ItemPopularCastersBinding(component, view);
        }
        if (layoutId == R.layout.drawer_header) {
            return new DrawerHeaderBinding(component, view);
        }
        if (layoutId == R.layout.activity_user_devices) {
            return new ActivityUserDevicesBinding(component, view);
        }
        if (layoutId == R.layout.item_device) {
            return new ItemDeviceBinding(component, view);
        }
        if (layoutId == R.layout.activity_profiles_selection) {
            return new ActivityProfilesSelectionBinding(component, view);
        }
        if (layoutId == R.layout.item_profiles) {
            return new ItemProfilesBinding(component, view);
        }
        if (layoutId == R.layout.activity_setting) {
            return new ActivitySettingBinding(component, view);
        }
        if (layoutId == R.layout.settings_toolbar) {
            return new SettingsToolbarBinding(component, view);
        }
        if (layoutId == R.layout.activity_edit_profile) {
            return new EditProfileBinding(component, view);
        }
        if (layoutId == R.layout.browse_fragment) {
            return new BrowseFragmentBinding(component, view);
        }
        if (layoutId == R.layout.browse_toolbar) {
            return new BrowseToolbarBinding(component, view);
        }
        if (layoutId == R.layout.fragment_search) {
            return new FragmentSearchBinding(component, view);
        }
        if (layoutId == R.layout.fragment_upcoming) {
            return new FragmentUpcomingBinding(component, view);
        }
        if (layoutId == R.layout.item_upcoming) {
            return new ItemUpcomingBinding(component, view);
        }
        if (layoutId == R.layout.item_suggest2) {
            return new ItemSuggest2Binding(component, view);
        }
        if (layoutId == R.layout.layout_genres) {
            return new LayoutGenresBinding(component, view);
        }
        if (layoutId == R.layout.layout_languages) {
            return new LayoutLanguagesBinding(component, view);
        }
        if (layoutId == R.layout.row_discover_style) {
            return new RowDiscoverStyleBinding(component, view);
        }
        if (layoutId == R.layout.row_item_category) {
            return new RowItemCategoryBinding(component, view);
        }
        if (layoutId == R.layout.item_serie_details) {
            return new DetailBinding(component, view);
        }
        if (layoutId == R.layout.item_serie_episode) {
            return new ResumeBinding(component, view);
        }
        if (layoutId == R.layout.upcoming_titles_overview) {
            return new TrailerPreviewBinding(component, view);
        }
        if (layoutId == R.layout.activity_embed) {
            return new ActivityEmbedBinding(component, view);
        }
        if (layoutId == R.layout.episode_item) {
            return EpisodeItemBinding.bind(component, view);
        }
        if (layoutId == R.layout.item_history) {
            return new ResumeViewHolder(component, view);
        }
        if (layoutId == R.layout.list_item_cast) {
            return new ListItemCastBinding(component, view);
        }
        if (layoutId == R.layout.dialog_add_download) {
            return new DialogAddDownloadBinding(component, view);
        }
        if (layoutId == R.layout.item_browser_bookmarks_list) {
            return new ItemBookmarkBinding(component, view);
        }
        if (layoutId == R.layout.activity_browser) {
            return new ActivityBrowserBinding(component, view);
        }
        if (layoutId == R.layout.activity_browser_bookmarks) {
            return new ActivityBrowserBookmarksBinding(component, view);
        }
        if (layoutId == R.layout.dialog_edit_bookmark) {
            return new DialogEditBookmarkBinding(component, view);
        }
        if (layoutId == R.layout.fragment_favourite_movies) {
            return new FragmentFavouriteMoviesBinding(component, view);
        }
        if (layoutId == R.layout.item_fav) {
            return new ItemFavBinding(component, view);
        }
        if (layoutId == R.layout.item_show_streaming_home) {
            return new ItemShowStreamingHomeBinding(component, view);
        }
        if (layoutId == R.layout.layout_networks) {
            return new LayoutNetworksBinding(component, view);
        }
        if (layoutId == R.layout.row_collection) {
            return new RowCollectionBinding(component, view);
        }
        if (layoutId == R.layout.item_comment) {
            return new ItemCommentBinding(component, view);
        }
        if (layoutId == R.layout.resume_view_holder) {
            return new ResumeViewHolder(component, view);
        }
        if (layoutId == R.layout.payment_activity) {
            return new PaymentActivityBinding(component, view);
        }
        if (layoutId == R.layout.payment_stripe) {
            return new PaymentStripeBinding(component, view);
        }
        if (layoutId == R.layout.payment_paypal) {
            return new PaymentPaypalBinding(component, view);
        }
        if (layoutId == R.layout.item_movie) {
            return new MovieItemBinding(component, view);
        }
        return null;
    }
}

