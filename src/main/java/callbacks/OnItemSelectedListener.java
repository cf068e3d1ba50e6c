package callbacks;

/**
 * Reports the adapter position of the item the user selected.
 */
public interface OnItemSelectedListener {

    void onItemSelected(int position);
}
