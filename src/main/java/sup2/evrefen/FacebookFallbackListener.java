package sup2.evrefen;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

// Index path (showAds(activity)): shows the item at index once loaded, as FacebookShowListener
// does; when it fails, index moves on to the next item, and onError is reported when none is left.
class FacebookFallbackListener extends FacebookShowListener {
    FacebookFallbackListener(InterstitialAdManager manager, Activity activity) {
        super(manager, activity, 0);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        manager.index++;
        if (!InterstitialAdManager.hasNoMoreAdsOf(manager)) {
            tryNext();
            return;
        }
        AdsListener listener = InterstitialAdManager.sharedListener();
        if (listener != null) {
            listener.onError(InterstitialAdManager.placementIdOf(manager), "No ad left, last error " + adError.getErrorMessage());
        }
    }

    void tryNext() {
        manager.showAds(activity);
    }
}
