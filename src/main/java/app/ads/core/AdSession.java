package app.ads.core;

import player.di.ServiceLocator;

/**
 * Represents an ad session that manages state and interactions within the lifecycle of ads.
 */
public abstract class AdSession extends AdSessionBase {

    /**
     * Constructs a new `AdSession` instance.
     */
    public AdSession(ServiceLocator serviceLocator) {
        // Only forwards the locator. All session state lives in AdSessionBase.
        super(serviceLocator);
    }

}
