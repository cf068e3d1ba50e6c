package app.animation.data;

/**
 * Left and right edges of an animated indicator.
 */
public class BoundsState {
    private int left;
    private int right;

    public void setLeft(int left) {
        this.left = left;
    }

    public void setRight(int right) {
        this.right = right;
    }
}
