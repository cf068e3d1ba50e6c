/*
 * Wraps a SliderAnimation built from a slider config and listener, and forwards restart, stop and
 * progress calls to it, skipping each call while the animation field is null.
 */
package app.animation2;

import app.slider.SliderConfig;
import app.slideranimation.SliderAnimation;
import app.slideranimation.SliderAnimations;

public class AnimationWrapper
{
    private SliderAnimation animation;

    public AnimationWrapper(SliderConfig config, SliderAnimations.Listener listener)
    {
        animation = new SliderAnimation(config, listener);
    }

    public void restart()
    {
        if (animation != null)
        {
            // reset() runs before start(), so a restart always goes through the same reset that
            // stop() performs.
            animation.reset();
            animation.start();
        }
    }

    public void stop()
    {
        if (animation != null)
            animation.reset();
    }

    public void setProgress(float progress)
    {
        if (animation != null)
            animation.setProgress(progress);
    }

}
