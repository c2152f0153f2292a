/*
 * Maps a stored environment key to one of a fixed set of API domains, defaulting to dogfood for
 * unknown keys, and saves the resolved key back to preferences when it differs from the stored
 * one.
 */
package app.di

import app.prefs.AppPreferences
import com.ui.uid.authenticator.models.Domain

/**
 * Defines the api domains for each environment.
 */
interface ApiDomains {
    companion object {
        val proto = Domain("proto", "https://proto.api-gateway.example")
        val alpha = Domain("alpha", "https://alpha.api-gateway.example")
        val pii = Domain("pii", "https://pii.api-gateway.example")
        val dogfood = Domain("dogfood", "https://df.api-gateway.example")
        val mfa = Domain("mfa", "https://mfa.api-gateway.example")
        val ea = Domain("ea", "https://preview.api-gateway.example")
        private val custom =  Domain("custom", "")

        fun resolveDomain(oldDomain: String, appPreference: AppPreferences): Domain {
            val resolvedDomain = when (oldDomain) {
                "custom" -> {
                    // One shared custom object is reused, and its url is refreshed from
                    // preferences on every resolve.
                    custom.url = appPreference.getCustomApiDomain()
                    custom
                }
                "df" -> dogfood
                "ea" -> ea
                "qa" -> alpha
                "mfa" -> mfa
                "pii" -> pii
                "alpha" -> alpha
                "proto" -> proto
                "old-proto" -> proto
                "dogfood" -> dogfood
                else -> dogfood
            }

            // Rewrites legacy or unknown keys, so they are saved. For example, "df" resolves to
            // env "dogfood" and "qa" to "alpha". Keys that already match skip the write.
            if (resolvedDomain.env != oldDomain) {
                appPreference.setApiDomain(resolvedDomain.env)
            }

            return resolvedDomain
        }
    }
}
