/*
 * Covers the dealers hub as used without signing in: the order of the contacts list, a brand
 * filter, a dealer's details with its dial, web and share actions, a callback that asks the user
 * to register first, the route to a dealer on the map, search over dealers and staff, and the shop
 * tab. contacts() is the common entry point, also used by other test classes here: it skips
 * sign-in, opens Contacts and waits for the first dealer. Intents meant for other apps are read
 * back with nextIntent, and server.calls counts the endpoints the app hit.
 */
package com.prisator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.auth.ui.activities.AuthFullFlowActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealerDetailsActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealersFilterActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealersHubActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealersOnMapActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealersSearchActivity;
import com.ralvadex.dm.lib.features.dealers.activities.SearchItemsListActivity;
import com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DealersTest extends DealersTestBase {

    /**
     * The Berlin dealer is awaited so callers get a hub whose list has already loaded.
     */
    static DealersHubActivity contacts() throws Exception {
        DealersHubActivity hub = skipToHub();
        click(hub, "Contacts");
        waitForText(hub, "Norvik Centre Berlin");
        return hub;
    }

    @Test
    public void contactsTabListsTheCompanysDealersNearestFirst() throws Exception {
        DealersHubActivity hub = contacts();
        screenshot(hub, "target/dealers.png");
        // Berlin's position is read as soon as it is listed; Hamburg may appear later, so it is
        // awaited before the two positions are compared, and a lower index means nearer.
        int berlin = texts(hub).indexOf("Norvik Centre Berlin");
        waitForText(hub, "Alder Haus Hamburg");
        assertTrue(texts(hub).toString(), berlin < texts(hub).indexOf("Alder Haus Hamburg"));
        // The Vienna dealer must never be listed, since this list holds only this company's
        // dealers.
        assertFalse(texts(hub).contains("Donau Cars Vienna"));
    }

    @Test
    public void brandFilterReloadsTheList() throws Exception {
        DealersHubActivity hub = contacts();
        menu(hub).performIdentifierAction(R.id.menu_filter, 0);
        DealersFilterActivity filter = next(DealersFilterActivity.class);
        waitForText(filter, "Alder");
        SettingExpandableLayout brands = filter.findViewById(R.id.brands_accordion);
        // The brands accordion must carry its own "Brands" header before it is expanded.
        assertTrue(find(brands, "Brands") != null);
        // Expanding the accordion makes the brand rows visible, which find needs; the checkbox is
        // then reached through the label's row.
        brands.findViewById(R.id.toggle).performClick();
        View alder = find(filter.getWindow().getDecorView(), "Alder");
        ((View) alder.getParent()).findViewById(R.id.vanilla_checkbox).performClick();
        filter.findViewById(R.id.apply_button).performClick();
        waitFor("the filter to close", filter::isFinishing);
        // The Norvik dealer's disappearance is awaited first, and only then is the Alder dealer
        // checked, so the test sees the reloaded list and not the old one.
        waitFor("the list without Norvik dealers", () -> !texts(hub).contains("Norvik Centre Berlin"));
        waitForText(hub, "Alder Haus Hamburg");
    }

    @Test
    public void dealerDetailsCallShareAndWebsite() throws Exception {
        DealersHubActivity hub = contacts();
        click(hub, "Norvik Centre Berlin");
        DealerDetailsActivity details = next(DealerDetailsActivity.class);
        // Address, website, an offer and a staff member are awaited before the screenshot, so the
        // image shows a fully loaded page.
        waitForText(details, "Friedrichstrasse 10");
        waitForText(details, "dealer1.example.com");
        waitForText(details, "Service 20% off in March");
        waitForText(details, "Marie Hoffmann");
        screenshot(details, "target/dealer_details.png");

        details.findViewById(R.id.call_button).performClick();
        // The call button opens the dialer with the dealer's tel: URI rather than placing a call.
        assertEquals("tel:+493030001", nextIntent(Intent.ACTION_DIAL).getDataString());
        details.findViewById(R.id.web_site_container).performClick();
        assertEquals("https://dealer1.example.com", nextIntent(Intent.ACTION_VIEW).getDataString());
        menu(details).performIdentifierAction(R.id.menu_share, 0);
        // Share goes through a chooser; the actual share intent is wrapped in the chooser's
        // EXTRA_INTENT, and its text must name the dealer.
        Intent share = nextIntent(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("Norvik Centre Berlin"));
    }

    @Test
    public void anonymousCallbackAsksToRegister() throws Exception {
        DealersHubActivity hub = contacts();
        click(hub, "Norvik Centre Berlin");
        DealerDetailsActivity details = next(DealerDetailsActivity.class);
        waitForText(details, "Friedrichstrasse 10");
        // Without an account, the callback button opens the sign-up flow, and no department list
        // is requested from the server.
        details.findViewById(R.id.callback_button).performClick();
        next(AuthFullFlowActivity.class);
        assertEquals(0, server.calls("requests/calls/departments"));
    }

    @Test
    public void distanceOpensTheDealerOnTheMapAndRouteInTheChosenApp() throws Exception {
        DealersHubActivity hub = contacts();
        click(hub, "Norvik Centre Berlin");
        DealerDetailsActivity details = next(DealerDetailsActivity.class);
        waitForText(details, "Friedrichstrasse 10");
        details.findViewById(R.id.distance_button).performClick();
        DealersOnMapActivity map = next(DealersOnMapActivity.class);
        waitForText(map, "Norvik Centre Berlin");
        assertEquals("Dealers on map", String.valueOf(map.getTitle()));
        // Two navigation apps are registered in the shadow package manager, each with an enabled
        // ApplicationInfo, before the route button is pressed, so the route dialog has both to
        // offer.
        for (String app : new String[]{"com.google.android.apps.maps", "com.waze"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = app;
            info.applicationInfo.enabled = true;
            shadowOf(map.getPackageManager()).installPackage(info);
        }
        map.findViewById(R.id.btn_route).performClick();
        clickInDialog("Waze");
        // The chosen app gets a VIEW intent whose URI starts with the Berlin dealer's coordinates,
        // the same latitude and longitude as its map marker.
        assertTrue(nextIntent(Intent.ACTION_VIEW).getDataString().startsWith("waze://?ll=52.5163,13.3889"));
    }

    @Test
    public void searchShowsDealersAndStaffAndShowAllListsEveryone() throws Exception {
        DealersHubActivity hub = contacts();
        waitForText(hub, "Alder Haus Hamburg");
        List<String> listed = texts(hub);
        // In the hub's text list, the opening-hours line comes right after the dealer's name.
        String hours = listed.get(listed.indexOf("Alder Haus Hamburg") + 1); // "Open (Closes in ...)" or "Closed (Opens ...)"
        menu(hub).performIdentifierAction(R.id.menu_search, 0);
        DealersSearchActivity search = next(DealersSearchActivity.class);
        assertEquals("Search dealers", String.valueOf(search.getTitle()));
        search(search, "Hamburg");
        waitForText(search, "Alder Haus Hamburg");
        List<String> found = texts(search);
        // Only the prefix up to and including '(' is compared: "Open (Closes in 2 h)" gives "Open
        // (", so the search result must agree on open or closed while the time may differ.
        assertTrue(found.toString(), found.get(found.indexOf("Alder Haus Hamburg") + 1).startsWith(hours.substring(0, hours.indexOf('(') + 1)));
        // A staff name from the other company returns no results and shows the empty-state text.
        search(search, "Neumann"); // staff of the other company only
        waitForText(search, "Nothing here yet");
        // A role query lists one matching staff member but not another until "Show all" opens the
        // full result list.
        search(search, "manager");
        waitForText(search, "Anna Becker");
        assertFalse(texts(search).contains("Lena Klein"));
        click(search, "Show all");
        SearchItemsListActivity all = next(SearchItemsListActivity.class);
        waitForText(all, "Lena Klein");
    }

    @Test
    public void searchWorksAgainAfterAFailedOne() throws Exception {
        DealersHubActivity hub = contacts();
        menu(hub).performIdentifierAction(R.id.menu_search, 0);
        DealersSearchActivity search = next(DealersSearchActivity.class);
        // The dialog shown before the search is remembered, so the wait below accepts only a new
        // dialog.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        // Only the next search POST fails with 503; the retry after dismissing the error must
        // succeed.
        server.failNext("POST searchinfo", 503);
        search(search, "Hamburg");
        waitFor("the error", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        search(search, "Berlin");
        waitForText(search, "Norvik Centre Berlin");
    }

    @Test
    public void shopTabShowsTheStock() throws Exception {
        DealersHubActivity hub = skipToHub();
        click(hub, "Shop");
        waitForText(hub, "All cars");
        // The assertion message prints every recorded call, and at least one of them must hit the
        // stock endpoint.
        assertTrue(server.calls().toString(), server.calls("v1/stock") > 0);
    }
}
