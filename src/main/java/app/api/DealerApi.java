/*
 * Declares the Retrofit service contract for a dealer-facing backend. Each abstract method maps
 * one HTTP endpoint: the method annotation gives the verb and path, the parameter annotations say
 * how arguments become the body, query string, path segment or header, and the return type tells
 * the configured converter what to build from the reply. Retrofit.create turns this interface into
 * a proxy, and each method only returns a Call, which does nothing until execute or enqueue is
 * called on it. Most replies are wrapped in GenericResponse with the payload type as its argument.
 * Several request classes are shared by more than one endpoint, so changing a field in one of them
 * changes every endpoint that sends it.
 */
package app.api;

import com.google.gson.JsonObject;

import in.soltazo.dealer_connect.models.PlaceOrderRequestNew;
import in.soltazo.dealer_connect.rest.ImageUploadRequest;
import in.soltazo.dealer_connect.rest.request.Address;
import in.soltazo.dealer_connect.rest.request.CancelOrderRequest;
import in.soltazo.dealer_connect.rest.request.ChangeDealerPinRequest;
import in.soltazo.dealer_connect.rest.request.CreateAddressRequest;
import in.soltazo.dealer_connect.rest.request.CreateCommentRequest;
import in.soltazo.dealer_connect.rest.request.DealerSubmitRequest;
import in.soltazo.dealer_connect.rest.request.DeleteAddressRequest;
import in.soltazo.dealer_connect.rest.request.EditOrderRequest;
import in.soltazo.dealer_connect.rest.request.FavouriteSkuRequest;
import in.soltazo.dealer_connect.rest.request.FeedbackRequest;
import in.soltazo.dealer_connect.rest.request.FilterRequest;
import in.soltazo.dealer_connect.rest.request.GetAddressRequest;
import in.soltazo.dealer_connect.rest.request.GetAllFavSkuRequest;
import in.soltazo.dealer_connect.rest.request.GetCustomAttributeRequest;
import in.soltazo.dealer_connect.rest.request.GetOTPRequest;
import in.soltazo.dealer_connect.rest.request.GetOrderRequest;
import in.soltazo.dealer_connect.rest.request.GetProductCategoryRequest;
import in.soltazo.dealer_connect.rest.request.GetProductRequest;
import in.soltazo.dealer_connect.rest.request.GetTallyInvoiceRequest;
import in.soltazo.dealer_connect.rest.request.LoginRequest;
import in.soltazo.dealer_connect.rest.request.OrderHistoryRequest;
import in.soltazo.dealer_connect.rest.request.PageNumberRequest;
import in.soltazo.dealer_connect.rest.request.PaymentRequest;
import in.soltazo.dealer_connect.rest.request.PerformanceRequest;
import in.soltazo.dealer_connect.rest.request.ProductDetailRequest;
import in.soltazo.dealer_connect.rest.request.ReceiveOrderRequest;
import in.soltazo.dealer_connect.rest.request.RegistrationRequest;
import in.soltazo.dealer_connect.rest.request.RemoveFavouriteSkuRequest;
import in.soltazo.dealer_connect.rest.request.RewardCatalogueRequest;
import in.soltazo.dealer_connect.rest.request.RuleValidatorRequest;
import in.soltazo.dealer_connect.rest.request.SchemesRequest;
import in.soltazo.dealer_connect.rest.request.SearchRequest;
import in.soltazo.dealer_connect.rest.request.SetDefaultAddressRequest;
import in.soltazo.dealer_connect.rest.request.SignUpDealerRequest;
import in.soltazo.dealer_connect.rest.request.SwitchAccountRequest;
import in.soltazo.dealer_connect.rest.request.UpdateAddressRequest;
import in.soltazo.dealer_connect.rest.request.UpdateFCMTokenRequest;
import in.soltazo.dealer_connect.rest.request.UpdateProfileRequest;
import in.soltazo.dealer_connect.rest.request.VerifyOTPRequest;
import in.soltazo.dealer_connect.rest.request.attribute_config.CalculateAttributePriceRequest;
import in.soltazo.dealer_connect.rest.request.kyc.CreateKYCLogRequest;
import in.soltazo.dealer_connect.rest.request.kyc.CreatePartnerNewRequest;
import in.soltazo.dealer_connect.rest.request.kyc.SubmitKYCRequest;
import in.soltazo.dealer_connect.rest.request.reward.RewardDataRequest;
import in.soltazo.dealer_connect.rest.request.v2Catalogue.GetProductAttributeRequest;
import in.soltazo.dealer_connect.rest.request.v2Catalogue.GetProductListRequest;
import in.soltazo.dealer_connect.rest.request.v2Catalogue.GetProductSKUsRequest;
import in.soltazo.dealer_connect.rest.request.v2Catalogue.GetRecommendedItemRequest;
import in.soltazo.dealer_connect.rest.request.v2_partner_registration.CreatePartnerOrderRequest;
import in.soltazo.dealer_connect.rest.request.v2_partner_registration.PartnerBaseRequest;
import in.soltazo.dealer_connect.rest.request.v2_partner_registration.PartnerOrdersRequest;
import in.soltazo.dealer_connect.rest.request.v2_partner_registration.PartnerReqardCategoryRequest;
import in.soltazo.dealer_connect.rest.request.v2_partner_registration.UpdatePartnerOrderRequest;
import in.soltazo.dealer_connect.rest.response.AllFavouriteSkuResponse;
import in.soltazo.dealer_connect.rest.response.BalanceResponse;
import in.soltazo.dealer_connect.rest.response.BannerResponse;
import in.soltazo.dealer_connect.rest.response.BaseResponse;
import in.soltazo.dealer_connect.rest.response.CategoryResponse;
import in.soltazo.dealer_connect.rest.response.CommentsResponse;
import in.soltazo.dealer_connect.rest.response.CompanyProfileResponse;
import in.soltazo.dealer_connect.rest.response.ContactUsResponse;
import in.soltazo.dealer_connect.rest.response.CreateAddressResponse;
import in.soltazo.dealer_connect.rest.response.DepoResponse;
import in.soltazo.dealer_connect.rest.response.FavResponse;
import in.soltazo.dealer_connect.rest.response.FeedbackResponse;
import in.soltazo.dealer_connect.rest.response.FilterResponse;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.GetOTPResponse;
import in.soltazo.dealer_connect.rest.response.HomeStatsResponse;
import in.soltazo.dealer_connect.rest.response.LedgerTransaction;
import in.soltazo.dealer_connect.rest.response.MappedEmployee;
import in.soltazo.dealer_connect.rest.response.NotificationResponse;
import in.soltazo.dealer_connect.rest.response.OrderHistoryDetailResponse;
import in.soltazo.dealer_connect.rest.response.OrderHistoryResponse;
import in.soltazo.dealer_connect.rest.response.PerformanceResponse;
import in.soltazo.dealer_connect.rest.response.PlaceOrderResponse;
import in.soltazo.dealer_connect.rest.response.ProductListResponse;
import in.soltazo.dealer_connect.rest.response.ProductResponse;
import in.soltazo.dealer_connect.rest.response.ProfileResponse;
import in.soltazo.dealer_connect.rest.response.PromoListResponse;
import in.soltazo.dealer_connect.rest.response.RewardCatalogueResponse;
import in.soltazo.dealer_connect.rest.response.RewardHistoryResponse;
import in.soltazo.dealer_connect.rest.response.RewardMasterDataResponse;
import in.soltazo.dealer_connect.rest.response.RewardValidResponse;
import in.soltazo.dealer_connect.rest.response.RuleValidatorResponse;
import in.soltazo.dealer_connect.rest.response.TallyInvoiceItem;
import in.soltazo.dealer_connect.rest.response.TermsConditionResponse;
import in.soltazo.dealer_connect.rest.response.ValidateDealerResponse;
import in.soltazo.dealer_connect.rest.response.WebAppModule;
import in.soltazo.dealer_connect.rest.response.attribute_config.CalculateAttributePriceResponse;
import in.soltazo.dealer_connect.rest.response.kyc.KYCDataItem;
import in.soltazo.dealer_connect.rest.response.kyc.KYCLogItem;
import in.soltazo.dealer_connect.rest.response.kyc.SubmitKYCResponse;
import in.soltazo.dealer_connect.rest.response.login.LoginResponse;
import in.soltazo.dealer_connect.rest.response.reward.RewardOrderDetailResponse;
import in.soltazo.dealer_connect.rest.response.schemes.SchemesResponse;
import in.soltazo.dealer_connect.rest.response.v2Catalogue.CustomAttributeResponse;
import in.soltazo.dealer_connect.rest.response.v2Catalogue.ProductAttributeModel;
import in.soltazo.dealer_connect.rest.response.v2Catalogue.ProductCategoryItem;
import in.soltazo.dealer_connect.rest.response.v2Catalogue.ProductListItem;
import in.soltazo.dealer_connect.rest.response.v2Catalogue.ProductSKUResponse;
import in.soltazo.dealer_connect.rest.response.v2Schemes.ApplicableSchemeResponse;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.GetPartnerTypesResponse;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerAccountResponse;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerOrderCompleteResponse;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerOrderDetail;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerOrderResponse;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerResponse;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerRewardCategoryResponse;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerRewardOrderDetail;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerRewardOrderResponse;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerSummaryResponse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Relative paths here have no leading slash, so Retrofit resolves them against the base URL
 * including its path. With a base URL whose path is /api/, the login path becomes
 * /api/v2/auth/login_dealer_v6. Annotations are parsed and checked on a method's first call unless
 * the Retrofit builder validates eagerly, so a bad annotation surfaces as an error at that first
 * call.
 */
