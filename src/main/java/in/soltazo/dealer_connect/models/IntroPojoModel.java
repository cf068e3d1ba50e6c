/*
 * Holds an immutable onboarding page and makes it Parcelable so it can travel in a Bundle.
 * writeToParcel and the Parcel constructor mirror each other field by field, and CREATOR rebuilds
 * instances through that constructor.
 */
package in.soltazo.dealer_connect.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One onboarding page: title, description and a drawable resource id.
 */
public class IntroPojoModel implements Parcelable {
    private final String title;
    private final String description;
    private final int image;

    public IntroPojoModel(String title, String description, int image) {
        this.title = title;
        this.description = description;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getImage() {
        return image;
    }

    /**
     * This returns 0 because only strings and an int are written and no file descriptors.
     */
    @Override public int describeContents() {
        return 0;
    }

    // The write order must match IntroPojoModel(Parcel).
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeInt(this.image);
    }

    /**
     * Fields are read in title, description, image order. A different order would put values into
     * the wrong fields.
     */
    protected IntroPojoModel(Parcel in) {
        this.title = in.readString();
        this.description = in.readString();
        this.image = in.readInt();
    }

    public static final Parcelable.Creator<IntroPojoModel> CREATOR = new Parcelable.Creator<IntroPojoModel>() {
        @Override public IntroPojoModel createFromParcel(Parcel source) {
            return new IntroPojoModel(source);
        }

        // This returns an array of nulls of the given size, which Parcel fills when it reads an
        // array.
        @Override public IntroPojoModel[] newArray(int size) {
            return new IntroPojoModel[size];
        }
    };
}
