/*
 * Reacts to a banner ad view's load events: on error it reports the owner's context and placement
 * to AdConfig; on load it inserts the view into the shared AdConfig banner layout and adds that
 * layout to the owner's container.
 */
package sup2.evrefen;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

class AdViewListener implements AdListener {
    final AdHolder owner;

    final AdView adView;

    @Override
    public void onError(Ad ad, AdError adError) {
        AdConfig.onBannerError(owner.context, owner.placement);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        try {
            // Any exception from either addView call is printed and otherwise ignored.
            AdConfig.bannerLayout.addView(adView);
            owner.container.addView(AdConfig.bannerLayout, owner.layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    AdViewListener(final AdHolder owner, final AdView adView) {
        this.owner = owner;
        this.adView = adView;
    }
}
