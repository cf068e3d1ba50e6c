/*
 * Connects DCAlertDialogFragment's annotated view fields to the views of an inflated layout. The
 * constructor looks each view up by id and casts it to the field's type, and unbind clears the
 * fields once the view is destroyed. An instance serves as the Unbinder the fragment keeps.
 */
package in.soltazo.dealer_connect.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class DCAlertDialogFragment_ViewBinding implements Unbinder {
  private DCAlertDialogFragment target;

  public DCAlertDialogFragment_ViewBinding(DCAlertDialogFragment target, View source) {
    this.target = target;

    // Each lookup is required: a view missing from source, or of another type, makes the call
    // throw with the quoted field name in its message.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.alert_card_view, "field 'cardView'", CardView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.alert_dialog_image_view, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.alert_dialog_title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.alert_dialog_sub_title, "field 'subTitle'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.alert_dialog_body, "field 'body'", TextView.class);
    target.positive = Utils.findRequiredViewAsType(source, R.id.alert_dialog_positive_button, "field 'positive'", Button.class);
    target.negative = Utils.findRequiredViewAsType(source, R.id.alert_dialog_negative_button, "field 'negative'", Button.class);
    target.buttonsPanel = Utils.findRequiredViewAsType(source, R.id.alert_dialog_buttons_panel, "field 'buttonsPanel'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DCAlertDialogFragment target = this.target;
    // A second unbind throws instead of passing silently. target is cleared first so the binding
    // no longer refers to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of the destroyed layout.
    target.cardView = null;
    target.image = null;
    target.title = null;
    target.subTitle = null;
    target.body = null;
    target.positive = null;
    target.negative = null;
    target.buttonsPanel = null;
  }
}
