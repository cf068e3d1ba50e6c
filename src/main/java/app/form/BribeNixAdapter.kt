package app.form

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import listeners.BribeNixListener
import app.ui.binding.BribeNixFieldItemBinding
import `in`.soltazo.dealer_connect.rest.response.flexi_form.BribeNixField

class BribeNixAdapter : RecyclerView.Adapter<BribeNixAdapter.BribeNixViewHolder>() {
    private val fields: MutableList<BribeNixField> = ArrayList(0)
    private var viewOnly = false
    private var onFormEventListener: BribeNixListener? = null
    private var position = 0

    /**
     * Affects only rows bound after this call. Rows already on screen keep their old mode until
     * they are rebound.
     */
    fun setViewState(position: Int, viewOnly: Boolean) {
        this.viewOnly = viewOnly
        this.position = position
    }

    fun setOnFormEventListener(onFormEventListener: BribeNixListener) {
        this.onFormEventListener = onFormEventListener
    }

    /**
     * Copies the entries, so later changes to fieldList do not reach the adapter. An empty list
     * clears the form.
     */
    fun setFieldList(fieldList: ArrayList<BribeNixField>) {
        fields.clear()
        if (fieldList.isNotEmpty()) {
            fields.addAll(fieldList)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return fields.size
    }

    /**
     * Refreshes the first row with a matching fieldId. A field not in the list causes no refresh.
     */
    fun notifyFieldChanged(bribeNixField: BribeNixField) {
        var fieldIndex = -1
        var i = 0
        for (field in fields) {
            if (field.fieldId == bribeNixField.fieldId) {
                fieldIndex = i
                break
            }
            i++
        }
        if (fieldIndex >= 0) {
            notifyItemChanged(fieldIndex)
        }
    }

    override fun onBindViewHolder(holder: BribeNixViewHolder, position: Int) {
        holder.bindField(fields[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BribeNixViewHolder {
        val binding: BribeNixFieldItemBinding = BribeNixFieldItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BribeNixViewHolder(binding)
    }

    inner class BribeNixViewHolder(private var binding: BribeNixFieldItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindField(bribeNixField: BribeNixField, position: Int) {
            binding.bribeNixField.setIsViewOnly(viewOnly)
            // When no listener is set, a recycled view keeps whatever listener it was given
            // earlier.
            onFormEventListener?.let {
                binding.bribeNixField.setOnFormEventListener(it)
            }
            binding.bribeNixField.bindFormField(bribeNixField)
        }
    }
}
