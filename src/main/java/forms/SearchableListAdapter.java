/*
 * Shows a list of strings in single-TextView rows and narrows it with a case-insensitive substring
 * search. The full list stays in items, while getCount, getItem and getView read filteredItems.
 * The inner filter builds a new list from items, and publishResults swaps that list in. As a
 * result, every row position refers to the currently filtered list, not the original one.
 */
package forms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.List;

public
class SearchableListAdapter extends BaseAdapter implements Filterable {

    private Context context;
    private int layoutResId;
    /**
     * Holds the caller's list as passed, without copying it, and each filter pass reads it again.
     * Later changes to that list therefore appear on the next filter.
     */
    private List items;
    /**
     * Starts as a copy of all items and is replaced as a whole each time results are published.
     */
    private List filteredItems;

    public SearchableListAdapter(Context context,
                                 @LayoutRes int layoutResId,
                                 ArrayList items) {
        this.context = context;
        this.layoutResId = layoutResId;
        this.items = items;
        this.filteredItems = new ArrayList(this.items);
    }

    @Override
    public String getItem(int position) {
        return (String) filteredItems.get(position);
    }

    @Override
    public int getCount() {
        return filteredItems.size();
    }

    @Override
    public Filter getFilter() {
        return new ListFilter();
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions in the filtered list, so the same string can get a different id after
        // filtering.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        String entity = this.getItem(i);

        TextView listItemView;
        // Reuses the recycled row when one is given. The layout's root must be a TextView, or the
        // cast fails.
        if (view == null) {
            listItemView = (TextView) inflater.inflate(layoutResId, viewGroup, false);
        } else {
            listItemView = (TextView) view;
        }
        listItemView.setText(entity);
        return listItemView;
    }

    private class ListFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // A null or empty query returns a copy of every item, which restores the unfiltered
            // list.
            if (constraint != null && constraint.length() != 0) {
                String filterString = constraint.toString()
                        .toLowerCase();

                ArrayList list = new ArrayList(items);
                ArrayList listOfMatchedItems = new ArrayList();

                for (Object item : list) {
                    String input = (String) item;
                    // Both sides are lowercased, so the query "ab" matches "Cabin" and "ABC".
                    if (input.toLowerCase()
                            .contains(filterString)) {
                        listOfMatchedItems.add(input);
                    }
                }
                filterResults.values = listOfMatchedItems;
                filterResults.count = listOfMatchedItems.size();
            } else {
                ArrayList listOfAllItems = new ArrayList(items);
                filterResults.values = listOfAllItems;
                filterResults.count = listOfAllItems.size();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            filteredItems = (List) results.values;
            // An empty result invalidates the data set instead of only notifying a change.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
