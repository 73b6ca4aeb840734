package com.prisator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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
        BaseActivity start = (BaseActivity) signInWithCar();
        start.getRouter().navigateTo("KEY_SETTINGS");
        SettingsActivity settings = next(SettingsActivity.class);
        await("the bonus card box", () -> text(settings, "Add bonus card") != null);
        click(settings, R.id.bonus_card_container);
        LoyaltyProgramActivity card = next(LoyaltyProgramActivity.class);
        await("the card form", () -> text(card, "Add bonus card") != null);
        type(card, number);
        type(card, "1234");
        click(card, "Save");
        return card;
    }

    @Test
    public void addedCardShowsItsPointsAndHistory() throws Exception {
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
        com.google.gson.JsonObject program = server.config.getAsJsonObject("appInfo").getAsJsonObject("loyalityProgramm");
        program.addProperty("operationsSupported", false);
        try {
            LoyaltyProgramActivity card = ownCard();
            click(card, "Contact dealer");
            click(card, "Norvik Centre Berlin");
            clickInDialog("Call");
            android.content.Intent dial = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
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
        assertNull(server.row("loyaltyCards", "card-2").get("userId"));
    }

    @Test
    public void anUnknownCardIsNotAdded() throws Exception {
        LoyaltyProgramActivity card = addCard("4000000000002");
        await("the not-found notice", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Bonus card not found"));
        assertEquals("Add bonus card", ((android.widget.TextView) text(card, "Add bonus card")).getText().toString());
    }
}
