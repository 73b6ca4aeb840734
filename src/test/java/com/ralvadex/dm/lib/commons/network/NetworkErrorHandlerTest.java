/*
 * Robolectric tests that pass different failures to NetworkErrorHandler, built on a real activity
 * and the AccessManager from the application's Toothpick scope. Each test checks what the user
 * then sees: an error dialog's title, read and dismissed by dialogTitle(), or the activity that is
 * started next. The HTTP cases build retrofit HttpExceptions by hand, while one error comes from a
 * real SDK repository call. The session test first runs with no saved token and then again after
 * storing token data and initialising AccessManager.
 */
package com.ralvadex.dm.lib.commons.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.melvitec.sdk.RemotoSdkRx;
import com.melvitec.sdk.api.exception.UnauthorizedException;
import com.melvitec.sdk.persistence.StorageFactory;
import com.melvitec.sdk.repo.auth.model.TokenData;
import com.prisator.AppTestBase;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.auth.ui.activities.AuthFullFlowActivity;
import com.ralvadex.dm.lib.features.auth.ui.activities.PinCheckActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;
import toothpick.Scope;
import toothpick.Toothpick;

/** How a failed request reaches the user: a dialog with the server's message, the offline message, or sign-in again. */
@RunWith(RobolectricTestRunner.class)
public class NetworkErrorHandlerTest extends AppTestBase {
    private Scope scope;
    private BaseActivity activity;
    private NetworkErrorHandler handler;

    @Before
    public void setUp() {
        // The application's scope gives the instances the app's setup registered. RemotoSdkRx,
        // StorageFactory and AccessManager below all come from it.
        scope = Toothpick.openScope(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        handler = new NetworkErrorHandler(activity, scope.getInstance(AccessManager.class));
    }

    @Test
    public void aServerErrorShowsItsMessageOrTheGenericOne() {
        // For each code the body carries error.message. A 404, for example, has to give a dialog
        // titled "Problem 404".
        for (int code : new int[]{400, 404, 409, 500}) {
            handler.handleThrowable(new HttpException(Response.error(code,
                    ResponseBody.create(MediaType.get("application/json"), "{\"error\":{\"message\":\"Problem " + code + "\"}}"))));
            assertEquals("Problem " + code, dialogTitle());
        }
        // A real repository call for an employee that doesn't exist. The wait is capped at 30
        // seconds, and if the call gives no error, get(0) fails the test. The handler has to show
        // the generic server-error text for this error.
        Throwable notFound = scope.getInstance(RemotoSdkRx.class).getEmployeesRepository().getEmployee("nobody")
                .test().awaitDone(30, java.util.concurrent.TimeUnit.SECONDS).errors().get(0);
        handler.handleThrowable(notFound);
        assertEquals(activity.getString(R.string.message_server_error), dialogTitle());
    }

    @Test
    public void offlineShowsTheInternetMessage() {
        // With no active network, the IOException reaches the handler only as the cause of a
        // RuntimeException. The test still expects the internet message.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        handler.handleThrowable(new RuntimeException(new IOException("no route")));
        assertEquals(activity.getString(R.string.message_internet_activity), dialogTitle());
    }

    @Test
    public void aLostSessionAsksForThePinOrSignInAgain() {
        // No token has been saved yet, so the lost session has to lead to the full sign-in flow.
        handler.handleThrowable(new UnauthorizedException());
        assertEquals(AuthFullFlowActivity.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());

        scope.getInstance(StorageFactory.class).createTokenStorage().saveTokenData(TokenData.create("session", "refresh", "access", 3600));
        // blockingGet waits until AccessManager has loaded the saved token, so the next 401 finds
        // a session.
        scope.getInstance(AccessManager.class).init(false).blockingGet();
        // A bare 401 with an empty body and no media type, handled once a session exists, has to
        // lead to the PIN check.
        handler.handleThrowable(new HttpException(Response.error(401, ResponseBody.create(null, ""))));
        assertEquals(PinCheckActivity.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /**
     * Asserts that the latest dialog is showing, takes the first text of its window, and dismisses
     * it so the next check sees a new dialog.
     */
    private static String dialogTitle() {
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        String title = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0);
        ShadowDialog.getLatestDialog().dismiss();
        return title;
    }
}
