package com.torvalix.ui.downloadmanager.core.storage.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import useragent.UserAgentRecord;

/**
 * The user agents the download manager can send: seeded once when the database is created and
 * followed by the download store.
 */
@Dao
public interface UserAgentDao {

    @Query("SELECT * FROM UserAgent")
    LiveData<List<UserAgentRecord>> observeAll();

    @Insert
    void add(UserAgentRecord agent);

    @Insert
    void addAll(UserAgentRecord... agents);
}
