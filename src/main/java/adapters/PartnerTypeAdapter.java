/*
 * Feeds partner types to a dropdown through the ArrayAdapter it extends. getView reuses the base
 * row and replaces its text with the type's name. The filter returns the stored list for any
 * query, so typing never narrows or reorders the choices.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import in.soltazo.dealer_connect.rest.response.v2_partner_registration.GetPartnerTypesResponse;

/**
 * Partner types for the partner type dropdown. Each row shows the type's name, and every query
 * lists all types, as PartnerType has no text of its own to filter on.
 */
public class PartnerTypeAdapter extends ArrayAdapter<GetPartnerTypesResponse.PartnerType> {

    private final List<GetPartnerTypesResponse.PartnerType> partnerTypes;

    private final Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // The constraint is ignored; results always carry the whole list and its size.
            filterResults.values = partnerTypes;
            filterResults.count = partnerTypes.size();
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The results are never applied to the adapter's data; the call only redraws the rows
            // it already has.
            notifyDataSetChanged();
        }
    };

    public PartnerTypeAdapter(Context context, List<GetPartnerTypesResponse.PartnerType> partnerTypes) {
        super(context, android.R.layout.simple_list_item_1, partnerTypes);
        this.partnerTypes = partnerTypes;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // The base view is inflated from simple_list_item_1, whose root is a TextView, so the cast
        // holds.
        TextView view = (TextView) super.getView(position, convertView, parent);
        // This replaces the text the base class would build from the item's toString.
        view.setText(getItem(position).getName());
        return view;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return filter;
    }
}
