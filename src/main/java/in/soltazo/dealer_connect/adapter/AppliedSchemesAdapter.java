/*
 * Shows applicable schemes, one row per entry, with each row's title set from the scheme's
 * metadata description. The constructor keeps a reference to the caller's list and never replaces
 * it, so the row count follows that list. The subtitle view is bound but the adapter never writes
 * to it.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.schemes.ApplicableSchemes;

import java.util.List;

public class AppliedSchemesAdapter extends RecyclerView.Adapter<AppliedSchemesAdapter.AppliedVH> {

    /**
     * getItemCount reads this list directly, so a null list passed to the constructor makes it
     * throw.
     */
    List<ApplicableSchemes> schemes;

    public AppliedSchemesAdapter(List<ApplicableSchemes> schemes) {
        this.schemes = schemes;
    }

    public void bindScheme(AppliedVH holder, int position) {
        // Each scheme in the list must carry metadata, since its description is read without a
        // null check.
        holder.titleTv.setText(schemes.get(position).getSchemeMetaData().getSrDesp());
    }

    @Override
    public AppliedVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.adapter_applied_schemes_layout, viewGroup, false);
        return new AppliedVH(view);
    }

    @Override
    public int getItemCount() {
        return schemes.size();
    }

    @Override
    public void onBindViewHolder(AppliedVH holder, int i) {
        bindScheme(holder, i);
    }

    class AppliedVH extends RecyclerView.ViewHolder {


        @BindView(R.id.title)
        TextView titleTv;
        @BindView(R.id.sub_title)
        TextView subTitleTv;

        public AppliedVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
