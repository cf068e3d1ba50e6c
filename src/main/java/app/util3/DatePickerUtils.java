/*
 * Opens a date picker preset to the given day, month and year, caps its selectable range at a
 * given maximum date, shows it, and reports the chosen date to the listener.
 */
package app.util3;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

public abstract class DatePickerUtils {

    public static void showMaxDatePicker(Context mContext, int date, int month, int year, int maxDate, int maxMonth, int maxYear, DatePickerDialog.OnDateSetListener listener) {
        DatePickerDialog dialog = new DatePickerDialog(
                mContext,
                listener,
                year, month, date);

        DatePicker datePicker = dialog.getDatePicker();
        // Months are zero-based, as the dialog takes them, so the maximum month is raised by one
        // for the dd/MM/yyyy text; maxMonth 0 is written as 1. If parsing fails, the cap becomes
        // 0, the epoch.
        String maxDateString = maxDate + "/" + (maxMonth + 1) + "/" + maxYear;
        long maxDateMillis = DateUtils.parseToMillis(maxDateString, "dd/MM/yyyy");
        datePicker.setMaxDate(maxDateMillis);
        dialog.show();
    }
}
