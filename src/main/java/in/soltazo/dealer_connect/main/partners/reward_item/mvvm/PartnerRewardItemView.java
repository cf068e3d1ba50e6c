/*
 * Shows one reward product and lets the user pick a quantity and redeem it. The constructor
 * inflates the layout, binds the child views and calls bindItem with the view model's reward item.
 * bindItem sets minQty, maxQty, availableUnits and totalPoints, and shows or hides the quantity
 * controls by stock. Taps on plus, minus, redeem and terms all go through onViewClicked; the
 * current quantity lives in qtyLabel's text, read back by getQty and written by updateQty, which
 * also stores it on the reward item. Redeem passes isRedeemable and then navigates with the reward
 * item, while back presses go through confirmLeave.
 */
package in.soltazo.dealer_connect.main.partners.reward_item.mvvm;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.reward.PartnerRewardViewModel;

import app.util3.ImageUtils;
import app.util3.TextHelper;
import app.util3.ToastUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerRewardProductItem;

import java.util.Locale;

import androidx.navigation.Navigation;

import app.dialog2.DialogHelper;

import nav.PartnerRewardItemFragmentDirections;

public class PartnerRewardItemView extends FrameLayout {

    // injectables
    private final PartnerRewardViewModel viewModel;

    @BindView(R.id.product_image)
    AppCompatImageView productImageView;
    @BindView(R.id.product_name)
    AppCompatTextView productNameLabel;
    @BindView(R.id.product_price)
    AppCompatTextView productPriceLabel;
    @BindView(R.id.product_description)
    AppCompatTextView productDescriptionLabel;
    @BindView(R.id.product_stock)
    AppCompatTextView productStockLabel;
    @BindView(R.id.product_expiry)
    AppCompatTextView productExpiryLabel;
    @BindView(R.id.product_select_qty_label)
    AppCompatTextView selectQtyLabel;
    @BindView(R.id.min_qty_label)
    AppCompatTextView minQtyLabel;
    @BindView(R.id.max_qty_label)
    AppCompatTextView maxQtyLabel;
    @BindView(R.id.add_button)
    Button addButton;
    @BindView(R.id.product_qty_change_view)
    ConstraintLayout procuctQtyView;
    @BindView(R.id.product_remove)
    AppCompatButton productMinusButton;
    @BindView(R.id.product_qty)
    TextView qtyLabel;
    @BindView(R.id.product_add)
    AppCompatButton productPlusButton;
    @BindView(R.id.total_amount_label)
    AppCompatTextView totalAmountLabel;
    @BindView(R.id.redeem_now_button)
    Button redeemButton;
    @BindView(R.id.divider_one)
    View dividerOne;
    @BindView(R.id.divider_two)
    View dividerTwo;

    /**
     * Kept in step with the shown total: set from minQty in bindItem, recomputed as quantity times
     * unit points on each plus or minus, and checked in isRedeemable.
     */
    private int totalPoints;
    /**
     * Stock count taken from the item; plus stops once the quantity reaches it, and a value of 0
     * or less hides the quantity and redeem controls.
     */
    private int availableUnits;
    private int minQty;
    /**
     * 0 means no maximum: the plus check, the redeem check and the max label all skip it then.
     */
    private int maxQty;

    public PartnerRewardItemView(Context context, PartnerRewardViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
        inflate(context, R.layout.fragment_voucher_detail, this);
        ButterKnife.bind(this, this);
        // Must come after ButterKnife.bind, because bindItem writes to the bound fields.
        bindItem(viewModel.getRewardItem());
    }

