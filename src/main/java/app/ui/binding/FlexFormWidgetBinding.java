/*
 * Gives typed access to the views of the flex_form_widget layout: four TextInputEditText fields,
 * four TextInputLayout wrappers, a RecyclerView and a TextView title. inflate builds the layout
 * and passes its root to bind. bind resolves the ten views by id in a fixed order and either
 * builds the binding from all of them or throws a NullPointerException for the first one it cannot
 * find. The fields are final, so a binding keeps pointing at the views it was built with.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.soltazo.dealer_connect.R;

public final class FlexFormWidgetBinding {
  private final ConstraintLayout rootView;

  public final TextInputEditText addressET;

  public final TextInputEditText etDate;

  public final TextInputEditText etTime;

  public final TextInputEditText imageET;

  /**
   * Only the reference is stored; this class attaches no adapter or layout manager.
   */
  public final RecyclerView mediaRecyclerView;

  public final TextInputLayout tilAddress;

  public final TextInputLayout tilDateInput;

  public final TextInputLayout tilImage;

  public final TextInputLayout tilTimeInput;

  public final TextView title;

  private FlexFormWidgetBinding(ConstraintLayout rootView, TextInputEditText addressET,
      TextInputEditText etDate, TextInputEditText etTime, TextInputEditText imageET,
      RecyclerView mediaRecyclerView, TextInputLayout tilAddress, TextInputLayout tilDateInput,
      TextInputLayout tilImage, TextInputLayout tilTimeInput, TextView title) {
    this.rootView = rootView;
    this.addressET = addressET;
    this.etDate = etDate;
    this.etTime = etTime;
    this.imageET = imageET;
    this.mediaRecyclerView = mediaRecyclerView;
    this.tilAddress = tilAddress;
    this.tilDateInput = tilDateInput;
    this.tilImage = tilImage;
    this.tilTimeInput = tilTimeInput;
    this.title = title;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * If attachToParent is true, parent must be non-null, because the inflated root is added with
   * addView after being inflated with attachToRoot false.
   */
  public static FlexFormWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.flex_form_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FlexFormWidgetBinding bind(View rootView) {
    int id;
    // Lookups run from addressET to title, and id is reassigned before each one, so a break
    // reports the earliest missing view. For example, it reports R.id.et_time when addressET and
    // etDate exist but etTime does not.
    missingId: {
      id = R.id.addressET;
      TextInputEditText addressET = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressET == null) {
        break missingId;
      }

      id = R.id.et_date;
      TextInputEditText etDate = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.et_time;
      TextInputEditText etTime = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.imageET;
      TextInputEditText imageET = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageET == null) {
        break missingId;
      }

      id = R.id.media_recycler_view;
      RecyclerView mediaRecyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mediaRecyclerView == null) {
        break missingId;
      }

      id = R.id.til_address;
      TextInputLayout tilAddress = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.til_date_input;
      TextInputLayout tilDateInput = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tilDateInput == null) {
        break missingId;
      }

      id = R.id.til_image;
      TextInputLayout tilImage = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tilImage == null) {
        break missingId;
      }

      id = R.id.til_time_input;
      TextInputLayout tilTimeInput = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tilTimeInput == null) {
        break missingId;
      }

      // The title id is read from uCrop's R class, not the app's, so the layout's title view must
      // carry that same id.
      id = com.yalantis.ucrop.R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all ten views are found. A root that is not a ConstraintLayout
      // therefore fails here with ClassCastException, not with the missing-view exception.
      return new FlexFormWidgetBinding((ConstraintLayout) rootView, addressET, etDate, etTime,
          imageET, mediaRecyclerView, tilAddress, tilDateInput, tilImage, tilTimeInput, title);
    }
    // getResourceName yields the package:type/entry form of id, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