public interface DealerApi {

    /**
     * LoginRequest is also the body of updateDealerPin, and LoginResponse is also the payload of
     * switchAccount and getMyProfile, so both classes carry the contract of several endpoints.
     */
    @POST("v2/auth/login_dealer_v6")
    Call<GenericResponse<LoginResponse>> login(@Body LoginRequest request);

    /**
     * The int is written into the query string as decimal text, so type 2 gives ?type=2; being
     * primitive, it can never be left out the way a null query value is.
     */
    @GET("v2/client/getTermsAndConditions")
    Call<GenericResponse<List<TermsConditionResponse>>> getTermsAndConditions(@Query("type") int type);

    /**
     * Decodes the same LoginResponse payload as login, so both replies can be handled by one code
     * path.
     */
    @POST("v2/utils/switch_dealer_account_v3")
    Call<GenericResponse<LoginResponse>> switchAccount(@Body SwitchAccountRequest request);

    /**
     * Declares no body, yet Retrofit still sends the POST with an empty request body; the same
     * holds for every other body-less POST in this interface.
     */
    @POST("v2/utils/get_my_profile_data_v2")
    Call<GenericResponse<LoginResponse>> getMyProfile();

    /**
     * Differs from getMyProfile in both path and payload, decoding ProfileResponse instead of
     * LoginResponse.
     */
    @POST("v2/utils/getDealerProfile")
    Call<GenericResponse<ProfileResponse>> getDealerProfile();

