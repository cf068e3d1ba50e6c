/*
 * Saves a slider's selected index, offset and count as part of a view's instance state.
 * writeToParcel writes these three ints after the parent view state, and the private Parcel
 * constructor reads them back in the same order.
 */
package app.slider;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class SliderSavedState extends View.BaseSavedState
{
    public static final Parcelable.Creator<SliderSavedState> CREATOR = new Parcelable.Creator<SliderSavedState>()
    {
        public SliderSavedState createFromParcel(Parcel in)
        {
            return new SliderSavedState(in);
        }

        public SliderSavedState[] newArray(int size)
        {
            return new SliderSavedState[size];
        }
    };

    private int selectedIndex;
    private int offset;
    private int count;

    /**
     * Used when saving state. The three ints stay 0 until their setters are called.
     */
    public SliderSavedState(Parcelable superState)
    {
        super(superState);
    }
    private SliderSavedState(Parcel parcel)
    {
        super(parcel);
        // Must follow the writeToParcel order (selectedIndex, offset, count). Reordering either
        // side swaps the restored values.
        selectedIndex = parcel.readInt();
        offset = parcel.readInt();
        count = parcel.readInt();
    }

    public int getCount()
    {
        return count;
    }

    public int getSelectedIndex()
    {
        return selectedIndex;
    }

    public int getOffset()
    {
        return offset;
    }

    public void setCount(int count)
    {
        this.count = count;
    }

    public void setSelectedIndex(int selectedIndex)
    {
        this.selectedIndex = selectedIndex;
    }

    public void setOffset(int offset)
    {
        this.offset = offset;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        super.writeToParcel(out, flags);
        out.writeInt(selectedIndex);
        out.writeInt(offset);
        out.writeInt(count);
    }
}
