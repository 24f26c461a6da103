/*
 * Facebook interstitial callbacks for the position chain of InterstitialAdManager.showAds(i,
 * activity, placement), matching AdMobShowListener: a load shows the manager's facebookAd only
 * while App.resumed is true, a failure moves to position + 1, and loads and dismissals go to the
 * shared listener under the placement id.
 */
package sup2.evrefen;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

// Position path (showAds(i, ...)): shows the ad once loaded, goes on with the next position when it
// fails.
class FacebookShowListener implements InterstitialAdListener {
    final InterstitialAdManager manager;
    final Activity activity;
    final int position;

    FacebookShowListener(InterstitialAdManager manager, Activity activity, int position) {
        this.manager = manager;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (App.resumed) {
            // Shown as soon as it loads; when no activity is resumed, the ad is only reported as
            // loaded.
            manager.facebookAd.show();
        }
        AdsListener listener = InterstitialAdManager.sharedListener();
        if (listener != null) {
            listener.onLoaded(InterstitialAdManager.placementIdOf(manager));
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        manager.showAds(position + 1, activity, InterstitialAdManager.placementIdOf(manager));
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Set before the callback, so the listener already sees shown as true.
        manager.shown = true;
        AdsListener listener = InterstitialAdManager.sharedListener();
        if (listener != null) {
            listener.onDismissed(InterstitialAdManager.placementIdOf(manager));
        }
    }

    /**
     * Display, click and impression are required by the interface but need no handling here.
     */
    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
