/*
 * Keeps, in static state, one InterstitialAdManager per placement, built from the placements JSON
 * that App.init reads, and routes interstitial and banner requests to them. loadAndShowAds hands a
 * placement to its manager from position 0, or reports onError when the placement is unknown.
 * Banners walk the placement's ad items in order: showBannerG resets the walk, showBanner builds a
 * Facebook AdView for the current item, and onBannerError moves to the next item until the list
 * runs out. setAdListener must come before setPlacements, because each manager is built with the
 * listener current at that moment.
 */
package sup2.evrefen;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AdConfig {
    // Starts false; LoadingDialogManager flips it only once AdState.flowFlag is set.
    public static boolean flowFlag = false;
    static LinearLayout bannerLayout;
    private static AdsListener adsListener;
    private static BannerGListener bannerListener;
    /**
     * Filled by setPlacements; a placement name seen again replaces its earlier manager.
     */
    private static final Map<String, InterstitialAdManager> managers = new HashMap<>();
    // The banner item being tried, and where the banner goes (0: bottom, else top)
    private static int bannerIndex;
    private static int bannerPos;

    public static void setAdListener(AdsListener listener) {
        adsListener = listener;
        InterstitialAdManager.setListener(listener);
    }

    // One manager per placement: placement name to placement JSON
    static void setPlacements(Context context, JSONObject placements) {
        for (Iterator<String> names = placements.keys(); names.hasNext(); ) {
            String name = names.next();
            // optJSONObject gives null when the value under a name is not an object, and that null
            // is passed on to the manager as it is.
            managers.put(name, new InterstitialAdManager(placements.optJSONObject(name), context, adsListener));
        }
    }

    public static void loadAndShowAds(String placement, Activity activity) {
        InterstitialAdManager manager = managers.get(placement);
        if (manager != null) {
            // Position 0 starts the chain; each failure listener calls showAds again with position
            // + 1.
            manager.showAds(0, activity, placement);
        } else if (adsListener != null) {
            adsListener.onError(placement, "No ads for placement " + placement);
        }
    }

    public static void logEvent(Context context, String category, String action, String label, String placement) {
        DebugLog.log("Event " + category + " " + action + " " + label + " " + placement);
        if (adsListener != null) {
            adsListener.onEvent(placement);
        }
    }

    /**
     * Banner state is static, so a second call restarts from item 0 and replaces the listener and
     * position of the first.
     */
    public static void showBannerG(String placement, Activity activity, int pos, BannerGListener listener) {
        bannerListener = listener;
        bannerPos = pos;
        bannerIndex = 0;
        showBanner(activity, placement);
    }

    // The banner item failed: go on with the next one.
    static void onBannerError(Context context, String placement) {
        bannerIndex++;
        showBanner(context, placement);
    }

    private static void showBanner(Context context, String placement) {
        InterstitialAdManager manager = managers.get(placement);
        // Example: with three items, indexes 0, 1 and 2 are tried; after the third failure
        // bannerIndex is 3 and the listener gets onError.
        if (manager == null || bannerIndex >= manager.ads.size()) {
            AdOverlayHelper.logDebug("No banner left for " + placement);
            if (bannerListener != null) {
                bannerListener.onError("No banner left for " + placement);
            }
            return;
        }
        // The context must be an Activity, since onBannerError passes on whatever context it
        // receives.
        Activity activity = (Activity) context;
        AdView adView = new AdView(activity, manager.ads.get(bannerIndex).getAdsId(), AdSize.BANNER_HEIGHT_50);
        bannerLayout = new LinearLayout(activity);
        // A pos of 0 puts the banner at the bottom; any other value puts it at the top.
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, bannerPos == 0 ? Gravity.BOTTOM : Gravity.TOP);
        // The holder records the content root and params so the banner's listener can place the
        // banner once it has loaded.
        AdHolder holder = new AdHolder(activity, placement, (ViewGroup) activity.findViewById(android.R.id.content), layoutParams);
        adView.setAdListener(new AdViewListener(holder, adView));
        adView.loadAd();
    }
}
