/*
 * Sets up Firebase apps per backend environment and fetches push tokens from them. initFirebaseApp
 * resolves a domain to an environment and picks a Firebase app name. It then returns the existing
 * app with that name or initializes one, either as the default app or from a bundled
 * google-services JSON whose client matches this package. getFcmToken wraps that in an Observable
 * that emits the token once and then completes.
 */
package push

import android.content.Context
import app.di.ApiDomains.Companion as ApiDomainsImpl
import app.prefs.AppPreferences
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.ui.uid.authenticator.App
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.cmpts.VerifyException
import com.ui.uid.authenticator.core.Account2
import com.ui.uid.authenticator.models.GoogleServices
import log.AppLog
import logging.LoggerFactory
import app.api.VerifyRepository
import io.reactivex.Observable

/**
 * 注册推送等推送相关的服务
 */
class PushHttpService(private val mContext: Context) {

    companion object {


        /**
         * Created on first use and shared by all instances.
         */
        private val logger by lazy {
            LoggerFactory.getInstance().getLogger("http", "PushHttpService")
        }


        fun getToken2(): String {
            if (isChannelInitialized()) {
                FirebaseMessaging.getInstance().token
                    .addOnSuccessListener { s ->
                        AppLog.log("addOnSuccessListener=${s}")
                    }
                    .let {
                        if (it.isSuccessful)
                            return it.result.toString()
                    }
            }

            return "not init"
        }

        /**
         * 判断对应名称的firebase app 是否已经初始化
         */
        fun isChannelInitialized(channel: String = FirebaseApp.DEFAULT_APP_NAME) =
            runCatching {
                App.appContext()
                    ?.let { FirebaseApp.getApps(it) }
                    ?.any { firebaseApp -> firebaseApp.name == channel }
                    ?: false
            }.getOrElse {
                logger.exception(it, "firebase channel($channel) not init")
                false
            }
    }

    /**
     * 初始化firebase配置
     */
    @Synchronized
    fun initFirebaseApp(domain: String): FirebaseApp? {
        // Synchronized on this instance, so two calls cannot both find a name free and initialize
        // it twice; initializeApp rejects a name that is already in use.
        logger.info("domain = $domain")

        val target = ApiDomainsImpl.resolveDomain(domain, mAppPreference)
        // Example: a domain resolving to proto, pii or mfa gets the app name uid-verify-alpha.
        // Alpha, dogfood, ea and any other environment map to passport-verify, which is then
        // swapped for the default app name.
        val channelName =
            when {
                target.env == ApiDomainsImpl.proto.env -> "uid-verify-alpha"
                target.env == ApiDomainsImpl.alpha.env -> "passport-verify"
                target.env == ApiDomainsImpl.pii.env -> "uid-verify-alpha"
                target.env == ApiDomainsImpl.dogfood.env -> "passport-verify"
                target.env == ApiDomainsImpl.mfa.env -> "uid-verify-alpha"
                target.env == ApiDomainsImpl.ea.env -> "passport-verify"
                else -> "passport-verify"
            }.let {
                if (it == "passport-verify")
                    FirebaseApp.DEFAULT_APP_NAME
                else
                    it
            }

        // An app already created under this name is reused, so repeated calls do not re-read
        // configuration.
        if (isChannelInitialized(channelName)) {
            logger.debug("this firebase app has init,return!")
            return FirebaseApp.getInstance(channelName)
        }


        val raw: Int =
            when {
                target.env == ApiDomainsImpl.proto.env -> R.raw.google_services_alpha
                target.env == ApiDomainsImpl.alpha.env -> R.raw.google_services_default
                target.env == ApiDomainsImpl.pii.env -> R.raw.google_services_alpha
                target.env == ApiDomainsImpl.dogfood.env -> R.raw.google_services_default
                target.env == ApiDomainsImpl.mfa.env -> R.raw.google_services_alpha
                target.env == ApiDomainsImpl.ea.env -> R.raw.google_services_default
                else -> R.raw.google_services_default
            }.also {
                // The default app takes its options from the Firebase SDK's own lookup for the
                // context, so the bundled JSON is read only for named apps.
                if (channelName == FirebaseApp.DEFAULT_APP_NAME) {
                    logger.info("start init default app")
                    return FirebaseApp.initializeApp(mContext)
                }
            }

        //根据apiDomain判断用哪一个配置文件
        val fileText = mContext.resources.openRawResource(raw).bufferedReader().use { r -> r.readText() }

        val googleServicesV1 = Gson().fromJson(fileText, GoogleServices::class.java)

        // Only the client entry whose package name equals this app's is usable; without one, null
        // is returned and getFcmToken reports an error.
        val client = googleServicesV1.client.firstOrNull {
            it.clientInfo.androidClientInfo.packageName == mContext.packageName
        } ?: run {
            logger.error("cant find fit packet token in google config json. abort!!!")
            return null
        }

        // Project fields come from the JSON's project info, and the API key is the first one
        // listed for the matched client.
        val options = FirebaseOptions.Builder()
            .setGcmSenderId(googleServicesV1.projectInfo.projectNumber)
            .setDatabaseUrl(googleServicesV1.projectInfo.firebaseURL)
            .setProjectId(googleServicesV1.projectInfo.projectID)
            .setStorageBucket(googleServicesV1.projectInfo.storageBucket)
            .setApplicationId(client.clientInfo.mobilesdkAppID)
            .setApiKey(client.apiKey.first().currentKey)

        logger.debug("FirebaseApp init called apiDomain=$domain")

        return FirebaseApp.initializeApp(mContext, options.build(), channelName)
    }

    /**
     * Must be assigned before initFirebaseApp, which passes it to resolveDomain.
     */
    lateinit var mAppPreference: AppPreferences
    lateinit var accountDb: Account2
    lateinit var clientService: VerifyRepository


    fun getFcmToken(apiDomain: String): Observable<String> {
        logger.info("getChannelFcmToken = $apiDomain")

        // The work runs at subscription time, so every subscriber triggers its own initFirebaseApp
        // call and token request.
        return Observable.create<String> { emitter ->
            logger.info("getChannelFcmToken start")
            val firebase = initFirebaseApp(apiDomain)

            if (firebase == null) {
                logger.info("getChannelFcmToken ParseError.REGISTER_PUSH_FAIL")
                emitter.onError(VerifyException(71))
                return@create
            }

            // Messaging is taken from this specific app, so the token belongs to the chosen
            // project rather than the default one.
            val firebaseMessaging = firebase[FirebaseMessaging::class.java]

            firebaseMessaging.token.addOnCompleteListener { task ->
                if (!task.isSuccessful || task.result.isNullOrEmpty()) {
                    logger.error("fail to get firebase token")
                    emitter.onError(VerifyException(71))
                    return@addOnCompleteListener
                }

                val token = task.result ?: ""
                logger.info("fcm token = ${token.length}")
                emitter.onNext(token)
                emitter.onComplete()
            }
        }.doOnError {
            logger.failure("fail to get firebase token", it)
        }
    }

    init {
        logger.debug("PushHttpService init")
    }

    /**
     * An account moved to another environment: its Firebase app is set up for later tokens.
     */
    fun onEnvChanged(env: String) {
        // The returned app is discarded; the effect is that a later getFcmToken for this
        // environment finds it already initialized.
        initFirebaseApp(env)
    }

    fun registerClient() {
        logger.debug("registerClient")
        accountDb.register()
    }


}
