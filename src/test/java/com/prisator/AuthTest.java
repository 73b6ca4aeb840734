/*
 * Runs the sign-up, sign-in, PIN, phone change and account deletion flows end to end under
 * Robolectric. Each test launches the app with helpers from AppTestBase, moves through the
 * country, phone, SMS code, PIN and profile screens by finding views by id and clicking or typing,
 * and then checks visible texts, the role held by AccessManager, and what the stub server recorded
 * (call counts, stored accounts, the last OTP sent). The steps must follow the app's screen order,
 * because the phone field appears only after the country is accepted and the PIN screens only
 * after the SMS code. Tests that set a server config property remove it in a finally block, so
 * later tests run against the default config.
 */
package com.prisator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.SessionManager;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.UserRole;
import com.ralvadex.dm.lib.features.auth.AuthUtils;
import com.ralvadex.dm.lib.features.auth.ui.activities.AuthFullFlowActivity;
import com.ralvadex.dm.lib.features.auth.ui.activities.DeleteUserActivity;
import com.ralvadex.dm.lib.features.auth.ui.activities.PhoneChangeActivity;
import com.ralvadex.dm.lib.features.auth.ui.activities.PinCheckActivity;
import com.ralvadex.dm.lib.features.auth.ui.widgets.KeyboardView;
import com.ralvadex.dm.lib.features.countries.activities.SelectCountryActivity;
import com.ralvadex.dm.lib.features.splash.activities.SplashActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Sign-up, sign-in and the PIN and phone screens, run through the app's own UI against the stub server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AuthTest extends AppTestBase {

    /**
     * Collects every KeyboardView under the PIN input view and returns the first one. If none is
     * found, get(0) throws IndexOutOfBoundsException, so this works only while a PIN input screen
     * is shown.
     */
    static KeyboardView keyboard(Activity activity) {
        List<View> found = new ArrayList<>();
        views(activity.findViewById(R.id.pinInputView), KeyboardView.class, found);
        return (KeyboardView) found.get(0);
    }

    static UserRole role() {
        // Tests compare this role against NO_USER, VERIFIED_USER and ANY_USER, or check
        // isRegisteredUser().
        return app(AccessManager.class).getUserRole();
    }

    /** Signs a user up, then logs out, as on a fresh install; returns the phone. */
    static String existingUser() throws Exception {
        String phone = newPhone();
        signUp(phone);
        // subscribe() starts the logout without blocking, so the role is polled until it reaches
        // NO_USER; otherwise the next launch could still see the signed-up user.
        app(AccessManager.class).logout().subscribe();
        waitFor("the logout", () -> role() == UserRole.NO_USER);
        return phone;
    }

    /** Launcher to the phone screen of the sign-in flow. */
    static AuthFullFlowActivity toPhoneScreen() throws Exception {
        launch();
        AuthFullFlowActivity auth = next(AuthFullFlowActivity.class);
        // The country must be accepted before the phone screen is built, and the wait covers the
        // delay until its input view is attached.
        acceptCountry(auth);
        waitFor("the phone screen", () -> auth.findViewById(R.id.inputPhone) != null);
        return auth;
    }

    @Test
    public void signUpWithPhoneSmsPinProfileAndConsentsOpensTheStartScreen() throws Exception {
        String phone = newPhone();
        Activity start = signUp(phone);
        // The failure message is the full list of texts, so a missing "Dealers" shows what the
        // start screen actually displayed.
        assertTrue(texts(start).toString(), texts(start).contains("Dealers"));
        assertTrue(role().isRegisteredUser());
        assertTrue(server.calls("users/me/consents") > 0);
        // Server accounts are keyed by the country code plus the local number; "49" matches the
        // default "+49" prefix that appears before any country is picked.
        assertEquals("anna@example.com", server.account("49" + phone).getAsJsonObject("user").get("email").getAsString());
    }

    @Test
    public void differentPinsAreExplained() throws Exception {
        AuthFullFlowActivity auth = toPhoneScreen();
        String phone = newPhone();
        enterPhone(auth, phone);
        enterOtp(auth, phone);
        waitFor("the PIN creation screen", () -> auth.findViewById(R.id.pinCreateView) != null);
        tapPin(auth.findViewById(R.id.pinCreateView), "1234");
        // Two different PINs are entered on the same creation view, as the first entry and then as
        // the confirmation.
        tapPin(auth.findViewById(R.id.pinCreateView), "5678");
        waitFor("the explanation", () -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && texts(d).contains("The PINs do not match. Please try again.")));
        // The account having no "pin" field shows that the mismatch stopped the flow before any
        // PIN reached the server.
        assertTrue(!server.account("49" + phone).has("pin"));
    }

    @Test
    public void roleFollowsSignUpAndLogout() throws Exception {
        launch();
        assertEquals(UserRole.NO_USER, role());
        // The counts are taken before sign-up because the server is shared across tests. The later
        // comparison therefore shows that this sign-up itself requested vehicles and memberships.
        int vehicles = server.calls("users/me/vehicles"), memberships = server.calls("membership/statuses");
        signUp(newPhone());
        assertEquals(UserRole.VERIFIED_USER, role());
        assertTrue(server.calls("users/me/vehicles") > vehicles && server.calls("membership/statuses") > memberships);
        app(AccessManager.class).logout().subscribe();
        waitFor("the logout", () -> role() == UserRole.NO_USER);
    }

    @Test
    public void pickingAnotherSalesCompanyShowsItBeforeThePhone() throws Exception {
        launch();
        AuthFullFlowActivity auth = next(AuthFullFlowActivity.class);
        click(auth, R.id.bChange);
        clickText(auth, "Austria");
        waitFor("Austria chosen", () -> texts(auth).contains("Austria") && auth.findViewById(R.id.bAccept) != null);
        // Choosing a country must not push a fragment onto the back stack, so the count stays at
        // zero.
        assertEquals(0, auth.getSupportFragmentManager().getBackStackEntryCount());
        acceptCountry(auth);
        waitFor("Austria's code", () -> auth.findViewById(R.id.inputPhone) != null
                && ((EditText) auth.findViewById(R.id.inputPhone)).getText().toString().equals("+43"));
    }

    @Test
    public void phonePrefixPickedFromTheCountryList() throws Exception {
        AuthFullFlowActivity auth = toPhoneScreen();
        EditText input = auth.findViewById(R.id.inputPhone);
        waitFor("the code", () -> input.getText().toString().equals("+49"));
        // The local part typed after "+49" is kept when the prefix changes: picking Italy turns
        // "+493123456789" into "+393123456789".
        input.append("3123456789");
        click(auth, R.id.layout_select_country);
        SelectCountryActivity countries = next(SelectCountryActivity.class);
        clickText(countries, "Italy");
        waitFor("the country list to close", countries::isFinishing);
        // The country list has to finish into the auth screen before the field shows the new
        // prefix.
        finishInto(countries, auth);
        assertEquals("+393123456789", input.getText().toString());
    }

    @Test
    public void logInWithPhoneSmsAndPin() throws Exception {
        // existingUser leaves a registered account with no session, so after the SMS code this
        // flow asks for the existing PIN instead of creating one.
        String phone = existingUser();
        Activity splash = launch();
        AuthFullFlowActivity auth = next(AuthFullFlowActivity.class);
        acceptCountry(auth);
        enterPhone(auth, phone);
        enterOtp(auth, phone);
        enterPin(auth, PIN);
        Activity start = afterAuth(splash, auth);
        assertTrue(start.getClass().getSimpleName(), role().isRegisteredUser());
    }

    @Test
    public void wrongSmsCodeShowsTheError() throws Exception {
        AuthFullFlowActivity auth = toPhoneScreen();
        String phone = newPhone();
        enterPhone(auth, phone);
        waitFor("the SMS code screen", () -> auth.findViewById(R.id.otpInputView) != null);
        // Builds a code that differs from the last one sent by adding one, wrapping at 10000 and
        // padding to four digits. For example, "0412" becomes "0413" and "9999" becomes "0000".
        String wrong = String.format("%04d", (Integer.parseInt(server.lastOtp("49" + phone)) + 1) % 10000);
        ((EditText) ((android.view.ViewGroup) auth.findViewById(R.id.otpInputView)).getChildAt(0)).setText(wrong);
        String title = auth.getString(R.string.otp_token_incorrect_title);
        waitFor("the error dialog", () -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && texts(d).contains(title)));
        // With no PIN creation view present, the wrong code did not move the flow forward.
        assertEquals(null, auth.findViewById(R.id.pinCreateView));
    }

    @Test
    public void haltedRegistrationIsExplainedAndNoPinIsAsked() throws Exception {
        // This config property changes how the stub server answers. The finally block removes it
        // even when an assertion fails.
        server.config.addProperty("haltRegistration", true);
        try {
            AuthFullFlowActivity auth = toPhoneScreen();
            String phone = newPhone();
            enterPhone(auth, phone);
            enterOtp(auth, phone);
            String message = auth.getString(R.string.halt_registration_message);
            waitFor("the explanation", () -> ShadowDialog.getShownDialogs().stream()
                    .anyMatch(d -> d.isShowing() && texts(d).contains(message)));
            assertEquals(null, auth.findViewById(R.id.pinCreateView));
        } finally {
            server.config.remove("haltRegistration");
        }
    }

    @Test
    public void signUpAskedForAVinSendsItWithTheNewPin() throws Exception {
        server.config.addProperty("evinceVIN", true);
        try {
            String phone = newPhone();
            AuthFullFlowActivity auth = toPhoneScreen();
            // The first entry in shown is taken as the splash activity started by toPhoneScreen,
            // because afterAuth needs it.
            Activity splash = shown.get(0).get();
            enterPhone(auth, phone);
            enterOtp(auth, phone);
            waitFor("the VIN screen", () -> auth.findViewById(R.id.vin_edit) != null);
            // Saving stays disabled until a VIN is typed.
            assertTrue(!auth.findViewById(R.id.save_vin).isEnabled());
            ((EditText) auth.findViewById(R.id.vin_edit)).setText("WVWZZZ1KZAW000123");
            click(auth, R.id.save_vin);
            createPin(auth, PIN);
            fillProfile(auth, "Anna", "Berg");
            afterAuth(splash, auth);
            assertTrue(role().isRegisteredUser());
            // The VIN is stored on the server account only after the PIN and profile are
            // completed, which shows it was sent together with the new PIN.
            assertEquals("WVWZZZ1KZAW000123", server.account("49" + phone).get("vin").getAsString());
        } finally {
            server.config.remove("evinceVIN");
        }
    }

    @Test
    public void forgotPinAsksTheSmsCodeAndANewPin() throws Exception {
        String phone = existingUser();
        Activity splash = launch();
        AuthFullFlowActivity auth = next(AuthFullFlowActivity.class);
        acceptCountry(auth);
        enterPhone(auth, phone);
        enterOtp(auth, phone);
        // After the SMS code for the existing user, forgot PIN asks for a second SMS code. The PIN
        // is then created anew with a value different from PIN.
        click(auth, R.id.forgotPin);
        enterOtp(auth, phone);
        createPin(auth, "5678");
        afterAuth(splash, auth);
        assertTrue(role().isRegisteredUser());
    }

    @Test
    public void skipRegistrationEntersAsAnyUser() throws Exception {
        launch();
        AuthFullFlowActivity auth = next(AuthFullFlowActivity.class);
        Activity splash = shown.get(0).get();
        acceptCountry(auth);
        // Skip comes right after the country step, so no phone, code or PIN is entered and the
        // role ends as ANY_USER.
        click(auth, R.id.skip);
        Activity start = afterAuth(splash, auth);
        assertEquals(UserRole.ANY_USER, role());
        assertTrue(texts(start).toString(), texts(start).contains("Dealers"));
    }

    /** The user leaves the screen longer than the session lasts (1 s here) and comes back. */
    static PinCheckActivity sessionEnds(Activity start) throws Exception {
        // The session lasts 1000 ms and the user stays away 1100 ms. The 100 ms margin makes sure
        // the session has ended when the screen comes back.
        app(SessionManager.class).setSessionDuration(1000);
        leaveAndReturn(start, 1100);
        return next(PinCheckActivity.class);
    }

    @Test
    public void endedSessionAsksThePinAgain() throws Exception {
        Activity start = signUp(newPhone());
        PinCheckActivity check = sessionEnds(start);
        enterPin(check, PIN);
        waitFor("the PIN check to finish", check::isFinishing);
        finishInto(check, start);
        assertTrue(role().isRegisteredUser());
    }

    @Test
    public void launchingAfterTheSessionEndedAsksThePin() throws Exception {
        Activity start = signUp(newPhone());
        app(SessionManager.class).setSessionDuration(1000);
        leave(start);
        // This is a real sleep with the start screen left, again 100 ms beyond the 1000 ms
        // session, before a fresh launch.
        Thread.sleep(1100);
        Activity splash = launch();
        PinCheckActivity check = next(PinCheckActivity.class);
        enterPin(check, PIN);
        waitFor("the PIN check to finish", check::isFinishing);
        finishInto(check, splash);
        assertTrue(texts(next(Activity.class)).contains("Dealers"));
    }

    @Test
    public void wrongPinIsRefusedAndTheRightOneLetsIn() throws Exception {
        PinCheckActivity check = sessionEnds(signUp(newPhone()));
        // The count taken before the wrong PIN lets the wait require exactly one more users/pin
        // request.
        int tries = server.calls("users/pin");
        enterPin(check, "9999");
        waitFor("the refusal", () -> {
            // Each poll advances the main looper by 100 ms, so delayed UI work such as re-enabling
            // the keyboard can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return server.calls("users/pin") == tries + 1 && keyboard(check).isClickable();
        });
        // A refused PIN neither closes the check nor logs the user out.
        assertTrue(!check.isFinishing() && role().isRegisteredUser());
        enterPin(check, PIN);
        waitFor("the PIN check to finish", check::isFinishing);
    }

    @Test
    public void closingThePinCheckLogsOutAndStartsOver() throws Exception {
        PinCheckActivity check = sessionEnds(signUp(newPhone()));
        // Closing the PIN check instead of entering the PIN logs out and leads back to the splash
        // screen.
        click(check, R.id.close);
        next(SplashActivity.class);
        assertEquals(UserRole.NO_USER, role());
    }

    @Test
    public void unauthorizedAnswerLeadsToThePinCheck() throws Exception {
        String phone = newPhone();
        Activity start = signUp(phone);
        router(start).navigateToWithResult(Screens.AUTH.KEY_PHONE_CHANGE_FLOW, 126);
        PhoneChangeActivity change = next(PhoneChangeActivity.class);
        // Asks the stub server to expire the tokens of the signed-up number before the new phone
        // is saved. This makes the save the request that meets the expired tokens and opens the
        // PIN check.
        stub("stub/tokens/expire?phone=49" + phone);
        waitFor("the phone field", () -> change.findViewById(R.id.inputPhone) != null);
        ((EditText) change.findViewById(R.id.inputPhone)).append(newPhone());
        save(change);
        PinCheckActivity check = next(PinCheckActivity.class);
        enterPin(check, PIN);
        waitFor("the PIN check to finish", check::isFinishing);
        // After the PIN, control returns to the phone change screen, not the start screen.
        finishInto(check, change);
        assertTrue(role().isRegisteredUser());
    }

    /** Opens the phone change from the start screen and saves the new number. */
    private PhoneChangeActivity changePhoneTo(Activity start, String phone) throws Exception {
        // Returns right after saving, so the caller still has to enter the SMS code sent to the
        // new number.
        router(start).navigateToWithResult(Screens.AUTH.KEY_PHONE_CHANGE_FLOW, 126);
        PhoneChangeActivity change = next(PhoneChangeActivity.class);
        waitFor("the phone field", () -> change.findViewById(R.id.inputPhone) != null);
        ((EditText) change.findViewById(R.id.inputPhone)).append(phone);
        save(change);
        return change;
    }

    @Test
    public void changePhoneWithTheSmsCodeSentToTheNewNumber() throws Exception {
        Activity start = signUp(newPhone());
        String phone = newPhone();
        PhoneChangeActivity change = changePhoneTo(start, phone);
        // The code is read for the new number, which shows the SMS went there.
        enterOtp(change, phone);
        waitFor("the phone changed screen", () -> change.findViewById(R.id.bDone) != null);
        assertTrue(texts(change).toString(), texts(change).containsAll(List.of("Phone number changed",
                "Your phone number has been changed to +49" + phone)));
        click(change, R.id.bDone);
        waitFor("the phone change to close", change::isFinishing);
        finishInto(change, start);
        // The PIN check and the account deletion go with the new number.
        PinCheckActivity check = sessionEnds(start);
        enterPin(check, PIN);
        waitFor("the PIN check to finish", check::isFinishing);
        finishInto(check, start);
        assertTrue(role().isRegisteredUser());
        AuthUtils.startAccountRemoving(start);
        enterPin(next(DeleteUserActivity.class), PIN);
        next(SplashActivity.class);
        // Deletion removes the account stored under the new number, which shows the PIN check and
        // deletion used that number.
        assertEquals(null, server.account("49" + phone));
    }

    @Test
    public void changePhoneGoesOnAfterTheScreenIsRecreated() throws Exception {
        Activity start = signUp(newPhone());
        String phone = newPhone();
        PhoneChangeActivity change = changePhoneTo(start, phone);
        waitFor("the SMS code screen", () -> change.findViewById(R.id.otpInputView) != null);
        // The last controller in shown is the phone change activity. Recreating it while the SMS
        // code screen is open checks that the pending change survives.
        ActivityController<? extends Activity> controller = shown.get(shown.size() - 1);
        controller.recreate();
        Activity recreated = controller.get();
        // The code must be entered on the recreated instance, because the old one is no longer
        // shown.
        enterOtp(recreated, phone);
        waitFor("the phone changed screen", () -> recreated.findViewById(R.id.bDone) != null);
    }

    @Test
    public void deleteAccountAfterThePinAndStartOver() throws Exception {
        Activity start = signUp(newPhone());
        AuthUtils.startAccountRemoving(start);
        DeleteUserActivity delete = next(DeleteUserActivity.class);
        // Entering the PIN on the delete screen removes the account, and the app returns to the
        // splash screen with no user.
        enterPin(delete, PIN);
        next(SplashActivity.class);
        assertEquals(UserRole.NO_USER, role());
    }
}
