/*
 * Navigation directions for opening the product list: toProductList builds an action carrying a
 * category id, a distributor id and a category name, and optional setters add a partner flag, key
 * and id. Arguments are kept in a map so that getArguments() can tell set keys from unset ones and
 * fill defaults for the three optional keys, while equals() compares both presence and value. The
 * setters return the action itself, so calls can be chained before it is handed to navigation.
 */
package app.productlist.nav;

import android.os.Bundle;

import in.soltazo.dealer_connect.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public abstract class ProductListFragmentDirections
{
  /**
   * Throws IllegalArgumentException when distId or name is null; categoryId is a primitive and
   * cannot be null.
   */
  public static ToProductListAction toProductList(int categoryId, String distId, String name)
  {
    return new ToProductListAction(categoryId, distId, name);
  }

  /**
   * Every instance reports the same action id, so two actions differ only by their arguments.
   */
  public static class ToProductListAction
      implements NavDirections
  {
    /**
     * Holds only keys set by the constructor or setters. Both getArguments() and equals() distinguish an
     * absent key from a present one.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Navigation arguments of this action.
     */
    @Override
    public Bundle getArguments()
    {
      Bundle localBundle = new Bundle();

      // The constructor always sets the three required keys, so these three checks always pass for
      // a constructed action.
      if (this.arguments.containsKey("category_id"))
      {
        localBundle.putInt("category_id", (Integer) this.arguments.get("category_id"));
      }

      if (this.arguments.containsKey("dist_id"))
      {
        localBundle.putString("dist_id", (String) this.arguments.get("dist_id"));
      }

      if (this.arguments.containsKey("category_name"))
      {
        localBundle.putString("category_name", (String) this.arguments.get("category_name"));
      }

      if (this.arguments.containsKey("is_partner"))
      {
        localBundle.putBoolean("is_partner", (Boolean) this.arguments.get("is_partner"));
      }
      else
      {
        // Defaults for the optional keys are false, null and 0, the same values the getters return
        // when a key was never set.
        localBundle.putBoolean("is_partner", false);
      }

      if (this.arguments.containsKey("partner_key"))
      {
        localBundle.putString("partner_key", (String) this.arguments.get("partner_key"));
      }
      else
      {
        // Bundle.putString with null still creates the key, so a receiver sees partner_key present
        // with a null value.
        localBundle.putString("partner_key", null);
      }

      if (this.arguments.containsKey("partner_id"))
      {
        localBundle.putInt("partner_id", (Integer) this.arguments.get("partner_id"));
      }
      else
      {
        localBundle.putInt("partner_id", 0);
      }

      return localBundle;
    }

    /**
     * Navigation action id of this action.
     */
    @Override
    public int getActionId()
    {
      return R.id.toProductListFragment;
    }

    public int getCategoryId()
    {
      // Unboxes the stored Integer; category_id is set by the constructor and never removed, so
      // the value is never null here.
      return (Integer) this.arguments.get("category_id");
    }

    public String getCategoryName()
    {
      return (String) this.arguments.get("category_name");
    }

    public String getDistId()
    {
      return (String) this.arguments.get("dist_id");
    }

    @Override
    public boolean equals(Object paramObject)
    {
      if (this == paramObject)
      {
        return true;
      }

      if (paramObject != null)
      {
        if (getClass() == paramObject.getClass())
        {
          paramObject = (ToProductListAction) paramObject;
          // Each argument is compared by presence first, then by value. An unset partner_id
          // therefore differs from one set to 0, even though getArguments() writes 0 for both.
          if (this.arguments.containsKey("category_id") != ((ToProductListAction) paramObject).arguments.containsKey("category_id"))
          {
            return false;
          }

          if (getCategoryId() != ((ToProductListAction) paramObject).getCategoryId())
          {
            return false;
          }

          if (this.arguments.containsKey("dist_id") != ((ToProductListAction) paramObject).arguments.containsKey("dist_id"))
          {
            return false;
          }

          // Null-safe comparison: two null dist ids count as equal, while a null and a non-null
          // one do not.
          if (getDistId() != null)
          {
            if (!getDistId().equals(((ToProductListAction) paramObject).getDistId()))
            {
              return false;
            }
          }
          else if (((ToProductListAction) paramObject).getDistId() != null)
          {
            return false;
          }

          if (this.arguments.containsKey("category_name") != ((ToProductListAction) paramObject).arguments.containsKey("category_name"))
          {
            return false;
          }

          if (getCategoryName() != null)
          {
            if (!getCategoryName().equals(((ToProductListAction) paramObject).getCategoryName()))
            {
              return false;
            }
          }
          else if (((ToProductListAction) paramObject).getCategoryName() != null)
          {
            return false;
          }

          if (this.arguments.containsKey("is_partner") != ((ToProductListAction) paramObject).arguments.containsKey("is_partner"))
          {
            return false;
          }

          // getIsPartner() returns false for an unset flag, but the presence check above has
          // already separated an unset flag from one set to false.
          if (getIsPartner() != ((ToProductListAction) paramObject).getIsPartner())
          {
            return false;
          }

          if (this.arguments.containsKey("partner_key") != ((ToProductListAction) paramObject).arguments.containsKey("partner_key"))
          {
            return false;
          }

          if (getPartnerKey() != null)
          {
            if (!getPartnerKey().equals(((ToProductListAction) paramObject).getPartnerKey()))
            {
              return false;
            }
          }
          else if (((ToProductListAction) paramObject).getPartnerKey() != null)
          {
            return false;
          }

          if (this.arguments.containsKey("partner_id") != ((ToProductListAction) paramObject).arguments.containsKey("partner_id"))
          {
            return false;
          }

          // As with is_partner, an unset id and an id set to 0 both read as 0 here, so only the
          // presence check above tells them apart.
          if (getPartnerId() != ((ToProductListAction) paramObject).getPartnerId())
          {
            return false;
          }

          // getActionId() returns the same id for every instance, so this check never fails between two
          // actions.
          if (getActionId() != ((ToProductListAction) paramObject).getActionId())
          {
            return false;
          }
          return true;
        }
        return false;
      }
      return false;
    }

    /**
     * Returns false when setIsPartner() was not called, matching the default written by
     * getArguments().
     */
    public boolean getIsPartner()
    {
      return this.arguments.containsKey("is_partner") && (Boolean) this.arguments.get("is_partner");
    }

    /**
     * Returns 0 when setPartnerId() was not called, matching the default written by getArguments().
     */
    public int getPartnerId()
    {
      return this.arguments.containsKey("partner_id") ? (Integer) this.arguments.get("partner_id") : 0;
    }

    public String getPartnerKey()
    {
      // Returns null both when setPartnerKey() was not called and when it was called with null;
      // equals() tells these apart through containsKey.
      return (String) this.arguments.get("partner_key");
    }

    @Override
    public int hashCode()
    {
      // Built from the getters, which turn unset optional keys into false, null and 0, so an
      // action with them unset hashes the same as one set to those values even though equals()
      // calls them different; equal actions still get equal hashes.
      int j = getCategoryId();
      int i = 0;
      int k = getDistId() != null ? getDistId().hashCode() : 0;
      if (getCategoryName() != null)
      {
        i = getCategoryName().hashCode();
      }

      // Each step multiplies by 31 and adds the next part; with categoryId 1 the first step gives
      // (1 + 31) * 31 = 992 before the dist id hash is added, and large products wrap around in
      // int arithmetic without error.
      return ((((((j + 31) * 31 + k) * 31 + i) * 31 + (getIsPartner() ? 1 : 0)) * 31 + (getPartnerKey() != null ? getPartnerKey().hashCode() : 0)) * 31 + getPartnerId()) * 31 + getActionId();
    }

    public ToProductListAction setIsPartner(boolean paramBoolean)
    {
      // The flag is stored boxed as a Boolean; once set, the key counts as present for equals()
      // even when the value is false.
      this.arguments.put("is_partner", paramBoolean);
      return this;
    }

    public ToProductListAction setPartnerId(int paramInt)
    {
      // The id is stored boxed as an Integer; once set, even 0 counts as present for equals().
      this.arguments.put("partner_id", paramInt);
      return this;
    }

    public ToProductListAction setPartnerKey(String paramString)
    {
      this.arguments.put("partner_key", paramString);
      return this;
    }

    @Override
    public String toString()
    {
      // Values are read through the getters, so unset optional keys print as false, null and 0.
      StringBuilder localStringBuilder = new StringBuilder("ToProductListFragment(actionId=");
      localStringBuilder.append(getActionId());
      localStringBuilder.append("){categoryId=");
      localStringBuilder.append(getCategoryId());
      localStringBuilder.append(", distId=");
      localStringBuilder.append(getDistId());
      localStringBuilder.append(", categoryName=");
      localStringBuilder.append(getCategoryName());
      localStringBuilder.append(", isPartner=");
      localStringBuilder.append(getIsPartner());
      localStringBuilder.append(", partnerKey=");
      localStringBuilder.append(getPartnerKey());
      localStringBuilder.append(", partnerId=");
      localStringBuilder.append(getPartnerId());
      localStringBuilder.append("}");
      return localStringBuilder.toString();
    }

    private ToProductListAction(int paramInt1, String paramString1, String paramString2)
    {
      // category_id is stored before the null checks run, so a failing check throws after the map
      // is partly filled; the constructor then never returns that object.
      this.arguments.put("category_id", paramInt1);

      if (paramString1 == null)
      {
        throw new IllegalArgumentException("Argument \"dist_id\" is marked as non-null but was passed a null value.");
      }

      this.arguments.put("dist_id", paramString1);

      if (paramString2 == null)
      {
        throw new IllegalArgumentException("Argument \"category_name\" is marked as non-null but was passed a null value.");
      }

      this.arguments.put("category_name", paramString2);
    }
  }
}
