package app.animation;

/**
 * Transition the slider indicator plays between items. DROP needs extra room for the dropping dot.
 */
public enum AnimationType {
    NONE,
    DROP
}
