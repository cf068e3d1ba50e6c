/*
 * Shows a list of company profiles and lets the user pick one, marking only the row at
 * selectedPosition with a check image. The adapter owns the list, the selected index and an
 * optional listener. The inner view holder reads and writes these directly while binding and on
 * taps. A tap moves the selection through selectPosition, which redraws all rows. Rows with
 * registration status 1 get a tag and take no card taps. Other rows can be picked and can open a
 * details bottom sheet. Callers read the result through getSelectedCompany and isNoneRegistered.
 */
package in.soltazo.dealer_connect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;

import app.util3.ImageUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.dialogs.CompanyDetailBottomSheetDialogFragment;
import in.soltazo.dealer_connect.rest.response.CompanyProfileResponse;

import java.util.ArrayList;
import java.util.List;

public class ChooseCompanyRecyclerAdapter extends RecyclerView.Adapter {

    private List companies = new ArrayList<>();
    /**
     * Index into companies. -1 means nothing is picked yet, and bind may replace it with the first
     * unregistered row it draws.
     */
    private int selectedPosition = -1;
    private SelectionListener listener;
    private Context context;

    public ChooseCompanyRecyclerAdapter(Context context) {
        this.context = context;
    }

    public CompanyProfileResponse getSelectedCompany() {
        if (selectedPosition < 0) return null;
        // Indexes companies directly, so selectedPosition must lie within the current list.
        return (CompanyProfileResponse) companies.get(selectedPosition);
    }

    /**
     * Returns true for an empty list too. Only status 1 counts as registered, so any other value
     * counts as unregistered.
     */
    public boolean isNoneRegistered() {
        for (CompanyProfileResponse r : (List<CompanyProfileResponse>) companies) {
            if (r.getAppRegistrationStatus() == 1) return false;
        }
        return true;
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return companies.size();
    }

    public void selectPosition(int pos) {
        this.selectedPosition = pos;
        // A full refresh rebinds every row, so the old row hides its check and the new one shows
        // it. The listener is not called from here.
        notifyDataSetChanged();
    }

    public void setCompanies(List list) {
        // A null or empty list is ignored and the earlier companies stay on screen. A non-empty
        // list replaces them, while selectedPosition is left as it was.
        if (list != null && list.size() > 0) {
            this.companies.clear();
            this.companies.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ChooseCompanyViewHolder.
        ChooseCompanyViewHolder vh = (ChooseCompanyViewHolder) holder;
        vh.bind(((CompanyProfileResponse) companies.get(position)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.choose_company_custom_row_layout, parent, false);
        return new ChooseCompanyViewHolder(view);
    }

    public class ChooseCompanyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.auth_row_company_card_view)
        MaterialCardView materialCardView;
        @BindView(R.id.auth_row_company_name_label)
        TextView companyNameLabel;
        @BindView(R.id.auth_row_company_image_logo)
        ImageView companyImageView;
        @BindView(R.id.auth_row_dealer_id_label)
        TextView dealerIdLabel;
        @BindView(R.id.auth_row_company_more_button)
        TextView moreButton;
        @BindView(R.id.auth_row_company_check_image)
        ImageView checkButton;
        @BindView(R.id.auth_row_company_registered_tag)
        TextView registeredTag;

        public ChooseCompanyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated
            // ChooseCompanyViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

        private void onMoreClicked(CompanyProfileResponse response, View v) {
            // Opens the details sheet for the row's own response, captured when the row was bound.
            CompanyDetailBottomSheetDialogFragment.show(context, response);
        }

        private void onCardClicked(View v) {
            // Tapping the row that is already picked does nothing. For example, with row 2 picked,
            // tapping row 0 calls selectPosition(0), rebinds all rows and calls onSelected once.
            if (getAdapterPosition() != selectedPosition) {
                selectPosition(getAdapterPosition());
                if (listener != null) listener.onSelected();
            }
        }

        public void bind(CompanyProfileResponse response) {
            companyNameLabel.setText(response.getClientName());
            // Fills in the text labels. Whether a row ends up picked depends on the order rows are
            // bound. For example, statuses [1, 0, 0] with nothing picked: row 0 is skipped, and
            // row 1 sets selectedPosition to 1 and notifies the listener.
            dealerIdLabel.setText(String.format("Dealer Id: %s", response.getDealerCode()));

            // Auto-select the first company that is not registered yet
            if (selectedPosition == -1 && response.getAppRegistrationStatus() == 0) {
                // Only status 0 triggers this, so rows with any other status are never picked
                // automatically.
                selectedPosition = getAdapterPosition();
                if (listener != null) listener.onSelected();
            }

            ImageUtils.loadImage(context, companyImageView, R.drawable.ic_launcher_foreground, response.getClientImage());

            // This check runs after the auto-pick, so the row just picked shows its check without
            // another refresh.
            if (getAdapterPosition() == selectedPosition) {
                checkButton.setVisibility(View.VISIBLE);
            } else {
                checkButton.setVisibility(View.GONE);
            }

            // The card click listener is set in the unregistered branch and cleared in the registered one.
            if (response.getAppRegistrationStatus() == 1) {
                registeredTag.setVisibility(View.VISIBLE);
                moreButton.setVisibility(View.GONE);
                // Holders are reused for other rows, so a listener set during an earlier
                // unregistered bind must be removed here.
                materialCardView.setOnClickListener(null);
            } else {
                registeredTag.setVisibility(View.GONE);
                moreButton.setVisibility(View.VISIBLE);
                // The lambda captures this bind's response, so each reuse of the holder installs a
                // fresh one.
                moreButton.setOnClickListener(view -> onMoreClicked(response, view));
                materialCardView.setOnClickListener(view -> onCardClicked(view));
            }
        }
    }

    /**
     * Called with no arguments. The receiver reads getSelectedCompany to learn which company was
     * picked.
     */
    public interface SelectionListener {
        void onSelected();
    }
}
