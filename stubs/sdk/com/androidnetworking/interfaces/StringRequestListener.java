package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

/**
 * Stands in for Fast Android Networking's StringRequestListener
 * (com.amitshekhar.android:android-networking), which no registry here serves: what a string
 * request reports, its body or its error.
 */
public interface StringRequestListener {

    void onResponse(String response);

    void onError(ANError anError);
}
