#!/bin/bash
# Recomputes tools/excluded-sources.txt: starts from the files left out for good (README), then
# leaves out each file that the compile reports an error in, until the build compiles.
set -u
cd "$(dirname "$0")/.."
list=tools/excluded-sources.txt
cat > "$list" <<'LIST'
account/link/**
app/activityresult/**
app/ads/appset/**
app/auth/JwtClaims.java
app/bookmark/BookmarkListQuery.java
app/bookmark/BookmarkQuery.java
app/bookmark/BrowserBookmarkDeleteAdapter.java
app/bookmark/BrowserBookmarkInsertAdapter.java
app/bookmark/BrowserBookmarkUpdateAdapter.java
app/bookmark/DeleteBookmarkCallable.java
app/bookmark/DownloadDao.java
app/bookmark/InsertBookmarkCallable.java
app/bookmark/UserAgentListQuery.java
app/challenge/**
app/density/**
app/di/ChromecastBuilderFactory.java
app/di/ChromecastBuilderProvider.java
app/di/ChromecastMembersInjector.java
app/di/ComponentStateProvider.java
app/di/DownloadItemCallbacksInjector.java
app/di/DownloadItemCallbacksInjectorFactory.java
app/di/DownloadsCallbacksInjectorFactory.java
app/di/FavoritesBuilderProvider.java
app/di/LoginBuilderFactoryTwo.java
app/di/LoginBuilderFactoryTwoProvider.java
app/di/LoginMembersInjector.java
app/di/PaymentDetailsBuilderFactory.java
app/di/PaymentDetailsBuilderFactoryProvider.java
app/di/PaymentDetailsMembersInjector.java
app/di/PlayerProvider.java
app/di/ProfileBuilderFactory.java
app/di/ProfileMembersInjector2.java
app/di/SettingsInjector.java
app/di/SettingsInjectorFactory.java
app/di/ThemeBuilderFactory.java
app/di/ViewStateProvider.java
app/di2/ComponentProvider.kt
app/di2/DependencyProvider.kt
app/executor/PriorityExecutor.java
app/factory/MultiFunctionAdapter.java
app/googlepay/**
app/home/BidLongClickListener.java
app/home/ContactClickListener.java
app/home/ItemLoader.java
app/home/ThreeColumnAdapterObserver.java
app/json/BooleanArrayWriter.java
app/json/CharWiper.java
app/json/DateWriter.java
app/json/DoubleArrayWriter.java
app/json/DoubleWriter.java
app/json/ErrorTypeMap.java
app/json/FloatArrayWriter.java
app/json/FloatWriter.java
app/json/ImageSet.java
app/json/IntArrayWriter.java
app/json/KeyType.java
app/json/LongArrayWriter.java
app/json/RequestWorker.java
app/json/ShortArrayWriter.java
app/json/StringWriter.java
app/json/TagList.java
app/link/**
app/listeners/CheckedChangeListener.java
app/listeners/TouchListener.java
app/network/retry/ContextBoundProviderFactory.java
app/network/retry/ExponentialBackoffDelay.java
app/network/retry/FixedRetryDelay.java
app/network/retry/FixedRetryDelayProvider.java
app/network/retry/RequestExecutor.java
app/network/retry/RequestWithModelParserContinuation.java
app/paging2/AnimePagedListFactory.kt
app/paging2/GenreSeriesPagedListFactory.kt
app/payment/di/AppDependencyFactory.kt
app/payment/di/PaymentConfigFactory.kt
app/payment/polling/**
app/paymentform/**
app/payments/injection/**
app/player/listeners/AdEventHandler.java
app/player/listeners/AdInitCallback.java
app/player/listeners/AssSubtitleUnzipper.java
app/player/listeners/AssSubtitleUnzipper2.java
app/player/listeners/GenresObserver2.java
app/player/listeners/GenresSpinnerObserver.java
app/player/listeners/NextEpisodeTimer2.java
app/player/listeners/PlaybackCompletionListener2.java
app/player/listeners/PlayerDialogClickListener.java
app/player/listeners/PlayerLiveDataObserver.java
app/player/listeners/ServerSpinnerListener.java
app/player/listeners/SrtSubtitleUnzipper.java
app/player/listeners/SrtUnzipHandler.java
app/player/listeners/SubtitleMediaObserver.java
app/player/listeners/VttSubtitleUnzipper.java
app/prefs/LogUtils.java
app/prefs/PreferenceBinder.java
app/prefs/PreferenceChangeListener.java
app/prefs/PreferenceUnregisterTask.java
app/source/ActionHolder.java
app/source/EvalFileCallback.java
app/source/EvalSourceParser.java
app/source/GavidExtractor.java
app/source/SbplayExtractor.java
app/source/SourceResolver.java
app/source/StreamScriptCallback.java
app/source/UrlSourceCallback.java
app/source/VideoSourceFetcher.java
app/source/VideosResponseListener.java
app/source/VimeoExtractor.java
app/storage/DocumentFileSystem.java
app/streaming/ui/GenreSelectionListener.java
app/streaming/ui/MultiObserver.java
app/text/segment/**
app/transcode/**
app/types/attributes/**
app/ui/binding/HomeBinding.java
app/ui/binding/NextEpisodeBinding.java
app/ui/binding/PlayerControllerBinding.java
app/ui/binding/SettingsFragmentBindingImpl.java
app/ui/binding/ShareSheetBinding.java
app/ui/binding/ThumbnailItemBinding.java
app/ui/brush/**
com/paypal/pyplcheckout/di/OffersModule_ProvidesOfferRepositoryFactory.java
com/paypal/pyplcheckout/domain/billingagreements/BillingAgreementsSetBalancePrefUseCase_Factory.java
com/paypal/pyplcheckout/ui/feature/home/adapters/OfferViewHolder.kt
com/paypal/pyplcheckout/ui/feature/home/adapters/c_2.java
com/paypal/pyplcheckout/ui/feature/home/customviews/CryptoAmountEventListener.java
com/paypal/pyplcheckout/ui/feature/home/customviews/CryptoConversionEventListener.java
com/paypal/pyplcheckout/ui/feature/home/customviews/CryptoRateEventListener.java
com/paypal/pyplcheckout/ui/feature/home/customviews/CurrencyConversionEventListener.java
com/paypal/pyplcheckout/ui/feature/home/customviews/CurrencyEventListener.java
com/paypal/pyplcheckout/ui/feature/home/customviews/ShippingEventHandler.java
com/paypal/pyplcheckout/ui/feature/home/customviews/ShippingEventListener.java
com/paypal/pyplcheckout/ui/feature/home/customviews/ShippingFunctionEventListener.java
com/paypal/pyplcheckout/ui/feature/home/customviews/ShippingGroupEventListener.java
com/paypal/pyplcheckout/ui/feature/home/customviews/ShippingWidthEventListener.java
com/paypal/pyplcheckout/ui/feature/home/customviews/SingleEventObserver.java
com/paypal/pyplcheckout/ui/feature/home/customviews/SnappingTouchListener.java
com/paypal/pyplcheckout/ui/feature/home/customviews/TopBannerEventListener.java
com/paypal/pyplcheckout/ui/feature/home/customviews/a_2.java
com/paypal/pyplcheckout/ui/feature/home/customviews/b0_2.java
com/paypal/pyplcheckout/ui/feature/home/customviews/b_2.java
com/paypal/pyplcheckout/ui/feature/home/customviews/d_2.java
com/paypal/pyplcheckout/ui/feature/home/customviews/e0_2.java
com/paypal/pyplcheckout/ui/feature/home/customviews/f0_2.java
com/paypal/pyplcheckout/ui/feature/home/customviews/w_2.java
com/paypal/pyplcheckout/ui/feature/home/customviews/x_2.java
com/paypal/pyplcheckout/ui/feature/home/customviews/y_2.java
com/paypal/pyplcheckout/ui/feature/home/customviews/z_2.java
com/renlarix/sdk/a_2.kt
com/torvalix/ui/search/PagedListProvider.kt
com/unity3d/services/core/di/**
json/adapter/NullSafeAdapter.java
payment/**
payments/AccountIdProvider.kt
payments/ApplicationProvider.kt
payments/AuthenticatorProvider.kt
payments/ConfigurationProvider.kt
payments/ModuleProvider.kt
payments/NetworkingProvider.kt
payments/PaymentFormFactory.kt
payments/PreferencesProvider.kt
payments/PublishableKeyProvider.kt
payments/ResourcesProvider.kt
payments/ResourcesRepositoryProvider.kt
payments/cards/**
payments/link/**
paymentsheet/**
tasks/**
threadsync/**
topics/**
LIST
mkdir -p target
src="$PWD/target/build-src/"
# The AARs' classes are unpacked into target/classes once; the app's classes compiled in one round
# must not stand in for files that a later round leaves out.
mvn -B -q generate-sources > target/refresh.log 2>&1 && touch target/unpacked.marker
for round in $(seq 1 60); do
    find target/classes -type f -newer target/unpacked.marker -delete
    if mvn -B -q compile > target/refresh.log 2>&1; then
        echo "compiles after $round rounds; $(grep -c '' "$list") entries"
        exit 0
    fi
    failed=$(grep -oE "^\[ERROR\] $src[^:]+\.(kt|java)" target/refresh.log | sed "s|^\[ERROR\] $src||" | sort -u)
    if [ -z "$failed" ]; then
        echo "the build fails for another reason: see target/refresh.log"
        exit 1
    fi
    { cat "$list"; echo "$failed"; } | sort -u -o "$list"
done
