/*
 * Robolectric tests of the navigation drawer of the start screen. titles reads the menu's item
 * titles in order, and header returns the drawer's first header view. Each test brings the user to
 * the start screen its own way: a sign-up, an anonymous start, or a server-side registration with
 * a car or an inbox message followed by a sign-in. It then checks the items, the header's clicks,
 * the badges or the in-app web page.
 */
package com.prisator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.UserRole;
import com.ralvadex.dm.lib.features.auth.ui.activities.AuthFullFlowActivity;
import com.ralvadex.dm.lib.features.cars.activities.CarConnectionTypeActivity;
import com.ralvadex.dm.lib.features.cars.activities.CarProfileActivity;
import com.ralvadex.dm.lib.features.cars.activities.VehiclesListActivity;
import com.ralvadex.dm.lib.features.settings.activities.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** The main menu: items by the user's role, each opening its screen; the header's car; badges. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SidebarTest extends UserTestBase {

    /**
     * Titles come in menu order, including hidden items. String.valueOf turns a null title into
     * "null", so an item with an empty title shows up as "".
     */
    static List<String> titles(Activity activity) {
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            out.add(String.valueOf(menu.getItem(i).getTitle()));
        }
        return out;
    }

    /**
     * Only header 0 is read, the one that holds the car or the default title.
     */
    static View header(Activity activity) {
        return ((NavigationView) activity.findViewById(R.id.nav_view)).getHeaderView(0);
    }

    @Test
    public void registeredUserSeesTheMenuOfItsRoleAndOpensSettings() throws Exception {
        Activity start = signUp(newPhone());
        // The menu fills only after the sign-up finishes, so the exact list is compared once it
        // holds more than one item.
        waitFor("the menu", () -> titles(start).size() > 1);
        assertEquals(List.of("Dealers", "Inbox", "Help and support", "Settings", "Owner's club", ""), titles(start));
        menu(start, R.id.nav_settings);
        next(SettingsActivity.class);
    }

    @Test
    public void webViewItemOpensItsPageInTheEmbeddedBrowser() throws Exception {
        Activity start = signUp(newPhone());
        waitFor("the menu", () -> titles(start).contains("Owner's club"));
        Menu menu = ((NavigationView) start.findViewById(R.id.nav_view)).getMenu();
        // The item is found by the position of its title, and its id is then fired as if it were
        // tapped.
        menu.performIdentifierAction(menu.getItem(titles(start).indexOf("Owner's club")).getItemId(), 0);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://example.com/club", page.getDataString());
    }

    @Test
    public void headerWithoutACarOffersToConnectOne() throws Exception {
        Activity start = signUp(newPhone());
        // Without a car, the header shows the default title string, and a click on it leads to
        // connecting a car.
        waitFor("the header", () -> texts(header(start)).contains(start.getString(R.string.nav_title_default)));
        header(start).performClick();
        next(CarConnectionTypeActivity.class);
    }

    @Test
    public void headerOfAnUnregisteredUserLogsOutAndOpensRegistration() throws Exception {
        Activity start = ServicesTestBase.startAnonymous();
        waitFor("the header", () -> texts(header(start)).contains(start.getString(R.string.nav_title_default)));
        header(start).performClick();
        next(AuthFullFlowActivity.class);
        // The click must also log the anonymous user out, leaving the role at NO_USER.
        assertEquals(UserRole.NO_USER, app(AccessManager.class).getUserRole());
    }

    @Test
    public void headerWithACarOpensItsProfileAndTheCarListIconMyCars() throws Exception {
        register(newPhone());
        // Adds a paid car whose year, 2020, is what the header is expected to show.
        addCar(SettingsTest.newDevice(), true);
        Activity start = signIn();
        waitFor("the car in the header", () -> texts(header(start)).contains("2020"));
        header(start).performClick();
        next(CarProfileActivity.class);
        // The start screen is resumed after the profile opens, so the header's settings icon can
        // be clicked on it.
        resume(start);
        header(start).findViewById(R.id.settings).performClick();
        next(VehiclesListActivity.class);
    }

    @Test
    public void unreadInboxMessagesShowAsABadge() throws Exception {
        register(newPhone());
        // Puts an inbox message at the server for this user's phone, in the +49 form used at
        // registration.
        call("POST", "stub/inbox?phone=49" + phone, "{\"title\":\"Welcome\",\"text\":\"Hello\"}");
        Activity start = signIn();
        // The item is read afresh on each poll, because the menu can be rebuilt while the badge
        // loads.
        MenuItemCounter counter = () -> ((NavigationView) start.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_inbox);
        // The badge counts only if its text reads "1" and its count view is visible.
        waitFor("the badge", () -> counter.get() != null
                && "1".contentEquals(((TextView) counter.get().getActionView().findViewById(R.id.countText)).getText())
                && counter.get().getActionView().findViewById(R.id.countItem).getVisibility() == View.VISIBLE);
    }

    @Test
    public void settingsShowAnAlertWhileTheCarHasNoMembership() throws Exception {
        register(newPhone());
        // An unpaid car has no membership, which is the case in which the settings item shows its
        // alert icon.
        addCar(SettingsTest.newDevice(), false);
        Activity start = signIn();
        waitFor("the settings alert", () -> {
            android.view.MenuItem settings = ((NavigationView) start.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_settings);
            return settings != null && settings.getActionView().findViewById(R.id.iv_alert).getVisibility() == View.VISIBLE;
        });
    }

    /**
     * A no-argument getter for a menu item, used as a lambda in the badge test.
     */
    interface MenuItemCounter {
        android.view.MenuItem get();
    }

    @Test
    public void theInAppWebPageLoadsItsAddressUnderItsTitle() throws Exception {
        Activity start = signUp(newPhone());
        Bundle page = new Bundle();
        page.putString("url", "https://example.com/help");
        page.putString("title", "Help");
        // Opens the web page screen through the router's "KEY_WEB_VIEW" key, with the address and
        // title in a Bundle.
        router(start).navigateTo("KEY_WEB_VIEW", page);
        Activity web = next(com.ralvadex.dm.lib.commons.activities.WebViewActivity.class);
        // Robolectric's WebView shadow records the last loaded URL, so no page is fetched.
        assertEquals("https://example.com/help", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertTrue(texts(web).toString(), texts(web).contains("Help"));
    }
}
