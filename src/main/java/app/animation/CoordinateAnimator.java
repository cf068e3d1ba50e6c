/*
 * Animates two integers in opposite directions over one ValueAnimator and reports them as x and y
 * of a shared CoordinateState. createAnimator fixes the timing and wires each frame to
 * applyAnimatedValues. setCoordinates later installs the two named value holders, and seekTo
 * scrubs the animator only once those holders exist.
 */
package app.animation;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.animation.controller.ValueController;
import app.animation.data.CoordinateState;

public class CoordinateAnimator extends AnimatorBase {
    /**
     * -1 marks that no coordinates have been set yet; a first call with (-1, -1) counts as
     * unchanged and installs nothing.
     */
    private int lastX = -1;
    private int lastY = -1;
    private CoordinateState coords = new CoordinateState();

    public CoordinateAnimator(ValueController.UpdateListener listener) {
        super(listener);
    }

    /**
     * The name is the key that applyAnimatedValues reads back with getAnimatedValue, so both must
     * match exactly.
     */
    private PropertyValuesHolder createHolder(String name, int start, int end) {
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(name, start, end);
        holder.setEvaluator(new IntEvaluator());
        return holder;
    }

    private boolean isChanged(int x, int y) {
        if (this.lastX != x) {
            return true;
        }
        return this.lastY != y;
    }

    /**
     * Example: after setCoordinates(100, 300), x and y are both 200 halfway through, and at the
     * end x is 300 and y is 100.
     */
    private void applyAnimatedValues(ValueAnimator animation) {
        int x = (Integer) animation.getAnimatedValue("ANIMATION_COORDINATE");
        int y = (Integer) animation.getAnimatedValue("ANIMATION_COORDINATE_REVERSE");
        this.coords.setX(x);
        this.coords.setY(y);
        ValueController.UpdateListener listener = this.listener;
        if (listener != null) {
            listener.onValueUpdated(this.coords);
        }
    }

    @Override
    public ValueAnimator createAnimator() {
        ValueAnimator animator = new ValueAnimator();
        animator.setDuration(350L);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                CoordinateAnimator.this.applyAnimatedValues(animation);
            }
        });
        return animator;
    }

    @Override
    public CoordinateAnimator seekTo(float progress) {
        Animator animator = this.animator;
        if (animator != null) {
            // The play time is a fraction of the inherited duration, e.g. progress 0.5 with a
            // duration of 350 gives 175 ms.
            long playTime = (long) (progress * this.duration);
            // Before setCoordinates has installed holders, the animator has no values to evaluate,
            // so seeking is skipped.
            if (((ValueAnimator) animator).getValues() != null && ((ValueAnimator) this.animator).getValues().length > 0) {
                ((ValueAnimator) this.animator).setCurrentPlayTime(playTime);
            }
        }
        return this;
    }

    public CoordinateAnimator setCoordinates(int x, int y) {
        // Requires an animator to exist already; unchanged coordinates keep the current holders
        // and their progress.
        if (this.animator != null && isChanged(x, y)) {
            this.lastX = x;
            this.lastY = y;
            // one value runs from x to y, the other from y to x
            PropertyValuesHolder holder = createHolder("ANIMATION_COORDINATE", x, y);
            PropertyValuesHolder reverseHolder = createHolder("ANIMATION_COORDINATE_REVERSE", y, x);
            ((ValueAnimator) this.animator).setValues(holder, reverseHolder);
        }
        return this;
    }
}
