/*
 * Wraps the catalogue endpoints for categories, product lists and details, attributes and their
 * prices, SKUs, recommendations, favourites, filters and search, all through one DealerApi proxy.
 * Each method enqueues one call and passes the caller's PairResultListener to an ApiCallback.
 * Methods without a Context parameter build that callback with a null context and error mode 0,
 * and set no retry or loading message. The category, product list and product detail loads also
 * set finishOnError. loadProductAttributes alone first looks up a response cache kept by
 * DCApplication and calls the network only on a miss.
 */
package api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.api.ApiCallback.ApiCallbackBuilder;
import app.api.DealerApi;
import app.callbacks2.PairResultListener;
import app.util3.GsonHelper;

import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.rest.request.FavouriteSkuRequest;
import in.soltazo.dealer_connect.rest.request.FilterRequest;
import in.soltazo.dealer_connect.rest.request.GetAllFavSkuRequest;
import in.soltazo.dealer_connect.rest.request.GetCustomAttributeRequest;
import in.soltazo.dealer_connect.rest.request.GetProductCategoryRequest;
import in.soltazo.dealer_connect.rest.request.GetProductRequest;
import in.soltazo.dealer_connect.rest.request.ProductDetailRequest;
import in.soltazo.dealer_connect.rest.request.RemoveFavouriteSkuRequest;
import in.soltazo.dealer_connect.rest.request.SearchRequest;
import in.soltazo.dealer_connect.rest.request.attribute_config.CalculateAttributePriceRequest;
import in.soltazo.dealer_connect.rest.request.v2Catalogue.GetProductAttributeRequest;
import in.soltazo.dealer_connect.rest.request.v2Catalogue.GetProductListRequest;
import in.soltazo.dealer_connect.rest.request.v2Catalogue.GetProductSKUsRequest;
import in.soltazo.dealer_connect.rest.request.v2Catalogue.GetRecommendedItemRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.v2Catalogue.ProductAttributeModel;

import java.util.List;

public abstract class CatalogueApi {
	private static final DealerApi service = RetrofitClient.getRetrofit().create(DealerApi.class);

	public static void addFavourite(Context context, FavouriteSkuRequest request, PairResultListener listener) {
		service.addFavouriteSku(request).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setLoadingMessage("Adding Product...")
				.build());
	}

	/**
	 * Passes the caller's context but, like the list loads, sets only error mode 0, with no retry
	 * and no loading message.
	 */
	public static void calculateAttributePrice(Context context, CalculateAttributePriceRequest request, PairResultListener listener) {
		service.calculateSelectedAttributesPrice(request).enqueue(new ApiCallbackBuilder(context, listener)
				.setErrorMode(0)
				.build());
	}

	/**
	 * Calls getAllCategories. loadProductCategoryList sends the same request type to
	 * getProductCategories with identical callback settings.
	 */
	public static void loadProductCategory(Context context, GetProductCategoryRequest request, PairResultListener listener) {
		service.getAllCategories(request).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setFinishOnError(true)
				.setLoadingMessage("Please Wait...")
				.build());
	}

	public static void loadFavourites(GetAllFavSkuRequest request, PairResultListener listener) {
		service.getFavouriteSkus(request).enqueue(new ApiCallbackBuilder(null, listener)
				.setErrorMode(0)
				.build());
	}

	public static void loadProducts(GetProductRequest request, PairResultListener listener) {
		service.getProducts(request).enqueue(new ApiCallbackBuilder(null, listener)
				.setErrorMode(0)
				.build());
	}

	public static void loadProductCategoryList(Context context, GetProductCategoryRequest request, PairResultListener listener) {

		service.getProductCategories(request).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setFinishOnError(true)
				.setLoadingMessage("Please Wait...")
				.build());
	}

	public static void filterProducts(Context context, FilterRequest request, PairResultListener listener) {
		service.getCategoryFilters(request).enqueue(new ApiCallbackBuilder(context, listener)
				.setErrorMode(0)
				.build());
	}

	/**
	 * Uses error mode 1 with retry and a loading message. These are the same settings
	 * loadProductAttributes uses on a cache miss, minus request logging.
	 */
	public static void loadCustomAttributes(Context context, GetCustomAttributeRequest request, PairResultListener listener) {
		service.getCustomAttributes(request).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setErrorMode(1)
				.setLoadingMessage("Loading Data...")
				.build());
	}

	public static void loadProductAttributes(Context context, GetProductAttributeRequest request, PairResultListener listener) {
		// Answer from the cached response for this request when there is one.
		var storedJson = DCApplication.getFromCache("v2/prod/getProductAttributes", new Gson().toJson(request));
		// A null or empty entry counts as a miss and falls through to the network call below.
		if (storedJson != null && !storedJson.isEmpty()) {
			// An anonymous TypeToken subclass keeps the full generic type at runtime, so Gson
			// builds a list of ProductAttributeModel instead of raw maps. The cast that follows is
			// unchecked.
			var typeToken = new TypeToken<GenericResponse<List<ProductAttributeModel>>>() {}.getType();
			var genericResponse = (GenericResponse<List<ProductAttributeModel>>) GsonHelper.getGson().fromJson(storedJson, typeToken);

			// Stored JSON that parses to null, such as the literal null, is also treated as a
			// miss.
			if (genericResponse != null) {
				// On a hit the listener runs synchronously, before this method returns, with a
				// null first value and no loading message shown.
				listener.onPairResult(null, genericResponse);
				return;
			}
		}

		// Only this call turns on request logging. This method does not write the response into
		// the cache.
		service.getProductAttributes(request).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setLogRequests(true)
				.setErrorMode(1)
				.setLoadingMessage("Loading Attributes...")
				.build());

	}

	public static void loadProductDetail(Context context, ProductDetailRequest request, PairResultListener listener) {
		service.getProductDetails(request).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setFinishOnError(true)
				.setLoadingMessage("Loading Product...")
				.build());
	}

	public static void loadProductList(Context context, GetProductListRequest request, PairResultListener listener) {
		service.getProductList(request).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setFinishOnError(true)
				.setLoadingMessage("Loading Products...")
				.build());
	}

	/**
	 * Sends the request to getQuickViewSkus. loadRecommendedItems likewise maps to getRelatedSkus.
	 */
	public static void loadSkus(GetProductSKUsRequest request, PairResultListener listener) {
		service.getQuickViewSkus(request).enqueue(new ApiCallbackBuilder(null, listener)
				.setErrorMode(0)
				.build());
	}

	public static void loadRecommendedItems(GetRecommendedItemRequest request, PairResultListener listener) {
		service.getRelatedSkus(request).enqueue(new ApiCallbackBuilder(null, listener)
				.setErrorMode(0)
				.build());
	}

	public static void removeFavourite(Context context, RemoveFavouriteSkuRequest request, PairResultListener listener) {
		service.removeFavourite(request).enqueue(new ApiCallbackBuilder(context, listener)
				.setRetryEnabled(true)
				.setLoadingMessage("Removing Product...")
				.build());
	}

	public static void searchProducts(SearchRequest request, PairResultListener listener) {
		service.searchProducts(request).enqueue(new ApiCallbackBuilder(null, listener)
				.setErrorMode(0)
				.build());
	}
}
