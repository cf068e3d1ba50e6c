/*
 * Navigation directions for the toRewardOrderSummary action, which carries one Address argument.
 * toRewardOrderSummary builds an action that holds the address in a map. getArguments writes it
 * into a Bundle, and getActionId supplies the destination id. equals, hashCode and toString use
 * the address and the action id, so two actions with equal addresses compare equal.
 */
package rewardorder;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.request.Address;

import java.io.Serializable;
import java.util.HashMap;

public abstract class ToRewardOrderSummaryDirections {
	@NonNull
	public static ToRewardOrderSummaryAction toRewardOrderSummary(@NonNull Address address) {
		return new ToRewardOrderSummaryAction(address);
	}

	public static class ToRewardOrderSummaryAction implements NavDirections {
		private final HashMap arguments = new HashMap();

		@SuppressWarnings("unchecked")
		private ToRewardOrderSummaryAction(@NonNull Address address) {
			this.arguments.put("address", address);
		}

		@SuppressWarnings("unchecked")
		@Override
		@NonNull
		public Bundle getArguments() {
			Bundle result = new Bundle();
			if (this.arguments.containsKey("address")) {
				Address address = (Address) this.arguments.get("address");
				// The type check is on the Address class, not the instance, and a null address is
				// stored through putParcelable as null.
				if (Parcelable.class.isAssignableFrom(Address.class) || address == null) {
					result.putParcelable("address", (Parcelable) Parcelable.class.cast(address));
				} else if (Serializable.class.isAssignableFrom(Address.class)) {
					result.putSerializable("address", (Serializable) Serializable.class.cast(address));
				} else throw new UnsupportedOperationException(Address.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
			return result;
		}

		@Override
		public int getActionId() {
			return R.id.toRewardOrderSummary;
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public Address getAddress() {
			return (Address) this.arguments.get("address");
		}

		@Override
		public boolean equals(Object object) {
			if (this == object) return true;
			if (object == null || getClass() != object.getClass()) return false;
			ToRewardOrderSummaryAction that = (ToRewardOrderSummaryAction) object;
			if (this.arguments.containsKey("address") != that.arguments.containsKey("address")) return false;
			if (getAddress() != null ? !getAddress().equals(that.getAddress()) : that.getAddress() != null) return false;
			return getActionId() == that.getActionId();
		}

		@Override
		public int hashCode() {
			int result = 1;
			// Uses the same two values as equals, so equal actions get equal hash codes.
			result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public String toString() {
			return "ToRewardOrderSummary(actionId=" + getActionId() + "){" +
					"address=" + getAddress() +
					"}";
		}
	}
}
