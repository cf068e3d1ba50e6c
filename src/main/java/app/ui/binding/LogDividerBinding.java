/*
 * Holds the three ImageViews of a log divider: top, circle and bottom. It has only bind, with no
 * inflate or getRoot. It is reached through LogItemBinding.bind, which finds the divider's root by
 * id and passes it here. bind checks the ids in order and throws a NullPointerException naming the
 * first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import in.soltazo.dealer_connect.R;

public final class LogDividerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logDividerBottom;

  @NonNull
  public final ImageView logDividerCircle;

  @NonNull
  public final ImageView logDividerTop;

  private LogDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView logDividerBottom, @NonNull ImageView logDividerCircle,
      @NonNull ImageView logDividerTop) {
    this.rootView = rootView;
    this.logDividerBottom = logDividerBottom;
    this.logDividerCircle = logDividerCircle;
    this.logDividerTop = logDividerTop;
  }

  @NonNull
  public static LogDividerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups search below the view passed in; from LogItemBinding that is the
      // log_divider_layout view, not the whole log item.
      id = R.id.log_divider_bottom;
      ImageView logDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (logDividerBottom == null) {
        break missingId;
      }

      id = R.id.log_divider_circle;
      ImageView logDividerCircle = ViewBindings.findChildViewById(rootView, id);
      if (logDividerCircle == null) {
        break missingId;
      }

      id = R.id.log_divider_top;
      ImageView logDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (logDividerTop == null) {
        break missingId;
      }

      // The divider root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LogDividerBinding((ConstraintLayout) rootView, logDividerBottom, logDividerCircle,
          logDividerTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
