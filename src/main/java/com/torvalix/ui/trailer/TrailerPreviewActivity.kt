/*
 * Shows a preview screen for the Media passed in the launching Intent and starts trailer playback
 * from it. onCreate binds the layout, hides the system bars and builds three view models on the
 * activity's store. It then picks one of them from the media's title and anime flag, asks it to
 * load the media by id and observes its media LiveData with an observer that receives this
 * activity. Playback goes through ChoiceDialogBuilder: a bare id is widened to a watch URL, the
 * builder's static token and baseUrl are set, and a listener either offers a quality picker or
 * sends one URL to EasyPlexMainPlayer. binding is usable only between onCreate and onDestroy.
 */
package com.torvalix.ui.trailer

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.datastore.preferences.protobuf.e_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.applovin.impl.px_2
import com.bumptech.glide.Glide
import com.paypal.pyplcheckout.ui.feature.home.customviews.q0_2
import com.torvalix.R
import com.torvalix.data.local.entity.Media
import com.torvalix.data.model.genres.Genre
import com.torvalix.ui.player.activities.EasyPlexMainPlayer
import com.torvalix.ui.viewmodels.AnimeViewModel
import com.torvalix.ui.viewmodels.MovieDetailViewModel
import com.torvalix.ui.viewmodels.SerieDetailViewModel

import dagger.android.DispatchingAndroidInjector

import app.ui.binding.TrailerPreviewBinding

import app.resolver.ChoiceDialogBuilder

import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector

import javax.inject.Inject

import listeners.QualityChoiceListener
import listeners.QualityClickListener

import app.media.MediaInfoFactory

import app.ui.handlers.ObserverDispatcher

import quality.QualityOption

import settings.AppSettings

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions

import app.common.AppConfig
import app.common.PlaybackLauncher as Tools

/**
 * TrailerPreviewActivity is responsible for displaying a preview of the trailer for a movie, TV show, etc. to the user.
 * It uses MovieDetailViewModel, SerieDetailViewModel, and AnimeViewModel to retrieve the details of the content being displayed.
 * If the content has a trailer, it will be displayed in a custom video player.
 */
class TrailerPreviewActivity : AppCompatActivity(), HasAndroidInjector {

