/*
 * Gives registration code the partner-profile action by delegating to PartnerProfileDirections;
 * the private constructor leaves only the static method.
 */
package registration;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.partner2.PartnerProfileDirections;

/**
 * From partner registration to the partner's profile.
 */
public class PartnerNavigation {
  private PartnerNavigation() {
  }

  @NonNull
  public static NavDirections toPartnerProfile() {
    return PartnerProfileDirections.toPartnerProfile();
  }
}
