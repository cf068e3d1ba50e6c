/*
 * Builds the argument Bundle for a navigation destination id by calling a generated directions
 * method and taking its getArguments(). Fixtures come from stubs/backend/seed.json: a section is
 * read, its {origin} placeholders are set to the test backend's origin, and Gson maps it into the
 * app's own model types. The sections used are skus, promos, partners, kyc_forms and
 * partner_reward_catalogue. Destinations not listed in the switch get an empty Bundle.
 */
package in.soltazo.dealer_connect;

import android.os.Bundle;

import app.navigation2.NavDirections;
import app.navigation4.CatalogueNavDirections;
import app.navigation5.AppDirections;
import app.order.args.EditOrderFragmentDirections;
import app.order.nav2.OrderFragmentDirections;
import app.orders.OrderHistoryFragmentDirections;
import app.partner2.PartnerProfileDirections;
import app.productlist.nav.ProductListFragmentDirections;
import app.promotions.PromotionPagerDirections;
import app.rewards.RewardCatalogueFragmentDirections;
import app.rewards3.RewardsNavigation;
import cart.CartFragmentDirections;
import dealer.address.FragmentDirections;
import directions.PartnerNavDirections;
import in.soltazo.dealer_connect.dao.edt_ord_cart.EditCart;
import in.soltazo.dealer_connect.main.feedback.FeedbackFragmentDirections;
import in.soltazo.dealer_connect.main.flex_form.FlexFormDirections;
import in.soltazo.dealer_connect.main.kyc.KycFragmentDirections;
import in.soltazo.dealer_connect.main.partners.transaction.PartnerTransactionDirections;
import in.soltazo.dealer_connect.main.payment.PaymentFragmentDirections;
import in.soltazo.dealer_connect.main.rewards.RewardsFragmentDirections;
import in.soltazo.dealer_connect.main.v2Catalogue.productList.ProductListDirections;
import in.soltazo.dealer_connect.models.flex_form.FormConfigModel;
import in.soltazo.dealer_connect.rest.response.NotificationResponse;
import in.soltazo.dealer_connect.rest.response.OrderHistory;
import in.soltazo.dealer_connect.rest.response.flexi_form.FormCoreData;
import in.soltazo.dealer_connect.rest.response.kyc.KYCDataItem;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerProfileData;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerRewardProductItem;
import navigation.order.AddressFragmentDirections;
import nav.PartnerRewardItemFragmentDirections;
import rewardorder.ToRewardOrderSummaryDirections;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The arguments each main screen is opened with, built by the app's own directions as the screens that
 * open it pass them, for the seed's dealer 9876543210 (distributor 501, order 9001, SKU 3001, partner 2001).
 * The seed has no reward redemption or partner order/redemption: RWD-7101, PO-7102 and PR-7103 are the
 * ones MainNavigationTest keeps in the stand-in (so the dealer's balance is 1500 + 40 - 300 = 1240).
 */
final class Arguments {
    /**
     * The distributor id as a string, for directions that take it as a String; those typed int are
     * given 501 directly.
     */
    private static final String DIST = "501";
    /**
     * Ship-to and bill-to texts passed to the create-address and order summary screens.
     */
    private static final String SHIP_TO = "Gupta Hardware - Shop, 12 Market Road, Pune 411001";
    private static final String BILL_TO = "Gupta Hardware, 12 Market Road, Pune 411001";

    private Arguments() {
    }

    /**
     * Any case that needs a fixture reads the seed file, so it throws if the file or the base-URL
     * property is missing. The default case returns an empty Bundle rather than null.
     */
    static Bundle forScreen(int destination) throws Exception {
        switch (destination) {
            case R.id.defaultCatalogueFragment: return NavDirections.toDefaultCatalogue().getArguments();
            case R.id.limeCatalogueFragment: return NavDirections.toLimeCatalogue().getArguments();
            case R.id.productListFragment: return ProductListFragmentDirections.toProductList(21, DIST, "Brushes & Rollers").getArguments();
            case R.id.productFragment: return ProductListDirections.toProductFragment(21, 201, DIST, "Brushes & Rollers").getArguments();
            case R.id.skuVariationFragment: return ProductListDirections.toSKUVariationFragment(21, 201, DIST, "Brushes & Rollers").getArguments();
            case R.id.productDescriptionFragment: return CatalogueNavDirections.toProductDescription("3001", DIST).getArguments();
            case R.id.zoomImageFragment: return AppDirections.toZoomImage("static/sku_3001.png").getArguments();
            case R.id.cartFragment: return CatalogueNavDirections.toCartFragment().setDistId(501).getArguments();
            case R.id.addressFragment: return CartFragmentDirections.actionCartToCheckout(501).getArguments();
            case R.id.createAddressFragment: return FragmentDirections.toCreateAddressAction(501, 4, BILL_TO).getArguments();
            case R.id.orderSummaryOverViewFragment: return FragmentDirections.toOrderSummaryAction(1, SHIP_TO, 4, BILL_TO, 0, "", 501).getArguments();
            case R.id.orderCompleteFragment: return AddressFragmentDirections.toOrderComplete("Order ORD-9001 placed.").getArguments();
            case R.id.orderHistoryFragment: return NavDirections.toOrderHistoryFragment().setOrderId("").getArguments();
            case R.id.orderDetailsFragment: return OrderHistoryFragmentDirections.toSingleOrderDetail("9001", "ORD-9001").getArguments();
            // The edit screens get a one-element array holding the same order line, deserialised
            // once as OrderHistory and once as EditCart.
            case R.id.editOrderFragment: return OrderFragmentDirections.toEditOrder(new OrderHistory[] {line(OrderHistory.class)}, "9001", 501, 1)
                    .setOrderAlias("ORD-9001").getArguments();
            case R.id.editOrderSummaryViewFragment: return EditOrderFragmentDirections.actionToEditSummary(new EditCart[] {line(EditCart.class)},
                    "9001", "ORD-9001", 501, 1).getArguments();
            case R.id.searchProductFragment: return EditOrderFragmentDirections.actionToSearchEdit().setDistId(DIST).setEditOrder(true).getArguments();
            case R.id.tallyInvoiceFragment: return OrderFragmentDirections.toTallyInvoiceFragment().setOrderId("9001").setOrderAlias("ORD-9001")
                    .setOrderDate("2024-05-02 10:15:00").getArguments();
            case R.id.paymentTransactionFragment: return PaymentFragmentDirections.toPaymentTransactionFragment().setDistId(0).getArguments();
            case R.id.schemesPagerFragment: return PromotionPagerDirections.toPromotionPagerFragment(
                    seed("promos", NotificationResponse[].class)).setPosition(0).getArguments();
            case R.id.redeemRewardFragment: return RewardsFragmentDirections.toRedeemRewardFragment(1240).getArguments();
            case R.id.rewardOrderSummaryFragment: return ToRewardOrderSummaryDirections.toRewardOrderSummary(null).getArguments();
            case R.id.rewardOrderHistoryFragment: return RewardsFragmentDirections.toRewardOrderHistory("").getArguments();
            case R.id.rewardOrderDetailFragment: return RewardsNavigation.toRewardOrderDetail(7101).getArguments();
            case R.id.v2PartnerRegistrationFragment: return PartnerProfileDirections.toV2PartnerRegistration("9123400002").getArguments();
            // The first seeded partner's nested profile object, not the whole partner entry, is
            // mapped to PartnerProfileData.
            case R.id.partnerAccountDetailFragment: return PartnerTransactionDirections.toPartnerAccountDetail(
                    gson().fromJson(seed("partners").getAsJsonArray().get(0).getAsJsonObject().get("profile"), PartnerProfileData.class)).getArguments();
            case R.id.partnerOrderDetailFragment: return PartnerTransactionDirections.toPartnerOrderDetail("7102").getArguments();
            case R.id.partnerRedemptionDetailFragment: return PartnerTransactionDirections.toPartnerRedemptionDetail("7103").getArguments();
            case R.id.partnerRewardCatalogueFragment: return PartnerNavDirections.paymentAction(240).getArguments();
            case R.id.partnerRewardItemFragment: return RewardCatalogueFragmentDirections.toRewardItem(240, rewardItem()).getArguments();
            case R.id.partnerRewardOrderSummaryFragment: return PartnerRewardItemFragmentDirections.toRedeemAction(rewardItem()).getArguments();
            case R.id.kycListFragment: return NavDirections.toKycListFragment(0).setIsPartner(false).getArguments();
            // The flex form screen needs the first seeded KYC form plus a config that ties it to
            // the dealer's KYC: the form id from the form's meta, the KYC id as identifier, and
            // the dealer flag set.
            case R.id.flexFormFragment: {
                KYCDataItem kyc = gson().fromJson(seed("kyc_forms").getAsJsonArray().get(0), KYCDataItem.class);
                FormConfigModel config = new FormConfigModel();
                config.setFormId(kyc.getFlexForm().getMeta().getFormId());
                config.setKycDataItem(kyc);
                config.setIdentifier(kyc.getKycId());
                config.setDealerKYC(true);
                return KycFragmentDirections.toFlexFormFragment(kyc.getFlexForm(), config).getArguments();
            }
            case R.id.kycLogFragment: return FlexFormDirections.actionToKycLogFragment(false, 0).setPartner(false).setKycId(1).setKycDataId(0).getArguments();
            case R.id.subFormListFragment: {
                // The bank form as the sub form of a field that already holds one filled entry.
                JsonElement bank = seed("kyc_forms").getAsJsonArray().get(1).getAsJsonObject().get("form");
                // The bank form is parsed twice so the template and the filled entry are separate
                // objects; filling the entry below leaves the template's fields untouched.
                FormCoreData form = gson().fromJson(bank, FormCoreData.class), entry = gson().fromJson(bank, FormCoreData.class);
                // Only the entry's first two fields get user input, so the list shows one entry
                // that has been filled.
                entry.getFormFields().get(0).setUserInput("60001234567");
                entry.getFormFields().get(1).setUserInput("MAHB0000123");
                FormConfigModel config = new FormConfigModel();
                config.setFormId(form.getMeta().getFormId());
                config.setFieldId(1);
                return FlexFormDirections.actionToSubFormListFragment(form, new FormCoreData[] {entry}, config).setEdit(false).getArguments();
            }
            case R.id.feedbackResultFragment: return FeedbackFragmentDirections.toFeedbackResult("Thank you for your feedback.").getArguments();
            default: return new Bundle();
        }
    }

    /** Line SE-WH-1 (SKU 3001, 6 cans) of order ORD-9001, as the order screens hold it. */
    private static <T> T line(Class<T> type) throws Exception {
        // The first seeded SKU becomes the line; seed() returns a freshly parsed tree, so adding
        // properties here changes no other caller's data.
        JsonObject sku = seed("skus").getAsJsonArray().get(0).getAsJsonObject();
        // Both quantity properties are set to 6. Gson skips JSON properties with no matching
        // field, so each target type takes whichever of them it declares.
        sku.addProperty("qty_ordered", 6);
        sku.addProperty("qty", 6);
        return gson().fromJson(sku, type);
    }

    /**
     * The catalogue is parsed again on every call, so the reward item and reward order summary
     * screens never share one item object.
     */
    private static PartnerRewardProductItem rewardItem() throws Exception {
        return gson().fromJson(seed("partner_reward_catalogue").getAsJsonArray().get(0), PartnerRewardProductItem.class);
    }

    /**
     * Deserialises a whole seed section into the given type, for example the promos array into
     * NotificationResponse[].
     */
    private static <T> T seed(String key, Class<T> type) throws Exception {
        return gson().fromJson(seed(key), type);
    }

    private static JsonElement seed(String key) throws Exception {
        // The path is relative, so tests must run with the project root as working directory; the
        // file is read and parsed on every call, with each {origin} replaced before parsing.
        String text = new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")), "UTF-8").replace("{origin}", origin());
        // A key missing from the top-level object gives null, so callers that chain getAsJsonArray
        // on it fail with a NullPointerException.
        return JsonParser.parseString(text).getAsJsonObject().get(key);
    }

    private static String origin() {
        return System.getProperty("dealer_connect.base_url").replace("/api/", "");
    }

    private static Gson gson() {
        // A new default Gson on each call, with no custom naming policy or adapters, so JSON
        // property names must match the model fields or their own annotations.
        return new Gson();
    }
}
