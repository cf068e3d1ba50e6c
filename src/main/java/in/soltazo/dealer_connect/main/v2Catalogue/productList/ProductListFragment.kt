/*
 * Loads the products for the category and distributor given in the navigation arguments and lists
 * them. A result with exactly one product skips the list and opens that product directly, removing
 * this screen from the back stack. The stored product skin picks the destination: 0 opens the
 * product screen and 1 opens the SKU variation screen. Loading, empty and error states all share
 * one message view that takes the list's place. args is set in onCreate and read later by
 * onPrepareOptionsMenu and every load or navigation, so a fragment started without arguments fails
 * at its first use.
 */
package `in`.soltazo.dealer_connect.main.v2Catalogue.productList

import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import catalogue.ProductListFragmentArgs
import app.viewmodels.PlaceholderViewModel
import api.CatalogueApi
import app.base.BaseMainFragment
import app.catalogue.adapter.ProductListAdapter
import app.ui.binding.FragmentProductListBinding
import `in`.soltazo.dealer_connect.R
import `in`.soltazo.dealer_connect.app.DCApplication
import `in`.soltazo.dealer_connect.rest.request.v2Catalogue.GetProductListRequest
import `in`.soltazo.dealer_connect.rest.response.GenericResponse
import `in`.soltazo.dealer_connect.rest.response.v2Catalogue.ProductListItem
import androidx.navigation.Navigation
import androidx.navigation.NavOptions

class ProductListFragment : BaseMainFragment() {
  companion object

  private var binding: FragmentProductListBinding? = null
  private lateinit var viewModel: PlaceholderViewModel
  private lateinit var args: ProductListFragmentArgs

  private var adapter: ProductListAdapter? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
    arguments?.let { args = ProductListFragmentArgs.fromBundle(it) }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Setup and the first load run only when the binding or view model is missing, so a returning
    // view keeps its list and does not fetch again.
    if (binding == null || !::viewModel.isInitialized) {
      viewModel = ViewModelProvider(this)[PlaceholderViewModel::class.java]
      binding = FragmentProductListBinding.inflate(inflater, container, false)
      // Initialise recycler view
      setupRecyclerView()
      // Load data
      showLoadingState(true, "Loading Data...")
      loadProducts()
    }
    return binding?.root
  }

  override fun onPrepareOptionsMenu(menu: Menu) {
    updateMainActivityUi(false, !args.isPartner, false, false, false)
  }

  private fun loadProducts() {
    context?.let {
      val request = GetProductListRequest()
      request.categoryId = args.categoryId
      request.distId = args.distId
      showLoadingState(true, "Loading Data...")
      CatalogueApi.loadProductList(it, request) { status, response ->
        onProductsLoaded(status, response as GenericResponse<List<ProductListItem>>)
      }
    }
  }

  /**
   * A null status means success; any other status is treated as a failure regardless of the
   * response contents.
   */
  private fun onProductsLoaded(status: Pair<*, *>?, response: GenericResponse<List<ProductListItem>>) {
    // A non-null status shows an error message that can be tapped to load again.
    if (status == null) {
      showLoadingState(false, "")
      // Both a null and an empty list show the "No products found" text in the message view
      // instead of the list.
      if (response.data.isNullOrEmpty()) {
        showLoadingState(true, "No products found...")
      } else if (response.data.size == 1) {
        // Navigate to the next screen pop backstack
        navigateToNextScreen(response.data[0].id, true)
      } else {
        // Populate recycler view
        adapter?.setItems(response.data)
      }
    } else {
      showLoadingState(true, "Failed to load data. Tap to retry...")
      // The listener removes itself before reloading, so further taps during a request do not
      // start parallel loads.
      binding?.errorMessage?.setOnClickListener {
        it.setOnClickListener(null)
        loadProducts()
      }
    }
  }

  private fun setupRecyclerView() {
    adapter = ProductListAdapter()
    // The adapter hands back a product id, which is forwarded with popBackstack false so this list
    // stays on the back stack.
    adapter?.setListener { onProductClicked(it) }
    binding?.recyclerView?.adapter = adapter
  }

  private fun onProductClicked(productId: Int) {
    // Navigate to the next screen
    navigateToNextScreen(productId, false)
  }

  private fun navigateToNextScreen(productId: Int, popBackstack: Boolean) {
    try {
      // With no binding nothing happens, because the nav controller is found from the root view.
      binding?.root?.let {
        var navOptions: NavOptions? = null
        // popUpTo productListFragment with inclusive true removes this fragment as well, so Back
        // from the single product skips the one-item list.
        if (popBackstack) {
          navOptions = NavOptions.Builder().setPopUpTo(R.id.productListFragment, true)
            .build()
        }
        // A skin value other than 0 or 1 matches no branch and navigates nowhere.
        when (DCApplication.getSessionManager().getProductSkin()) {
          0 -> {
            Navigation.findNavController(it)
              .navigate(
                ProductListDirections.toProductFragment(
                  args.categoryId, productId,
                  args.distId, args.categoryName
                )
                  .setPartner(args.isPartner)
                  .setPartnerId(args.partnerId)
                  .setPartnerKey(args.partnerKey),
                navOptions
              )
          }

          1 -> {
            Navigation.findNavController(it)
              .navigate(
                ProductListDirections.toSKUVariationFragment(
                  args.categoryId, productId,
                  args.distId, args.categoryName
                )
                  .setPartner(
                    args.isPartner
                  )
                  .setPartnerId(args.partnerId)
                  .setPartnerKey(args.partnerKey),
                navOptions
              )
          }
        }
      }
    } catch (exp: Exception) {
      exp.printStackTrace()
    }
  }

  /**
   * Passing true hides the list and shows the message. Passing false shows the list and hides the
   * message, ignoring the message argument.
   */
  private fun showLoadingState(isLoading: Boolean, message: String) {
    if (isLoading) {
      binding?.recyclerView?.visibility = View.GONE
      binding?.errorMessage?.visibility = View.VISIBLE
      binding?.errorMessage?.text = message
    } else {
      binding?.recyclerView?.visibility = View.VISIBLE
      binding?.errorMessage?.visibility = View.GONE
    }
  }
}
