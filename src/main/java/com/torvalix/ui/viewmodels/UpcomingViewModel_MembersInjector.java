package com.torvalix.ui.viewmodels;

import ch.MembersInjector;

/**
 * The class body is empty, so it adds no fields or injection methods of its own.
 */
public final class UpcomingViewModel_MembersInjector implements MembersInjector<UpcomingViewModel> {}
