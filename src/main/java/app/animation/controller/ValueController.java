package app.animation.controller;

/**
 * Holds the callback through which the animations report their values.
 */
public class ValueController {

    public interface UpdateListener {
        /**
         * Called on every animation frame with the state object the animation mutates.
         */
        void onValueUpdated(Object value);
    }
}
