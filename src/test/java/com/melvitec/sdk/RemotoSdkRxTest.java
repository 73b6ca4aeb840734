/*
 * Tests the SDK instance taken from the app's Toothpick scope against the stub server. It checks
 * three things: HTTP failures become typed exceptions, a stale access token is refreshed during a
 * call, and JSON lists are deserialized into their concrete item subclasses. Tests that need a
 * signed-in user create one with signUpThroughSdk, each with its own phone number. error() reduces
 * a failed call to its Throwable, and classes() turns a list into a sorted string of class names,
 * so each check is a plain assertion.
 */
package com.melvitec.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.melvitec.sdk.api.GsonProvider;
import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.api.exception.UnauthorizedException;
import com.melvitec.sdk.model.CommonSearchItemResponse;
import com.melvitec.sdk.model.Model;
import com.melvitec.sdk.model.OtpAuthErrorCode;
import com.melvitec.sdk.model.OtpAuthResponseError;
import com.melvitec.sdk.model.OtpAuthResponseSuccess;
import com.melvitec.sdk.persistence.StorageFactory;
import com.melvitec.sdk.repo.auth.AuthRepositoryRx;
import com.melvitec.sdk.repo.auth.TokensStorage;
import com.melvitec.sdk.repo.auth.model.TokenData;
import com.melvitec.sdk.repo.uservehicles.CreateVehicleForm;
import com.prisator.AppTestBase;
import com.ralvadex.dm.lib.features.search.repository.SearchRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collection;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import io.reactivex.Single;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import toothpick.Scope;
import toothpick.Toothpick;

