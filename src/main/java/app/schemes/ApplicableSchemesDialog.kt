/*
 * Shows a bottom sheet that lists applicable schemes, passed in as a parcelable list, and reports
 * the scheme action the user picks. show() stores the caller's listener in the companion, builds
 * the fragment with the list in its arguments, and shows it on the activity's fragment manager.
 * onCreate reads the list back, onViewCreated fills the adapter and wires the click, and onDestroy
 * clears the shared listener when this sheet owned it. Because the listener lives outside the
 * fragment, it outlives recreation on a configuration change, while the list comes back from the
 * arguments.
 */
package app.schemes

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.ProductAction
import app.callbacks2.ProductActionListener
import app.ui.binding.SchemeSelectionDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.soltazo.dealer_connect.R
import `in`.soltazo.dealer_connect.rest.response.schemes.ApplicableSchemes

class ApplicableSchemesDialog() : BottomSheetDialogFragment() {

    private lateinit var context: Context

    /**
     * Used by show(); a sheet that the system recreates goes through the no-arg constructor and
     * gets its context only in onAttach.
     */
    constructor(context: Context) : this() {
        this.context = context
    }

    // The listener that was current when this instance was created.
    private val ownListener = listener

    private var schemes: ArrayList<ApplicableSchemes> = arrayListOf()
    private var binding : SchemeSelectionDialogBinding? = null
    private val adapter = ApplicableSchemesAdapter(1)

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * Relies on context having been set by the constructor or by onAttach, which runs before the
     * dialog is created.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(context, theme)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments survive recreation, so the list is restored here rather than kept from
        // construction; a missing key gives an empty list.
        if (arguments != null) {
            schemes = arguments?.getParcelableArrayList<ApplicableSchemes>("arg_schemes") ?: arrayListOf()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SchemeSelectionDialogBinding.inflate(inflater,container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.apply {
            if (this is BottomSheetDialog) {
                behavior.apply {
                    // The drag-to-expand callback needs the sheet's behavior, which only a
                    // BottomSheetDialog has.
                    addBottomSheetCallback(ExpandOnDragCallback(this))
                }
            }
        }
        adapter.setItems(schemes)
        setupRecyclerView(binding?.recyclerView)
        binding?.recyclerView?.visibility = View.VISIBLE

        adapter.setListener(object : ProductActionListener {
            override fun onActionSelected(integer: Int?, clickAction: ProductAction) {
                // The sheet closes before the shared listener is told, and a null scheme index is
                // passed on as 0.
                dismiss()
                listener?.onActionSelected(integer ?: 0, clickAction)
            }
        })

        binding?.closeButton?.setOnClickListener {onCloseClicked(it)}
    }


    // Expands the sheet fully as soon as the user starts dragging it.
    class ExpandOnDragCallback(private val behavior: BottomSheetBehavior<*>) :
        BottomSheetBehavior.BottomSheetCallback() {

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is kept across a configuration change so the recreated sheet can still use
        // it. It is also kept when a newer show() has replaced it, so a later sheet's caller is
        // not cut off.
        if (activity?.isChangingConfigurations != true && listener === ownListener) {
            listener = null
        }
    }

    private fun setupRecyclerView(recyclerView: RecyclerView?) {
        recyclerView?.apply {
            val layoutManager = LinearLayoutManager(
                this@ApplicableSchemesDialog.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            this.layoutManager = layoutManager
            adapter = this@ApplicableSchemesDialog.adapter
            isNestedScrollingEnabled = false
        }
    }

    companion object {
        /**
         * Held in the companion, so all instances share it. Each show() call replaces it, and
         * selections go to the most recent caller's listener. It is cleared when its sheet is
         * destroyed other than for a configuration change.
         */
        private var listener : ProductActionListener? = null

        private fun createInstance(
                context: Context,
            schemes: ArrayList<ApplicableSchemes>,
            actionListener: ProductActionListener
        ): ApplicableSchemesDialog {
            val args = Bundle()
            args.putParcelableArrayList("arg_schemes", schemes)
            // Set before the constructor runs, so the new instance captures this listener as its
            // own.
            listener = actionListener
            val fragment = ApplicableSchemesDialog(context)
            fragment.arguments = args
            fragment.isCancelable = true
            return fragment
        }

        fun show(context: Context, schemes: ArrayList<ApplicableSchemes>, actionListener: ProductActionListener) {
            val fragment =
                    createInstance(
                            context,
                            schemes,
                            actionListener
                    )

            // The context must be an AppCompatActivity, or the cast throws.
            fragment.show((context as AppCompatActivity).supportFragmentManager, "ApplicableSchemesDialog")
        }
    }
}
