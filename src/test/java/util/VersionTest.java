package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The update check's comparison: newer, the same, and names with fewer parts or none. */
public class VersionTest {
    @Test
    public void comparesPartByPartAsNumbers() {
        assertTrue(new Version("2.3").compareTo(new Version("2.10")) < 0);
        assertTrue(new Version("3.0").compareTo(new Version("2.9.9")) > 0);
        assertEquals(0, new Version("2.3").compareTo(new Version("2.3.0")));
        assertTrue(new Version("2.3").compareTo(new Version(null)) > 0);
    }
}
