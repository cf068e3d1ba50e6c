/*
 * Builds the navigation actions that leave the address screen: two static factories return objects
 * carrying a destination action id plus its arguments. Each action keeps its values in a raw
 * HashMap keyed by argument name. The constructor fills the required values and rejects null
 * strings, and the create-address action takes its optional values afterwards through chainable
 * setters. getArguments copies the map into a Bundle under the same keys, which is what the
 * navigation component reads when the action is followed. equals and hashCode cover every argument
 * plus the action id.
 */
package dealer.address;

import android.os.Bundle;
import android.os.Parcelable;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.request.Address;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public abstract class FragmentDirections {
  /**
   * Takes only the required arguments; the address and the limit flag are set afterwards on the
   * returned object.
   */
  public static ToCreateAddressAction toCreateAddressAction(int distId, int billToId,
      String billTo) {
    return new ToCreateAddressAction(distId, billToId, billTo);
  }

  /**
   * All seven arguments are required, and the three strings must be non-null or the constructor
   * throws IllegalArgumentException.
   */
  public static ToOrderSummaryAction toOrderSummaryAction(int shipToId, String shipTo,
      int billToId, String billTo, int depoId, String depoAddress,
      int distId) {
    return new ToOrderSummaryAction(shipToId, shipTo, billToId, billTo, depoId, depoAddress, distId);
  }

  public static class ToCreateAddressAction implements NavDirections {
    /**
     * Argument values keyed by the same names later used in the Bundle; raw-typed, so the getters
     * cast on read.
     */
    private final HashMap values = new HashMap();

    private ToCreateAddressAction(int distId, int billToId, String billTo) {
      values.put("distId", distId);
      values.put("billToId", billToId);
      // Rejecting null here means getBillTo never returns null for an action that was built.
      if (billTo == null) {
        throw new IllegalArgumentException("Argument \"billTo\" is marked as non-null but was passed a null value.");
      }
      values.put("billTo", billTo);
    }

    @SuppressWarnings("unchecked")
    public ToCreateAddressAction setAddress(Address address) {
      this.values.put("address", address);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ToCreateAddressAction setLimitReached(boolean isLimitReached) {
      this.values.put("is_limit_reached", isLimitReached);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Picks the write method from the Address class itself: putParcelable if it implements
      // Parcelable, otherwise putSerializable if it implements Serializable, else
      // UnsupportedOperationException. A null address always takes the putParcelable path, since
      // null needs no type check.
      if (values.containsKey("address")) {
        Address address = (Address) values.get("address");
        if (Parcelable.class.isAssignableFrom(Address.class) || address == null) {
          __result.putParcelable("address", Parcelable.class.cast(address));
        } else if (Serializable.class.isAssignableFrom(Address.class)) {
          __result.putSerializable("address", Serializable.class.cast(address));
        } else {
          throw new UnsupportedOperationException(Address.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no address set, the key is still written with a null value, so the receiver always
        // finds an address entry.
        __result.putSerializable("address", null);
      }
      if (values.containsKey("is_limit_reached")) {
        boolean isLimitReached = (boolean) values.get("is_limit_reached");
        __result.putBoolean("is_limit_reached", isLimitReached);
      } else {
        // An unset limit flag is written as false rather than left out.
        __result.putBoolean("is_limit_reached", false);
      }
      // distId, billToId and billTo are always in the map because the constructor stores them, so
      // these branches always run for a built action.
      if (values.containsKey("distId")) {
        int distId = (int) values.get("distId");
        __result.putInt("distId", distId);
      }
      if (values.containsKey("billToId")) {
        int billToId = (int) values.get("billToId");
        __result.putInt("billToId", billToId);
      }
      if (values.containsKey("billTo")) {
        String billTo = (String) values.get("billTo");
        __result.putString("billTo", billTo);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action this object triggers; it also takes part in equals
      // and hashCode.
      return R.id.toCreateAddressFragment;
    }

    @SuppressWarnings("unchecked")
    public Address getAddress() {
      // Returns null both when no address was set and when null was set.
      return (Address) values.get("address");
    }

    @SuppressWarnings("unchecked")
    public boolean isLimitReached() {
      // A missing flag reads as false, the same default getArguments writes.
      return values.containsKey("is_limit_reached") && (boolean) values.get("is_limit_reached");
    }

    @SuppressWarnings("unchecked")
    public int getDistId() {
      return (int) values.get("distId");
    }

    @SuppressWarnings("unchecked")
    public int getBillToId() {
      return (int) values.get("billToId");
    }

    @SuppressWarnings("unchecked")
    public String getBillTo() {
      return (String) values.get("billTo");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToCreateAddressAction that = (ToCreateAddressAction) object;
      // Each argument is checked first for presence in the map and then by value; objects and
      // strings use equals with a null guard, ints and the flag use ==.
      if (this.values.containsKey("address") != that.values.containsKey("address")) {
        return false;
      }
      if (getAddress() != null ? !getAddress().equals(that.getAddress()) : that.getAddress() != null) {
        return false;
      }
      if (this.values.containsKey("is_limit_reached") != that.values.containsKey("is_limit_reached")) {
        return false;
      }
      if (isLimitReached() != that.isLimitReached()) {
        return false;
      }
      if (this.values.containsKey("distId") != that.values.containsKey("distId")) {
        return false;
      }
      if (getDistId() != that.getDistId()) {
        return false;
      }
      if (this.values.containsKey("billToId") != that.values.containsKey("billToId")) {
        return false;
      }
      if (getBillToId() != that.getBillToId()) {
        return false;
      }
      if (this.values.containsKey("billTo") != that.values.containsKey("billTo")) {
        return false;
      }
      if (getBillTo() != null ? !getBillTo().equals(that.getBillTo()) : that.getBillTo() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Mixes the arguments in the same order equals checks them, using 31 as the multiplier: ints
      // add their raw value, the flag adds 1 or 0, and a null object adds 0.
      result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
      result = 31 * result + (isLimitReached() ? 1 : 0);
      result = 31 * result + (getDistId());
      result = 31 * result + (getBillToId());
      result = 31 * result + (getBillTo() != null ? getBillTo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToCreateAddressFragment(actionId=" + getActionId() + "){"
          + "address=" + getAddress()
          + ", isLimitReached=" + isLimitReached()
          + ", distId=" + getDistId()
          + ", billToId=" + getBillToId()
          + ", billTo=" + getBillTo()
          + "}";
    }
  }

  public static class ToOrderSummaryAction implements NavDirections {
    private final HashMap values = new HashMap();

    /**
     * Each argument is stored before the next is checked, so construction stops at the first null
     * string in parameter order.
     */
    private ToOrderSummaryAction(int shipToId, String shipTo, int billToId,
        String billTo, int depoId, String depoAddress, int distId) {
      values.put("shipToId", shipToId);
      if (shipTo == null) {
        throw new IllegalArgumentException("Argument \"shipTo\" is marked as non-null but was passed a null value.");
      }
      values.put("shipTo", shipTo);
      values.put("billToId", billToId);
      if (billTo == null) {
        throw new IllegalArgumentException("Argument \"billTo\" is marked as non-null but was passed a null value.");
      }
      values.put("billTo", billTo);
      values.put("depoId", depoId);
      if (depoAddress == null) {
        throw new IllegalArgumentException("Argument \"depoAddress\" is marked as non-null but was passed a null value.");
      }
      values.put("depoAddress", depoAddress);
      values.put("distId", distId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Copies each stored argument into a new Bundle under its map key. All seven keys come from
      // the constructor, so every branch runs and nothing is defaulted.
      Bundle __result = new Bundle();
      if (values.containsKey("shipToId")) {
        int shipToId = (int) values.get("shipToId");
        __result.putInt("shipToId", shipToId);
      }
      if (values.containsKey("shipTo")) {
        String shipTo = (String) values.get("shipTo");
        __result.putString("shipTo", shipTo);
      }
      if (values.containsKey("billToId")) {
        int billToId = (int) values.get("billToId");
        __result.putInt("billToId", billToId);
      }
      if (values.containsKey("billTo")) {
        String billTo = (String) values.get("billTo");
        __result.putString("billTo", billTo);
      }
      if (values.containsKey("depoId")) {
        int depoId = (int) values.get("depoId");
        __result.putInt("depoId", depoId);
      }
      if (values.containsKey("depoAddress")) {
        String depoAddress = (String) values.get("depoAddress");
        __result.putString("depoAddress", depoAddress);
      }
      if (values.containsKey("distId")) {
        int distId = (int) values.get("distId");
        __result.putInt("distId", distId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toOrderSummary;
    }

    @SuppressWarnings("unchecked")
    public int getShipToId() {
      // The cast unboxes an Integer that the constructor always stores, so it never meets null
      // here.
      return (int) values.get("shipToId");
    }

    @SuppressWarnings("unchecked")
    public String getShipTo() {
      return (String) values.get("shipTo");
    }

    @SuppressWarnings("unchecked")
    public int getBillToId() {
      return (int) values.get("billToId");
    }

    @SuppressWarnings("unchecked")
    public String getBillTo() {
      return (String) values.get("billTo");
    }

    @SuppressWarnings("unchecked")
    public int getDepoId() {
      return (int) values.get("depoId");
    }

    @SuppressWarnings("unchecked")
    public String getDepoAddress() {
      return (String) values.get("depoAddress");
    }

    @SuppressWarnings("unchecked")
    public int getDistId() {
      return (int) values.get("distId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToOrderSummaryAction that = (ToOrderSummaryAction) object;
      // Follows the same presence-then-value pattern as the create-address action, for all seven
      // arguments in constructor order.
      if (this.values.containsKey("shipToId") != that.values.containsKey("shipToId")) {
        return false;
      }
      if (getShipToId() != that.getShipToId()) {
        return false;
      }
      if (this.values.containsKey("shipTo") != that.values.containsKey("shipTo")) {
        return false;
      }
      if (getShipTo() != null ? !getShipTo().equals(that.getShipTo()) : that.getShipTo() != null) {
        return false;
      }
      if (this.values.containsKey("billToId") != that.values.containsKey("billToId")) {
        return false;
      }
      if (getBillToId() != that.getBillToId()) {
        return false;
      }
      if (this.values.containsKey("billTo") != that.values.containsKey("billTo")) {
        return false;
      }
      if (getBillTo() != null ? !getBillTo().equals(that.getBillTo()) : that.getBillTo() != null) {
        return false;
      }
      if (this.values.containsKey("depoId") != that.values.containsKey("depoId")) {
        return false;
      }
      if (getDepoId() != that.getDepoId()) {
        return false;
      }
      if (this.values.containsKey("depoAddress") != that.values.containsKey("depoAddress")) {
        return false;
      }
      if (getDepoAddress() != null ? !getDepoAddress().equals(that.getDepoAddress()) : that.getDepoAddress() != null) {
        return false;
      }
      if (this.values.containsKey("distId") != that.values.containsKey("distId")) {
        return false;
      }
      if (getDistId() != that.getDistId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: a shipToId of 2 gives 31*1+2 = 33 here, and the next step multiplies that by 31
      // before adding the shipTo hash.
      result = 31 * result + (getShipToId());
      result = 31 * result + (getShipTo() != null ? getShipTo().hashCode() : 0);
      result = 31 * result + (getBillToId());
      result = 31 * result + (getBillTo() != null ? getBillTo().hashCode() : 0);
      result = 31 * result + (getDepoId());
      result = 31 * result + (getDepoAddress() != null ? getDepoAddress().hashCode() : 0);
      result = 31 * result + (getDistId());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToOrderSummary(actionId=" + getActionId() + "){"
          + "shipToId=" + getShipToId()
          + ", shipTo=" + getShipTo()
          + ", billToId=" + getBillToId()
          + ", billTo=" + getBillTo()
          + ", depoId=" + getDepoId()
          + ", depoAddress=" + getDepoAddress()
          + ", distId=" + getDistId()
          + "}";
    }
  }
}
