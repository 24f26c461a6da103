/*
 * Carries, from showBanner to the banner's listener, the activity, placement, content root and
 * layout params that a loaded banner is placed with.
 */
package sup2.evrefen;

import android.content.Context;
import android.view.ViewGroup;

// Where a banner goes once it has loaded.
class AdHolder {
    final Context context;
    final String placement;
    final ViewGroup container;
    final ViewGroup.LayoutParams layoutParams;

    AdHolder(Context context, String placement, ViewGroup container, ViewGroup.LayoutParams layoutParams) {
        this.context = context;
        this.placement = placement;
        this.container = container;
        this.layoutParams = layoutParams;
    }
}
