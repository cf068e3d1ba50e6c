/*
 * Shows a list of KYC data items in a bottom sheet and reports which position the user tapped. The
 * companion's show packs the list and config into the fragment's arguments but keeps the selection
 * listener in a companion field. onCreate unpacks the arguments, and onViewCreated wires the
 * adapter and the drag callback. A tap dismisses the sheet and then forwards the position, so
 * showing a second sheet replaces the listener the first one will call.
 */
package app.dealer.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.kyc.adapter.KycItemAdapter
import app.ui.binding.FlexFormListDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.soltazo.dealer_connect.R
import `in`.soltazo.dealer_connect.models.flex_form.FormConfigModel
import `in`.soltazo.dealer_connect.rest.response.kyc.KYCDataItem
import listeners.KycItemListener

class FlexFormDialogFragment : BottomSheetDialogFragment() {

    private lateinit var attachedContext: Context
    private var binding: FlexFormListDialogBinding? = null
    private var formList: ArrayList<KYCDataItem> = ArrayList()
    private var configData: FormConfigModel? = null
    private val adapter: KycItemAdapter = KycItemAdapter()

    companion object FlexFormFactory {
        private val tag = FlexFormDialogFragment::class.java.simpleName;

        // Kept in the companion because a listener cannot go into the Bundle; each newInstance
        // call overwrites it, and when it is null a tap only dismisses the sheet.
        private var selectionListener: KycItemListener? = null
        private fun getSelectionListener() = this.selectionListener
        private fun setSelectionListener(listener: KycItemListener?) {
            this.selectionListener = listener
        }

        private fun newInstance(list: ArrayList<KYCDataItem>, configData: FormConfigModel?, listener: KycItemListener?): FlexFormDialogFragment {
            val bundle = Bundle()
            bundle.putParcelableArrayList("flex_forms", list)
            bundle.putParcelable("config_data", configData)
            this.setSelectionListener(listener)
            return FlexFormDialogFragment()
                .apply { arguments = bundle; isCancelable = true }
        }

        // The context must be an AppCompatActivity, since it is cast to reach
        // supportFragmentManager; the fragment is tagged with the class's simple name.
        fun show(context: Context, formConfigModel: FormConfigModel, formList: ArrayList<KYCDataItem>, listener: KycItemListener?) {
            newInstance(formList, formConfigModel, listener)
                .show((context as AppCompatActivity).supportFragmentManager, this.tag)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.attachedContext = context;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(arguments != null) {
            // A missing list falls back to an empty one so setItems always receives a non-null
            // list, while configData simply stays null when absent.
            this.formList = arguments?.getParcelableArrayList("flex_forms") ?: ArrayList()
            this.configData = arguments?.getParcelable("config_data")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = FlexFormListDialogBinding.inflate(inflater, container, false)
        return this.binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /** For adding BottomSheetCallback */
        if(this.dialog is BottomSheetDialog) {
            val behavior = (this.dialog as BottomSheetDialog).behavior
            behavior.addBottomSheetCallback(DragExpandCallback(behavior))
        }

        // The sheet is dismissed first and the tapped position is passed on afterwards; with no
        // listener registered the tap only closes the sheet.
        this.adapter.setListener(object : KycItemListener {
            override fun onItemClick(pos:Int) {
                dismiss()
                getSelectionListener()?.onItemClick(pos)
            }
        })

        // Only when config data is present does the title switch to the history label and its
        // isHistory flag get passed to setAllExpanded.
        configData?.let { configData ->
            this.binding?.dialogLabel?.text = getString(R.string.history)
            this.adapter.setAllExpanded(configData.isHistory)
        }

        this.binding?.recyclerView?.adapter = this.adapter
        this.adapter.setItems(this.formList)

        // Both action buttons are hidden, so tapping an item is the only way to make a selection.
        this.binding?.cancelButton?.visibility = View.GONE
        this.binding?.confirmButton?.visibility = View.GONE

    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Depends on onAttach having set attachedContext, which the fragment lifecycle runs before
        // the dialog is created.
        return BottomSheetDialog(this.attachedContext, theme)
    }

    /** Puts the sheet back to expanded as soon as the user starts dragging it. */
    class DragExpandCallback(private val behavior: BottomSheetBehavior<*>): BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if(newState == BottomSheetBehavior.STATE_DRAGGING) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            //do nothing
        }
    }

}
