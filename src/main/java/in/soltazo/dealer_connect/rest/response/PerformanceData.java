package in.soltazo.dealer_connect.rest.response;

import k9.c_2;

/**
 * One point of the performance series. Sales are held as float, not double.
 */
@SuppressWarnings("unused")
public class PerformanceData {

    @c_2("month_name")
    private String monthName;

    @c_2("month_number")
    private int monthNumber;

    @c_2("date_created")
    private String dateCreated;

    @c_2("sales")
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
