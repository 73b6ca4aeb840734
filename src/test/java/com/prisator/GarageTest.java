/*
 * Exercises the garage screens end to end against the test server: the car list, a car's profile,
 * its guest users and the edit screen. cars() and the register calls set up the account and cars
 * through the API and keep the car ids in carId and secondId. home() then signs in through the UI
 * with the number held in phone, and profile() opens the current car from the sidebar header.
 * Results are checked both on screen and in the server's stored data through guests() and
 * server.vehicle(). The static helpers fake a swipe, pick a brand from the list and answer the
 * contact picker's query.
 */
package com.prisator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.cars.activities.AddCarUserActivity;
import com.ralvadex.dm.lib.features.cars.activities.CarProfileActivity;
import com.ralvadex.dm.lib.features.cars.activities.ConnectCarByVinActivity;
import com.ralvadex.dm.lib.features.cars.activities.ManageUsersActivity;
import com.ralvadex.dm.lib.features.cars.activities.VehiclesListActivity;
import com.ralvadex.dm.lib.features.vehicle.presentation.activity.VehicleEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My cars, a car's profile, its guest users and editing its data. */
@RunWith(RobolectricTestRunner.class)
public class GarageTest extends UserTestBase {
    /**
     * Set by cars() or by the test itself before guests(), profile() and the server checks read
     * them; secondId stays null unless cars(true) ran.
     */
    String carId, secondId;

    /** A user with a connected, paid car (current) and, if asked, a second car without a device. */
    void cars(boolean second) throws Exception {
        // register changes the account that addCar and call act for, so a test that registered
        // another account first must read its number before this call.
        register(newPhone());
        carId = addCar(SettingsTest.newDevice(), true);
        // The second car is made through the API rather than addCar, so it has no device; its id
        // is read from the JSON response.
        if (second) secondId = call("POST", "users/me/vehicles", "{\"modelId\":\"model-4\",\"year\":2019,\"mileage\":5000}")
                .getAsJsonObject().get("id").getAsString();
    }

    /** Signs the user in (the test's own token stops working then); returns the start screen once it shows the car. */
    Activity home() throws Exception {
        Activity start = signIn();
        // The current car's year in the header shows that the sign-in has loaded it.
        waitFor("the car in the header", () -> texts(SidebarTest.header(start)).contains("2020"));
        return start;
    }

    com.google.gson.JsonArray guests() {
        // The server's guest array for carId; invite() expects its first entry to be the invited
        // account's id.
        return server.vehicle(carId).getAsJsonArray("guests");
    }

    CarProfileActivity profile(Activity start) {
        SidebarTest.header(start).performClick();
        CarProfileActivity profile = next(CarProfileActivity.class);
        // The car's name with its year shows that the profile has loaded the current car.
        await(profile, "the car", () -> shows(profile, "Fjord (2020)"));
        return profile;
    }

    @Test
    public void myCarsListsTheCarsOpensOneAndAddsAnother() throws Exception {
        cars(true);
        Activity start = home();
        // The settings icon inside the sidebar header opens the car list.
        SidebarTest.header(start).findViewById(R.id.settings).performClick();
        VehiclesListActivity cars = next(VehiclesListActivity.class);
        await(cars, "the cars", () -> shows(cars, "Fjord") && shows(cars, "Vale") && shows(cars, "Tap a car to switch to it"));
        CarProfileActivity profile = info(cars, "Vale");
        await(profile, "the second car", () -> shows(profile, "Vale (2019)"));
        // The profile was on top, so the list is brought back to the foreground before its menu is
        // used.
        resume(cars);
        // clickMenuItem returns false when the item is not handled, which fails the assertion; the
        // add action must then open the VIN screen.
        assertTrue(shadowOf(cars).clickMenuItem(R.id.action_add));
        next(ConnectCarByVinActivity.class);
    }

    @Test
    public void profileSwitchesToTheCarAndRemovesIt() throws Exception {
        cars(true);
        Activity start = home();
        CarProfileActivity first = profile(start);
        // The first car is current and connected, so neither action may show on its profile.
        await(first, "no switch or remove for the current, connected car", () -> !shows(first, "Switch to this car") && !shows(first, "Remove car"));
        tap(first, "My cars");
        VehiclesListActivity cars = next(VehiclesListActivity.class);
        CarProfileActivity second = info(cars, "Vale");
        tap(second, "Switch to this car");
        tapInDialog("Switch car");
        await(second, "the car to be current", () -> !shows(second, "Switch to this car"));
        // After the switch the header must show the second car's year, 2019 where the first car
        // shows 2020.
        waitFor("the new car in the header", () -> texts(SidebarTest.header(second)).contains("2019"));
        tap(second, "Remove car");
        tapInDialog("Delete");
        next(VehiclesListActivity.class);
        // Only the second car is deleted on the server; the current one remains.
        assertNull(server.vehicle(secondId));
        assertNotNull(server.vehicle(carId));
    }

