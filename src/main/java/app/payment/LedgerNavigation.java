/*
 * Builds the argument-free navigation action to the ledger destination from the toLedgerFragment
 * action id.
 */
package app.payment;

import in.soltazo.dealer_connect.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class LedgerNavigation {

	public static NavDirections toLedgerAction() {
		return new ActionOnlyNavDirections(R.id.toLedgerFragment);
	}
}
