/*
 * Runs queued background work chosen by the Intent action. The FCM token update action hands off
 * to AccountService.updateFcmToken and discards its result.
 */
package in.soltazo.dealer_connect.service;

import android.content.Intent;
import android.util.Pair;

import androidx.core.app.JobIntentService;

import in.soltazo.dealer_connect.rest.response.GenericResponse;

import api.AccountService;

public class MyIntentService extends JobIntentService {

    private static void handleTokenUpdateResponse(Pair resultCode, GenericResponse response) {
        // The result of the token update is not used.
    }

    @Override
    protected void onHandleWork(Intent intent) {
        // A switch on a null String throws NullPointerException, so intents without an action stop
        // here.
        if (intent.getAction()==null) return; // no action

        switch (intent.getAction()) {
            case "com.action.update.fcm.token":
                AccountService.updateFcmToken(this, (resultCode, response) -> handleTokenUpdateResponse(resultCode, (GenericResponse) response));
                break;
        }
    }
}
