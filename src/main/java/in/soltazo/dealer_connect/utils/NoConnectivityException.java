/*
 * IOException whose message is always a fixed no-internet text.
 */
package in.soltazo.dealer_connect.utils;

import java.io.IOException;

public class NoConnectivityException extends IOException {
    @Override
    public String getMessage() {
        return "Internet connection not available. Please try again later.";
    }
}
