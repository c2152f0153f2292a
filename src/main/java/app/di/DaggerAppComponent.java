/*
 * Wires the app's object graph: a builder makes one application component that lazily builds and
 * caches shared services, and nested retained-activity, activity, fragment and view-model
 * components reach back into it. Shared objects come from an id-switched provider wrapped in
 * DoubleCheck, so each is made on first request and then reused, while AppPreferences,
 * AuthenticationManager, DebugOptionsPresenter and FileTransfer are built fresh at each use.
 * Control runs builder(), build(), then retainedComponentBuilder, activityComponentBuilder and
 * fragmentComponentBuilder, each child keeping references to its parents. Screens call inject
 * methods to receive their fields, and MvRx view models come from AssistedViewModelFactory
 * instances in the map getHiltMap returns.
 */
package app.di;

import app.addinput.AddAccountFragment;
import app.addinput.InputFragment;
import app.addinput.SecretInputFragment;

import app.api.ApiEndpointsFactory;
import app.api.ApiEndpointsInjector;
import app.api.DomainUrlProvider;
import app.api.DomainUrlProviderFactory;
import app.api.DomainUrlProviderInjector;
import app.api.FactorApi;
import app.api.HostRewriteInterceptor;
import app.api.PushApi;
import app.api.PushApiClientInjector;
import app.api.PushApiFactory;
import app.api.ServiceRegistry;
import app.api.ServiceRegistryFactory;
import app.api.ServiceRegistryInjector;
import app.api.VerifyRepository;
import app.api.FactorApiFactory;
import app.api.FactorApiInjector;
import app.api.UiSsoVerifyRepository;

import assisted.AssistedViewModelFactory;

import keystore.KeyStore;

import app.core.AuthenticationManager;
import core.AuthenticationManagerFactory;
import core.AuthenticationManagerInjector;
import app.core.ErrorCodeUtils;
import app.core.FileFactory;
import app.core.FileHelper;
import app.core.ToastHelper;

import interceptor.UumInterceptor;
import interceptor.UumInterceptorFactory;
import interceptor.UumInterceptorInjector;

import app.di2.AccountDaoProvider;
import app.di2.ApiBuilderProvider;
import app.di2.ApplicationContextProvider;
import app.di2.AuthComponentProvider;
import app.di2.AuthCoreProvider;
import app.di2.CacheProvider;
import app.di2.ContextComponentProvider;
import app.di2.DaoMasterProvider;
import app.di2.DaoModule;
import app.di2.DaoSessionProvider;
import app.di2.GsonProvider;
import app.di2.HttpClientBuilderProvider;
import app.di2.HttpClientProvider;
import app.di2.LocationProvider;
import app.di2.NetworkModule;
import app.di2.OpenHelperProvider;
import app.di2.PreferenceProvider;
import app.di2.ResourceProvider;
import app.di2.RetrofitProvider;
import app.di2.ServiceAssemblyProvider;

import app.prefs.AppPreferences;
import app.prefs.CloudSyncStore;
import app.prefs.CoreStorage;
import app.prefs.ErrorCodeStore;
import app.prefs.UserSessionStore;

import push.PushHttpService;
import push.PushHttpServiceFactory;
import push.PushHttpServiceInjector;

import app.rating.AppRateManager;

import account.restore.AccountRestoreHelper;
import account.restore.AuthenticatorFactory;
import account.restore.AuthenticatorInjector;
import account.restore.FileTransfer;
import account.restore.VerifyManager;

import store.Account2Factory;
import store.AccountLocalSource;
import otp.OtpSource;
import otp.TotpClock;

import ucore.UCoreClient;

import update.UpdateManager;

import viewmodel.ServiceComponentBuilderApi;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.airbnb.mvrx.MvRxState;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.ui.uid.authenticator.AccountVerifyManager;
import com.ui.uid.authenticator.App;
import com.ui.uid.authenticator.cmpts.CloudSyncHelper;
import com.ui.uid.authenticator.core.Account2;
import com.ui.uid.authenticator.core.Account2MembersInjector;
import com.ui.uid.authenticator.core.TotpProvider;
import com.ui.uid.authenticator.data.AccountDao;
import com.ui.uid.authenticator.data.DaoMaster;
import com.ui.uid.authenticator.data.DaoSession;
import com.ui.uid.authenticator.ui.about.AboutActivity;
import com.ui.uid.authenticator.ui.about.AboutActivityMembersInjector;
import com.ui.uid.authenticator.ui.about.feedback.FeedbackActivity;
import com.ui.uid.authenticator.ui.about.feedback.FeedbackActivityMembersInjector;
import com.ui.uid.authenticator.ui.about.preference.AppPreferencesActivity;
import com.ui.uid.authenticator.ui.about.preference.AppPreferencesMembersInjector;
import com.ui.uid.authenticator.ui.about.preference.AppPreferencesState;
import com.ui.uid.authenticator.ui.about.preference.AppPreferencesViewModel;
import com.ui.uid.authenticator.ui.about.privacy.CheckIdentityActivity;
import com.ui.uid.authenticator.ui.about.privacy.CheckIdentityFieldInjector;
import com.ui.uid.authenticator.ui.about.privacy.PrivacyScreenActivity;
import com.ui.uid.authenticator.ui.about.privacy.PrivacyScreenFieldInjector;
import com.ui.uid.authenticator.ui.add.AddAccountActivity;
import com.ui.uid.authenticator.ui.add.AddAccountViewModel;
import com.ui.uid.authenticator.ui.add.AddAccountViewState;
import com.ui.uid.authenticator.ui.add.input.InputViewModel;
import com.ui.uid.authenticator.ui.add.input.InputViewState;
import com.ui.uid.authenticator.ui.add.restore.RestorePushState;
import com.ui.uid.authenticator.ui.add.restore.RestorePushViewModel;
import com.ui.uid.authenticator.ui.add.scan.ScanViewModel;
import com.ui.uid.authenticator.ui.add.scan.ScanViewState;
import com.ui.uid.authenticator.ui.authentication.AuthenticationActivity;
import com.ui.uid.authenticator.ui.authentication.AuthenticationViewModel;
import com.ui.uid.authenticator.ui.authentication.AuthenticationViewState;
import com.ui.uid.authenticator.ui.authentication.SsoSessionManager;
import com.ui.uid.authenticator.ui.cloud.CloudViewModel;
import com.ui.uid.authenticator.ui.cloud.CloudViewState;
import com.ui.uid.authenticator.ui.export.ExportActivity;
import com.ui.uid.authenticator.ui.export.ExportViewModel;
import com.ui.uid.authenticator.ui.export.ExportViewState;
import com.ui.uid.authenticator.ui.export.fragment.ExportFragment;
import com.ui.uid.authenticator.ui.export.fragment.ExportFragmentMembersInjector;
import com.ui.uid.authenticator.ui.export.fragment.ExportHostFragment;
import com.ui.uid.authenticator.ui.export.fragment.ExportHostFragmentMembersInjector;
import com.ui.uid.authenticator.ui.export.fragment.SelectExportAccountFragment;
import com.ui.uid.authenticator.ui.export.fragment.SelectExportAccountFragmentMembersInjector;
import com.ui.uid.authenticator.ui.guide.GuideActivity;
import com.ui.uid.authenticator.ui.main.MainActivity;
import com.ui.uid.authenticator.ui.main.MainActivityMembersInjector;
import com.ui.uid.authenticator.ui.main.MainFragment;
import com.ui.uid.authenticator.ui.main.MainFragmentMembersInjector;
import com.ui.uid.authenticator.ui.main.MainViewModel;
import com.ui.uid.authenticator.ui.main.MainViewState;
import com.ui.uid.authenticator.ui.main.SplashActivity;
import com.ui.uid.authenticator.ui.main.SplashActivityMembersInjector;
import com.ui.uid.authenticator.ui.manager.AccountManagerActivity;
import com.ui.uid.authenticator.ui.manager.AccountManagerFragment;
import com.ui.uid.authenticator.ui.manager.AccountManagerViewModel;
import com.ui.uid.authenticator.ui.manager.AccountManagerViewState;
import com.ui.uid.authenticator.ui.manager.edit.EditAccountFragment;
import com.ui.uid.authenticator.ui.manager.edit.EditFragmentInjection;
import com.ui.uid.authenticator.ui.manager.edit.EditIconFragment;
import com.ui.uid.authenticator.ui.options.AppOptionsActivity;
import com.ui.uid.authenticator.ui.options.AppOptionsFieldSetters;
import com.ui.uid.authenticator.ui.options.AppOptionsInjection;
import com.ui.uid.authenticator.ui.options.AppOptionsModule;
import com.ui.uid.authenticator.ui.options.DebugOptionsPresenter;
import com.ui.uid.authenticator.ui.verify.InjectionHelper;
import com.ui.uid.authenticator.ui.verify.VerifyFragment2;
import com.ui.uid.authenticator.ui.verify.VerifyActivity;
import com.ui.uid.authenticator.ui.verify.VerifyCodeFragment;
import com.ui.uid.authenticator.ui.verify.VerifyViewModel;
import com.ui.uid.authenticator.ui.verify.VerifyViewState;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Entry point of the graph: builder() is the only way shown to obtain an AppComponent, and the
 * Builder demands an ApplicationContextModule while supplying the network and DAO modules itself.
 */
