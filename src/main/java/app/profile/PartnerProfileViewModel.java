/*
 * Keeps one partner profile object in a ViewModel, which outlives configuration changes;
 * getProfileData returns null until setProfileData stores one.
 */
package app.profile;

import androidx.lifecycle.ViewModel;

import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerProfileData;

public class PartnerProfileViewModel extends ViewModel {
  private PartnerProfileData profileData;

  public PartnerProfileData getProfileData() {
    return this.profileData;
  }

  public void setProfileData(PartnerProfileData profileData) {
    this.profileData = profileData;
  }
}
