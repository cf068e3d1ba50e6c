/*
 * Builds the navigation action from the address form to the order summary, carrying seven
 * arguments. The factory checks the three strings for null and stores all seven in a map.
 * getArguments copies them into a Bundle, and the getters, equals, hashCode and toString all read
 * from the same map, so two instances with the same values and action id are equal and hash alike.
 */
package in.soltazo.dealer_connect.main.address.create_address;

import android.os.Bundle;

import androidx.annotation.NonNull;

import in.soltazo.dealer_connect.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public abstract class CreateAddressFragmentDirections {
  @NonNull
  public static ToOrderSummary toOrderSummary(int shipToId, @NonNull String shipTo,
      int billToId, @NonNull String billTo, int depoId, @NonNull String depoAddress,
      int distId) {
    // Positional order matters: shipToId, shipTo, billToId, billTo, depoId, depoAddress, distId;
    // swapping two ints or two strings still compiles.
    return new ToOrderSummary(shipToId, shipTo, billToId, billTo, depoId, depoAddress, distId);
  }

  public static class ToOrderSummary implements NavDirections {
    /**
     * Raw map of argument name to boxed value; the getters cast each value back to its declared
     * type.
     */
    private final HashMap values = new HashMap();

    private ToOrderSummary(int shipToId, @NonNull String shipTo, int billToId, @NonNull String billTo,
        int depoId, @NonNull String depoAddress, int distId) {
      // The annotations alone do not stop a null, so each string is checked here and a null fails
      // at construction.
      if (shipTo == null) {
        throw new IllegalArgumentException("Argument \"shipTo\" is marked as non-null but was passed a null value.");
      }
      if (billTo == null) {
        throw new IllegalArgumentException("Argument \"billTo\" is marked as non-null but was passed a null value.");
      }
      if (depoAddress == null) {
        throw new IllegalArgumentException("Argument \"depoAddress\" is marked as non-null but was passed a null value.");
      }
      this.values.put("shipToId", shipToId);
      this.values.put("shipTo", shipTo);
      this.values.put("billToId", billToId);
      this.values.put("billTo", billTo);
      this.values.put("depoId", depoId);
      this.values.put("depoAddress", depoAddress);
      this.values.put("distId", distId);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor stores all seven keys, so every check here passes and the Bundle always
      // holds all seven arguments.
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
      // Identifies the navigation action this direction triggers.
      return R.id.toOrderSummary;
    }

    @SuppressWarnings("unchecked")
    public int getShipToId() {
      // The stored value is a boxed Integer, unboxed by the cast.
      return (int) values.get("shipToId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getShipTo() {
      return (String) values.get("shipTo");
    }

    @SuppressWarnings("unchecked")
    public int getBillToId() {
      return (int) values.get("billToId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBillTo() {
      return (String) values.get("billTo");
    }

    @SuppressWarnings("unchecked")
    public int getDepoId() {
      return (int) values.get("depoId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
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
      CreateAddressFragmentDirections.ToOrderSummary that = (CreateAddressFragmentDirections.ToOrderSummary) object;
      // Each argument compares presence first, then value; the strings are compared with equals,
      // guarded against null.
      if (values.containsKey("shipToId") != that.values.containsKey("shipToId")) {
        return false;
      }
      if (getShipToId() != that.getShipToId()) {
        return false;
      }
      if (values.containsKey("shipTo") != that.values.containsKey("shipTo")) {
        return false;
      }
      if (getShipTo() != null ? !getShipTo().equals(that.getShipTo()) : that.getShipTo() != null) {
        return false;
      }
      if (values.containsKey("billToId") != that.values.containsKey("billToId")) {
        return false;
      }
      if (getBillToId() != that.getBillToId()) {
        return false;
      }
      if (values.containsKey("billTo") != that.values.containsKey("billTo")) {
        return false;
      }
      if (getBillTo() != null ? !getBillTo().equals(that.getBillTo()) : that.getBillTo() != null) {
        return false;
      }
      if (values.containsKey("depoId") != that.values.containsKey("depoId")) {
        return false;
      }
      if (getDepoId() != that.getDepoId()) {
        return false;
      }
      if (values.containsKey("depoAddress") != that.values.containsKey("depoAddress")) {
        return false;
      }
      if (getDepoAddress() != null ? !getDepoAddress().equals(that.getDepoAddress()) : that.getDepoAddress() != null) {
        return false;
      }
      if (values.containsKey("distId") != that.values.containsKey("distId")) {
        return false;
      }
      if (getDistId() != that.getDistId()) {
        return false;
      }
      // The action id is compared last, as part of the same equality rule.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Standard 31-multiplier hash over the same values equals compares. For example, shipToId 5
      // gives 31 * 1 + 5 = 36 after this line.
      result = 31 * result + getShipToId();
      result = 31 * result + (getShipTo() != null ? getShipTo().hashCode() : 0);
      result = 31 * result + getBillToId();
      result = 31 * result + (getBillTo() != null ? getBillTo().hashCode() : 0);
      result = 31 * result + getDepoId();
      result = 31 * result + (getDepoAddress() != null ? getDepoAddress().hashCode() : 0);
      result = 31 * result + getDistId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and all seven arguments, in constructor order.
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
