/*
 * Shows form fields in a RecyclerView, one row per field, and binds each row to a shared view-only
 * flag and an optional event listener. Callers set the view state and the listener first, then
 * supply the fields with setFieldList, and report changes to a single field through
 * notifyFieldChanged.
 */
package app.form

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import listeners.FlexFormListener
import app.ui.binding.FlexFormFieldItemBinding
import `in`.soltazo.dealer_connect.rest.response.flexi_form.FlexFormField

class FlexFormAdapter : RecyclerView.Adapter<FlexFormAdapter.FlexFormViewHolder>() {
    private val fields: MutableList<FlexFormField> = ArrayList(0)
    private var viewOnly = false
    private var onFormEventListener: FlexFormListener? = null
    private var position = 0

    /**
     * Does not notify, so rows that are already bound keep the old view-only state until they are
     * bound again.
     */
    fun setViewState(position: Int, viewOnly: Boolean) {
        this.viewOnly = viewOnly
        this.position = position
    }

    fun setOnFormEventListener(onFormEventListener: FlexFormListener) {
        this.onFormEventListener = onFormEventListener
    }

    /**
     * Copies the entries, so later changes to the caller's list are not shown; an empty list
     * clears every row.
     */
    fun setFieldList(fieldList: ArrayList<FlexFormField>) {
        fields.clear()
        if (fieldList.isNotEmpty()) {
            fields.addAll(fieldList)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return fields.size
    }

    fun notifyFieldChanged(flexFormField: FlexFormField) {
        // Finds the first row with the same fieldId and redraws only that row; an unknown fieldId
        // changes nothing.
        var fieldIndex = -1
        var i = 0
        for (field in fields) {
            if (field.fieldId == flexFormField.fieldId) {
                fieldIndex = i
                break
            }
            i++
        }
        if (fieldIndex >= 0) {
            notifyItemChanged(fieldIndex)
        }
    }

    override fun onBindViewHolder(holder: FlexFormViewHolder, position: Int) {
        holder.bindField(fields[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlexFormViewHolder {
        val binding: FlexFormFieldItemBinding = FlexFormFieldItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FlexFormViewHolder(binding)
    }

    inner class FlexFormViewHolder(private var binding: FlexFormFieldItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindField(flexFormField: FlexFormField, position: Int) {
            binding.flexFormField.setIsViewOnly(viewOnly)
            // The listener is passed to the row only after one has been set.
            onFormEventListener?.let {
                binding.flexFormField.setOnFormEventListener(it)
            }
            binding.flexFormField.bindFormField(flexFormField)
        }
    }
}
