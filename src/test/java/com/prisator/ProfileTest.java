/*
 * Covers the user profile. openProfile signs up a fresh phone, opens the profile from Settings and
 * waits until the name shows. The tests then edit the name and check it at the server, recreate
 * the screen, or log out.
 */
package com.prisator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.auth.ui.activities.AuthFullFlowActivity;
import com.ralvadex.dm.lib.features.profile.EditActivity;
import com.ralvadex.dm.lib.features.profile.activities.UserProfileActivity;
import com.ralvadex.dm.lib.features.profile.fragments.UserProfileFragment;
import com.ralvadex.dm.lib.features.settings.activities.SettingsActivity;
import com.ralvadex.dm.lib.features.splash.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The user's profile: editing the name, logging out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest extends UserTestBase {

    /**
     * Unlike the edit tests, this assigns phone itself and signs up in one step, so later lookups
     * of "49" plus phone find this account.
     */
    UserProfileActivity openProfile() throws Exception {
        phone = newPhone();
        Activity start = signUp(phone);
        menu(start, R.id.nav_settings);
        SettingsActivity settings = next(SettingsActivity.class);
        tap(settings, "Anna Berg");
        UserProfileActivity profile = next(UserProfileActivity.class);
        waitFor("the profile", () -> shows(profile, "Anna Berg"));
        return profile;
    }

    @Test
    public void editingTheNameSavesItAtTheServer() throws Exception {
        UserProfileActivity profile = openProfile();
        click(profile, R.id.rename);
        EditActivity edit = next(EditActivity.class);
        waitFor("the name field", () -> edit.findViewById(R.id.editTextName) != null);
        assertEquals("Last name", ((EditText) edit.findViewById(R.id.editTextLastName)).getHint().toString());
        ((EditText) edit.findViewById(R.id.editTextName)).setText("Greta");
        // Idles the main looper so the text change is processed before the toolbar's save action
        // runs.
        shadowOf(Looper.getMainLooper()).idle();
        ((Toolbar) edit.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_save, 0);
        waitFor("the edit screen to close", edit::isFinishing);
        finishInto(edit, profile);
        waitFor("the new name at the server", () -> "Greta".equals(server.account("49" + phone)
                .getAsJsonObject("user").get("name").getAsString()));
        // Only the first name was changed, so the last name must still be Berg.
        assertEquals("Berg", server.account("49" + phone).getAsJsonObject("user").get("lastName").getAsString());
    }

    @Test
    public void turningTheScreenKeepsOneProfile() throws Exception {
        openProfile();
        // The last controller in shown drives the profile just opened. recreate destroys and
        // rebuilds that activity, as a rotation would.
        ActivityController<? extends Activity> controller = shown.get(shown.size() - 1);
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        UserProfileActivity turned = (UserProfileActivity) controller.get();
        waitFor("the profile", () -> shows(turned, "Anna Berg"));
        // Exactly one UserProfileFragment must remain after recreation; a second would mean the
        // fragment was added again on top of the restored one.
        assertEquals(1, turned.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserProfileFragment).count());
    }

    @Test
    public void loggingOutRestartsTheAppSignedOut() throws Exception {
        UserProfileActivity profile = openProfile();
        tap(profile, "Log out");
        tapInDialog("Yes");
        // Logging out restarts at the splash, which passes on to the auth flow.
        next(SplashActivity.class);
        next(AuthFullFlowActivity.class);
    }
}
