package app.di

import com.ui.uid.authenticator.R

/**
 * Maps icon keys to the drawables packaged with the app.
 */
interface IconRegistry {
    /**
     * Shared lookup table that every caller reads from the companion.
     */
    companion object {
        /**
         * Keys are matched exactly and are case-sensitive, so a lookup must use the key spelled as
         * written here, for example "zemdesk" and "messager". A key that is not listed gets null
         * from get, so callers need a fallback icon. Each value is a drawable resource id from the
         * app's R class. If a key were repeated in mapOf, the later pair would replace the earlier
         * one.
         */
        val icons = mapOf(
            "facebook" to R.drawable.facebook,
            "whatsapp" to R.drawable.whatsapp,
            "instagram" to R.drawable.instagram,
            "aws" to R.drawable.aws,
            "github" to R.drawable.github,
            "twitter" to R.drawable.twitter,
            "gitlab" to R.drawable.gitlab,
            "figma" to R.drawable.figma,
            "google" to R.drawable.google,
            "atlassian" to R.drawable.atlassian,
            "zemdesk" to R.drawable.zemdesk,
            "youtrack" to R.drawable.youtrack,
            "expensify" to R.drawable.expensify,
            "smartsheet" to R.drawable.smartsheet,
            "datadog" to R.drawable.datadog,
            "bamboohr" to R.drawable.bamboohr,
            "slack" to R.drawable.slack,
            "office365" to R.drawable.office365,
            "password" to R.drawable.password,
            "dropbox" to R.drawable.dropbox,
            "stripe" to R.drawable.stripe,
            "twilio" to R.drawable.twilio,
            "firefox" to R.drawable.firefox,
            "steam" to R.drawable.steam,
            "shopify" to R.drawable.shopify,
            "apple" to R.drawable.apple,
            "notion" to R.drawable.notion,
            "zoom" to R.drawable.zoom,
            "microsoft" to R.drawable.microsoft,
            "messager" to R.drawable.messager,
            "splashtop" to R.drawable.splashtop,
            "discord" to R.drawable.discord,
            "youtube" to R.drawable.youtube,
            "lucidchart" to R.drawable.lucidchart,
            "docusign" to R.drawable.docusign,
            "netflix" to R.drawable.netflix,
            "pinterest" to R.drawable.pinterest,
            "airbnb" to R.drawable.airbnb,
            "skype" to R.drawable.skype,
            "telegram" to R.drawable.telegram,
            "salesforce" to R.drawable.salesforce,
            "twitch" to R.drawable.twitch,
            "linkedin" to R.drawable.linkedin,
            "spotify" to R.drawable.spotify,
            "miro" to R.drawable.miro,
            "vimeo" to R.drawable.vimeo,
            "paypal" to R.drawable.paypal,
            "square" to R.drawable.square,
            "intercom" to R.drawable.intercom,
            "reddit" to R.drawable.reddit,
            "meta" to R.drawable.meta,
            "adobe" to R.drawable.adobe,
            "foursquare" to R.drawable.foursquare,
            "openai" to R.drawable.openai,
            "sentinelone" to R.drawable.sentinelone,
            "godaddy" to R.drawable.godaddy,
            "mapbox" to R.drawable.mapbox,
            "zapier" to R.drawable.zapier,
            "jetbrains" to R.drawable.jetbrains
        )

        fun getIssuerIcons() = icons
    }
}
