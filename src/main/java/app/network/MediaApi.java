package app.network;

import app.config.AppConfig;
import app.data.model.SocialLinks;
import app.data.response.ReviewResponse;
import app.details.MediaDetails;
import app.model.Profile;

import auth.AuthResult;
import responses.CodeCheckResponse;
import responses.CommentsResponse;

import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.auth.UserAuthInfo;
import com.torvalix.data.model.credits.Cast;
import com.torvalix.data.model.genres.GenresByID;
import com.torvalix.data.model.languages.Languages;
import com.torvalix.data.model.media.Resume;
import com.torvalix.data.model.report.Report;
import com.torvalix.data.model.upcoming.Upcoming;

import comments.Comment;

import episodes.Episode;

import credits.CreditsResponse;

import io.reactivex.Observable;

import java.util.List;

import languages.LanguageItem;

import model.MediaListResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import related.RelatedResponse;

import responses.MediaResponse;

import responses.DeleteDeviceResponse;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import settings.Settings;

import status.ExpiryStatus;

import tf.HomeContent;
import app.ads2.AdCreative;
import app.config.AuthResponse;
import app.source.AppConfigResponse;

/**
 * The app's REST API, as the screens, view models and paging sources call it. The paged lists go
 * through {@link Call} so that the paging callbacks can enqueue them; the rest are RxJava
 * observables. Requests that name no user carry the session token in the Authorization header,
 * which the client's interceptor adds; the others send what their callers pass, as a query value.
 * The paths are relative to {@code AppConfig.apiBaseUrl}; the stand-in server in stubs/server
 * answers the same ones.
 */
public interface MediaApi {

    // Paged lists: {"items": [...], "total_pages": n}

    @GET("media/latest")
    Call<MediaListResponse> getMediaPage(@Query("token") String token, @Query("page") Integer page);

    /** A page of episodes ({"items": [...]}): the title's given by id, or every title's. */
    @GET("episodes/list")
    Call<Episode> getEpisodes(@Query("media_id") String mediaId, @Query("token") String token, @Query("page") Integer page);

    @GET("media/popular")
    Call<MediaListResponse> fetchMediaPage(@Query("token") String token, @Query("page") Integer page);

    @GET("media/recommended")
    Call<MediaListResponse> loadMediaPage(@Query("token") String token, @Query("page") Integer page);

    @GET("media/trending")
    Call<MediaListResponse> requestMediaPage(@Query("token") String token, @Query("page") Integer page);

    @GET("media/featured")
    Call<MediaListResponse> queryMediaPage(@Query("token") String token, @Query("page") Integer page);

    @GET("media/bygenre")
    Call<MediaListResponse> getMediaByGenre(@Query("token") String token, @Query("page") Integer page);

    @GET("media/byrating")
    Call<MediaListResponse> getMediaByCategory(@Query("token") String token, @Query("page") Integer page);

    @GET("media/byyear")
    Call<MediaListResponse> getMediaByYear(@Query("token") String token, @Query("page") Integer page);

    @GET("media/all")
    Call<MediaListResponse> getMedia(@Query("token") String token, @Query("page") Integer page);

    @GET("media/new")
    Call<MediaListResponse> getMediaList(@Query("token") String token, @Query("page") Integer page);

    @GET("media/movies")
    Call<MediaListResponse> fetchMediaCatalog(@Query("user_id") String userId, @Query("page") Integer page);

    @GET("media/series")
    Call<MediaListResponse> fetchMediaCollection(@Query("user_id") String userId, @Query("page") Integer page);

    @GET("media/animes")
    Call<MediaListResponse> fetchMediaFeed(@Query("user_id") String userId, @Query("page") Integer page);

    @GET("media/streaming")
    Call<MediaListResponse> fetchMediaList(@Query("user_id") String userId, @Query("page") Integer page);

    /** One category's page: a genre id, a kind (movie, serie, anime, streaming) or a home section's key. */
    @GET("media/category/{category}")
    Call<MediaListResponse> fetchMedia(@Path("category") String category, @Query("token") String token,
                                       @Query("page") Integer page);

