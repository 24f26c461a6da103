/*
 * Drives the game-side PlayerUtils and AdConfig entry points: starting MainActivity, the loading
 * dialog, interstitial placements and banners. Placements are fed through AdConfig.setPlacements
 * as JSON built by placement(), whose items use an empty id to fail a load and any other id to
 * load. The main looper is advanced by whole seconds, so load callbacks and the dialog's timers
 * fire in a known order. Listeners record what is reported, and banners are checked through the
 * views attached to the activity's content.
 */
package sup2.evrefen;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelvedor.MainActivity;
import com.pelvedor.PlayerUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// The game-side helper driving the SDK. The ad config's keys are blank (hidden strings), so
// placements are given as JSON under the empty key, as the blank tables read them.
@RunWith(RobolectricTestRunner.class)
public class PlayerUtilsTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void idle(int seconds) {
        // Moves the looper clock forward so delayed tasks, such as the dialog's close timer, run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * placement("p", "a", "b") gives {"p":{"":[{"":"a"},{"":"b"}]}}: one placement holding one
     * item per ad id.
     */
    private static JSONObject placement(String name, String... adIds) throws Exception {
        StringBuilder items = new StringBuilder();
        for (String adId : adIds) {
            items.append(items.length() == 0 ? "" : ",").append("{\"\":\"").append(adId).append("\"}");
        }
        return new JSONObject("{\"" + name + "\":{\"\":[" + items + "]}}");
    }

    @Test
    public void startRunsInitToFinishAndTracksResume() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // onFinish opens the loading dialog and logs its line; the blank config reads as no config
        assertNotNull(ShadowDialog.getLatestDialog());
        // Exactly one line on this tag shows that onFinish ran once.
        assertTrue(ShadowLog.getLogsForTag("initsdkkkkkkkkkkkkk").size() == 1);
        assertTrue(App.resumed);
        controller.pause();
        // App.resumed follows the activity's lifecycle: true after setup, false once paused.
        assertFalse(App.resumed);
    }

    @Test
    public void loadingDialogClosesOnErrorOrAfterFiveSeconds() throws Exception {
        PlayerUtils.loadAndShowLoading("unknown_placement", activity);
        Dialog failed = ShadowDialog.getLatestDialog();
        // An unknown placement reports an error at once, which closes its dialog before any idle.
        assertFalse(failed.isShowing());

        // an item of no known network reports nothing, so only the timer closes the dialog
        AdConfig.setPlacements(activity, placement("quiet_placement", "x"));
        PlayerUtils.loadAndShowLoading("quiet_placement", activity);
        Dialog quiet = ShadowDialog.getLatestDialog();
        idle(1);
        // a second call replaces the static dialog; each call's timer still closes its own
        PlayerUtils.loadAndShowLoading("quiet_placement", activity);
        Dialog second = ShadowDialog.getLatestDialog();
        idle(3);
        // The first dialog opened at 0 s and the second at 1 s, so at 4 s both still show.
        assertTrue(quiet.isShowing() && second.isShowing());
        idle(3);
        assertFalse(quiet.isShowing());
        // At 7 s both have closed: the first at about 5 s and the second at about 6 s, each by its
        // own timer.
        assertFalse(second.isShowing());
    }

    @Test
    public void loadAndShowRunsThePlacementsWaterfall() throws Exception {
        RecordingListener listener = new RecordingListener();
        AdConfig.setAdListener(listener);
        PlayerUtils.loadAndShow("missing", activity);
        // A placement that does not exist reports the error at once, with no event before it.
        assertEquals(Arrays.asList("error:missing"), listener.events);

        listener.events.clear();
        AdConfig.setPlacements(activity, placement("start_app", ""));
        PlayerUtils.loadAndShow("start_app", activity);
        idle(1);
        // The only item has an empty id, so it reports an event, fails, and then the placement
        // reports an error.
        assertEquals(Arrays.asList("event:start_app", "error:start_app"), listener.events);
    }

    @Test
    public void bannerAttachesTheFirstItemThatLoads() throws Exception {
        AdConfig.setPlacements(activity, placement("banner_ok", "", "banner-unit"));
        PlayerUtils.showBanner("banner_ok", activity, 1);
        idle(1);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first item fails and the second loads, so exactly one banner layout is attached.
        assertEquals(1, content.getChildCount());
        LinearLayout bannerLayout = (LinearLayout) content.getChildAt(0);
        assertEquals(1, bannerLayout.getChildCount());
        // Position 1 places the banner at the top.
        assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) bannerLayout.getLayoutParams()).gravity);
    }

    @Test
    public void bannerReportsAnErrorWhenNoItemIsLeft() throws Exception {
        final StringBuilder errors = new StringBuilder();
        BannerGListener listener = new BannerGListener() {
            @Override
            public void onError(String error) {
                errors.append("E");
            }

            @Override
            public void onLoaded(String serverName) {
            }
        };
        AdConfig.showBannerG("no_banner", activity, 0, listener);
        // An unknown placement calls onError at once, without idling.
        assertEquals("E", errors.toString());

        AdConfig.setPlacements(activity, placement("banner_failing", "", ""));
        AdConfig.showBannerG("banner_failing", activity, 0, listener);
        idle(1);
        // Both items fail, yet onError runs only once, after the last item, and no view stays
        // attached.
        assertEquals("EE", errors.toString());
        assertEquals(0, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }
}
