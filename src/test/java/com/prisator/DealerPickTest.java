/*
 * Robolectric tests of dealer picking. They cover managing favourites from the dealers hub, and
 * choosing the dealer of a maintenance or repair request by search, from the full favourites list,
 * or from a map marker. Tests seed extra dealers on the server, register, star favourites through
 * server calls, sign in to DealersHubActivity and drive the screens by the texts they show. Each
 * pick test ends the same way through munichPicked: the picker finishes and the wizard shows the
 * Munich dealer's serviceman. The tall 400x1600dp screen qualifier lets more list rows be laid out
 * at once.
 */
package com.prisator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.map.BaseMapView;
import com.ralvadex.dm.lib.commons.map.MapMarker;
import com.ralvadex.dm.lib.features.dealers.activities.DealersHubActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealersOnMapActivity;
import com.ralvadex.dm.lib.features.dealers.activities.FavoriteDealersActivity;
import com.ralvadex.dm.lib.features.dealers.activities.SelectFavouriteDealerActivity;
import com.ralvadex.dm.lib.features.maintenance.MaintenanceServiceActivity;
import com.ralvadex.dm.lib.features.services.activities.SelectDealerSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** D9 the favourites list; D13 and D5: the dealer of a maintenance request picked by search, from all favourites, on the map. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1600dp")
public class DealerPickTest extends ServicesTestBase {

    /** Two more dealers of the user's company and brand ("Show all" needs four favourites); the user with these starred. */
    void registerWithFavourites(String... ids) throws Exception {
        // Each entry is id, name, latitude and longitude, with the coordinates parsed to doubles
        // below.
        String[][] more = {{"dealer-5", "Kessler Autohaus Leipzig", "51.34", "12.37"}, {"dealer-6", "Elbe Motors Dresden", "51.05", "13.74"}};
        for (String[] m : more) {
            // The new dealers are deep copies of dealer-3, so they inherit its other fields
            // without altering the stored dealer-3.
            JsonObject d = server.row("dealers", "dealer-3").deepCopy();
            d.addProperty("id", m[0]);
            d.addProperty("name", m[1]);
            d.addProperty("latitude", Double.parseDouble(m[2]));
            d.addProperty("longitude", Double.parseDouble(m[3]));
            server.put("dealers", d);
        }
        registerWithCar();
        // Favourites are posted only after registration, since these calls act as the signed-in
        // user.
        for (String id : ids) call("POST", "users/me/dealers/" + id + "/favorite", null);
    }

