package com.prisator;


import android.app.Activity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** T1-T2, Cr1-Cr2 and the catalog car (shop job 9): pick a new car from the catalog for a test drive or a loan. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CatalogRequestsTest extends ServicesTestBase {

    /** Services tab, this request type, the first brand, then the catalog car's page. */
    Activity openCatalogCar(String type) throws Exception {
        Activity a = openService(type, Activity.class);
        clickRow(a, 0);
        click(a, "Norvik Fjord 2.0, 2.0 AT");
        await("the catalog car", () -> text(a, "€28,000") != null && text(a, "Available at 2 dealerships") != null
                && text(a, "Petrol") != null);
        return a;
    }

    static void agreeAndSend(Activity a, String path, String button) {
        click(a, "I agree to the processing of my personal data");
        send(a, path, button);
    }

    @Test
    public void bookATestDriveOfACatalogCar() throws Exception {
        Activity a = openCatalogCar("Test drive");
        click(a, "Enroll");
        click(a, "Norvik Centre Berlin");
        pickTime(a, "02:00 PM — 03:00 PM");
        await("the request to check", () -> text(a, "Norvik Fjord 2.0, 2.0 AT") != null && text(a, "Norvik Centre Berlin") != null);
        agreeAndSend(a, "requests/testdrives", "Enroll");
    }

    @Test
    public void applyForALoanOnACatalogCar() throws Exception {
        Activity a = openCatalogCar("Loan");
        click(a, "Request a loan");
        click(a, "Norvik Centre Berlin");
        click(a, "Loan term");
        clickInDialog("3 years");
        type(a, "5000");
        click(a, "Save");
        await("the request to check", () -> text(a, "€5,000") != null && text(a, "3 years") != null);
        agreeAndSend(a, "requests/credits", "Send request");
    }

    /** A request made on the user's other phone is opened from My requests, shown, then cancelled and deleted. */
    void viewAndCancel(String path, String type) throws Exception {
        registerWithCar();
        call("POST", path, "{\"dealerId\":\"dealer-1\",\"vehicleId\":\"cat-1\",\"dateStart\":\"" + tomorrowAt(10) + "\"}");
        cancelFromMyRequests(type, Activity.class, "Request status: Request sent", "Norvik Fjord 2.0");
    }

    @Test
    public void viewAndCancelATestDrive() throws Exception {
        viewAndCancel("requests/testdrives", "Test drive");
    }

    @Test
    public void viewAndCancelALoanRequest() throws Exception {
        viewAndCancel("requests/credits", "Loan");
    }
}
