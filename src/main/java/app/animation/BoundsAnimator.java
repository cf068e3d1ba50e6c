/*
 * Animates the left and right edges of a horizontal span between two positions and reports each
 * frame through the update listener inherited from AnimatorBase. start caches its inputs and seeds
 * one shared BoundsState with the starting edges. It then derives the start and end values in
 * createBounds and chains two integer animators in an AnimatorSet, so one edge moves in the first
 * half of the duration and the other in the second. applyValue decides which edge each animator
 * drives, swapping them when reversed is set. seekTo scrubs the chained children by splitting one
 * play time across them in order.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.animation.controller.ValueController;
import app.animation.data.BoundsState;

public class BoundsAnimator extends AnimatorBase {
    /**
     * Inputs of the last rebuild, which hasChanged compares against; package-private so
     * SizeAnimator in the same package writes them. They start at zero and false, so a first
     * start(0, 0, 0, false) counts as unchanged and builds nothing.
     */
    int centerX;
    int centerY;
    int radius;
    boolean reversed;
    /**
     * Resting edges, centerX - radius and centerX + radius, recorded on each rebuild.
     */
    int left;
    int right;
    /**
     * One instance shared by both child animators and handed to the listener on every frame, so
     * each update carries the latest left and right together.
     */
    private BoundsState bounds = new BoundsState();

    public BoundsAnimator(ValueController.UpdateListener listener) {
        super(listener);
    }

    /**
     * The reverse argument is the isRight flag from createBoundAnimator. Unreversed, the first
     * animator (false) writes left and the second (true) writes right; with this.reversed set the
     * roles swap, so the right edge moves first.
     */
    private void applyValue(BoundsState bounds, ValueAnimator animator, boolean reverse) {
        int value = (Integer) animator.getAnimatedValue();
        if (this.reversed) {
            if (!reverse) {
                bounds.setRight(value);
            } else {
                bounds.setLeft(value);
            }
        } else if (!reverse) {
            bounds.setLeft(value);
        } else {
            bounds.setRight(value);
        }
        ValueController.UpdateListener listener = this.listener;
        if (listener != null) {
            listener.onValueUpdated(bounds);
        }
    }

    @Override
    public AnimatorSet createAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        return animatorSet;
    }

    /**
     * Not reversed, with centerX 10, centerY 50 and radius 5, this gives left 5, top 45, right 15,
     * bottom 55; reversed gives 15, 55, 5, 45. start uses left→top and right→bottom as the from→to
     * pairs of its two animators, so top and bottom serve as end values of horizontal edges.
     */
    Bounds createBounds(boolean reversed) {
        int left;
        int top;
        int right;
        int bottom;
        if (reversed) {
            int centerX = this.centerX;
            int radius = this.radius;
            left = centerX + radius;
            int centerY = this.centerY;
            top = centerY + radius;
            right = centerX - radius;
            bottom = centerY - radius;
        } else {
            int centerX = this.centerX;
            int radius = this.radius;
            left = centerX - radius;
            int centerY = this.centerY;
            top = centerY - radius;
            right = centerX + radius;
            bottom = centerY + radius;
        }
        return new Bounds(left, top, right, bottom);
    }

    /**
     * Builds one child of the sequence; the listener closes over bounds and isRight so each frame
     * routes its value through applyValue.
     */
    ValueAnimator createBoundAnimator(int from, int to, long duration, boolean isRight, BoundsState bounds) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(from, to);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                BoundsAnimator.this.applyValue(bounds, animation, isRight);
            }
        });
        return valueAnimator;
    }

    public BoundsAnimator setDuration(long duration) {
        super.setAnimationDuration(duration);
        return this;
    }

    /**
     * Any difference in the four inputs means start must rebuild; identical inputs keep the
     * existing animator.
     */
    boolean hasChanged(int centerX, int centerY, int radius, boolean reversed) {
        if (this.centerX != centerX) {
            return true;
        }
        if (this.centerY != centerY) {
            return true;
        }
        if (this.radius != radius) {
            return true;
        }
        return this.reversed != reversed;
    }

    @Override
    public BoundsAnimator seekTo(float progress) {
        Animator animator = this.animator;
        if (animator == null) {
            return this;
        }
        // Example: a duration of 400 gives each child 200; progress 0.75 yields 300, so the first
        // child is set to 200 and the second to the remaining 100.
        long playTime = (long) (progress * this.duration);
        // children play one after another, so the remaining time is handed on
        for (Animator child : ((AnimatorSet) animator).getChildAnimations()) {
            ValueAnimator valueAnimator = (ValueAnimator) child;
            long childTime = valueAnimator.getDuration();
            // Clamps to this child's length; once playTime is used up, later children get zero and
            // return to their start values.
            if (playTime <= childTime) {
                childTime = playTime;
            }
            valueAnimator.setCurrentPlayTime(childTime);
            playTime -= childTime;
        }
        return this;
    }

    public BoundsAnimator start(int centerX, int centerY, int radius, boolean reversed) {
        if (hasChanged(centerX, centerY, radius, reversed)) {
            this.animator = createAnimator();
            this.centerX = centerX;
            this.centerY = centerY;
            this.radius = radius;
            this.reversed = reversed;
            int left = this.left = centerX - radius;
            this.right = centerX + radius;
            // Seeds the shared state with the resting edges before any frame runs.
            this.bounds.setLeft(left);
            this.bounds.setRight(this.right);
            Bounds b = createBounds(reversed);
            // Integer division: an odd duration such as 301 gives 150 per half, so the sequence
            // lasts 300.
            long halfDuration = this.duration / 2L;
            ValueAnimator animator1 = createBoundAnimator(b.left, b.top, halfDuration, false, this.bounds);
            ValueAnimator animator2 = createBoundAnimator(b.right, b.bottom, halfDuration, true, this.bounds);
            ((AnimatorSet) this.animator).playSequentially(animator1, animator2);
        }
        return this;
    }

    /**
     * Plain holder for the four values from createBounds; reversed input leaves left greater than
     * right.
     */
    class Bounds {
        final int left;
        final int top;
        final int right;
        final int bottom;

        Bounds(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }
}
