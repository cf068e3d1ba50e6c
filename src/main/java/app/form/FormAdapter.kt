/*
 * Shows a RecyclerView list of submitted sub-form entries, one card per FormCoreData in formItems.
 * updateItems replaces the list and redraws it. onBindViewHolder passes each entry and its index
 * to FormViewHolder.bind, which builds the card's title and label/value rows from the fields that
 * were filled in. Taps on a card or on its remove button are reported by index to the listener
 * given through setListener.
 */
package app.form

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.callbacks2.IntActionListener
import app.util3.GlobalState
import app.ui.binding.ItemPairBinding
import app.ui.binding.SubFormItemBinding
import app.util.hasText

import com.google.gson.JsonObject

import `in`.soltazo.dealer_connect.rest.response.flexi_form.FormCoreData

class FormAdapter : RecyclerView.Adapter<FormAdapter.FormViewHolder>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder; change it through updateItems so the
     * list is redrawn.
     */
    val formItems = ArrayList<FormCoreData>()

    fun setListener(listener: IntActionListener) {
        this.listener = listener;
    }

    /**
     * Stays null until setListener is called, and until then the ?. calls in bind ignore taps.
     */
    private var listener: IntActionListener? = null;

    inner class FormViewHolder(private val binding: SubFormItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(formData: FormCoreData, position: Int) {
            // Holders are reused, so rows from the entry bound here before must be cleared before
            // new ones are added.
            binding.extractedList.removeAllViews()
            val inflatter = binding.root.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            var headingText = ""
            val json:JsonObject =  JsonObject()
            // The preview field becomes the row title; other fields are listed as label/value rows.
            for (field in formData.formFields) {
                if (field.userInput.hasText()) {
                    // Only fields with text are shown, and image uploads and nested forms are left
                    // out of the summary.
                    if (field.validations?.type != "imageUpload" && field.type != "nestedForm") {
                        // Multi-value answers stored with the list separator are shown joined by "
                        // | ".
                        val value = field.userInput.replace(GlobalState.FORM_LIST_SEPARATOR," | ")
                        if (field.useAsPreview == true) {
                            // If several fields are marked as preview, the last one in formFields
                            // wins.
                            headingText = value
                        } else {
                            // Fields that share a placeholder or label collapse into one row
                            // holding the later value, and rows keep the order in which each key
                            // was first added.
                            json.addProperty(field.getPlaceHolderOrLabel(), value)
                        }
                    }
                }
            }
            if (headingText.isNotEmpty()) {
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text = headingText
            } else {
                binding.titleText.visibility = View.GONE
            }
            for (key in json.keySet()) {
                val pairing = ItemPairBinding.inflate(inflatter, binding.extractedList, false)
                if (json[key].isJsonPrimitive) {
                    pairing.titleText.text = "$key:"
                    pairing.messageText.text = json[key].asString;
                }
                binding.extractedList.addView(pairing.root)
            }
            // The index is captured at bind time, so the listener receives the position this
            // holder had when it was last bound.
            binding.removeItemButton.setOnClickListener{
                listener?.onRemoved(position)
            }
            binding.root.setOnClickListener {
                listener?.onSelected(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormViewHolder {
        val binding = SubFormItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FormViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FormViewHolder, position: Int) {
        val formData = formItems[position]
        holder.bind(formData, position)
    }

    override fun getItemCount(): Int = formItems.size

    fun updateItems(newItems: List<FormCoreData>?) {
        newItems?.let {
            formItems.clear()
            formItems.addAll(it)
        }
        // Runs even when newItems is null, so a null call keeps the current list and only redraws
        // it.
        notifyDataSetChanged()
    }
}
