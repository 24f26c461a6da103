package sup2.evrefen;

import android.app.Activity;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// Jobs 5 to 9. The network names are hidden strings that read blank, so items whose type is the
// empty string are the ones the waterfalls take (as AdMob, the first network they test); the
// stand-in networks fail an empty id and load any other.
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {
    private Activity activity;
    private RecordingListener listener;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        listener = new RecordingListener();
        AdConfig.setAdListener(listener);
        App.resumed = true;
    }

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
        assertEquals(0, new InterstitialAdManager(new JSONObject("{}"), activity, listener).ads.size());
        assertEquals(0, new InterstitialAdManager((JSONObject) null, activity, listener).ads.size());
    }

    @Test
    public void showAdsGoesDownTheWaterfallUntilAnAdShows() {
        InterstitialAdManager manager = manager("", "unit");
        manager.showAds(0, activity, "p");
        idle();
        assertEquals(Arrays.asList("event:p", "event:p", "loaded:p", "dismissed:p"), listener.events);
        assertTrue(manager.isShown());
    }

    @Test
    public void showAdsReportsAnErrorPastTheLastItemAndShowsNothingWhilePaused() {
        manager("").showAds(0, activity, "failing");
        idle();
        assertEquals(Arrays.asList("event:failing", "error:failing"), listener.events);

        listener.events.clear();
        App.resumed = false;
        InterstitialAdManager paused = manager("unit");
        paused.showAds(0, activity, "paused");
        idle();
        assertEquals(Arrays.asList("event:paused", "loaded:paused"), listener.events);
        assertFalse(paused.isShown());
    }

    @Test
    public void showAdAtPositionLoadsTheFirstItemThatWorksUnderItsTag() {
        InterstitialAdManager manager = manager("", "unit");
        manager.showAdAtPosition(activity, 0, "tag");
        idle();
        assertEquals("loaded:tag", listener.events.get(listener.events.size() - 1));

        listener.events.clear();
        manager.showAdAtPosition(activity, 2, "tag");
        assertEquals(Arrays.asList("error:"), listener.events);
    }

    @Test
    public void loadAdsMovesTheIndexOnAndShowAdsShowsTheLoadedAd() {
        InterstitialAdManager manager = manager("", "unit");
        manager.loadAds(activity);
        idle();
        assertEquals(1, manager.index);
        assertEquals("loaded:", listener.events.get(listener.events.size() - 1));

        manager.showAds(activity);
        idle();
        assertEquals("dismissed:", listener.events.get(listener.events.size() - 1));
        assertTrue(manager.isShown());
    }

    @Test
    public void showAdsWithNothingLoadedShowsTheNextItemOrReportsAnError() {
        InterstitialAdManager manager = manager("", "unit");
        manager.showAds(activity);
        idle();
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
