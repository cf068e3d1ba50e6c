/*
 * Shows partner profiles from a paged list, one row per PartnerProfileData. Each row has a name,
 * type, mobile number, a verification dot, an optional KYC line and a profile image. The
 * PagedListAdapter base supplies items through getItem and uses DIFF_CALLBACK to work out which
 * rows changed when a new paged list arrives. Each OrderVH fills its views in bind and, on tap,
 * navigates to the partner account detail screen with the tapped profile.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util3.ImageUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.main.partners.transaction.PartnerTransactionDirections;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerProfileData;

import androidx.navigation.Navigation;

import androidx.paging.PagedListAdapter;

/**
 * The base type is raw, so getItem returns Object and bind needs a cast to PartnerProfileData.
 */
public class MyPartnersPagedAdapter extends PagedListAdapter {

    public MyPartnersPagedAdapter() {
        super(DIFF_CALLBACK);
    }

    /**
     * All instances share this static callback. Rows are matched by partner id and redrawn only
     * when the content check reports a change.
     */
    private static DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback<PartnerProfileData>() {
        @Override
        public boolean areItemsTheSame(@NonNull PartnerProfileData oldItem, @NonNull PartnerProfileData newItem) {
            // Ids are compared with ==, so an entry with a matching id is treated as the same row
            // and updated in place rather than removed and inserted.
            return oldItem.getPartnerId() == newItem.getPartnerId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull PartnerProfileData oldItem, @NonNull PartnerProfileData newItem) {
            // What counts as a content change is decided by PartnerProfileData.equals. A row is
            // rebound whenever it returns false.
            return oldItem.equals(newItem);
        }
    };

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // With placeholders, getItem returns null for an entry that has not loaded yet. Such a row
        // is not bound.
        if (getItem(position) == null) return;
        ((OrderVH) holder).bind((PartnerProfileData) getItem(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_partner_item, parent, false);
        return new OrderVH(view);
    }

    /**
     * This is an inner, non-static class, so every holder keeps a reference to its adapter.
     */
    class OrderVH extends RecyclerView.ViewHolder {
        @BindView(R.id.partner_img)
        CircleImageView partnerImgView;
        @BindView(R.id.partner_name)
        TextView partnerNameLabel;
        @BindView(R.id.partner_type)
        TextView partnerTypeLabel;
        @BindView(R.id.partner_number)
        TextView mobileNumber;
        @BindView(R.id.partner_status)
        TextView kycStatus;
        @BindView(R.id.status_indicator)
        TextView partnerStatus;
        @BindColor(R.color.colorPrimary)
        int colorTheme;
        @BindColor(R.color.red)
        int redColor;
        @BindColor(R.color.orange)
        int orangeColor;
        @BindColor(R.color.green)
        int greenColor;

        public OrderVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Any exception from finding the controller or navigating, such as the view not being
         * inside a navigation host, is printed and swallowed rather than passed on.
         */
        private static void onPartnerClick(PartnerProfileData partnerData, View view) {
            try {
                Navigation
                        .findNavController(view)
                        .navigate(PartnerTransactionDirections
                                .toPartnerAccountDetail(partnerData));
            }catch (Exception e){e.printStackTrace();}
        }

        public void bind(PartnerProfileData partnerData) {
            partnerNameLabel.setText(partnerData.getName());
            partnerTypeLabel.setText(partnerData.getPartnerType());
            mobileNumber.setText(partnerData.getMobile());
            // Only a value of exactly 1 gives the green dot. Any other value, including 0, gives
            // the red one.
            if (partnerData.isVerified() == 1) {
                partnerStatus.setBackground(ContextCompat.getDrawable(partnerStatus.getContext(), R.drawable.circle_bg_green));
            } else {
                partnerStatus.setBackground(ContextCompat.getDrawable(partnerStatus.getContext(), R.drawable.circle_bg_red));
            }

            // Without KYC details the line is hidden with GONE, so it takes no space. Otherwise it
            // is made visible again, since a recycled row may have hidden it.
            if (partnerData.getKycDetails() != null) {
                kycStatus.setVisibility(View.VISIBLE);
                kycStatus.setText(partnerData.getKycDetails().getKycMessage());
                // Both the colour holder and its state are checked for null. If either is missing,
                // the text falls back to colorTheme, which is bound from colorPrimary.
                if (partnerData.getKycDetails().getColorHex() != null &&
                        partnerData.getKycDetails().getColorHex().getBGColorState() != null) {
                    kycStatus.setTextColor(partnerData.getKycDetails().getColorHex().getBGColorState());
                }else {
                    kycStatus.setTextColor(colorTheme);
                }
            } else {
                kycStatus.setVisibility(View.GONE);
            }

            // ImageUtils gets the row's context, the target view, a placeholder drawable and the
            // profile image path.
            ImageUtils.loadImage(partnerImgView.getContext(), partnerImgView, R.drawable.no_image_placeholder,
                    partnerData.getProfileImage());
            // The listener is replaced on every bind, so a recycled row opens the partner it now
            // shows.
            itemView.setOnClickListener((view -> onPartnerClick(partnerData,view)));
        }
    }
}
