package sup2.evrefen;

import android.app.Activity;

// Index path (showAds(activity)): shows the item at index once loaded, as AdMobShowListener does;
// when it fails, index moves on to the next item, and onError is reported when none is left.
class AdMobFallbackListener extends AdMobShowListener {
    AdMobFallbackListener(InterstitialAdManager manager, Activity activity) {
        super(manager, activity, 0);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        manager.index++;
        if (!InterstitialAdManager.hasNoMoreAdsOf(manager)) {
            tryNext();
            return;
        }
        AdsListener listener = InterstitialAdManager.sharedListener();
        if (listener != null) {
            listener.onError(InterstitialAdManager.placementIdOf(manager), "No ad left, last error " + errorCode);
        }
    }

    void tryNext() {
        manager.showAds(activity);
    }
}
