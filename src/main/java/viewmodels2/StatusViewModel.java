/*
 * Holds an enabled flag, a numeric code and a message in a ViewModel, so they survive
 * configuration changes. update replaces all three together.
 */
package viewmodels2;

import androidx.lifecycle.ViewModel;

public class StatusViewModel extends ViewModel {
    private boolean enabled = false;
    private String message = "";
    private int code = 0;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void update(boolean enabled, int code, String message) {
        this.enabled = enabled;
        this.code = code;
        this.message = message;
    }
}
