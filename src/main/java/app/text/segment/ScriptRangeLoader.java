/*
 * Fills a name-to-count map from two parallel resources in a bundle and lowers remaining by each
 * count stored.
 */
package app.text.segment;

import com.ibm.icu.text.UnicodeSet;
import com.ibm.icu.util.UResourceBundle;
import com.ibm.icu.util.UResourceBundleIterator;

import java.util.ArrayList;
import java.util.HashMap;

public final class ScriptRangeLoader {
    public UnicodeSet lineBreakSet;
    public UnicodeSet thaiSet;
    public ArrayList ranges;
    public int remaining;

    public final void loadCounts(UResourceBundle bundle, String key, String key2, HashMap<String, Integer> map) {
        UResourceBundle keys = bundle.c(key);
        int[] counts = bundle.c(key2).i();
        UResourceBundleIterator iterator = keys.j();
        int index = 0;
        while (iterator.a()) {
            // The counts are read by position alongside the iterator. counts must have at least as
            // many entries as the iterator yields, or indexing throws. Example: remaining 10 with
            // counts {3, 4} ends at 3. A repeated name overwrites its map entry, but both counts
            // are still subtracted.
            remaining -= counts[index];
            map.put(iterator.c(), Integer.valueOf(counts[index]));
            index++;
        }
    }
}
