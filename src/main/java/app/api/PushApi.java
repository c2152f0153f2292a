package app.api;

import Ne.I_2;

import Se.a_2;
import Se.b_2;
import Se.f_2;
import Se.i_2;
import Se.o_2;
import Se.p_2;
import Se.s_2;
import Se.t_2;

import com.ui.uid.authenticator.models.ConfirmUISsoVerifyParam;
import com.ui.uid.authenticator.models.RegisterSsoParam;
import com.ui.uid.authenticator.models.RestoreUIPushBeen;
import com.ui.uid.authenticator.models.RestoreUIPushResponse;
import com.ui.uid.authenticator.models.SsoPushAccount;
import com.ui.uid.authenticator.models.UISSOVerifyResult;
import com.ui.uid.authenticator.models.UITransactionData;
import com.ui.uid.authenticator.models.UpdatePushBody;

import lb.n_2;

/**
 * Every call passes apiId as host_define and a user agent, alongside the push id.
 */
public interface PushApi {
    @o_2("api/sso/v1/user/self/mfa/push/{id}/approve")
    n_2<UISSOVerifyResult> approvePush(@i_2("host_define") String apiId, @i_2("user-agent") String userAgent, @s_2("id") String id, @a_2 ConfirmUISsoVerifyParam body);

    /**
     * Only unregisterPush and fetchTransactions take an Authorization value; the other calls send
     * none.
     */
    @b_2("api/sso/v1/user/self/mfa/push/{id}/unregister")
    n_2<I_2<Void>> unregisterPush(@i_2("host_define") String apiId, @i_2("user-agent") String userAgent, @s_2("id") String id, @i_2("Authorization") String token);

    /**
     * The path key here is mfa_id, not id, and skipAccessCode goes out as skip_confirmation.
     */
    @Se.n_2("api/sso/v1/user/self/mfa/push/{mfa_id}")
    n_2<RestoreUIPushResponse> restorePush(@i_2("host_define") String apiId, @i_2("user-agent") String userAgent, @s_2("mfa_id") String id, @t_2("skip_confirmation") boolean skipAccessCode, @a_2 RestoreUIPushBeen registerSsoParam);

    @o_2("api/sso/v1/user/self/mfa/push/{id}/verify")
    n_2<SsoPushAccount> verifyPush(@i_2("host_define") String apiId, @i_2("user-agent") String userAgent, @s_2("id") String id, @a_2 RegisterSsoParam registerSsoParam);

    @f_2("api/sso/v1/user/self/mfa/push/{id}/transactions")
    n_2<UITransactionData> fetchTransactions(@i_2("host_define") String apiId, @i_2("user-agent") String userAgent, @s_2("id") String id, @i_2("Authorization") String token);

    @p_2("api/sso/v1/user/self/mfa/push/{id}")
    n_2<I_2<Void>> updatePush(@i_2("host_define") String apiId, @i_2("user-agent") String userAgent, @s_2("id") String id, @a_2 UpdatePushBody updatePushBody);
}
