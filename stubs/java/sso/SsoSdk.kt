/* Stand-in for the vendor sign-in SDK's global settings (the SDK can't be had here): it keeps what the app sets. */
package sso

import ssolog.SsoLogger

object SsoSdk {
    private var config: SsoConfig? = null
    private var appName: String? = null
    private var appVersion: String? = null
    private var logger: SsoLogger? = null

    fun setSsoConfig(config: SsoConfig) { this.config = config }
    fun setAppName(name: String) { appName = name }
    fun setAppVersion(version: String) { appVersion = version }
    fun setLogger(logger: SsoLogger) { this.logger = logger }
}
