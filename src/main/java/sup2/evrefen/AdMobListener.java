package sup2.evrefen;

import android.app.Activity;

// Index path (loadAds): preloads the item at index without showing it; when it fails, the next
// item is preloaded instead.
class AdMobListener extends AdMobFallbackListener {
    AdMobListener(InterstitialAdManager manager, Activity activity) {
        super(manager, activity);
    }

    @Override
    public void onAdLoaded() {
        AdsListener listener = InterstitialAdManager.sharedListener();
        if (listener != null) {
            listener.onLoaded(InterstitialAdManager.placementIdOf(manager));
        }
    }

    @Override
    void tryNext() {
        manager.loadAds(activity);
    }
}
