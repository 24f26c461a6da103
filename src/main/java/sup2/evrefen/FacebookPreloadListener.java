package sup2.evrefen;

import android.app.Activity;

import com.facebook.ads.Ad;

// Index path (loadAds): marks the item at index ready for showLoaded; when it fails, the next item
// is preloaded instead.
class FacebookPreloadListener extends FacebookFallbackListener {
    FacebookPreloadListener(InterstitialAdManager manager, Activity activity) {
        super(manager, activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        InterstitialAdManager.fbReady = true;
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
