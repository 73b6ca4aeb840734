/*
 * Drives each service-request screen as a user would under Robolectric. The test signs in with a
 * registered car, opens a type from the Services tab, picks the dealer and fills the form, then
 * saves to the check screen and sends; send asserts that the server got exactly one more call on
 * that type's path. Other tests take a time slot at the server between check and send, start from
 * a dealer's card, attach a photo, or post a request through the server's own calls and cancel it
 * from My requests. Steps wait with await instead of sleeping, since screens load from the test
 * server asynchronously.
 */
package com.prisator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.dealers.activities.DealerDetailsActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealersHubActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Re1-Re2, In1-In2, spare parts (6-7) and lifestyle (10-11): request from the Services tab, then view and cancel. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1000dp")
public class ServiceRequestsTest extends ServicesTestBase {

    @Test
    public void bookARepairWithDescriptionAndTime() throws Exception {
        Activity a = openService("Repair", Activity.class);
        click(a, "Norvik Centre Berlin");
        click(a, "Marie Hoffmann");
        // After the advisor is picked, the replacement option must read as off; the check screen
        // below must then show no "Replacement car" line.
        await("the replacement switched off", () -> text(a, "No replacement car or taxi") != null);
        type(a, "The brakes squeak");
        click(a, R.id.timeslot);
        // pickTime tries the days after today in turn until this slot is offered and enabled, so
        // the test does not depend on which days happen to be free.
        pickTime(a, "02:00 PM — 03:00 PM");
        click(a, "Save");
        await("the request to check", () -> text(a, "The brakes squeak") != null && text(a, "Marie Hoffmann") != null);
        assertEquals(null, text(a, "Replacement car"));
        send(a, "requests/services", "Send request");
    }

    @Test
    public void aTimeTakenMeanwhileIsRefusedAndNotConfirmed() throws Exception {
        Activity a = openService("Repair", Activity.class);
        click(a, "Norvik Centre Berlin");
        click(a, "Marie Hoffmann");
        type(a, "The brakes squeak");
        click(a, R.id.timeslot);
        // The returned day lets the test take a slot on that same day at the server.
        java.time.LocalDate day = pickTime(a, "03:00 PM — 04:00 PM");
        click(a, "Save");
        await("the request to check", () -> text(a, "The brakes squeak") != null);
        // Builds 14:00 UTC of that day as an ISO instant ending in T14:00:00Z; replacing "T14"
        // with "T15" makes the end an hour later, and "T14" occurs only in the time part.
        String start = day.atTime(14, 0).toInstant(java.time.ZoneOffset.UTC).toString();
        // Taken through the server's own calls after the check screen is reached, so the app has
        // not seen the slot go before it sends.
        call("POST", "dealers/dealer-1/requests/1/timeslots", "{\"start\":\"" + start + "\",\"end\":\"" + start.replace("T14", "T15") + "\"}");
        // Counted just before sending so the wait below can require exactly one more call.
        int sent = server.calls("requests/services");
        // The last match is the button, not a title with the same words above it.
        clickLast(a, "Send request");
        // The server must have received the request and answered with a dialog, while the
        // confirmation text must not appear.
        await("the refusal", () -> server.calls("requests/services") == sent + 1 && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, text(a, "Request sent"));
    }

    @Test
    public void requestInsuranceForTheCar() throws Exception {
        Activity a = openService("Insurance", Activity.class);
        click(a, "Norvik Centre Berlin");
        click(a, "Period");
        clickInDialog("12 months");
        click(a, "Comprehensive");
        click(a, "Save");
        await("the request to check", () -> text(a, "12 months") != null && text(a, "Comprehensive") != null);
        click(a, "I agree to the processing of my personal data");
        send(a, "requests/insurances", "Send request");
    }

    @Test
    public void requestSpareParts() throws Exception {
        Activity a = openService("Spare parts", Activity.class);
        click(a, "Norvik Centre Berlin");
        type(a, "Brake pads for the front axle");
        click(a, "Save");
        await("the request to check", () -> text(a, "Brake pads for the front axle") != null);
        click(a, "I agree to the processing of my personal data");
        send(a, "requests/autoparts", "Send request");
    }

    @Test
    public void aRequestFromADealersCardReturnsToTheReloadedCard() throws Exception {
        DealersHubActivity hub = (DealersHubActivity) signInWithCar();
        click(hub, "Contacts");
        click(hub, "Norvik Centre Berlin");
        Activity card = next(DealerDetailsActivity.class);
        // The card's button offers the request types in a dialog; unlike the tests above, no
        // dealer is picked on the next screen.
        card.findViewById(R.id.request_button).performClick();
        clickInDialog("Spare parts");
        Activity a = next(Activity.class);
        type(a, "Brake pads for the front axle");
        click(a, "Save");
        click(a, "I agree to the processing of my personal data");
        // The dealer's load count before sending; sending must make the app fetch this dealer
        // again.
        int loads = server.calls("dealers/dealer-1");
        send(a, "requests/autoparts", "Send request");
        await("the card's reload", () -> server.calls("dealers/dealer-1") > loads);
        click(a, "OK");
        // Once the confirmation is closed, the request screen finishes back into the card, which
        // must show its address again, and no crash may have been recorded.
        finishInto(a, card);
        await("the card", () -> text(card, "Friedrichstrasse 10") != null);
        assertEquals(List.of(), crashes);
    }

