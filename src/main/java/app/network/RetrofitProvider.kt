/*
 * Sets up, once when the object is first touched, the Retrofit instances for the base URLs held in
 * AppConfig. It also builds one OkHttp client that adds request headers, and a cached client
 * builder with a disk cache and two cache-rewriting interceptors. The cached builder is attached
 * to the main API Retrofit only on the first getApiService call, which swaps the shared retrofit
 * field, so services created before that call use Retrofit's default client. createAuthService
 * layers a per-caller AuthInterceptor over httpClient and copies whatever retrofit currently
 * holds. CacheInterceptor rewrites network responses and OfflineCacheInterceptor rewrites outgoing
 * requests, so together they let responses be stored briefly while online and read stale while
 * offline.
 */
package app.network

import androidx.annotation.NonNull
import app.common.AppConfig
import app.common.PlaybackLauncher
import settings.AdLimiter
import com.google.gson.GsonBuilder
import com.torvalix.EasyPlexApp
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import timber.log.Timber

/**
 * Builds the network stack.
 */
object RetrofitProvider {
    @JvmField
    val apiRetrofitBuilder: Retrofit.Builder
    @JvmField
    val cachedRetrofitBuilder: Retrofit.Builder
    @JvmField
    val mediaRetrofitBuilder: Retrofit.Builder
    @JvmField
    var retrofit: Retrofit
    @JvmField
    val retrofitWithoutCache: Retrofit
    @JvmField
    val retrofitOffline: Retrofit
    @JvmField
    var retrofitMedia: Retrofit
    @JvmField
    val loggingInterceptor: HttpLoggingInterceptor
    @JvmField
    val cachedClientBuilder: OkHttpClient.Builder
    @JvmField
    val httpClient: OkHttpClient

    /**
     * Runs once, on first access; it reads EasyPlexApp.context for the cache directory, so the
     * application context must be set before anything touches this object.
     */
    init {
        val authClientBuilder = OkHttpClient.Builder()
        authClientBuilder.addInterceptor(RequestInterceptor())
        httpClient = authClientBuilder.build()

        val cacheDirectory = File(EasyPlexApp.context.cacheDir, "responses")
        // 30 MB response cache
        val responseCache = Cache(cacheDirectory, 31457280L)

        // Lenient parsing is given only to apiRetrofitBuilder; every other builder here uses a
        // default Gson.
        val gson = GsonBuilder()
            .setLenient()
            .create()

        apiRetrofitBuilder = Retrofit.Builder()
            .baseUrl(AppConfig.apiBaseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))

        cachedRetrofitBuilder = Retrofit.Builder()
            .baseUrl(AppConfig.tmdbBaseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())

        val fileApiRetrofitBuilder = Retrofit.Builder()
            .baseUrl(AppConfig.fileApiBaseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())

        mediaRetrofitBuilder = Retrofit.Builder()
            .baseUrl(AppConfig.subtitlesBaseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())

        // Same base URL as retrofit but built without a client, so it never gets the cache or the
        // interceptors that getApiService installs.
        retrofitWithoutCache = Retrofit.Builder()
            .baseUrl(AppConfig.apiBaseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        retrofit = apiRetrofitBuilder.build()
        retrofitOffline = cachedRetrofitBuilder.build()
        fileApiRetrofitBuilder.build()
        retrofitMedia = mediaRetrofitBuilder.build()

        loggingInterceptor = HttpLoggingInterceptor()
        // Level NONE means this interceptor logs nothing, even after getApiService adds it to the
        // client.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE

        cachedClientBuilder = OkHttpClient.Builder()
            .addNetworkInterceptor(CacheInterceptor())
            .addInterceptor(OfflineCacheInterceptor())
        // Five-minute limits apply to calls made through this builder; getApiService later lowers
        // only the connect timeout, to 20 seconds.
        cachedClientBuilder.connectTimeout(5L, TimeUnit.MINUTES)
        cachedClientBuilder.readTimeout(5L, TimeUnit.MINUTES)
        cachedClientBuilder.writeTimeout(5L, TimeUnit.MINUTES)
        cachedClientBuilder
            .retryOnConnectionFailure(true)
            .followSslRedirects(true)
            .followRedirects(true)
            .cache(responseCache)
    }

    /**
     * Returns a MediaApi backed by the cached client. On the first call it finishes configuring
     * cachedClientBuilder and replaces retrofit with one built on it; later calls skip the block
     * and reuse that instance. Because the builder is shared and mutated in place, interceptors
     * added here stay in every client built from it afterwards.
     */
    @JvmStatic
    fun getApiService(): MediaApi {
        val localCacheClientBuilder = cachedClientBuilder
        // The logging interceptor marks that the cached client was already set up
        if (!localCacheClientBuilder.interceptors().contains(loggingInterceptor)) {
            localCacheClientBuilder.addInterceptor(loggingInterceptor)
            localCacheClientBuilder.connectTimeout(20L, TimeUnit.SECONDS)
            localCacheClientBuilder.addNetworkInterceptor(AuthAppInterceptor(0))
            localCacheClientBuilder.let {
                retrofit = apiRetrofitBuilder
                    .client(it.build())
                    .build()
            }
        }
        return retrofit.create(MediaApi::class.java)
    }

    /**
     * Builds a fresh client from httpClient, so RequestInterceptor runs before the added
     * AuthInterceptor. It pairs that client with a new Retrofit copying retrofit's current base
     * URL and factories. A new client and Retrofit are built on every call; nothing is kept.
     */
    @JvmStatic
    fun createAuthService(authProvider: AdLimiter): MediaApi {
        httpClient.newBuilder()
            .addInterceptor(AuthInterceptor(authProvider))
            .let { builder ->
                val client = builder.build()
                return retrofit.newBuilder()
                    .client(client)
                    .build()
                    .create(MediaApi::class.java)
            }
    }

    /** Gives responses whose headers allow no caching a short public cache lifetime. */
    class CacheInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(@NonNull chain: Interceptor.Chain): Response {
            val request = chain.request()
            val originalResponse = chain.proceed(request)

            // Example: a "no-cache" header, or no header at all, leads to the rewrite, while
            // "private, max-age=300" passes through unchanged; a URL containing /comments/ is
            // never rewritten.
            val cacheControl = originalResponse.header("Cache-Control", null)
            return if ((cacheControl != null &&
                        !cacheControl.contains("no-store") &&
                        !cacheControl.contains("no-cache") &&
                        !cacheControl.contains("must-revalidate") &&
                        !cacheControl.contains("max-age=0")) ||
                request.url.toString().contains("/comments/")
            ) {
                Timber.d("Response cache not applied")
                originalResponse
            } else {
                Timber.d("Response cache applied")
                originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, max-age=60")
                    .build()
            }
        }
    }

    /** Lets requests be served from a stale cache (up to 28 days) while offline. */
    class OfflineCacheInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(@NonNull chain: Interceptor.Chain): Response {
            // Checked on every request, so a connection lost mid-session switches to cache-only
            // reads right away.
            val networkAvailable = PlaybackLauncher.isConnected(EasyPlexApp.context)
            var request = chain.request()
            if (!networkAvailable) {
                Timber.d("Offline cache applied")
                // max-stale of 2419200 seconds is 28 days. With only-if-cached, OkHttp answers
                // from the cache or fails with a 504 instead of using the network.
                request = request.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, only-if-cached, max-stale=2419200")
                    .build()
            } else {
                Timber.d("Offline cache not applied")
            }
            return chain.proceed(request)
        }
    }
}