    @POST("v2/ord/cancel_order_v2")
    Call<GenericResponse<BaseResponse>> cancelOrder(@Body CancelOrderRequest request);

    /**
     * Retrofit reads the full parameterized return type from the method signature at runtime, so
     * the element type inside the List is what the converter is asked to build for each entry;
     * changing it changes how the reply is decoded.
     */
    @POST("v2/utils/get_all_depos")
    Call<GenericResponse<List<DepoResponse>>> getDepots();

    /**
     * A null moduleName is left out of the query string entirely rather than sent as an empty
     * value.
     */
    @GET("v1/webapps/getLinks")
    Call<GenericResponse<List<WebAppModule>>> getWebAppLinks(@Query("moduleName") String moduleName);

    @POST("v2/utils/get_client_contact_details")
    Call<GenericResponse<List<ContactUsResponse>>> getContactDetails();

    /**
     * CreateAddressRequest is sent both here and to createAddress on a different path; the replies
     * differ, Address here and CreateAddressResponse there.
     */
    @POST("v2/utils/addDealerAddress")
    Call<GenericResponse<Address>> addAddress(@Body CreateAddressRequest request);

    @POST("v2/utils/getDealerAddress")
    Call<GenericResponse<List<Address>>> getAddresses(@Body GetAddressRequest request);

