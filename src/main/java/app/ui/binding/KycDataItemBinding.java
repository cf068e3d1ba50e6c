/*
 * Binds the kyc_data_item layout: a MaterialCardView root holding a status chip, type, number,
 * message and date labels, an uploaded image, a LinearLayout and a Barrier. inflate inflates the
 * layout and passes its root to bind. bind checks eight child ids in a fixed order and fills the
 * holder only after every lookup has returned a view. The card itself is not looked up: it is the
 * root, stored in both rootView and cardView. A missing child ends bind with a
 * NullPointerException carrying its resource name.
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
import com.google.android.material.chip.Chip;

import in.soltazo.dealer_connect.R;

public final class KycDataItemBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Barrier barrierImage;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayout extractedList;

  @NonNull
  public final TextView kycMessage;

  @NonNull
  public final TextView kycNumber;

  @NonNull
  public final Chip kycStatus;

  @NonNull
  public final TextView kycType;

  @NonNull
  public final TextView kycUpdateDate;

  @NonNull
  public final ImageView uploadedKycImage;

  private KycDataItemBinding(@NonNull MaterialCardView rootView, @NonNull Barrier barrierImage,
      @NonNull MaterialCardView cardView, @NonNull LinearLayout extractedList,
      @NonNull TextView kycMessage, @NonNull TextView kycNumber, @NonNull Chip kycStatus,
      @NonNull TextView kycType, @NonNull TextView kycUpdateDate,
      @NonNull ImageView uploadedKycImage) {
    this.rootView = rootView;
    this.barrierImage = barrierImage;
    this.cardView = cardView;
    this.extractedList = extractedList;
    this.kycMessage = kycMessage;
    this.kycNumber = kycNumber;
    this.kycStatus = kycStatus;
    this.kycType = kycType;
    this.kycUpdateDate = kycUpdateDate;
    this.uploadedKycImage = uploadedKycImage;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KycDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the card root, not the parent, while parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.kyc_data_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycDataItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barrier_image;
      // The Barrier is a view with an id, so it is required like any visible child.
      Barrier barrierImage = ViewBindings.findChildViewById(rootView, id);
      if (barrierImage == null) {
        break missingId;
      }

      // cardView is the root cast rather than a lookup, because findChildViewById searches only
      // below rootView. A root of another type throws ClassCastException here, after barrier_image
      // has already been checked.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.extracted_list;
      LinearLayout extractedList = ViewBindings.findChildViewById(rootView, id);
      if (extractedList == null) {
        break missingId;
      }

      id = R.id.kyc_message;
      TextView kycMessage = ViewBindings.findChildViewById(rootView, id);
      if (kycMessage == null) {
        break missingId;
      }

      id = R.id.kyc_number;
      TextView kycNumber = ViewBindings.findChildViewById(rootView, id);
      if (kycNumber == null) {
        break missingId;
      }

      id = R.id.kyc_status;
      // kyc_status must be a Chip; any other widget under this id fails the implicit cast with
      // ClassCastException.
      Chip kycStatus = ViewBindings.findChildViewById(rootView, id);
      if (kycStatus == null) {
        break missingId;
      }

      id = R.id.kyc_type;
      TextView kycType = ViewBindings.findChildViewById(rootView, id);
      if (kycType == null) {
        break missingId;
      }

      id = R.id.kyc_update_date;
      TextView kycUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (kycUpdateDate == null) {
        break missingId;
      }

      id = R.id.uploaded_kyc_image;
      ImageView uploadedKycImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadedKycImage == null) {
        break missingId;
      }

      // rootView and cardView receive the same object, so getRoot and cardView are
      // interchangeable.
      return new KycDataItemBinding((MaterialCardView) rootView, barrierImage, cardView,
          extractedList, kycMessage, kycNumber, kycStatus, kycType, kycUpdateDate,
          uploadedKycImage);
    }
    // Example: if barrier_image through kyc_number are found but kyc_status is not, id holds
    // kyc_status here, and kyc_type, kyc_update_date and uploaded_kyc_image are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
