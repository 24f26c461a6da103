/*
 * Loops the loading dialog's text animation: each time the set ends it starts again, but only
 * while LoadingDialogManager's progress dialog exists and is showing, so dismissing the dialog
 * ends the loop.
 */
package sup2.evrefen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.Dialog;

// Starts the text animations again each time they end while the manager's dialog shows.
class AnimatorSetListener extends AnimatorListenerAdapter {
    final LoadingDialogManager manager;
    final AnimatorSet animatorSet;

    AnimatorSetListener(LoadingDialogManager manager, AnimatorSet animatorSet) {
        this.manager = manager;
        this.animatorSet = animatorSet;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Read anew on each end, because the manager may have replaced or cleared its dialog.
        Dialog dialog = LoadingDialogManager.getProgressDialog(manager);
        if (dialog != null && dialog.isShowing()) {
            animatorSet.start();
        }
    }
}
