package com.google.firebase.messaging;

import java.util.Collections;
import java.util.Map;

/**
 * Stands in for Firebase Cloud Messaging's RemoteMessage (firebase-messaging; see
 * FirebaseMessaging for why): a push message's data pairs.
 */
public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data != null ? data : Collections.emptyMap();
    }

    public Map<String, String> getData() {
        return data;
    }
}
