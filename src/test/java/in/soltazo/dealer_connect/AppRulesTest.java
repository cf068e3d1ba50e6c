/*
 * Checks two rules against the backend the WithBackend base sets up: getSessionKey(true) stops
 * returning a stored partner's key once its login time is old enough, while getSessionKey(false)
 * still returns it; and a product's attributes arrive asynchronously on the first load but
 * synchronously on a repeat load.
 */
package in.soltazo.dealer_connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import api.CatalogueApi;

import app.util3.GlobalState;

import com.google.gson.Gson;

import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.main.activity.MainActivity;
import in.soltazo.dealer_connect.rest.request.v2Catalogue.GetProductAttributeRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerResponse;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules the jobs rest on: the partner session key's lapse (P2, P5, P6) and the product attribute cache (C5). */
@RunWith(RobolectricTestRunner.class)
public class AppRulesTest extends WithBackend {

    @Test
    public void aPartnerSessionKeyLapsesForOtpResourcesAfterItsMinutes() {
        PartnerResponse partner = new PartnerResponse();
        partner.setSessionKey("partner-key");
        partner.updateLoginTime();
        DCApplication.getSessionManager().setLastLoggedInPartner(partner);
        assertEquals("partner-key", DCApplication.getSessionKey(true));

        // The partner was saved that many minutes ago.
        partner.setLoginTimeInMillis(System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(GlobalState.retryDelaySeconds));
        // The stored partner JSON is rewritten straight under "last_logged_in_partner", so the
        // saved copy carries the backdated login time that the next lookups read.
        DCApplication.getSessionManager().putString("last_logged_in_partner", new Gson().toJson(partner));
        // With true the key's age is checked, so the backdated entry gives an empty string; with
        // false the same entry still gives the key.
        assertEquals("", DCApplication.getSessionKey(true));
        assertEquals("partner-key", DCApplication.getSessionKey(false));
    }

    @Test
    public void productAttributesComeFromTheBackendOnceThenFromTheCache() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        GetProductAttributeRequest request = new GetProductAttributeRequest();
        request.setProductId(201);
        // Array slots hold each callback's response, because a lambda can only capture an
        // effectively final local.
        Object[] answers = new Object[2];
        CatalogueApi.loadProductAttributes(main, request, (error, response) -> answers[0] = response);
        // Nothing has arrived when the first call returns, so that answer comes later from the
        // backend and waitFor waits for slot 0.
        assertNull(answers[0]);
        GenericResponse<?> fetched = (GenericResponse<?>) Screen.waitFor("attributes", () -> answers[0]);

        CatalogueApi.loadProductAttributes(main, request, (error, response) -> answers[1] = response);
        // The repeat call fills its slot before returning, so it does not wait on the backend.
        assertNotNull(answers[1]);
        assertEquals(((List<?>) fetched.getData()).size(), ((List<?>) ((GenericResponse<?>) answers[1]).getData()).size());
    }
}