    /**
     * Filled by AndroidInjection.inject in onCreate and handed out by androidInjector() so
     * components hosted by this activity can be injected.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Nullable injected settings; both playback methods dereference it with !!, so they must only
     * run after onCreate has injected it.
     */
    @JvmField
    @Inject
    var appConfig: AppSettings? = null

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return androidInjector
    }

    /**
     * Injected factory shared by all three ViewModelProviders built in onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Replaced with a new builder on every playTrailer or playTrailerUrl call; it is lateinit, so
     * reading it before either call throws.
     */
    lateinit var trailerLoader: ChoiceDialogBuilder
    /**
     * Set in onCreate and cleared in onDestroy; showGenres, showMediaType and loadPoster use it
     * with !! and must be called only within that window.
     */
    @JvmField var binding: TrailerPreviewBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are ready before the base
        // class restores any state or attached fragments.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Inflates R.layout.upcoming_titles_overview and keeps the generated binding for the show
        // and load methods below.
        binding = DataBindingUtil.setContentView<TrailerPreviewBinding>(this, R.layout.upcoming_titles_overview)
        // Hides the system bars as soon as the content is set; onWindowFocusChanged repeats this
        // whenever focus comes back.
        Tools.hideSystemBar(
            this,
            true,
            0
        )
        Tools.applyScreenSettings(this)
        // The "movie" extra may be absent, which leaves media null.
        val media = intent.getParcelableExtra<Media>("movie")

        val movieFactory: ViewModelProvider.Factory = viewModelFactory
        val movieStore: ViewModelStore = viewModelStore
        val movieExtras: CreationExtras = defaultViewModelCreationExtras
        // The key built below, the default-key prefix plus the canonical class name, is the key
        // ViewModelProvider uses for get(Class). A later plain get of MovieDetailViewModel on this
        // activity therefore returns this same instance.
        val viewModelGetterFactoryForShowingMovies =
            ViewModelProvider(movieStore, movieFactory, movieExtras)
        val viewModelKClass = MovieDetailViewModel::class.java
        // canonicalName is null for local and anonymous classes, so such a class is rejected here
        // before any lookup.
        val movieClassName = viewModelKClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Devolverá una instancia del MovieDetailViewModel
        val movieDetailViewModel: MovieDetailViewModel =
            viewModelGetterFactoryForShowingMovies.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + movieClassName,
                viewModelKClass
            ) as MovieDetailViewModel

        // Same provider setup as above, on the same store and factory, for the series view model.
        val serieFactory: ViewModelProvider.Factory = viewModelFactory
        val serieStore: ViewModelStore = viewModelStore
        val serieExtras: CreationExtras = defaultViewModelCreationExtras
        val serieDetailGetterFactoryForShowingSeries =
            ViewModelProvider(serieStore, serieFactory, serieExtras)
        val serieDetailViewModelKClass =
            SerieDetailViewModel::class.java
        val serieClassName = serieDetailViewModelKClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")

        val serieDetailViewModel: SerieDetailViewModel =
            serieDetailGetterFactoryForShowingSeries.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + serieClassName,
                serieDetailViewModelKClass
            ) as SerieDetailViewModel

        // Same provider setup again, for the anime view model.
        val animeFactory: ViewModelProvider.Factory = viewModelFactory
        val animeStore: ViewModelStore = viewModelStore
        val animeExtras: CreationExtras = defaultViewModelCreationExtras
        val viewModelGetterFactory =
            ViewModelProvider(animeStore, animeFactory, animeExtras)
        val animeViewModelKClass = AnimeViewModel::class.java
        val animeClassName = animeViewModelKClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val viewModel = viewModelGetterFactory.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + animeClassName,
            animeViewModelKClass
        ) as AnimeViewModel

        // A non-null title selects the movie view model. Otherwise an anime flag of 1 selects the
        // anime view model, and any other value selects the series one. Example: title null and
        // isAnime 0 leads to serieDetailViewModel.loadMedia(id).
        if (media?.getTitle() != null) {
            movieDetailViewModel.loadMedia(media!!.getId())

            // The observer is built with this activity and an integer; the integer differs in each
            // branch (4, 1 or 3).
            movieDetailViewModel.media.observe(this, ObserverDispatcher(this, 4))
        } else {
            if (media!!.getIsAnime() == 1) {
                viewModel.loadMedia(media.getId())

                viewModel.media.observe(this, q0_2(this, 1))

            } else {
                //  Series
                serieDetailViewModel.loadMedia(media.getId())

                serieDetailViewModel.media.observe(
                    this,
                    com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.a_2(this, 3)
                )

            }
        }
    }

    /**
     * Always resolves the trailer through ChoiceDialogBuilder and never finishes this activity. On
     * extraction failure it plays externalTrailer directly instead. A multi-quality result opens a
     * picker wired to QualityClickListener.
     */
    fun playTrailerUrl(
        youtubeTrailerUrl: String, movieTitle: String?, moviePoster: String?,
        externalTrailer: String?
    ) {
        var youtubeTrailerUrl = youtubeTrailerUrl
        if (!youtubeTrailerUrl.contains("youtube")) {
            youtubeTrailerUrl = "https://www.youtube.com/watch?v=" + youtubeTrailerUrl
        }
        trailerLoader = ChoiceDialogBuilder(this)
        // The token is set only when an extractor config exists and e_2.c(appConfig) returns
        // false; otherwise the static token keeps whatever value it already held.
        if (appConfig!!.getSettings().getExtractorConfig() != null) {
            if (!e_2.c(appConfig!!)) {
                ChoiceDialogBuilder.token = px_2.d(appConfig!!, trailerLoader)
            }
        }
        // baseUrl is a static field on ChoiceDialogBuilder, so each call rewrites it for every
        // builder instance.
        ChoiceDialogBuilder.baseUrl = AppConfig.apiBaseUrl
        trailerLoader.listener = object : ChoiceDialogBuilder.ChoiceDialogListener {
            override fun onQualitiesLoaded(
                arrayList: ArrayList<QualityOption>?,
                hasMultiQuality: Boolean
            ) {
                // Labels are copied in list order, so the row the user taps at index i corresponds
                // to arrayList[i], which QualityClickListener receives along with title and
                // poster.
                if (hasMultiQuality) {
                    if (arrayList != null) {
                        val qualities =
                            arrayOfNulls<CharSequence>(arrayList.size)
                        var count = 0
                        while (count < arrayList.size) {
                            qualities[count] = arrayList[count].label
                            count++
                        }
                        val builder = AlertDialog.Builder(this@TrailerPreviewActivity, R.style.MyAlertDialogTheme)
                        builder.setTitle(getString(R.string.select_qualities))
                        builder.setCancelable(true)
                        builder.setItems(
                            qualities,
                            QualityClickListener(
                                this,
                                movieTitle,
                                arrayList,
                                moviePoster
                            )
                        )
                        builder.show()
                    } else {
                        // A multi-quality result with no list can show no choices, so only an
                        // error toast appears and nothing plays.
                        Toast.makeText(
                            this@TrailerPreviewActivity,
                            getString(R.string.error),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                } else {
                    // With a single quality, the first entry's url is played directly, without a
                    // dialog; the list is expected to hold at least one entry.
                    val mediaIntent = Intent(this@TrailerPreviewActivity, EasyPlexMainPlayer::class.java)
                    // The factory takes positional arguments: the fixed "4" and "trailer", then
                    // title, stream URL and poster; every other slot is null or zero.
                    mediaIntent.putExtra(
                        "easyplex_media_key",
                        MediaInfoFactory.create(
                            "4",
                            null,
                            null,
                            "trailer",
                            movieTitle,
                            arrayList!![0].url,
                            moviePoster,
                            null, null, null, null, null,
                            null, null, null, null, null,
                            0, null, null, 0, 0, null,
                            null, 0.0f, null, null, 0
                        )
                    )
                    startActivity(mediaIntent)
                }
            }

            // On extraction failure it falls back to the caller's externalTrailer as the stream
            // URL, so playback still starts whenever one was supplied.
            override fun onError() {
                val intent =
                    Intent(this@TrailerPreviewActivity, EasyPlexMainPlayer::class.java)
                intent.putExtra(
                    "easyplex_media_key",
                    MediaInfoFactory.create(
                        "4",
                        null,
                        null,
                        "trailer",
                        movieTitle,
                        externalTrailer,
                        moviePoster,
                        null, null, null, null, null,
                        null, null, null, null, null,
                        0, null, null, 0, 0, null,
                        null, 0.0f, null, null, 0
                    )
                )
                startActivity(intent)
            }

        }
        // Starts resolution; results arrive later through the listener set above.
        trailerLoader.load(youtubeTrailerUrl)
    }

    /**
     * Non-YouTube trailers are played directly and the activity finishes. YouTube trailers follow
     * the same extraction flow as playTrailerUrl, except the picker uses QualityChoiceListener,
     * single-quality playback also finishes, and errors are ignored.
     */
    @SuppressLint("StaticFieldLeak")
    fun playTrailer(
        externalTrailer: String, movieTitle: String?, moviePoster: String?,
        trailerFromYoutube: Boolean
    ) {
        var externalTrailer = externalTrailer
        if (!trailerFromYoutube) {
            val mediaIntent = Intent(this@TrailerPreviewActivity, EasyPlexMainPlayer::class.java)
            mediaIntent.putExtra(
                "easyplex_media_key",
                MediaInfoFactory.create(
                    "4",
                    null,
                    null,
                    "trailer",
                    movieTitle,
                    externalTrailer,
                    moviePoster,
                    null, null, null, null, null,
                    null, null, null, null, null,
                    0, null, null, 0, 0, null,
                    null, 0.0f, null, null, 0
                )
            )
            startActivity(mediaIntent)
            // Finishing removes the preview from the back stack, so leaving the player returns to
            // the screen before it.
            finish()
        } else {
            if (!externalTrailer.contains("youtube")) {
                externalTrailer = "https://www.youtube.com/watch?v=" + externalTrailer
            }
            // Copy of the widened URL for the load call below.
            val finalExternalTrailer = externalTrailer
            trailerLoader = ChoiceDialogBuilder(this)
            if (appConfig!!.getSettings().getExtractorConfig() != null) {
                if (!e_2.c(appConfig!!)) {
                    ChoiceDialogBuilder.token = px_2.d(appConfig!!, trailerLoader)
                }
            }
            ChoiceDialogBuilder.baseUrl = AppConfig.apiBaseUrl
            trailerLoader.listener = object : ChoiceDialogBuilder.ChoiceDialogListener {
                override fun onQualitiesLoaded(
                    arrayList: ArrayList<QualityOption>?,
                    hasMultiQuality: Boolean
                ) {
                    if (hasMultiQuality) {
                        if (arrayList != null) {
                            val qualities =
                                arrayOfNulls<CharSequence>(arrayList.size)
                            var j = 0
                            while (j < arrayList.size) {
                                qualities[j] = arrayList[j].label
                                j++
                            }
                            val builder = AlertDialog.Builder(this@TrailerPreviewActivity, R.style.MyAlertDialogTheme)
                            builder.setTitle(getString(R.string.select_qualities))
                            builder.setCancelable(true)
                            builder.setItems(
                                qualities,
                                QualityChoiceListener(
                                    this,
                                    movieTitle,
                                    arrayList,
                                    moviePoster
                                )
                            )
                            builder.show()
                        } else {
                            Toast.makeText(
                                this@TrailerPreviewActivity,
                                getString(R.string.error),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    } else {
                        val tailerPlayIntent =
                            Intent(this@TrailerPreviewActivity, EasyPlexMainPlayer::class.java)
                        tailerPlayIntent.putExtra(
                            "easyplex_media_key",
                            MediaInfoFactory.create(
                                "4",
                                null,
                                null,
                                "trailer",
                                movieTitle,
                                arrayList!![0].url,
                                moviePoster,
                                null, null, null, null, null,
                                null, null, null, null, null,
                                0, null, null, 0, 0, null,
                                null, 0.0f, null, null, 0
                            )
                        )
                        startActivity(tailerPlayIntent)
                        // Matches the direct branch: once playback is launched, the preview
                        // closes.
                        finish()
                    }
                }

                // Unlike playTrailerUrl there is no fallback here, so on failure nothing plays and
                // the preview stays open.
                override fun onError() {}

            }
            trailerLoader.load(finalExternalTrailer)
        }
    }

    /**
     * Joins genre names with ", " and adds no separator after the final element. Example: [Action,
     * Drama] gives "Action, Drama". Null entries are skipped, and a null or empty list clears the
     * text.
     */
    fun showGenres(genres: List<Genre?>?) {
        var genresName = ""
        if (genres != null) {
            for (i in genres.indices) {
                if (genres[i] != null) {
                    if (i == genres.size - 1) {
                        genresName += genres[i]!!.getName()!!
                    } else {
                        genresName += genres[i]!!.getName() + ", "
                    }
                }
            }
        }
        binding!!.genresText.text = genresName
    }

    /**
     * The anime flag is checked first, so an anime that also has a name still shows "ANIME".
     * Otherwise a non-null name means series and no name means movie.
     */
    fun showMediaType(media: Media) {
        if (media.getIsAnime() == 1) {
            binding!!.mediaTypeText.text = "ANIME"
        } else if (media.getName() != null) {
            binding!!.mediaTypeText.text = "SERIE"
        } else {
            binding!!.mediaTypeText.text = "MOVIE"
        }
    }

    /**
     * Glide is bound to the application context, so the request is not tied to this activity's
     * lifecycle. Images are center-cropped, cross-faded in, and cached on disk in both original
     * and transformed form.
     */
    fun loadPoster(backdropPath: String) {
        Glide.with(applicationContext).asBitmap()
            .load(backdropPath).centerCrop().transition(BitmapTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding!!.posterImage)
    }

    /**
     * Hides the bars again each time the window regains focus, for example after the quality
     * dialog or toast-covered state ends.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            Tools.hideSystemBar(
                this,
                true,
                0
            )
        }
    }

    /**
     * Drops the binding so the destroyed view hierarchy is not kept alive through this field.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
