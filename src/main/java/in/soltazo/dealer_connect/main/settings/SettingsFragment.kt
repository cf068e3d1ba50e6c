/*
 * Shows the settings screen: a version label and a product view choice whose row is visible only
 * when DCApplication.isNotRegistered() returns true. The chosen skin lives in the session manager
 * as 0 or 1. Tapping the row opens a single-choice dialog with the stored value preselected.
 * Picking an entry writes it back and refreshes the label from the same string array.
 */
package `in`.soltazo.dealer_connect.main.settings

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import app.base.BaseMainFragment
import app.dialog2.DialogHelper
import app.ui.binding.SettingsBinding
import `in`.soltazo.dealer_connect.R
import `in`.soltazo.dealer_connect.app.DCApplication

class SettingsFragment : BaseMainFragment() {
    private lateinit var binding: SettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // The binding is kept across view recreation, so a returning fragment reuses the same root
        // view instead of inflating again.
        if (!::binding.isInitialized) {
            binding = SettingsBinding.inflate(inflater, container, false)
        }
        binding.versionLabel.text = resources.getString(R.string.version, "3.5.11")

        binding.consProductSkin.apply {
            visibility = if (!DCApplication.isNotRegistered()) View.GONE else View.VISIBLE
        }
        updateProductSkinText()
        setProductSkinClickListener()
        return binding.root
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Passes false for all five flags on every menu preparation.
        updateMainActivityUi(false, false, false, false, false)
    }

    /**
     * Click listeners
     */
    private fun setProductSkinClickListener() {
        binding.consProductSkin.setOnClickListener(::onProductSkinClicked)
    }

    private fun onProductSkinClicked(view: View) {
        // The stored skin index is passed as the preselected item, so it must be a valid index
        // into product_skin_array.
        DialogHelper.showSingleChoiceDialog(context, "Product View Setting", resources.getStringArray(R.array.product_skin_array), DCApplication.getSessionManager().getProductSkin())
        { dialog, index -> onSkinSelected(dialog, index) }
    }

    private fun onSkinSelected(dialog: DialogInterface, index: Int) {
        // Any index other than 0 or 1 stores nothing and leaves the dialog open, but the label
        // below is still refreshed.
        when (index) {
            0 -> {
                DCApplication.getSessionManager().setProductSkin(0)
                dialog.dismiss()
            }

            1 -> {
                DCApplication.getSessionManager().setProductSkin(1)
                dialog.dismiss()
            }
        }
        updateProductSkinText()
    }

    private fun updateProductSkinText() {
        val strId = DCApplication.getSessionManager().getProductSkin()
        // A stored value other than 0 or 1 leaves the label with whatever text it already had.
        when (strId) {
            0 -> binding.productSkinSelected.text = resources.getStringArray(R.array.product_skin_array)[0]
            1 -> binding.productSkinSelected.text = resources.getStringArray(R.array.product_skin_array)[1]
        }
    }

}
