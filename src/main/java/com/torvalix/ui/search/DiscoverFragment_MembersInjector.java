package com.torvalix.ui.search;

import injection.FieldInjector;

/**
 * Adds no members beyond implementing FieldInjector for DiscoverFragment.
 */
public final class DiscoverFragment_MembersInjector implements FieldInjector<DiscoverFragment> {
}
