/*
 * Two small helpers: one writes a debug log under the tag SDK, and the other reads the AdMob
 * application id from the manifest meta-data.
 */
package sup2.evrefen;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

public class AdOverlayHelper {
    public static void logDebug(String message) {
        Log.d("SDK", message);
    }

    // The AdMob application id from the manifest's meta-data, empty when absent.
    public static String getMetaChannel(Activity activity) {
        try {
            Bundle metaData = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                // A missing key yields the empty default.
                return metaData.getString("com.google.android.gms.ads.APPLICATION_ID", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
