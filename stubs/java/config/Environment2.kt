/* Stand-in for the vendor sign-in SDK's environments (the SDK can't be had here): production and its sign-in settings. */
package config

import sso.SsoConfig

enum class Environment2(val ssoConfig: SsoConfig) {
    PRODUCTION(SsoConfig())
}
