/*
 * Hosts the cart screen, with a CartView as its entire view. In callback order: onAttach stores
 * the context, onCreate reads the cart type from navigation arguments, and onCreateView builds a
 * fragment-scoped CartViewModel with a repository over the app database's cart DAO. onCreateView
 * then copies the cart type into the view model and constructs the view.
 */
package in.soltazo.dealer_connect.main.cart;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.base.BaseMainFragment;
import app.util3.KeyboardUtils;

import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.main.cart.mvvm.CartView;

import cart.CartFragmentArgs;
import in.soltazo.dealer_connect.dao.CartRepository;

import volume.CartViewModel;

public class CartFragment extends BaseMainFragment {

    private CartView cartView;
    private CartViewModel cartViewModel;
    private Context context;
    /**
     * Stays 0 when the fragment is opened without arguments.
     */
    private int argValue = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so the system calls onPrepareOptionsMenu for this fragment.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            CartFragmentArgs args = CartFragmentArgs.fromBundle(getArguments());
            argValue = args.getCartType();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CartRepository cartRepository = new CartRepository(DCApplication.getDatabase().cartDao());
        // ViewModelProviders.of(this) hands back the same instance for this fragment across
        // configuration changes, so the repository and pendingCount are simply set again on each
        // view creation.
        cartViewModel = ViewModelProviders.of(this).get(CartViewModel.class);
        cartViewModel.setRepository(cartRepository);
        // CartView later passes this value as the checkout navigation argument.
        cartViewModel.pendingCount = argValue;

        // Uses the context saved in onAttach, which is set before onCreateView runs.
        cartView = new CartView(context, cartViewModel);
        return cartView;
    }

    @Override
    public void onDestroy() {
        KeyboardUtils.hideKeyboard(context);
        super.onDestroy();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Sets the main activity's chrome for this screen with a fixed set of flags every time the
        // menu is prepared.
        updateMainActivityUi(false, true, false,
                false, false);
    }
}
