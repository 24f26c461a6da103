/*
 * Starts the SDK: it tracks whether an activity of the app is resumed, initializes the game's
 * default Firebase app and the SDK's config app, and then reads the app's node once from that
 * config database. From the node it builds the ad placements through AdConfig, compares the node's
 * version with the caller's, and reports through RequestListener. onFinish is called once on every
 * path: with 0 when there is no config app, the read is cancelled or the node is absent, and with
 * 1 and the node's version text otherwise. onUpdate comes before onFinish, and only when a numeric
 * version is newer.
 */
package sup2.evrefen;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.json.JSONObject;

import java.util.Map;

public class App {
    // Keys of the app's node in the config database
    private static final String VERSION_KEY = "version";
    private static final String FORCE_KEY = "force";
    private static final String PLACEMENTS_KEY = "placements";

    // True while an activity of the app is resumed
    public static boolean resumed = false;

    public static void init(final int version, final Activity activity, String appKey, String firebaseAppId, String apiKey, int server, final RequestListener listener) {
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
                // The show listeners read this flag and show an interstitial only while it is
                // true.
                resumed = true;
            }

            @Override
            public void onActivityPaused(Activity a) {
                resumed = false;
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
            }
        });
        // The game's own default app, then the SDK's config app
        FB.initializeAppX(activity, firebaseAppId, apiKey, "", "", "", FirebaseApp.DEFAULT_APP_NAME);
        // Session chooses the config app by server; null means none could be made, and setup stops
        // here with result 0.
        FirebaseApp configApp = new Session(activity).getOrInitApp(server);
        if (configApp == null) {
            AdOverlayHelper.logDebug("No config app for server " + server);
            listener.onFinish(0, "");
            return;
        }
        // A single read, so later changes to the node are not delivered.
        FirebaseDatabase.getInstance(configApp).getReference(appKey).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                String ver = "";
                try {
                    Object placements = snapshot.child(PLACEMENTS_KEY).getValue();
                    // Firebase returns a child object as a Map; anything else, including an absent
                    // child, leaves the placements as they were.
                    if (placements instanceof Map) {
                        AdConfig.setPlacements(activity, new JSONObject((Map) placements));
                    }
                    Object nodeVersion = snapshot.child(VERSION_KEY).getValue();
                    if (nodeVersion != null) {
                        ver = String.valueOf(nodeVersion);
                        // Example: with caller version 12, a node version of 13 calls onUpdate,
                        // while 12 or a text value does not; the update is forced only when force
                        // is the boolean true.
                        if (nodeVersion instanceof Number && ((Number) nodeVersion).intValue() > version) {
                            listener.onUpdate(Boolean.TRUE.equals(snapshot.child(FORCE_KEY).getValue()));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The result depends only on exists(), so a node that failed to parse above still
                // reports 1.
                listener.onFinish(snapshot.exists() ? 1 : 0, ver);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                AdOverlayHelper.logDebug("Config not read: " + error.getMessage());
                listener.onFinish(0, "");
            }
        });
    }
}
