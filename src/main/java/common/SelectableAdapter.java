package common;

/**
 * A list adapter whose rows can be selected: it gives the selection key of a position and the
 * position of a key, for the lists' key providers.
 */
public interface SelectableAdapter<K> {

    /**
     * The key at the position, or null outside the list.
     */
    Object getItemKey(int position);

    /**
     * The key's position, or -1 when it is not in the list.
     */
    int getItemPosition(K key);
}
