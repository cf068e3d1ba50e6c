/*
 * Connects NotificationDetailDialogFragment to its layout: the constructor finds each view in the
 * given root and assigns it to the matching fragment field, and unbind clears those fields again.
 */
package in.soltazo.dealer_connect.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;

public class NotificationDetailDialogFragment_ViewBinding implements Unbinder
{
  private NotificationDetailDialogFragment target;

  /**
   * Every lookup is required, so a missing id or a view of another type fails at once with the
   * quoted field name in the message. Layout ids and fields must therefore stay in step.
   */
  public NotificationDetailDialogFragment_ViewBinding(NotificationDetailDialogFragment target,
      View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source,
        R.id.notification_detail_dialog_card_view, "field 'cardView'", CardView.class);
    target.image = Utils.findRequiredViewAsType(source,
        R.id.image_notification_detail, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source,
        R.id.title_notification_detail, "field 'title'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source,
        R.id.body_notification_detail, "field 'body'", TextView.class);
    target.clientName = Utils.findRequiredViewAsType(source,
        R.id.client_name_notification_detail, "field 'clientName'", TextView.class);
    target.viewDetailButton = Utils.findRequiredViewAsType(source,
        R.id.button_view_details, "field 'viewDetailButton'", Button.class);
    target.cancelButton = Utils.findRequiredViewAsType(source,
        R.id.button_cancel, "field 'cancelButton'", Button.class);
    target.buttonsPanel = Utils.findRequiredViewAsType(source,
        R.id.notification_detail_button_panel, "field 'buttonsPanel'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NotificationDetailDialogFragment target = this.target;
    // Target is cleared on the first call, so unbinding twice throws; the fragment calls this once
    // from onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the fragment outlive its view without keeping the old hierarchy
    // alive.
    target.cardView = null;
    target.image = null;
    target.title = null;
    target.body = null;
    target.clientName = null;
    target.viewDetailButton = null;
    target.cancelButton = null;
    target.buttonsPanel = null;
  }
}
