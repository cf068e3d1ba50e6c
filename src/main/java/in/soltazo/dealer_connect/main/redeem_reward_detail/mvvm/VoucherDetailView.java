/*
 * Shows one reward product and lets the user pick a quantity and redeem it for points. showProduct
 * must run first: it stores the product and balance and sets minQty, maxQty, availableUnit and
 * totalPoints, which the click handler reads. The current quantity is kept only as text in
 * qtyLabel and is read back with getQty. The plus and minus buttons recompute totalPoints. The
 * redeem button validates the order, builds a cart entry, saves it off the main thread and then
 * navigates to the order summary on the main thread.
 */
package in.soltazo.dealer_connect.main.redeem_reward_detail.mvvm;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util3.ImageUtils;
import app.util3.TextHelper;
import app.util3.ToastUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.models.RewardProduct;
import in.soltazo.dealer_connect.rest.response.RewardProductItem;

import java.util.Locale;

import app.reward2.RewardProductViewModel;

import androidx.navigation.Navigation;

import rewardorder.ToRewardOrderSummaryDirections;

import app.dialog2.DialogHelper;

public class VoucherDetailView extends FrameLayout {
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
    AppCompatButton addButton;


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
    AppCompatButton redeemButton;

    @BindView(R.id.divider_one)
    View dividerOne;
    @BindView(R.id.divider_two)
    View dividerTwo;



    private RewardProductViewModel viewModel;
    private RewardProductItem productItem;

    /**
     * Quantity times unit points, updated by showProduct and by each quantity change; validateQty
     * compares it with redeemablePoints.
     */
    private int totalPoints = 0;
    private int redeemablePoints = 0;
    /**
     * Units left in stock; 0 or less hides the quantity controls and the redeem button.
     */
    private int availableUnit;
    /**
     * The lowest quantity. The minus button stops only at exactly this value, and validateQty
     * skips the floor check when it is 0.
     */
    private int minQty;

    /**
     * 0 means no upper limit, both in the plus check and in validateQty.
     */
    private int maxQty;

    public VoucherDetailView(Context context, RewardProductViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
        View.inflate(context, R.layout.fragment_voucher_detail, this);
        ButterKnife.bind(this, this);
    }

    private void setViewsVisibility(int visibility, View... views)
    {
        for (View view : views)
        {
            view.setVisibility(visibility);
        }
    }
    private void onCartSaved(final RewardProduct rewardProduct)
    {
        navigateToCart(rewardProduct.getProductId());
    }

    /**
     * Runs on an AsyncTask thread. The post onto redeemButton moves navigation back to the main
     * thread, and it is queued only after insertProduct returns.
     */
    private void saveToCart(RewardProduct rewardProduct)
    {
        viewModel.insertProduct(rewardProduct);

        redeemButton.post(() -> onCartSaved(rewardProduct));
    }

