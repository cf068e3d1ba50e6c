/*
 * Holds an order quantity with its bounds and ordering unit, and computes the next quantity when
 * stepping up or down. orderQtyType 2 allows decimal quantities with orderQtyPrecision places. Any
 * other type means whole numbers, so every method that asks getOrderQtyPrecision sees 0. It is
 * Parcelable, with writeToParcel and the Parcel constructor sharing one field order.
 */
package in.soltazo.dealer_connect.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.util3.TextHelper;

public class VolumeBasedQtyModel implements Parcelable {
    private double qty;
    private String orderingUnit;
    private int orderQtyType = 1; // 2 = decimal quantity, otherwise whole numbers
    private double orderQtyMin = 1;
    private double orderQtyMax = 999;
    /**
     * setOrderQtyPrecision checks the type at call time, so setOrderQtyType(2) must come first or
     * the precision is stored as 0. The Parcel constructor stores it as read, without that check.
     */
    private int orderQtyPrecision = 0;

    public VolumeBasedQtyModel() {

    }

    public String getOrderQtyMaxString() {
        if (getOrderQtyType() == 2) {
            return TextHelper.formatDecimal(getOrderQtyMax() + "", 0, getOrderQtyPrecision());
        } else {
            // The int cast drops the fraction, so a maximum of 999.7 with a whole-number type
            // shows as "999".
            return String.valueOf((int) getOrderQtyMax());
        }
    }

    public String getOrderQtyMinString() {
        if (getOrderQtyType() == 2) {
            return TextHelper.formatDecimal(getOrderQtyMin() + "", 0, getOrderQtyPrecision());
        } else {
            return String.valueOf((int) getOrderQtyMin());
        }
    }

    public int getOrderQtyPrecision() {
        // Reads the type on every call, so a later type change alters the effective precision
        // without touching the stored field.
        return getOrderQtyType() == 2 ? orderQtyPrecision : 0;
    }

    public String getOrderingUnit() {
        return TextHelper.trimOrEmpty(orderingUnit);
    }

    public double getQty() {
        return TextHelper.roundToPlaces(qty, getOrderQtyPrecision());
    }

    public String getQtyString() {
        if (getOrderQtyType() == 2) {
            return TextHelper.formatDecimal(getQty() + "", 0, getOrderQtyPrecision());
        } else {
            // getQty has already rounded with precision 0 here; the cast then drops any remaining
            // fraction.
            return String.valueOf((int) getQty());
        }
    }

    /**
     * The step is one unit at the last decimal place: precision 2 gives 1 / 10^2 = 0.01, and
     * precision 0 or a whole-number type gives 1.
     */
    public double getQtyToIncrease() {
        if (getOrderQtyType() != 2) {
            return 1;
        } else {
            try {
                return 1.0 / Math.pow(10.0, getOrderQtyPrecision());
            } catch (Exception e) {
                return 1;
            }
        }
    }

    public void setOrderQtyPrecision(int orderQtyPrecision) {
        this.orderQtyPrecision = getOrderQtyType() != 2 ? 0 : orderQtyPrecision;
    }

    /**
     * Returns the next quantity and leaves the qty field unchanged. Going up from below the
     * minimum jumps to the minimum, and going down from above the maximum drops to the maximum;
     * otherwise it moves by one step. Example with type 2, precision 2 and minimum 1: 0.5 goes up
     * to 1.0 and 1.25 goes up to 1.26. The final rounding clears floating-point drift from adding
     * 0.01.
     */
    public double updateQty(double oldQty, boolean increase) {
        double newQty;
        if (increase) {
            if (oldQty < getOrderQtyMin()) {
                newQty = getOrderQtyMin();
            } else {
                newQty = oldQty + getQtyToIncrease();
            }
        } else {
            if (oldQty > getOrderQtyMax()) {
                newQty = getOrderQtyMax();
            } else {
                newQty = oldQty - getQtyToIncrease();
            }
        }
        return TextHelper.roundToPlaces(newQty, getOrderQtyPrecision());
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.qty);
        dest.writeString(this.orderingUnit);
        dest.writeInt(this.orderQtyType);
        dest.writeDouble(this.orderQtyMin);
        dest.writeDouble(this.orderQtyMax);
        dest.writeInt(this.orderQtyPrecision);
    }

    protected VolumeBasedQtyModel(Parcel in) {
        this.qty = in.readDouble();
        this.orderingUnit = in.readString();
        this.orderQtyType = in.readInt();
        this.orderQtyMin = in.readDouble();
        this.orderQtyMax = in.readDouble();
        this.orderQtyPrecision = in.readInt();
    }

    public static final Parcelable.Creator<VolumeBasedQtyModel> CREATOR = new Parcelable.Creator<VolumeBasedQtyModel>() {
        @Override public VolumeBasedQtyModel createFromParcel(Parcel source) {
            return new VolumeBasedQtyModel(source);
        }

        @Override public VolumeBasedQtyModel[] newArray(int size) {
            return new VolumeBasedQtyModel[size];
        }
    };

    public double getOrderQtyMax() {
        return orderQtyMax;
    }

    public double getOrderQtyMin() {
        return orderQtyMin;
    }

    public int getOrderQtyType() {
        return orderQtyType;
    }

    public void setOrderQtyMax(double orderQtyMax) {
        this.orderQtyMax = orderQtyMax;
    }

    public void setOrderQtyMin(double orderQtyMin) {
        this.orderQtyMin = orderQtyMin;
    }

    public void setOrderQtyType(int orderQtyType) {
        this.orderQtyType = orderQtyType;
    }

    public void setOrderingUnit(String orderingUnit) {
        this.orderingUnit = orderingUnit;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }
}
