/*
 * Wraps five DealerApi calls for KYC flows. Each is sent asynchronously through an ApiCallback
 * that shows the loading string and hands the outcome to the caller's PairResultListener. All
 * methods share one service instance created from RetrofitClient and keep no other state, so the
 * order of calls does not matter to this object. They differ only in the endpoint and the error
 * mode given to the builder: 1 for the log, 0 for registering and saving, 2 for submitting and
 * updating.
 */
package api

import android.content.Context
import app.api.ApiCallback
import app.api.DealerApi
import app.callbacks2.PairResultListener
import `in`.soltazo.dealer_connect.R
import `in`.soltazo.dealer_connect.rest.request.kyc.CreateKYCLogRequest
import `in`.soltazo.dealer_connect.rest.request.kyc.SubmitKYCRequest
import `in`.soltazo.dealer_connect.rest.request.v2_partner_registration.PartnerBaseRequest

object KycRepository {
    private val api: DealerApi = RetrofitClient.getRetrofit().create(DealerApi::class.java)

    fun createKycLog(context: Context, request: CreateKYCLogRequest, listener: PairResultListener) {
        api.addKYCLog(request)
            .enqueue(
                ApiCallback.ApiCallbackBuilder(context, listener)
                    .setLoadingMessage(context.getString(R.string.loading___))
                    .setErrorMode(1)
                    .build()
            )
    }

    /**
     * Sends the partner request to the getKycForms endpoint.
     */
    fun registerPartner(request: PartnerBaseRequest, context: Context, listener: PairResultListener) {
        api.getKycForms(request)
            .enqueue(
                ApiCallback.ApiCallbackBuilder(context, listener)
                    .setLoadingMessage(context.getString(R.string.loading___))
                    .setErrorMode(0)
                    .build()
            )
    }

    fun submitKyc(context: Context, request: SubmitKYCRequest, listener: PairResultListener) {
        api.getKYC(request)
            .enqueue(
                ApiCallback.ApiCallbackBuilder(context, listener)
                    .setLoadingMessage(context.getString(R.string.loading___))
                    .setErrorMode(2)
                    .build()
            )
    }

    /**
     * saveKyc posts to getKYCLogs, while submitKyc posts to getKYC.
     */
    fun saveKyc(context: Context, request: SubmitKYCRequest, listener: PairResultListener) {
        api.getKYCLogs(request).enqueue(
            ApiCallback.ApiCallbackBuilder(context, listener)
                .setLoadingMessage(context.getString(R.string.loading___))
                .setErrorMode(0)
                .build()
        )
    }

    /**
     * updateKyc posts to submitKYCData with the same request type as submitKyc and saveKyc.
     */
    fun updateKyc(context: Context, request: SubmitKYCRequest, listener: PairResultListener) {
        api.submitKYCData(request).enqueue(
            ApiCallback.ApiCallbackBuilder(context, listener)
                .setLoadingMessage(context.getString(R.string.loading___))
                .setErrorMode(2)
                .build()
        )
    }
}
