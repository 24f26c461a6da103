/*
 * Drives InterstitialAdManager's waterfall over AdItems, reading every report through a
 * RecordingListener. An item with an empty ad id fails to load and any other id loads, so a list
 * such as ("", "unit") fails once and then succeeds. Draining the main looper runs the posted load
 * and show callbacks, and App.resumed decides whether a loaded ad is shown. Static state (the
 * listener, App.resumed, fbReady, debug flags) is set in setUp or restored in finally blocks, so
 * one test cannot leak into the next.
 */
package sup2.evrefen;

import android.app.Activity;
import android.os.Looper;

import com.facebook.ads.AudienceNetworkAds;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// The network names are hidden strings that read blank, so items whose type is the empty string
// are the ones the waterfalls take (as AdMob, the first network they test); the stand-in networks
// fail an empty id and load any other.
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {
    private Activity activity;
    private RecordingListener listener;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        listener = new RecordingListener();
        AdConfig.setAdListener(listener);
        // A loaded ad is shown only while the app counts as resumed.
        App.resumed = true;
        // fbReady is static, so it is reset here before each test.
        InterstitialAdManager.fbReady = false;
    }

    /**
     * Only the ad id differs between items; the other two fields stay empty.
     */
    private InterstitialAdManager manager(String... adIds) {
        ArrayList<AdItem> items = new ArrayList<>();
        for (String adId : adIds) {
            items.add(new AdItem(adId, "", ""));
        }
        return new InterstitialAdManager(items, activity, listener);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void configConstructorReadsTheAdItems() throws Exception {
        InterstitialAdManager fromConfig = new InterstitialAdManager(new JSONObject("{\"\":[{\"\":\"a\"},{\"\":\"b\"}]}"), activity, listener);
        assertEquals(2, fromConfig.ads.size());
        assertEquals("b", fromConfig.ads.get(1).getAdsId());
        // An empty object and a null object both give an empty list rather than throwing.
        assertEquals(0, new InterstitialAdManager(new JSONObject("{}"), activity, listener).ads.size());
        assertEquals(0, new InterstitialAdManager((JSONObject) null, activity, listener).ads.size());
    }

    @Test
    public void showAdsGoesDownTheWaterfallUntilAnAdShows() {
        InterstitialAdManager manager = manager("", "unit");
        manager.showAds(0, activity, "p");
        idle();
        // Item 0 fails (event), item 1 loads (event, loaded) and shows; its close gives dismissed.
        assertEquals(Arrays.asList("event:p", "event:p", "loaded:p", "dismissed:p"), listener.events);
        assertTrue(manager.isShown());

        // With verbose debug logging on, an item still loads one network, and a loaded ad shows once.
        listener.events.clear();
        DebugLog.verbose = true;
        try {
            App.resumed = false;
            InterstitialAdManager verbose = manager("unit");
            // Paused, so this call only loads the ad (event:v, loaded:v).
            verbose.showAds(0, activity, "v");
            idle();
            App.resumed = true;
            // After resuming, the ad already loaded is shown without another load, which adds only
            // dismissed:v.
            verbose.showAds(0, activity, "v");
            idle();
        } finally {
            DebugLog.verbose = false;
        }
        assertEquals(Arrays.asList("event:v", "loaded:v", "dismissed:v"), listener.events);
    }

    @Test
    public void showAdsReportsAnErrorPastTheLastItemAndShowsNothingWhilePaused() {
        manager("").showAds(0, activity, "failing");
        idle();
        // After the only item fails, the waterfall runs past the end and reports one error.
        assertEquals(Arrays.asList("event:failing", "error:failing"), listener.events);

        listener.events.clear();
        App.resumed = false;
        InterstitialAdManager paused = manager("unit");
        paused.showAds(0, activity, "paused");
        idle();
        // The ad loads while paused but is not shown, so no dismissed event follows and isShown
        // stays false.
        assertEquals(Arrays.asList("event:paused", "loaded:paused"), listener.events);
        assertFalse(paused.isShown());
    }

    @Test
    public void showAdAtPositionLoadsTheFirstItemThatWorksUnderItsTag() {
        InterstitialAdManager manager = manager("", "unit");
        manager.showAdAtPosition(activity, 0, "tag");
        idle();
        // Position 0 fails and the manager moves on to position 1, whose load is the last report.
        assertEquals("loaded:tag", listener.events.get(listener.events.size() - 1));

        listener.events.clear();
        manager.showAdAtPosition(activity, 2, "tag");
        // Position 2 is past the last item, so the error comes at once, before any idle, and
        // carries an empty placement rather than "tag".
        assertEquals(Arrays.asList("error:"), listener.events);

        listener.events.clear();
        DebugLog.verbose = true;
        try {
            manager("unit").showAdAtPosition(activity, 0, "v");
            idle();
        } finally {
            DebugLog.verbose = false;
        }
        // Exactly one event and one loaded show that verbose logging does not start a second load.
        assertEquals(Arrays.asList("event:v", "loaded:v"), listener.events);
    }

    @Test
    public void loadAdsMovesTheIndexOnAndShowAdsShowsTheLoadedAd() throws Exception {
        InterstitialAdManager manager = manager("", "unit");
        manager.loadAds(activity);
        idle();
        // The index is left on the item that loaded: item 0 failed and item 1 loaded, so it reads
        // 1.
        assertEquals(1, manager.index);
        // loadAds takes no placement, so its reports carry an empty one.
        assertEquals("loaded:", listener.events.get(listener.events.size() - 1));

        manager.showAds(activity);
        idle();
        assertEquals("dismissed:", listener.events.get(listener.events.size() - 1));
        assertTrue(manager.isShown());

        // A preloaded Audience Network ad with no AdMob ad beside it: the network is set up
        // first, and showAds shows the ad.
        Field initialized = AudienceNetworkAds.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.set(null, false);
        InterstitialAdManager facebookOnly = manager("unit");
        facebookOnly.preloadFacebook("unit", activity);
        idle();
        assertTrue(AudienceNetworkAds.isInitialized(activity));
        facebookOnly.showAds(activity);
        idle();
        assertEquals("dismissed:", listener.events.get(listener.events.size() - 1));
        assertTrue(facebookOnly.isShown());
    }

    @Test
    public void showAdsWithNothingLoadedShowsTheNextItemOrReportsAnError() {
        InterstitialAdManager manager = manager("", "unit");
        manager.showAds(activity);
        idle();
        // With nothing loaded, showAds runs the same waterfall as showAds(0, ...) under an empty
        // placement.
        assertEquals(Arrays.asList("event:", "event:", "loaded:", "dismissed:"), listener.events);

        listener.events.clear();
        manager("").showAds(activity);
        idle();
        assertEquals(Arrays.asList("event:", "error:"), listener.events);
    }

    @Test
    public void preloadVideoAdReleasesThePreloader() {
        InterstitialAdManager.preloadVideoAd(activity);
        idle();
        assertTrue(ShadowLog.getLogsForTag("AudienceNetwork").get(1).msg.startsWith("interstitial destroy"));
    }
}
