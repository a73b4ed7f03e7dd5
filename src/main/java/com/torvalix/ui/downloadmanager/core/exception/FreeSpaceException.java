package com.torvalix.ui.downloadmanager.core.exception;

/**
 * The download is larger than the free space of the folder it would be written into.
 */
public class FreeSpaceException extends Exception {

    public FreeSpaceException(String message) {
        super(message);
    }
}
