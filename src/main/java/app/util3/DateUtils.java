/*
 * Static date helpers built on SimpleDateFormat and Calendar, all working in the device's default
 * time zone. Text is read into a Date or millis with a pattern the caller passes, then written
 * back out with another pattern. yyyy-MM-dd HH:mm:ss is the fixed text form that
 * convertDateTimeFormat reads and toServerDateTime writes. Formatters are created anew on each
 * call, and each parsing helper catches ParseException and reports the failure through its own
 * return value.
 */
package app.util3;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class DateUtils {

    /**
     * Computed in int and then widened: 60 * 1000 = 60000 ms, so an hour is 3600000 and a day is
     * 86400000.
     */
    public static long MILLIS_PER_MINUTE = 60 * 1000;
    public static long MILLIS_PER_HOUR = MILLIS_PER_MINUTE * 60;
    public static long MILLIS_PER_DAY = MILLIS_PER_MINUTE * 60 * 24;

    /**
     * Uses the default locale. A pattern SimpleDateFormat rejects throws inside the try, is
     * printed, and yields an empty string.
     */
    public static String formatNow(String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            Date date = new Date(System.currentTimeMillis());

            return sdf.format(date);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * No exception handling here, so a bad pattern throws to the caller. format receives the
     * millis as a Long, which DateFormat accepts as a time value, so the Date only supplies
     * getTime().
     */
    public static String formatMillis(long millis, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        Date date = new Date(millis);

        return sdf.format(date.getTime());
    }


    /**
     * Starts from now. With lastDayOfMonth true, only the clock moves, to 23:59:59 of the current
     * day. Otherwise the time is 00:00:00, and firstDayOfMonth decides between day 1 of this month
     * and a shift of monthOffset months. Calendar.add clamps that shift, so day 31 moved into a
     * 30-day month lands on day 30.
     */
    public static Calendar getCalendarForMonth(boolean lastDayOfMonth, boolean firstDayOfMonth, int monthOffset) {
        Calendar calendar = Calendar.getInstance();

        // Milliseconds keep their current value in every branch.
        calendar.set(Calendar.HOUR_OF_DAY, lastDayOfMonth ? 23 : 0);
        calendar.set(Calendar.MINUTE,lastDayOfMonth ? 59 : 0);
        calendar.set(Calendar.SECOND, lastDayOfMonth ? 59 : 0);


        // The offset applies only when both flags are false.
        if (!lastDayOfMonth) {
            if (firstDayOfMonth) {
                calendar.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                calendar.add(Calendar.MONTH, monthOffset);
            }
        }

        return calendar;
    }

    /**
     * month is zero-based, as in Calendar, and MILLISECOND is zeroed for a start date. Out-of-range values roll
     * over because Calendar is lenient: day 31 with month 1 lands in March.
     */
    public static Calendar getCalendarForDate(boolean isEndDate, int year, int month, int day) {

        Calendar calendar = Calendar.getInstance();
        // An end date keeps the current milliseconds after 23:59:59, so two end dates for the same
        // day can differ by up to 999 ms.
        calendar.set(Calendar.HOUR_OF_DAY, isEndDate ? 23 : 0);
        calendar.set(Calendar.MINUTE,isEndDate ? 59 : 0);
        calendar.set(Calendar.SECOND, isEndDate ? 59 : 0);
        if (!isEndDate) {
            calendar.set(Calendar.MILLISECOND, 0);
        }

        // Calendar combines fields only when it is next read, so day 31 is not cut down by the
        // current month before the month and year are set.
        calendar.set(Calendar.DATE, day);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.YEAR, year);

        return calendar;
    }

    /**
     * outputFormat is the pattern used to read dateString. A failed lenient parse gives 0, the
     * epoch. Only ParseException is caught, so other errors reach the caller. The Calendar round
     * trip returns the same millis as the parsed Date.
     */
    public static long parseToMillis(String dateString, String outputFormat){

        SimpleDateFormat sdf = new SimpleDateFormat(outputFormat, Locale.getDefault());
        Date date;
        try {
            date = sdf.parse(dateString);
            Calendar c = Calendar.getInstance();
            c.setTime(date);

            return c.getTimeInMillis();

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Parsing is strict but ignores trailing text, so a month of 13 counts as invalid. A null
     * string is caught and gives false.
     */
    public static boolean isValidDate(String formattedDate, String format){
        // A pattern SimpleDateFormat rejects throws here in the constructor, before the try, so it
        // reaches the caller instead of giving false.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        sdf.setLenient(false);

        try {
            sdf.parse(formattedDate);
        } catch (Exception exception) {
            return false;
        }
        return true;
    }

    // converts a date in yyyy-MM-dd HH:mm:ss to the given format, or null if it can't be parsed
    public static String convertDateTimeFormat(String dateString, String outputFormat) {
        // Both formatters use the default locale, since no Locale is passed. On a ParseException
        // the stack trace is printed before returning.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat outputFormat1 = new SimpleDateFormat(outputFormat);
        String outputDate = null;
        try {
            Date date = inputFormat.parse(dateString);
            outputDate = outputFormat1.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputDate;
    }


    // converts a date between the given formats, returning the input unchanged if it can't be parsed
    public static String convertDateFormat(String dateString, String inputFormat, String outputFormat) {
        SimpleDateFormat inputDateFormat = new SimpleDateFormat(inputFormat, Locale.getDefault());
        SimpleDateFormat outputDateFormat = new SimpleDateFormat(outputFormat, Locale.getDefault());

        try {
            // Parsing is lenient and stops where the pattern ends, so trailing text is ignored and
            // out-of-range fields roll over instead of falling back to the input.
            Date date = inputDateFormat.parse(dateString);
            return outputDateFormat.format(date);
        } catch (ParseException e) {
            return dateString;
        }
    }


    /**
     * Reads date with the caller's pattern and writes yyyy-MM-dd HH:mm:ss. Fields the pattern
     * lacks default to zero, so a dd/MM/yyyy input comes out at 00:00:00. An unparsable input
     * prints the trace and gives null.
     */
    public static String toServerDateTime(String date, String format){
        SimpleDateFormat inputFormat = new SimpleDateFormat(format);
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String outputDate = null;

        try {
            Date dateV = inputFormat.parse(date);
            outputDate = outputFormat.format(dateV);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return outputDate;
    }



}
