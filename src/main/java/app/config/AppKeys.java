package app.config;

/**
 * Keys of the "Preferences" file that the component hands out by name: the key the licence answer
 * is kept under (the home screen writes it, the component's preference binding reads it back).
 */
public final class AppKeys {
    private AppKeys() {
    }

    public static String preferenceKey() {
        return "license_state";
    }
}
