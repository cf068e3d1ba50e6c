/*
 * Binds the log_item layout: title, date and comment labels, two images, a MaterialCardView, a
 * LinearLayout, and a nested divider held as a LogDividerBinding. inflate inflates the layout and
 * passes its root to bind. bind checks eight ids in order and builds the holder once all are
 * found. The divider is bound in two steps: its root is found here by id, then
 * LogDividerBinding.bind looks up its own three images under it. A missing view at either level
 * ends bind with a NullPointerException naming its id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.soltazo.dealer_connect.R;

public final class LogItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dividerLayout;

  @NonNull
  public final TextView logComment;

  @NonNull
  public final TextView logDate;

  /**
   * A nested holder rather than a view; its images are reached through its own public fields.
   */
  @NonNull
  public final LogDividerBinding logDivider;

  @NonNull
  public final ImageView logImage;

  @NonNull
  public final ImageView logImageLocation;

  @NonNull
  public final TextView logTitle;

  @NonNull
  public final MaterialCardView valueCard;

  private LogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dividerLayout, @NonNull TextView logComment, @NonNull TextView logDate,
      @NonNull LogDividerBinding logDivider, @NonNull ImageView logImage,
      @NonNull ImageView logImageLocation, @NonNull TextView logTitle,
      @NonNull MaterialCardView valueCard) {
    this.rootView = rootView;
    this.dividerLayout = dividerLayout;
    this.logComment = logComment;
    this.logDate = logDate;
    this.logDivider = logDivider;
    this.logImage = logImage;
    this.logImageLocation = logImageLocation;
    this.logTitle = logTitle;
    this.valueCard = valueCard;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the log item root instead of the parent, with layout params from parent.
    View root = inflater.inflate(R.layout.log_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent for this addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider_layout;
      LinearLayout dividerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dividerLayout == null) {
        break missingId;
      }

      id = R.id.log_comment;
      TextView logComment = ViewBindings.findChildViewById(rootView, id);
      if (logComment == null) {
        break missingId;
      }

      id = R.id.log_date;
      TextView logDate = ViewBindings.findChildViewById(rootView, id);
      if (logDate == null) {
        break missingId;
      }

      id = R.id.log_divider_layout;
      // Fetched as a plain View because only its children are typed; this view is just the root
      // handed to LogDividerBinding.bind.
      View logDivider = ViewBindings.findChildViewById(rootView, id);
      if (logDivider == null) {
        break missingId;
      }
      // Runs before log_image is checked, so if the divider lacks one of its images,
      // LogDividerBinding.bind throws with that image's id. In that case log_image,
      // log_image_location, log_title and value_card are never checked.
      LogDividerBinding binding_logDivider = LogDividerBinding.bind(logDivider);

      id = R.id.log_image;
      ImageView logImage = ViewBindings.findChildViewById(rootView, id);
      if (logImage == null) {
        break missingId;
      }

      id = R.id.log_image_location;
      ImageView logImageLocation = ViewBindings.findChildViewById(rootView, id);
      if (logImageLocation == null) {
        break missingId;
      }

      id = R.id.log_title;
      TextView logTitle = ViewBindings.findChildViewById(rootView, id);
      if (logTitle == null) {
        break missingId;
      }

      id = R.id.value_card;
      MaterialCardView valueCard = ViewBindings.findChildViewById(rootView, id);
      if (valueCard == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LogItemBinding((ConstraintLayout) rootView, dividerLayout, logComment, logDate,
          binding_logDivider, logImage, logImageLocation, logTitle, valueCard);
    }
    // Example: with divider_layout found but log_comment missing, id holds log_comment and nothing
    // after it, including the divider, is bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
