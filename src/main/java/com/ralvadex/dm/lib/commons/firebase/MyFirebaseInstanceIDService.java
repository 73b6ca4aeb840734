/*
 * Receives new Firebase Cloud Messaging registration tokens and stores each one through a
 * LocalInfoStorageImpl built for that call with the application context and a new Gson.
 */
package com.ralvadex.dm.lib.commons.firebase;

import com.ralvadex.dm.lib.commons.sys.LocalInfoStorageImpl;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.Gson;

import timber.log.Timber;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Timber.d("Firebase token refreshed");
        new LocalInfoStorageImpl(getApplicationContext(), new Gson()).setFcmToken(s);
    }
}