    /**
     * The payload is a plain String, so callers get back only the converted text and no structured
     * fields.
     */
    @POST("v2/utils/updateDealerAddress")
    Call<GenericResponse<String>> updateAddress(@Body UpdateAddressRequest request);

    @POST("v2/utils/delete_dealer_addr")
    Call<GenericResponse<BaseResponse>> deleteAddress(@Body DeleteAddressRequest request);

    @POST("v2/utils/set_address_as_default")
    Call<GenericResponse<String>> setDefaultAddress(@Body SetDefaultAddressRequest request);

    @POST("v2/utils/create_new_dealer_address_v1")
    Call<GenericResponse<CreateAddressResponse>> createAddress(@Body CreateAddressRequest request);

    /**
     * GetOTPRequest is also the body of checkMobileExists, generatePartnerOtp and
     * initiateDealerRegisterOtp, so adding or renaming a field in it changes all four requests.
     */
    @POST("v2/auth/get_otp")
    Call<GenericResponse<GetOTPResponse>> getOtp(@Body GetOTPRequest request);

    /**
     * VerifyOTPRequest also feeds verifyPartnerOtp and verifySignupOtp, and each of the three
     * decodes a different payload: String here, PartnerResponse and a list of
     * CompanyProfileResponse there.
     */
    @POST("v2/auth/verify_otp")
    Call<GenericResponse<String>> verifyOtp(@Body VerifyOTPRequest request);

    @POST("v2/auth/check_mobile_exists_v2")
    Call<GenericResponse<ValidateDealerResponse>> checkMobileExists(@Body GetOTPRequest request);

    @POST("v2/utils/get_all_banners")
    Call<GenericResponse<List<BannerResponse>>> getBanners();

    @POST("v2/utils/home_dashboard_stats")
    Call<GenericResponse<List<HomeStatsResponse>>> getHomeStats();

    @POST("v2/utils/get_my_balance_v1")
    Call<GenericResponse<BalanceResponse>> getBalance(@Body PaymentRequest request);

    /**
     * getProductList and getProducts use different paths and shapes: a bare list of
     * ProductListItem here, a single ProductListResponse object there.
     */
    @POST("v2/prod/getProducts")
    Call<GenericResponse<List<ProductListItem>>> getProductList(@Body GetProductListRequest request);

    @POST("v2/utils/get_all_promos")
    Call<GenericResponse<PromoListResponse>> getPromos(@Body PageNumberRequest request);

    @POST("v2/prod/get_all_products_v6")
    Call<GenericResponse<ProductListResponse>> getProducts(@Body GetProductRequest request);

    /**
     * GetProductCategoryRequest is the body of both getProductCategories and getAllCategories,
     * which return lists of CategoryResponse and ProductCategoryItem respectively.
     */
    @POST("v2/prod/get_prod_categories")
    Call<GenericResponse<List<CategoryResponse>>> getProductCategories(@Body GetProductCategoryRequest request);

    @POST("v2/prod/getAllCategories")
    Call<GenericResponse<List<ProductCategoryItem>>> getAllCategories(@Body GetProductCategoryRequest request);

    @POST("v2/prod/get_all_category_filters")
    Call<GenericResponse<FilterResponse>> getCategoryFilters(@Body FilterRequest request);

    @POST("v2/prod/get_product_details_v5")
    Call<GenericResponse<ProductResponse>> getProductDetails(@Body ProductDetailRequest request);

    /**
     * Decodes the same ProductListResponse type as getProducts, so both replies can go through one
     * handler.
     */
    @POST("v2/prod/get_all_related_sku_assoc")
    Call<GenericResponse<ProductListResponse>> getRelatedSkus(@Body GetRecommendedItemRequest request);

    /**
     * Returns a list of the same ProductResponse type that getProductDetails returns for a single
     * product.
     */
    @POST("v2/utils/search_products_v4")
    Call<GenericResponse<List<ProductResponse>>> searchProducts(@Body SearchRequest request);

