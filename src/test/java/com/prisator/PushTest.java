package com.prisator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.ralvadex.dm.lib.commons.notifications.VanillaFCMService;
import com.ralvadex.dm.lib.features.splash.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A push handed to the app's messaging service shows a notification whose tap opens the launcher with the push. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushTest extends UserTestBase {

    @Test
    public void aPushShowsANotificationThatOpensTheAppWithIt() throws Exception {
        String phone = newPhone();
        signUp(phone);
        String userId = server.account("49" + phone).get("id").getAsString();
        VanillaFCMService service = Robolectric.buildService(VanillaFCMService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm").addData("type", "99").addData("userId", userId)
                .addData("id", "msg-1").addData("aps", "{\"alert\":\"Your car is ready\"}").build());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor("the notification", () -> shadowOf(nm).getAllNotifications().size() == 1);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Your car is ready", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        Intent tap = shadowOf(n.contentIntent).getSavedIntents()[shadowOf(n.contentIntent).getSavedIntents().length - 1];
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.hasExtra("PUSH"));
    }
}
