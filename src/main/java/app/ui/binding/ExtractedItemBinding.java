/*
 * Binds extracted_item, whose whole layout is a single TextView. The root and textView therefore
 * refer to the same object, and bind needs no child lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.soltazo.dealer_connect.R;

public final class ExtractedItemBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private ExtractedItemBinding(@NonNull final TextView rootView,
      @NonNull final TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtractedItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates without attaching; if attachToParent is true and parent is null, addView throws.
    final View root = inflater.inflate(R.layout.extracted_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtractedItemBinding bind(@NonNull final View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored in both
    // fields. Here a null argument fails at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a TextView throws ClassCastException here.
    final TextView textView = (TextView) rootView;
    return new ExtractedItemBinding((TextView) rootView, textView);
  }
}
