package app.util2;

import android.view.View;

/**
 * Custom OnClickListener implementation to support the Double Click functionality
 */
public abstract class DoubleClickListener implements View.OnClickListener {

    long lastClickTime = 0; // Initialized with zero for first initialization

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis(); // Get current time in milli second
        // Clicks under 300 ms apart count as a double click. The first click of the pair has
        // already fired onSingleClick.
        if (currentTime - lastClickTime < 300) { // If clicked within 300 Milli second then Double click is identified
            onDoubleClick(v); // Invoke onDoubleClick
        } else {
            onSingleClick(v); // Invoke onSingleClick
        }
        // Updated on every click, so a third quick click also counts as a double click.
        lastClickTime = currentTime; // Track current Time
    }

    /**
     * For Handling singe click
     */
    public abstract void onSingleClick(View v);

    /**
     * For Handling Double click
     */
    public abstract void onDoubleClick(View v);
}
