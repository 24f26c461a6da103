/*
 * AdMob callbacks for the position chain of InterstitialAdManager.showAds(i, activity, placement):
 * a load shows the manager's adMobAd only while App.resumed is true, and each load and close is
 * reported to the shared listener under the manager's placement id.
 */
package sup2.evrefen;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;

// Position path (showAds(i, ...)): shows the ad once loaded, goes on with the next position when it
// fails.
class AdMobShowListener extends AdListener {
    final InterstitialAdManager manager;
    final Activity activity;
    final int position;

    AdMobShowListener(InterstitialAdManager manager, Activity activity, int position) {
        this.manager = manager;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onAdLoaded() {
        if (App.resumed) {
            // A load that arrives while no activity is resumed is reported as loaded but not
            // shown.
            manager.adMobAd.show();
        }
        AdsListener listener = InterstitialAdManager.sharedListener();
        if (listener != null) {
            listener.onLoaded(InterstitialAdManager.placementIdOf(manager));
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Retries with position + 1; showAds decides when the chain ends.
        manager.showAds(position + 1, activity, InterstitialAdManager.placementIdOf(manager));
    }

    @Override
    public void onAdClosed() {
        // Set before the callback, so onDismissed handlers already see shown as true.
        manager.shown = true;
        AdsListener listener = InterstitialAdManager.sharedListener();
        if (listener != null) {
            listener.onDismissed(InterstitialAdManager.placementIdOf(manager));
        }
    }
}
