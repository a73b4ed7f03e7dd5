package source;

/** Hands out the LinkSource of VpnDetector's kinds other than 0 and 1 (no binding uses them). */
public interface LinkSourceProvider {
    LinkSource get();
}
