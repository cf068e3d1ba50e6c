/*
 * Lists ProfileData accounts, one row each, showing a profile image, the owner's name and the firm
 * and client names. Rows come from a single internal list, which setItems replaces and then
 * refreshes in full.
 */
package in.soltazo.dealer_connect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util3.ImageUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.login.ProfileData;

import java.util.ArrayList;
import java.util.List;

public class SwitchAccountRecyclerAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ProfileData> items;

    public SwitchAccountRecyclerAdapter(Context context) {
        // Starts empty, so getItemCount returns zero before any items are set.
        this.items = new ArrayList<>(0);
        this.context = context;
    }

    public class SwitchAccountViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.switch_profile_image_view)
        CircleImageView profileImageView;
        @BindView(R.id.switch_profile_name_label)
        TextView profileNameLabel;
        @BindView(R.id.switch_profile_company_name_label)
        TextView companyNameLabel;

        public SwitchAccountViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(ProfileData p) {
            // Passes the default user drawable along with the profile image value to ImageUtils.
            ImageUtils.loadImage(context, profileImageView, R.drawable.icon_default_user, p.getClientProfileImg());
            profileNameLabel.setText(p.getOwnerName());
            // A firm name "F" and a client name "C" show as "F (C)".
            companyNameLabel.setText(String.format("%s (%s)", p.getFirmName(), p.getClientName()));
        }
    }

    public List getItems() {
        // Returns the internal list itself, not a copy.
        return items;
    }

    public void setItems(List<ProfileData> items) {
        // A null or empty argument is ignored, so setItems cannot clear the list and the old rows
        // stay shown.
        if (items != null && items.size() > 0) {
            this.items.clear();
            this.items.addAll(items);
            // Rebinds every row, since no finer change is reported.
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SwitchAccountViewHolder viewHolder = (SwitchAccountViewHolder) holder;
        // The item is read by the holder's adapter position, not by the position argument.
        ProfileData pData = items.get(holder.getAdapterPosition());
        viewHolder.bind(pData);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is not used.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.switch_company_item_layout, parent, false);
        return new SwitchAccountViewHolder(view);
    }

}
