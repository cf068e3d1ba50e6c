/*
 * Accumulates a performance figure for display. addPerfValue, increasePerfItemCount and
 * addPerfItemNames each build on what earlier calls left, while the matching setters replace it.
 * getPerfValueText renders the running total with the stored precision. isHeader is a plain flag
 * kept alongside the data; no other method in the class reads it.
 */
package in.soltazo.dealer_connect.models;

import app.util3.TextHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PerfVolumeModel {
    private int perfValueUnitId = 0;
    private String perfValueUnit = "";
    private double perfValue = 0;
    private int precision = 0;
    private int perfItemCount = 0;
    /**
     * Starts as an empty list. The getter returns this same list, so a caller that changes it
     * changes the model.
     */
    private List<String> perfItemNames = new ArrayList<>();
    private boolean isHeader = false;


    /**
     * Appends in argument order and keeps duplicates. The null check rebuilds the list because
     * setPerfItemNames may have stored null.
     */
    public void addPerfItemNames(String... perfItemNames) {
        if(this.perfItemNames == null) {
            this.perfItemNames = new ArrayList<>();
        }
        this.perfItemNames.addAll(Arrays.asList(perfItemNames));
    }

    /**
     * Passes the running total, 0 and the precision to TextHelper.formatDouble; the %s wrapper
     * only turns that result into a String.
     */
    public String getPerfValueText() {
        return String.format("%s", TextHelper.formatDouble(getPerfValue(), 0, getPrecision()));
    }

    @Override
    public String toString() {
        // Leaves out precision and isHeader, so two instances that differ only in those print the
        // same.
        return "PerfVolumeModel{" +
                "perfValueUnitId=" + perfValueUnitId +
                ", perfValueUnit='" + perfValueUnit + '\'' +
                ", perfValue=" + perfValue +
                ", perfItemCount=" + perfItemCount +
                ", perfItemNames=" + perfItemNames +
                '}';
    }

    /**
     * Adds to the current total instead of replacing it, so repeated calls sum their arguments,
     * e.g. 2.5 then 1.5 gives 4.0 from a fresh instance.
     */
    public void addPerfValue(double perfValue) {
        this.perfValue += perfValue;
    }

    public int getPerfItemCount() {
        return perfItemCount;
    }

    public List<String> getPerfItemNames() {
        return perfItemNames;
    }

    public double getPerfValue() {
        return perfValue;
    }

    public String getPerfValueUnit() {
        return perfValueUnit;
    }

    public int getPerfValueUnitId() {
        return perfValueUnitId;
    }

    public int getPrecision() {
        return precision;
    }

    /**
     * Adds to the count rather than setting it; a negative argument lowers it.
     */
    public void increasePerfItemCount(int perfItemCount) {
        this.perfItemCount += perfItemCount;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setPerfItemCount(int perfItemCount) {
        this.perfItemCount = perfItemCount;
    }

    public void setPerfItemNames(List<String> perfItemNames) {
        this.perfItemNames = perfItemNames;
    }

    public void setPerfValue(double perfValue) {
        this.perfValue = perfValue;
    }

    public void setPerfValueUnit(String perfValueUnit) {
        this.perfValueUnit = perfValueUnit;
    }

    public void setPerfValueUnitId(int perfValueUnitId) {
        this.perfValueUnitId = perfValueUnitId;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }
}