    @POST("v2/utils/get_all_notifications")
    Call<GenericResponse<List<NotificationResponse>>> getNotifications();

    @POST("v2/utils/get_feedback_cat")
    Call<GenericResponse<List<FeedbackResponse>>> getFeedbackCategories();

    @POST("v2/utils/change_dealer_pin_v1")
    Call<GenericResponse<BaseResponse>> changeDealerPin(@Body ChangeDealerPinRequest request);

    @POST("v2/utils/update_dealer_profile")
    Call<GenericResponse<BaseResponse>> updateProfile(@Body UpdateProfileRequest request);

    @POST("v2/ord/edit_order_v4")
    Call<GenericResponse<String>> editOrder(@Body EditOrderRequest request);

    @POST("v2/ord/get_order_history_detail_by_id_v4")
    Call<GenericResponse<OrderHistoryDetailResponse>> getOrderHistoryDetail(@Body GetOrderRequest request);

    /**
     * OrderHistoryRequest is shared with downloadLedger, getDealerLedger and getRewardHistory, so
     * its fields drive four different endpoints.
     */
    @POST("v2/ord/ord_history_v3")
    Call<GenericResponse<List<OrderHistoryResponse>>> getOrderHistory(@Body OrderHistoryRequest request);

    /**
     * PlaceOrderRequestNew is also the body of placeRewardRedemption; the replies differ,
     * PlaceOrderResponse here and RewardValidResponse there.
     */
    @POST("v2/ord/place_order_v11")
    Call<GenericResponse<PlaceOrderResponse>> placeOrder(@Body PlaceOrderRequestNew request);

    /**
     * Adding a comment replies with a list in the same CommentsResponse form that getOrderComments
     * returns.
     */
    @POST("v2/ord/add_ord_comments")
    Call<GenericResponse<List<CommentsResponse>>> addOrderComment(@Body CreateCommentRequest request);

    /**
     * GetOrderRequest is the body of eight endpoints across orders, partner orders and rewards, so
     * a change to it reaches all of them.
     */
    @POST("v2/ord/get_ord_comments_v2")
    Call<GenericResponse<List<CommentsResponse>>> getOrderComments(@Body GetOrderRequest request);

    /**
     * The caller supplies the whole path, and because it is marked encoded it is inserted as
     * given, so its slashes stay path separators. A path of a/b with format pdf and fileName r1
     * yields a/b?fileType=pdf&fileName=r1 relative to the base URL. A null format or fileName
     * drops that query pair.
     */
    @GET("{path}")
    Call<GenericResponse<String>> downloadFile(@Path(value = "path", encoded = true) String path,
                                               @Query("fileType") String format,
                                               @Query("fileName") String fileName);

    /**
     * The empty PUT path leaves the target entirely to the Url argument, which may be an absolute
     * URL on another host and then ignores the base URL. The RequestBody is sent without passing
     * through the converter, and the Content-Type argument replaces the media type the body
     * carries. A malformed value throws when the request is built. The raw ResponseBody must be
     * read or closed by the caller to release the connection.
     */
    @PUT("")
    Call<ResponseBody> uploadFile(@Url String url,
                                  @Body RequestBody file,
                                  @Header("Content-Type") String contentType);

    /**
     * Shares OrderHistoryRequest with getDealerLedger, but replies with a String instead of the
     * transaction list.
     */
    @POST("v2/utils/download_dlr_dist_accounts_jrnl")
    Call<GenericResponse<String>> downloadLedger(@Body OrderHistoryRequest request);

    /**
     * The payload is declared as ArrayList rather than List, so the converter is asked to produce
     * that concrete class.
     */
    @POST("v2/utils/fetch_dlr_dist_accounts_jrnl")
    Call<GenericResponse<ArrayList<LedgerTransaction>>> getDealerLedger(@Body OrderHistoryRequest request);

    @POST("v2/prod/getCustomAttributes")
    Call<GenericResponse<CustomAttributeResponse>> getCustomAttributes(@Body GetCustomAttributeRequest request);

