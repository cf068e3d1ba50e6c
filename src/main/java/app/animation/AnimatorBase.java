package app.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;

import app.animation.controller.ValueController;

/**
 * Base of the indicator animations: holds the listener that gets every frame, the animator the
 * subclass builds, and the duration shared by its children.
 */
public abstract class AnimatorBase<T extends Animator> {
    public static final int DEFAULT_ANIMATION_TIME = 350;

    protected long duration = DEFAULT_ANIMATION_TIME;
    protected ValueController.UpdateListener listener;
    protected T animator;

    public AnimatorBase(ValueController.UpdateListener listener) {
        this.listener = listener;
        this.animator = createAnimator();
    }

    public abstract T createAnimator();

    public abstract AnimatorBase seekTo(float progress);

    public AnimatorBase setAnimationDuration(long duration) {
        this.duration = duration;
        if (animator instanceof ValueAnimator) {
            animator.setDuration(duration);
        }
        return this;
    }
}
