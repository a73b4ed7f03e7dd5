package credits;

import com.google.gson.annotations.SerializedName;
import com.torvalix.data.model.credits.Cast;

import java.util.ArrayList;
import java.util.List;

/**
 * The cast of a title as the API returns it.
 */
public final class CreditsResponse {
    @SerializedName("cast")
    private List<Cast> cast = new ArrayList<>();

    public List<Cast> getCast() {
        return cast;
    }
}
