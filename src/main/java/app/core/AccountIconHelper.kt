/*
 * Builds an account's avatar initials and background color from its name, or from its issuer when
 * the name is empty, and maps issuer strings to icon keys held in IconRegistry. getIconColor and
 * getInitials take the same one or two leading characters. The color comes from hashing those
 * characters into a fixed palette, so equal initials always get the same color. Issuer lookup uses
 * either case-insensitive equality or a two-way substring test.
 */
package app.core

import app.di.IconRegistry
import android.text.TextUtils
import java.util.Locale

object AccountIconHelper {
    /**
     * Indexed by the character-code sum of the initials modulo its size of eight.
     */
    private val tagColor = arrayOf("#212124", "#006FFF", "#46C7FD", "#2EA350", "#F6D000", "#F97800", "#F03A3E", "#A252E3")

    fun getIconColor(name: String, issuer: String): String {
        var initials = ""
        if (!TextUtils.isEmpty(name)) {
            initials = if (name.length >= 2) {
                name.substring(0, 2)
            } else {
                name.substring(0, 1)
            }
        } else if (!TextUtils.isEmpty(issuer)) {
            initials = if (issuer.length >= 2) {
                issuer.substring(0, 2)
            } else {
                issuer.substring(0, 1)
            }
        }
        // Initials are empty only when both name and issuer are empty, and then the result is "".
        if (!TextUtils.isEmpty(initials)) {
            // Uppercasing before summing gives "ab" and "AB" the same color.
            initials = initials.uppercase(Locale.ROOT)
            // Pick a color by the sum of the character codes
            var asciiCount = 0
            for (c in initials.toCharArray()) {
                asciiCount += c.code
            }
            // Example: "AB" sums to 65 + 66 = 131, and 131 % 8 = 3, which selects "#2EA350".
            val pos = asciiCount % tagColor.size
            return tagColor[pos]
        }
        return ""
    }

    /**
     * Uses the same selection as getIconColor but keeps the original case.
     */
    fun getInitials(name: String, issuer: String): String {
        return if (!TextUtils.isEmpty(name)) {
            if (name.length >= 2) name.substring(0, 2) else name.substring(0, 1)
        } else if (!TextUtils.isEmpty(issuer)) {
            if (issuer.length >= 2) issuer.substring(0, 2) else issuer.substring(0, 1)
        } else {
            ""
        }
    }

    fun getKnownIssuerKey(issuer: String): String {
        if (TextUtils.isEmpty(issuer)) return ""
        // Returns the matching registry key lowercased with the default locale, or "" when no key
        // equals the issuer ignoring case.
        return IconRegistry.getIssuerIcons().keys.firstOrNull { it.equals(issuer, ignoreCase = true) }
            ?.lowercase(Locale.getDefault()).orEmpty()
    }

    fun getIssuerIconKey(issuer: String?): String {
        if (issuer.isNullOrEmpty()) return ""
        // Two fixed names are checked before the registry and both return the same lowercased key.
        if (issuerMatches("Ubiquiti", issuer)) {
            return "Ubiquiti".lowercase(Locale.getDefault())
        }
        if (issuerMatches("UI Account", issuer)) {
            return "Ubiquiti".lowercase(Locale.getDefault())
        }
        // The first key in iteration order wins, and because matching works in both directions a
        // short issuer such as "a" matches any key containing it.
        for (key in IconRegistry.getIssuerIcons().keys) {
            if (issuerMatches(key, issuer)) {
                val lowerKey = key.lowercase(Locale.getDefault())
                return lowerKey
            }
        }
        return ""
    }

    fun issuerMatches(target: String, issuer: String): Boolean {
        // Equal strings match, since each contains the other.
        return target.contains(issuer, ignoreCase = true) ||
                issuer.contains(target, ignoreCase = true)
    }
}