    @Test
    public void guestsAreListedAndOneIsRemoved() throws Exception {
        register(newPhone());
        // The name is set while the first account is active, so the guest row later shows it.
        call("PUT", "users/me", "{\"name\":\"Bo\",\"lastName\":\"Gast\"}");
        // phone still holds the first account's number; cars() below registers the owner and
        // replaces it.
        String guest = phone;
        cars(false);
        // The guest is added through the API with the +49 prefix, so the UI only has to list and
        // remove it.
        call("POST", "users/me/vehicles/" + carId + "/users", "{\"phone\":\"+49" + guest + "\"}");
        CarProfileActivity profile = profile(home());
        await(profile, "the users count", () -> shows(profile, "Users: 1"));
        tap(profile, "Users");
        ManageUsersActivity users = next(ManageUsersActivity.class);
        await(users, "the guest", () -> shows(users, "Bo Gast"));
        // Swiping the row asks for the removal, and the dialog confirms it.
        swipe(users.findViewById(R.id.recyclerView), CarTestBase.withText(users, "Bo Gast"));
        tapInDialog("Remove");
        await(users, "the guest to go", () -> !shows(users, "Bo Gast"));
        // The removal must reach the server, not just the screen.
        assertEquals(0, guests().size());
    }

    @Test
    public void guestIsAddedByPhoneNumber() throws Exception {
        ManageUsersActivity users = openUsers();
        // invite() later expects the server to hold an account for this number that is the car's
        // first guest.
        String guest = newPhone();
        addUser(users, "Add user");
        AddCarUserActivity add = next(AddCarUserActivity.class);
        // The intro text is awaited before typing; append adds the local number to whatever the
        // field already holds.
        await(add, "the country code", () -> shows(add, "Invite a person to use your car in the app."));
        ((EditText) add.findViewById(R.id.inputPhone)).append(guest);
        // The account is looked up by this number with its +49 prefix.
        invite(users, add, "+49" + guest);
    }

    @Test
    public void guestIsAddedFromThePhoneBook() throws Exception {
        // PhoneBook is registered under the contacts authority, so the app's query of the picked
        // contact is answered by it.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        ManageUsersActivity users = openUsers();
        addUser(users, "Contacts");
        Intent pick = CarTestBase.waitForStarted(Intent.ACTION_PICK);
        // Plays the contact picker returning one data row's URI; PhoneBook answers any URI the
        // same way.
        shadowOf(users).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/1")));
        AddCarUserActivity add = next(AddCarUserActivity.class);
        await(add, "the contact's number", () -> shows(add, "The user will get an invitation by SMS."));
        // The invited number is PhoneBook's, spaces included; invite() strips non-digits before
        // looking up the account.
        invite(users, add, PhoneBook.NUMBER);
    }

    @Test
    public void invitingTheOwnerFails() throws Exception {
        ManageUsersActivity users = openUsers();
        addUser(users, "Add user");
        AddCarUserActivity add = next(AddCarUserActivity.class);
        ((EditText) add.findViewById(R.id.inputPhone)).append(phone);
        // Saving with the owner's own number must raise the already-exists dialog.
        click(add, R.id.btn_save);
        String error = add.getString(R.string.user_already_exists_desc);
        waitFor("the error", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && texts(org.robolectric.shadows.ShadowDialog.getLatestDialog()).contains(error));
        // The add screen must stay open after the error.
        assertFalse(add.isFinishing());
    }

    @Test
    public void guestSeesNoUsersRowOrEditOnTheSharedCar() throws Exception {
        String guest = newPhone();
        register(guest);
        // Registering the owner second makes it the account that the car and the invitation belong
        // to.
        register(newPhone());
        carId = addCar(SettingsTest.newDevice(), true);
        call("POST", "users/me/vehicles/" + carId + "/users", "{\"phone\":\"+49" + guest + "\"}");
        // Switching phone to the guest makes home() sign in as the guest instead of the owner.
        phone = guest;
        CarProfileActivity profile = profile(home());
        await(profile, "no users or edit rows", () -> !shows(profile, "Users") && !shows(profile, "Edit car"));
        // This row still showing proves that the profile loaded, so the missing rows are not just
        // a screen still loading.
        assertTrue(shows(profile, "My cars"));
    }

    @Test
    public void editChangesTheBrandModelAndYear() throws Exception {
        // The car is made without addCar, so it has no device and its brand, model and year stay
        // editable.
        register(newPhone());
        String id = call("POST", "users/me/vehicles", "{\"modelId\":\"model-1\",\"year\":2020,\"mileage\":12000}")
                .getAsJsonObject().get("id").getAsString();
        CarProfileActivity profile = profile(home());
        tap(profile, "Edit car");
        tapInDialog("OK");
        VehicleEditActivity edit = next(VehicleEditActivity.class);
        // Tapping the current brand opens the brand list; brand() picks the new brand by its row.
        tap(edit, "Norvik");
        brand(edit, "Alder");
        tap(edit, "Vale");
        // The year is picked from a dialog.
        tapInDialog("2018");
        await(edit, "the new model", () -> shows(edit, "Vale") && shows(edit, "2018"));
        save(edit);
        waitFor("the edit to close", edit::isFinishing);
        JsonObject car = server.vehicle(id);
        // The server must store the model id and the year chosen in the UI.
        assertEquals("model-4", car.get("modelId").getAsString());
        assertEquals(2018, car.get("year").getAsInt());
    }