    /**
     * Adding and removing a favourite both decode FavResponse, although they send different
     * request classes.
     */
    @POST("v2/prod/add_favourite_sku")
    Call<GenericResponse<FavResponse>> addFavouriteSku(@Body FavouriteSkuRequest request);

    @POST("v2/prod/remove_favourite_sku")
    Call<GenericResponse<FavResponse>> removeFavourite(@Body RemoveFavouriteSkuRequest request);

    @POST("v2/prod/get_all_favourite_skus")
    Call<GenericResponse<AllFavouriteSkuResponse>> getFavouriteSkus(@Body GetAllFavSkuRequest request);

    @POST("v2/utils/submit_feedback")
    Call<GenericResponse<BaseResponse>> submitFeedback(@Body FeedbackRequest request);

    /**
     * Reuses GetOTPRequest but replies with BaseResponse instead of the GetOTPResponse that getOtp
     * returns.
     */
    @POST("v2/myptnr/generate_otp")
    Call<GenericResponse<BaseResponse>> generatePartnerOtp(@Body GetOTPRequest request);

    @POST("v2/myptnr/validateOtpV1")
    Call<GenericResponse<PartnerResponse>> verifyPartnerOtp(@Body VerifyOTPRequest request);

    @POST("v2/myptnr/find_ptnr_ord")
    Call<GenericResponse<PartnerOrderResponse>> getPartnerOrders(@Body PartnerOrdersRequest request);

    /**
     * PartnerOrdersRequest is also sent by getPartnerOrders and getPartnerRewardOrders, so this
     * partner listing shares its request fields with two order queries.
     */
    @POST("v2/myptnr/get_all_ptnr_v1")
    Call<GenericResponse<PartnerAccountResponse>> getAllPartners(@Body PartnerOrdersRequest request);

    /**
     * CreatePartnerOrderRequest is the body of placePartnerOrder, validatePartnerRewardCart and
     * requestRedemption; the last two both decode RewardValidResponse.
     */
    @POST("v2/myptnr/place_order")
    Call<GenericResponse<PartnerOrderCompleteResponse>> placePartnerOrder(@Body CreatePartnerOrderRequest request);

    @POST("v2/myptnr/rwd_cart_is_valid")
    Call<GenericResponse<RewardValidResponse>> validatePartnerRewardCart(@Body CreatePartnerOrderRequest request);

    @POST("v2/myptnr/get_ptnr_ord_comments")
    Call<GenericResponse<List<CommentsResponse>>> getPartnerOrderComments(@Body GetOrderRequest request);

    @POST("v2/myptnr/create_ptnr_account")
    Call<GenericResponse<PartnerResponse>> createPartnerAccount(@Body CreatePartnerNewRequest request);

    @POST("v2/myptnr/ptnr_rwd_ord")
    Call<GenericResponse<PartnerRewardOrderResponse>> getPartnerRewardOrders(@Body PartnerOrdersRequest request);

    /**
     * PartnerBaseRequest is shared with getPartnerProfile and getKycForms.
     */
    @POST("v2/myptnr/get_rwd_summary")
    Call<GenericResponse<PartnerSummaryResponse>> getPartnerRewardSummary(@Body PartnerBaseRequest request);

    @POST("v2/myptnr/get_rwd_cat")
    Call<GenericResponse<PartnerRewardCategoryResponse>> getPartnerRewardCategories(@Body PartnerReqardCategoryRequest request);

    @POST("v2/myptnr/redeemption_req")
    Call<GenericResponse<RewardValidResponse>> requestRedemption(@Body CreatePartnerOrderRequest request);

    @POST("v2/myptnr/fetch_profile_v1")
    Call<GenericResponse<PartnerResponse>> getPartnerProfile(@Body PartnerBaseRequest request);

    @POST("v2/myptnr/find_ptnr_ord_by_id")
    Call<GenericResponse<PartnerOrderDetail>> getPartnerOrderDetail(@Body GetOrderRequest request);

    @POST("v2/myptnr/ptnr_rwd_ord_by_id")
    Call<GenericResponse<PartnerRewardOrderDetail>> getPartnerRewardOrderDetail(@Body GetOrderRequest request);

