package base;

import android.app.Application;

/**
 * The base of the app class: a plain Application. EasyPlexApp adds injection and the start-up
 * of downloads and the ad networks to it.
 */
public class BaseApplication extends Application {
}