public final class DaggerAppComponent {
    /**
     * Returns a new Builder on each call; builders share no state, so two build() calls produce
     * two independent graphs, each with its own set of cached singletons.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Holds the NetworkModule used as receiver for every network and helper provider method;
         * build() fills it with a default instance when it is still null.
         */
        private NetworkModule appModule;
        /**
         * Holds the ApplicationContextModule, the one input that has no default; build() refuses
         * to proceed while it is null.
         */
        private ApplicationContextModule applicationModule;
        /**
         * Holds the DaoModule that backs the database chain; like the NetworkModule, build()
         * creates one on demand when it was not set.
         */
        private DaoModule activityModule;

        private Builder() {
        }

        /**
         * Sole required input; checkNotNull throws NullPointerException immediately on a null
         * argument, so a bad value fails here rather than later inside build().
         */
        public Builder application(ApplicationContextModule application) {
            this.applicationModule = Preconditions.checkNotNull(application);
            return this;
        }

        /**
         * Fills in a default NetworkModule and DaoModule when unset, then checkBuilderRequirement
         * throws IllegalStateException if application(...) was never called. Example:
         * builder().build() with no application call fails before any object of the graph is
         * created.
         */
        public AppComponent build() {
            if (this.appModule == null) {
                this.appModule = new NetworkModule();
            }
            Preconditions.checkBuilderRequirement(this.applicationModule, ApplicationContextModule.class);
            if (this.activityModule == null) {
                this.activityModule = new DaoModule();
            }
            // Arguments are passed as network, context, dao, matching the AppComponentImpl
            // constructor order; swapping them would not compile since the three module types
            // differ.
            return new AppComponentImpl(this.appModule, this.applicationModule, this.activityModule);
        }
    }

    /**
     * Application-scope component: it owns one cached Provider per shared binding, the
     * field-injection helpers that complete objects built by SwitchingProvider, and the factories
     * for child components.
     */
    private static final class AppComponentImpl extends AppComponent {
        /**
         * Each Provider field below is assigned once in initialize and wraps a SwitchingProvider
         * in DoubleCheck, so its object is built on the first get() and reused for the component's
         * life; read a field's declared type, not its name, to know what it yields.
         */
        private Provider<ErrorCodeUtils> fileReader;
        private Provider<ToastHelper> exportManager;
        private Provider<TotpClock> cloudStore;
        private Provider<TotpProvider> totpProvider;
        private Provider<OtpSource> keyStore;
        private Provider<VerifyManager> syncManager;
        private Provider<AccountVerifyManager> appRepository;
        private Provider<AppRateManager> contextComponentProvider;
        private Provider<CoreStorage> keyGenerator;
        private Provider<UCoreClient> timeProvider;
        private Provider<UserSessionStore> cloudTokenStore;
        private Provider<SsoSessionManager> cloudApi;
        private Provider<CloudSyncStore> cloudRepository;
        private Provider<AccountRestoreHelper> syncService;
        private Provider<CloudSyncHelper> cloudSyncHelper;
        private Provider<KeyStore> cacheProvider;
        private Provider<UpdateManager> updateManager;
        /**
         * Database chain: openHelper (id 5) feeds daoMaster (id 4), which feeds daoSession (id 3),
         * which feeds accountDao (id 2), each step going through a DaoModule provider method.
         */
        private Provider<DaoMaster.OpenHelper> openHelper;
        private Provider<DaoMaster> daoMaster;
        private Provider<DaoSession> daoSession;
        private Provider<AccountDao> accountDao;
        private Provider<Account2> accountStore;
        /**
         * One Gson per component, shared by the Retrofit builder, the OkHttp builder, the session
         * and sync stores, VerifyRepository, VerifyManager and several view models.
         */
        private Provider<Gson> gson;
        private Provider<Retrofit.Builder> retrofitBuilder;
        /**
         * Context from ApplicationContextProvider (id 15); some bindings use this provider while
         * others call provideContext(applicationHolder) directly, and each case below shows which
         * source it takes.
         */
        private Provider<Context> context;
        private Provider<UumInterceptor> dbHelper;
        private Provider<DomainUrlProvider> authInterceptor;
        private Provider<HostRewriteInterceptor> requestInterceptor;
        private Provider<OkHttpClient.Builder> okHttpBuilder;
        private Provider<OkHttpClient> okHttpClient;
        /**
         * Retrofit (id 9) combines the Retrofit.Builder, OkHttpClient, DomainUrlProvider and a new
         * AppPreferences; ServiceRegistry receives it only through a Lazy wrapper.
         */
        private Provider<Retrofit> retrofit;
        private Provider<ServiceRegistry> apiClient;
        private Provider<FactorApi> networkFactory;
        private Provider<VerifyRepository> userService;
        private Provider<PushHttpService> securityManager;
        private Provider<AccountLocalSource> accountLocalSource;
        private Provider<PushApi> sharedPrefsFactory;
        private Provider<UiSsoVerifyRepository> encryptionFactory;
        private Provider<ErrorCodeStore> preferenceStore;
        /**
         * Self-reference handed to every SwitchingProvider and child builder, so they can read the
         * fields of this instance when they build an object.
         */
        private final AppComponentImpl appComponentImpl;
        /**
         * Holds the Application context; every provideContext(applicationHolder) call in this
         * document reads it from here.
         */
        private final ApplicationContextModule applicationHolder;
        /**
         * Receiver for the DaoModule provider methods used by ids 2 to 5.
         */
        private final DaoModule daoModule;
        /**
         * Receiver for the NetworkModule provider methods used by most SwitchingProvider cases,
         * including Gson, Retrofit, OkHttp and several helpers.
         */
        private final NetworkModule networkModule;

        /**
         * Builds a new AppPreferences around the application context on every call with no
         * caching, so each injection site, binding and view model receives its own instance rather
         * than a shared one.
         */
        private AppPreferences createCloudTokenService() {
            return new AppPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(applicationHolder));
        }

        /**
         * Assigns every cached provider. Assignment order is free because a SwitchingProvider
         * reads sibling fields only inside get(), but all fields must be set before any get()
         * runs; the constructor ensures this by calling initialize last and returning nothing to
         * callers until it ends.
         */
        private void initialize(NetworkModule networkModuleParam, ApplicationContextModule applicationHolderParam, DaoModule daoModuleParam) {
            this.openHelper = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 5));
            this.daoMaster = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 4));
            this.daoSession = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 3));
            this.accountDao = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 2));
            // Example: the first accountStore.get() runs id 1, which injects accountDao; id 2 then
            // pulls daoSession (3), daoMaster (4) and openHelper (5) in turn, so the whole
            // database chain is built once on that first call and reused afterwards.
            this.accountStore = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 1));
            this.gson = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 11));
            this.retrofitBuilder = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 10));
            this.context = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 15));
            this.dbHelper = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 14));
            this.authInterceptor = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 17));
            this.requestInterceptor = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 16));
            this.okHttpBuilder = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 13));
            this.okHttpClient = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 12));
            this.retrofit = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 9));
            // ServiceRegistry (id 8) is the root of both FactorApi (id 7) and PushApi (id 22), so
            // both API objects come from the same registry instance.
            this.apiClient = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 8));
            this.networkFactory = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 7));
            this.userService = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 6));
            // PushHttpService (id 0); requesting it also builds Account2 with the database chain
            // and VerifyRepository with the network chain up to ServiceRegistry.
            this.securityManager = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 0));
            this.accountLocalSource = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 19));
            this.sharedPrefsFactory = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 22));
            this.encryptionFactory = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 21));
            this.preferenceStore = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 25));
            this.fileReader = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 24));
            this.exportManager = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 23));
            this.cloudStore = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 28));
            this.totpProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 27));
            this.keyStore = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 26));
            this.syncManager = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 20));
            // AccountVerifyManager (id 18) is the most widely injected object: App, several
            // activities, a fragment, CloudSyncHelper, AccountRestoreHelper and most view models
            // receive this one instance.
            this.appRepository = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 18));
            this.contextComponentProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 29));
            this.keyGenerator = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 32));
            this.timeProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 31));
            this.cloudTokenStore = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 33));
            this.cloudApi = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 30));
            this.cloudRepository = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 34));
            this.syncService = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 36));
            this.cloudSyncHelper = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 35));
            this.cacheProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 37));
            this.updateManager = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 38));
        }

        /**
         * Completes an Account2 from Account2Factory by setting its AccountDao; the
         * accountDao.get() call here is what triggers the database chain the first time Account2
         * is needed.
         */
        private Account2 injectAccountStore(Account2 instance) {
            Account2MembersInjector.injectAccountDao(instance, accountDao.get());
            return instance;
        }

        /**
         * Fills an ErrorCodeUtils with the VerifyRepository and ErrorCodeStore singletons. Because
         * ToastHelper (id 23) takes this object, the first request for ToastHelper builds
         * ErrorCodeUtils, which in turn builds VerifyRepository, FactorApi and ServiceRegistry.
         */
        private ErrorCodeUtils injectFileReader(ErrorCodeUtils instance) {
            FileHelper.injectVerifyRepository(instance, userService.get());
            FileHelper.injectErrorCodeStore(instance, preferenceStore.get());
            return instance;
        }

        /**
         * Gives the DomainUrlProvider its own new AppPreferences; this cached provider (id 17) is
         * then shared by HostRewriteInterceptor and by Retrofit.
         */
        private DomainUrlProvider injectAuthInterceptor(DomainUrlProvider instance) {
            DomainUrlProviderInjector.injectConfig(instance, createCloudTokenService());
            return instance;
        }

        /**
         * Sets App's fields; each get() builds its singleton if it is not yet present, so
         * injecting App builds PushHttpService, AccountVerifyManager, ErrorCodeUtils,
         * AppRateManager and VerifyManager along with everything they depend on, while the
         * AppPreferences passed is a new one.
         */
        private App injectAppMembers(App instance) {
            AppInjector.injectAppPreferences(instance, createCloudTokenService());
            AppInjector.injectPushHttpService(instance, securityManager.get());
            AppInjector.injectAccountVerifyManager(instance, appRepository.get());
            AppInjector.injectErrorCodeUtils(instance, fileReader.get());
            AppInjector.injectAppRateManager(instance, contextComponentProvider.get());
            AppInjector.injectVerifyManager(instance, syncManager.get());
            return instance;
        }

        /**
         * Builds HostRewriteInterceptor from Gson, a new AppPreferences and the shared
         * DomainUrlProvider; the result (id 16) is handed to the OkHttpClient.Builder (id 13), so
         * it exists before any HTTP client does.
         */
        private HostRewriteInterceptor injectRequestInterceptor(HostRewriteInterceptor instance) {
            ApiEndpointsInjector.injectGson(instance, gson.get());
            ApiEndpointsInjector.injectConfig(instance, createCloudTokenService());
            ApiEndpointsInjector.injectDomainProvider(instance, authInterceptor.get());
            return instance;
        }

        /**
         * Fills PushHttpService with a new AppPreferences, the Account2 singleton and the
         * VerifyRepository singleton, building either of those on first use.
         */
        private PushHttpService injectSecurityManager(PushHttpService instance) {
            PushHttpServiceInjector.injectAppPreferences(instance, createCloudTokenService());
            PushHttpServiceInjector.injectAccountStore(instance, accountStore.get());
            PushHttpServiceInjector.injectVerifyRepository(instance, userService.get());
            return instance;
        }

        /**
         * ServiceRegistry receives DoubleCheck.lazy(retrofit) instead of a built Retrofit, so
         * creating the registry does not build Retrofit, OkHttpClient or the interceptors; they
         * are built on the registry's first Lazy.get(), and that Lazy returns one cached Retrofit
         * afterwards.
         */
        private ServiceRegistry injectApiClient(ServiceRegistry instance) {
            ServiceRegistryInjector.injectRetrofit(instance, DoubleCheck.lazy(retrofit));
            return instance;
        }

        /**
         * Gives the UiSsoVerifyRepository made by PushApiFactory its PushApi (id 22), which
         * PreferenceProvider derives from the same ServiceRegistry that backs FactorApi.
         */
        private UiSsoVerifyRepository injectEncryptionFactory(UiSsoVerifyRepository instance) {
            PushApiClientInjector.injectPushApi(instance, sharedPrefsFactory.get());
            return instance;
        }

        /**
         * Fills UumInterceptor with the context from provider id 15 and a new AppPreferences; the
         * result (id 14) is passed into the OkHttpClient.Builder.
         */
        private UumInterceptor injectDbHelper(UumInterceptor instance) {
            UumInterceptorInjector.injectContext(instance, context.get());
            UumInterceptorInjector.injectAppPreferences(instance, createCloudTokenService());
            return instance;
        }

        /**
         * Fills VerifyManager, built by AuthenticatorFactory, with ten dependencies. Its context
         * comes straight from applicationHolder, not from the context provider, and the first
         * request builds PushHttpService, VerifyRepository, UiSsoVerifyRepository, ToastHelper,
         * OtpSource, Account2 and AccountLocalSource if any of them is still missing.
         */
        private VerifyManager injectSyncManager(VerifyManager instance) {
            AuthenticatorInjector.injectAppPreferences(instance, createCloudTokenService());
            AuthenticatorInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationHolder));
            AuthenticatorInjector.injectPushHttpService(instance, securityManager.get());
            AuthenticatorInjector.injectVerifyRepository(instance, userService.get());
            AuthenticatorInjector.injectPushApiClient(instance, encryptionFactory.get());
            AuthenticatorInjector.injectToastHelper(instance, exportManager.get());
            AuthenticatorInjector.injectAccountSerializer(instance, keyStore.get());
            AuthenticatorInjector.injectAccountStore(instance, accountStore.get());
            AuthenticatorInjector.injectAccountLocalSource(instance, accountLocalSource.get());
            AuthenticatorInjector.injectGson(instance, gson.get());
            return instance;
        }

        /**
         * Completes VerifyRepository with FactorApi (id 7), a new AppPreferences and the shared
         * Gson; FactorApi in turn needs the ServiceRegistry, but not yet Retrofit.
         */
        private VerifyRepository injectApiRepository(VerifyRepository instance) {
            FactorApiInjector.injectFactorApi(instance, networkFactory.get());
            FactorApiInjector.injectConfig(instance, createCloudTokenService());
            FactorApiInjector.injectGson(instance, gson.get());
            return instance;
        }

        /**
         * Creates a new FileTransfer on each call on top of the shared OkHttpClient; only
         * CloudSyncHelper (id 35) requests it, and since that binding is cached, one FileTransfer
         * exists per component in practice.
         */
        private FileTransfer provideCloudEndpointFileTransfer() {
            return new FileTransfer(okHttpClient.get());
        }

        @Override
        public ServiceComponentBuilderApi serviceComponentBuilder() {
            return new ServiceComponentBuilder(this.appComponentImpl);
        }

        @Override
        public void injectApp(App app) {
            injectAppMembers(app);
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return ImmutableSet.of();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedComponentBuilderImpl(this.appComponentImpl);
        }

        /**
         * Stores the self-reference and the modules before calling initialize, because every
         * SwitchingProvider captures appComponentImpl at construction and would otherwise hold
         * null.
         */
        private AppComponentImpl(NetworkModule networkModule, ApplicationContextModule applicationHolder, DaoModule daoModule) {
            this.appComponentImpl = this;
            this.applicationHolder = applicationHolder;
            this.daoModule = daoModule;
            this.networkModule = networkModule;
            initialize(networkModule, applicationHolder, daoModule);
        }

        // Creates the singleton binding selected by id.
        private static final class SwitchingProvider<T> implements Provider<T> {
            /**
             * Parent component whose fields get() reads; this provider keeps no cache of its own
             * and relies on the DoubleCheck wrapper for reuse.
             */
            private final AppComponentImpl appComponentImpl;
            /**
             * Selects the binding built in get(); values 0 to 38 match a case, and any other value
             * reaches the AssertionError.
             */
            private final int id;

            SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.id = id;
            }

            @Override
            public T get() {
                switch (id) {
                    case 0:
                        // PushHttpService is created from the application context by
                        // PushHttpServiceFactory and then completed by injectSecurityManager.
                        return (T) appComponentImpl.injectSecurityManager(PushHttpServiceFactory.create(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationHolder)));
                    case 1:
                        // Account2Factory creates the store with no arguments; its AccountDao
                        // arrives by field injection in injectAccountStore.
                        return (T) appComponentImpl.injectAccountStore(Account2Factory.create());
                    case 2:
                        // AccountDao comes from the cached DaoSession, so every DAO user in the
                        // graph shares the one session.
                        return (T) AccountDaoProvider.provideAccountDao(appComponentImpl.daoModule, appComponentImpl.daoSession.get());
                    case 3:
                        return (T) DaoSessionProvider.provideDaoSession(appComponentImpl.daoModule, appComponentImpl.daoMaster.get());
                    case 4:
                        return (T) DaoMasterProvider.provideDaoMaster(appComponentImpl.daoModule, appComponentImpl.openHelper.get());
                    case 5:
                        // Bottom of the database chain: the open helper uses the application
                        // context directly and needs no other provider.
                        return (T) OpenHelperProvider.provideOpenHelper(appComponentImpl.daoModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationHolder));
                    case 6:
                        // VerifyRepository is created empty and completed by injectApiRepository
                        // with FactorApi, AppPreferences and Gson.
                        return (T) appComponentImpl.injectApiRepository(FactorApiFactory.create());
                    case 7:
                        // FactorApi is produced from ServiceRegistry by the NetworkModule;
                        // building it does not force Retrofit to exist.
                        return (T) ServiceAssemblyProvider.provideServiceAssembly(appComponentImpl.networkModule, appComponentImpl.apiClient.get());
                    case 8:
                        // ServiceRegistry is created empty and given only a Lazy Retrofit, which
                        // keeps the HTTP stack unbuilt until first network use.
                        return (T) appComponentImpl.injectApiClient(ServiceRegistryFactory.create());
                    case 9:
                        // Retrofit is the join point of the HTTP stack: its first get() builds the
                        // Retrofit.Builder, the OkHttpClient with both interceptors, and the
                        // DomainUrlProvider.
                        return (T) RetrofitProvider.provideRetrofit(appComponentImpl.networkModule, appComponentImpl.retrofitBuilder.get(), appComponentImpl.okHttpClient.get(), appComponentImpl.authInterceptor.get(), appComponentImpl.createCloudTokenService());
                    case 10:
                        // The Retrofit.Builder takes the shared Gson, so JSON handling in Retrofit
                        // and elsewhere uses the same Gson instance.
                        return (T) ApiBuilderProvider.provideApiBuilder(appComponentImpl.networkModule, appComponentImpl.gson.get());
                    case 11:
                        return (T) GsonProvider.provideGson(appComponentImpl.networkModule);
                    case 12:
                        // The OkHttpClient is made from the cached OkHttpClient.Builder;
                        // FeedbackActivity receives that same builder instance through
                        // injectFeedbackMembers.
                        return (T) HttpClientProvider.provideHttpClient(appComponentImpl.networkModule, appComponentImpl.okHttpBuilder.get());
                    case 13:
                        // The OkHttpClient.Builder receives Gson, a new AppPreferences,
                        // UumInterceptor (id 14) and HostRewriteInterceptor (id 16), so both
                        // interceptors are built before the client.
                        return (T) HttpClientBuilderProvider.provideHttpClientBuilder(appComponentImpl.networkModule, appComponentImpl.gson.get(), appComponentImpl.createCloudTokenService(), appComponentImpl.dbHelper.get(), appComponentImpl.requestInterceptor.get());
                    case 14:
                        return (T) appComponentImpl.injectDbHelper(UumInterceptorFactory.create());
                    case 15:
                        // The context binding wraps the application context through the
                        // NetworkModule; later cases that read context.get() receive this result,
                        // not the raw module context.
                        return (T) ApplicationContextProvider.provideAppContext(appComponentImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationHolder));
                    case 16:
                        return (T) appComponentImpl.injectRequestInterceptor(ApiEndpointsFactory.create());
                    case 17:
                        return (T) appComponentImpl.injectAuthInterceptor(DomainUrlProviderFactory.create());
                    case 18:
                        // AccountVerifyManager takes eight inputs; its first build pulls in
                        // Account2, AccountLocalSource, VerifyManager, ToastHelper, AccountDao and
                        // Gson, which reaches both the database and the network chains.
                        return (T) new AccountVerifyManager(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationHolder),
                                appComponentImpl.accountStore.get(), appComponentImpl.accountLocalSource.get(),
                                appComponentImpl.syncManager.get(), appComponentImpl.createCloudTokenService(),
                                appComponentImpl.exportManager.get(), appComponentImpl.accountDao.get(),
                                appComponentImpl.gson.get());
                    case 19:
                        // AccountLocalSource wraps the cached AccountDao, so it shares the DAO
                        // with Account2 and AccountVerifyManager.
                        return (T) new AccountLocalSource(appComponentImpl.accountDao.get());
                    case 20:
                        return (T) appComponentImpl.injectSyncManager(AuthenticatorFactory.create());
                    case 21:
                        // PushApiFactory creates the repository from the application context;
                        // injectEncryptionFactory then adds its PushApi.
                        return (T) appComponentImpl.injectEncryptionFactory(PushApiFactory.create(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationHolder)));
                    case 22:
                        // PushApi is derived from the same cached ServiceRegistry as FactorApi in
                        // case 7.
                        return (T) PreferenceProvider.providePreference(appComponentImpl.networkModule, appComponentImpl.apiClient.get());
                    case 23:
                        // ToastHelper takes the module context directly plus ErrorCodeUtils, so
                        // its first build also creates VerifyRepository and ErrorCodeStore.
                        return (T) new ToastHelper(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationHolder), appComponentImpl.fileReader.get());
                    case 24:
                        return (T) appComponentImpl.injectFileReader(FileFactory.create());
                    case 25:
                        // ErrorCodeStore uses the context from provider id 15 rather than the
                        // module context.
                        return (T) new ErrorCodeStore(appComponentImpl.context.get());
                    case 26:
                        // OtpSource is produced from TotpProvider; its first build runs case 27,
                        // which needs Account2 and the TotpClock from case 28.
                        return (T) AuthComponentProvider.provideAuthComponent(appComponentImpl.networkModule, appComponentImpl.totpProvider.get());
                    case 27:
                        // TotpProvider combines the account store with the TotpClock, both cached,
                        // so every OTP consumer sees the same accounts and clock.
                        return (T) AuthCoreProvider.provideAuthCore(appComponentImpl.networkModule, appComponentImpl.accountStore.get(), appComponentImpl.cloudStore.get());
                    case 28:
                        return (T) ContextComponentProvider.provideContextComponent(appComponentImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationHolder));
                    case 29:
                        return (T) ResourceProvider.provideResource(appComponentImpl.networkModule, appComponentImpl.context.get());
                    case 30:
                        // SsoSessionManager combines the context binding, UCoreClient (id 31) and
                        // UserSessionStore (id 33); it is shared by CloudSyncHelper and the main,
                        // authentication and cloud view models.
                        return (T) new SsoSessionManager(appComponentImpl.context.get(), appComponentImpl.timeProvider.get(), appComponentImpl.cloudTokenStore.get());
                    case 31:
                        // UCoreClient is built from the context binding and the CoreStorage
                        // singleton (id 32).
                        return (T) LocationProvider.provideLocation(appComponentImpl.networkModule, appComponentImpl.context.get(), appComponentImpl.keyGenerator.get());
                    case 32:
                        return (T) new CoreStorage();
                    case 33:
                        // UserSessionStore and CloudSyncStore each receive the shared Gson, so
                        // both serialize with the same configuration.
                        return (T) new UserSessionStore(appComponentImpl.gson.get());
                    case 34:
                        return (T) new CloudSyncStore(appComponentImpl.gson.get());
                    case 35:
                        // CloudSyncHelper has nine inputs, among them a new FileTransfer and a new
                        // AppPreferences; its first build creates AccountRestoreHelper (id 36) and
                        // SsoSessionManager if they are absent.
                        return (T) new CloudSyncHelper(appComponentImpl.appRepository.get(),
                                appComponentImpl.cloudTokenStore.get(), appComponentImpl.cloudRepository.get(),
                                appComponentImpl.timeProvider.get(), appComponentImpl.accountStore.get(),
                                appComponentImpl.cloudApi.get(), appComponentImpl.provideCloudEndpointFileTransfer(),
                                appComponentImpl.createCloudTokenService(), appComponentImpl.syncService.get());
                    case 36:
                        // AccountRestoreHelper depends on AccountVerifyManager, Account2 and
                        // VerifyManager, all cached, and a new AppPreferences.
                        return (T) new AccountRestoreHelper(appComponentImpl.appRepository.get(),
                                appComponentImpl.accountStore.get(), appComponentImpl.syncManager.get(),
                                appComponentImpl.createCloudTokenService());
                    case 37:
                        // KeyStore comes from CacheProvider with the context binding;
                        // AboutActivity receives it only through a Lazy, so it is built when that
                        // activity first reads it.
                        return (T) CacheProvider.provideCache(appComponentImpl.networkModule, appComponentImpl.context.get());
                    case 38:
                        // UpdateManager needs no inputs; MainActivity gets it directly and
                        // AboutActivity through a Lazy.
                        return (T) new UpdateManager();
                    default:
                        // Reached only when an id outside 0 to 38 is used; no field in initialize
                        // passes such an id.
                        throw new AssertionError(this.id);
                }
            }
        }
    }

    /**
     * Retained-activity component: it owns one ActivityRetainedLifecycle and hands out
     * activity-component builders that share both this component and the application component.
     */
    private static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
        private Provider<ActivityRetainedLifecycle> registry;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        private final AppComponentImpl appComponentImpl;

        private void initialize(SavedStateHandleHolder savedStateHandleHolder) {
            // The lifecycle provider is wrapped in DoubleCheck, so each retained component hands
            // out a single lifecycle object however often it is asked.
            this.registry = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, this.activityRetainedComponentImpl, 0));
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Returns the cached lifecycle; the first call creates it through the LifecycleModule
            // factory.
            return this.registry.get();
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Returns a new builder each call; every activity component built from it keeps
            // references to this retained component and to the application component.
            return new ActivityComponentBuilderImpl(this.appComponentImpl, this.activityRetainedComponentImpl);
        }

        /**
         * Sets the self-reference before initialize, since the SwitchingProvider created there
         * captures it.
         */
        private ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl, SavedStateHandleHolder savedStateHandleHolder) {
            this.activityRetainedComponentImpl = this;
            this.appComponentImpl = appComponentImpl;
            initialize(savedStateHandleHolder);
        }

        private static final class SwitchingProvider<T> implements Provider<T> {
            private final AppComponentImpl appComponentImpl;
            private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
            private final int id;

            SwitchingProvider(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.activityRetainedComponentImpl = activityRetainedComponentImpl;
                this.id = id;
            }

            @Override
            public T get() {
                // Only id 0 is defined for this component; any other id signals a wiring mismatch
                // and throws AssertionError.
                if (this.id != 0) {
                    throw new AssertionError(this.id);
                }
                return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            }
        }
    }

    /**
     * View-model component built per ViewModel from a SavedStateHandle and ViewModelLifecycle; it
     * keeps links to the application and retained components.
     */
    private static final class ViewModelComponentImpl extends ViewModelComponent {
        private final ViewModelComponentImpl viewModelComponentImpl;
        private final AppComponentImpl appComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            return ImmutableMap.of();
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return ImmutableMap.of();
        }

        private ViewModelComponentImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
            this.viewModelComponentImpl = this;
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }
    }

    /**
     * Activity component: it completes activities' fields from application singletons plus
     * per-call objects, and builds fragment components that share its state.
     */
    private static final class ActivityComponentImpl extends ActivityComponent {
        private final ActivityComponentImpl activityComponentImpl;
        private final AppComponentImpl appComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        /**
         * The activity this component was built for; it is handed to DebugOptionsPresenter so the
         * presenter can act on that activity.
         */
        private final Activity activity;

        /**
         * MainActivity receives four application singletons; calling this builds UpdateManager,
         * AccountVerifyManager, ToastHelper and AppRateManager if absent.
         */
        private MainActivity injectMainMembers(MainActivity instance) {
            MainActivityMembersInjector.injectUpdateManager(instance, this.appComponentImpl.updateManager.get());
            MainActivityMembersInjector.injectAccountVerifyManager(instance, this.appComponentImpl.appRepository.get());
            MainActivityMembersInjector.injectToastHelper(instance, this.appComponentImpl.exportManager.get());
            MainActivityMembersInjector.injectAppRateManager(instance, this.appComponentImpl.contextComponentProvider.get());
            return instance;
        }

        /**
         * PrivacyScreenActivity gets a new AppPreferences and a new AuthenticationManager, not
         * shared ones.
         */
        private PrivacyScreenActivity injectPrivacyMembers(PrivacyScreenActivity instance) {
            PrivacyScreenFieldInjector.injectAppPreferences(instance, this.appComponentImpl.createCloudTokenService());
            PrivacyScreenFieldInjector.injectAuthenticationManager(instance, createFileMembers());
            return instance;
        }

        /**
         * SplashActivity receives a new AppPreferences and the cached AccountLocalSource, which
         * builds the database chain on first use.
         */
        private SplashActivity injectSplashMembers(SplashActivity instance) {
            SplashActivityMembersInjector.injectAppPreferences(instance, this.appComponentImpl.createCloudTokenService());
            SplashActivityMembersInjector.injectAccountLocalSource(instance, this.appComponentImpl.accountLocalSource.get());
            return instance;
        }

        /**
         * Creates a new DebugOptionsPresenter on each call via AppOptionsModule and fills it, so
         * each AppOptionsActivity injection gets its own presenter bound to this component's
         * activity.
         */
        private DebugOptionsPresenter createOptionsMembers() {
            return injectOptionsMembers(AppOptionsModule.provideOptions());
        }

        /**
         * Creates a new AuthenticationManager on each call from the context binding (id 15) and
         * then gives it a new AppPreferences; privacy, about, preferences and identity screens,
         * plus two fragments, each receive a separate instance.
         */
        private AuthenticationManager createFileMembers() {
            return injectFileMembers(AuthenticationManagerFactory.create(this.appComponentImpl.context.get()));
        }

        /**
         * AboutActivity receives KeyStore and UpdateManager as Lazy values, so neither is built
         * until the activity calls get(); the other five dependencies are resolved now, including
         * CloudSyncHelper and its full chain.
         */
        private AboutActivity injectAboutMembers(AboutActivity instance) {
            AboutActivityMembersInjector.injectCache(instance, DoubleCheck.lazy(this.appComponentImpl.cacheProvider));
            AboutActivityMembersInjector.injectAppPreferences(instance, this.appComponentImpl.createCloudTokenService());
            AboutActivityMembersInjector.injectUpdateManager(instance, DoubleCheck.lazy(this.appComponentImpl.updateManager));
            AboutActivityMembersInjector.injectAccountVerifyManager(instance, this.appComponentImpl.appRepository.get());
            AboutActivityMembersInjector.injectAuthenticationManager(instance, createFileMembers());
            AboutActivityMembersInjector.injectUserSessionStore(instance, this.appComponentImpl.cloudTokenStore.get());
            AboutActivityMembersInjector.injectCloudSyncHelper(instance, this.appComponentImpl.cloudSyncHelper.get());
            return instance;
        }

        /**
         * Fills the presenter with this activity, a new AppPreferences, VerifyRepository,
         * VerifyManager and UCoreClient, all but the first two being application singletons.
         */
        private DebugOptionsPresenter injectOptionsMembers(DebugOptionsPresenter instance) {
            AppOptionsFieldSetters.injectActivity(instance, this.activity);
            AppOptionsFieldSetters.injectAppPreferences(instance, this.appComponentImpl.createCloudTokenService());
            AppOptionsFieldSetters.injectVerifyRepository(instance, this.appComponentImpl.userService.get());
            AppOptionsFieldSetters.injectVerifyManager(instance, this.appComponentImpl.syncManager.get());
            AppOptionsFieldSetters.injectCoreClient(instance, this.appComponentImpl.timeProvider.get());
            return instance;
        }

        /**
         * AppOptionsActivity receives only its presenter; every other dependency reaches it
         * through that presenter.
         */
        private AppOptionsActivity injectAppOptionsMembers(AppOptionsActivity instance) {
            AppOptionsInjection.injectPresenter(instance, createOptionsMembers());
            return instance;
        }

        /**
         * AppPreferencesActivity receives only a new AuthenticationManager.
         */
        private AppPreferencesActivity injectPreferencesMembers(AppPreferencesActivity instance) {
            AppPreferencesMembersInjector.injectAuthenticationManager(instance, createFileMembers());
            return instance;
        }

        /**
         * Supplies the AuthenticationManager's preferences; createFileMembers calls it right after
         * construction so callers always get a filled instance.
         */
        private AuthenticationManager injectFileMembers(AuthenticationManager instance) {
            AuthenticationManagerInjector.injectAppPreferences(instance, this.appComponentImpl.createCloudTokenService());
            return instance;
        }

        /**
         * CheckIdentityActivity receives a new AppPreferences and AuthenticationManager plus the
         * PushHttpService and AccountVerifyManager singletons.
         */
        private CheckIdentityActivity injectIdentityMembers(CheckIdentityActivity instance) {
            CheckIdentityFieldInjector.injectAppPreferences(instance, this.appComponentImpl.createCloudTokenService());
            CheckIdentityFieldInjector.injectAuthenticationManager(instance, createFileMembers());
            CheckIdentityFieldInjector.injectPushHttpService(instance, this.appComponentImpl.securityManager.get());
            CheckIdentityFieldInjector.injectAccountVerifyManager(instance, this.appComponentImpl.appRepository.get());
            return instance;
        }

        /**
         * FeedbackActivity receives the shared OkHttpClient.Builder itself, not the built client,
         * along with ToastHelper and Account2.
         */
        private FeedbackActivity injectFeedbackMembers(FeedbackActivity instance) {
            FeedbackActivityMembersInjector.injectOkHttpClientBuilder(instance, this.appComponentImpl.okHttpBuilder.get());
            FeedbackActivityMembersInjector.injectToastHelper(instance, this.appComponentImpl.exportManager.get());
            FeedbackActivityMembersInjector.injectAccountStore(instance, this.appComponentImpl.accountStore.get());
            return instance;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ImmutableMap.of(), new ViewModelComponentBuilderImpl(this.appComponentImpl, this.activityRetainedComponentImpl));
        }

        @Override
        public void inject(MainActivity mainActivity) {
            injectMainMembers(mainActivity);
        }

        @Override
        public void injectFeedbackActivity(FeedbackActivity feedbackActivity) {
            injectFeedbackMembers(feedbackActivity);
        }

        @Override
        public void inject(PrivacyScreenActivity privacyScreenActivity) {
            injectPrivacyMembers(privacyScreenActivity);
        }

        @Override
        public void inject(GuideActivity guideActivity) {
        }

        @Override
        public void inject(AppOptionsActivity appOptionsActivity) {
            injectAppOptionsMembers(appOptionsActivity);
        }

        @Override
        public void inject(VerifyActivity verifyActivity) {
        }

        @Override
        public void injectAboutActivity(AboutActivity aboutActivity) {
            injectAboutMembers(aboutActivity);
        }

        @Override
        public void inject(ExportActivity exportActivity) {
        }

        @Override
        public void inject(CheckIdentityActivity checkIdentityActivity) {
            injectIdentityMembers(checkIdentityActivity);
        }

        @Override
        public void inject(SplashActivity splashActivity) {
            injectSplashMembers(splashActivity);
        }

        @Override
        public void injectAppPreferencesActivity(AppPreferencesActivity appPreferencesActivity) {
            injectPreferencesMembers(appPreferencesActivity);
        }

        @Override
        public void inject(AddAccountActivity addAccountActivity) {
        }

        @Override
        public void inject(AuthenticationActivity authenticationActivity) {
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilderImpl(this.appComponentImpl, this.activityRetainedComponentImpl, this.activityComponentImpl);
        }

        @Override
        public void inject(AccountManagerActivity accountManagerActivity) {
        }

        /**
         * Only stores references; nothing is built until an inject method or helper runs.
         */
        private ActivityComponentImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activity) {
            this.activityComponentImpl = this;
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activity = activity;
        }
    }

    /**
     * Fragment component: it completes fragments' fields using application singletons and the
     * parent activity component's per-call helpers.
     */
    private static final class FragmentComponentImpl extends FragmentComponent {
        private final FragmentComponentImpl fragmentComponentImpl;
        private final AppComponentImpl appComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;

        /**
         * EditAccountFragment receives only the Account2 singleton.
         */
        private EditAccountFragment injectEditMembers(EditAccountFragment instance) {
            EditFragmentInjection.injectAccountStore(instance, this.appComponentImpl.accountStore.get());
            return instance;
        }

        /**
         * ExportHostFragment gets a new AppPreferences and a new AuthenticationManager made by the
         * parent activity component.
         */
        private ExportHostFragment injectExportMembers(ExportHostFragment instance) {
            ExportHostFragmentMembersInjector.injectAppPreferences(instance, this.appComponentImpl.createCloudTokenService());
            ExportHostFragmentMembersInjector.injectAuthenticationManager(instance, this.activityComponentImpl.createFileMembers());
            return instance;
        }

        /**
         * MainFragment receives ToastHelper and AccountVerifyManager singletons plus a new
         * AppPreferences.
         */
        private MainFragment injectMainFragmentMembers(MainFragment instance) {
            MainFragmentMembersInjector.injectToastHelper(instance, this.appComponentImpl.exportManager.get());
            MainFragmentMembersInjector.injectAccountVerifyManager(instance, this.appComponentImpl.appRepository.get());
            MainFragmentMembersInjector.injectAppPreferences(instance, this.appComponentImpl.createCloudTokenService());
            return instance;
        }

        /**
         * SelectExportAccountFragment receives the Account2 singleton, the same store the export
         * view model uses.
         */
        private SelectExportAccountFragment injectSelectExportMembers(SelectExportAccountFragment instance) {
            SelectExportAccountFragmentMembersInjector.injectAccountStore(instance, this.appComponentImpl.accountStore.get());
            return instance;
        }

        /**
         * VerifyFragment2 receives a new AuthenticationManager from the parent activity component
         * through InjectionHelper.
         */
        private VerifyFragment2 injectVerifyMembers(VerifyFragment2 instance) {
            InjectionHelper.injectDependency(instance, this.activityComponentImpl.createFileMembers());
            return instance;
        }

        /**
         * ExportFragment receives only a new AppPreferences.
         */
        private ExportFragment injectExportFragmentMembers(ExportFragment instance) {
            ExportFragmentMembersInjector.injectAppPreferences(instance, this.appComponentImpl.createCloudTokenService());
            return instance;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return this.activityComponentImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public void inject(ExportHostFragment exportHostFragment) {
            injectExportMembers(exportHostFragment);
        }

        @Override
        public void injectVerifyCodeFragment(VerifyCodeFragment verifyCodeFragment) {
        }

        @Override
        public void inject(AddAccountFragment addAccountFragment) {
        }

        @Override
        public void inject(MainFragment mainFragment) {
            injectMainFragmentMembers(mainFragment);
        }

        @Override
        public void inject(SecretInputFragment secretInputFragment) {
        }

        @Override
        public void inject(InputFragment inputFragment) {
        }

        @Override
        public void inject(AccountManagerFragment accountManagerFragment) {
        }

        @Override
        public void inject(EditAccountFragment editAccountFragment) {
            injectEditMembers(editAccountFragment);
        }

        @Override
        public void inject(VerifyFragment2 injectionHelper) {
            injectVerifyMembers(injectionHelper);
        }

        @Override
        public void inject(SelectExportAccountFragment selectExportAccountFragment) {
            injectSelectExportMembers(selectExportAccountFragment);
        }

        @Override
        public void inject(EditIconFragment editIconFragment) {
        }

        @Override
        public void inject(ExportFragment exportFragment) {
            injectExportFragmentMembers(exportFragment);
        }

        /**
         * Stores links to the parent components; nothing is built until an inject method runs.
         */
        private FragmentComponentImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl, Fragment fragment) {
            this.fragmentComponentImpl = this;
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }
    }

    /**
     * Holds one assisted factory per MvRx view model; each factory reads application singletons at
     * create time and builds a new view model around the given state.
     */
    private static final class ViewModelCFactoryComponentImpl extends ViewModelCFactoryComponent {
        /**
         * Eleven factory providers, each wrapped in SingleCheck so one factory object is made per
         * component and reused; the eleven keys in getHiltMap match them one to one.
         */
        private Provider<Object> accountManagerViewModel;
        private Provider<Object> exportViewModel;
        private Provider<Object> mainViewModel;
        private Provider<Object> verifyViewModel;
        private Provider<Object> inputViewModel;
        private Provider<Object> addAccountViewModel;
        private Provider<Object> restorePushViewModel;
        private Provider<Object> scanViewModel;
        private Provider<Object> authenticationViewModel;
        private Provider<Object> cloudViewModel;
        private Provider<Object> appPreferencesViewModel;
        private final ViewModelCFactoryComponentImpl viewModelCFactoryComponentImpl;
        private final AppComponentImpl appComponentImpl;

        /**
         * SingleCheck caches the first value without locking, so each factory is made once per
         * component in single-threaded use; the factories hold no state, so they only read
         * singletons at create time.
         */
        private void initializeViewModels() {
            this.accountManagerViewModel = SingleCheck.provider(new ViewModelSwitchingProvider<>(this.appComponentImpl, this.viewModelCFactoryComponentImpl, 0));
            this.exportViewModel = SingleCheck.provider(new ViewModelSwitchingProvider<>(this.appComponentImpl, this.viewModelCFactoryComponentImpl, 1));
            this.mainViewModel = SingleCheck.provider(new ViewModelSwitchingProvider<>(this.appComponentImpl, this.viewModelCFactoryComponentImpl, 2));
            this.verifyViewModel = SingleCheck.provider(new ViewModelSwitchingProvider<>(this.appComponentImpl, this.viewModelCFactoryComponentImpl, 3));
            this.inputViewModel = SingleCheck.provider(new ViewModelSwitchingProvider<>(this.appComponentImpl, this.viewModelCFactoryComponentImpl, 4));
            this.addAccountViewModel = SingleCheck.provider(new ViewModelSwitchingProvider<>(this.appComponentImpl, this.viewModelCFactoryComponentImpl, 5));
            this.restorePushViewModel = SingleCheck.provider(new ViewModelSwitchingProvider<>(this.appComponentImpl, this.viewModelCFactoryComponentImpl, 6));
            this.scanViewModel = SingleCheck.provider(new ViewModelSwitchingProvider<>(this.appComponentImpl, this.viewModelCFactoryComponentImpl, 7));
            this.authenticationViewModel = SingleCheck.provider(new ViewModelSwitchingProvider<>(this.appComponentImpl, this.viewModelCFactoryComponentImpl, 8));
            this.cloudViewModel = SingleCheck.provider(new ViewModelSwitchingProvider<>(this.appComponentImpl, this.viewModelCFactoryComponentImpl, 9));
            this.appPreferencesViewModel = SingleCheck.provider(new ViewModelSwitchingProvider<>(this.appComponentImpl, this.viewModelCFactoryComponentImpl, 10));
        }

        @Override
        public Map<Class<? extends com.airbnb.mvrx.BaseMvRxViewModel<?>>, AssistedViewModelFactory<?, ?>> getHiltMap() {
            return ImmutableMap.<Class<? extends com.airbnb.mvrx.BaseMvRxViewModel<?>>, AssistedViewModelFactory<?, ?>>builderWithExpectedSize(11)
                    .put(AccountManagerViewModel.class, (AssistedViewModelFactory) this.accountManagerViewModel.get())
                    .put(ExportViewModel.class, (AssistedViewModelFactory) this.exportViewModel.get())
                    .put(MainViewModel.class, (AssistedViewModelFactory) this.mainViewModel.get())
                    .put(VerifyViewModel.class, (AssistedViewModelFactory) this.verifyViewModel.get())
                    .put(InputViewModel.class, (AssistedViewModelFactory) this.inputViewModel.get())
                    .put(AddAccountViewModel.class, (AssistedViewModelFactory) this.addAccountViewModel.get())
                    .put(RestorePushViewModel.class, (AssistedViewModelFactory) this.restorePushViewModel.get())
                    .put(ScanViewModel.class, (AssistedViewModelFactory) this.scanViewModel.get())
                    .put(AuthenticationViewModel.class, (AssistedViewModelFactory) this.authenticationViewModel.get())
                    .put(CloudViewModel.class, (AssistedViewModelFactory) this.cloudViewModel.get())
                    .put(AppPreferencesViewModel.class, (AssistedViewModelFactory) this.appPreferencesViewModel.get())
                    .build();
        }

        /**
         * Runs initializeViewModels after storing the self-reference, since each
         * ViewModelSwitchingProvider captures that reference.
         */
        private ViewModelCFactoryComponentImpl(AppComponentImpl appComponentImpl) {
            this.viewModelCFactoryComponentImpl = this;
            this.appComponentImpl = appComponentImpl;
            initializeViewModels();
        }

        /**
         * Maps ids 0 to 10 to anonymous AssistedViewModelFactory classes; no view model is created
         * until a factory's create is called.
         */
        private static final class ViewModelSwitchingProvider<T> implements Provider<T> {
            private final AppComponentImpl appComponentImpl;
            private final ViewModelCFactoryComponentImpl viewModelCFactoryComponentImpl;
            private final int id;

            ViewModelSwitchingProvider(AppComponentImpl appComponentImpl, ViewModelCFactoryComponentImpl viewModelCFactoryComponentImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.viewModelCFactoryComponentImpl = viewModelCFactoryComponentImpl;
                this.id = id;
            }

            @Override
            public T get() {
                switch (this.id) {
                    case 0:
                        // AccountManagerViewModel receives its state plus AccountVerifyManager,
                        // Account2, VerifyManager and ToastHelper, each read from the application
                        // component at create time.
                        return (T) new AssistedViewModelFactory() {
                            @Override
                            public com.airbnb.mvrx.BaseMvRxViewModel create(MvRxState state) {
                                return createViewModel((AccountManagerViewState) state);
                            }

                            public AccountManagerViewModel createViewModel(AccountManagerViewState state) {
                                return new AccountManagerViewModel(state,
                                        ViewModelSwitchingProvider.this.appComponentImpl.appRepository.get(),
                                        ViewModelSwitchingProvider.this.appComponentImpl.accountStore.get(),
                                        ViewModelSwitchingProvider.this.appComponentImpl.syncManager.get(),
                                        ViewModelSwitchingProvider.this.appComponentImpl.exportManager.get());
                            }
                        };
                    case 1:
                        // ExportViewModel receives Account2, ToastHelper and AccountVerifyManager,
                        // sharing the account store with the export fragments.
                        return (T) new AssistedViewModelFactory() {
                            @Override
                            public com.airbnb.mvrx.BaseMvRxViewModel create(MvRxState state) {
                                return createViewModel((ExportViewState) state);
                            }

                            public ExportViewModel createViewModel(ExportViewState state) {
                                return new ExportViewModel(state,
                                        ViewModelSwitchingProvider.this.appComponentImpl.accountStore.get(),
                                        ViewModelSwitchingProvider.this.appComponentImpl.exportManager.get(),
                                        ViewModelSwitchingProvider.this.appComponentImpl.appRepository.get());
                            }
                        };
                    case 2:
                        // MainViewModel has the most inputs, ten besides state; its first create
                        // builds the OTP chain, SsoSessionManager, CloudSyncStore, CloudSyncHelper
                        // and AccountRestoreHelper if absent, and gets a new AppPreferences.
                        return (T) new AssistedViewModelFactory() {
                            @Override
                            public com.airbnb.mvrx.BaseMvRxViewModel create(MvRxState state) {
                                return createViewModel((MainViewState) state);
                            }

                            public MainViewModel createViewModel(MainViewState state) {
                                return new MainViewModel(state,
                                        ViewModelSwitchingProvider.this.appComponentImpl.context.get(),
                                        ViewModelSwitchingProvider.this.appComponentImpl.accountStore.get(),
                                        ViewModelSwitchingProvider.this.appComponentImpl.exportManager.get(),
                                        ViewModelSwitchingProvider.this.appComponentImpl.appRepository.get(),
                                        ViewModelSwitchingProvider.this.appComponentImpl.createCloudTokenService(),
                                        ViewModelSwitchingProvider.this.appComponentImpl.totpProvider.get(),
                                        ViewModelSwitchingProvider.this.appComponentImpl.cloudApi.get(),
                                        ViewModelSwitchingProvider.this.appComponentImpl.cloudRepository.get(),
                                        ViewModelSwitchingProvider.this.appComponentImpl.cloudSyncHelper.get(),
                                        ViewModelSwitchingProvider.this.appComponentImpl.syncService.get());
                            }
                        };
                    case 3:
                        // VerifyViewModel receives account, local-source, toast, Gson,
                        // verify-manager and VerifyManager singletons plus a new AppPreferences.
                        return (T) new AssistedViewModelFactory() {
                            @Override
                            public com.airbnb.mvrx.BaseMvRxViewModel create(MvRxState state) {
                                return createViewModel((VerifyViewState) state);
                            }

                            public VerifyViewModel createViewModel(VerifyViewState state) {
                                return new VerifyViewModel(state,
                                        ViewModelSwitchingProvider.this.appComponentImpl.accountStore.get(),
                                        ViewModelSwitchingProvider.this.appComponentImpl.accountLocalSource.get(),
                                        ViewModelSwitchingProvider.this.appComponentImpl.exportManager.get(),
                                        ViewModelSwitchingProvider.this.appComponentImpl.gson.get(),
                                        ViewModelSwitchingProvider.this.appComponentImpl.appRepository.get(),
                                        ViewModelSwitchingProvider.this.appComponentImpl.createCloudTokenService(),
                                        ViewModelSwitchingProvider.this.appComponentImpl.syncManager.get());
                            }
                        };
                    case 4:
                        // InputViewModel takes the context directly from applicationHolder, unlike
                        // MainViewModel, which takes the context binding (id 15).
                        return (T) new AssistedViewModelFactory() {
                            @Override
                            public com.airbnb.mvrx.BaseMvRxViewModel create(MvRxState state) {
                                return createViewModel((InputViewState) state);
                            }

                            public InputViewModel createViewModel(InputViewState state) {
                                return new InputViewModel(state,
                                        ApplicationContextModule_ProvideContextFactory.provideContext(ViewModelSwitchingProvider.this.appComponentImpl.applicationHolder),
                                        ViewModelSwitchingProvider.this.appComponentImpl.accountStore.get(),
                                        ViewModelSwitchingProvider.this.appComponentImpl.exportManager.get(),
                                        ViewModelSwitchingProvider.this.appComponentImpl.appRepository.get());
                            }
                        };
                    case 5:
                        // AddAccountViewModel receives eight dependencies, including
                        // VerifyRepository and AccountRestoreHelper, so creating it builds the
                        // network chain up to ServiceRegistry if absent.
                        return (T) new AssistedViewModelFactory() {
                            @Override
                            public com.airbnb.mvrx.BaseMvRxViewModel create(MvRxState state) {
                                return createViewModel((AddAccountViewState) state);
                            }

                            public AddAccountViewModel createViewModel(AddAccountViewState state) {
                                return new AddAccountViewModel(state,
                                        ApplicationContextModule_ProvideContextFactory.provideContext(ViewModelSwitchingProvider.this.appComponentImpl.applicationHolder),
                                        ViewModelSwitchingProvider.this.appComponentImpl.accountStore.get(),
                                        ViewModelSwitchingProvider.this.appComponentImpl.exportManager.get(),
                                        ViewModelSwitchingProvider.this.appComponentImpl.userService.get(),
                                        ViewModelSwitchingProvider.this.appComponentImpl.syncManager.get(),
                                        ViewModelSwitchingProvider.this.appComponentImpl.createCloudTokenService(),
                                        ViewModelSwitchingProvider.this.appComponentImpl.appRepository.get(),
                                        ViewModelSwitchingProvider.this.appComponentImpl.syncService.get());
                            }
                        };
                    case 6:
                        // RestorePushViewModel takes the context first and the state second, the
                        // reverse of the other view models; argument order must match its
                        // constructor.
                        return (T) new AssistedViewModelFactory() {
                            @Override
                            public com.airbnb.mvrx.BaseMvRxViewModel create(MvRxState state) {
                                return createViewModel((RestorePushState) state);
                            }

                            public RestorePushViewModel createViewModel(RestorePushState state) {
                                return new RestorePushViewModel(
                                        ApplicationContextModule_ProvideContextFactory.provideContext(ViewModelSwitchingProvider.this.appComponentImpl.applicationHolder),
                                        state,
                                        ViewModelSwitchingProvider.this.appComponentImpl.accountStore.get(),
                                        ViewModelSwitchingProvider.this.appComponentImpl.exportManager.get(),
                                        ViewModelSwitchingProvider.this.appComponentImpl.userService.get(),
                                        ViewModelSwitchingProvider.this.appComponentImpl.syncManager.get(),
                                        ViewModelSwitchingProvider.this.appComponentImpl.createCloudTokenService(),
                                        ViewModelSwitchingProvider.this.appComponentImpl.appRepository.get());
                            }
                        };
                    case 7:
                        // ScanViewModel needs only the module context, so creating it builds no
                        // application singleton.
                        return (T) new AssistedViewModelFactory() {
                            @Override
                            public com.airbnb.mvrx.BaseMvRxViewModel create(MvRxState state) {
                                return createViewModel((ScanViewState) state);
                            }

                            public ScanViewModel createViewModel(ScanViewState state) {
                                return new ScanViewModel(state,
                                        ApplicationContextModule_ProvideContextFactory.provideContext(ViewModelSwitchingProvider.this.appComponentImpl.applicationHolder));
                            }
                        };
                    case 8:
                        // AuthenticationViewModel receives SsoSessionManager, CloudSyncHelper,
                        // AccountLocalSource and ToastHelper.
                        return (T) new AssistedViewModelFactory() {
                            @Override
                            public com.airbnb.mvrx.BaseMvRxViewModel create(MvRxState state) {
                                return createViewModel((AuthenticationViewState) state);
                            }

                            public AuthenticationViewModel createViewModel(AuthenticationViewState state) {
                                return new AuthenticationViewModel(state,
                                        ViewModelSwitchingProvider.this.appComponentImpl.cloudApi.get(),
                                        ViewModelSwitchingProvider.this.appComponentImpl.cloudSyncHelper.get(),
                                        ViewModelSwitchingProvider.this.appComponentImpl.accountLocalSource.get(),
                                        ViewModelSwitchingProvider.this.appComponentImpl.exportManager.get());
                            }
                        };
                    case 9:
                        // CloudViewModel receives SsoSessionManager, CloudSyncHelper and the
                        // context binding.
                        return (T) new AssistedViewModelFactory() {
                            @Override
                            public com.airbnb.mvrx.BaseMvRxViewModel create(MvRxState state) {
                                return createViewModel((CloudViewState) state);
                            }

                            public CloudViewModel createViewModel(CloudViewState state) {
                                return new CloudViewModel(state,
                                        ViewModelSwitchingProvider.this.appComponentImpl.cloudApi.get(),
                                        ViewModelSwitchingProvider.this.appComponentImpl.cloudSyncHelper.get(),
                                        ViewModelSwitchingProvider.this.appComponentImpl.context.get());
                            }
                        };
                    case 10:
                        // AppPreferencesViewModel receives a new AppPreferences and the context
                        // binding.
                        return (T) new AssistedViewModelFactory() {
                            @Override
                            public com.airbnb.mvrx.BaseMvRxViewModel create(MvRxState state) {
                                return createViewModel((AppPreferencesState) state);
                            }

                            public AppPreferencesViewModel createViewModel(AppPreferencesState state) {
                                return new AppPreferencesViewModel(state,
                                        ViewModelSwitchingProvider.this.appComponentImpl.createCloudTokenService(),
                                        ViewModelSwitchingProvider.this.appComponentImpl.context.get());
                            }
                        };
                    default:
                        // Reached only for ids outside 0 to 10, which initializeViewModels never
                        // passes.
                        throw new AssertionError(this.id);
                }
            }
        }
    }

    /**
     * Collects the two inputs a view-model component needs; both must be set before build().
     */
    private static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle viewModelLifecycle;
        private final AppComponentImpl appComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        @Override
        public ViewModelComponent build() {
            // checkBuilderRequirement throws IllegalStateException if savedStateHandle was not
            // supplied; the next line does the same for viewModelLifecycle.
            Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelComponentImpl(this.appComponentImpl, this.activityRetainedComponentImpl, this.savedStateHandle, this.viewModelLifecycle);
        }

        @Override
        public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle lifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
            return this;
        }

        private ViewModelComponentBuilderImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }
    }

    /**
     * Collects the fragment for a new fragment component; build() fails with IllegalStateException
     * while it is unset.
     */
    private static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
        private Fragment fragment;
        private final AppComponentImpl appComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;

        @Override
        public FragmentComponent build() {
            Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
            return new FragmentComponentImpl(this.appComponentImpl, this.activityRetainedComponentImpl, this.activityComponentImpl, this.fragment);
        }

        @Override
        public FragmentComponentBuilderImpl fragment(Fragment fragment) {
            // Null is rejected here, so a later build() failure can only mean fragment(...) was
            // never called.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        private FragmentComponentBuilderImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }
    }

    /**
     * Collects the activity for a new activity component bound to this builder's retained and
     * application components.
     */
    private static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
        private Activity activity;
        private final AppComponentImpl appComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        @Override
        public ActivityComponentBuilderImpl activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            // Throws IllegalStateException if activity(...) was never called; otherwise the
            // activity is stored in the new component for DebugOptionsPresenter.
            Preconditions.checkBuilderRequirement(this.activity, Activity.class);
            return new ActivityComponentImpl(this.appComponentImpl, this.activityRetainedComponentImpl, this.activity);
        }

        private ActivityComponentBuilderImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }
    }

    /**
     * Collects the SavedStateHandleHolder required before a retained component can be built.
     */
    private static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
        private SavedStateHandleHolder savedStateHandleHolder;
        private final AppComponentImpl appComponentImpl;

        @Override
        public ActivityRetainedComponent build() {
            // Throws IllegalStateException when the holder is missing; a non-null holder lets the
            // new retained component be built.
            Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedComponentImpl(this.appComponentImpl, this.savedStateHandleHolder);
        }

        @Override
        public ActivityRetainedComponentBuilderImpl savedStateHandleHolder(SavedStateHandleHolder holder) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
            return this;
        }

        private ActivityRetainedComponentBuilderImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Builder that turns the application component into a view-model factory component; it holds
     * only the parent reference.
     */
    private static final class ServiceComponentBuilder implements ServiceComponentBuilderApi {
        private final AppComponentImpl appComponentImpl;

        @Override
        public ViewModelCFactoryComponent buildService() {
            return new ViewModelCFactoryComponentImpl(this.appComponentImpl);
        }

        private ServiceComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }
}
