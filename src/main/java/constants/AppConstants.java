package constants;

/**
 * Fixed values the app hands to its parts at start-up. {@code key} is the link resolver's access
 * key ({@code ChoiceDialogBuilder.key}); the resolver of this build reads links without one, so it
 * is empty.
 */
public final class AppConstants {

    public static final String key = "";

    private AppConstants() {
    }
}
