/*
 * Lets an ArrayAdapter hand out a Filter that never narrows its items: for any constraint, the
 * filter reports the whole current values array and then redraws the list.
 */
package app.form

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

class ArrayFilterAdapter(
    context: Context,
    resource: Int,
    var values: Array<Any>,
) : ArrayAdapter<Any?>(context, resource, values) {
    private val filter: Filter =
        object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // No actual filtering needed. Just return the original array.
                val filterResults = FilterResults()
                // Reads the var values when filtering runs, so the results reflect whichever array
                // is assigned at that moment.
                filterResults.values = values
                filterResults.count = values.size
                return filterResults
            }

            // Ignores the results and the constraint, and only triggers a redraw.
            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(
                constraint: CharSequence?,
                results: FilterResults?,
            ) {
                // No need to filter, just show all values
                notifyDataSetChanged()
            }
        }

    override fun getFilter(): Filter {
        return filter
    }
}
