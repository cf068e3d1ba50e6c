/*
 * Binds bottom_sheet_create_comment, a ConstraintLayout with a comment EditText, create and cancel
 * buttons, a name label, and a comment-type section. That section is made of a Group, a
 * RadioGroup, a caption and two radio buttons. inflate creates the tree and passes it to bind,
 * which resolves all nine children by id before building the binding. Because the constructor is
 * private and bind throws on the first absent child, every instance holds nine non-null views plus
 * the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.soltazo.dealer_connect.R;

public final class BottomSheetCreateCommentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelTagButton;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final MaterialButton createTagButton;

  @NonNull
  public final TextView nameLabel;

  /**
   * A ConstraintLayout Group lists the ids of other views rather than containing them, so setting
   * its visibility changes the visibility of the views it lists.
   */
  @NonNull
  public final Group commentTypeGrp;

  @NonNull
  public final RadioGroup commentTypeRadioGroup;

  @NonNull
  public final TextView commentTypeText;

  @NonNull
  public final RadioButton radioDealer;

  @NonNull
  public final RadioButton radioInternal;

  /**
   * Argument order matches the field list, and bind passes the views in that same order.
   */
  private BottomSheetCreateCommentBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final MaterialButton cancelTagButton, @NonNull final EditText commentInput,
      @NonNull final MaterialButton createTagButton, @NonNull final TextView nameLabel,
      @NonNull final Group commentTypeGrp, @NonNull final RadioGroup commentTypeRadioGroup,
      @NonNull final TextView commentTypeText, @NonNull final RadioButton radioDealer,
      @NonNull final RadioButton radioInternal) {
    this.rootView = rootView;
    this.cancelTagButton = cancelTagButton;
    this.commentInput = commentInput;
    this.createTagButton = createTagButton;
    this.nameLabel = nameLabel;
    this.commentTypeGrp = commentTypeGrp;
    this.commentTypeRadioGroup = commentTypeRadioGroup;
    this.commentTypeText = commentTypeText;
    this.radioDealer = radioDealer;
    this.radioInternal = radioInternal;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCreateCommentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToParent is never passed to the inflater, which is always told not to attach;
    // attaching goes through addView below. With attachToParent true, parent must not be null.
    final View root = inflater.inflate(R.layout.bottom_sheet_create_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCreateCommentBinding bind(@NonNull final View rootView) {
    int id;
    // All nine lookups follow one pattern: record the id, look it up, break on null. For example,
    // if comment_type_text is absent, the first six lookups succeed, id is left as
    // comment_type_text, and the thrown message names it.
    missingId: {
      id = R.id.bottom_sheet_cancel_tag;
      final MaterialButton cancelTagButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelTagButton == null) {
        break missingId;
      }
      id = R.id.bottom_sheet_comment;
      final EditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }
      id = R.id.bottom_sheet_create_tag;
      final MaterialButton createTagButton = ViewBindings.findChildViewById(rootView, id);
      if (createTagButton == null) {
        break missingId;
      }
      id = R.id.bottom_sheet_name_label;
      final TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }
      id = R.id.comment_type_grp;
      final Group commentTypeGrp = ViewBindings.findChildViewById(rootView, id);
      if (commentTypeGrp == null) {
        break missingId;
      }
      id = R.id.comment_type_radio_group;
      final RadioGroup commentTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (commentTypeRadioGroup == null) {
        break missingId;
      }
      id = R.id.comment_type_text;
      final TextView commentTypeText = ViewBindings.findChildViewById(rootView, id);
      if (commentTypeText == null) {
        break missingId;
      }
      id = R.id.radio_dealer;
      final RadioButton radioDealer = ViewBindings.findChildViewById(rootView, id);
      if (radioDealer == null) {
        break missingId;
      }
      id = R.id.radio_internal;
      final RadioButton radioInternal = ViewBindings.findChildViewById(rootView, id);
      if (radioInternal == null) {
        break missingId;
      }
      // Reached only if all nine lookups returned views; the cast requires the root to be a
      // ConstraintLayout.
      return new BottomSheetCreateCommentBinding((ConstraintLayout) rootView, cancelTagButton,
          commentInput, createTagButton, nameLabel, commentTypeGrp, commentTypeRadioGroup,
          commentTypeText, radioDealer, radioInternal);
    }
    // getResourceName gives the package:type/name form of the id that failed, which becomes part
    // of the exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
