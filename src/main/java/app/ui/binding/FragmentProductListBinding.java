/*
 * Binds fragment_product_list, a ConstraintLayout holding an error message TextView and a
 * RecyclerView, through two required lookups. inflate delegates to bind, which throws a
 * NullPointerException naming the first missing id.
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

import in.soltazo.dealer_connect.R;

public final class FragmentProductListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private FragmentProductListBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView errorMessage, @NonNull final RecyclerView recyclerView) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates without attaching, then attaches with addView only on request; parent must be
    // non-null in that case.
    final View root = inflater.inflate(R.layout.fragment_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListBinding bind(@NonNull final View rootView) {
    int id;
    // With only two lookups, the reported id is whichever fails first. If errorMessage is found
    // but recycler_view is not, id is left at recycler_view and the message names it.
    missingId: {
      id = R.id.errorMessage;
      final TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentProductListBinding((ConstraintLayout) rootView, errorMessage, recyclerView);
    }
    // Turns the recorded id into its resource name for the exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