    @Test
    public void connectedCarKeepsItsModelButChangesItsGearbox() throws Exception {
        cars(false);
        CarProfileActivity profile = profile(home());
        tap(profile, "Edit car");
        tapInDialog("OK");
        VehicleEditActivity edit = next(VehicleEditActivity.class);
        // A car with a device hides brand, model and year, so only other fields can change.
        await(edit, "brand, model and year locked", () -> !edit.findViewById(R.id.brand_name).isShown()
                && !edit.findViewById(R.id.model_name).isShown() && !edit.findViewById(R.id.year).isShown());
        // The value inside the transmission row opens the gearbox choices.
        edit.findViewById(R.id.transmission).findViewById(R.id.et_value).performClick();
        tapInDialog("Automatic");
        save(edit);
        waitFor("the edit to close", edit::isFinishing);
        // The choice is stored as tr-2, while the model id must still be model-1.
        assertEquals("tr-2", server.vehicle(carId).get("transmissionTypeId").getAsString());
        assertEquals("model-1", server.vehicle(carId).get("modelId").getAsString());
    }

    /** Taps the info icon of the car's row in My cars; returns its profile. */
    static CarProfileActivity info(VehiclesListActivity cars, String name) {
        ((View) CarTestBase.withText(cars, name).getParent()).findViewById(R.id.state).performClick();
        return next(CarProfileActivity.class);
    }

    ManageUsersActivity openUsers() throws Exception {
        cars(false);
        CarProfileActivity profile = profile(home());
        tap(profile, "Users");
        ManageUsersActivity users = next(ManageUsersActivity.class);
        // The recycler view merely existing is enough here, since the car has no guests yet.
        await(users, "the empty list", () -> users.findViewById(R.id.recyclerView) != null);
        return users;
    }

    static void addUser(ManageUsersActivity users, String how) {
        // The toolbar's add action opens a chooser; how names the option tapped in it, typed entry
        // or contacts.
        users.getToolbar().getMenu().performIdentifierAction(R.id.action_add, 0);
        tapInDialog(how);
    }

    /** Sends the invitation and hands the result back to the users list, which then shows the invited number. */
    void invite(ManageUsersActivity users, AddCarUserActivity add, String number) throws Exception {
        // Save is enabled only once the typed number is valid.
        waitFor("the number to be valid", () -> add.findViewById(R.id.btn_save).isEnabled());
        click(add, R.id.btn_save);
        waitFor("the invitation", add::isFinishing);
        finishInto(add, users);
        await(users, "the invitation", () -> shows(users, "Invitation sent"));
        // Non-digits are stripped, so "+49 1515 5512345" is looked up as 4915155512345; that
        // account's id must be the car's first guest.
        assertEquals(server.account(number.replaceAll("\\D", "")).get("id"), guests().get(0));
    }

    /** Taps the brand's logo in the brand list (its name shows only when the logo can't load). */
    static void brand(Activity a, String name) {
        // A one-element array lets the lambda store the row it found.
        View[] row = new View[1];
        waitFor(name + "'s logo", () -> {
            RecyclerView list = a.findViewById(R.id.list_brands);
            // Only the rows currently laid out are checked; while the list is missing the loop
            // does nothing and the wait goes on.
            for (int i = 0; list != null && i < list.getChildCount(); i++)
                if (name.contentEquals(((android.widget.TextView) list.getChildAt(i).findViewById(R.id.name)).getText())) row[0] = list.getChildAt(i);
            // A later match overwrites an earlier one, and a row that was found stays set across
            // retries.
            return row[0] != null;
        });
        row[0].performClick();
    }

    /** Drags the row holding this view to the start of the list, as a finger would. */
    static void swipe(RecyclerView list, View inRow) {
        View row = list.findContainingItemView(inRow);
        // y is the row's vertical middle in the list's coordinates and x starts 10 px inside its
        // right edge; for a 1000 px row, x starts at 990, each of the ten moves goes 100 px
        // further left, ending at -10, and the lift is at 0.
        float y = row.getTop() + row.getHeight() / 2f, x = row.getWidth() - 10;
        // Every event shares this down time, which makes them one gesture.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++)
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * row.getWidth() / 10f, y, 0));
        // The lift comes 10 ms after the last move.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 0, y, 0));
    }

    /** The phone book the contact picker answers from: one contact's number. */
    public static class PhoneBook extends android.content.ContentProvider {
        static final String NUMBER = "+49 1515 5512345";

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor takes the caller's projection, but the row always holds the number and
            // then the mobile type, so it fits only a two-column projection in that order; any
            // other column count makes addRow throw.
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(new Object[]{NUMBER, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE});
            return c;
        }

        /**
         * Returning true marks the provider as ready; the write methods do nothing, since only
         * queries are made.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