    @GET("media/category/{category}")
    Call<MediaListResponse> getMediaPage(@Path("category") String category, @Query("token") String token,
                                         @Query("page") Integer page);

    /** The movies of one collection, a page at a time (the collections dialog). */
    @GET("collections/{id}/media")
    Call<MediaListResponse> getCollectionMedia(@Path("id") String collectionId, @Query("page") Integer page);

    @GET("genres/{id}/media")
    Observable<MediaListResponse> getMediaByGenre(@Path("id") Integer genreId, @Query("token") String token,
                                                  @Query("page") int page);

    @GET("media/{id}/cast")
    Call<Cast> getCastPage(@Path("id") String mediaId, @Query("token") String token, @Query("page") Integer page);

    // Genres, networks, search

    @GET("genres")
    Observable<GenresByID> fetchGenres(@Query("user_id") String userId);

    @GET("genres")
    Observable<GenresByID> getGenres(@Query("token") String token);

    @GET("networks")
    Observable<GenresByID> getNetworks(@Query("token") String token);

    @GET("languages")
    Observable<List<Languages>> fetchLanguages(@Query("token") String token);

    /** The languages as the settings screen's audio and subtitle dialogs read them. */
    @GET("languages")
    Observable<List<LanguageItem>> getLanguages();

    @GET("upcoming")
    Observable<HomeContent> getUpcoming(@Query("token") String token);

    @GET("upcoming/{id}")
    Observable<Upcoming> getUpcomingDetails(@Path("id") int id, @Query("token") String token);

    @GET("search/{query}")
    Observable<Media> searchMedia(@Path("query") String query, @Query("lang") String language);

    /** The suggestions shown before a query is typed. */
    @GET("search")
    Observable<HomeContent> search(@Query("token") String token);

    // Details: one title with its seasons, episodes and video links

    @GET("movies/{id}")
    Observable<Media> getMovieDetail(@Path("id") String id, @Query("token") String token);

    @GET("movies/{id}")
    Observable<Media> fetchMovieDetails(@Path("id") String id, @Query("token") String token);

    @GET("series/{id}")
    Observable<Media> fetchMediaList(@Path("id") String id, @Query("lang") String language);

    @GET("series/{id}")
    Observable<Media> getSerieDetail(@Path("id") String id, @Query("token") String token);

    @GET("animes/{id}")
    Observable<Media> getAnimeDetail(@Path("id") String id, @Query("token") String token);

    @GET("movies/{id}")
    Observable<Media> fetchMovie(@Path("id") String id, @Query("token") String token);

    @GET("movies/{id}")
    Observable<Media> getMediaDetails(@Path("id") String id, @Query("token") String token);

    /** A movie of the player's list, fetched before it plays: MediaClickObserver checks its access. */
    @GET("movies/{id}")
    Observable<Media> checkStreamAccess(@Path("id") String id, @Query("token") String token);

    /** The episode with its video links, as {"episodes": [episode]}. */
    @GET("episodes/{id}")
    Observable<HomeContent> getEpisodeStream(@Path("id") String episodeId, @Query("token") String token);

    /** The same episode as {@link #getEpisodeStream}, for a history entry's resume. */
    @GET("episodes/{id}")
    Observable<HomeContent> getEpisodeDetails(@Path("id") String episodeId, @Query("token") String token);

    @GET("livetv/{id}")
    Observable<Media> getStream(@Path("id") String id, @Query("token") String token);

    @GET("livetv/{id}")
    Observable<Media> getStreamDetail(@Path("id") String id, @Query("token") String token);

    @GET("livetv/{id}")
    Observable<Media> getStreamingDetail(@Path("id") String id, @Query("token") String token);

    /** A season's episodes, as {"episodes": [...]}. */
    @GET("seasons/{id}/episodes")
    Observable<HomeContent> episodes(@Path("id") int seasonId, @Query("token") String token);

    @GET("series/{id}/related")
    Observable<HomeContent> getSeriesContent(@Path("id") int id, @Query("token") String token);

    @GET("livetv/{id}/related")
    Observable<HomeContent> getRelatedStreams(@Path("id") int id, @Query("token") String token);

