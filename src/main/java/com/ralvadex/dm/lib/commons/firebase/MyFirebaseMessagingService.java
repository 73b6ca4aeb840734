/*
 * Handles incoming Firebase messages only by logging their data payload at debug level.
 */
package com.ralvadex.dm.lib.commons.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import timber.log.Timber;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Timber.d("Message received " + remoteMessage.getData().toString());
    }
}
