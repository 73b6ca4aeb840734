package com.prisator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.cars.activities.AddCarActivity;
import com.ralvadex.dm.lib.features.cars.activities.CarConnectionMethodActivity;
import com.ralvadex.dm.lib.features.cars.activities.CarConnectionPluginActivity;
import com.ralvadex.dm.lib.features.cars.activities.CarConnectionTypeActivity;
import com.ralvadex.dm.lib.features.cars.activities.ConnectCarBySerialNumberActivity;
import com.ralvadex.dm.lib.features.cars.activities.ConnectCarByVinActivity;
import com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Connecting a telematics device: connection type and method, by VIN or serial number, adding the car, ownership. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarConnectTest extends UserTestBase {

    /** A new user opens the menu header's "connect a car", picks telematics, reads the plug-in help; returns the method screen. */
    static CarConnectionMethodActivity methods() throws Exception {
        DealersTestBase.allowLocation();
        Activity start = signUp(newPhone());
        waitFor("the header", () -> texts(SidebarTest.header(start)).contains(start.getString(R.string.nav_title_default)));
        SidebarTest.header(start).performClick();
        CarConnectionTypeActivity type = next(CarConnectionTypeActivity.class);
        click(type, R.id.btn_with_telematics);
        CarConnectionPluginActivity plugin = next(CarConnectionPluginActivity.class);
        assertTrue(type.isFinishing());
        assertTrue(shows(plugin, plugin.getString(R.string.car_connection_plugin_title)));
        click(plugin, R.id.btn_continue);
        CarConnectionMethodActivity method = next(CarConnectionMethodActivity.class);
        assertTrue(plugin.isFinishing());
        return method;
    }

    static AddCarActivity byVin(CarConnectionMethodActivity method, String vin) {
        click(method, R.id.btn_by_vin);
        ConnectCarByVinActivity byVin = next(ConnectCarByVinActivity.class);
        ((EditText) byVin.findViewById(R.id.edit_text)).setText(vin);
        click(byVin, R.id.connect);
        return next(AddCarActivity.class);
    }

    @Test
    public void choosesTelematicsReadsThePlugInHelpAndGetsBothActivationMethods() throws Exception {
        CarConnectionMethodActivity method = methods();
        assertTrue(texts(method).containsAll(List.of("How do you want to activate the device?", "By serial number", "By VIN")));
    }

    @Test
    public void connectsTheDeviceBySerialNumberWhichBringsItsVinAndCar() throws Exception {
        CarConnectionMethodActivity method = methods();
        click(method, R.id.btn_by_serial_number);
        ConnectCarBySerialNumberActivity bySerial = next(ConnectCarBySerialNumberActivity.class);
        ((EditText) bySerial.findViewById(R.id.edit_serial_number)).setText("sn00004");
        click(bySerial, R.id.connect);
        ConnectCarByVinActivity byVin = next(ConnectCarByVinActivity.class);
        EditText vin = byVin.findViewById(R.id.edit_text);
        assertEquals("XTLEMATIC00000004", vin.getText().toString());
        assertFalse(vin.isEnabled());
        click(byVin, R.id.connect);
        AddCarActivity add = next(AddCarActivity.class);
        await(add, "the car", () -> shows(add, "Alder Vale"));
        assertTrue(texts(add).toString(), texts(add).containsAll(List.of("Alder", "Alder Vale", "2023")));
    }

    /** Fills the mileage in the add-car screen and picks the brand's dealer, who offers the device's configuration. */
    static void fillCar(AddCarActivity add, String dealer) {
        waitFor("the mileage", () -> add.findViewById(R.id.edit_mileage) != null);
        ((EditText) add.findViewById(R.id.edit_mileage)).setText("15000");
        click(add, R.id.btn_save);
        await(add, "the dealers of the brand", () -> shows(add, dealer));
        tap(add, dealer);
    }

    @Test
    public void addsTheCarConfiguresItsDeviceAndProvesOwnership() throws Exception {
        AddCarActivity add = byVin(methods(), "XTLEMATIC00000005");
        fillCar(add, "Alder Haus Hamburg");
        assertTrue(texts(add).toString(), texts(add).containsAll(List.of("Alder", "Alder Crest", "2024", "15,000", "Alder Haus Hamburg")));
        tap(add, "Connect car");
        ProofOfOwnershipActivity poo = next(ProofOfOwnershipActivity.class);
        waitFor("the device to be ready", () -> poo.findViewById(R.id.start_btn) != null && poo.findViewById(R.id.start_btn).isEnabled());
        click(poo, R.id.start_btn);
        waitFor("the success", () -> shows(poo, "Your car is connected"));
        JsonObject state = server.deviceState("860000000000005"), car = server.vehicle(state.get("vehicleId").getAsString());
        assertEquals(List.of("conf-5", "dealer-2"), List.of(state.get("configurationId").getAsString(), state.get("dealerId").getAsString()));
        assertEquals(List.of("model-5", "XTLEMATIC00000005", "Confirmed"), List.of(car.get("modelId").getAsString(),
                car.get("vin").getAsString(), car.get("proofOfOwnershipStatus").getAsString()));
        assertEquals(24140, car.get("mileage").getAsInt()); // 15,000 mi in the test's US locale, stored in km
    }

    @Test
    public void aDeviceThatDoesNotTakeItsConfigurationAsksToTurnTheIgnitionOn() throws Exception {
        stub("stub/devices/860000000000003/offline");
        AddCarActivity add = byVin(methods(), "XTLEMATIC00000003");
        fillCar(add, "Auto Park Munich");
        tap(add, "Connect car");
        CarTestBase.waitLong("the timeout", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog()).contains("The device is not ready for activation yet"));
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("Turn the ignition on and try again."));
        JsonObject state = server.deviceState("860000000000003");
        assertEquals("NeedConfiguration", state.get("configurationState").getAsString());
        assertTrue("no car added", state.get("vehicleId") == null || state.get("vehicleId").isJsonNull());
    }

    @Test
    public void anUnknownSerialNumberShowsThatNoDeviceWasFound() throws Exception {
        CarConnectionMethodActivity method = methods();
        click(method, R.id.btn_by_serial_number);
        ConnectCarBySerialNumberActivity bySerial = next(ConnectCarBySerialNumberActivity.class);
        ((EditText) bySerial.findViewById(R.id.edit_serial_number)).setText("SN99999");
        click(bySerial, R.id.connect);
        waitFor("the error", () -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog()).contains("Device not found"));
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("Check the serial number and try again."));
    }

    @Test
    public void aVinNoDeviceKnowsShowsTheServersReasonAndSupportCode() throws Exception {
        CarConnectionMethodActivity method = methods();
        click(method, R.id.btn_by_vin);
        ConnectCarByVinActivity byVin = next(ConnectCarByVinActivity.class);
        ((EditText) byVin.findViewById(R.id.edit_text)).setText("XTLEMATIC00000099");
        click(byVin, R.id.connect);
        waitFor("the error", () -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog()).contains("No car with this VIN"));
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("Something went wrong. Support code: 722"));
        assertEquals(byVin, shown.get(shown.size() - 1).get());
    }
}
