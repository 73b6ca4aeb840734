/*
 * Robolectric tests that reach the dealers of the €21,000 stock car and then pick one dealer by
 * each of three paths: the dealer search, the dealers map and the favourites list. contactList
 * brings any start screen to that car's "Contact dealer" list and waits for the dealer to appear.
 * callFromTheMenu ends each path by choosing "Call" and checking that a dial intent starts. The
 * favourites path first prepares the server, with a registered user, a car and a favourite dealer,
 * and then signs in.
 */
package com.prisator;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.melvitec.sdk.model.StockVehicleFull;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.shop.ui.ShopActivity;
import com.ralvadex.dm.lib.features.shop.ui.dealer.ShopContactDealerFragment;
import com.ralvadex.dm.lib.features.shop.ui.dealer.ShopDealerSearchActivity;
import com.ralvadex.dm.lib.features.shop.ui.dealer.ShopDealersOnMapActivity;
import com.ralvadex.dm.lib.features.shop.ui.dealer.ShopFavoritesListFragment;
import com.ralvadex.dm.lib.features.shop.ui.detail.ShopDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Shop job 5: a stock car's dealer found through the dealer search, the map and the favourites, then called. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopContactTest extends ServicesTestBase {

    /** The Shop tab, all cars, the cheapest car's page and its "Contact dealer" list. */
    static ShopDetailsActivity contactList(Activity hub) {
        click(hub, "Shop");
        click(hub, "All cars");
        ShopActivity shop = next(ShopActivity.class);
        click(shop, "€21,000");
        ShopDetailsActivity car = next(ShopDetailsActivity.class);
        click(car, "Contact dealer");
        // The list loads after the click, so callers get the car page only once the dealer's name
        // is on screen and its menu can be used.
        await("the car's dealers", () -> text(car, "Norvik Centre Berlin") != null);
        return car;
    }

    /**
     * Run after a dealer has been chosen, when the dealer's action dialog is open; the dial intent
     * must carry a tel: address, not just any data.
     */
    static void callFromTheMenu() {
        clickInDialog("Call");
        assertEquals("tel", DealersTestBase.nextIntent(Intent.ACTION_DIAL).getData().getScheme());
    }

    @Test
    public void theDealerFoundBySearchIsCalled() throws Exception {
        ShopDetailsActivity car = contactList(startAnonymous());
        // Fires the page's search menu item directly, rather than clicking it, to open the dealer
        // search.
        DealersTestBase.menu(car).performIdentifierAction(R.id.menu_search, 0);
        ShopDealerSearchActivity search = next(ShopDealerSearchActivity.class);
        DealersTestBase.search(search, "Norvik");
        click(search, "Norvik Centre Berlin");
        callFromTheMenu();
    }

    @Test
    public void theDealerChosenOnTheMapIsCalled() throws Exception {
        ShopDetailsActivity car = contactList(startAnonymous());
        DealersTestBase.menu(car).performIdentifierAction(R.id.menu_search, 0);
        ShopDealerSearchActivity search = next(ShopDealerSearchActivity.class);
        click(search, search.getString(R.string.dealers_on_map));
        ShopDealersOnMapActivity map = next(ShopDealersOnMapActivity.class);
        await("the car's dealer", () -> text(map, "Norvik Centre Berlin") != null);
        // The map shows the car's dealer; its select button chooses that dealer and opens the same
        // action dialog as the other paths.
        map.findViewById(R.id.btn_dealer_select).performClick();
        callFromTheMenu();
    }

    @Test
    public void aFavouriteDealerOfTheCarIsCalledFromTheFavourites() throws Exception {
        registerWithCar();
        // Marks dealer-1 as a favourite through the server's own call before signing in, so the
        // contact list loads with a Favourites section.
        call("POST", "users/me/dealers/dealer-1/favorite", null);
        ShopDetailsActivity car = contactList(signIn());
        await("the favourites", () -> text(car, "Favourites") != null);
        // The stock vehicle is read from the arguments of the contact fragment under
        // "ARG_STOCK_VEHICLE_FULL". If several fragments match, the last one wins; if none match,
        // null goes on to the router.
        StockVehicleFull vehicle = null;
        for (androidx.fragment.app.Fragment f : car.getSupportFragmentManager().getFragments())
            if (f instanceof ShopContactDealerFragment) vehicle = (StockVehicleFull) f.getArguments().getSerializable("ARG_STOCK_VEHICLE_FULL");
        // Opens the favourite-dealer screen through the router with that vehicle, instead of
        // through a click on the page.
        router(car).navigateTo(Screens.SHOP.createContactFavoriteDealer(vehicle));
        // A one-element array lets the lambda below hand the found fragment out, since a lambda
        // can only capture effectively final locals.
        androidx.fragment.app.Fragment[] list = new androidx.fragment.app.Fragment[1];
        // Only a resumed favourites fragment counts, so the wait lasts until the list is on screen
        // and not merely added.
        await("the favourites list", () -> (list[0] = car.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShopFavoritesListFragment && f.isResumed()).findFirst().orElse(null)) != null);
        // The search is rooted at the favourites list's view, because "Norvik Centre Berlin" also
        // appears in the contact list behind it.
        click(() -> list[0].getView(), "Norvik Centre Berlin");
        callFromTheMenu();
    }
}
