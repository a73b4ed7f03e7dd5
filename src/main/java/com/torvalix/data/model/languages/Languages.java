package com.torvalix.data.model.languages;

/**
 * A content language the home screen groups titles by.
 */
public final class Languages {
}
