/*
 * Shows and edits the items of an existing order. On construction it writes each order-history
 * line from the view model into the local edit-cart tables on a background thread, merging with
 * matching rows. It also observes the client's cart LiveData, so every database change re-renders
 * the list through showItems. The cart list that showItems stores in the view model is what
 * hasChanges compares with the original history and what the continue action sends to the summary
 * screen. The Context must be an AppCompatActivity, which acts as the lifecycle owner of the
 * observer.
 */
package in.soltazo.dealer_connect.main.edit_order.mvvm;

import app.order.args.EditOrderFragmentDirections;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import viewmodel.EditOrderViewModel;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util3.AppLogger;
import app.util3.ToastUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.EditOrderRecyclerAdapter;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.dao.custom_attrib.SkuConfig;
import in.soltazo.dealer_connect.dao.custom_attrib.SkuConfigDao;
import in.soltazo.dealer_connect.dao.edt_ord_cart.EditCart;
import in.soltazo.dealer_connect.dao.edt_ord_cart.EditCartDAO;
import in.soltazo.dealer_connect.rest.response.OrderHistory;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.navigation.Navigation;

public class EditOrderView extends FrameLayout {

	@BindDimen(R.dimen.card_list_margin)
	int recyclerViewMargin;
	@BindView(R.id.add_products_button)
	TextView addProductTv;
	@BindView(R.id.edit_order_recycler_view)
	RecyclerView editOrderRecyclerView;
	@BindView(R.id.empty_tv)
	TextView errorText;
	Context context;
	EditOrderViewModel viewModel;
	private EditOrderRecyclerAdapter recyclerAdapter;
	private List orderHistory;
	private LiveData cartLiveData;
	/**
	 * One observer instance is used, so it can be added in loadOrderItems and onAttachedToWindow
	 * and removed on detach; LiveData ignores a repeat observe with the same observer and owner.
	 */
	private final Observer cartObserver = cartList -> showItems((List) cartList);

