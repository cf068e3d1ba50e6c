package callbacks;

/**
 * Reports the position of the value the user tapped.
 */
public interface OnValueClickListener {

    void onValueClicked(int position);
}
