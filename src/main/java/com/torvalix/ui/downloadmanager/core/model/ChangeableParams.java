package com.torvalix.ui.downloadmanager.core.model;

/**
 * A change to a download that the engine applies once the download's task has ended: a new link
 * or a new file name; null leaves the value as it is.
 */
public final class ChangeableParams {
    public String url;
    public String fileName;
}
