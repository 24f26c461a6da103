package sup2.evrefen;

import android.app.Activity;
import android.view.animation.Interpolator;

import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

// Builds the spinner dialog's drawable from a SmoothProgressDrawable, set up without the library's
// resources.
class SpinnerBuilder {
    private final SmoothProgressDrawable.Builder builder;

    SpinnerBuilder(LoadingDialogManager manager, Activity activity) {
        this.builder = new SmoothProgressDrawable.Builder(activity, true);
    }

    SpinnerBuilder color(int color) {
        builder.color(color);
        return this;
    }

    SpinnerBuilder interpolator(Interpolator interpolator) {
        builder.interpolator(interpolator);
        return this;
    }

    SpinnerBuilder sectionsCount(int sectionsCount) {
        builder.sectionsCount(sectionsCount);
        return this;
    }

    SpinnerBuilder separatorLength(int separatorLength) {
        builder.separatorLength(separatorLength);
        return this;
    }

    SpinnerBuilder strokeWidth(float strokeWidth) {
        builder.strokeWidth(strokeWidth);
        return this;
    }

    SpinnerBuilder speed(float speed) {
        builder.speed(speed);
        return this;
    }

    SpinnerBuilder progressiveStartSpeed(float speed) {
        builder.progressiveStartSpeed(speed);
        return this;
    }

    SpinnerBuilder progressiveStopSpeed(float speed) {
        builder.progressiveStopSpeed(speed);
        return this;
    }

    SpinnerBuilder reversed(boolean reversed) {
        builder.reversed(reversed);
        return this;
    }

    SpinnerBuilder mirrorMode(boolean mirrorMode) {
        builder.mirrorMode(mirrorMode);
        return this;
    }

    SpinnerBuilder progressiveStart(boolean progressiveStart) {
        builder.progressiveStart(progressiveStart);
        return this;
    }

    SpinnerBuilder colors(int[] colors) {
        builder.colors(colors);
        return this;
    }

    SpinnerDrawable build() {
        return new SpinnerDrawable(builder.build());
    }
}
