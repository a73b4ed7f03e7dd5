package com.bytedance.sdk.component.utils;

import io.reactivex.functions.Predicate;

/**
 * An app outline and lambda that R8 placed in this package. d gives the key of an earlier page;
 * as a predicate (DiscoverFragment) it lets only non-empty search queries through.
 */
public final class z_2 implements Predicate<String> {

    @Override
    public boolean test(String query) {
        return !query.isEmpty();
    }

    /** The page key n pages before key. */
    public static Integer d(Integer key, int n) {
        return key - n;
    }
}
