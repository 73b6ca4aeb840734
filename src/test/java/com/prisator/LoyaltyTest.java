/*
 * Robolectric tests for the bonus card, reached from the settings through the app's router.
 * addCard fills in and saves a new card, checking on the way that the PIN field lies below the
 * number field and that a real tap focuses each field. ownCard instead assigns the seeded card-2
 * to the user at the server before sign-in. Tests check the card's points and history, the dealers
 * offered when operations are unsupported, removal, and the notice for an unknown number, using
 * server call counts and rows as evidence.
 */
package com.prisator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.loyaltyprogram.activities.LoyaltyProgramActivity;
import com.ralvadex.dm.lib.features.settings.activities.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Shop jobs 12-13: add a bonus card from the settings, then its details with points and history, where to use it, removal. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoyaltyTest extends ServicesTestBase {

    /** Settings (opened through the app's router), the bonus card row, the number and PIN of a card, Save. */
    LoyaltyProgramActivity addCard(String number) throws Exception {
        // Signs in with a car and opens the settings through the router key instead of the
        // sidebar.
        BaseActivity start = (BaseActivity) signInWithCar();
        start.getRouter().navigateTo("KEY_SETTINGS");
        SettingsActivity settings = next(SettingsActivity.class);
        await("the bonus card box", () -> text(settings, "Add bonus card") != null);
        click(settings, R.id.bonus_card_container);
        LoyaltyProgramActivity card = next(LoyaltyProgramActivity.class);
        await("the card form", () -> text(card, "Add bonus card") != null);
        // The PIN field must also have finished layout, so that the positions read next are final.
        await("the fields", () -> text(card, "Card number *") != null && text(card, "Card PIN *") != null && !text(card, "Card PIN *").isLayoutRequested());
        View numberField = text(card, "Card number *"), pinField = text(card, "Card PIN *");
        // The PIN field's top must be at or below the number field's bottom; for example a number
        // field at 200 with a height of 120 needs the PIN field at 320 or lower.
        assertTrue("the PIN field under the number field", top(pinField) >= top(numberField) + numberField.getHeight());
        tapAndType(card, numberField, number);
        tapAndType(card, pinField, "1234");
        click(card, "Save");
        return card;
    }

    /** Taps the middle of the field as a finger would and, once the tap has focused it, types into it. */
    static void tapAndType(Activity a, View field, String text) {
        // The centre of the field in window coordinates is its window location plus half its size.
        // Down and up events are sent through the decor view, so the normal touch routing decides
        // which view gets the tap and the focus.
        int[] at = new int[2];
        field.getLocationInWindow(at);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + field.getWidth() / 2f, at[1] + field.getHeight() / 2f, 0));
        // Runs the work queued by the touch so that the focus change has happened before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the tapped field has the focus", field.isFocused());
        ((EditText) field).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the view's top edge in window coordinates.
     */
    static int top(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void addedCardShowsItsPointsAndHistory() throws Exception {
        // Counts card requests before adding, so that the final assertion proves exactly one more
        // request.
        int added = server.calls("loyaltyprogram/users/me/cards");
        LoyaltyProgramActivity card = addCard("4006381333931");
        await("the card", () -> text(card, "Bonus card") != null && text(card, "Silver") != null && text(card, "4006381333931") != null
                && text(card, "1,250.00") != null);
        await("its history", () -> text(card, "Accessories purchase") != null && text(card, "- 150.00") != null);
        assertEquals(added + 1, server.calls("loyaltyprogram/users/me/cards"));
    }

    /** A user who has card-2 opens it from the settings. */
    LoyaltyProgramActivity ownCard() throws Exception {
        registerWithCar();
        // Gives the seeded card-2 to the account of the test's phone, with the 49 prefix, before
        // sign-in, so that the settings open an existing card.
        server.row("loyaltyCards", "card-2").addProperty("userId", server.account("49" + phone).get("id").getAsString());
        BaseActivity start = (BaseActivity) signIn();
        start.getRouter().navigateTo("KEY_SETTINGS");
        SettingsActivity settings = next(SettingsActivity.class);
        click(settings, R.id.bonus_card_container);
        LoyaltyProgramActivity card = next(LoyaltyProgramActivity.class);
        await("the card", () -> text(card, "Basic") != null && text(card, "4012345678901") != null);
        return card;
    }

    @Test
    public void aUserWithACardGetsItsDetailsFromTheSettings() throws Exception {
        LoyaltyProgramActivity card = ownCard();
        await("the points", () -> text(card, "320.00") != null);
        assertNull(text(card, "Add bonus card"));
    }

    @Test
    public void withoutCardHistoryTheDealersWhereToUseItAreOffered() throws Exception {
        // Turns off operations support in the server's config for this test. The finally block
        // turns it back on even if a step fails.
        com.google.gson.JsonObject program = server.config.getAsJsonObject("appInfo").getAsJsonObject("loyalityProgramm");
        program.addProperty("operationsSupported", false);
        try {
            LoyaltyProgramActivity card = ownCard();
            click(card, "Contact dealer");
            click(card, "Norvik Centre Berlin");
            clickInDialog("Call");
            android.content.Intent dial = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The "Call" choice must start an activity whose data uses the tel scheme.
            assertEquals("tel", dial.getData().getScheme());
        } finally {
            program.addProperty("operationsSupported", true);
        }
    }

    @Test
    public void aRemovedCardIsGoneAndTheScreenCloses() throws Exception {
        LoyaltyProgramActivity card = ownCard();
        ((androidx.appcompat.widget.Toolbar) card.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_dots, 0);
        clickInDialog("Remove");
        clickInDialog("Remove");
        await("the screen to close", card::isFinishing);
        // Removal must clear the card's owner at the server.
        assertNull(server.row("loyaltyCards", "card-2").get("userId"));
    }

    @Test
    public void anUnknownCardIsNotAdded() throws Exception {
        LoyaltyProgramActivity card = addCard("4000000000002");
        // An unknown number must bring up a dialog that says the card was not found, while the
        // form's title stays "Add bonus card".
        await("the not-found notice", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Bonus card not found"));
        assertEquals("Add bonus card", ((android.widget.TextView) text(card, "Add bonus card")).getText().toString());
    }
}