    /** The list row showing this text. */
    static View row(Activity a, String text) {
        // Waits for the text, then climbs from the text view to the direct child of the
        // RecyclerView. That gives the whole row, so its own star button can be found, and assumes
        // the text sits inside a list item.
        await("\"" + text + "\"", () -> text(a, text) != null);
        View v = text(a, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    static void clickStar(Activity a, String dealer) {
        row(a, dealer).findViewById(R.id.favourite_button).performClick();
        // Runs the work the click posted on the main looper, so the next step sees its result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void starAFourthDealerThenShowAllSearchAndDelete() throws Exception {
        // Three favourites. Starring Kessler makes the fourth, which brings up "Show all".
        registerWithFavourites("dealer-1", "dealer-2", "dealer-3");
        DealersHubActivity hub = (DealersHubActivity) signIn();
        click(hub, "Contacts");
        clickStar(hub, "Kessler Autohaus Leipzig");
        click(hub, "Show all");
        FavoriteDealersActivity favourites = next(FavoriteDealersActivity.class);
        await("four favourites", () -> text(favourites, "Kessler Autohaus Leipzig") != null && text(favourites, "Auto Park Munich") != null);
        // The search field is the action view of the toolbar's search item. Expanding it with
        // setIconified(false) comes before setting the query.
        SearchView search = (SearchView) ((Toolbar) favourites.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_search).getActionView();
        search.setIconified(false);
        search.setQuery("Alder", false);
        await("only Alder", () -> text(favourites, "Auto Park Munich") == null && text(favourites, "Alder Haus Hamburg") != null);
        clickStar(favourites, "Alder Haus Hamburg");
        // Un-starring asks for confirmation, and the row goes only after Delete is chosen in the
        // dialog.
        clickInDialog(favourites.getString(R.string.delete));
        await("the row to go", () -> text(favourites, "Alder Haus Hamburg") == null);
        // Four favourites minus the deleted one leaves three on the server.
        assertEquals(3, server.account("49" + phone).getAsJsonArray("favorites").size());
        favourites.onBackPressed();
        finishInto(favourites, hub);
        // Back at three favourites, the hub no longer offers "Show all".
        await("the hub's favourites without Show all", () -> text(hub, "Show all") == null);
    }

    /** Signs in and opens the maintenance wizard at its dealer step. */
    MaintenanceServiceActivity dealerStep() throws Exception {
        DealersHubActivity hub = (DealersHubActivity) signIn();
        click(hub, "Services");
        click(hub, "Maintenance");
        MaintenanceServiceActivity m = next(MaintenanceServiceActivity.class);
        await("the dealers", () -> text(m, "Norvik Centre Berlin") != null);
        return m;
    }

    /** The wizard goes on with the picked Munich dealer's serviceman. */
    static void munichPicked(Activity picker, Activity m) {
        // The picker has to finish before the wizard is resumed and is expected to show the picked
        // dealer's serviceman.
        await("the picker to close", picker::isFinishing);
        resume(m);
        await("the Munich serviceman", () -> text(m, "Paul Wolf") != null);
    }

    static SelectDealerSearchActivity openSearch(MaintenanceServiceActivity m) {
        ((Toolbar) m.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_search, 0);
        return next(SelectDealerSearchActivity.class);
    }

    @Test
    public void pickTheDealerBySearch() throws Exception {
        registerWithCar();
        MaintenanceServiceActivity m = dealerStep();
        SelectDealerSearchActivity search = openSearch(m);
        search.searchView.setQuery("Munich", false);
        // The query must narrow the list to the Munich dealer only, with Berlin filtered out.
        await("one dealer found", () -> text(search, "Auto Park Munich") != null && text(search, "Norvik Centre Berlin") == null);
        click(search, "Auto Park Munich");
        munichPicked(search, m);
    }

    @Test
    public void pickTheDealerFromAllFavourites() throws Exception {
        // Four favourites, so the dealer step offers "Show all".
        registerWithFavourites("dealer-1", "dealer-3", "dealer-5", "dealer-6");
        MaintenanceServiceActivity m = dealerStep();
        click(m, "Show all");
        SelectFavouriteDealerActivity favourites = next(SelectFavouriteDealerActivity.class);
        click(favourites, "Auto Park Munich");
        munichPicked(favourites, m);
    }

    @Test
    public void aRepairTakesTheDealerPickedFromAllFavouritesOnce() throws Exception {
        registerWithFavourites("dealer-1", "dealer-3", "dealer-5", "dealer-6");
        DealersHubActivity hub = (DealersHubActivity) signIn();
        click(hub, "Services");
        click(hub, "Repair");
        Activity repair = next(Activity.class);
        click(repair, "Show all");
        SelectFavouriteDealerActivity favourites = next(SelectFavouriteDealerActivity.class);
        click(favourites, "Auto Park Munich");
        munichPicked(favourites, repair);
        repair.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Going back from the serviceman step returns to the dealer list with the Munich pick no
        // longer shown.
        await("the dealer step again", () -> text(repair, "Paul Wolf") == null && text(repair, "Norvik Centre Berlin") != null);
    }

    @Test
    public void pickTheDealerOnTheMap() throws Exception {
        registerWithCar();
        MaintenanceServiceActivity m = dealerStep();
        SelectDealerSearchActivity search = openSearch(m);
        // The first row of the search screen opens the dealers map.
        clickRow(search, 0);
        DealersOnMapActivity map = next(DealersOnMapActivity.class);
        MapMarker<?>[] munich = new MapMarker<?>[1];
        // Polls the map fragment's markers until one has a latitude exactly equal to 48.1402. The
        // exact double comparison only matches a value parsed from the same decimal.
        await("Munich's marker", () -> (munich[0] = CarTestBase.markers(map).stream()
                .filter(x -> x.getLatLng().latitude == 48.1402).findFirst().orElse(null)) != null);
        ((BaseMapView) map.findViewById(R.id.map)).onMapMarkerClick(munich[0]);
        await("Munich's card", () -> text(map, "Auto Park Munich") != null);
        click(map, map.getString(R.string.choose_dealer));
        await("the map to close", map::isFinishing);
        // The map closes back into the search screen, which then closes into the wizard through
        // munichPicked.
        resume(search);
        munichPicked(search, m);
    }
}
