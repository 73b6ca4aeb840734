/*
 * Exercises the news feed, articles, search and dealer offers on the hub screen. Most tests run as
 * the anonymous user reached by skipToHub; likes, comments and offer requests run as a user signed
 * up with a new phone. Tests find views by their shown text, follow each newly opened screen with
 * next, and check the server's call counts for the endpoints the app should hit. Some tests change
 * shared server rows, such as a news video URL or an offer's dealer list, and restore them in
 * finally blocks so later tests see the seeded data. Video playback runs on Robolectric's
 * ShadowMediaPlayer with a fixed media length.
 */
package com.prisator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.webkit.WebView;
import android.view.ViewGroup;

import com.google.gson.JsonNull;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.dialogs.FullscreenDialogActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealerDetailsActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealersHubActivity;
import com.ralvadex.dm.lib.features.news.activities.ArticleActivity;
import com.ralvadex.dm.lib.features.news.activities.NewsFilterActivity;
import com.ralvadex.dm.lib.features.news.activities.NewsSearchActivity;
import com.ralvadex.dm.lib.features.news.activities.NewsSearchResultsActivity;
import com.ralvadex.dm.lib.features.news.activities.VideoNewsActivity;
import com.sprylab.android.widget.TextureVideoView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewsTest extends DealersTestBase {

    @Test
    public void feedOpensAnArticleWithSimilarItems() throws Exception {
        DealersHubActivity hub = skipToHub();
        click(hub, "Open house weekend");
        ArticleActivity article = next(ArticleActivity.class);
        // The article body goes into a WebView through loadDataWithBaseURL. The shadow records the
        // last such call, so the check reads the HTML passed in, not any rendered text.
        waitFor("the article text", () -> shadowOf((WebView) article.findViewById(R.id.description)).getLastLoadDataWithBaseURL() != null
                && shadowOf((WebView) article.findViewById(R.id.description)).getLastLoadDataWithBaseURL().data.contains("Open house weekend. Read more at your dealer."));
        // Exactly one request for the similar items of news-4, the article opened here; its like
        // endpoint in a later test uses the same id.
        waitFor("similar items", () -> server.calls("searchresults/news-4/similars") == 1);
        waitForText(article, "Charging network grows");
        // The similar items must include one story and leave out another. The assertion message is
        // the full list of shown texts, so a failure shows what the screen held.
        assertFalse(texts(article).toString(), texts(article).contains("Alder Crest wins family car award"));
    }

    @Test
    public void videoExpandsToFullScreen() throws Exception {
        DealersHubActivity hub = skipToHub();
        // Every MediaPlayer source reports a 60,000 ms length with no preparation delay, so the
        // players can prepare at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        waitFor("the inline video", () -> hub.findViewById(R.id.player) != null);
        TextureView player = hub.findViewById(R.id.player);
        // The test hands the TextureView a 400×200 SurfaceTexture itself, through the view's own
        // listener. The expand button is waited for only after that.
        player.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 400, 200);
        waitFor("the inline video", () -> hub.findViewById(R.id.expandPlayer) != null);
        hub.findViewById(R.id.expandPlayer).performClick();
        VideoNewsActivity video = next(VideoNewsActivity.class);
        assertTrue(video.findViewById(R.id.videoFullscreen) != null);
    }

    @Test
    public void onlyTheActiveVideoOfTheFeedPlays() throws Exception {
        // Gives news-4 a video URL in the shared server row, so two feed items carry video. The
        // finally block sets it back to JSON null for the other tests.
        server.row("news", "news-4").addProperty("videoUrl", "https://example.com/video.mp4");
        try {
            DealersHubActivity hub = skipToHub();
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
            List<View> players = new ArrayList<>();
            // The list is cleared on every poll, so each attempt counts anew the TextureVideoView
            // descendants of the news list.
            waitFor("two inline videos", () -> {
                players.clear();
                views(hub.findViewById(R.id.list_news), TextureVideoView.class, players);
                return players.size() == 2;
            });
            for (View player : players) {
                ((TextureView) player).getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 400, 200);
            }
            // Only the first video, the active one, is expected to play. The second must stay
            // stopped even though both got surfaces.
            waitFor("the active video to play", ((TextureVideoView) players.get(0))::isPlaying);
            assertFalse(((TextureVideoView) players.get(1)).isPlaying());
        } finally {
            server.row("news", "news-4").add("videoUrl", JsonNull.INSTANCE);
        }
    }

    /** Switches the "Alder news" source off in the news filter and applies it. */
    private void switchAlderNewsOff(DealersHubActivity hub) throws Exception {
        // Invokes the filter action through the menu instead of tapping a view.
        menu(hub).performIdentifierAction(R.id.action_filters, 0);
        NewsFilterActivity filter = next(NewsFilterActivity.class);
        waitForText(filter, "Alder news");
        View row = find(filter.getWindow().getDecorView(), "Alder news");
        ((View) row.getParent()).findViewById(R.id.switch_view).performClick();
        filter.findViewById(R.id.button_apply).performClick();
        // The filter screen must finish first, so the hub's reload follows the apply.
        waitFor("the filter to close", filter::isFinishing);
    }

    @Test
    public void switchingASourceOffReloadsTheFeedWithoutIt() throws Exception {
        DealersHubActivity hub = skipToHub();
        waitForText(hub, "Charging network grows");
        switchAlderNewsOff(hub);
        // First the switched-off source's story must disappear; then another story must still
        // show, so an empty feed would not pass.
        waitFor("the feed without Alder news", () -> !texts(hub).contains("Charging network grows"));
        waitForText(hub, "Open house weekend");
    }

    @Test
    public void aFeedThatFailedToLoadLoadsAgainOnTheNextChange() throws Exception {
        // The first GET of the feed answers 503. The test then waits until at least one feed call
        // has been made before changing the filter.
        server.failNext("GET feed", 503);
        DealersHubActivity hub = skipToHub();
        waitFor("the failed feed", () -> server.calls("feed") > 0);
        switchAlderNewsOff(hub);
        // The filter change must load the feed again: a story appears although the first load
        // failed, and the switched-off source stays out.
        waitForText(hub, "Open house weekend");
        assertFalse(texts(hub).contains("Charging network grows"));
    }

    @Test
    public void searchFindsNewsByText() throws Exception {
        NewsSearchActivity search = searchFromFeed();
        search(search, "winter");
        waitForText(search, "Winter check: ten points for a safe season");
        assertFalse(texts(search).contains("Open house weekend"));
    }

    @Test
    public void searchShowAllListsEveryMatchingArticle() throws Exception {
        NewsSearchActivity search = searchFromFeed();
        // A word that matches several articles. The winter article is missing from the inline
        // results and shows only on the Show all screen.
        search(search, "dealer");
        waitForText(search, "Open house weekend");
        assertFalse(texts(search).contains("Winter check: ten points for a safe season"));
        click(search, "Show all");
        NewsSearchResultsActivity all = next(NewsSearchResultsActivity.class);
        waitForText(all, "Winter check: ten points for a safe season");
    }

    @Test
    public void anOfferCallsItsDealerAndCountsTheCall() throws Exception {
        DealersHubActivity hub = skipToHub();
        ArticleActivity offer = dealersOffer(hub);
        waitFor("the call button", () -> offer.findViewById(R.id.call_button).isShown());
        offer.findViewById(R.id.call_button).performClick();
        // nextIntent returns the next DIAL intent. Its data is the dealer's phone number as a tel:
        // URI.
        assertEquals("tel:+493030001", nextIntent(Intent.ACTION_DIAL).getDataString());
        // Counts both spellings of the call activity path and requires exactly one call in total,
        // whichever spelling the app uses.
        waitFor("the call to be counted", () -> server.calls("dealers/specials/special-1/activity/call") + server.calls("dealers/specials/special-1/activity/CALL") == 1);
    }

    @Test
    public void aRegisteredUserLikesAndComments() throws Exception {
        DealersHubActivity hub = signUpToHub(newPhone());
        click(hub, "Open house weekend");
        ArticleActivity article = next(ArticleActivity.class);
        waitFor("the article", () -> shadowOf((WebView) article.findViewById(R.id.description)).getLastLoadDataWithBaseURL() != null);
        // The like item must be present and visible in the article's menu. performIdentifierAction
        // then invokes it as a tap would.
        waitFor("the like item", () -> menu(article).findItem(R.id.menu_like) != null && menu(article).findItem(R.id.menu_like).isVisible());
        menu(article).performIdentifierAction(R.id.menu_like, 0);
        waitFor("the like", () -> server.calls("news/news-4/like") == 1);
        EditText field = article.findViewById(R.id.comment_field);
        waitFor("the comment field", field::isShown);
        field.setText("See you there!");
        // Sending goes through the editor action, as the keyboard's send key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitForText(article, "See you there!");
    }

    @Test
    public void theFirstCommentOfAnArticleShowsInItsList() throws Exception {
        DealersHubActivity hub = signUpToHub(newPhone());
        waitForText(hub, "Charging network grows");
        menu(hub).performIdentifierAction(R.id.menu_search, 0);
        NewsSearchActivity search = next(NewsSearchActivity.class);
        search(search, "winter");
        click(search, "Winter check: ten points for a safe season");
        ArticleActivity article = next(ArticleActivity.class);
        EditText field = article.findViewById(R.id.comment_field);
        waitFor("the comment field", field::isShown);
        field.setText("Count me in");
        field.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The field emptied and the text shown in the list together prove the comment was sent and
        // added, not merely still typed in the field.
        waitFor("the comment in the list", () -> field.getText().length() == 0 && texts(article).contains("Count me in"));
    }

    @Test
    public void aRegisteredUserAsksForACallbackAndARequestFromAnOffer() throws Exception {
        DealersHubActivity hub = signUpToHub(newPhone());
        ArticleActivity offer = dealersOffer(hub);
        waitFor("the callback button", () -> offer.findViewById(R.id.callback_button).isShown());
        offer.findViewById(R.id.callback_button).performClick();
        clickInDialog("Sales");
        next(FullscreenDialogActivity.class);
        // The callback request must already have been posted once the confirmation screen has
        // opened.
        assertEquals(1, server.calls("requests/calls"));

        offer.findViewById(R.id.request_button).performClick();
        // The request button must open the maintenance request screen, checked by the simple name
        // of its class.
        assertEquals("MaintenanceServiceActivity", next(Activity.class).getClass().getSimpleName());
    }

    @Test
    public void anOfferOfSeveralDealersAsksWhichOneCallsBack() throws Exception {
        // Adds dealer-2 to the offer's shared server row. The finally block removes the last
        // element, the one added here, so the seeded list is restored.
        com.google.gson.JsonArray dealers = server.row("specials", "special-1").getAsJsonArray("dealerIds");
        dealers.add("dealer-2");
        try {
            String phone = newPhone();
            DealersHubActivity hub = signUpToHub(phone);
            ArticleActivity offer = dealersOffer(hub);
            waitFor("the callback button", () -> offer.findViewById(R.id.callback_button).isShown());
            offer.findViewById(R.id.callback_button).performClick();
            // With two dealers, the callback first offers a choice of dealer. The test waits for
            // the list, then picks the second dealer.
            waitForText(offer, "Norvik Centre Berlin");
            click(offer, "Alder Haus Hamburg");
            clickInDialog("Sales");
            next(FullscreenDialogActivity.class);
            // The server account is looked up under the phone number prefixed with 49, and its id
            // identifies this user's new request.
            String user = server.account("49" + phone).get("id").getAsString();
            // Among all stored requests, one must belong to this user, have request type 6 and
            // name dealer-2. That proves the callback went to the chosen dealer; other users'
            // requests are ignored.
            assertTrue(server.rows("requests").stream().anyMatch(q -> user.equals(q.get("userId").getAsString())
                    && "6".equals(q.get("requestType").getAsString()) && "dealer-2".equals(q.get("dealerId").getAsString())));
        } finally {
            dealers.remove(dealers.size() - 1);
        }
    }

    /** The feed's search, opened by the anonymous user once the feed shows. */
    private static NewsSearchActivity searchFromFeed() throws Exception {
        DealersHubActivity hub = skipToHub();
        // A feed story is awaited first, so the search item is used on a hub whose feed has
        // loaded.
        waitForText(hub, "Charging network grows");
        menu(hub).performIdentifierAction(R.id.menu_search, 0);
        return next(NewsSearchActivity.class);
    }

    /** The dealer's offer, opened from the dealer's card in Contacts. */
    private static ArticleActivity dealersOffer(DealersHubActivity hub) {
        // Each click needs its text on screen: Contacts leads to the dealer list, and the offer is
        // chosen by its title on the dealer's page.
        click(hub, "Contacts");
        click(hub, "Norvik Centre Berlin");
        DealerDetailsActivity details = next(DealerDetailsActivity.class);
        click(details, "Service 20% off in March");
        return next(ArticleActivity.class);
    }
}
