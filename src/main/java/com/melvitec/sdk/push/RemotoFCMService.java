/*
 * A Firebase messaging service that turns each incoming message into a Push and sends it to
 * handlers. The handlers are registered by class in onInitPushHandlers, which runs once in
 * onCreate. For each message, onPushReceived gets a copy of the generic Push first. Then, if the
 * type's pushClass has a handler, that handler gets type.convert(push). Any exception is printed
 * and swallowed, so a bad message does not leave onMessageReceived.
 */
package com.melvitec.sdk.push;

import com.melvitec.sdk.push.model.PushNotificationType;
import com.melvitec.sdk.utils.CollectionsFactory;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class RemotoFCMService extends FirebaseMessagingService {

    private PushConverter pushConverter = new PushConverter();
    private Map<Class<?>, PushHandler<Push>> handlers;

    @Override
    public void onCreate() {
        super.onCreate();

        // Subclasses register their handlers by overriding onInitPushHandlers; by default none are
        // registered.
        Handlers handlers = new Handlers();
        onInitPushHandlers(handlers);

        this.handlers = handlers.create();

        System.out.println("[RemotoFCMService] Service is initialized");
    }

    @Override
    public void onDestroy() {
        System.out.println("[RemotoFCMService] Service is prepared to be stopped");

        super.onDestroy();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        System.out.println("[RemotoFCMService] Receive new message with id: " + remoteMessage.getMessageId());

        try {
            Push push = pushConverter.handleMessage(remoteMessage.getData());

            // The copy shares the same properties and payload as push.
            onPushReceived(new Push(push));

            PushNotificationType type = push.getType();
            // A null type, or a type whose class has no handler, means only the generic hook runs.
            if (type != null && handlers.containsKey(type.pushClass)) {
                handlers.get(type.pushClass).onPushReceived(type.convert(push));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onInitPushHandlers(Handlers handlers) {
        // pass
    }

    public void onPushReceived(Push push) {
        // pass
    }

    //
    // Inner classes
    //

    public static class Handlers {
        private Map<Class<?>, PushHandler<Push>> handlers = CollectionsFactory.hashMap();

        public Handlers() {
            // pass
        }

        /**
         * The cast lets one map hold handlers for different Push subclasses. Registering the same
         * class twice keeps only the later handler.
         */
        @SuppressWarnings("unchecked")
        public <T extends Push> Handlers addHandler(Class<T> type, PushHandler<T> handler) {
            handlers.put(type, (PushHandler<Push>) handler);
            return this;
        }

        private Map<Class<?>, PushHandler<Push>> create() {
            return CollectionsFactory.hashMapOf(handlers);
        }
    }
}