    @OnClick({R.id.product_remove, R.id.product_add, R.id.redeem_now_button, R.id.product_tnc})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.product_add) {
            int currentQty = getQty();

            // The cap is checked before stock. With maxQty 3 and quantity 3 the limit message
            // shows; with maxQty 0, 2 units left and quantity 2 the stock message shows.
            if (maxQty > 0 && currentQty >= maxQty) {
                ToastUtils.showShortToast("Maximum Limit reached for this product.");
                return;
            }

            if (currentQty >= availableUnit) {
                ToastUtils.showShortToast("No more quantity available.");
                return;
            }

            currentQty += 1;
            setQty(currentQty);

            try {
                // For example, 3 units at 150 points gives 450. If productItem is null this
                // throws, and the catch shows a message and tries to leave the screen.
                totalPoints = currentQty * productItem.getPoints();
                setTotalAmount(totalPoints);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    ToastUtils.showShortToast("`Something went wrong. Please try again later`");
                    Navigation.findNavController(this).navigateUp();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

        } else if (viewId == R.id.product_remove) {
            int currentQty = getQty();

            // Only equality stops the button. With minQty 1 and quantity 1 it refuses; with
            // quantity 2 at 150 points it moves to 1 and a total of 150.
            if (currentQty == minQty) {
                ToastUtils.showShortToast("Minimum limit reached for his product.");
                return;
            }

            currentQty -= 1;
            setQty(currentQty);

            try {
                totalPoints = currentQty * productItem.getPoints();
                setTotalAmount(totalPoints);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    ToastUtils.showShortToast("Something went wrong. Please try again later");
                    Navigation.findNavController(this).navigateUp();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        } else if (viewId == R.id.redeem_now_button) {
            int qty = getQty();

            // Only a quantity that passes the point, cap and floor checks becomes a cart entry
            // carrying that quantity.
            if (validateQty(qty)) {
                RewardProduct rewardProduct = productItem.getCartObject();
                rewardProduct.setQty(qty);
                AsyncTask.execute(() -> saveToCart(rewardProduct));
            }
        } else if (viewId == R.id.product_tnc) {
            showTnc();
        }
    }

    private void navigateToCart(int productId) {
        try {
            // Goes to the order summary with a null argument; any failure, such as no navigation
            // controller for this view, is printed and the screen stays.
            Navigation.findNavController(this).navigate(ToRewardOrderSummaryDirections.toRewardOrderSummary(null));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showTnc() {
        DialogHelper.showTermsDialog(getContext(), productItem.getTnc());
    }

    private int getQty() {
        // Blank or non-numeric text reads as 0.
        String value = qtyLabel.getText().toString().trim();
        try {
            if (!TextHelper.isNullOrBlank(value)) {
                return Integer.parseInt(value);
            } else {
                return 0;
            }
        } catch (Exception ignore) {
        }

        return 0;
    }

    private void setQty(int qty) {
        qtyLabel.setText(String.valueOf(qty));
    }

    private void setTotalAmount(int total) {

        totalAmountLabel.setText(String.format("Total: %s Pts", TextHelper.formatInteger(total)));
    }

    private boolean validateQty(int qty) {
        // totalPoints comes from the last quantity change or from showProduct. With 400 points
        // available, a 450 total is refused here before the quantity limits are checked.
        if (totalPoints > redeemablePoints) {
            ToastUtils.showShortToast("You do not have enough points to redeem this product.");
            return false;
        } else if (maxQty != 0 && qty > maxQty) {
            ToastUtils.showShortToast(String.format(Locale.getDefault(), "Can not order more than" +
                    " %d quantity", maxQty));
            return false;
        } else if (minQty != 0 && qty < minQty) {
            ToastUtils.showShortToast(String.format(Locale.getDefault(), "Can not order less than" +
                    " %d quantity", minQty));
            return false;
        }

        return true;
    }

    public void showProduct(RewardProductItem item, int redeemablePoints) {
        this.productItem = item;
        this.redeemablePoints = redeemablePoints;

        if (productItem != null) {
            productNameLabel.setText(item.getName());
            productDescriptionLabel.setText(item.getDescriptionHTML());
            productPriceLabel.setText(String.format("%s",
                    TextHelper.formatInteger(item.getPoints())));
            maxQty = item.getMaxQty();
            minQty = item.getMinQty(1);
            availableUnit = item.getAvailableUnit();

            // The starting total and quantity follow minQty: a minimum of 2 at 150 points shows
            // quantity 2 and a 300 point total.
            totalPoints = minQty * item.getPoints();
            setTotalAmount(totalPoints);
            setQty(minQty);

            if (!TextHelper.isNullOrBlank(item.getImage())) {
                ImageUtils.loadImage(productImageView.getContext(), productImageView,
                        R.drawable.no_image_placeholder, item.getImage());
            } else {
                ImageUtils.loadResourceImage(productImageView.getContext(), productImageView,
                        R.drawable.no_image_placeholder);
            }

            productExpiryLabel.setText(String.format("Available Till: %s", item.getTillDateFormated()));
            productStockLabel.setText(item.getAvailableStatus());

            // Stock colour: more than 5 units is green and 1 to 5 is light red, so 5 units gives
            // light red. At 0 or less the colour is red, and the quantity controls, dividers,
            // total and expiry are hidden.
            if(availableUnit > 0)
            {
                if(availableUnit > 5)
                {
                    productStockLabel.setTextColor(getResources().getColor(R.color.green));
                }
                else
                {
                    productStockLabel.setTextColor(getResources().getColor(R.color.red_color_light));
                }

                // The min and max labels appear only for positive limits.
                if(minQty > 0)
                {
                    minQtyLabel.setVisibility(VISIBLE);
                    minQtyLabel.setText(String.format(Locale.getDefault(), "Min Quantity: %d", minQty));

                }
                else
                {
                    minQtyLabel.setVisibility(GONE);
                }

                if(maxQty > 0)
                {
                    maxQtyLabel.setVisibility(VISIBLE);
                    maxQtyLabel.setText(String.format(Locale.getDefault(), "Max Quantity: %d", item.getMaxQty()));
                }
                else
                {
                    maxQtyLabel.setVisibility(GONE);
                }
                setViewsVisibility(VISIBLE, selectQtyLabel, qtyLabel, productMinusButton, productPlusButton, redeemButton, dividerTwo, dividerOne, totalAmountLabel, productExpiryLabel);


            }
            else
            {
                productStockLabel.setTextColor(getResources().getColor(R.color.red));

                setViewsVisibility(GONE, selectQtyLabel, minQtyLabel, maxQtyLabel, qtyLabel, productMinusButton, productPlusButton, redeemButton, dividerTwo, dividerOne, totalAmountLabel, productExpiryLabel);

            }
        } else {
            // With no product the screen shows a message and tries to go back; findNavController
            // throws when no controller is found, and the catch absorbs that.
            try {
                ToastUtils.showShortToast("Oops!! Unknown error occurred.");
                Navigation.findNavController(this).navigateUp();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
