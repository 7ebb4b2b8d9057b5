/*
 * Robolectric tests of the Honor ads plug-in against the stubbed SDK. Each test gets a fresh
 * recording listener, activity and container, and the stub AdService is initialised before each
 * one. Loads finish only when the main looper is idled, so the helpers idle after load, and timed
 * behaviour such as banner refresh and reward retry is driven with idleFor. Each test checks the
 * views left in the container and the exact sequence of host events; the last tests start Entry on
 * its own and check what it hands to the SDK.
 */
package com.hn.union.honorad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.hihonor.adsdk.base.AdService;
import com.hihonor.adsdk.base.api.interstitial.InterstitialExpressAd;
import com.hihonor.adsdk.base.init.HnAdConfig;
import com.hn.union.TestHost;
import com.oct.ytr.qq.cx.honorad.HonorAdAdapter;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.AbstractMap.SimpleEntry;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
/** The Honor ads plug-in as the host drives it: start-up, then each format. */
public class HonorAdTest {
    private final TestHost host = new TestHost();
    private final Activity activity = TestHost.activity();
    /**
     * Shared by every load in a test, so its child count shows what all the ads left behind.
     */
    private final FrameLayout container = new FrameLayout(activity);

    @Before
    public void initSdk() {
        // The stub fails every load with 1001 until init succeeds, so every test starts
        // initialised. Banner.visible is static and is reset here so that one test's state does
        // not carry into the next.
        AdService.init(activity, new HnAdConfig("app", "key", null));
        Banner.visible = false;
    }

    /**
     * Compares the whole list in order, so an extra or a missing event fails the test too.
     */
    private void heard(String... events) {
        assertEquals(Arrays.asList(events), host.heard);
    }

    /**
     * Idles after load so that the stub's posted answer has arrived before the caller goes on.
     */
    private <T extends HonorAdAdapter> T loaded(T ad, String slot, JSONObject params) {
        ad.load(activity, container, slot, params, host);
        TestHost.idle();
        return ad;
    }

    /**
     * Shows straight after loading without idling again, so the checks that follow see only what
     * show does at once.
     */
    private <T extends HonorAdAdapter> T shown(T ad, String slot) {
        loaded(ad, slot, null).show(activity, container, slot, null, host);
        return ad;
    }

