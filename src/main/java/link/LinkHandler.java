package link;

import source.LinkSource;

/**
 * What VpnDetector builds for kinds other than 0 and 1: the link source it is given. No binding
 * of the app uses those kinds, so nothing reads it.
 */
public final class LinkHandler {
    public final LinkSource source;

    public LinkHandler(LinkSource source) {
        this.source = source;
    }
}
