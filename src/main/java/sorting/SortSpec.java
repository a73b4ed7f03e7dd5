package sorting;

/**
 * Holds the direction and the column name used to sort items.
 */
public class SortSpec
{
	/** The direction to sort by */
	public final SortDirection direction;

	/** The name of the column to sort by */
	public final String columnName;

	/**
	 * Instantiates a new base sort specifier with object properties
	 *
	 * @param columnName the name of the column to sort by
	 * @param direction ASC for ascending or DESC for descending
	 */
	public SortSpec(final String columnName, final SortDirection direction)
	{
		this.direction = direction;
		this.columnName = columnName;
	}

	/** The sort directions; unknown values fall back to ASC. */
	public enum SortDirection
	{
		/**
		 * Matching ignores case, so "desc" and "Desc" both give DESC; a null or unrecognised value
		 * never matches and returns ASC.
		 */
		ASC, DESC;

		public static SortDirection fromValue(String value)
		{
			for(SortDirection direction : SortDirection.class.getEnumConstants())
			{
				if(direction.toString().equalsIgnoreCase(value))
				{
					return direction;
				}
			}
			return ASC;
		}
	}

	/**
	 * The text starts with "BaseSorting" rather than the class name, so log searches must use that
	 * prefix.
	 */
	@Override
	public final String toString()
	{
		return "BaseSorting{" + "direction=" + direction + ", columnName='" + columnName + '\'' + '}';
	}
}
