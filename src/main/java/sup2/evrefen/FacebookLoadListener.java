package sup2.evrefen;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

// showAdAtPosition: marks the loaded ad ready and reports it under its tag, goes on with the next
// position when it fails.
class FacebookLoadListener extends FacebookShowListener {
    final String tag;

    FacebookLoadListener(InterstitialAdManager manager, Activity activity, String tag, int position) {
        super(manager, activity, position);
        this.tag = tag;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        InterstitialAdManager.fbReady = true;
        AdsListener listener = InterstitialAdManager.sharedListener();
        if (listener != null) {
            listener.onLoaded(tag);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        manager.showAdAtPosition(activity, position + 1, tag);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        manager.shown = true;
        AdsListener listener = InterstitialAdManager.sharedListener();
        if (listener != null) {
            listener.onDismissed(tag);
        }
    }
}
