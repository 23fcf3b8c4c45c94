/*
 * Drives the app under Robolectric against the stub ApiServer. Each test starts MainActivity,
 * optionally taps a drop-down entry through Host, waits for responses, and then checks row titles,
 * ad views, toasts, logs and the intents a tap starts. A fresh server comes up before each test
 * and is stopped after it; tests that need other data or failures stop it and serve their own.
 * Responses arrive while the test runs, so tests poll with waitFor or sleep and then idle the main
 * looper so the callbacks run.
 */
package com.renberia.aryfilms;

import static android.os.Looper.getMainLooper;
import static com.renberia.aryfilms.Host.rows;
import static com.renberia.aryfilms.Host.tap;
import static com.renberia.aryfilms.Host.titles;
import static com.renberia.aryfilms.Host.waitFor;
import static com.renberia.aryfilms.Host.waitForRows;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renberia.aryfilms.Activities.SingleActivity;
import com.renberia.aryfilms.Api.ApiClient;
import com.renberia.aryfilms.Api.ApiInterface;
import com.renberia.aryfilms.Models.SpecificPost;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Response;
import stub.ApiServer;

/** The app started as a phone starts it, against the stub server, driven by taps. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Titles in the stub data's order; the home rows and the movie grids must match these exactly.
     */
    private static final List<String> RELEASED = asList("River of Lights", "Paper Kites", "Harbour Town");
    private static final List<String> UPCOMING = asList("The Long Road", "Night Market");
    /**
     * The video grid shows these same titles; the second one has the id tr002.
     */
    private static final List<String> TRAILERS = asList("River of Lights trailer", "The Long Road teaser", "Night Market trailer");

    private ApiServer server;
    private MainActivity activity;

    @Before
    public void serve() throws Exception {
        server = Host.serve(ApiServer.DATA);
        // mInterstitialAd is static and outlives any activity, so every test starts from null;
        // several tests check that it stays null when no usable ad settings arrive.
        HomeFragment.mInterstitialAd = null;
    }

    @After
    public void stop() {
        // Stops whichever server the field holds at the end, because serveAds swaps in a new one
        // and keeps the field current.
        server.stop();
    }

    /**
     * Returns the view the rows live in: the activity's content view when there is no entry, or
     * the fragment container after tapping one.
     */
    private View start(String entry) throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (entry == null) {
            return activity.findViewById(android.R.id.content);
        }
        tap(activity, entry);
        return activity.findViewById(R.id.container);
    }

    /**
     * Checks the second item rather than the first, so a tap that reported position 0 for every
     * row would fail; the image extra must be the placeholder.png URL on the stub server.
     */
    private void assertTapOpensTrailer(RecyclerView row, List<String> titles, String videoId) throws InterruptedException {
        // The holder exists only after the row has laid out data from its response.
        waitFor(() -> row.findViewHolderForAdapterPosition(1) != null);
        row.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Robolectric records started activities instead of launching them, and
        // getNextStartedActivity takes the one this tap started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(titles.get(1), intent.getStringExtra("title"));
        assertEquals(videoId, intent.getStringExtra("videoId"));
        assertEquals(server.url() + "placeholder.png", intent.getStringExtra("image"));
        assertFalse(intent.getStringExtra("description").isEmpty());
    }

    @Test
    public void homeRowsFillWithTheServersItemsInOrder() throws Exception {
        View screen = start(null);
        waitForRows(screen);
        // Each row's titles are compared in full and in order, so any change in the order or count
        // of the stub data must be mirrored here.
        assertEquals(asList("Summer premieres", "New on stage", "Festival week"), titles(activity.findViewById(R.id.rvBanners)));
        assertEquals(RELEASED, titles(activity.findViewById(R.id.recyclerViewReleased)));
        assertEquals(UPCOMING, titles(activity.findViewById(R.id.recyclerViewUpComing)));
        assertEquals(asList("Chat diary: the director", "Chat diary: the lead", "Chat diary: the composer"),
                titles(activity.findViewById(R.id.recyclerViewChatDiaries)));
        assertEquals(TRAILERS, titles(activity.findViewById(R.id.rvTrailers)));
        assertEquals(asList("Songs of the River", "Paper Kites Soundtrack", "Night Market Beats", "Harbour Lullabies"),
                titles(activity.findViewById(R.id.rvAlbums)));
        assertEquals(asList("Review: River of Lights", "Behind the scenes of Paper Kites"), titles(activity.findViewById(R.id.rvBlogs)));
        assertEquals("Initialize", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dropDownMenuOpensThenCloses() throws Exception {
        start(null);
        View menu = activity.findViewById(R.id.drop_down_layout);
        activity.findViewById(R.id.drop_down_menu).performClick();
        assertEquals("false", ShadowToast.getTextOfLatestToast());
        // Advances the main looper one second so delayed work from the tap runs before the menu's
        // position is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, menu.getVisibility());
        // The left edge plus the translation is where the menu is drawn; 0 means it sits flush
        // with the screen's left edge.
        assertEquals(0, menu.getLeft() + (int) menu.getTranslationX());
        activity.findViewById(R.id.drop_down_menu).performClick();
        assertEquals("true", ShadowToast.getTextOfLatestToast());
        // The close is checked without idling, so the hiding must happen during the click itself.
        assertEquals(View.GONE, menu.getVisibility());
    }

    @Test
    public void chatDiaryTapOpensItsVideo() throws Exception {
        start(null);
        // cd002 is the video id of the second chat diary in the stub data.
        assertTapOpensTrailer(activity.findViewById(R.id.recyclerViewChatDiaries),
                asList("Chat diary: the director", "Chat diary: the lead"), "cd002");
    }

    @Test
    public void trailerTapOpensItsVideo() throws Exception {
        start(null);
        assertTapOpensTrailer(activity.findViewById(R.id.rvTrailers), TRAILERS, "tr002");
    }

    @Test
    public void videoDetailShowsItsExtrasAndPlaysTheVideo() {
        // Building the intent directly tests SingleActivity on its own, without going through a
        // row tap.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleActivity.class)
                .putExtra("image", server.url() + "placeholder.png").putExtra("videoId", "tr001")
                .putExtra("title", "River of Lights trailer").putExtra("description", "Official trailer.");
        SingleActivity single = Robolectric.buildActivity(SingleActivity.class, intent).setup().get();
        assertEquals("River of Lights trailer", ((TextView) single.findViewById(R.id.title)).getText().toString());
        assertEquals("Official trailer.", ((TextView) single.findViewById(R.id.description)).getText().toString());
        single.findViewById(R.id.image).performClick();
        Intent play = shadowOf(single).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("https://www.youtube.com/watch?v=tr001", play.getDataString());
    }

    @Test
    public void withTheServerDownRowsStayEmptyAndTheReleasedFailureIsLogged() throws Exception {
        // Stopped before the start, so every request fails to connect.
        server.stop();
        View screen = start(null);
        // TAGGGGED is the tag under which the released-movies failure is logged; after it appears,
        // one second of idling lets the remaining callbacks run.
        waitFor(() -> !ShadowLog.getLogsForTag("TAGGGGED").isEmpty());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(ShadowLog.getLogsForTag("TAGGGGED").isEmpty());
        for (RecyclerView row : rows(screen)) {
            // A failed request never sets an adapter on its row.
            assertNull(row.getAdapter());
        }
    }

    @Test
    public void moviesAlsoDecodeAsOnePost() throws Exception {
        // The same stub answer must also decode as a single SpecificPost without an error.
        Response<SpecificPost> response = ApiClient.getMainClient().create(ApiInterface.class)
                .getMovies2("10", "amy_genre", "released").execute();
        assertTrue(response.isSuccessful());
        assertNotNull(response.body());
    }

    @Test
    public void homeFragmentFillsItsRowsAndShowsTheAdViewWhenTheStatusIsTrue() throws Exception {
        View screen = start("Home");
        waitForRows(screen);
        // The ad view's visibility depends on its own response, so it is waited for separately
        // from the rows.
        waitFor(() -> screen.findViewById(R.id.adView).getVisibility() == View.VISIBLE);
        assertEquals(UPCOMING, titles(screen.findViewById(R.id.recyclerViewUpComing)));
        assertEquals(RELEASED, titles(screen.findViewById(R.id.recyclerViewReleased)));
        assertEquals(TRAILERS, titles(screen.findViewById(R.id.rvTrailers)));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.adView).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.publisherAdViews).getVisibility());
        // With the stub ad settings, Home creates the static interstitial and it finishes loading.
        assertTrue(HomeFragment.mInterstitialAd.isLoaded());
    }

    @Test
    public void homeFragmentShowsThePublisherViewWhenTheStatusIsFalse() throws Exception {
        // Rewrites the stub's own ad settings with one key flipped; the replace relies on the
        // file's exact spacing, and without a match it changes nothing.
        String ads = Files.readString(Paths.get(ApiServer.DATA).resolveSibling("adsManager.json"));
        serveAds(ads.replace("\"AndroidAdmobHomeFirstMstatus\": true", "\"AndroidAdmobHomeFirstMstatus\": false"));
        View screen = start("Home");
        waitFor(() -> screen.findViewById(R.id.publisherAdViews).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.publisherAdViews).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.adView).getVisibility());
    }

    /** Serves the stub data with these ad settings. */
    private void serveAds(String ads) throws IOException {
        // Rebuilds the server from a temporary directory: data.json is copied beside the new
        // adsManager.json, because the ad settings are read as a sibling of the data file.
        server.stop();
        Path data = Files.createTempDirectory("ads");
        Files.copy(Paths.get(ApiServer.DATA), data.resolve("data.json"));
        Files.writeString(data.resolve("adsManager.json"), ads);
        // The new server goes into the field so that the After method stops it.
        server = Host.serve(data.resolve("data.json").toString());
    }

    /** Lets the answers on their way land. */
    private static void settle() throws InterruptedException {
        // Half a second of wall time lets responses from other threads arrive before idle runs
        // their callbacks on the main looper.
        Thread.sleep(500);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void errorStatusesAndAnEmptyAdListLeaveTheirPartsEmpty() throws Exception {
        server.stop();
        AtomicInteger served = new AtomicInteger();
        // Port 0 lets the system pick a free port; every request to any path is counted and gets
        // status 500 with no body.
        HttpServer failing = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        failing.createContext("/", exchange -> {
            served.incrementAndGet();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        String url = "http://localhost:" + failing.getAddress().getPort() + "/";
        // ApiClient reads these properties on each call, so every request made after this goes to
        // the failing server.
        System.setProperty("api.url", url + "api/");
        System.setProperty("main.url", url + "wp/");
        for (String entry : asList(null, "Home", "Released movies", "Music", "Videos")) {
            served.set(0);
            View screen = start(entry);
            // Counts every request made since the reset, by the activity and by any fragment: 7
            // with no entry, 15 for Home, and 8 for each other entry.
            waitFor(() -> served.get() == (entry == null ? 7 : entry.equals("Home") ? 15 : 8));
            settle();
            for (RecyclerView row : rows(screen)) {
                // The entry is the failure message, so it names the screen that set an adapter.
                assertNull(entry, row.getAdapter());
            }
        }
        failing.stop(0);
        // A 500 for the ad settings leaves the interstitial unset.
        assertNull(HomeFragment.mInterstitialAd);

        // An empty array of ad settings still lets the rows fill, but neither the interstitial nor
        // the ad view appears.
        serveAds("[]");
        View screen = start("Home");
        waitForRows(screen);
        settle();
        assertNull(HomeFragment.mInterstitialAd);
        assertEquals(View.GONE, screen.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void leavingHomeBeforeItsAnswersArriveDropsThem() throws Exception {
        // Started without a tap, so Home's requests are still in flight when the next fragment
        // replaces it.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View menu = activity.findViewById(R.id.drop_down_layout);
        // showFragment is called directly with the menu entries found by tag, skipping the clicks.
        activity.showFragment(menu.findViewWithTag("home"));
        activity.showFragment(menu.findViewWithTag("released"));
        waitForRows(activity.findViewById(R.id.container));
        settle();
        // Home's late ad answer must not create the interstitial once Home is gone.
        assertNull(HomeFragment.mInterstitialAd);
    }

    @Test
    public void homeFragmentHidesTheUpcomingRowWhenItsRequestFails() throws Exception {
        server.stop();
        View screen = start("Home");
        // With the server down, the whole upcoming section must hide, not only its row.
        waitFor(() -> screen.findViewById(R.id.upcomingLayout).getVisibility() == View.GONE);
        assertEquals(View.GONE, screen.findViewById(R.id.upcomingLayout).getVisibility());
    }

    @Test
    public void aClosedInterstitialLoadsAgainThirtySecondsAfterEachClose() throws Exception {
        start("Home");
        // Waits until Home has created the interstitial from the stub ad settings.
        waitFor(() -> HomeFragment.mInterstitialAd != null);
        assertTrue(HomeFragment.mInterstitialAd.isLoaded());
        for (String entry : asList("Released movies", "Upcoming movies")) {
            // After a tap to another entry, the interstitial reads as not loaded and loads again
            // exactly 30 seconds of looper time later: it is still not loaded at 29 seconds and is
            // loaded at 30.
            tap(activity, entry);
            assertFalse(HomeFragment.mInterstitialAd.isLoaded());
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(29));
            assertFalse(HomeFragment.mInterstitialAd.isLoaded());
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(HomeFragment.mInterstitialAd.isLoaded());
            // Fifteen more seconds pass before the next entry, so the second cycle starts at a
            // different time and must still wait its own full 30 seconds.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(15));
        }
    }

    @Test
    public void movieGridsOpenedBeforeHomeShowTheirTitleAndTerm() throws Exception {
        // Opened first, without Home, the grid must still get its heading and the released term.
        View screen = start("Released movies");
        waitForRows(screen);
        // The heading is the entry's label in upper case.
        assertEquals("RELEASED MOVIES", ((TextView) screen.findViewById(R.id.movies)).getText().toString());
        assertEquals(RELEASED, titles(screen.findViewById(R.id.rvMovies)));
        // The same container switches to upcoming, and both the heading and the rows change.
        tap(activity, "Upcoming movies");
        waitForRows(screen);
        assertEquals("UPCOMING MOVIES", ((TextView) screen.findViewById(R.id.movies)).getText().toString());
        assertEquals(UPCOMING, titles(screen.findViewById(R.id.rvMovies)));
    }

    @Test
    public void musicGridShowsTheAlbums() throws Exception {
        View screen = start("Music");
        waitForRows(screen);
        // Only the count is checked: the stub data has four albums.
        assertEquals(4, titles(screen.findViewById(R.id.rvSounds)).size());
    }

    @Test
    public void videoGridTapOpensItsVideo() throws Exception {
        View screen = start("Videos");
        // There is no waitForRows here, because assertTapOpensTrailer waits for the second holder
        // itself.
        assertTapOpensTrailer(screen.findViewById(R.id.rvVideos), TRAILERS, "tr002");
    }
}
