/*
 * AdMob callbacks for InterstitialAdManager.showAdAtPosition: unlike AdMobShowListener, this
 * listener never shows the ad itself, and it reports load and close under the caller's tag rather
 * than the placement id.
 */
package sup2.evrefen;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;

// showAdAtPosition: reports the loaded ad under its tag, goes on with the next position when it
// fails.
class AdMobTaggedListener extends AdListener {
    final InterstitialAdManager manager;
    final String tag;
    final Activity activity;
    final int position;

    AdMobTaggedListener(InterstitialAdManager manager, String tag, Activity activity, int position) {
        this.manager = manager;
        this.tag = tag;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onAdLoaded() {
        AdsListener listener = InterstitialAdManager.sharedListener();
        if (listener != null) {
            listener.onLoaded(tag);
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Tries the next position with the same tag; showAdAtPosition handles the end of the list.
        manager.showAdAtPosition(activity, position + 1, tag);
    }

    @Override
    public void onAdClosed() {
        // Set before the callback, so onDismissed handlers already see shown as true.
        manager.shown = true;
        AdsListener listener = InterstitialAdManager.sharedListener();
        if (listener != null) {
            listener.onDismissed(tag);
        }
    }
}