    @Test
    public void sendALifestyleRequest() throws Exception {
        Activity a = lifestyle();
        click(a, "Save");
        await("the request to check", () -> text(a, "Two branded caps, size M") != null);
        send(a, "requests/lifestyles", "Send request");
    }

    /** Lifestyle request up to its details step, with its dealer and text filled in. */
    Activity lifestyle() throws Exception {
        Activity a = openService("Lifestyle", Activity.class);
        click(a, "Norvik Centre Berlin");
        type(a, "Two branded caps, size M");
        return a;
    }

    /** The same, with a photo from the gallery attached and uploaded. */
    Activity lifestyleWithPhoto() throws Exception {
        Activity a = lifestyle();
        // Picks a gallery photo; the delete button becoming visible is taken as the sign that the
        // upload finished.
        PhotosTest.pick(a, PhotosTest.galleryPhoto("caps.jpg"));
        await("the upload", () -> a.findViewById(R.id.delete_file) != null && a.findViewById(R.id.delete_file).isShown());
        return a;
    }

    @Test
    public void anAttachedPhotoIsShownOnItsCard() throws Exception {
        Activity a = lifestyleWithPhoto();
        await("the thumbnail", () -> ((ImageView) a.findViewById(R.id.attachments).findViewById(R.id.image)).getDrawable() != null);
    }

    /** The spinner drawn at 48 x 48 pixels. */
    static Bitmap drawn(View spinner) {
        // Measures exactly 48 pixels each way and draws into a fresh ARGB bitmap, so two calls can
        // be compared pixel by pixel with sameAs.
        int size = View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY);
        spinner.measure(size, size);
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        spinner.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void aClosedScreensSpinnerStopsTurning() throws Exception {
        Activity a = lifestyleWithPhoto();
        View details = a.findViewById(R.id.upload_progress);
        // From here frames run only as the test's clock moves, so a spinner turns in the test's time.
        ShadowChoreographer.setPaused(true);
        click(a, "Save");
        // The check screen has its own upload_progress view; waiting for one that differs from the
        // details step's finds it.
        await("the photo on the request to check", () -> a.findViewById(R.id.upload_progress) != null && a.findViewById(R.id.upload_progress) != details);
        View spinner = a.findViewById(R.id.upload_progress);
        a.onBackPressed();
        // Back closes the check screen; once the spinner is detached from the window, it must stop
        // animating.
        await("the check to close", () -> !spinner.isAttachedToWindow());
        Bitmap closed = drawn(spinner);
        // Moves the test clock 250 ms; with frames paused, a spinner that still animated would
        // have turned and drawn different pixels.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
        assertTrue(drawn(spinner).sameAs(closed));
    }

    /** A request made on the user's other phone is opened from My requests, shown, then cancelled and deleted. */
    void viewAndCancel(String path, String body, String type, String shown) throws Exception {
        registerWithCar();
        // VEHICLE in the body becomes the car just registered; a body without it, like the
        // lifestyle one, is sent unchanged.
        call("POST", path, body.replace("VEHICLE", vehicleId));
        cancelFromMyRequests(type, Activity.class, shown);
    }

    @Test
    public void viewAndCancelARepair() throws Exception {
        // The repair starts tomorrow at 10:00 UTC, and the viewer must show its description.
        viewAndCancel("requests/services", "{\"dealerId\":\"dealer-1\",\"vehicleId\":\"VEHICLE\",\"description\":\"Wipers smear\",\"taxiOrdered\":false,\"replacementCarOrdered\":false,\"dateStart\":\""
                + tomorrowAt(10) + "\"}", "Repair", "Wipers smear");
    }

    @Test
    public void viewAndCancelAnInsuranceRequest() throws Exception {
        // An insurance request carries no text of its own, so the viewer must show the dealer's
        // name instead.
        viewAndCancel("requests/insurances", "{\"dealerId\":\"dealer-1\",\"vehicleId\":\"VEHICLE\",\"insuranceTypeId\":\"1\"}", "Insurance", "Norvik Centre Berlin");
    }

    @Test
    public void viewAndCancelASparePartsRequest() throws Exception {
        viewAndCancel("requests/autoparts", "{\"dealerId\":\"dealer-1\",\"vehicleId\":\"VEHICLE\",\"description\":\"Winter tyres\"}",
                "Spare parts", "Winter tyres");
    }

    @Test
    public void viewAndCancelALifestyleRequest() throws Exception {
        viewAndCancel("requests/lifestyles", "{\"dealerId\":\"dealer-1\",\"description\":\"A cap\"}", "Lifestyle", "A cap");
    }
}
