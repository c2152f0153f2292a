/*
 * Holds a fixed lookup from issuer keys to drawable resource ids bundled with the app. It is
 * reachable both as a property and through getIssuerIcons, which hands back the same map. Keys are
 * matched exactly as written, so a lookup with different case or spelling gets null from the map
 * instead of an icon.
 */
package app.di

import com.ui.uid.authenticator.R

/**
 * Maps icon keys to the drawables packaged with the app.
 */
interface IconRegistry {
    /**
     * Companion members are reached as IconRegistry.icons or IconRegistry.getIssuerIcons() without
     * any implementing instance.
     */
    companion object {
        /**
         * Built once when the companion is initialised, and mapOf gives a read-only view. If a key
         * were listed twice, the later entry would replace the earlier one. For example,
         * icons["github"] yields R.drawable.ic_github, while icons["GitHub"] or icons["unknown"]
         * yields null, so callers need a fallback for keys missing here.
         */
        val icons = mapOf(
            "facebook" to R.drawable.ic_facebook,
            "whatsapp" to R.drawable.ic_whatsapp,
            "instagram" to R.drawable.ic_instagram,
            "aws" to R.drawable.ic_aws,
            "github" to R.drawable.ic_github,
            "twitter" to R.drawable.ic_twitter,
            "gitlab" to R.drawable.ic_gitlab,
            "figma" to R.drawable.ic_figma,
            "google" to R.drawable.ic_google,
            "atlassian" to R.drawable.ic_atlassian,
            "zemdesk" to R.drawable.ic_zemdesk,
            "youtrack" to R.drawable.ic_youtrack,
            "expensify" to R.drawable.ic_expensify,
            "smartsheet" to R.drawable.ic_smartsheet,
            "datadog" to R.drawable.ic_datadog,
            "bamboohr" to R.drawable.ic_bamboohr,
            "slack" to R.drawable.ic_slack,
            "office365" to R.drawable.ic_office365,
            "password" to R.drawable.ic_password,
            "dropbox" to R.drawable.ic_dropbox,
            "stripe" to R.drawable.ic_stripe,
            "twilio" to R.drawable.ic_twilio,
            "firefox" to R.drawable.ic_firefox,
            "steam" to R.drawable.ic_steam,
            "shopify" to R.drawable.ic_shopify,
            "apple" to R.drawable.ic_apple,
            "notion" to R.drawable.ic_notion,
            "zoom" to R.drawable.ic_zoom,
            "microsoft" to R.drawable.ic_microsoft,
            "messager" to R.drawable.ic_messager,
            "splashtop" to R.drawable.ic_splashtop,
            "discord" to R.drawable.ic_discord,
            "youtube" to R.drawable.ic_youtube,
            "lucidchart" to R.drawable.ic_lucidchart,
            "docusign" to R.drawable.ic_docusign,
            "netflix" to R.drawable.ic_netflix,
            "pinterest" to R.drawable.ic_pinterest,
            "airbnb" to R.drawable.ic_airbnb,
            "skype" to R.drawable.ic_skype,
            "telegram" to R.drawable.ic_telegram,
            "salesforce" to R.drawable.ic_salesforce,
            "twitch" to R.drawable.ic_twitch,
            "linkedin" to R.drawable.ic_linkedin,
            "spotify" to R.drawable.ic_spotify,
            "miro" to R.drawable.ic_miro,
            "vimeo" to R.drawable.ic_vimeo,
            "paypal" to R.drawable.ic_paypal,
            "square" to R.drawable.ic_square,
            "intercom" to R.drawable.ic_intercom,
            "reddit" to R.drawable.ic_reddit,
            "meta" to R.drawable.ic_meta,
            "adobe" to R.drawable.ic_adobe,
            "foursquare" to R.drawable.ic_foursquare,
            "openai" to R.drawable.ic_openai,
            "sentinelone" to R.drawable.ic_sentinelone,
            "godaddy" to R.drawable.ic_godaddy,
            "mapbox" to R.drawable.ic_mapbox,
            "zapier" to R.drawable.ic_zapier,
            "jetbrains" to R.drawable.ic_jetbrains
        )

        /**
         * Returns the icons property itself rather than a copy, so both access paths always see
         * identical entries.
         */
        fun getIssuerIcons() = icons
    }
}
