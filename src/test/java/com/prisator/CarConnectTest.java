/*
 * Drives the car-connection flow against the server that backs the tests. connectionType signs up
 * a new user and opens the type screen from the menu header, methods goes on through the plug-in
 * help to the activation method screen, and the tests branch from there by VIN, by serial number
 * or without telematics. enter, byVin, fillCar and pick each act on whichever screen next returns,
 * so they must be called in the order the app opens its screens. Results are checked on screen
 * through texts and shows, and at the server through vehicle and deviceState, read with str.
 */
package com.prisator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.cars.activities.AddCarActivity;
import com.ralvadex.dm.lib.features.cars.activities.CarConnectionMethodActivity;
import com.ralvadex.dm.lib.features.cars.activities.CarConnectionPluginActivity;
import com.ralvadex.dm.lib.features.cars.activities.CarConnectionTypeActivity;
import com.ralvadex.dm.lib.features.cars.activities.ConnectCarBySerialNumberActivity;
import com.ralvadex.dm.lib.features.cars.activities.ConnectCarByVinActivity;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Connecting a telematics device: connection type and method, by VIN or serial number, adding the car, ownership. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarConnectTest extends UserTestBase {

    /** A new user signs up and opens "connect a car" in the menu header: the connection type screen. */
    static CarConnectionTypeActivity connectionType() throws Exception {
        allowLocation();
        Activity start = signUp(newPhone());
        // The header is clicked only after it shows the default title of a user without a car, so
        // the click reaches the header in its loaded state.
        waitFor("the header", () -> texts(SidebarTest.header(start)).contains(start.getString(R.string.nav_title_default)));
        SidebarTest.header(start).performClick();
        return next(CarConnectionTypeActivity.class);
    }

    /** With telematics, past the plug-in help: the activation method screen. */
    static CarConnectionMethodActivity methods() throws Exception {
        CarConnectionTypeActivity type = connectionType();
        click(type, R.id.btn_with_telematics);
        CarConnectionPluginActivity plugin = next(CarConnectionPluginActivity.class);
        // Each step's screen must be finishing once the next one opens, so Back from the method
        // screen does not lead into the type or plug-in screens.
        assertTrue(type.isFinishing());
        assertTrue(shows(plugin, plugin.getString(R.string.car_connection_plugin_title)));
        click(plugin, R.id.btn_continue);
        CarConnectionMethodActivity method = next(CarConnectionMethodActivity.class);
        assertTrue(plugin.isFinishing());
        return method;
    }

    /** Types into the connect screen in front (VIN or serial number) and connects. */
    static <T extends Activity> T enter(Class<T> screen, int field, String value) {
        // next returns the activity now in front, so the caller must already have opened the
        // connect screen of this class; the field id differs between the VIN and serial-number
        // screens.
        T a = next(screen);
        ((EditText) a.findViewById(field)).setText(value);
        click(a, R.id.connect);
        return a;
    }

    /**
     * Chooses activation by VIN, types it, connects and returns the add-car screen for that VIN; a
     * VIN with no device at the server stops at an error dialog instead, as in
     * aVinNoDeviceKnowsShowsTheServersReasonAndSupportCode.
     */
    static AddCarActivity byVin(CarConnectionMethodActivity method, String vin) {
        click(method, R.id.btn_by_vin);
        enter(ConnectCarByVinActivity.class, R.id.edit_text, vin);
        return next(AddCarActivity.class);
    }

    /** Enters the mileage and picks the brand's dealer in the add-car screen. */
    static void fillCar(AddCarActivity add, String dealer) {
        // The mileage field is awaited before typing; after save, the dealer list must show the
        // given dealer before it is tapped.
        waitFor("the mileage", () -> add.findViewById(R.id.edit_mileage) != null);
        ((EditText) add.findViewById(R.id.edit_mileage)).setText("15000");
        click(add, R.id.btn_save);
        await(add, "the dealers of the brand", () -> shows(add, dealer));
        tap(add, dealer);
    }

    /** Taps the row at this position in the picker on top, once its list has loaded (brand logos have no text). */
    static void pick(Activity a, int position) {
        // Collects every RecyclerView under the decor view and takes the last one collected as the
        // picker on top, which relies on views reaching later-added lists last.
        List<View> lists = new ArrayList<>();
        views(a.getWindow().getDecorView(), RecyclerView.class, lists);
        ViewGroup top = (ViewGroup) lists.get(lists.size() - 1);
        // The wait needs more than position children, so position 0 needs at least one laid-out
        // row.
        waitFor("the picker's rows", () -> top.isShown() && top.getChildCount() > position);
        top.getChildAt(position).performClick();
        // Idling the main looper runs the work posted by the click before the caller checks what
        // follows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the open dialog that shows this one. */
    static List<String> dialog(String text) {
        // The texts are copied inside the predicate: texts(d) contains text, so it is non-empty
        // and addAll returns true, which both fills found and ends the wait.
        List<String> found = new ArrayList<>();
        CarTestBase.waitLong("\"" + text + "\" in a dialog", () -> {
            for (android.app.Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing() && texts(d).contains(text)) return found.addAll(texts(d));
            return false;
        });
        return found;
    }

    /**
     * Returns null both for an absent key and for an explicit JSON null, so expected lists can
     * hold null for either; other values go through getAsString, so a stored number 24140 is
     * compared as "24140".
     */
    static String str(JsonObject o, String key) {
        return o.get(key) == null || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    /**
     * The method screen must offer both serial-number and VIN activation under its question.
     */
    @Test
    public void choosesTelematicsReadsThePlugInHelpAndGetsBothActivationMethods() throws Exception {
        CarConnectionMethodActivity method = methods();
        assertTrue(texts(method).containsAll(List.of("How do you want to activate the device?", "By serial number", "By VIN")));
    }

    /**
     * Without telematics the VIN leads straight to adding the car: two pickers are answered with
     * their first row, the year comes from a dialog, and the saved car has no deviceNumber.
     */
    @Test
    public void withoutTelematicsAddsTheCarByVinAlone() throws Exception {
        click(connectionType(), R.id.btn_without_telematics);
        enter(ConnectCarByVinActivity.class, R.id.edit_text, "WVWZZZ1KZAW000777");
        AddCarActivity add = next(AddCarActivity.class);
        pick(add, 0);
        pick(add, 0);
        DealersTestBase.clickInDialog("2020");
        fillCar(add, "Norvik Centre Berlin");
        assertTrue(texts(add).toString(), texts(add).containsAll(List.of("Norvik", "Fjord", "2020", "15,000", "Norvik Centre Berlin")));
        tap(add, "Add car");
        waitFor("the car to be added", add::isFinishing);
        // The saved car is looked up by the id of the UserVehicle that the add-car screen returns
        // in its "car" result extra.
        JsonObject car = server.vehicle(((UserVehicle) shadowOf(add).getResultIntent().getSerializableExtra("car")).getId());
        assertEquals(Arrays.asList("WVWZZZ1KZAW000777", "model-1", "2020", "dealer-1", null), Arrays.asList(str(car, "vin"),
                str(car, "modelId"), str(car, "year"), str(car, "dealerId"), str(car, "deviceNumber")));
    }

    /**
     * The scanner is not run; its result is fed back with receiveResult, and the serial number's
     * device then brings a VIN that the VIN screen shows locked.
     */
    @Test
    public void connectsTheDeviceByTheSerialNumbersQrCodeWhichBringsItsVinAndCar() throws Exception {
        click(methods(), R.id.btn_by_serial_number);
        ConnectCarBySerialNumberActivity bySerial = next(ConnectCarBySerialNumberActivity.class);
        EditText serial = bySerial.findViewById(R.id.edit_serial_number);
        // A single ACTION_UP with zero times is the only event sent, and it is enough for the
        // field to start the scan.
        serial.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, serial.getRight() - 1, 1, 0)); // the scan icon
        Intent scan = shadowOf(bySerial).getNextStartedActivityForResult().intent;
        assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
        // The result comes back as the SCAN_RESULT extra; idling the main looper delivers it into
        // the field before the field is read.
        shadowOf(bySerial).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "SN00004"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SN00004", serial.getText().toString());
        click(bySerial, R.id.connect);
        ConnectCarByVinActivity byVin = next(ConnectCarByVinActivity.class);
        EditText vin = byVin.findViewById(R.id.edit_text);
        assertEquals("XTLEMATIC00000004", vin.getText().toString());
        // The VIN came from the device found by serial number, so the field is disabled.
        assertFalse(vin.isEnabled());
        click(byVin, R.id.connect);
        AddCarActivity add = next(AddCarActivity.class);
        await(add, "the car", () -> shows(add, "Vale"));
        assertTrue(texts(add).toString(), texts(add).containsAll(List.of("Alder", "Vale", "2023")));
    }

    /**
     * A full telematics connection: after Connect car the proof-of-ownership screen enables its
     * start button once the device is ready, and the server then links the device state and the
     * car.
     */
    @Test
    public void addsTheCarConfiguresItsDeviceAndProvesOwnership() throws Exception {
        AddCarActivity add = byVin(methods(), "XTLEMATIC00000005");
        fillCar(add, "Alder Haus Hamburg");
        assertTrue(texts(add).toString(), texts(add).containsAll(List.of("Alder", "Crest", "2024", "15,000", "Alder Haus Hamburg")));
        tap(add, "Connect car");
        ProofOfOwnershipActivity poo = next(ProofOfOwnershipActivity.class);
        waitFor("the device to be ready", () -> poo.findViewById(R.id.start_btn) != null && poo.findViewById(R.id.start_btn).isEnabled());
        click(poo, R.id.start_btn);
        waitFor("the success", () -> shows(poo, "Your car is connected"));
        // The car is reached through the device state's vehicleId, so one assertion covers both
        // the device configuration and its link to the car.
        JsonObject state = server.deviceState("860000000000005"), car = server.vehicle(str(state, "vehicleId"));
        // 15,000 mi (the test's US locale) are stored as 24,140 km
        assertEquals(List.of("conf-5", "dealer-2", "model-5", "XTLEMATIC00000005", "24140", "Confirmed"), List.of(str(state, "configurationId"),
                str(state, "dealerId"), str(car, "modelId"), str(car, "vin"), str(car, "mileage"), str(car, "proofOfOwnershipStatus")));
    }

    /**
     * stub marks this device offline, so its state stays NeedConfiguration, the app shows the
     * ignition advice and no vehicleId gets linked.
     */
    @Test
    public void aDeviceThatDoesNotTakeItsConfigurationAsksToTurnTheIgnitionOn() throws Exception {
        stub("stub/devices/860000000000003/offline");
        AddCarActivity add = byVin(methods(), "XTLEMATIC00000003");
        fillCar(add, "Auto Park Munich");
        tap(add, "Connect car");
        assertTrue(dialog("The device is not ready for activation yet").contains("Turn the ignition on and try again."));
        JsonObject state = server.deviceState("860000000000003");
        assertEquals(Arrays.asList("NeedConfiguration", null), Arrays.asList(str(state, "configurationState"), str(state, "vehicleId")));
    }

    /**
     * An unknown serial number ends at the not-found dialog with its hint.
     */
    @Test
    public void anUnknownSerialNumberShowsThatNoDeviceWasFound() throws Exception {
        click(methods(), R.id.btn_by_serial_number);
        enter(ConnectCarBySerialNumberActivity.class, R.id.edit_serial_number, "SN99999");
        assertTrue(dialog("Device not found").contains("Check the serial number and try again."));
    }

    @Test
    public void aVinNoDeviceKnowsShowsTheServersReasonAndSupportCode() throws Exception {
        click(methods(), R.id.btn_by_vin);
        ConnectCarByVinActivity byVin = enter(ConnectCarByVinActivity.class, R.id.edit_text, "XTLEMATIC00000099");
        assertTrue(dialog("No car with this VIN").contains("Something went wrong. Support code: 722"));
        // The VIN screen stays open behind the error dialog, so the VIN can be corrected and sent
        // again.
        assertFalse(byVin.isFinishing());
    }
}
