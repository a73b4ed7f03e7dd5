/*
 * Hands Paging a new MediaPageDataSource for one category each time create() is called, all
 * reading the same AppSettings.
 */
package app.media.paging2;

import androidx.annotation.NonNull;

import androidx.paging.DataSource;

import com.torvalix.data.local.entity.Media;

import settings.AppSettings;

/**
 * Factory producing {@link MediaPageDataSource} instances for a selected category.
 */
public final class MediaPageDataSourceFactory extends DataSource.Factory<Integer, Media> {
    public final AppSettings repository;
    public final String categoryId;

    public MediaPageDataSourceFactory(String categoryId, AppSettings repository) {
        this.repository = repository;
        this.categoryId = categoryId;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        // A fresh source on every call, because Paging never reuses a data source once it has been
        // invalidated.
        return new MediaPageDataSource(categoryId, repository);
    }
}
