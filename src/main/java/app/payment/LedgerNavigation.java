package app.payment;

import in.soltazo.dealer_connect.R;

import navigation.ActionDirections;
import app.navigation3.NavDirections;

/**
 * Ledger navigation passes only the action id, with no arguments.
 */
public abstract class LedgerNavigation {

	public static NavDirections toLedgerAction() {
		return new ActionDirections(R.id.toLedgerFragment);
	}
}
