/*
 * Binds the card, title and button views of the message dialog to the fragment's fields. unbind
 * nulls those fields and throws if it is called a second time.
 */
package in.soltazo.dealer_connect.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;

import in.soltazo.dealer_connect.R;

public class MessageDialogFragment_ViewBinding implements Unbinder {
  private MessageDialogFragment target;

  public MessageDialogFragment_ViewBinding(MessageDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is missing from the layout or has the wrong
    // type, so the layout must contain all three ids.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.message_dialog_card_view, "field 'cardView'", MaterialCardView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.message_label, "field 'title'", TextView.class);
    target.positive = Utils.findRequiredViewAsType(source, R.id.message_dialog_positive_button, "field 'positive'", Button.class);
  }

  @Override
  public void unbind() {
    MessageDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.title = null;
    target.positive = null;
  }
}
