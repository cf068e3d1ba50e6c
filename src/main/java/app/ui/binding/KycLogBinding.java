/*
 * Holds typed references to the fragment_kyc_log layout: a floating add-comment button, a label
 * for the empty state and a recycler view. inflate produces a detached view tree, optionally
 * attaches it to the parent, and hands it to bind, which finds the three children by id. The
 * holder exists only when all three are present; otherwise a NullPointerException names the
 * missing id.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.soltazo.dealer_connect.R;
import androidx.viewbinding.ViewBindings;

public final class KycLogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addComment;

  /**
   * emptyLabel and recyclerView are both always bound; showing one or the other is up to the
   * caller.
   */
  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final RecyclerView recyclerView;

  private KycLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addComment, @NonNull TextView emptyLabel,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addComment = addComment;
    this.emptyLabel = emptyLabel;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so that the returned root is always this layout's ConstraintLayout,
    // whatever the attach flag.
    View root = inflater.inflate(R.layout.fragment_kyc_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycLogBinding bind(@NonNull View rootView) {
    int id;
    // recycler_view is also looked up by SkuBundleDialogBinding; findChildViewById searches only
    // under this rootView, so it resolves to this layout's list.
    missingId: {
      id = R.id.add_comment;
      FloatingActionButton addComment = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (addComment == null) {
        break missingId;
      }

      id = R.id.empty_label;
      TextView emptyLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new KycLogBinding((ConstraintLayout) rootView, addComment, emptyLabel, recyclerView);
    }
    // Builds the error text from the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
