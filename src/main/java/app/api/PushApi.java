/*
 * Declares the Retrofit calls for one push MFA registration under api/sso/v1/user/self/mfa/push:
 * approve, unregister, restore, verify, list transactions and update. Every method takes a
 * host_define header and a user-agent header from the caller, takes the registration id as a path
 * segment, and returns a cold RxJava Observable.
 */
package app.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.ui.uid.authenticator.models.ConfirmUISsoVerifyParam;
import com.ui.uid.authenticator.models.RegisterSsoParam;
import com.ui.uid.authenticator.models.RestoreUIPushBeen;
import com.ui.uid.authenticator.models.RestoreUIPushResponse;
import com.ui.uid.authenticator.models.SsoPushAccount;
import com.ui.uid.authenticator.models.UISSOVerifyResult;
import com.ui.uid.authenticator.models.UITransactionData;
import com.ui.uid.authenticator.models.UpdatePushBody;

import io.reactivex.Observable;

public interface PushApi {
    @POST("api/sso/v1/user/self/mfa/push/{id}/approve")
    Observable<UISSOVerifyResult> approvePush(@Header("host_define") String apiId, @Header("user-agent") String userAgent, @Path("id") String id, @Body ConfirmUISsoVerifyParam body);

    /**
     * Typed as Response<Void> so the caller gets the HTTP status and headers without any body
     * being parsed. updatePush uses the same form.
     */
    @DELETE("api/sso/v1/user/self/mfa/push/{id}/unregister")
    Observable<Response<Void>> unregisterPush(@Header("host_define") String apiId, @Header("user-agent") String userAgent, @Path("id") String id, @Header("Authorization") String token);

    /**
     * skip_confirmation is a primitive boolean, so it is always sent, as the text true or false.
     */
    @PATCH("api/sso/v1/user/self/mfa/push/{mfa_id}")
    Observable<RestoreUIPushResponse> restorePush(@Header("host_define") String apiId, @Header("user-agent") String userAgent, @Path("mfa_id") String id, @Query("skip_confirmation") boolean skipAccessCode, @Body RestoreUIPushBeen registerSsoParam);

    @POST("api/sso/v1/user/self/mfa/push/{id}/verify")
    Observable<SsoPushAccount> verifyPush(@Header("host_define") String apiId, @Header("user-agent") String userAgent, @Path("id") String id, @Body RegisterSsoParam registerSsoParam);

    /**
     * Only this call and unregisterPush declare an Authorization header.
     */
    @GET("api/sso/v1/user/self/mfa/push/{id}/transactions")
    Observable<UITransactionData> fetchTransactions(@Header("host_define") String apiId, @Header("user-agent") String userAgent, @Path("id") String id, @Header("Authorization") String token);

    @PUT("api/sso/v1/user/self/mfa/push/{id}")
    Observable<Response<Void>> updatePush(@Header("host_define") String apiId, @Header("user-agent") String userAgent, @Path("id") String id, @Body UpdatePushBody updatePushBody);
}