    @POST("v2/myptnr/update_ord_invoice")
    Call<GenericResponse<BaseResponse>> updatePartnerOrderInvoice(@Body UpdatePartnerOrderRequest request);

    @POST("v2/myptnr/get_ptnr_types")
    Call<GenericResponse<GetPartnerTypesResponse>> getPartnerTypes();

    /**
     * ImageUploadRequest goes through the converter like any other body, unlike uploadFile, whose
     * RequestBody is sent as supplied.
     */
    @POST("v2/utils/change_dealer_profile_img_v1")
    Call<GenericResponse<String>> changeProfileImg(@Body ImageUploadRequest request);

    @POST("v2/auth/signup_dealer_v2")
    Call<GenericResponse<BaseResponse>> signupDealer(@Body SignUpDealerRequest request);

    /**
     * Returns a list of CompanyProfileResponse, unlike the String payload of verifyOtp, even
     * though both send VerifyOTPRequest.
     */
    @POST("v2/auth/verify_otp_signup_v2")
    Call<GenericResponse<List<CompanyProfileResponse>>> verifySignupOtp(@Body VerifyOTPRequest request);

    /**
     * SchemesRequest drives getApplicableSchemes, getOrderSummary and validateRewardCart, three
     * endpoints under different path prefixes.
     */
    @POST("v2/schemes/applicableSchemes")
    Call<GenericResponse<ApplicableSchemeResponse>> getApplicableSchemes(@Body SchemesRequest request);

    @POST("v2/ord/getOrderSummaryOnCart")
    Call<GenericResponse<SchemesResponse>> getOrderSummary(@Body SchemesRequest request);

    @POST("v2/prod/getProductAttributes")
    Call<GenericResponse<List<ProductAttributeModel>>> getProductAttributes(@Body GetProductAttributeRequest request);

    @POST("v2/prod/getQuickViewSkus")
    Call<GenericResponse<ProductSKUResponse>> getQuickViewSkus(@Body GetProductSKUsRequest request);

    /**
     * The payload type is Gson's JsonObject, so with a Gson converter the reply stays an untyped
     * JSON tree and callers read its fields by name.
     */
    @POST("v2/auth/update_dealer_pin_v2")
    Call<GenericResponse<JsonObject>> updateDealerPin(@Body LoginRequest request);

    /**
     * Reuses GetOTPRequest and decodes the same ValidateDealerResponse as checkMobileExists.
     */
    @POST("v2/dealer_request/initiateRegistrationRequest")
    Call<GenericResponse<ValidateDealerResponse>> initiateDealerRegisterOtp(@Body GetOTPRequest request);

    @POST("v2/dealer_request/validateRequestOTP")
    Call<GenericResponse<BaseResponse>> registerDealer(@Body RegistrationRequest request);

    @POST("v2/dealer_request/submitDealerRequest")
    Call<GenericResponse<BaseResponse>> submitDealerRequest(@Body DealerSubmitRequest request);

    //kyc

    @POST("v2/kyc/saveKycData")
    Call<GenericResponse<SubmitKYCResponse>> submitKYCData(@Body SubmitKYCRequest request);

    /**
     * SubmitKYCRequest is the body of submitKYCData, getKYC and getKYCLogs, so one class serves
     * both the write and the reads.
     */
    @POST("v2/kyc/getKycHistory")
    Call<GenericResponse<List<KYCDataItem>>> getKYC(@Body SubmitKYCRequest request);

    @POST("v2/kyc/getLogs")
    Call<GenericResponse<List<KYCLogItem>>> getKYCLogs(@Body SubmitKYCRequest request);

    /**
     * The payload is typed as Object, so its runtime form depends on the converter's default for
     * an unknown type, and callers get no typed fields.
     */
    @POST("v2/kyc/addLogs")
    Call<GenericResponse<Object>> addKYCLog(@Body CreateKYCLogRequest request);

    @POST("v2/kyc/getKycForms")
    Call<GenericResponse<List<KYCDataItem>>> getKycForms(@Body PartnerBaseRequest request);

