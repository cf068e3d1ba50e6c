/*
 * Lists JSON objects, each with a title and one row per extra field, and can narrow them by a
 * case-insensitive substring match on their displayText. Filtering always starts from a copy of
 * the list given at construction, so each new constraint searches every object rather than the
 * previous result. publishResults then replaces the adapter's items. When filterEnabled is false
 * the items are never replaced, and the filter only triggers a redraw.
 */
package app.form

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.binding.ExtractedItemBinding
import app.util.getJsonString
import app.util.hasText
import com.google.gson.JsonObject
import `in`.soltazo.dealer_connect.R
import java.util.Locale

class JsonObjectArrayAdapter(context: Context, private val originalJsonObjects: List<JsonObject>, private val filterEnabled: Boolean) : ArrayAdapter<JsonObject?>(context, R.layout.list_item_layout, originalJsonObjects.toMutableList<JsonObject?>()) {
    private var filteredObjects: MutableList<JsonObject> = originalJsonObjects.toMutableList()

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(prefix: CharSequence?): FilterResults {
                // Takes a copy of the list built at construction, because filteredObjects is never
                // reassigned in this class.
                val results = filteredObjects.toMutableList()
                return if (filterEnabled.not()) {
                    val filterResults = FilterResults()
                    filterResults.values = results
                    filterResults.count = results.size
                    filterResults
                } else {
                    // Lower-cased with the default locale to match the lower-cased displayText
                    // below, and a null or blank constraint returns every object.
                    val filterString = prefix?.toString()?.lowercase(Locale.getDefault())
                    val filterResults = FilterResults()

                    if (filterString == null || filterString.isBlank()) {
                        filterResults.values = results
                        filterResults
                    } else {
                        val tempList: MutableList<JsonObject> = ArrayList()
                        for (jsonObject in results) {
                            // Objects without a displayText are dropped; for example, the
                            // constraint "ab" keeps an object whose displayText is "CAB" but drops
                            // one whose displayText is "Bar".
                            if (jsonObject.getJsonString("displayText") != null) {
                                val text = jsonObject.getJsonString("displayText") ?: ""
                                if (text.lowercase(Locale.getDefault()).contains(filterString)) {
                                    tempList.add(jsonObject)
                                }
                            }
                        }
                        filterResults.values = tempList
                        filterResults
                    }
                }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                if (filterEnabled.not()) {
                    notifyDataSetChanged()
                } else {
                    clear()
                    // If the values are not an ArrayList, an empty list is used instead, which
                    // leaves the adapter with no items.
                    @Suppress("UNCHECKED_CAST") addAll(results?.values as? ArrayList<JsonObject?> ?: ArrayList())
                    notifyDataSetChanged()
                }
            }
        }
    }

    @Suppress("SetTextI18n")
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // A recycled row is reused as it is, so its earlier extracted rows are still attached
        // until they are removed below.
        val viewHolder: View = convertView ?: LayoutInflater.from(context).inflate(R.layout.list_item_layout, parent, false)
        val textView = viewHolder.findViewById<TextView>(R.id.textView)!!
        val listView = viewHolder.findViewById<LinearLayout>(R.id.extracted_list)!!
        val model = getItem(position)

        // Set object text as default display
        val displayName = model?.getJsonString("displayText") ?: ""
        val id = model?.getJsonString("id") ?: ""
        // The title falls back from displayText to id and then to the R.string.na text; for
        // example, {"id":"7"} shows 7.
        if (displayName.hasText()) {
            textView.text = displayName
        } else if (id.hasText()) {
            textView.text = id
        } else {
            textView.text = context.getString(R.string.na)
        }

        // Clear the list to avoid adding duplicate views
        listView.removeAllViews()

        // Populates the list with extracted values from JSON Object
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        if (model != null) {
            // Each remaining key gets one row, and the id and displayText keys are skipped
            // regardless of case; for example, {"id":"7","displayText":"Pump","size":"10"} gives
            // the title Pump and the single row "size: 10".
            for (extractedFieldName in model.keySet() ?: emptySet<String>()) {
                // Excluding id and displayText
                if (extractedFieldName.equals("id", ignoreCase = true) || extractedFieldName.equals("displayText", ignoreCase = true))
                    continue

                // Inflate the item layout for each key-value pair
                val bindingItem = ExtractedItemBinding.inflate(inflater, listView, false)

                // Set values dynamically
                if (model.get(extractedFieldName).isJsonPrimitive) {
                    // Non-primitive values, such as arrays or nested objects, leave the row text
                    // as inflated, but the row is still added.
                    bindingItem.textView.text = String.format("%s: %s", extractedFieldName, model.get(extractedFieldName).asString)
                }

                // Add the item view to the LinearLayout
                listView.addView(bindingItem.textView)
            }
        }

        return viewHolder
    }
}
