package in.soltazo.dealer_connect.rest.response;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every DealerApi answer: message, error and error_status come from BaseResponse,
 * and the payload of type T is read into data. Only Gson fills it; data is null when the payload
 * is absent.
 */
public class GenericResponse<T> extends BaseResponse {

    // The payload key is not named anywhere in the code. "data" is the key the response classes
    // themselves use for the main content they carry (ProductListResponse, VariantResponse,
    // PerformanceResponse, RewardValidResponse, PaymentTransactionsResponse, ProductSKUResponse),
    // so the envelope is read with the same convention.
    @SerializedName("data")
    private T data;

    public T getData() {
        return data;
    }
}
