package sorting;

import com.torvalix.ui.downloadmanager.ui.main.DownloadItem;

/**
 * A sort specifier for the downloads list, whose column names a field of the download.
 */
public class DownloadSortSpec extends SortSpec
{
	public DownloadSortSpec(final String columnName, final SortDirection direction)
	{
		super(columnName, direction);
	}

	/** The columns the downloads list sorts by; unknown names fall back to none, which keeps the order. */
	public enum SortColumn
	{
		none, name, size, dateAdded;

		public static SortColumn fromValue(String value)
		{
			for(SortColumn column : SortColumn.class.getEnumConstants())
			{
				if(column.toString().equalsIgnoreCase(value))
				{
					return column;
				}
			}
			return none;
		}

		public int compare(DownloadItem item1, DownloadItem item2, SortDirection direction)
		{
			int result;
			switch(this)
			{
				case name:
					result = String.valueOf(item1.info.fileName).compareTo(String.valueOf(item2.info.fileName));
					break;
				case size:
					result = Long.compare(item1.info.totalBytes, item2.info.totalBytes);
					break;
				case dateAdded:
					result = Long.compare(item1.info.dateAdded, item2.info.dateAdded);
					break;
				default:
					return 0;
			}
			return direction == SortDirection.ASC ? result : -result;
		}
	}
}
