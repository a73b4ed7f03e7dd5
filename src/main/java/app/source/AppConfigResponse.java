package app.source;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An answer the home screen compares with its current genre: an item with an id, and a value the
 * screen keeps in its preferences when the ids match.
 */
public final class AppConfigResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    @SerializedName("value")
    @Expose
    private String value;

    public Data getData() {
        return data;
    }

    public String getValue() {
        return value;
    }

    /** The item the answer is about. */
    public static final class Data {

        @SerializedName("id")
        @Expose
        private Integer id;

        public Integer getId() {
            return id;
        }
    }
}
