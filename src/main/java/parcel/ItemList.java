/*
 * Wraps a Format array with a fixed size and makes it passable through a Parcel. It is written as
 * a count followed by each element and read back in the same order. Equality is element by
 * element, and the hash is computed once and cached.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.Format;

import java.util.Arrays;

public final class ItemList implements Parcelable {
  public static final ItemList EMPTY = new ItemList();

  public static final Parcelable.Creator<ItemList> CREATOR = new Parcelable.Creator<ItemList>() {
    @Override
    public ItemList createFromParcel(Parcel in) { return new ItemList(in); }
    @Override
    public ItemList[] newArray(int size) { return new ItemList[size]; }
  };

  private final Format[] items;
  public final int size;
  private int cachedHash;

  public ItemList(Format... items) {
    this.items =  items;
    this.size = items.length;
  }

  public Format getItem(int i) {
    return items[i];
  }

  public int indexOf(Format item) {
    for (int i = 0; i < size; i++) {
      // Matches by reference (==), not equals, so an equal but distinct Format gives -1.
      if (items[i] == item) return i;
    }

    return -1;
  }

  public boolean isEmpty() { return size == 0; }

  @Override
  public int describeContents() { return 0; }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || ItemList.class != o.getClass()) return false;

    ItemList list = (ItemList) o;
    // Arrays.equals compares elements with equals, unlike indexOf.
    return size == list.size && Arrays.equals(items, list.items);
  }

  @Override
  public int hashCode() {
    int hash = cachedHash;
    // A cached value of 0 means not yet computed, so a list whose real hash is 0 recomputes it on
    // every call.
    if (hash == 0) {
      hash = Arrays.hashCode(items);
      cachedHash = hash;
    }
    return hash;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeInt(size);
    for (int index = 0; index < size; index++) {
      parcel.writeParcelable(items[index], 0);
    }
  }

  ItemList(Parcel in) {
    // Reads the count first to mirror writeToParcel. Format's class loader is passed so each
    // element can be rebuilt.
    size = in.readInt();
    items = new Format[size];
    for (int i = 0; i < size; i++) {
      items[i] = in.readParcelable(Format.class.getClassLoader());
    }
  }
}
