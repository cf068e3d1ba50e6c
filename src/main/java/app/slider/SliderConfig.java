/*
 * A mutable set of slider settings: indexes, sizes, colours, timing, behaviour flags, orientation,
 * indicator mode, page transition and offscreen limit. Callers write values through setters and
 * read them through getters. Setters store values without checking them. Three getters lazily
 * replace a null enum with a default and store that default.
 */
package app.slider;

import app.animation.AnimationType;

public class SliderConfig
{
    private int startIndex;
    private int endIndex;
    /**
     * Starts at -1, outside any non-negative index, until setSelectedIndex is called. Every other
     * int field starts at 0.
     */
    private int selectedIndex=-1;
    private int spacing;
    private int duration;
    private int speed;
    /**
     * Defaults to 0.0f until set.
     */
    private float scale;
    private int radius;
    private int gap;
    private int padding;
    private int height;
    private int margin;
    /**
     * Both colour ints default to 0 until set.
     */
    private int normalColor;
    private int selectedColor;
    private int offset;
    /**
     * The boolean settings (enabled, looping, autoPlay, reversed, visible) all start false.
     */
    private boolean enabled;
    private boolean looping;
    private boolean autoPlay;
    private boolean reversed;
    /**
     * delay and interval are longs and both start at 0.
     */
    private long delay;
    private long interval;
    private boolean visible;
    /**
     * Starts at 0 until setCount is called.
     */
    private int count;
    private Orientation orientation;
    private IndicatorMode indicatorMode;
    private AnimationType transition;
    /**
     * Starts at 3 rather than 0, and keeps that value until setOffscreenLimit replaces it.
     */
    private int offscreenLimit=3;

    public int getCount()
    {
        return count;
    }

    public void setCount(int count)
    {
        this.count = count;
    }

    public Orientation getOrientation()
    {
        // A null value, including one set through setOrientation(null), becomes HORIZONTAL on the
        // next read and is stored.
        if (this.orientation == null) {
            this.orientation = Orientation.HORIZONTAL;
        }
        return orientation;
    }

    public void setOrientation(Orientation orientation)
    {
        this.orientation = orientation;
    }

    public int getGap()
    {
        return gap;
    }

    public void setGap(int gap)
    {
        this.gap = gap;
    }

    public int getHeight()
    {
        return height;
    }

    public void setHeight(int height)
    {
        this.height = height;
    }

    public int getPadding()
    {
        return padding;
    }

    public void setPadding(int padding)
    {
        this.padding = padding;
    }

    public int getMargin()
    {
        return margin;
    }

    public void setMargin(int margin)
    {
        this.margin = margin;
    }

    public int getOffset()
    {
        return offset;
    }

    public void setOffset(int offset)
    {
        this.offset = offset;
    }

    public int getRadius()
    {
        return radius;
    }

    public void setRadius(int radius)
    {
        this.radius = radius;
    }

    public IndicatorMode getIndicatorMode()
    {
        // Same lazy default: a null mode becomes IndicatorMode.Off and is kept.
        if (this.indicatorMode == null) {
            this.indicatorMode = IndicatorMode.Off;
        }
        return indicatorMode;
    }

    public void setIndicatorMode(IndicatorMode indicatorMode)
    {
        this.indicatorMode = indicatorMode;
    }

    public float getScale()
    {
        return scale;
    }

    public void setScale(float scale)
    {
        this.scale = scale;
    }

    public int getSpacing()
    {
        return spacing;
    }

    public void setSpacing(int spacing)
    {
        this.spacing = spacing;
    }

    public int getStartIndex()
    {
        return startIndex;
    }

    public void setStartIndex(int startIndex)
    {
        this.startIndex = startIndex;
    }

    public void setEndIndex(int endIndex)
    {
        this.endIndex = endIndex;
    }

    public int getDuration()
    {
        return duration;
    }

    public void setDuration(int duration)
    {
        this.duration = duration;
    }

    public int getSpeed()
    {
        return speed;
    }

    public void setSpeed(int speed)
    {
        this.speed = speed;
    }

    public int getSelectedIndex()
    {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex)
    {
        this.selectedIndex = selectedIndex;
    }

    public int getSelectedColor()
    {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor)
    {
        this.selectedColor = selectedColor;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public boolean isLooping()
    {
        return looping;
    }

    public void setLooping(boolean looping)
    {
        this.looping = looping;
    }

    public boolean isAutoPlay()
    {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay)
    {
        this.autoPlay = autoPlay;
    }

    public int getNormalColor()
    {
        return normalColor;
    }

    public void setNormalColor(int normalColor)
    {
        this.normalColor = normalColor;
    }

    public void setReversed(boolean reversed)
    {
        this.reversed = reversed;
    }

    public void setDelay(long delay)
    {
        this.delay = delay;
    }

    public long getInterval()
    {
        return interval;
    }

    public void setInterval(long interval)
    {
        this.interval = interval;
    }

    public boolean isVisible()
    {
        return visible;
    }

    public void setVisible(boolean visible)
    {
        this.visible = visible;
    }

    public AnimationType getTransition()
    {
        // A null transition becomes AnimationType.NONE and is stored, so this getter never returns
        // null.
        if (this.transition == null) {
            this.transition = AnimationType.NONE;
        }
        return transition;
    }

    public void setTransition(AnimationType transition)
    {
        this.transition = transition;
    }

    public int getOffscreenLimit()
    {
        return offscreenLimit;
    }

    /**
     * Stores any value as given, including 0 or a negative number.
     */
    public void setOffscreenLimit(int offscreenLimit) {
        this.offscreenLimit = offscreenLimit;
    }

    /**
     * Returns the value from setDelay, or 0 if it was never set.
     */
    public long getDelay() {
        return delay;
    }
}
