package com.torvalix.di;

/**
 * Marks the fragments whose @Inject fields the app's dispatching injector fills (their injectors
 * are in app.di); it declares nothing.
 */
public interface Injectable {
}
