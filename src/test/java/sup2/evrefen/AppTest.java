/*
 * Checks Session.getOrInitApp, which hands back a FirebaseApp the host initialized under the
 * server number as its name, and App.init, which reads a config node and reports to a
 * RequestListener. Each config test writes JSON to a temporary file named by a system property,
 * calls init, then drains the main looper so posted callbacks reach the listener. The listener
 * keeps every report in arrival order, so one list comparison checks both the order and the result
 * of each call.
 */
package sup2.evrefen;

import android.app.Activity;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

// Session's app and App.init's config read. Session's app options are hidden strings that read
// blank, so it only finds a config app that the host has already initialized under the server's
// name.
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Holds the config files; JUnit deletes them after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Activity activity;
    private final List<String> reports = new ArrayList<>();
    /**
     * Records onFinish as "finish:result:version" and onUpdate as "update:force", so an empty
     * version shows as a trailing colon.
     */
    private final RequestListener listener = new RequestListener() {
        @Override
        public void onFinish(int result, String ver) {
            reports.add("finish:" + result + ":" + ver);
        }

        @Override
        public void onUpdate(boolean needForce) {
            reports.add("update:" + needForce);
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The app name is the server number as text, which is how getOrInitApp looks it up.
     */
    private FirebaseApp hostApp(String name) {
        FirebaseOptions options = new FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").build();
        return FirebaseApp.initializeApp(activity, options, name);
    }

    private void database(String json) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        // App.init's config read follows this property, so each test points it at its own file.
        System.setProperty("firebase.database.file", file.getPath());
    }

    @Test
    public void sessionGivesTheAppOfItsServerThroughFB() {
        // No app exists under "7", so the lookup gives null instead of creating one.
        assertNull(new Session(activity).getOrInitApp(7));
        FirebaseApp app = hostApp("70");
        // assertSame shows that the host's own instance is returned, not a copy or a new app.
        assertSame(app, new Session(activity).getOrInitApp(70));

        // With debug logging on, server 0 still tries its own app alone.
        DebugLog.enabled = true;
        try {
            new Session(activity).getOrInitApp(0);
        } finally {
            DebugLog.enabled = false;
        }
        // Each log line on the "SDK" tag that starts with "Firebase app 0 " marks one attempt, so
        // exactly one line means one attempt.
        int tries = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SDK")) {
            tries += item.msg.startsWith("Firebase app 0 ") ? 1 : 0;
        }
        assertEquals(1, tries);
    }

    @Test
    public void initReadsTheConfigNodeAndHandsOnItsPlacements() throws Exception {
        hostApp("71");
        database("{\"game\":{\"version\":200,\"force\":true,\"placements\":{\"from_config\":{\"\":[{\"\":\"\"}]}}}}");
        App.init(191, activity, "game", "1:1:android:1", "key", 71, listener);
        shadowOf(Looper.getMainLooper()).idle();
        // version 200 with force true gives update:true before finish:1:200, so the update report
        // comes first.
        assertEquals(Arrays.asList("update:true", "finish:1:200"), reports);

        RecordingListener ads = new RecordingListener();
        AdConfig.setAdListener(ads);
        AdConfig.loadAndShowAds("from_config", activity);
        // The placement came only from the config node, so a load event shows that init passed the
        // placements on to AdConfig.
        assertEquals(Arrays.asList("event:from_config"), ads.events);
    }

    @Test
    public void initFinishesWithNoResultWhenTheConfigCannotBeRead() throws Exception {
        // No app is initialized under "7", so this call finishes with result 0 and no version.
        App.init(191, activity, "game", "1:1:android:1", "key", 7, listener);
        hostApp("72");
        // A file that does not exist gives the second failed finish.
        System.setProperty("firebase.database.file", new File(folder.getRoot(), "missing.json").getPath());
        App.init(191, activity, "game", "1:1:android:1", "key", 72, listener);
        shadowOf(Looper.getMainLooper()).idle();
        database("{\"game\":{\"version\":100}}");
        // The file has no "other" node, giving the third failure; the next call finds "game" and
        // reports finish:1:100 with no update report, since the node has no force flag.
        App.init(191, activity, "other", "1:1:android:1", "key", 72, listener);
        App.init(191, activity, "game", "1:1:android:1", "key", 72, listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("finish:0:", "finish:0:", "finish:0:", "finish:1:100"), reports);
    }
}