    @GET("animes/{id}/related")
    Observable<RelatedResponse> getRelatedAnimes(@Path("id") int id, @Query("token") String token);

    // The movie-database side (AppConfig.tmdbBaseUrl): external ids, credits, details by TMDB id

    @GET("media/{id}/external")
    Observable<SocialLinks> getCredits(@Path("id") int imdbId, @Query("api_key") String apiKey);

    @GET("credits/{id}")
    Observable<CreditsResponse> getAnimeCredits(@Path("id") int tmdbId, @Query("api_key") String apiKey);

    @GET("details/{id}")
    Observable<MediaDetails> fetchMediaDetails(@Path("id") String tmdbId, @Query("api_key") String apiKey);

    /** A movie's cast on the movie-database side, by its external id (cast provider "IMDB"), in "items". */
    @GET("media/{id}/external")
    Observable<SocialLinks> getCast(@Path("id") int castId, @Query("api_key") String apiKey);

    /** The titles a cast member appears in. */
    @GET("people/{id}/media")
    Observable<MediaResponse> getCastMovies(@Path("id") int castId, @Query("token") String token);

    /** A page of the titles a cast member appears in. */
    @GET("people/{id}/media")
    Call<MediaListResponse> getCastMediaPage(@Path("id") String castId, @Query("token") String token,
                                             @Query("page") Integer page);

    /** A movie's related titles, as {"relateds": [...]}. */
    @GET("movies/{id}/related")
    Observable<HomeContent> getDetails(@Path("id") int id, @Query("token") String token);

    // Comments, ratings, reports

    @GET("media/{id}/comments/")
    Observable<HomeContent> getComments(@Path("id") int id, @Query("token") String token);

    @GET("media/{id}/comments/")
    Observable<HomeContent> getAnimeComments(@Path("id") int id, @Query("token") String token);

    @GET("media/{id}/comments/")
    Observable<CommentsResponse> fetchComments(@Path("id") int id, @Query("user_id") String userId);

    @GET("media/{id}/comments/")
    Observable<HomeContent> getReviews(@Path("id") int id, @Query("token") String token);

    @GET("episodes/{id}/comments/")
    Observable<HomeContent> getEpisodeComments(@Path("id") int id, @Query("token") String token);

    /** An episode's comments, as the series episode's comments dialog reads them. */
    @GET("episodes/{id}/comments/")
    Observable<CommentsResponse> fetchEpisodeComments(@Path("id") int id, @Query("token") String token);

    @FormUrlEncoded
    @POST("media/{id}/comments")
    Observable<Comment> addComment(@Field("message") String message, @Path("id") String id);

    @FormUrlEncoded
    @POST("media/{id}/comments")
    Observable<Comment> postComment(@Field("message") String message, @Path("id") String id);

    /** Removes one of the signed-in user's comments (the comment menu's delete). */
    @DELETE("comments/{id}")
    Observable<ExpiryStatus> deleteComment(@Path("id") Integer id);

    @FormUrlEncoded
    @POST("media/{id}/rating")
    Observable<ReviewResponse> submitRating(@Path("id") String id, @Field("rating") double rating,
                                            @Field("type") String type);

    @FormUrlEncoded
    @POST("media/{id}/rating")
    Observable<ReviewResponse> addRating(@Path("id") String id, @Field("rating") double rating,
                                         @Field("type") String type);

    @FormUrlEncoded
    @POST("report")
    Observable<Report> submitReport(@Field("token") String token, @Field("id") String id,
                                    @Field("message") String message);

    @FormUrlEncoded
    @POST("report")
    Observable<Report> sendReport(@Field("token") String token, @Field("id") String id,
                                  @Field("message") String message);

    // Favourites (the signed-in user's, by the Authorization header)

    @POST("favorites/{id}")
    Observable<ExpiryStatus> addFavorite(@Path("id") String id);

    @DELETE("favorites/{id}")
    Observable<ExpiryStatus> removeFavorite(@Path("id") String id);

    @POST("favorites/{id}")
    Observable<ExpiryStatus> addFavoriteOnline(@Path("id") String id);

    @DELETE("favorites/{id}")
    Observable<ExpiryStatus> removeFavoriteOnline(@Path("id") String id);

