/*
 * Drives the dealer screens past the basic list: a dealer's page whose offers expand with a
 * show-all link, filtering the contacts list by a service, keeping that filter across a restart
 * and resetting it, and opening a personal offer from the inbox. Each step waits on visible text
 * through the inherited helpers rather than on fixed delays. filterByElectricCarService is the
 * shared setup for three tests, and it ends in onlyMunich, so every caller starts from a hub
 * already narrowed to the one dealer.
 */
package com.prisator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.dealers.activities.DealerDetailsActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealersFilterActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealersHubActivity;
import com.ralvadex.dm.lib.features.inbox.activities.InboxActivity;
import com.ralvadex.dm.lib.features.news.activities.ArticleActivity;
import com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** D12 all offers of a dealer, D2 filter by a service, I2 a personal offer from the inbox. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DealersMoreTest extends DealersTestBase {

    @Test
    public void showAllListsEveryOfferOfTheDealerAndOpensOne() throws Exception {
        // Three titles become three extra specials, each cloned from the stub's special-1 row;
        // appending 'a' + i to the id gives special-1a, special-1b and special-1c, so server.put
        // keeps three rows instead of overwriting one.
        String[] titles = {"Free car wash", "Brake check for 19 euros", "Summer tyre storage"};
        for (int i = 0; i < titles.length; i++) {
            // Gson's deepCopy gives a separate object, so the property changes below touch only
            // the copy.
            JsonObject sp = server.row("specials", "special-1").deepCopy();
            sp.addProperty("id", "special-1" + (char) ('a' + i));
            sp.addProperty("title", titles[i]);
            sp.addProperty("content", titles[i]);
            sp.addProperty("text", "<p>" + titles[i] + "</p>");
            server.put("specials", sp);
        }
        DealersHubActivity hub = DealersTest.contacts();
        click(hub, "Norvik Centre Berlin");
        DealerDetailsActivity details = next(DealerDetailsActivity.class);
        waitForText(details, "Free car wash");
        // The details screen's specials list holds exactly three items before the show-all link is
        // used.
        assertEquals(3, ((RecyclerView) details.findViewById(R.id.specials_list)).getAdapter().getItemCount());
        // The show-more view is looked up inside the specials title, so a show-more link in
        // another section of the screen cannot be picked.
        View more = details.findViewById(R.id.specials_title).findViewById(R.id.show_more);
        // The link is clicked only once it is shown.
        waitFor("Show all of the offers", more::isShown);
        more.performClick();
        // The last title is awaited on the details screen itself before it is clicked, and the
        // article that opens must carry the same title.
        waitForText(details, "Summer tyre storage");
        click(details, "Summer tyre storage");
        ArticleActivity offer = next(ArticleActivity.class);
        waitForText(offer, "Summer tyre storage");
    }

    /** Contacts, filter, one service ticked, applied: the list reloads with Munich's dealer only. */
    static DealersHubActivity filterByElectricCarService() throws Exception {
        DealersHubActivity hub = DealersTest.contacts();
        menu(hub).performIdentifierAction(R.id.menu_filter, 0);
        DealersFilterActivity filter = next(DealersFilterActivity.class);
        waitForText(filter, "Electric car service");
        ((SettingExpandableLayout) filter.findViewById(R.id.services_accordion)).findViewById(R.id.toggle).performClick();
        View service = find(filter.getWindow().getDecorView(), "Electric car service");
        ((View) service.getParent()).findViewById(R.id.vanilla_checkbox).performClick();
        filter.findViewById(R.id.apply_button).performClick();
        // Applying finishes the filter screen; the hub is checked only after that.
        waitFor("the filter to close", filter::isFinishing);
        onlyMunich(hub);
        return hub;
    }

    /**
     * Munich's dealer must be listed while both other dealers are absent; all three conditions are
     * retested on each poll until they hold together.
     */
    static void onlyMunich(DealersHubActivity hub) {
        waitFor("Munich's dealer only", () -> texts(hub).contains("Auto Park Munich") && !texts(hub).contains("Norvik Centre Berlin")
                && !texts(hub).contains("Alder Haus Hamburg"));
    }

    @Test
    public void serviceFilterListsOnlyDealersOfferingIt() throws Exception {
        filterByElectricCarService();
    }

    @Test
    public void theFilterIsKeptForTheNextStart() throws Exception {
        // skipToHub relaunches the app from its launcher, so finding the filtered list again on
        // the Contacts tab shows the filter was stored, not just held by the earlier screen.
        filterByElectricCarService();
        DealersHubActivity hub = skipToHub();
        click(hub, "Contacts");
        onlyMunich(hub);
    }

    @Test
    public void resetClearsTheStoredFilter() throws Exception {
        DealersHubActivity hub = filterByElectricCarService();
        menu(hub).performIdentifierAction(R.id.menu_filter, 0);
        DealersFilterActivity filter = next(DealersFilterActivity.class);
        // The reset item may be missing or disabled while the filter screen loads, so the test
        // waits for it to exist and be enabled before triggering it.
        waitFor("reset to be enabled", () -> menu(filter).findItem(R.id.menu_reset) != null && menu(filter).findItem(R.id.menu_reset).isEnabled());
        menu(filter).performIdentifierAction(R.id.menu_reset, 0);
        filter.findViewById(R.id.apply_button).performClick();
        waitFor("the filter to close", filter::isFinishing);
        // After reset and apply, the Berlin dealer that the filter had hidden is listed again.
        waitForText(hub, "Norvik Centre Berlin");
    }

    @Test
    public void aPersonalOfferMessageOpensTheOffer() throws Exception {
        String phone = newPhone();
        DealersHubActivity hub = signUpToHub(phone);
        // The inbox message is created for this user's phone and points at the personal offer
        // po-1.
        InboxTest.message(phone, "10", "po-1", "Just for you", "Free wheel alignment");
        openFromSidebar(hub, R.id.nav_inbox);
        InboxActivity inbox = next(InboxActivity.class);
        click(inbox, "Just for you");
        ArticleActivity offer = next(ArticleActivity.class);
        waitForText(offer, "Just for you");
        // Opening the offer fetches its endpoint exactly once.
        assertEquals(1, server.calls("users/me/personaloffers/po-1"));
        // The request button stays hidden because this offer has no request type.
        assertFalse("no request without a request type", offer.findViewById(R.id.request_button).isShown());
    }
}
