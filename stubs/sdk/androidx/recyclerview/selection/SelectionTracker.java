package androidx.recyclerview.selection;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for AndroidX recyclerview-selection's SelectionTracker (not served by Maven Central):
 * the set of selected keys that a list adapter reads while binding its rows.
 */
public class SelectionTracker<K> {

    private final Set<K> selection = new LinkedHashSet<>();

    public boolean isSelected(K key) {
        return selection.contains(key);
    }
}
