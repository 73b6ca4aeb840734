/*
 * Runs dealer actions that need a registered user: a callback to a chosen department, adding a
 * favourite and confirming before removing it, a push about revoked guest access, and a service
 * request from a dealer's page. details() signs up a new phone number, opens Contacts and the
 * given dealer, and waits until a dealer website line shows, so callers start on a loaded details
 * screen. Server call counts confirm each request the app sends.
 */
package com.prisator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.view.View;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.dialogs.FullscreenDialogActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealerDetailsActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealersHubActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Dealer jobs of a registered user. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DealersUserTest extends DealersTestBase {

    /**
     * The awaited text is just the common start of the dealers' website addresses, so it works for
     * any dealer.
     */
    static DealerDetailsActivity details(String phone, String dealer) throws Exception {
        DealersHubActivity hub = signUpToHub(phone);
        click(hub, "Contacts");
        click(hub, dealer);
        DealerDetailsActivity details = next(DealerDetailsActivity.class);
        waitForText(details, "https://dealer");
        return details;
    }

    @Test
    public void callbackGoesToThePickedDepartment() throws Exception {
        DealerDetailsActivity details = details(newPhone(), "Norvik Centre Berlin");
        click(details, "Call me back");
        // Picking a department sends exactly one callback request and opens the fullscreen
        // confirmation.
        clickInDialog("Service");
        next(FullscreenDialogActivity.class);
        assertEquals(1, server.calls("requests/calls"));
    }

    @Test
    public void starAddsToFavouritesAndRemovalAsksFirst() throws Exception {
        DealersHubActivity hub = signUpToHub(newPhone());
        click(hub, "Contacts");
        click(hub, "Alder Haus Hamburg");
        DealerDetailsActivity details = next(DealerDetailsActivity.class);
        waitForText(details, "https://dealer");
        menu(details).performIdentifierAction(R.id.menu_favorite, 0);
        // Starring sends one call to this dealer's favourite endpoint.
        waitFor("the favourite call", () -> server.calls("users/me/dealers/dealer-2/favorite") == 1);
        // After going back, the hub shows its favourites heading now that the dealer is a
        // favourite.
        details.onBackPressed();
        finishInto(details, hub);
        waitForText(hub, hub.getString(R.string.dealers_favourites));

        click(hub, "Alder Haus Hamburg");
        details = next(DealerDetailsActivity.class);
        waitForText(details, "https://dealer");
        // Starring an existing favourite asks for confirmation first; only confirming Delete
        // brings the same endpoint's count to two.
        menu(details).performIdentifierAction(R.id.menu_favorite, 0);
        clickInDialog(hub.getString(R.string.delete));
        waitFor("the removal", () -> server.calls("users/me/dealers/dealer-2/favorite") == 2);
    }

    @Test
    public void revokedGuestAccessPushShowsTheDialogOnTheHub() throws Exception {
        signUpToHub(newPhone());
        // The data message carries the car's brand and model and an alert text inside the aps JSON
        // string; the dialog below must show that text and the model.
        Notification n = push(Map.of("type", "37", "brandName", "Norvik", "modelName", "Tundra",
                "aps", "{\"alert\":\"The owner removed your access\"}"));
        // Tapping restarts the app from the splash screen with the notification's intent.
        Activity splash = tap(n);
        Activity next = next(Activity.class);
        // If the restarted app does not land on the hub, it is asking for the PIN, which is
        // entered before the hub is reached.
        if (!(next instanceof DealersHubActivity)) {
            enterPin(next, PIN);
            next = afterAuth(splash, next);
        }
        waitFor("the dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(find(dialog, "The owner removed your access") != null && find(dialog, "Tundra") != null
                && find(dialog, "OK") != null);
    }

    @Test
    public void requestAtADealerOffersItsServicesAndOpensTheWizard() throws Exception {
        DealerDetailsActivity details = details(newPhone(), "Norvik Centre Berlin");
        click(details, "Make a request");
        // Picking the maintenance service opens the wizard, which is identified by its class's
        // simple name.
        clickInDialog(details.getString(R.string.service_maintenance));
        Activity wizard = next(Activity.class);
        assertEquals("MaintenanceServiceActivity", wizard.getClass().getSimpleName());
    }
}
