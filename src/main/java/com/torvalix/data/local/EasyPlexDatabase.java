package com.torvalix.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.torvalix.data.local.entity.Animes;
import com.torvalix.data.local.entity.Download;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.local.entity.Series;
import com.torvalix.data.local.entity.Stream;
import com.torvalix.data.model.media.Resume;

import dao.AccountDao;
import dao.DbSeriesDao;
import dao.DownloadDao;
import dao.GenreDao;
import dao.LocalMediaDao;
import dao.MediaDao;
import dao.ProfileDao;
import dao.ResumeDao;
import dao.SeriesDao;
import dao.UserDao;
import dao.WatchProgressRepository;

/**
 * The app's own database, "easyplex.db": the local watchlists (movies, series, animes, live
 * channels), the watch history, the resume points and the download records. Room's compiler
 * writes its implementation; DatabaseProvider opens it.
 */
@Database(entities = {Media.class, Series.class, Animes.class, Stream.class, History.class,
        Resume.class, Download.class}, version = 1, exportSchema = false)
public abstract class EasyPlexDatabase extends RoomDatabase {

    public abstract MediaDao mediaDao();

    public abstract LocalMediaDao localMediaDao();

    public abstract SeriesDao seriesDao();

    public abstract DbSeriesDao dbSeriesDao();

    public abstract UserDao userDao();

    public abstract WatchProgressRepository watchProgressRepository();

    public abstract ResumeDao resumeDao();

    public abstract GenreDao genreDao();

    public abstract AccountDao accountDao();

    public abstract ProfileDao profileDao();

    public abstract DownloadDao downloadDao();
}
