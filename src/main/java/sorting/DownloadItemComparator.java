package sorting;

import androidx.annotation.NonNull;

import com.torvalix.ui.downloadmanager.ui.main.DownloadItem;

import java.util.Comparator;

/**
 * Orders download items by the column and direction of a download sort specifier.
 */
public final class DownloadItemComparator implements Comparator<DownloadItem>
{
	/** The sort specifier object */
	public final DownloadSortSpec sortSpec;

	/**
	 * Instantiates a new comparator for the given sort specifier
	 *
	 * @param sortSpec the sort specifier object to sort along for the compare method
	 */
	public DownloadItemComparator(@NonNull final DownloadSortSpec sortSpec)
	{
		super();
		this.sortSpec = sortSpec;
	}

	/**
	 * The column name is resolved again on every comparison, so changing the column name string
	 * changes the order without needing a new comparator.
	 */
	@Override
	public final int compare(final DownloadItem s1, final DownloadItem s2)
	{
		return DownloadSortSpec.SortColumn.fromValue(sortSpec.columnName).compare(s1, s2, sortSpec.direction);
	}
}