    /**
     * Moves the paused main looper's clock ahead and runs the tasks that fall due, which
     * TestHost.idle alone would leave waiting.
     */
    private void idleFor(long millis) {
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void bannerLoadShowHideClickDislike() {
        Banner banner = shown(new Banner(), "banner");
        assertEquals(1, container.getChildCount());
        // A click on the banner's view reaches the host as "click"; a banner reports no "show".
        container.getChildAt(0).performClick();
        banner.setVisibility(false);
        assertEquals(View.GONE, container.getVisibility());
        // A dislike empties the container and reports "close".
        new BannerDislikeListener(banner.loadListener).onFeedItemClick(0, null, null);
        assertEquals(0, container.getChildCount());
        heard("ready", "click", "close");
    }

    @Test
    public void bannerRefreshesAndReportsAFailedLoad() {
        Banner banner = shown(new Banner(), "banner");
        View first = container.getChildAt(0);
        // After one refresh interval the banner has reloaded: there is still one child, but it is
        // a new view, and a second "ready" is heard.
        idleFor(banner.refreshIntervalMillis);
        assertEquals(1, container.getChildCount());
        assertNotSame(first, container.getChildAt(0));
        // An empty slot id makes the stub fail with 1002, which reaches the host as "failed 1002".
        loaded(new Banner(), "", null);
        heard("ready", "ready", "failed 1002");
    }

    @Test
    public void feedKeepsTheCountWithinBounds() throws Exception {
        // Asking for 9 yields Feed.defaultMaxCount views, so a larger count is lowered to that
        // maximum.
        loaded(new Feed(), "feed-1", new JSONObject().put("count", 9)).show(activity, container, "feed-1", null, host);
        ViewGroup ads = (ViewGroup) container.getChildAt(0);
        assertEquals(Feed.defaultMaxCount, ads.getChildCount());
        ads.getChildAt(0).performClick();
        // A count of 0 is raised to minCount.
        Feed few = loaded(new Feed(), "feed-2", new JSONObject().put("count", 0));
        assertEquals(few.minCount, Feed.getContainer(few).getChildCount());
        heard("ready", "click", "ready");
    }

    @Test
    public void feedThrottlesLoadsAndDropsDislikedAds() {
        Feed feed = loaded(new Feed(), "feed-3", null);
        // A second load right after the first, with no idle between them, is reported as "failed
        // -3".
        feed.load(activity, container, "feed-3", null, host);
        ViewGroup ads = Feed.getContainer(feed);
        View disliked = ads.getChildAt(1);
        // With no count given, the load filled defaultMaxCount views; disliking one removes
        // exactly that view and reports "close".
        new FeedDislikeListener(feed.loadListener).onFeedItemClick(0, null, disliked);
        assertEquals(Feed.defaultMaxCount - 1, ads.getChildCount());
        assertTrue(ads.indexOfChild(disliked) < 0);
        heard("ready", "failed -3", "close");
    }

    @Test
    public void fullVideoLoadShowClickClose() {
        FullVideo video = shown(new FullVideo(), "full");
        // Clicking the ad's view and closing through its listener give "click" and then "close",
        // after show's "show".
        FullVideo.getAd(video).getExpressAdView().performClick();
        new FullVideoAdListener(video).onAdClosed();
        heard("ready", "show", "click", "close");
    }

    @Test
    public void interstitialNextAdTakesTheClosedOnesPlace() {
        Interstitial interstitial = shown(new Interstitial(), "inter");
        // A second idle lets the ad requested during show arrive in nextAd.
        TestHost.idle();
        InterstitialExpressAd next = interstitial.nextAd;
        Interstitial.getExpressAd(interstitial).getExpressAdView().performClick();
        // Closing puts nextAd in place of the current ad and clears nextAd.
        new InterstitialAdListener(interstitial).onAdClosed();
        assertSame(next, Interstitial.getExpressAd(interstitial));
        assertNull(interstitial.nextAd);
        // The static showAd gives the final "show".
        Interstitial.showAd();
        heard("ready", "show", "click", "close", "show");
    }

    @Test
    public void showBeforeLoadFails() {
        // Showing with nothing loaded reports "failed -1" at once and adds no view; these two
        // formats accept a null container.
        new FullVideo().show(activity, null, "full", null, host);
        new Interstitial().show(activity, null, "inter", null, host);
        new Splash().show(activity, container, "splash", null, host);
        assertEquals(0, container.getChildCount());
        heard("failed -1", "failed -1", "failed -1");
    }

    @Test
    public void rewardVideoLoadShowAndReward() {
        shown(new RewardVideo(), "reward");
        // The stub's one show call yields two "show" events and one "reward".
        heard("ready", "show", "show", "reward");
    }

    @Test
    public void rewardVideoRetriesWithALongerInterval() {
        RewardVideo video = loaded(new RewardVideo(), "", null);
        // The failed load reports at once; the first retry fires at 1000 ms and not at 999.
        idleFor(999);
        assertEquals(1, host.heard.size());
        idleFor(1);
        heard("failed 1002", "failed 1002");
        // After that first retry, at 1000 ms, intervalMs has grown to 4000, so the next try waits
        // longer.
        assertEquals(4000.0, video.intervalMs, 0);
    }

    @Test
    public void splashLoadReadyShowAndSkip() {
        Splash splash = new Splash();
        splash.load(activity, container, "splash", null, host);
        // The splash is not ready until the looper runs the stub's answer.
        assertFalse(splash.isReady());
        TestHost.idle();
        assertTrue(splash.isReady());
        splash.show(activity, container, "splash", null, host);
        assertEquals(1, container.getChildCount());
        // Showing the splash also switches the activity's window to full screen.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        container.getChildAt(0).performClick();
        // A skip removes the splash view and reports "close"; the click gives "click", and no
        // "show" is heard.
        new SplashAdListener(new SplashShowTask(splash, container)).onAdSkip(1);
        assertEquals(0, container.getChildCount());
        heard("ready", "click", "close");
    }

    /**
     * Runs the Honor Entry's application start-up on its own, using whatever meta-data the calling
     * test has set.
     */
    private static void start() {
        Entry entry = new Entry();
        entry.mContext = TestHost.app();
        entry.onApplicationCreate();
    }

    @Test
    public void startUpInitialisesTheSdkWithTheAppKeys() {
        // With both keys set, start-up initialises and starts the SDK and hands it Entry's reward
        // and download listeners.
        TestHost.metaData(Entry.appIdKey, "app-1", Entry.appKeyKey, "app-1");
        start();
        assertTrue(Entry.sdkInitialized && Entry.sdkStarted);
        assertEquals("app-1", AdService.config.appId);
        assertTrue(AdService.config.rewardListener instanceof EntryRewardListener);
        assertTrue(AdService.downloadListener instanceof EntryDownloadListener);
    }

    @Test
    public void withoutKeysStopsAfterMaxRetries() {
        // sdkInitialized is static and may still be true from an earlier test, so it is cleared
        // first.
        Entry.sdkInitialized = false;
        TestHost.metaData();
        ShadowLog.clear();
        start();
        assertFalse(Entry.sdkInitialized);
        // Without keys, start-up logs under Entry.logTag maxRetries + 1 times in all; for example,
        // if maxRetries were 3 there would be 4 lines.
        assertEquals(Entry.maxRetries + 1, ShadowLog.getLogsForTag(Entry.logTag).size());
    }

    @Test
    public void comparatorOrdersEntriesByValue() {
        List<Map.Entry<String, Integer>> entries = Arrays.asList(new SimpleEntry<>("b", 3), new SimpleEntry<>("a", -1), new SimpleEntry<>("c", 2));
        // Sorts ascending by value alone, so the keys play no part: -1, 2, 3.
        entries.sort(new EntryComparator());
        assertEquals("[a=-1, c=2, b=3]", entries.toString());
    }
}
