/*
 * Runs the show step of showAds(activity); its fallback listeners advance the manager's index on
 * failure and then run this step again.
 */
package sup2.evrefen;

import android.app.Activity;

// Index path (showAds(activity)): shows the ad already loaded, else the item at index by its
// network.
class ShowRunnable implements Runnable {
    final InterstitialAdManager manager;
    final Activity activity;

    ShowRunnable(InterstitialAdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void run() {
        // An ad that is already ready goes before the next item: either a loaded AdMob ad or the
        // fbReady flag set by the Facebook preload and load listeners. fbReady is static, so all
        // managers share it.
        if ((manager.adMobAd != null && manager.adMobAd.isLoaded()) || InterstitialAdManager.fbReady) {
            manager.showLoaded();
            return;
        }
        // Reached only when nothing is ready; an item of neither type does nothing.
        AdItem adItem = InterstitialAdManager.nextAdOf(manager);
        if (InterstitialAdManager.isAdMobItem(adItem)) {
            InterstitialAdManager.showAdMobFallbackFor(manager, adItem.getAdsId(), activity);
        } else if (InterstitialAdManager.isFacebookItem(adItem)) {
            InterstitialAdManager.showFacebookFallbackFor(manager, adItem.getAdsId(), activity);
        }
    }
}
