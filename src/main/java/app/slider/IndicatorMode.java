package app.slider;

/**
 * Right-to-left handling of the slider indicator; Off keeps the left-to-right order.
 */
public enum IndicatorMode {
    On,
    Off,
    Auto
}
