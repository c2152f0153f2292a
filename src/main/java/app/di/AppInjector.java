/*
 * Static setters, one for each App field, that write each argument straight into that field. The
 * fields must therefore be visible from this package. Hilt's members injection for App goes
 * through these setters.
 */
package app.di;

import account.restore.VerifyManager;
import app.core.ErrorCodeUtils;
import app.prefs.AppPreferences;
import app.rating.AppRateManager;
import com.ui.uid.authenticator.AccountVerifyManager;
import com.ui.uid.authenticator.App;
import push.PushHttpService;

/** Sets App's injected fields (the members injector of App). */
public final class AppInjector {
    public static void injectAppPreferences(App instance, AppPreferences appPreference) {
        instance.appPreference = appPreference;
    }

    public static void injectPushHttpService(App instance, PushHttpService pushHttpService) {
        instance.mPushHttpService = pushHttpService;
    }

    public static void injectAccountVerifyManager(App instance, AccountVerifyManager accountManager) {
        instance.accountManager = accountManager;
    }

    public static void injectErrorCodeUtils(App instance, ErrorCodeUtils apiErrorCodeUtils) {
        instance.apiErrorCodeUtils = apiErrorCodeUtils;
    }

    public static void injectAppRateManager(App instance, AppRateManager appRateManager) {
        instance.appRateManager = appRateManager;
    }

    /**
     * The VerifyManager is stored in App's field named analyticsTracker.
     */
    public static void injectVerifyManager(App instance, VerifyManager analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }
}
