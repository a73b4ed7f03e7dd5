package sorting;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The download list's sort direction is read from a stored string.
 */
public class SortSpecTest {
    @Test
    public void directionIgnoresCaseAndFallsBackToAscending() {
        assertEquals(SortSpec.SortDirection.DESC, SortSpec.SortDirection.fromValue("desc"));
        assertEquals(SortSpec.SortDirection.ASC, SortSpec.SortDirection.fromValue("sideways"));
        assertEquals(SortSpec.SortDirection.ASC, SortSpec.SortDirection.fromValue(null));
    }
}
