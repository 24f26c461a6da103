package sup2.evrefen;

import android.app.Activity;

// Position path: the ad that showAdMob loads anew, handled as AdMobShowListener does.
class AdMobLoadListener extends AdMobShowListener {
    AdMobLoadListener(InterstitialAdManager manager, Activity activity, int position) {
        super(manager, activity, position);
    }
}
