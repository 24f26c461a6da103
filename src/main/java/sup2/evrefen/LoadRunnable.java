/*
 * Runnable for the preload step of the index path: it takes the manager's current item and starts
 * that network's load, whose listener later reports readiness or moves on to the next item.
 */
package sup2.evrefen;

import android.app.Activity;

// Index path (loadAds): preloads the item at index by its network.
class LoadRunnable implements Runnable {
    final InterstitialAdManager manager;
    final Activity activity;

    LoadRunnable(InterstitialAdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void run() {
        AdItem adItem = InterstitialAdManager.nextAdOf(manager);
        // An item of neither network type starts nothing, so no listener call follows.
        if (InterstitialAdManager.isAdMobItem(adItem)) {
            InterstitialAdManager.loadAdMobFor(manager, adItem.getAdsId(), activity);
        } else if (InterstitialAdManager.isFacebookItem(adItem)) {
            manager.preloadFacebook(adItem.getAdsId(), activity);
        }
    }
}
