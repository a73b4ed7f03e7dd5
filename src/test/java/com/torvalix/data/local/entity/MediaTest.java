package com.torvalix.data.local.entity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A title reads the API's snake_case keys, and comes back whole from a parcel with its seasons,
 * episodes and streams, as the details screens receive it in their intents.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaTest {
    private static final String JSON = "{\"id\":\"7\",\"name\":\"Show\",\"poster_path\":\"/p.jpg\","
            + "\"vote_average\":7.5,\"premium\":1,\"videos\":[{\"link\":\"http://127.0.0.1/a.mp4\"}],"
            + "\"seasons\":[{\"season_name\":\"S1\",\"episodes\":[{\"id\":3,\"number\":\"1\","
            + "\"streams\":[{\"link\":\"http://127.0.0.1/e1.mp4\",\"type\":1}]}]}]}";

    @Test
    public void readsTheApiKeysAndSurvivesAParcel() {
        Media media = new Gson().fromJson(JSON, Media.class);
        Parcel parcel = Parcel.obtain();
        media.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Media copy = Media.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("7", copy.getId());
        assertEquals("/p.jpg", copy.getPosterPath());
        assertEquals(7.5f, copy.getVoteAverage(), 0f);
        assertEquals(1, copy.getPremium());
        assertEquals("http://127.0.0.1/a.mp4", copy.getVideos().get(0).getLink());
        assertEquals("S1", copy.getSeasons().get(0).getSeasonName());
        assertEquals(Integer.valueOf(3), copy.getSeasons().get(0).getEpisodes().get(0).getId());
        assertEquals(1, copy.getSeasons().get(0).getEpisodes().get(0).getStreams().get(0).getType());
    }
}
