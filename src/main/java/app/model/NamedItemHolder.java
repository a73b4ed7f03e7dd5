/*
 * Pairs a fixed name with a list that starts empty and is filled by callers after construction.
 */
package app.model;

import java.util.ArrayList;

public final class NamedItemHolder {
    public final String name;
    public final ArrayList items;

    public NamedItemHolder(String name) {
        this.name = name;
        this.items = new ArrayList<>();
    }
}
