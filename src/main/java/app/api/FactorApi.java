package app.api;

import Se.a_2;
import Se.f_2;
import Se.i_2;
import Se.k_2;
import Se.p_2;
import Se.s_2;
import Se.o_2;
import Se.t_2;
import Se.y_2;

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

import lb.n_2;

import okhttp3.RequestBody;

/**
 * Calls under mfa/api/v2 send the host as host_define; most of them also send x-device-id.
 */
public interface FactorApi {
    /**
     * Only this call is tagged host_fix:base_host and takes no arguments.
     */
    @f_2("core-workspace/api/v1/public/resource/domains")
    @k_2("host_fix:base_host")
    n_2<JsonResult<ResourceDomains>> getResourceDomains();

    /**
     * Carries no path value and is tagged host_fix:ignore; apiId is its only input.
     */
    @f_2
    @k_2("host_fix:ignore")
    n_2<Map<String, ErrorMessage>> getErrorMessages(@y_2 String apiId);

    /**
     * Despite the names, apiId2 goes out as hash and apiId3 as timestamp.
     */
    @f_2
    @k_2("host_fix:ignore")
    n_2<List<Domain>> getDomains(@y_2 String apiId, @t_2("hash") String apiId2, @t_2("timestamp") Long apiId3);

    /**
     * Sends apiId under env_fix rather than host_define.
     */
    @o_2("core-workspace/api/v1/public/workspace/endpoints/fetch")
    n_2<JsonResult<EndPointResponse>> fetchEndpoints(@i_2("env_fix") String apiId, @a_2 EndPointRequest body);

    //PUT /public/factors/:fid/token
    @p_2("/mfa/api/v2/public/factors/{factorId}/token")
    n_2<JsonResult<String>> refreshFactorToken(@i_2("host_define") String host, @i_2("x-device-id") String deviceinfoStr, @s_2("factorId") String factorId, @a_2 RequestBody body);
    //public/factors/:fid/lifecycle/restore
    @o_2("mfa/api/v2/public/factors/{fid}/lifecycle/restore")
    n_2<JsonResult<RestorePushResponse>> restoreFactor(@i_2("host_define") String host, @s_2("fid") String uid, @a_2 RestorePushBeen entity);
    //auth/factors/:factor_id/lifecycle/activate
    @o_2("mfa/api/v2/auth/factors/{factor_id}/lifecycle/activate")
    n_2<JsonResult<String>> activateFactor(@i_2("host_define") String host, @s_2("factor_id") String factor_id, @i_2("Authorization") String token, @i_2("x-device-id") String deviceinfoStr, @a_2 ActiveRequest entity);
    //public/factors/:fid/transactions
    @o_2("mfa/api/v2/public/factors/{fid}/transactions")
    n_2<JsonResult<String>> fetchFactorTransactions(@i_2("host_define") String host, @i_2("x-device-id") String deviceinfoStr, @s_2("fid") String fid, @a_2 TransactionsRequest appId);
    //auth/factors/:factor_id/lifecycle/enroll
    @o_2("mfa/api/v2/auth/factors/{factor_id}/lifecycle/enroll")
    n_2<JsonResult<String>> enrollFactor(@i_2("host_define") String host, @i_2("Authorization") String token, @s_2("factor_id") String factor_id, @a_2 PushActivateEntity entity);
    /**
     * The factor id arrives as uid, and deviceinfoStr goes out as x-device-id.
     */
    @o_2("mfa/api/v2/public/factors/{factorId}/migrate")
    n_2<JsonResult<String>> migrateFactor(@i_2("host_define") String host, @s_2("factorId") String uid, @i_2("x-device-id") String deviceinfoStr, @a_2 MigrateDataRequest request);

    //auth/factors/:factor_id/lifecycle/verify
    @o_2("mfa/api/v2/auth/factors/{factorId}/lifecycle/verify")
    n_2<JsonResult<String>> verifyFactor(@i_2("host_define") String host, @i_2("Authorization") String token, @s_2("factorId") String factorIdd, @i_2("x-device-id") String deviceinfoStr, @a_2 RequestBody body);

    /**
     * Unlike most factor calls here, this path begins with '/'.
     */
    @o_2("/mfa/api/v2/public/factors/{factorId}/reset")
    n_2<JsonResult<String>> resetFactor(@i_2("host_define") String host, @s_2("factorId") String factorId, @i_2("x-device-id") String deviceinfoStr, @a_2 DeleteUidVerifyRequestBody body);
}
