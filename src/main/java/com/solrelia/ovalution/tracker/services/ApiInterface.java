/*
 * Declares the Retrofit endpoints of the backend, with paths resolved against the service's base
 * URL. Each POST sends one URL-encoded form field named data, which suits the encoded strings from
 * Fun.buildPayload and Fun.buildUserPayload. The GET calls send no body, and two of them put a
 * user id into the path. Every method returns a Call that does nothing until it is executed or
 * enqueued.
 */
package com.solrelia.ovalution.tracker.services;

import com.solrelia.ovalution.tracker.modal.ConfigResponse;
import com.solrelia.ovalution.tracker.modal.HistoryResp;
import com.solrelia.ovalution.tracker.modal.LoginResponse;
import com.solrelia.ovalution.tracker.modal.RedeemHistoryResp;
import com.solrelia.ovalution.tracker.modal.RedeemResp;
import com.solrelia.ovalution.tracker.modal.SpinResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiInterface {

    @FormUrlEncoded
    @POST("api/v1/apis")
    Call<SpinResponse> getSpin(@Field("data") String data);

    @FormUrlEncoded
    @POST("api/v1/login")
    Call<LoginResponse> login(@Field("data") String data);

    /**
     * Takes the same form field and gives the same LoginResponse as login, but posts to a
     * different path.
     */
    @FormUrlEncoded
    @POST("api/v1/gloin")
    Call<LoginResponse> loginSecondary(@Field("data") String data);

    /**
     * The response body is parsed as a JSON array, one RedeemResp per element.
     */
    @GET("api/v1/getRedeem")
    Call<List<RedeemResp>> getRedeemList();

    /**
     * The id fills the {id} segment, and Retrofit URL-encodes it by default.
     */
    @GET("api/v1/transaction_history/{id}")
    Call<List<HistoryResp>> getTransactionHistory(@Path("id") String id);

    @GET("api/v1/redeem_history/{id}")
    Call<List<RedeemHistoryResp>> getRedeemHistory(@Path("id") String id);

    @GET("api/v1/config")
    Call<ConfigResponse> getConfig();
}
