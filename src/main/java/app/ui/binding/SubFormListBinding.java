/*
 * Holds typed references to fragment_sub_form_list: a ConstraintLayout root with three TextViews,
 * a MaterialButton and a RecyclerView found by id. inflate is the normal route; bind also accepts
 * an already-inflated root. bind throws a NullPointerException naming the first missing id, so a
 * returned instance never has a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.soltazo.dealer_connect.R;

public final class SubFormListBinding {
  /**
   * Root of the layout; getRootView and getRoot both return it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addNewItem;

  /**
   * Typed MaterialButton, so a plain Button under continue_button fails the lookup with
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton continueButton;

  /**
   * Uses the same errorMessage id that SkuVariationBinding looks up, so both bindings expect a
   * TextView under that one id.
   */
  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; only bind constructs instances, after every child has been found.
   */
  private SubFormListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addNewItem,
      @NonNull MaterialButton continueButton, @NonNull TextView errorMessage,
      @NonNull TextView labelText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addNewItem = addNewItem;
    this.continueButton = continueButton;
    this.errorMessage = errorMessage;
    this.labelText = labelText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the layout's own root for bind; a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sub_form_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubFormListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run add_new_item, continue_button, errorMessage, label_text, recycler_view; with
    // continue_button and recycler_view both missing, only continue_button is named.
    missingId: {
      id = R.id.add_new_item;
      TextView addNewItem = ViewBindings.findChildViewById(rootView, id);
      if (addNewItem == null) {
        break missingId;
      }

      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A non-ConstraintLayout root throws ClassCastException here, after all five children were
      // found.
      return new SubFormListBinding((ConstraintLayout) rootView, addNewItem, continueButton,
          errorMessage, labelText, recyclerView);
    }
    // getResourceName turns the failing id into a package:type/entry string, which the message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
