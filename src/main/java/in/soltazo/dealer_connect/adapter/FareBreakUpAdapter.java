/*
 * Shows a list of FareModel fare lines in a RecyclerView. Each row is inflated from
 * adapter_fare_breakup into a BreakUpVH, whose views ButterKnife binds when the holder is created.
 * onBindViewHolder forwards to bindBreakUp, which fills the title and a formatted amount line.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.models.FareModel;

import app.util3.TextHelper;

import java.util.ArrayList;
import java.util.List;

public class FareBreakUpAdapter extends RecyclerView.Adapter {

    List < FareModel > items = new ArrayList < > ();

    public FareBreakUpAdapter(List < FareModel > items) {
        super();
        // Keeps the caller's list itself rather than its contents, so the row count follows that
        // list and changes show only once the adapter is notified.
        this.items = items;
    }

    public void bindBreakUp(BreakUpVH holder, int position) {

        holder.title.setText(items.get(position).title);
        // The subtitle passes through String.valueOf, then TextHelper.formatPriceText, then fills
        // the rs_format pattern, and the result is prefixed with "- ".
        holder.subTitle.setText("- " + String.format(holder.rsFormat, TextHelper.formatPriceText(String.valueOf(items.get(position).subTitle))));
    }

    @Override public FareBreakUpAdapter.BreakUpVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_fare_breakup, parent, false);
        BreakUpVH viewHolder = new BreakUpVH(view);
        return viewHolder;
    }

    @Override public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindBreakUp((BreakUpVH) holder, position);
    }

    class BreakUpVH extends RecyclerView.ViewHolder {
        @BindView(R.id.title) TextView title;
        @BindView(R.id.sub_title) TextView subTitle;
        @BindString(R.string.rs_format) String rsFormat;

        public BreakUpVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }
}
