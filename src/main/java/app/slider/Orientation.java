package app.slider;

/**
 * Direction in which the slider's items are laid out.
 */
public enum Orientation {
    HORIZONTAL,
    VERTICAL
}
