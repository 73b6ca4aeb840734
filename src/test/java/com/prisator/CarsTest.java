package com.prisator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.cars.activities.AddCarActivity;
import com.ralvadex.dm.lib.features.cars.activities.CarConnectionMethodActivity;
import com.ralvadex.dm.lib.features.cars.activities.CarConnectionPluginActivity;
import com.ralvadex.dm.lib.features.cars.activities.CarConnectionTypeActivity;
import com.ralvadex.dm.lib.features.cars.activities.ConnectCarByVinActivity;
import com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** My cars, adding and connecting a car, a car's profile and its guest users. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarsTest extends UserTestBase {

    @Test
    public void connectACarWithItsDeviceByVinAndProveOwnership() throws Exception {
        Activity start = signUp(newPhone());
        waitFor("the header", () -> texts(SidebarTest.header(start)).contains(start.getString(R.string.nav_title_default)));
        SidebarTest.header(start).performClick();
        CarConnectionTypeActivity type = next(CarConnectionTypeActivity.class);
        click(type, R.id.btn_with_telematics);
        CarConnectionPluginActivity plugin = next(CarConnectionPluginActivity.class);
        click(plugin, R.id.btn_continue);
        CarConnectionMethodActivity method = next(CarConnectionMethodActivity.class);
        click(method, R.id.btn_by_vin);
        ConnectCarByVinActivity byVin = next(ConnectCarByVinActivity.class);
        ((EditText) byVin.findViewById(R.id.edit_text)).setText("XTLEMATIC00000005");
        click(byVin, R.id.connect);
        AddCarActivity add = next(AddCarActivity.class);
        waitFor("the mileage", () -> add.findViewById(R.id.edit_mileage) != null);
        ((EditText) add.findViewById(R.id.edit_mileage)).setText("15000");
        click(add, R.id.btn_save);
        assertTrue(texts(add).toString(), texts(add).containsAll(List.of("Alder", "Alder Crest", "2024", "15,000")));
        tap(add, "Alder Haus Hamburg");
        tap(add, "Connect car");
        ProofOfOwnershipActivity poo = next(ProofOfOwnershipActivity.class);
        waitFor("the device to be ready", () -> poo.findViewById(R.id.start_btn) != null && poo.findViewById(R.id.start_btn).isEnabled());
        click(poo, R.id.start_btn);
        waitFor("the success", () -> shows(poo, "Your car is connected"));
        JsonObject car = server.row("vehicles", server.row("deviceStates", "860000000000005").get("vehicleId").getAsString());
        assertEquals("model-5", car.get("modelId").getAsString());
        assertEquals("Confirmed", car.get("proofOfOwnershipStatus").getAsString());
    }
}
