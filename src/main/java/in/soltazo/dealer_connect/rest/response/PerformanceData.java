/*
 * Gson model of one month's sales figure, identified by month name and number, with a creation
 * date. Sales is read as a float, so the value keeps only float precision.
 */
package in.soltazo.dealer_connect.rest.response;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class PerformanceData {

    @SerializedName("month_name")
    private String monthName;

    @SerializedName("month_number")
    private int monthNumber;

    @SerializedName("date_created")
    private String dateCreated;

    @SerializedName("sales")
    private float sales;

    public String getDateCreated() {
        return dateCreated;
    }

    public String getMonthName() {
        return monthName;
    }

    public int getMonthNumber() {
        return monthNumber;
    }

    public float getSales() {
        return sales;
    }
}
