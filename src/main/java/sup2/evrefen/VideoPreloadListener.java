package sup2.evrefen;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

// preloadVideoAd: the preload only warms the cache, so the ad is released once it has loaded or
// failed.
class VideoPreloadListener implements InterstitialAdListener {
    final InterstitialAd preloader;

    VideoPreloadListener(InterstitialAd preloader) {
        this.preloader = preloader;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        preloader.destroy();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        preloader.destroy();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
