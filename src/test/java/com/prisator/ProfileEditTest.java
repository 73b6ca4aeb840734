/*
 * Drives the profile screens end to end against the test server. Each test registers a fresh
 * phone, signs in and reaches the user's profile through Settings. It then changes one field
 * through the app's own screens and dialogs, and waits until the change shows both in the server's
 * account record and on screen. Server checks go through user(), which looks the account up under
 * "49" followed by the current phone. The two phone tests share changePhone.
 */
package com.prisator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;

import com.google.gson.JsonObject;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.agreement.activities.AgreementInfoActivity;
import com.ralvadex.dm.lib.features.helpandsupport.activities.HelpAndSupportActivity;
import com.ralvadex.dm.lib.features.settings.activities.EulasSettingActivity;
import com.ralvadex.dm.lib.commons.image.selection.activities.ImageSelectorActivity;
import com.ralvadex.dm.lib.features.auth.ui.activities.AuthFullFlowActivity;
import com.ralvadex.dm.lib.features.auth.ui.activities.DeleteUserActivity;
import com.ralvadex.dm.lib.features.auth.ui.activities.PhoneChangeActivity;
import com.ralvadex.dm.lib.features.profile.EditActivity;
import com.ralvadex.dm.lib.features.profile.activities.SelectCityActivity;
import com.ralvadex.dm.lib.features.profile.activities.UserProfileActivity;
import com.ralvadex.dm.lib.features.settings.activities.SettingsActivity;
import com.ralvadex.dm.lib.features.splash.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Editing the profile: e-mail, birthday, gender, city, photo, phone; deleting the account; the accepted EULAs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileEditTest extends UserTestBase {

    /**
     * Registers a new number, signs in and opens the profile from the "Anna Berg" row in Settings.
     * The profile counts as loaded only once the account's e-mail shows, so callers can tap its
     * rows straight away.
     */
    UserProfileActivity openProfile() throws Exception {
        register(newPhone());
        Activity start = signIn();
        menu(start, R.id.nav_settings);
        SettingsActivity settings = next(SettingsActivity.class);
        tap(settings, "Anna Berg");
        UserProfileActivity profile = next(UserProfileActivity.class);
        waitFor("the profile", () -> shows(profile, "anna@example.com"));
        return profile;
    }

    /**
     * Reads the user object afresh on every call, so waitFor conditions see each server update. It
     * relies on phone still holding the number of the signed-in account.
     */
    JsonObject user() {
        return server.account("49" + phone).getAsJsonObject("user");
    }

    @Test
    public void changingTheEmailSavesItAtTheServer() throws Exception {
        UserProfileActivity profile = openProfile();
        tap(profile, "anna@example.com");
        tapInDialog("Change");
        EditActivity edit = next(EditActivity.class);
        // The field may not exist right after the screen starts, so the test waits for it before
        // casting and typing.
        waitFor("the e-mail field", () -> edit.findViewById(R.id.edit_text) != null);
        ((EditText) edit.findViewById(R.id.edit_text)).setText("greta@example.com");
        save(edit);
        waitFor("the edit screen to close", edit::isFinishing);
        finishInto(edit, profile);
        waitFor("the new e-mail at the server", () -> "greta@example.com".equals(user().get("email").getAsString()));
        waitFor("the new e-mail on screen", () -> shows(profile, "greta@example.com"));
    }

    @Test
    public void birthdayAndGenderAreSavedAtTheServer() throws Exception {
        UserProfileActivity profile = openProfile();
        tap(profile, "Date of birth");
        waitFor("the date picker", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // DatePicker months count from zero, so updateDate(1990, 4, 14) picks 14 May 1990, which
        // the server must store as a date starting 1990-05-14.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.DialogDatePicker_Picker)).updateDate(1990, 4, 14);
        ((androidx.appcompat.app.AlertDialog) picker).getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitFor("the birthday at the server", () -> user().has("birthDate") && user().get("birthDate").getAsString().startsWith("1990-05-14"));
        assertTrue(!shows(profile, "Male"));
        tap(profile, "Gender");
        tapInDialog("Female");
        // String.valueOf prints a JSON boolean false as false but keeps the quotes of a JSON
        // string, so this passes only when sex is stored as the boolean.
        waitFor("the gender at the server", () -> "false".equals(String.valueOf(user().get("sex"))));
        waitFor("the gender on screen", () -> shows(profile, "Female"));
    }

    @Test
    public void aCityPickedFromTheListIsSaved() throws Exception {
        UserProfileActivity profile = openProfile();
        tap(profile, "City");
        SelectCityActivity cities = next(SelectCityActivity.class);
        // The SearchView is found by type in the window's views. setQuery with submit false
        // filters the list as typing would, which leaves Hamburg to tap.
        waitFor("the search field", () -> first(cities.getWindow().getDecorView(), SearchView.class) != null);
        ((SearchView) first(cities.getWindow().getDecorView(), SearchView.class)).setQuery("Ham", false);
        tap(cities, "Hamburg");
        waitFor("the city screen to close", cities::isFinishing);
        finishInto(cities, profile);
        // String.valueOf keeps the quotes of a JSON string, so they are stripped: a cityId stored
        // as the string "city-2" still compares equal to city-2.
        waitFor("the city at the server", () -> "city-2".equals(String.valueOf(user().get("cityId")).replace("\"", "")));
        waitFor("the city on screen", () -> shows(profile, "Hamburg"));
    }

    @Test
    public void aPickedPhotoIsUploadedAndCanBeDeleted() throws Exception {
        // Camera and storage permissions are granted before the photo is tapped, so the selector
        // is not held up asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserProfileActivity profile = openProfile();
        click(profile, R.id.user_image);
        ImageSelectorActivity selector = next(ImageSelectorActivity.class);
        // Catches the chooser intent the selector started, so that the result below answers that
        // same request.
        Intent chooser = CarTestBase.waitForStarted(Intent.ACTION_CHOOSER);
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the chooser with RESULT_OK and the URI of the 64 by 64 PNG written to the cache
        // dir, as if the user had picked that file.
        shadowOf(selector).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitFor("the photo at the server", () -> user().has("image"));
        waitFor("the selector to close", selector::isFinishing);
        // The profile is resumed by hand once the selector has closed. The photo counts as shown
        // once the server has seen a request whose path contains the image value it stored.
        resume(profile);
        String image = user().get("image").getAsString();
        waitFor("the photo on screen", () -> server.calls().keySet().stream().anyMatch(k -> k.contains(image)));
        click(profile, R.id.user_image);
        tapInDialog("Delete photo");
        waitFor("the photo gone at the server", () -> !user().has("image"));
    }

    /**
     * Opens the change screen from the phone row, adds number to the field and saves. Entering the
     * OTP, or watching for a refusal, is left to the caller. append keeps whatever the field
     * already holds in front of the number.
     */
    static PhoneChangeActivity changePhone(UserProfileActivity profile, String number) {
        tap(profile, "Phone confirmation");
        tapInDialog("Change");
        PhoneChangeActivity change = next(PhoneChangeActivity.class);
        waitFor("the phone field", () -> change.findViewById(R.id.inputPhone) != null);
        ((EditText) change.findViewById(R.id.inputPhone)).append(number);
        save(change);
        return change;
    }

    @Test
    public void changingThePhoneConfirmsTheNewNumberWithItsCode() throws Exception {
        UserProfileActivity profile = openProfile();
        String old = phone, newPhone = newPhone();
        PhoneChangeActivity change = changePhone(profile, newPhone);
        enterOtp(change, newPhone);
        click(change, R.id.bDone);
        waitFor("the phone screen to close", change::isFinishing);
        finishInto(change, profile);
        // The account moves: nothing remains under the old number, and the record under the new
        // key carries the new phone.
        assertNull(server.account("49" + old));
        assertEquals("49" + newPhone, server.account("49" + newPhone).get("phone").getAsString());
    }

    @Test
    public void aPhoneNumberInUseIsRefusedAndTheOldOneKept() throws Exception {
        // The taken number is registered first, so openProfile then registers and signs in a
        // second user, whose own number must survive the refused change.
        String taken = newPhone();
        register(taken);
        UserProfileActivity profile = openProfile();
        changePhone(profile, taken);
        waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog()).contains("This phone number is already in use"));
        assertEquals("49" + phone, server.account("49" + phone).get("phone").getAsString());
    }

    @Test
    public void deletingTheAccountAsksForThePinAndRestartsTheApp() throws Exception {
        UserProfileActivity profile = openProfile();
        tap(profile, "Delete account");
        tapInDialog("Delete");
        DeleteUserActivity delete = next(DeleteUserActivity.class);
        enterPin(delete, PIN);
        // After the PIN the app restarts at the splash, then the auth flow, and the server no
        // longer has the account.
        next(SplashActivity.class);
        next(AuthFullFlowActivity.class);
        assertNull(server.account("49" + phone));
    }

    @Test
    public void theEulasAcceptedInTwoCountriesAreListedAndOpen() throws Exception {
        register(newPhone());
        // Accepts a second EULA for the new user before sign-in, so the list loads with entries
        // for both countries.
        call("POST", "users/me/eulas/eula-2/acceptance", null);
        Activity start = signIn();
        menu(start, R.id.nav_help_and_support);
        HelpAndSupportActivity help = next(HelpAndSupportActivity.class);
        click(help, R.id.settingsEula);
        EulasSettingActivity eulas = next(EulasSettingActivity.class);
        waitFor("both countries' EULAs", () -> shows(eulas, "Germany") && shows(eulas, "Austria"));
        tap(eulas, "Austria");
        AgreementInfoActivity eula = next(AgreementInfoActivity.class);
        assertTrue(eula.getIntent().getExtras().toString(), eula.getIntent().getExtras().toString().contains("eula-2.pdf"));
    }
}
