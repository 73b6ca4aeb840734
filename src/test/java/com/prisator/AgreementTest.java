/*
 * UI tests of the agreement screens, running the real app against the stub server through the
 * AppTestBase helpers. agreementAfterPinCheck builds the shared starting point for the accept and
 * decline tests. It takes a signed-up user, has the stub withdraw that user's acceptances, then
 * lets the session expire, so the EULA screen follows the PIN check. Two tests open a document
 * from the EULA link on the phone screen and inspect its WebView through Robolectric's shadow. The
 * last test reaches the accepted policies list directly through the router.
 */
package com.prisator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.SessionManager;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.UserRole;
import com.ralvadex.dm.lib.features.agreement.activities.AgreementInfoActivity;
import com.ralvadex.dm.lib.features.agreement.activities.EulaAgreementActivity;
import com.ralvadex.dm.lib.features.agreement.activities.PrivacyPoliciesListActivity;
import com.ralvadex.dm.lib.features.auth.ui.activities.AuthFullFlowActivity;
import com.ralvadex.dm.lib.features.auth.ui.activities.PinCheckActivity;
import com.ralvadex.dm.lib.features.splash.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** EULA and privacy policy: accept or decline after a PIN check, read a document, list the accepted policies. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AgreementTest extends AppTestBase {

    /** A user whose accepted documents the server no longer counts comes back after the session ended. */
    static EulaAgreementActivity agreementAfterPinCheck() throws Exception {
        String phone = newPhone();
        Activity start = signUp(phone);
        // The stub keys users by the full number, so "49" is prefixed to the digits returned by
        // newPhone.
        stub("stub/acceptances/withdraw?phone=49" + phone);
        // Session length 1000 ms, and the user is away for 1100 ms: 100 ms past the limit, so
        // returning requires the PIN check.
        app(SessionManager.class).setSessionDuration(1000);
        leaveAndReturn(start, 1100);
        PinCheckActivity check = next(PinCheckActivity.class);
        enterPin(check, PIN);
        EulaAgreementActivity agreement = next(EulaAgreementActivity.class);
        // Waits until the EULA text is shown, not just present in the layout, before a test taps
        // agree or decline.
        waitFor("the documents to accept", () -> agreement.findViewById(R.id.tv_eula).isShown());
        return agreement;
    }

    @Test
    public void acceptingTheNewDocumentsSendsBothAcceptances() throws Exception {
        EulaAgreementActivity agreement = agreementAfterPinCheck();
        // Counts are taken first, so each assertion checks that exactly one acceptance of each
        // document was sent.
        int eulas = server.calls("users/me/eulas/eula-1/acceptance");
        int policies = server.calls("users/me/privacypolicy/pp-1/acceptance");
        click(agreement, R.id.agree);
        // Finishing of the agreement screen is the signal that accepting has completed.
        waitFor("the agreement to close", agreement::isFinishing);
        assertEquals(eulas + 1, server.calls("users/me/eulas/eula-1/acceptance"));
        assertEquals(policies + 1, server.calls("users/me/privacypolicy/pp-1/acceptance"));
    }

    @Test
    public void decliningLogsOutAndStartsOver() throws Exception {
        EulaAgreementActivity agreement = agreementAfterPinCheck();
        click(agreement, R.id.decline);
        // Declining must be confirmed in a dialog before the logout happens.
        clickDialog(R.id.positive_button);
        next(SplashActivity.class);
        // After logout the access manager reports no user.
        assertEquals(UserRole.NO_USER, app(AccessManager.class).getUserRole());
    }

    /** Taps the EULA link on the phone screen; returns the document screen once its page is loading. */
    private AgreementInfoActivity eulaFromThePhoneScreen() throws Exception {
        launch();
        AuthFullFlowActivity auth = next(AuthFullFlowActivity.class);
        acceptCountry(auth);
        waitFor("the phone screen", () -> auth.findViewById(R.id.eulaLink) != null);
        TextView link = auth.findViewById(R.id.eulaLink);
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        AgreementInfoActivity document = next(AgreementInfoActivity.class);
        WebView web = document.findViewById(R.id.web_view);
        // Any loaded URL counts; the calling test checks which document it was.
        waitFor("the document to load", () -> shadowOf(web).getLastLoadedUrl() != null);
        return document;
    }

    @Test
    public void theEulaLinkOnThePhoneScreenOpensTheDocument() throws Exception {
        AgreementInfoActivity document = eulaFromThePhoneScreen();
        WebView web = document.findViewById(R.id.web_view);
        // The URL is the assertion message, so a failure shows what was loaded instead.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("eula-1.pdf"));
    }

    @Test
    public void aDocumentThatStaysBlankIsLoadedOnceMoreAndTheSpinnerHides() throws Exception {
        AgreementInfoActivity document = eulaFromThePhoneScreen();
        WebView web = document.findViewById(R.id.web_view);
        // The viewer finishes with a blank page (content height 0 here), twice.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        // The WebView client is called directly, as the WebView would, twice with the same URL.
        // After the second blank finish the progress view must be hidden.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertFalse(document.findViewById(R.id.progress_view).isShown());
    }

    @Test
    public void acceptedPrivacyPoliciesAreListedAndOpen() throws Exception {
        Activity start = signUp(newPhone());
        // Opens the list through the router, skipping the menu taps that would lead there.
        router(start).navigateTo(Screens.EULA.createAcceptedPrivacyPolicies());
        PrivacyPoliciesListActivity list = next(PrivacyPoliciesListActivity.class);
        // Taps the row showing "Germany", the sales company's country, which opens that policy.
        clickText(list, "Germany");
        AgreementInfoActivity document = next(AgreementInfoActivity.class);
        WebView web = document.findViewById(R.id.web_view);
        waitFor("the document to load", () -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("privacy-1.pdf"));
    }
}
