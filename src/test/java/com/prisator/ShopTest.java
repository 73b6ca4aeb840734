/*
 * Robolectric tests of the shop, mostly starting through openAllCars. It opens the hub's Shop tab,
 * checks which categories show and returns the stock list of all cars. The tests sort and filter
 * that list, open the €21,000 car's page, contact its dealer and follow the category rows that
 * lead out of the app. Some tests change the fake server's stock or config, or make its next
 * request fail. Where they change data, a finally block puts it back.
 */
package com.prisator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.auth.ui.activities.AuthFullFlowActivity;
import com.ralvadex.dm.lib.features.shop.ui.ShopActivity;
import com.ralvadex.dm.lib.features.shop.ui.detail.ShopDetailsActivity;
import com.ralvadex.dm.lib.features.shop.ui.filter.ShopFilterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Shop jobs 1-5: categories on the dealers hub, the stock list with sorting and filter, a car's page, contacting its dealer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopTest extends ServicesTestBase {

    /** The hub's Shop tab, then the stock of all cars. */
    static ShopActivity openAllCars() throws Exception {
        Activity hub = startAnonymous();
        click(hub, "Shop");
        // The category rows load after the tab opens; the "8" is the count shown beside "All
        // cars". "New cars" must be missing from the list, so it is checked only after the others
        // have loaded.
        await("the categories", () -> text(hub, "All cars") != null && text(hub, "8") != null && text(hub, "Accessories web shop") != null);
        assertEquals(null, text(hub, "New cars"));
        click(hub, "All cars");
        return next(ShopActivity.class);
    }

    @Test
    public void stockIsListedAndSortedByPrice() throws Exception {
        ShopActivity shop = openAllCars();
        await("the stock", () -> text(shop, "Available: 8") != null);
        // Takes the number of stock searches made so far, so the wait below needs a new search
        // after the sort change and not only a new label.
        int searches = server.calls("stock/All/search");
        click(shop, "Newest listings first");
        clickInDialog("Cheapest first");
        clickInDialog("OK");
        await("the cheapest first", () -> text(shop, "Cheapest first") != null && server.calls("stock/All/search") > searches);
        assertEquals("€21,000", ((TextView) text(shop, "€21,000")).getText().toString());
    }

    @Test
    public void filterByEngineTypeShowsTheMatchingCount() throws Exception {
        ShopActivity shop = openAllCars();
        click(shop, R.id.filter_button);
        ShopFilterActivity filter = next(ShopFilterActivity.class);
        click(filter, "Engine type");
        clickInDialog("Diesel");
        clickInDialog("OK");
        // The filter screen counts matches before it applies them: diesel as the engine type gives
        // "Show 3 cars" out of 8.
        await("the count of matching cars", () -> text(filter, "Show 3 cars") != null);
        click(filter, "Show 3 cars");
        await("the filtered stock", () -> text(shop, "Available: 3") != null);
        // The diesels go meanwhile: sorted anew the list is empty, yet the filter can be opened and reset.
        java.util.List<com.google.gson.JsonObject> diesels = server.rows("stock").stream()
                .filter(x -> "eng-2".equals(x.get("engineTypeId").getAsString())).collect(java.util.stream.Collectors.toList());
        // The rows are changed in place in the server's stock, so the next search finds no cars
        // with "eng-2". The finally block sets them back for the tests that follow.
        diesels.forEach(x -> x.addProperty("engineTypeId", "eng-4"));
        try {
            click(shop, "Newest listings first");
            clickInDialog("Cheapest first");
            clickInDialog("OK");
            // Besides the empty-list text, the filter button must still be shown, or the reset
            // below could not be reached.
            await("nothing found", () -> text(shop, "Nothing here yet") != null && shop.findViewById(R.id.filter_button).isShown());
            click(shop, R.id.filter_button);
            ShopFilterActivity again = next(ShopFilterActivity.class);
            click(again, "Reset");
            // After Reset the count goes back to the full stock of 8.
            click(again, "Show 8 cars");
            await("all the stock", () -> text(shop, "Available: 8") != null);
        } finally {
            diesels.forEach(x -> x.addProperty("engineTypeId", "eng-2"));
        }
    }

    @Test
    public void aCarsPageLeadsToItsDealer() throws Exception {
        ShopActivity shop = openAllCars();
        click(shop, "€21,000");
        ShopDetailsActivity car = next(ShopDetailsActivity.class);
        await("the car", () -> text(car, "Fjord, 2.0 MT") != null && text(car, "€21,000") != null);
        click(car, "Contact dealer");
        click(car, "Norvik Centre Berlin");
        clickInDialog("Call");
        // Reads the next started activity straight from Robolectric's application shadow. The
        // assertion message shows the intent, or "null", when the check fails.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(dial), dial != null && dial.getData() != null && "tel".equals(dial.getData().getScheme()));
    }

    @Test
    public void aCarsPageShowsItsDetails() throws Exception {
        ShopActivity shop = openAllCars();
        click(shop, "€21,000");
        ShopDetailsActivity car = next(ShopDetailsActivity.class);
        await("the details", () -> text(car, "XTSTK000000000001") != null && text(car, "White") != null && text(car, "Manual") != null
                && text(car, "Petrol") != null && text(car, "Hatchback") != null && text(car, "120") != null);
    }

    @Test
    public void aServerErrorOnACarsPageOffersARetry() throws Exception {
        ShopActivity shop = openAllCars();
        // Makes the fake server fail the car's detail request with 500. It is set before the
        // click, so the first load of the page meets the error dialog.
        server.failNext("GET stock/Used/vehicles/stock-1", 500);
        click(shop, "€21,000");
        ShopDetailsActivity car = next(ShopDetailsActivity.class);
        await("the error", () -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog()).contains("Something went wrong"));
        clickInDialog("Retry");
        await("the details", () -> text(car, "XTSTK000000000001") != null);
    }

    @Test
    public void aStockListThatFailedToLoadLoadsOnRetry() throws Exception {
        // Set before openAllCars, so the very first stock search fails and the list offers "Try
        // again"; the retry then loads all 8 cars.
        server.failNext("POST stock/All/search", 500);
        ShopActivity shop = openAllCars();
        click(shop, "Try again");
        await("the stock", () -> text(shop, "Available: 8") != null);
    }

    @Test
    public void anAnonymousCallbackRequestLeadsToRegistration() throws Exception {
        ShopActivity shop = openAllCars();
        click(shop, "€21,000");
        ShopDetailsActivity car = next(ShopDetailsActivity.class);
        click(car, "Contact dealer");
        click(car, "Norvik Centre Berlin");
        clickInDialog("Call me back");
        // An anonymous user cannot ask for a callback, so the test passes once the registration
        // flow starts.
        next(AuthFullFlowActivity.class);
    }

    @Test
    public void anOfficialShopRowOpensItsPageInACustomTab() throws Exception {
        Activity hub = startAnonymous();
        click(hub, "Shop");
        click(hub, "Accessories web shop");
        // A custom tab opens as a VIEW intent; the CustomTabsIntent session extra is what tells it
        // apart from a plain browser intent.
        Intent tab = CarTestBase.waitForStarted(Intent.ACTION_VIEW);
        assertEquals("https://example.com/shop", tab.getDataString());
        assertTrue(tab.hasExtra(androidx.browser.customtabs.CustomTabsIntent.EXTRA_SESSION));
    }

    @Test
    public void theAccessoriesShopShowsItsPlaceholder() throws Exception {
        Activity hub = startAnonymous();
        click(hub, "Shop");
        // Frames are paused before the click, so the placeholder screen can be awaited without
        // frames running on.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        click(hub, "Accessories");
        Activity shop = next(com.ralvadex.dm.lib.features.shop.activities.LifestyleShopActivity.class);
        await("the placeholder", () -> text(shop, "Accessories are not available in the app yet") != null);
        // The placeholder counts only if its image view really holds a drawable, not just if its
        // text shows.
        assertTrue(((android.widget.ImageView) shop.findViewById(R.id.image_view_no_accessories)).getDrawable() != null);
    }

    @Test
    public void aWebShopRowWithoutALinkShowsThePlaceholder() throws Exception {
        // Takes the first web view entry of the server's app config and removes its url for the
        // length of the test; the finally block adds it back.
        com.google.gson.JsonObject web = server.config.getAsJsonObject("appInfo").getAsJsonArray("webViews").get(0).getAsJsonObject();
        com.google.gson.JsonElement url = web.remove("url");
        try {
            Activity hub = startAnonymous();
            click(hub, "Shop");
            // The placeholder's picture turns without end: frames come only as the clock moves.
            org.robolectric.shadows.ShadowChoreographer.setPaused(true);
            clickLast(hub, "Spare parts");
            next(com.ralvadex.dm.lib.features.shop.activities.WebShopErrorActivity.class);
        } finally {
            web.add("url", url);
        }
    }
}
