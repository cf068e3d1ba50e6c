/*
 * Wires a ProfileView to the widgets in its layout. The constructor looks up each required view by
 * resource id and stores it in the matching field of the target. It attaches click or
 * editor-action listeners that forward to the target, and reads two strings from resources. Each
 * view that gets a listener is also kept in a private field so unbind can detach that listener
 * later. The layout must already be under source when this is constructed, and unbind may run only
 * once; afterwards the target's view fields are null.
 */
package in.soltazo.dealer_connect.main.profile.mvvm;

import android.content.Context;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.soltazo.dealer_connect.R;

public class ProfileView_ViewBinding implements Unbinder {
  /**
   * The bound ProfileView; unbind sets it to null, which is how a second unbind call is detected.
   */
  private ProfileView target;

  /**
   * This field and the ones below keep each view that has a listener, so unbind can remove exactly
   * those listeners without looking the views up again.
   */
  private View profileImageClickTarget;

  private View ownerNameEditorTarget;

  private View editNameButtonTarget;

  private View emailEditorTarget;

  private View editButtonTarget;

  private View editEmailButtonTarget;

  private View changePinButtonTarget;

  private View editProfileImageButtonTarget;

  /**
   * Each lookup throws IllegalStateException when the id is absent from source, and each cast
   * throws when the widget has another class. A layout missing any of these views therefore fails
   * here rather than later with a null field; the quoted strings only feed those error messages.
   */
  public ProfileView_ViewBinding(final ProfileView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.profile_dealer_image_view, "field 'profileImageView' and method 'handleClickEvent'");
    target.profileImageView = Utils.castView(view, R.id.profile_dealer_image_view, "field 'profileImageView'", CircleImageView.class);
    profileImageClickTarget = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // dispatched, so a fast double tap reaches handleClickEvent once. All seven click targets
    // share that one handler, which must tell them apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    target.firmNameInput = Utils.findRequiredViewAsType(source, R.id.profile_firm_name_input, "field 'firmNameInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.profile_owner_name_input, "field 'ownerNameInput' and method 'handleEditorAction'");
    target.ownerNameInput = Utils.castView(view, R.id.profile_owner_name_input, "field 'ownerNameInput'", EditText.class);
    ownerNameEditorTarget = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.handleEditorAction(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_name_button, "field 'editNameButton' and method 'handleClickEvent'");
    target.editNameButton = Utils.castView(view, R.id.edit_name_button, "field 'editNameButton'", ImageView.class);
    editNameButtonTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    target.dealerCodeInput = Utils.findRequiredViewAsType(source, R.id.profile_dealer_code_input, "field 'dealerCodeInput'", EditText.class);
    target.phoneInput = Utils.findRequiredViewAsType(source, R.id.profile_phone_input, "field 'phoneInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.profile_email_input, "field 'emailInput' and method 'handleEditorAction'");
    target.emailInput = Utils.castView(view, R.id.profile_email_input, "field 'emailInput'", EditText.class);
    // The email input gets the same editor-action routing as the owner name input, so
    // handleEditorAction must tell the two apart by the TextView it receives.
    emailEditorTarget = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.handleEditorAction(p0, p1);
      }
    });
    target.storeAddressInput = Utils.findRequiredViewAsType(source, R.id.profile_store_address_input, "field 'storeAddressInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.profile_edit_button, "field 'editButton' and method 'handleClickEvent'");
    target.editButton = Utils.castView(view, R.id.profile_edit_button, "field 'editButton'", Button.class);
    editButtonTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_email_button, "field 'editEmailButton' and method 'handleClickEvent'");
    target.editEmailButton = Utils.castView(view, R.id.edit_email_button, "field 'editEmailButton'", ImageView.class);
    editEmailButtonTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    target.tilKyc = Utils.findRequiredViewAsType(source, R.id.til_kyc, "field 'tilKyc'", TextInputLayout.class);
    target.kycET = Utils.findRequiredViewAsType(source, R.id.kycET, "field 'kycET'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.profile_change_pin_button, "field 'changePinButton' and method 'handleClickEvent'");
    target.changePinButton = Utils.castView(view, R.id.profile_change_pin_button, "field 'changePinButton'", TextView.class);
    changePinButtonTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
    target.versionLabel = Utils.findRequiredViewAsType(source, R.id.version_label, "field 'versionLabel'", TextView.class);
    target.termsConditionsLabel = Utils.findRequiredViewAsType(source, R.id.terms_conditions_label, "field 'termsConditionsLabel'", TextView.class);
    // This button only gets a click listener and has no field on the target, so unbind nulls
    // nothing on the target for it and only removes its listener.
    view = Utils.findRequiredView(source, R.id.edit_profile_image_button, "method 'handleClickEvent'");
    editProfileImageButtonTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });

    // Both strings are resolved once here from the source view's context, so they reflect the
    // configuration in effect at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.editString = res.getString(R.string.edit);
    target.updateString = res.getString(R.string.update);
  }

  @Override
  public void unbind() {
    ProfileView target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields lets the widgets be collected even if the target object lives
    // on.
    target.profileImageView = null;
    target.firmNameInput = null;
    target.ownerNameInput = null;
    target.editNameButton = null;
    target.dealerCodeInput = null;
    target.phoneInput = null;
    target.emailInput = null;
    target.storeAddressInput = null;
    target.editButton = null;
    target.editEmailButton = null;
    target.tilKyc = null;
    target.kycET = null;
    target.changePinButton = null;
    target.versionLabel = null;
    target.termsConditionsLabel = null;

    // Removing each listener drops the anonymous listener's reference to the target, which would
    // otherwise stay reachable from any view still alive.
    profileImageClickTarget.setOnClickListener(null);
    profileImageClickTarget = null;
    ((TextView) ownerNameEditorTarget).setOnEditorActionListener(null);
    ownerNameEditorTarget = null;
    editNameButtonTarget.setOnClickListener(null);
    editNameButtonTarget = null;
    ((TextView) emailEditorTarget).setOnEditorActionListener(null);
    emailEditorTarget = null;
    editButtonTarget.setOnClickListener(null);
    editButtonTarget = null;
    editEmailButtonTarget.setOnClickListener(null);
    editEmailButtonTarget = null;
    changePinButtonTarget.setOnClickListener(null);
    changePinButtonTarget = null;
    editProfileImageButtonTarget.setOnClickListener(null);
    editProfileImageButtonTarget = null;
  }
}
