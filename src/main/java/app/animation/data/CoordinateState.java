package app.animation.data;

/**
 * The two coordinates an animation moves in opposite directions.
 */
public class CoordinateState {
    private int x;
    private int y;

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }
}
