// Stand-in for the Audience Network SDK (not served): a banner view that fetches nothing. A load
// reports on the main looper, loaded for a non-empty placement id and failed for an empty one.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;

public class AdView extends LinearLayout implements Ad {
    private final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Log.d("AudienceNetwork", "banner load '" + placementId + "'");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (TextUtils.isEmpty(placementId)) {
                    listener.onError(AdView.this, new AdError("No fill: empty placement id"));
                } else {
                    listener.onAdLoaded(AdView.this);
                }
            }
        });
    }
}
