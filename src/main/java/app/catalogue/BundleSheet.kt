/*
 * Bottom sheet that lists a bundle's products with a SkuAdapter. show packs the products and
 * distId into the fragment arguments. onCreate reads them back, falling back to an empty list and
 * an empty distId. onViewCreated builds the adapter from those values and wires the close button.
 * Because the values travel in the arguments, a recreated sheet rebuilds the same list.
 */
package app.catalogue

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.catalogue.adapter.SkuAdapter
import app.ui.binding.SkuBundleDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.soltazo.dealer_connect.R
import `in`.soltazo.dealer_connect.defs.v2Catalogue.ViewType
import `in`.soltazo.dealer_connect.rest.response.ProductResponse

/**
 * Bottom sheet that lists the SKUs of a bundle, built like SkuVariationSheet.
 */
class BundleSheet : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; the safe calls below read it as nullable.
     */
    private var binding: SkuBundleDialogBinding? = null
    private var products: ArrayList<ProductResponse> = ArrayList()
    private var distId = ""

    companion object Launcher {

        /**
         * The context must be an AppCompatActivity; any other Context throws ClassCastException.
         */
        fun show(
            context: Context,
            distId: String,
            bundles: ArrayList<ProductResponse>
        ) {
            val args = Bundle()
            // These keys must match the ones read back in onCreate.
            args.putParcelableArrayList("bundles", bundles)
            args.putString("dist_id", distId)
            val dialog = BundleSheet()
            dialog.arguments = args
            // A back press or a touch outside the sheet dismisses it.
            dialog.isCancelable = true
            dialog.show((context as AppCompatActivity).supportFragmentManager, "SkuBundleSheet")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing "bundles" entry becomes an empty list, so the adapter always receives a
            // non-null list.
            this.products = it.getParcelableArrayList<ProductResponse>("bundles") ?: ArrayList()
            // A missing "dist_id" becomes an empty string rather than null.
            this.distId = it.getString("dist_id").orEmpty()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        this.binding = SkuBundleDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made each time the view is created, using the distId read in onCreate
        // and the BUNDLE view type.
        val adapter = SkuAdapter(requireContext(), true, distId, ViewType.BUNDLE, null)
        binding?.recyclerView?.adapter = adapter
        // The products are handed over after the adapter is attached to the RecyclerView.
        adapter.setProductList(products)
        // Close only dismisses the sheet; it reports nothing back to the caller.
        binding?.closeButton?.setOnClickListener { dismiss() }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is built with the style returned by getTheme().
        return BottomSheetDialog(requireContext(), theme)
    }
}
