/*
 * Gson model for a search reply. The "search" JSON array maps to a list of Media, which stays null
 * when the field is absent.
 */
package search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvalix.data.local.entity.Media;

import java.util.List;

public final class SearchResponse {
	@SerializedName("search")
	@Expose
	private List<Media> searchResults = null;

	public final List<Media> getSearchResults() {
		return searchResults;
	}
}