    @POST("favorites/{id}")
    Observable<ExpiryStatus> addToWatchlist(@Path("id") String id);

    @POST("favorites/{id}")
    Observable<ExpiryStatus> addToWatchlist(@Path("id") String id, @Query("type") String type);

    @DELETE("favorites/{id}")
    Observable<ExpiryStatus> removeFromWatchlist(@Path("id") String id);

    @DELETE("favorites/{id}")
    Observable<ExpiryStatus> deleteFromWatchlist(@Path("id") String id);

    /** Whether the title is a favourite: status 1 if it is, 0 if not. */
    @GET("favorites/{id}")
    Observable<ExpiryStatus> checkFavorite(@Path("id") String id);

    @GET("favorites/{id}")
    Observable<ExpiryStatus> getFavoriteStatus(@Path("id") String id);

    @GET("favorites/{id}")
    Observable<ExpiryStatus> getStreamFavorite(@Path("id") String id);

    @GET("favorites/{id}")
    Observable<ExpiryStatus> getAnimeFavorite(@Path("id") String id);

    @DELETE("favorites/{id}")
    Observable<ExpiryStatus> deleteFavoriteMovie(@Path("id") String id);

    @DELETE("favorites/{id}")
    Observable<ExpiryStatus> deleteFavoriteSerie(@Path("id") String id);

    @DELETE("favorites/{id}")
    Observable<ExpiryStatus> deleteFavoriteAnime(@Path("id") String id);

    @DELETE("favorites/{id}")
    Observable<ExpiryStatus> deleteFavoriteStreaming(@Path("id") String id);

    @DELETE("favorites/{id}")
    Observable<ExpiryStatus> deleteMedia(@Path("id") String id);

    // Resume points

    @GET("resume/{id}")
    Observable<Resume> fetchResume(@Path("id") String id, @Query("token") String token);

    @GET("resume/{id}")
    Observable<Resume> getServers(@Path("id") String episodeId, @Query("token") String token);

    /** Saves where the player stood in a title or episode (milliseconds), for this device. */
    @FormUrlEncoded
    @POST("resume/{id}")
    Observable<Resume> saveResume(@Path("id") String id, @Query("token") String token,
                                  @Field("position") long position, @Field("duration") long duration,
                                  @Field("device_id") String deviceId, @Field("type") String type);

    // The account

    @FormUrlEncoded
    @POST("login")
    Observable<AuthResult> login(@Field("email") String email, @Field("password") String password);

    @FormUrlEncoded
    @POST("register")
    Observable<AuthResult> register(@Field("email") String email, @Field("password") String password,
                                    @Field("name") String name);

    /** Checks an access code: "match" or "mismatch". */
    @FormUrlEncoded
    @POST("code")
    Observable<CodeCheckResponse> checkCode(@Field("code") String code);

    /** Resets the password of the account with this e-mail; an unknown e-mail is refused. */
    @FormUrlEncoded
    @POST("password/reset")
    Observable<AuthResult> resetPassword(@Field("email") String email);

    @GET("user")
    Observable<UserAuthInfo> getUserProfiles();

    @GET("user")
    Observable<UserAuthInfo> fetchUserProfile();

    @GET("user")
    Observable<UserAuthInfo> getUserInfo();

    @GET("user")
    Observable<UserAuthInfo> getUserAuth();

    @GET("user")
    Observable<UserAuthInfo> fetchUserAuth();

    /** Deletes the signed-in account (the screen refuses it for the admin role). */
    @DELETE("user")
    Observable<AuthResult> deleteAccount();

    /** Changes the account's name and e-mail, and its password when one is given. */
    @FormUrlEncoded
    @POST("user/update")
    Call<UserAuthInfo> updateUser(@Field("name") String name, @Field("email") String email,
                                  @Field("password") String password);

    /** The account with its devices. */
    @GET("user")
    Observable<UserAuthInfo> getDevices();

    @GET("user")
    Observable<UserAuthInfo> getDevices(@Query("user_id") String userId);

    @DELETE("devices/{id}")
    Observable<DeleteDeviceResponse> deleteDevice(@Path("id") String deviceId);

