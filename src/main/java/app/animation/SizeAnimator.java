/*
 * Extends the two-edge bounds animation with a size value that shrinks to half and grows back, all
 * written into one SizeState that the listener receives each frame. start rebuilds only on changed
 * input and runs four integer animators in parallel, offsetting two of them with start delays
 * instead of chaining them. seekTo maps a play time onto each child after subtracting that child's
 * delay.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.animation.controller.ValueController;
import app.animation.data.SizeState;

public class SizeAnimator extends BoundsAnimator {
    /**
     * Passed to createBoundAnimator as its bounds argument, so edge and size updates land in the
     * same object that the listener gets.
     */
    private SizeState sizes = new SizeState();

    public SizeAnimator(ValueController.UpdateListener listener) {
        super(listener);
    }

    private ValueAnimator createSizeAnimator(int start, int end, long duration) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                SizeAnimator.this.applyAnimatedSize(animation);
            }
        });
        return valueAnimator;
    }

    private void applyAnimatedSize(ValueAnimator animator) {
        this.sizes.setSize((Integer) animator.getAnimatedValue());
        ValueController.UpdateListener listener = this.listener;
        if (listener != null) {
            listener.onValueUpdated(this.sizes);
        }
    }

    @Override
    public BoundsAnimator start(int centerX, int centerY, int radius, boolean reversed) {
        if (hasChanged(centerX, centerY, radius, reversed)) {
            this.animator = createAnimator();
            this.centerX = centerX;
            this.centerY = centerY;
            this.radius = radius;
            this.reversed = reversed;
            // The full size is the diameter; it drops to the radius and returns.
            int h = radius * 2;
            int left = this.left = centerX - radius;
            this.right = centerX + radius;
            this.sizes.setLeft(left);
            this.sizes.setRight(this.right);
            this.sizes.setSize(h);
            Bounds b = createBounds(reversed);
            // Timeline for a duration of 500: first edge 0 to 400, second edge 100 to 500, shrink
            // 0 to 250, grow 250 to 500. The products are truncated, so a duration of 333 gives
            // edges lasting 266.
            long fullDuration = this.duration;
            long duration1 = (long) (fullDuration * 0.8);
            ValueAnimator animatorBounds1 = createBoundAnimator(b.left, b.top, duration1, false, this.sizes);
            ValueAnimator animatorBounds2 = createBoundAnimator(b.right, b.bottom, duration1, true, this.sizes);
            animatorBounds2.setStartDelay((long) (fullDuration * 0.2));
            long duration2 = (long) (fullDuration * 0.5);
            ValueAnimator animatorSize1 = createSizeAnimator(h, radius, duration2);
            ValueAnimator animatorSize2 = createSizeAnimator(radius, h, duration2);
            animatorSize2.setStartDelay((long) (fullDuration * 0.5));
            ((AnimatorSet) this.animator).playTogether(animatorBounds1, animatorBounds2, animatorSize1, animatorSize2);
        }
        return this;
    }

    @Override
    public SizeAnimator setDuration(long duration) {
        super.setDuration(duration);
        return this;
    }

    @Override
    public SizeAnimator seekTo(float progress) {
        Animator animator = this.animator;
        if (animator != null) {
            long playTime = (long) (progress * this.duration);
            int count = ((AnimatorSet) animator).getChildAnimations().size();
            for (int i = 0; i < count; i++) {
                ValueAnimator valueAnimator = (ValueAnimator) ((AnimatorSet) this.animator).getChildAnimations().get(i);
                // Position within the child is the play time minus its start delay, clamped to
                // zero and the child's length. Example: duration 500 and progress 0.3 give 150;
                // the second edge (delay 100) gets 50 and the grow animator (delay 250) gets 0.
                long childTime = playTime - valueAnimator.getStartDelay();
                long childDuration = valueAnimator.getDuration();
                if (childTime > childDuration) {
                    childTime = childDuration;
                } else if (childTime < 0L) {
                    childTime = 0L;
                }
                // the last child is left untouched until its delay has passed
                if ((i != count - 1 || childTime > 0L) && valueAnimator.getValues() != null && valueAnimator.getValues().length > 0) {
                    // Setting a play time fires the child's update listener, and both size
                    // animators write the same size, so skipping the last child at zero keeps its
                    // start value from overwriting what an earlier child wrote.
                    valueAnimator.setCurrentPlayTime(childTime);
                }
            }
        }
        return this;
    }
}
