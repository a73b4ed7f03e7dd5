/*
 * A Dagger members injector for DiscoverFragment whose injectMembers sets no fields.
 */
package com.torvalix.ui.search;

import dagger.MembersInjector;

public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {

    @Override
    public void injectMembers(DiscoverFragment instance) {
    }
}