	public EditOrderView(Context context, EditOrderViewModel viewModel) {
		super(context);
		this.context = context;
		this.viewModel = viewModel;
		inflate(context, R.layout.fragment_edit_order, this);
		ButterKnife.bind(this, this);

		loadOrderItems();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Re-registers after a detach removed the observer, so a view shown again resumes
		// receiving cart updates.
		if (cartLiveData != null) {
			cartLiveData.observe((AppCompatActivity) getContext(), cartObserver);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Stops a view that left the window from reacting to cart changes while the activity stays
		// alive.
		if (cartLiveData != null) {
			cartLiveData.removeObserver(cartObserver);
		}
		super.onDetachedFromWindow();
	}

	/**
	 * Runs off the main thread because it does blocking DAO reads and writes. A cart row found by
	 * SKU has its quantity raised by getQtyToIncrease; otherwise a new row is inserted with the
	 * ordered quantity. For example, a stored quantity of 4 and an increase of 2 give 6.
	 */
	private static void saveHistoryToCart(OrderHistory order, String clientId) {

		EditCartDAO dao = DCApplication.getDatabase().editCartDAO();

		if (dao != null) {
			EditCart cart = new EditCart();

			cart.setProductName(order.getDisplayName());
			cart.setCategoryMetadataObj(order.getCategoryMetadataObj());
			cart.setIsCustom(order.getIsCustom());
			cart.setEditedQty(order.getQtyOrdered());
			// A history id that is not a decimal integer throws here, before anything is written.
			cart.setProductId(Integer.parseInt(order.getId()));
			cart.setProductImage(order.getImage());
			cart.setSkuId(order.getSkuId());
			cart.setOrderingUnit(order.getOrderingUnit());
			cart.setOrderQtyType(order.getOrderQtyType());
			cart.setOrderQtyMin(order.getOrderQtyMin());
			cart.setOrderQtyMax(order.getOrderQtyMax());
			cart.setOrderQtyPrecision(order.getOrderQtyPrecision());
			cart.setPerfValue(order.getPerfValue());
			cart.setPerfValueUnitId(order.getPerfValueUnitId());
			cart.setPerfUnitName(order.getPerfUnitName());
			cart.setClientId(clientId);
			cart.setOfferPrice(order.getOfferPrice());
			cart.setProductPrice(order.getPriceDouble());
			cart.setRewardPoints(order.getRewardPoints());
			cart.setGstRate(order.getGstRate());

			EditCart oldItem = dao.fetchSingleCartItem(order.getSkuId());

			if (oldItem != null) {
				// For an existing row only the id is copied into the new object, so the SKU
				// configs below attach to the stored row; the other fields set above are not
				// written.
				cart.setId(oldItem.getId());
				oldItem.setQty(oldItem.getQty() + order.getQtyToIncrease());
				AppLogger.logInfo("TAG", "UPDATE : " + dao.update(oldItem));
			} else {
				cart.setQty(order.getQtyOrdered());
				long longVal = dao.insert(cart);
				cart.setId(longVal);
				AppLogger.logInfo("TAG", "INSERT : " + longVal);
			}

			// Each config is tied to the cart row id and takes the cart's SKU, ordering unit and
			// quantity limits.
			if (!order.getSkuConfigs().isEmpty()) {
				SkuConfigDao skuDao = DCApplication.getDatabase().skuConfigDao();

				for (SkuConfig skuConfig : order.getSkuConfigs()) {

					skuConfig.setCartId(cart.getId());
					skuConfig.setEditCart(true);
					// With attribute-based pricing, config quantities are not editable and each
					// config is always inserted as a new row (see the check below).
					skuConfig.setQtyEditable(!order.isAttributeBasedPricing());
					skuConfig.setSkuId(cart.getSkuId());

					skuConfig.setOrderingUnit(cart.getOrderingUnit());
					skuConfig.setOrderQtyType(cart.getOrderQtyType());
					skuConfig.setOrderQtyMin(cart.getOrderQtyMin());
					skuConfig.setOrderQtyMax(cart.getOrderQtyMax());
					skuConfig.setOrderQtyPrecision(cart.getOrderQtyPrecision());

					skuConfig.setSkuConfigAttribs(skuConfig.getSkuConfigAttribs());

					// The select hash sums up the chosen attributes and is stored so later merges
					// can compare selections.
					String currentSkuHash = skuConfig.buildSelectHash();
					skuConfig.setSelectHash(currentSkuHash);

					List<SkuConfig> skuConfigOldList = skuDao.fetchAllConfigList(cart.getId(), false, true);

					// Look for an already stored config with the same attribute selection
					long matchedId = 0;
					// Hashes are compared ignoring case; the first stored config with an equal
					// hash wins, and 0 means none matched.
					for (SkuConfig config : skuConfigOldList) {
						String currentSkuOldHash = config.buildSelectHash();
						if (currentSkuHash.equalsIgnoreCase(currentSkuOldHash)) {
							matchedId = config.getId();
							break;
						}
					}

					// Example: a stored config with quantity 3 and an incoming one with quantity 1
					// and the same hash merge into one row with quantity 4; the incoming object
					// only takes the old id.
					if (matchedId != 0 && !order.isAttributeBasedPricing()) {
						SkuConfig skuConfigOld = skuDao.fetchSingleConfigItem(matchedId);
						skuConfig.setId(skuConfigOld.getId());
						skuConfigOld.setQty(skuConfigOld.getQty() + skuConfig.getQty());
						skuDao.update(skuConfigOld);
					} else {
						long id = skuDao.insert(skuConfig);
						skuConfig.setId(id);
					}
				}
			}
		}
	}

	/**
	 * Called by the observer on each cart change; it empties the model's list and then replaces
	 * it, so getCartItems mirrors the database.
	 */
	private void showItems(List<EditCart> cartList) {
		viewModel.getCartItems().clear();

		// A null or empty list hides the recycler and shows the hint text instead.
		if (cartList == null || cartList.size() == 0) {
			viewModel.setCartItems(new ArrayList<>());
			recyclerAdapter.setItems(new ArrayList<>());
			showMessage(true, "No products added.\nPlease add some products to continue.");
		} else {
			viewModel.setCartItems(cartList);
			recyclerAdapter.setItems(cartList);
			showMessage(false, "");
		}
	}

	/**
	 * Matches by SKU ignoring case and by exact equality of the ordered and current quantities.
	 */
	private static Boolean isSameItem(EditCart cart, OrderHistory history) {
		return history.getSkuId().equalsIgnoreCase(cart.getSkuId()) &&
				history.getQtyOrdered() == cart.getQty();
	}

	private void loadOrderItems() {
		// The same session string is the client id for the rows written and for the LiveData
		// query, so saved lines show up in the observed list.
		String clientId = DCApplication.getSessionJson();

		orderHistory = viewModel.getOrderHistory();

		if (orderHistory != null && orderHistory.size() > 0) {
			for (Object o : orderHistory) {

				OrderHistory history = (OrderHistory) o;

				// AsyncTask.execute runs runnables on the shared serial executor, so history lines
				// are saved one at a time, in list order, off the main thread.
				AsyncTask.execute(() -> saveHistoryToCart(history, clientId));
			}
		}
		editOrderRecyclerView.setNestedScrollingEnabled(false);
		editOrderRecyclerView.setItemAnimator(null);
		// The list is replaced wholesale on each update, hence no item animator.
		editOrderRecyclerView.setHasFixedSize(true);
		recyclerAdapter = new EditOrderRecyclerAdapter(context);
		editOrderRecyclerView.setAdapter(recyclerAdapter);

		// Observing here in the constructor delivers rows even before the view is attached; the
		// observer is bound to the activity's lifecycle.
		cartLiveData = viewModel.getCartLiveData(clientId);
		cartLiveData.observe((AppCompatActivity) getContext(), cartObserver);
	}

	private void showMessage(boolean with_message, String message) {
		if (with_message) {
			errorText.setVisibility(VISIBLE);
			errorText.setText(message);
			editOrderRecyclerView.setVisibility(GONE);
		} else {
			editOrderRecyclerView.setVisibility(VISIBLE);
			errorText.setVisibility(GONE);
		}
	}

	@OnClick
	void onCLick(View view) {
		final int viewId = view.getId();
		// Each navigation is wrapped so that a failure, such as no NavController or an action
		// invalid from the current destination, is printed instead of crashing.
		if (viewId == R.id.add_products_button) {
			try {
				Navigation.findNavController(view).navigate(EditOrderFragmentDirections
						.actionToSearchEdit()
						.setDistId(String.valueOf(viewModel.getSourceType())).setEditOrder(true));
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (viewId == R.id.auth_back_button) {
			try {
				Navigation.findNavController(view).navigateUp();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (viewId == R.id.auth_continue_button) {

			// Continue proceeds only when the cart differs from the order history; otherwise
			// hasChanges shows a toast.
			if (hasChanges()) {
				try {
					Navigation.findNavController(view).navigate(EditOrderFragmentDirections
							.actionToEditSummary(
									(EditCart[]) viewModel.getCartItems()
											.toArray(new EditCart[0]),
									viewModel.getOrderId(),
									viewModel.getCustomerId(),
									viewModel.getSourceType(),
									viewModel.getSourceId()));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Returns true when the item counts differ, or when some cart item has no history line with
	 * the same SKU and quantity. Example: history A×3 and B×1, cart A×5 and B×1; the sizes match,
	 * A×5 finds no match, so the result is true.
	 */
	private boolean hasChanges() {
		if (viewModel.getCartItems() == null || viewModel.getCartItems().size() <= 0) {
			ToastUtils.showShortToast("Please add a product to continue");
			return false;
		} else if(orderHistory.size() != viewModel.getCartItems().size()) {
			return true;
		} else {

			for (EditCart item : (List<EditCart>) viewModel.getCartItems()) {
				boolean hasItem = CollectionsKt.any(orderHistory, cartItem -> {
					OrderHistory order = (OrderHistory) cartItem;
					return isSameItem(item, order);
				});

				if (!hasItem)
					return true;
			}
		}

		// Reached only when every cart item matched a history line.
		ToastUtils.showShortToast("No changes found.");

		return false;
	}
}