    /**
     * With no path on the annotation, the Url argument is required and alone chooses the endpoint;
     * a relative value is resolved against the base URL and an absolute one replaces it. The
     * body's declared type is Object, so how it is serialized depends on the converter the
     * Retrofit instance was built with.
     */
    @POST
    Call<GenericResponse<Object>> genericPostRequest(@Url String url, @Body Object request);

    /**
     * UpdateFCMTokenRequest is sent here and by logoutDealer, so both endpoints see the same
     * fields.
     */
    @POST("v2/utils/fcm_token_helper")
    Call<GenericResponse<BaseResponse>> updateFCMToken(@Body UpdateFCMTokenRequest request);
    @POST("v2/utils/find_salesman_by_beat")
    Call<GenericResponse<List<MappedEmployee>>> findEmployeeList();

    @POST("v2/ord/mark_ord_received_v2")
    Call<GenericResponse<String>> markOrderReceived(@Body ReceiveOrderRequest request);

    @POST("v2/prod/calculateAttributePrice")
    Call<GenericResponse<CalculateAttributePriceResponse>> calculateSelectedAttributesPrice(@Body CalculateAttributePriceRequest request);

    @POST("v2/ord/find_tally_inv_by_orderid")
    Call<GenericResponse<List<TallyInvoiceItem>>> getTallyInvoices(@Body GetTallyInvoiceRequest request);

    /**
     * Decodes the same RewardHistoryResponse as getRewardHistory, although the two send different
     * request classes.
     */
    @POST("v2/rewards/get_rewards_transactional_data")
    Call<GenericResponse<RewardHistoryResponse>> getRewardTransactionalData(@Body RewardDataRequest request);

    /**
     * Sends an empty POST body, so the reply depends on nothing the caller passes in.
     */
    @POST("v2/rewards/get_rewards_dealer_master_data")
    Call<GenericResponse<RewardMasterDataResponse>> getMasterData();

    /**
     * This endpoint, getRewardOrderDetailById and getRewardOrderComments all send GetOrderRequest,
     * the same body used by the regular order endpoints.
     */
    @POST("v2/rewards/process_rwd_ord_dealer")
    Call<GenericResponse<String>> processRewardRedemption(@Body GetOrderRequest request);

    @POST("v2/rewards/get_rwd_order_history_detail_by_id")
    Call<GenericResponse<RewardOrderDetailResponse>> getRewardOrderDetailById(@Body GetOrderRequest request);

    @POST("v2/rewards/get_rewards_product_catalogue")
    Call<GenericResponse<RewardCatalogueResponse>> getRewardProductCatalogue(@Body RewardCatalogueRequest request);

    @POST("v2/rewards/get_rwd_ord_comments_v1")
    Call<GenericResponse<List<CommentsResponse>>> getRewardOrderComments(@Body GetOrderRequest request);

    /**
     * Reuses SchemesRequest from getApplicableSchemes and getOrderSummary, and decodes the
     * RewardValidResponse type that the partner cart checks also return.
     */
    @POST("v2/rewards/rewards_cart_is_valid")
    Call<GenericResponse<RewardValidResponse>> validateRewardCart(@Body SchemesRequest request);

    @POST("v2/rewards/rwd_ord_history_v1")
    Call<GenericResponse<RewardHistoryResponse>> getRewardHistory(@Body OrderHistoryRequest request);

    /**
     * Sends PlaceOrderRequestNew, the same body class as placeOrder, so a field added for one of
     * them is sent by both.
     */
    @POST("v2/rewards/place_redeemption_request")
    Call<GenericResponse<RewardValidResponse>> placeRewardRedemption(@Body PlaceOrderRequestNew request);

    @POST("v2/perf/get_performance_data")
    Call<GenericResponse<PerformanceResponse>> getPerformanceData(@Body PerformanceRequest request);

    @POST("v2/auth/logout_dealer")
    Call<GenericResponse<BaseResponse>> logoutDealer(@Body UpdateFCMTokenRequest request);

    @POST("v2/utils/custom_rule_validator")
    Call<GenericResponse<RuleValidatorResponse>> validateCustomRule(@Body RuleValidatorRequest request);
}
