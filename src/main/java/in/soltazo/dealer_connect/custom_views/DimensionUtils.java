package in.soltazo.dealer_connect.custom_views;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts dp values to pixels for the OTP views.
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    /**
     * Uses the display metrics of the given context, so 48 dp is 144 px at 3x density.
     */
    public static float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
