/*
 * Declares the Retrofit calls for workspace discovery and for the factor lifecycle: enroll,
 * activate, verify, restore, migrate, reset, token refresh and transactions. Each returns a cold
 * RxJava Observable that sends its request only when subscribed. Most calls carry a host_define,
 * host_fix or env_fix header, either fixed here or passed in by the caller. To Retrofit these are
 * ordinary request headers, so any routing effect depends on what reads them further along the
 * OkHttp chain.
 */
package app.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import com.ui.uid.authenticator.data.ActiveRequest;
import com.ui.uid.authenticator.data.EndPointRequest;
import com.ui.uid.authenticator.data.EndPointResponse;
import com.ui.uid.authenticator.data.MigrateDataRequest;
import com.ui.uid.authenticator.data.TransactionsRequest;
import com.ui.uid.authenticator.models.DeleteUidVerifyRequestBody;
import com.ui.uid.authenticator.models.Domain;
import com.ui.uid.authenticator.models.ErrorMessage;
import com.ui.uid.authenticator.models.PushActivateEntity;
import com.ui.uid.authenticator.models.RestorePushBeen;
import com.ui.uid.authenticator.models.RestorePushResponse;
import com.privovio.data.models.JsonResult;
import com.privovio.data.models.app.ResourceDomains;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface FactorApi {
    /**
     * The path has no leading slash, so Retrofit appends it to the base URL's path. The fixed
     * host_fix header tags the request with the value base_host.
     */
    @GET("core-workspace/api/v1/public/resource/domains")
    @Headers("host_fix:base_host")
    Observable<JsonResult<ResourceDomains>> getResourceDomains();

    @GET
    @Headers("host_fix:ignore")
    Observable<Map<String, ErrorMessage>> getErrorMessages(@Url String apiId);

    @GET
    @Headers("host_fix:ignore")
    Observable<List<Domain>> getDomains(@Url String apiId, @Query("hash") String apiId2, @Query("timestamp") Long apiId3);

    @POST("core-workspace/api/v1/public/workspace/endpoints/fetch")
    Observable<JsonResult<EndPointResponse>> fetchEndpoints(@Header("env_fix") String apiId, @Body EndPointRequest body);

    //PUT /public/factors/:fid/token
    @PUT("/mfa/api/v2/public/factors/{factorId}/token")
    Observable<JsonResult<String>> refreshFactorToken(@Header("host_define") String host, @Header("x-device-id") String deviceinfoStr, @Path("factorId") String factorId, @Body RequestBody body);
    //public/factors/:fid/lifecycle/restore
    @POST("mfa/api/v2/public/factors/{fid}/lifecycle/restore")
    Observable<JsonResult<RestorePushResponse>> restoreFactor(@Header("host_define") String host, @Path("fid") String uid, @Body RestorePushBeen entity);
    //auth/factors/:factor_id/lifecycle/activate
    @POST("mfa/api/v2/auth/factors/{factor_id}/lifecycle/activate")
    Observable<JsonResult<String>> activateFactor(@Header("host_define") String host, @Path("factor_id") String factor_id, @Header("Authorization") String token, @Header("x-device-id") String deviceinfoStr, @Body ActiveRequest entity);
    //public/factors/:fid/transactions
    @POST("mfa/api/v2/public/factors/{fid}/transactions")
    Observable<JsonResult<String>> fetchFactorTransactions(@Header("host_define") String host, @Header("x-device-id") String deviceinfoStr, @Path("fid") String fid, @Body TransactionsRequest appId);
    //auth/factors/:factor_id/lifecycle/enroll
    @POST("mfa/api/v2/auth/factors/{factor_id}/lifecycle/enroll")
    Observable<JsonResult<String>> enrollFactor(@Header("host_define") String host, @Header("Authorization") String token, @Path("factor_id") String factor_id, @Body PushActivateEntity entity);
    /**
     * The x-device-id header carries the caller's device string. The factorId segment is filled
     * from uid; Retrofit URL-encodes it and throws if it is null.
     */
    @POST("mfa/api/v2/public/factors/{factorId}/migrate")
    Observable<JsonResult<String>> migrateFactor(@Header("host_define") String host, @Path("factorId") String uid, @Header("x-device-id") String deviceinfoStr, @Body MigrateDataRequest request);

    //auth/factors/:factor_id/lifecycle/verify
    @POST("mfa/api/v2/auth/factors/{factorId}/lifecycle/verify")
    Observable<JsonResult<String>> verifyFactor(@Header("host_define") String host, @Header("Authorization") String token, @Path("factorId") String factorIdd, @Header("x-device-id") String deviceinfoStr, @Body RequestBody body);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, which drops any path
     * segment in the base URL. refreshFactorToken uses the same form, while the other factor calls
     * use relative paths.
     */
    @POST("/mfa/api/v2/public/factors/{factorId}/reset")
    Observable<JsonResult<String>> resetFactor(@Header("host_define") String host, @Path("factorId") String factorId, @Header("x-device-id") String deviceinfoStr, @Body DeleteUidVerifyRequestBody body);
}
