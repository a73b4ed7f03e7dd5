package com.androidnetworking.error;

/**
 * Stands in for Fast Android Networking's ANError (com.amitshekhar.android:android-networking),
 * which no registry here serves: the error a request reports to its listener.
 */
public class ANError extends Exception {
}
