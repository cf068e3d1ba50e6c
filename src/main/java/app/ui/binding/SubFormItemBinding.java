/*
 * Binds the sub_form_item layout, a MaterialCardView with four required children: a LinearLayout
 * list, a remove image, a title and a top Barrier. inflate produces the card and bind finds the
 * four views by id in turn. It throws a NullPointerException naming the first id that is missing.
 * The remaining children of extractedList are not bound; any code that fills that list manages its
 * own views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.soltazo.dealer_connect.R;

public final class SubFormItemBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A LinearLayout rather than a RecyclerView, so entries put in it are plain child views with no
   * recycling.
   */
  @NonNull
  public final LinearLayout extractedList;

  @NonNull
  public final ImageView removeItemButton;

  @NonNull
  public final TextView titleText;

  /**
   * A Barrier, required like the others, even though it only affects positioning.
   */
  @NonNull
  public final Barrier topBarrier;

  private SubFormItemBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout extractedList, @NonNull ImageView removeItemButton,
      @NonNull TextView titleText, @NonNull Barrier topBarrier) {
    this.rootView = rootView;
    this.extractedList = extractedList;
    this.removeItemButton = removeItemButton;
    this.titleText = titleText;
    this.topBarrier = topBarrier;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.sub_form_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubFormItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing id, which is then reported.
    missingId: {
      id = R.id.extracted_list;
      LinearLayout extractedList = ViewBindings.findChildViewById(rootView, id);
      if (extractedList == null) {
        break missingId;
      }

      id = R.id.remove_item;
      ImageView removeItemButton = ViewBindings.findChildViewById(rootView, id);
      if (removeItemButton == null) {
        break missingId;
      }

      // The title id comes from the com.yalantis.ucrop R class, not the app's R, and matches
      // whichever view in this card has that id value.
      id = com.yalantis.ucrop.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_barrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      // The card root must be a MaterialCardView, or this cast throws ClassCastException.
      return new SubFormItemBinding((MaterialCardView) rootView, extractedList, removeItemButton,
          titleText, topBarrier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
