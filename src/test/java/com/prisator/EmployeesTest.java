/*
 * Drives a dealer's staff screens through the UI and checks the intents they start and what the
 * test server receives. details() is the shared start: from the hub it opens the contacts tab and
 * one dealer, then waits for that dealer's staff to load. From there a test goes to the staff list
 * or to one employee. The rating tests check the server either by how often the ratings path was
 * called or by reading the stored ratings back over HTTP with ratings().
 */
package com.prisator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.ViewGroup;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.dealers.activities.DealerDetailsActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealersHubActivity;
import com.ralvadex.dm.lib.features.employees.presentation.activity.EmployeesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** A dealer's staff: the list by department, contacting one, rating one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmployeesTest extends DealersTestBase {

    /**
     * Waits for an employee's name before returning, so callers get a dealer screen whose staff
     * has already loaded.
     */
    static DealerDetailsActivity details(DealersHubActivity hub) {
        click(hub, "Contacts");
        click(hub, "Norvik Centre Berlin");
        DealerDetailsActivity details = next(DealerDetailsActivity.class);
        waitForText(details, "Marie Hoffmann");
        return details;
    }

    @Test
    public void staffListedByDepartmentAndFilteredByName() throws Exception {
        DealerDetailsActivity details = details(skipToHub());
        // Scoping the lookup to the employee section picks that section's show-more button, not
        // the first view with this id in the whole screen.
        details.findViewById(R.id.employee_title).findViewById(R.id.show_more).performClick();
        EmployeesActivity staff = next(EmployeesActivity.class);
        waitForText(staff, "Marie Hoffmann");
        waitForText(staff, "Service");
        // The query is lower case while the expected name starts with a capital, so the filter is
        // expected to ignore case.
        search(staff, "luk");
        // Waiting for the other employee to drop out shows that the filter has run, since the
        // matching name was already on screen before the search.
        waitFor("the name filter", () -> !texts(staff).contains("Marie Hoffmann"));
        waitForText(staff, "Lukas Wagner");
    }

    @Test
    public void employeeCanBeCalledMailedAndAddedToContacts() throws Exception {
        DealerDetailsActivity details = details(skipToHub());
        click(details, "Marie Hoffmann");
        EmployeesActivity employee = next(EmployeesActivity.class);
        waitFor("the contact buttons", () -> employee.findViewById(R.id.btn_call) != null);
        employee.findViewById(R.id.btn_call).performClick();
        // The dial URI must carry the employee's number exactly, including the part after the
        // comma.
        assertEquals("tel:+49301000003,102", nextIntent(Intent.ACTION_DIAL).getDataString());
        employee.findViewById(R.id.btn_email).performClick();
        assertEquals("marie.hoffmann@example.com", nextIntent(Intent.ACTION_SENDTO).getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // Sharing from the menu must start a contacts insert whose phone matches the dialled
        // number without "tel:" and whose company is the dealer.
        menu(employee).performIdentifierAction(R.id.menu_share, 0);
        Intent contact = nextIntent(ContactsContract.Intents.Insert.ACTION);
        assertEquals("+49301000003,102", contact.getStringExtra(ContactsContract.Intents.Insert.PHONE));
        assertEquals("Norvik Centre Berlin", contact.getStringExtra(ContactsContract.Intents.Insert.COMPANY));
    }

    @Test
    public void aRegisteredUserRatesAnEmployeeOnce() throws Exception {
        DealerDetailsActivity details = details(signUpToHub(newPhone()));
        click(details, "Marie Hoffmann");
        EmployeesActivity employee = next(EmployeesActivity.class);
        // The item has to be both present and visible before it is used; this test signs up a
        // user, where the first two skip to the hub.
        waitFor("the rate item", () -> menu(employee).findItem(R.id.menu_rate) != null && menu(employee).findItem(R.id.menu_rate).isVisible());
        menu(employee).performIdentifierAction(R.id.menu_rate, 0);
        // Once the stars exist, the fifth one (child index 4) is tapped.
        waitFor("the stars", () -> employee.findViewById(R.id.rating) != null);
        ((ViewGroup) employee.findViewById(R.id.rating)).getChildAt(4).performClick();
        waitFor("the send item", () -> menu(employee).findItem(R.id.menu_send) != null && menu(employee).findItem(R.id.menu_send).isVisible());
        menu(employee).performIdentifierAction(R.id.menu_send, 0);
        // Only the number of calls to that path is checked here, not the rating sent.
        waitFor("the rating", () -> server.calls("employees/emp-3/ratings") >= 2);
        // After sending, the rate item must be gone or hidden, so an employee is rated once; the
        // assertion repeats the check after the wait.
        waitFor("the rate item to go", () -> menu(employee).findItem(R.id.menu_rate) == null || !menu(employee).findItem(R.id.menu_rate).isVisible());
        assertFalse(menu(employee).findItem(R.id.menu_rate) != null && menu(employee).findItem(R.id.menu_rate).isVisible());
    }

    @Test
    public void aRatingPushOpensTheRateScreen() throws Exception {
        signUpToHub(newPhone());
        // The tapped push carries type 41 and the employee's id, and it must lead straight to the
        // rate screen without passing through a dealer.
        tap(push(Map.of("type", "41", "id", "emp-8", "aps", "{\"alert\":\"How was your visit?\"}")));
        EmployeesActivity rate = next(EmployeesActivity.class);
        // The fourth star (child index 3) is tapped next, and the stored ratings must then hold a
        // rating of 4.
        waitFor("the stars", () -> rate.findViewById(R.id.rating) != null && rate.findViewById(R.id.rating).isShown());
        ((ViewGroup) rate.findViewById(R.id.rating)).getChildAt(3).performClick();
        waitFor("the send item", () -> menu(rate).findItem(R.id.menu_send) != null && menu(rate).findItem(R.id.menu_send).isVisible());
        menu(rate).performIdentifierAction(R.id.menu_send, 0);
        waitFor("the rating", () -> ratings("emp-8").contains("\"rating\":4"));
    }

    /** What the server holds for this employee's ratings. */
    static String ratings(String employee) {
        // The raw body is read as UTF-8 text, so callers match JSON fragments in it rather than
        // parse it.
        try (InputStream in = new URL(server.url() + "api/employees/" + employee + "/ratings").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure to reach or read the server becomes an unchecked AssertionError, so
            // callers need no throws clause and the test fails with the cause attached.
            throw new AssertionError(e);
        }
    }
}
