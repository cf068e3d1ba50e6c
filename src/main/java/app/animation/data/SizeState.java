package app.animation.data;

/**
 * Edges plus the size of an animated indicator.
 */
public class SizeState extends BoundsState {
    private int size;

    public void setSize(int size) {
        this.size = size;
    }
}