    @POST("subscription/cancel")
    Observable<UserAuthInfo> cancelSubscription();

    @POST("subscription/cancel")
    Observable<UserAuthInfo> cancelStripeSubscription();

    /** The settings screen's requests: the account, the server's settings and one saved value. */
    @GET("user")
    Observable<AuthResponse> loadSettings(@Query("token") String token);

    @GET("user")
    Observable<HomeContent> loadAccount(@Query("token") String token);

    @GET("settings")
    Observable<AdCreative> loadConfig();

    @GET("subscription/status")
    Observable<AppConfigResponse> loadSubscription(@Query("token") String token);

    @FormUrlEncoded
    @POST("user/setting")
    Observable<ExpiryStatus> saveSetting(@Field("value") String value);

    /** The account's plan state: message "expired" once it has lapsed. */
    @GET("subscription/status")
    Observable<ExpiryStatus> getSubscriptionStatus();

    @GET("subscription/status")
    Observable<ExpiryStatus> getStripeStatus();

    @FormUrlEncoded
    @POST("user/verify")
    Observable<UserAuthInfo> verifyUser(@Field("user_id") String userId);

    /** Asks the server to verify the signed-in account's e-mail (the home feed's banner). */
    @POST("user/verify")
    Observable<UserAuthInfo> getEmailVerification();

    @FormUrlEncoded
    @POST("coupon")
    Observable<UserAuthInfo> redeemCoupon(@Field("coupon") String coupon, @Field("user_id") String userId);

    @DELETE("profiles/{id}")
    Observable<Profile> deleteProfile(@Path("id") String profileId);

    @Multipart
    @POST("user/avatar")
    Call<UserAuthInfo> uploadAvatar(@Part MultipartBody.Part avatar);

    /** Adds a profile to the account: its name, its picture and the account's id (the profiles screen's add form). */
    @Multipart
    @POST("profiles")
    Observable<UserAuthInfo> addProfile(@Part MultipartBody.Part avatar, @Part("name") RequestBody name,
                                        @Part("user_id") RequestBody userId);

    @Multipart
    @POST("user/avatar")
    Observable<UserAuthInfo> updateAvatar(@Part MultipartBody.Part avatar, @Part("user_id") RequestBody userId,
                                          @Part("profile_id") RequestBody profileId);

    /** Completes a plan's purchase with the payment provider's token. */
    @FormUrlEncoded
    @POST("subscription/pay")
    Call<UserAuthInfo> userCompletePayment(@Field("token") String paymentToken, @Field("plan_id") String planId,
                                           @Field("price") String price, @Field("name") String planName,
                                           @Field("currency") String currency);

    /** The app's settings object. */
    @GET("settings")
    Observable<Settings> getSettingsData();

    /** The app's status for the splash's update check: the latest version and whether it is forced. */
    @GET("app/status")
    Observable<AppConfig> getAppConfig();

    /** Checks the installed app's signing certificate against the one the server knows. */
    @FormUrlEncoded
    @POST("app/signature")
    Observable<ExpiryStatus> checkSignature(@Field("signature") String signature);
    /** The home feed: every row of the home screen in one response. */
    @GET("home")
    Observable<HomeContent> getHomeContent();

    /** A title suggestion from the drawer's form. */
    @FormUrlEncoded
    @POST("suggest")
    Observable<UserAuthInfo> suggest(@Field("name") String name, @Field("message") String message);

    /** A live channel's details, as the player's list requests them (the same as getStreamDetail). */
    @GET("livetv/{id}")
    Observable<Media> getMediaStream(@Path("id") String id);

    /** A series' details, as a featured slide requests them (the same as getSerieDetail). */
    @GET("series/{id}")
    Observable<Media> getSerieDetails(@Path("id") String id);

    /** An anime's details, as a history row of an anime episode requests them (the same as getAnimeDetail). */
    @GET("animes/{id}")
    Observable<Media> getAnime(@Path("id") String id);

    /** A series' details, as a history row of a series episode requests them (the same as getSerieDetail). */
    @GET("series/{id}")
    Observable<Media> getSerie(@Path("id") String id);
}
