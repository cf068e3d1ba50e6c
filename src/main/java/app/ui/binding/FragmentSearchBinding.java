/*
 * Binds fragment_search, a ConstraintLayout with a Toolbar, back and clear image views, a search
 * EditText, an empty-state label and a RecyclerView. bind resolves these six children by id in a
 * fixed order, and the fields drop the search_ and search_product_ prefixes of their ids. A
 * missing child makes bind throw a NullPointerException naming that id. inflate only inflates the
 * layout, optionally attaches it, and calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import in.soltazo.dealer_connect.R;

public final class FragmentSearchBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances exist only after bind has found all six views.
   */
  private FragmentSearchBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView backButton, @NonNull final ImageView clearButton,
      @NonNull final EditText searchInput, @NonNull final TextView emptyLabel,
      @NonNull final RecyclerView recyclerView, @NonNull final Toolbar toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.searchInput = searchInput;
    this.emptyLabel = emptyLabel;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater is always told not to attach; when attachToParent is true, addView attaches the
    // view and parent must not be null.
    final View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull final View rootView) {
    int id;
    // Each lookup records its id first. If search_product_empty_label is missing, the first three
    // lookups succeed and the message names that id.
    missingId: {
      id = R.id.search_back_button;
      final ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.search_clear_button;
      final ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }
      id = R.id.search_input;
      final EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }
      id = R.id.search_product_empty_label;
      final TextView emptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyLabel == null) {
        break missingId;
      }
      id = R.id.search_product_recycler_view;
      final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.search_toolbar;
      // The result is cast to the AppCompat Toolbar on assignment, so a view of another Toolbar
      // class under this id throws ClassCastException.
      final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only when all six lookups succeed; the cast requires a ConstraintLayout root.
      return new FragmentSearchBinding((ConstraintLayout) rootView, backButton, clearButton,
          searchInput, emptyLabel, recyclerView, toolbar);
    }
    // getResourceName converts the id recorded by the failed lookup into the name used in the
    // exception.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
