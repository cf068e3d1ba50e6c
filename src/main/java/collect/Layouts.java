package collect;

/**
 * Layout helpers; only the direction type is used (by app.content.ContentSource).
 */
public final class Layouts {

    public static final class DimensionUtils {

        /**
         * Layout direction of a content source.
         */
        public enum Direction {
        }
    }
}
