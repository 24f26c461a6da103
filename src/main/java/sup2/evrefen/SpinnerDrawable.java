package sup2.evrefen;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

// The spinner's indeterminate drawable: draws and animates a SmoothProgressDrawable, passing its
// redraws on to whoever holds this drawable.
class SpinnerDrawable extends Drawable implements Animatable, Drawable.Callback {
    private final SmoothProgressDrawable progress;

    SpinnerDrawable(SmoothProgressDrawable progress) {
        this.progress = progress;
        progress.setCallback(this);
    }

    @Override
    public void draw(Canvas canvas) {
        progress.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        progress.setBounds(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        progress.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        progress.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return progress.getOpacity();
    }

    @Override
    public void start() {
        progress.start();
    }

    @Override
    public void stop() {
        progress.stop();
    }

    @Override
    public boolean isRunning() {
        return progress.isRunning();
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
