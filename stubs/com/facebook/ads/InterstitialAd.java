// Stand-in for the Audience Network SDK (not served): nothing is fetched. A load reports on the
// main looper, loaded for a non-empty placement id and failed for an empty one; show() of a loaded
// ad reports displayed, then dismissed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.util.EnumSet;

public class InterstitialAd implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean destroyed;

    /**
     * The context is ignored here, unlike the Audience Network SDK, which uses it to build and
     * show the ad.
     */
    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loadAd(EnumSet.noneOf(CacheFlag.class));
    }

    /**
     * The cache flags are only logged here; in the Audience Network SDK they choose what a load
     * caches ahead.
     */
    public void loadAd(EnumSet<CacheFlag> cacheFlags) {
        Log.d("AudienceNetwork", "interstitial load '" + placementId + "' " + cacheFlags);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || listener == null) {
                    return;
                }
                if (TextUtils.isEmpty(placementId)) {
                    listener.onError(InterstitialAd.this, new AdError("No fill: empty placement id"));
                } else {
                    loaded = true;
                    listener.onAdLoaded(InterstitialAd.this);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        Log.d("AudienceNetwork", "interstitial show '" + placementId + "'");
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInterstitialDisplayed(InterstitialAd.this);
                    listener.onInterstitialDismissed(InterstitialAd.this);
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
        Log.d("AudienceNetwork", "interstitial destroy '" + placementId + "'");
    }
}
