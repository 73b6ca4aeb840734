/*
 * Checks the help and support screen's rows and what each one starts, with the support line's
 * hours set in the test server's config. open() signs up a fresh user, opens the screen from the
 * menu and waits for its support row. nextStarted() polls the application for the next started
 * intent. supportHours() replaces every weekday's hours with a single window and saves the old
 * array, which restoreHours() puts back after each test.
 */
package com.prisator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.agreement.activities.AgreementInfoActivity;
import com.ralvadex.dm.lib.features.helpandsupport.activities.HelpAndSupportActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** Help and support: FAQ, accepted documents, the support line within and outside its hours. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpAndSupportTest extends UserTestBase {
    /**
     * The workDays array as it was before supportHours changed it; it stays null when a test sets
     * no hours, and restoreHours then leaves the config alone.
     */
    JsonArray hours;

    JsonObject support() {
        return server.config.getAsJsonObject("appInfo").getAsJsonObject("support");
    }

    /** Support open every day from start to end (UTC). */
    void supportHours(String start, String end) {
        // The old array is saved as a deep copy before it is replaced.
        hours = support().getAsJsonArray("workDays").deepCopy();
        JsonArray days = new JsonArray();
        for (String d : new String[]{"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"}) {
            JsonObject day = new JsonObject();
            day.addProperty("dayOfWeek", d);
            // Each time gets a +00:00 offset, so "00:00:00" becomes "00:00:00+00:00", midnight
            // UTC.
            day.addProperty("startTime", start + "+00:00");
            day.addProperty("endTime", end + "+00:00");
            days.add(day);
        }
        // The whole array is replaced, so all seven days get the same window.
        support().add("workDays", days);
    }

    @After
    public void restoreHours() {
        if (hours != null) {
            support().add("workDays", hours);
        }
    }

    HelpAndSupportActivity open() throws Exception {
        Activity start = signUp(newPhone());
        menu(start, R.id.nav_help_and_support);
        HelpAndSupportActivity help = next(HelpAndSupportActivity.class);
        // The support row being shown marks the screen as loaded.
        waitFor("the support rows", () -> help.findViewById(R.id.customerSupport) != null && help.findViewById(R.id.customerSupport).isShown());
        return help;
    }

    static Intent nextStarted() {
        Intent[] started = new Intent[1];
        // Each call takes one intent off the started queue; the array lets the lambda keep the one
        // it got.
        waitFor("a screen to open", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void faqOpensInTheEmbeddedBrowser() throws Exception {
        HelpAndSupportActivity help = open();
        // The last five texts on the screen must be the five rows, in this order.
        assertEquals(List.of("FAQ", "License Agreement", "Privacy Policy", "Customer support", "App feedback"),
                texts(help).subList(texts(help).size() - 5, texts(help).size()));
        click(help, R.id.settingsFaq);
        assertEquals("https://example.com/faq", nextStarted().getDataString());
    }

    @Test
    public void theAcceptedEulaOpensAsADocument() throws Exception {
        HelpAndSupportActivity help = open();
        click(help, R.id.settingsEula);
        AgreementInfoActivity eula = next(AgreementInfoActivity.class);
        // The string form of the extras is the failure message and must contain the accepted
        // document's id.
        assertTrue(eula.getIntent().getExtras().toString(), eula.getIntent().getExtras().toString().contains("eula-1"));
    }

    @Test
    public void supportIsCalledWithinItsHours() throws Exception {
        // A window spanning the whole day keeps support open whenever the test runs.
        supportHours("00:00:00", "23:59:59");
        HelpAndSupportActivity help = open();
        click(help, R.id.customerSupport);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+490301234567", dial.getDataString());
    }

    @Test
    public void outsideItsHoursSupportSaysItIsUnavailable() throws Exception {
        // A one-second window after midnight UTC keeps support closed unless the test runs within
        // that second.
        supportHours("00:00:00", "00:00:01");
        HelpAndSupportActivity help = open();
        click(help, R.id.customerSupport);
        // The notice must show the UTC shift view and the current zone as UTC+0.
        waitFor("the unavailable notice with the hours", () -> help.findViewById(R.id.tv_utc_shift) != null
                && texts(help).contains("Current time zone: UTC+0"));
    }

    @Test
    public void privacyPolicyOpensTheAcceptedPolicy() throws Exception {
        HelpAndSupportActivity help = open();
        click(help, R.id.settingsPrivacyPolicy);
        AgreementInfoActivity policy = next(AgreementInfoActivity.class);
        // The link extra must point to the accepted policy's document.
        assertEquals("https://example.com/privacy-1.pdf", policy.getIntent().getStringExtra("KEY_AGREEMENT_INFO_LINK"));
    }

    @Test
    public void appFeedbackIsWrittenInTheMailApp() throws Exception {
        // A mail app is registered for mailto: with the package manager, so a query for mail
        // handlers finds one.
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "com.example.mail";
        mailApp.activityInfo.name = "com.example.mail.Compose";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp);
        HelpAndSupportActivity help = open();
        click(help, R.id.appFeedback);
        // The intent is read from the help screen's shadow, whereas nextStarted() asks the
        // application.
        Intent mail = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[]{"feedback@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("My Car: App feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
