/*
 * Adds no fields, so its JSON holds only the inherited page_no.
 */
package in.soltazo.dealer_connect.rest.request;

public class RewardCatalogueRequest extends PageNumberRequest {

}