    /**
     * Applies one visibility to each given view; bindItem uses it to show or hide the quantity
     * controls as a group.
     */
    private void setViewsVisibility(int visibility, View...views) {
        for(View view: views) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Yes-button handler for the leave dialog; its parameters only match the dialog listener
     * signature, and any navigation exception is printed and swallowed.
     */
    private void navigateBack(DialogInterface dialog, int which) {
        try {
            Navigation.findNavController(PartnerRewardItemView.this).navigateUp();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handler for the dialog's Cancel button that does nothing, so the user stays on this screen.
     */
    private static void ignoreDialogClick(@SuppressWarnings("unused") DialogInterface dialog, @SuppressWarnings("unused") int which) {}


    private void redeemProduct() {
        try {
            DCApplication.getSessionManager().setLastLoggedInPartner(DCApplication.getSessionManager().getLastLoggedInPartner());
            // Passes the reward item, whose qty updateQty has kept current, to the redeem
            // destination.
            Navigation.findNavController(PartnerRewardItemView.this).navigate(PartnerRewardItemFragmentDirections.toRedeemAction(viewModel.getRewardItem()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the quantity back from qtyLabel's text: "3 " gives 3, while blank text or text that
     * fails to parse gives 0.
     */
    private int getQty() {
        String qty = qtyLabel.getText().toString().trim();
        int val = 0;
        try {
            if(!TextHelper.isNullOrBlank(qty)) {
                val = Integer.parseInt(qty);
            }
        }catch (Exception ignored){}
        return val;
    }

    private void confirmLeave() {
        // Asks for confirmation only when a quantity above 0 is shown; with 0 it goes straight
        // back.
        if(getQty() > 0){
            DialogHelper.showConfirmDialog(getContext(), "Are you sure do not want to take this gift item?", "Yes", "Cancel",
                    this::navigateBack, PartnerRewardItemView::ignoreDialogClick);
        }else {
            try {
                Navigation.findNavController(PartnerRewardItemView.this).navigateUp();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Always returns true, so the caller treats the back press as handled even when confirmLeave
     * only opens a dialog.
     */
    public boolean handleBackPress() {
        confirmLeave();
        return true;
    }

    private void showTermsAndConditions() {
        DialogHelper.showTermsDialog(getContext(), viewModel.getRewardItem().getTnc());
    }

    /**
     * Fills the labels from the item and sets up the quantity limits; a null item instead shows an
     * error toast and navigates up.
     */
    public void bindItem(PartnerRewardProductItem item) {
        if(item != null) {
            productNameLabel.setText(item.getName());
            productDescriptionLabel.setText(item.getDescriptionHTML());
            productPriceLabel.setText(String.format("%s", TextHelper.formatInteger(item.getPoints())));
            //set the min and max qty based on product info
            maxQty = item.getMaxQty();
            minQty = item.getMinQty(1);
            availableUnits = item.getAvailableUnit();
            // The quantity starts at minQty, and totalPoints at minQty times the unit points.
            totalPoints = minQty*item.getPoints();
            updateTotalAmount(totalPoints);
            updateQty(minQty);

            if(!TextHelper.isNullOrBlank(item.getImage())) {
                ImageUtils.loadImage(productImageView.getContext(), productImageView, R.drawable.no_image_placeholder, item.getImage());
            } else {
                ImageUtils.loadResourceImage(productImageView.getContext(), productImageView, R.drawable.no_image_placeholder);
            }

            productExpiryLabel.setText(String.format("Available Till: %s", item.getTillDateFormated()));
            productStockLabel.setText(item.getAvailableStatus());
            // Stock colour: more than 5 units is green, 1 to 5 light red, and 0 or less red with
            // the quantity and redeem controls hidden; for example, availableUnits = 3 gives light
            // red with the controls shown.
            if(availableUnits > 0) {
                if(availableUnits > 5) {
                    productStockLabel.setTextColor(getResources().getColor(R.color.green));
                }else{
                    productStockLabel.setTextColor(getResources().getColor(R.color.red_color_light));
                }
                //show the quantity view and button view
                if(minQty > 0) {
                    minQtyLabel.setVisibility(VISIBLE);
                    minQtyLabel.setText(String.format(Locale.getDefault(), "Min Quantity: %d", minQty));
                }else{
                    minQtyLabel.setVisibility(GONE);
                }
                if(maxQty > 0){
                    maxQtyLabel.setVisibility(VISIBLE);
                    maxQtyLabel.setText(String.format(Locale.getDefault(), "Max Quantity: %d", item.getMaxQty()));
                }else {
                    maxQtyLabel.setVisibility(GONE);
                }
                // productExpiryLabel appears in both lists, so the expiry line is hidden along
                // with the controls when out of stock.
                setViewsVisibility(VISIBLE, selectQtyLabel, qtyLabel, productMinusButton, productPlusButton, redeemButton, dividerTwo, dividerOne, totalAmountLabel, productExpiryLabel);
            }else{
                productStockLabel.setTextColor(getResources().getColor(R.color.red));
                //hide the quantity view and button view
                setViewsVisibility(GONE, selectQtyLabel, minQtyLabel, maxQtyLabel, qtyLabel,
                        productMinusButton, productPlusButton, redeemButton, dividerTwo, dividerOne, totalAmountLabel, productExpiryLabel);
            }
        } else {
            try {
                ToastUtils.showShortToast("Oops!! Unknown error occurred.");
                // Any exception from the toast or the navigation is printed and swallowed.
                Navigation.findNavController(PartnerRewardItemView.this).navigateUp();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({
            R.id.product_add,
            R.id.product_remove,
            R.id.redeem_now_button,
            R.id.product_tnc
    })
    public void onViewClicked(View view) {
        int id = view.getId();
        // Plus is refused first by maxQty, then by stock. For example, with maxQty 0,
        // availableUnits 4, unit points 50 and shown quantity 2, both checks pass, the quantity
        // becomes 3 and the total becomes 150.
        if(id == R.id.product_add){
            int qty  = getQty();
            if(maxQty > 0 && qty  >= maxQty){
                ToastUtils.showShortToast("Maximum Limit reached for this product.");
            }
            else if(qty >= availableUnits){
                //if we reached maximum available return
                ToastUtils.showShortToast("No more quantity available.");
            }else {
                qty++;
                updateQty(qty);
                try {
                    // If computing the amount throws, the quantity has already been updated but
                    // the total has not; the handler then toasts and navigates up.
                    int amount = qty * viewModel.getRewardItem().getPoints();
                    totalPoints = amount;
                    updateTotalAmount(amount);
                } catch (Exception e) {
                    e.printStackTrace();
                    try{
                        ToastUtils.showShortToast("Something went wrong. Please try again later");
                        Navigation.findNavController(PartnerRewardItemView.this).navigateUp();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
        } else if(id == R.id.product_remove){
            int qty = getQty();
            // The quantity starts at minQty in bindItem, so decrement stops there.
            if(qty == minQty){
                ToastUtils.showShortToast("Minimum limit reached for his product.");
            } else {
                qty--;
                updateQty(qty);
                try {
                    int amount = qty * viewModel.getRewardItem().getPoints();
                    totalPoints = amount;
                    updateTotalAmount(amount);
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        ToastUtils.showShortToast("Something went wrong. Please try again later");
                        Navigation.findNavController(PartnerRewardItemView.this).navigateUp();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
        } else if(id == R.id.redeem_now_button){
            // Reads the quantity from the label and runs the isRedeemable checks, each of which
            // toasts its own message on failure.
            if(isRedeemable(getQty())) {
                redeemProduct();
            }
        } else if(id == R.id.product_tnc){
            showTermsAndConditions();
        }
    }

    /**
     * Keeps the reward item's qty and the label in step; this is the only place that writes the
     * label that getQty reads.
     */
    private void updateQty(int quantity) {
        viewModel.getRewardItem().setQty(quantity);
        qtyLabel.setText(String.valueOf(quantity));
    }

    private void updateTotalAmount(int amount) {
        totalAmountLabel.setText(String.format("Total: %s Pts", TextHelper.formatInteger(amount)));
    }

    /**
     * Checks points, then maximum, then minimum, returning at the first failure. The points check
     * compares totalPoints with the view model's selected index, which the fragment fills from its
     * productId argument. A limit of 0 skips its check; for example, maxQty 5, minQty 1 and
     * quantity 6 fail the maximum check.
     */
    private boolean isRedeemable(int quantity) {
        if(totalPoints > viewModel.getSelectedIndex()){
            ToastUtils.showShortToast("You do not have enough points to redeem this product.");
            return false;
        }
        if(maxQty != 0 && quantity > maxQty){
            ToastUtils.showShortToast(String.format(Locale.getDefault(), "Can not order more than %d quantity", maxQty));
            return false;
        }
        if(minQty != 0 && quantity < minQty) {
            ToastUtils.showShortToast(String.format(Locale.getDefault(), "Can not order less than %d quantity", minQty));
            return false;
        }
        return true;
    }
}