/** The SDK as the app's NetworkModule builds it, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class RemotoSdkRxTest extends AppTestBase {
    private Scope scope;
    private RemotoSdkRx sdk;

    @Before
    public void setUp() {
        // The scope is keyed by the current Application. AppTestBase resets Toothpick after each
        // test, so each test starts with new bindings.
        scope = Toothpick.openScope(RuntimeEnvironment.getApplication());
        sdk = scope.getInstance(RemotoSdkRx.class);
    }

    @Test
    public void httpStatusesBecomeTypedErrors() {
        AuthRepositoryRx auth = sdk.getAuthRepository();
        Throwable tooShort = error(auth.startAuth("+49 12", "nsc-1"));
        // Compares the exact class, not instanceof. The HTTP status is carried by the wrapped
        // RemotoHttpException cause, where 400 is checked.
        assertEquals(RemotoApiException.class, tooShort.getClass());
        assertEquals(400, ((RemotoHttpException) tooShort.getCause()).code());

        String phone = "+491700000301";
        // A real OTP token from a started sign-in; only the code sent with it is wrong.
        String otpToken = auth.startAuth(phone, "nsc-1").blockingGet().getOtpToken();
        Throwable wrongOtp = error(auth.authByOtp(phone, otpToken, "0000000", null, null));
        // The OTP error is emitted as the Throwable itself and carries a typed error code.
        assertEquals(OtpAuthErrorCode.OTP_INCORRECT, ((OtpAuthResponseError) wrongOtp).getCode());

        assertTrue(error(sdk.getEmployeesRepository().getEmployee("no-such-employee")) instanceof NotFoundException);
        // No user is signed in here, so fetching the current user must fail as unauthorized.
        assertTrue(error(sdk.getUserRepository().getUser(true)) instanceof UnauthorizedException);
    }

    @Test
    public void a401RefreshesTheTokensAndRetriesOnce() {
        signUpThroughSdk("+491700000302");
        TokensStorage storage = scope.getInstance(StorageFactory.class).createTokenStorage();
        TokenData signedIn = storage.getTokenData();
        // Keeps the session and refresh tokens but replaces the access token with "stale", so the
        // next call gets a 401 and has to refresh.
        storage.saveTokenData(TokenData.create(signedIn.sessionToken, signedIn.refreshToken, "stale", 3600));
        // Counted after sign-up, so only refreshes triggered by the call below are compared.
        int refreshes = server.calls("users/token");

        // replaceAll strips non-digits, so a formatted number such as "+49 170 0000302" still
        // matches.
        assertEquals("491700000302", sdk.getUserRepository().getUser(true).blockingGet().getPhone().replaceAll("\\D", ""));
        assertTrue(server.calls("users/token") > refreshes);
        assertNotEquals("stale", storage.getTokenData().accessToken);

        // A revoked refresh token makes the refresh fail too. The call must then end in
        // UnauthorizedException instead of retrying again.
        storage.saveTokenData(TokenData.create(signedIn.sessionToken, "revoked", "stale", 3600));
        assertTrue(error(sdk.getUserRepository().getUser(true)) instanceof UnauthorizedException);
    }

    @Test
    public void polymorphicItemsGetTheirOwnClasses() throws Exception {
        // classes() drops duplicates, so the feed only has to contain at least one item of each
        // type.
        assertEquals("[NewsFeedItem, SpecialDealFeedItem]",
                classes(sdk.getNewsRepository().getNewsFeed(null, 50, 0, false, null, "nsc-1").blockingGet().getResult()));

        signUpThroughSdk("+491700000303");
        CreateVehicleForm form = new CreateVehicleForm();
        // The model is built through the SDK's own Gson from JSON holding only an id.
        form.setModel(new GsonProvider().provideGson().fromJson("{\"id\":\"model-1\"}", Model.class));
        form.setDeviceNumber("869990000000303");
        // Registering a vehicle with this device number is what lets the telematics history below
        // be queried for it.
        sdk.getUserVehiclesRepository().addVehicle(form).blockingGet();
        assertEquals("[HistoryItemBeginingOfTime, HistoryItemParking, HistoryItemRoute]", classes(sdk.getVehicleTelematicsRepository()
                .getHistory("869990000000303", null, null, 100, null, null, null).blockingGet()));

        assertEquals("[DealerSearchItem, EmployeeSearchItem, NewsSearchItem, SpecialDealSearchItem, VideoNewsSearchItem]",
                classes(scope.getInstance(SearchRepository.class).search(null, null, null, 100, 0, null).blockingGet()));
        // Fetches the raw JSON with plain OkHttp, bypassing the SDK. The parse below then tests
        // only GsonProvider's type mapping for this response class.
        String searchJson = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "api/searchresults").build())
                .execute().body().string();
        assertEquals("[CommonSearchItem, EmployeeSearchItem, NewsSearchResult, SpecialDealSearchItem]",
                classes(new GsonProvider().provideGson().fromJson(searchJson, CommonSearchItemResponse.class).getResult()));
    }

    private void signUpThroughSdk(String phone) {
        AuthRepositoryRx auth = sdk.getAuthRepository();
        String otpToken = auth.startAuth(phone, "nsc-1").blockingGet().getOtpToken();
        // The OTP is the code the stub recorded for this phone; eula-1 and pp-1 are the documents
        // accepted at sign-up.
        OtpAuthResponseSuccess otp = auth.authByOtp(phone, otpToken, server.lastOtp(phone), "eula-1", "pp-1").blockingGet();
        auth.createPin(phone, otp.getOtpOperationTicket(), "1234", null).blockingAwait();
        // Signing in with the PIN stores the tokens that the refresh test then reads and
        // overwrites.
        auth.authByPin(phone, "1234", otp.getSessionToken()).blockingGet();
    }

    private static Throwable error(Single<?> call) {
        // assertNoValues makes a successful call fail the test. If nothing errors within 30
        // seconds, the errors list is empty and get(0) throws.
        return call.test().awaitDone(30, TimeUnit.SECONDS).assertNoValues().errors().get(0);
    }

    /** The distinct classes of the items, sorted by name. */
    private static String classes(Collection<?> items) {
        // A TreeSet both sorts and drops duplicates. For example, items [HistoryItemRoute,
        // HistoryItemParking, HistoryItemRoute] give "[HistoryItemParking, HistoryItemRoute]".
        Set<String> out = new TreeSet<>();
        for (Object item : items) {
            out.add(item.getClass().getSimpleName());
        }
        return out.toString();
    }
}
