package callbacks;

/**
 * Reports the position of the filter chip the user tapped.
 */
public interface FilterSelectionListener {

    void onItemSelected(int position);
}
