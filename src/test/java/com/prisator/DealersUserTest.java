package com.prisator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.dialogs.FullscreenDialogActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealerDetailsActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealersHubActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Dealer jobs of a registered user. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DealersUserTest extends DealersTestBase {

    static DealerDetailsActivity details(String phone, String dealer) throws Exception {
        DealersHubActivity hub = signUpToHub(phone);
        click(hub, "Contacts");
        click(hub, dealer);
        DealerDetailsActivity details = next(DealerDetailsActivity.class);
        waitForText(details, "Authorised sales and service.");
        return details;
    }

    @Test
    public void callbackGoesToThePickedDepartment() throws Exception {
        DealerDetailsActivity details = details(newPhone(), "Norvik Centre Berlin");
        details.findViewById(R.id.callback_button).performClick();
        clickInDialog("Service");
        next(FullscreenDialogActivity.class);
        assertEquals(1, server.calls("requests/calls"));
    }

    @Test
    public void starAddsToFavouritesAndRemovalAsksFirst() throws Exception {
        DealerDetailsActivity details = details(newPhone(), "Alder Haus Hamburg");
        menu(details).performIdentifierAction(R.id.menu_favorite, 0);
        waitFor("the favourite call", () -> server.calls("users/me/dealers/dealer-2/favorite") == 1);
        menu(details).performIdentifierAction(R.id.menu_favorite, 0);
        clickInDialog(details.getString(R.string.delete));
        waitFor("the removal", () -> server.calls("users/me/dealers/dealer-2/favorite") == 2);
    }
}
