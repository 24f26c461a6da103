package sup2.evrefen;

import android.animation.AnimatorListenerAdapter;

// The first text's animator listener; the set's own listener does the restarting.
class TextAnimationListener extends AnimatorListenerAdapter {
    TextAnimationListener(LoadingDialogManager manager) {
    }
}
