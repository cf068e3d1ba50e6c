package listeners;

/**
 * Reports the adapter position of the item the user selected.
 */
public interface OnPositionSelectedListener {

    void onPositionSelected(int position);
}
