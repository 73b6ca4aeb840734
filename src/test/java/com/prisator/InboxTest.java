/*
 * Robolectric tests for the inbox and the dealer chat of a user who either skipped sign-up or
 * signed up with a new phone. Messages and dealer answers are put in place at the server through
 * "stub/..." calls keyed by the phone with a 49 prefix. Pushes are simulated by push with a type,
 * an id and an aps alert. In these tests type 99 leads to the info screen, type 11 to an article
 * and type 12 to a dealer chat. unread reads the sidebar badge, and server call counts prove that
 * read marks and questions reached the server.
 */
package com.prisator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.chat.activities.DealerChatActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealerDetailsActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealersHubActivity;
import com.ralvadex.dm.lib.features.inbox.activities.InboxActivity;
import com.ralvadex.dm.lib.features.inbox.activities.InboxInfoActivity;
import com.ralvadex.dm.lib.features.news.activities.ArticleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** Inbox and chat of a registered user. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InboxTest extends DealersTestBase {

    /**
     * Builds the message JSON by string concatenation, so no argument may contain quotes or
     * backslashes. It returns the stub's reply, whose "id" the read-mark check uses.
     */
    static JsonObject message(String phone, String type, String eventId, String title, String text) throws Exception {
        return stub("stub/inbox?phone=49" + phone, "{\"eventType\":\"" + type + "\",\"eventId\":\"" + eventId
                + "\",\"title\":\"" + title + "\",\"text\":\"" + text + "\"}");
    }

    /** The unread count the sidebar shows next to "Inbox". */
    static int unread(Activity activity) {
        MenuItem item = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_inbox);
        // Reports 0 when the sidebar has no inbox item or its count box is not VISIBLE, whether it
        // is GONE or INVISIBLE. Otherwise it parses the count text, which throws if the text is
        // not a number.
        if (item == null || item.getActionView().findViewById(R.id.countItem).getVisibility() != View.VISIBLE) {
            return 0;
        }
        return Integer.parseInt(((TextView) item.getActionView().findViewById(R.id.countText)).getText().toString());
    }

    /**
     * Opens the inbox through the sidebar entry and returns the screen that started next.
     */
    static InboxActivity openInbox(Activity hub) {
        openFromSidebar(hub, R.id.nav_inbox);
        return next(InboxActivity.class);
    }

    @Test
    public void afterSkipTheHubOpensAndTheInboxIsEmpty() throws Exception {
        DealersHubActivity hub = skipToHub();
        InboxActivity inbox = openInbox(hub);
        waitForText(inbox, inbox.getString(R.string.inbox_empty));
        // No crash may have been recorded while the hub and the empty inbox opened.
        assertEquals(List.of(), crashes);
    }

    @Test
    public void tappingAMessageMarksItReadAndOpensIt() throws Exception {
        String phone = newPhone();
        DealersHubActivity hub = signUpToHub(phone);
        JsonObject m = message(phone, "99", "gen-1", "Opening hours", "We open on Sundays now.");
        InboxActivity inbox = openInbox(hub);
        assertEquals("Inbox", String.valueOf(inbox.getTitle()));
        click(inbox, "Opening hours");
        // Exactly one request for this message's path is expected, and the id from the stub's
        // reply ties it to the tapped message.
        waitFor("the read mark", () -> server.calls("pushinbox/users/me/messages/" + m.get("id").getAsString()) == 1);
        InboxInfoActivity info = next(InboxInfoActivity.class);
        waitForText(info, "We open on Sundays now.");
    }

    @Test
    public void aDealersAnswerIsUnreadUntilOpenedInTheChat() throws Exception {
        String phone = newPhone();
        DealersHubActivity hub = signUpToHub(phone);
        // The answer is placed at the server before the push, so that the app finds it when the
        // push arrives.
        stub("stub/dealers/dealer-1/answer?phone=49" + phone, "{\"message\":\"Your car is ready.\"}");
        push(Map.of("type", "12", "id", "dealer-1", "aps", "{\"alert\":\"Your car is ready.\"}"));
        waitFor("one unread message in the sidebar", () -> unread(hub) == 1);
        InboxActivity inbox = openInbox(hub);
        click(inbox, "Your car is ready.");
        DealerChatActivity chat = next(DealerChatActivity.class);
        waitForText(chat, "Your car is ready.");
        // Read on the inbox screen after the chat has opened, so the badge drops only once the
        // answer has been seen in the chat.
        waitFor("no unread message", () -> unread(inbox) == 0);
    }

    @Test
    public void anOfferMessageOpensTheOffer() throws Exception {
        String phone = newPhone();
        DealersHubActivity hub = signUpToHub(phone);
        message(phone, "11", "special-2", "New offer", "Winter tyres");
        InboxActivity inbox = openInbox(hub);
        click(inbox, "New offer");
        ArticleActivity offer = next(ArticleActivity.class);
        // The expected text is longer than the message's own text, so this checks the content of
        // the opened offer and not the message shown again.
        waitForText(offer, "Winter tyres with free fitting");
    }

    @Test
    public void aChatMessageOfADealerThatIsGoneExplains() throws Exception {
        String phone = newPhone();
        DealersHubActivity hub = signUpToHub(phone);
        // "dealer-gone" is an id the test uses for a dealer that is gone; tapping the message must
        // show the conflict description in a dialog instead of a chat.
        message(phone, "12", "dealer-gone", "Old chat", "Hello");
        InboxActivity inbox = openInbox(hub);
        click(inbox, "Old chat");
        waitFor("the explanation", () -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), inbox.getString(R.string.dealer_chat_nsc_conflict_description)) != null);
    }

    @Test
    public void chatWithADealerAndItsAnswerFromAPush() throws Exception {
        String phone = newPhone();
        DealersHubActivity hub = signUpToHub(phone);
        click(hub, "Contacts");
        click(hub, "Norvik Centre Berlin");
        DealerDetailsActivity details = next(DealerDetailsActivity.class);
        // Waits until the dealer's details have loaded, shown by a text starting with the dealer
        // link, before the chat button is used.
        waitForText(details, "https://dealer");
        details.findViewById(R.id.chat_button).performClick();
        DealerChatActivity chat = next(DealerChatActivity.class);
        EditText field = chat.findViewById(R.id.chat_field);
        waitFor("the chat field", () -> field.isShown());
        field.setText("Is the Tundra in stock?");
        // Sends through the keyboard's send action rather than through a button.
        field.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitForText(chat, "Is the Tundra in stock?");
        // Exactly one question request must have reached the server for the one message sent.
        assertEquals(1, server.calls("dealers/dealer-1/questions"));

        JsonObject answer = stub("stub/dealers/dealer-1/answer?phone=49" + phone, "{\"message\":\"Yes, two in blue.\"}");
        // The stub's reply must report "ok"; on failure the whole reply is printed.
        assertTrue(answer.toString(), answer.get("ok").getAsBoolean());
        push(Map.of("type", "12", "id", "dealer-1", "aps", "{\"alert\":\"Yes, two in blue.\"}"));
        waitForText(chat, "Yes, two in blue.");
    }

    @Test
    public void aPushedMessageOpensFromItsNotification() throws Exception {
        String phone = newPhone();
        signUpToHub(phone);
        message(phone, "99", "gen-7", "Recall notice", "Please visit your dealer.");
        Notification n = push(Map.of("type", "99", "id", "gen-7", "aps", "{\"alert\":\"Recall notice\"}"));
        // Tapping the notification starts a first screen. The screen after it is either the inbox
        // itself or a PIN screen, and in that case the PIN is entered and sign-in is completed.
        // Both paths must end at the message's info screen.
        Activity splash = tap(n);
        Activity next = next(Activity.class);
        if (!(next instanceof InboxActivity)) {
            enterPin(next, PIN);
            next = afterAuth(splash, next);
        }
        InboxInfoActivity info = next(InboxInfoActivity.class);
        waitForText(info, "Please visit your dealer.");
    }

    @Test
    public void chatFromTheInboxPicksTheDealerFirst() throws Exception {
        DealersHubActivity hub = signUpToHub(newPhone());
        InboxActivity inbox = openInbox(hub);
        click(inbox, inbox.getString(R.string.inbox_chat_with_dealer));
        DealerChatActivity chat = next(DealerChatActivity.class);
        click(chat, "Alder Haus Hamburg");
        // Picking a dealer must load the user's questions and show the chat field before the
        // dealer's name is expected.
        waitFor("the chat with the picked dealer", () -> server.calls("users/me/questions") > 0 && chat.findViewById(R.id.chat_field) != null
                && chat.findViewById(R.id.chat_field).isShown());
        waitForText(chat, "Alder Haus Hamburg");
    }
}
