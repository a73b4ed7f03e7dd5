package com.torvalix.di;

/**
 * Marks the screens and fragments that take their fields from the app's component (dagger-android
 * injects them as they are created).
 */
public interface Injectable {
}
