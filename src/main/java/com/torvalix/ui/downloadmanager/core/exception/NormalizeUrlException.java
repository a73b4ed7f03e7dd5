package com.torvalix.ui.downloadmanager.core.exception;

/**
 * The address given for a download is no http or https url.
 */
public class NormalizeUrlException extends Exception {

    public NormalizeUrlException(String message) {
        super(message);
    }
}
