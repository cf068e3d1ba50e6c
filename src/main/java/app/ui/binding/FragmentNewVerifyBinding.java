/*
 * Binds fragment_new_verify, a ConstraintLayout with back and continue buttons, a nested
 * ConstraintLayout for buttons, and nine text views. inflate creates the tree and calls bind. bind
 * resolves all twelve children by id in a fixed order and constructs the binding only when none is
 * missing. On the first absent child it throws a NullPointerException whose message carries that
 * id's resource name. The result exposes every view through a public final field and the root
 * through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import in.soltazo.dealer_connect.R;

public final class FragmentNewVerifyBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button authBackButton;

  @NonNull
  public final TextView authCompanyName;

  @NonNull
  public final Button authContinueButton;

  @NonNull
  public final TextView authDealerId;

  @NonNull
  public final TextView authDealerName;

  @NonNull
  public final TextView authRegNum;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final TextView companyTxt;

  @NonNull
  public final TextView dlrId;

  @NonNull
  public final TextView dlrName;

  @NonNull
  public final TextView regNo;

  @NonNull
  public final TextView verifyDetails;

  /**
   * Takes twelve views plus the root, in the same order as the field declarations, and bind
   * supplies them in that order.
   */
  private FragmentNewVerifyBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Button authBackButton, @NonNull final TextView authCompanyName,
      @NonNull final Button authContinueButton, @NonNull final TextView authDealerId,
      @NonNull final TextView authDealerName, @NonNull final TextView authRegNum,
      @NonNull final ConstraintLayout buttonLayout, @NonNull final TextView companyTxt,
      @NonNull final TextView dlrId, @NonNull final TextView dlrName, @NonNull final TextView regNo,
      @NonNull final TextView verifyDetails) {
    this.rootView = rootView;
    this.authBackButton = authBackButton;
    this.authCompanyName = authCompanyName;
    this.authContinueButton = authContinueButton;
    this.authDealerId = authDealerId;
    this.authDealerName = authDealerName;
    this.authRegNum = authRegNum;
    this.buttonLayout = buttonLayout;
    this.companyTxt = companyTxt;
    this.dlrId = dlrId;
    this.dlrName = dlrName;
    this.regNo = regNo;
    this.verifyDetails = verifyDetails;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewVerifyBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent, when given, only sets layout parameters here. Attaching is a separate addView call,
    // which needs parent to be non-null if attachToParent is true.
    final View root = inflater.inflate(R.layout.fragment_new_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewVerifyBinding bind(@NonNull final View rootView) {
    int id;
    // id always holds the id of the lookup in progress. If auth_reg_num is missing, the first five
    // lookups succeed, the sixth returns null, and the message names auth_reg_num.
    missingId: {
      id = R.id.auth_back_button;
      // findChildViewById calls findViewById on each child of the root, so views nested inside
      // child layouts such as button_layout are found as well.
      final Button authBackButton = ViewBindings.findChildViewById(rootView, id);
      if (authBackButton == null) {
        break missingId;
      }
      id = R.id.auth_company_name;
      final TextView authCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (authCompanyName == null) {
        break missingId;
      }
      id = R.id.auth_continue_button;
      final Button authContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (authContinueButton == null) {
        break missingId;
      }
      id = R.id.auth_dealer_id;
      final TextView authDealerId = ViewBindings.findChildViewById(rootView, id);
      if (authDealerId == null) {
        break missingId;
      }
      id = R.id.auth_dealer_name;
      final TextView authDealerName = ViewBindings.findChildViewById(rootView, id);
      if (authDealerName == null) {
        break missingId;
      }
      id = R.id.auth_reg_num;
      final TextView authRegNum = ViewBindings.findChildViewById(rootView, id);
      if (authRegNum == null) {
        break missingId;
      }
      id = R.id.button_layout;
      final ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }
      id = R.id.company_txt;
      final TextView companyTxt = ViewBindings.findChildViewById(rootView, id);
      if (companyTxt == null) {
        break missingId;
      }
      id = R.id.dlr_id;
      final TextView dlrId = ViewBindings.findChildViewById(rootView, id);
      if (dlrId == null) {
        break missingId;
      }
      id = R.id.dlr_name;
      final TextView dlrName = ViewBindings.findChildViewById(rootView, id);
      if (dlrName == null) {
        break missingId;
      }
      id = R.id.reg_no;
      final TextView regNo = ViewBindings.findChildViewById(rootView, id);
      if (regNo == null) {
        break missingId;
      }
      id = R.id.verify_details;
      final TextView verifyDetails = ViewBindings.findChildViewById(rootView, id);
      if (verifyDetails == null) {
        break missingId;
      }
      // Runs only when all twelve lookups returned views; a root of a type other than
      // ConstraintLayout throws ClassCastException here.
      return new FragmentNewVerifyBinding((ConstraintLayout) rootView, authBackButton, authCompanyName, authContinueButton, authDealerId, authDealerName, authRegNum, buttonLayout, companyTxt, dlrId, dlrName, regNo, verifyDetails);
    }
    // Resolves the failing id to its package:type/name string for the exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
