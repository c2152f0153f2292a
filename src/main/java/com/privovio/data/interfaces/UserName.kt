/*
 * Builds display names from optional name fields. It falls back from the alias or the given fields
 * to words split on single spaces from the display name or the full name. Each getter returns a
 * non-null string, empty when nothing is set.
 */
package com.privovio.data.interfaces

interface UserName {
    fun fetchNameField(): String?
    fun fetchDisplayNameField(): String?
    fun fetchFirstNameField(): String?
    fun fetchLastNameField(): String?
    fun fetchAliasField(): String? {
        return null
    }

    fun getShowFirstName(): String {
        // The order is alias, first name, first word of the display name, then first word of the
        // name; a display name Ada Lovelace yields Ada.
        if (fetchAliasField().isNullOrEmpty().not()) {
            return fetchAliasField() ?: ""
        }
        if (fetchFirstNameField().isNullOrEmpty().not()) {
            return fetchFirstNameField() ?: ""
        }

        if (fetchDisplayNameField().isNullOrEmpty().not()) {
            return (fetchDisplayNameField()?.split(" "))?.firstOrNull() ?: ""
        }

        return (fetchNameField()?.split(" "))?.firstOrNull() ?: ""
    }

    fun getShowLastName(): String {
        if (fetchLastNameField().isNullOrEmpty().not()) {
            return fetchLastNameField() ?: ""
        }

        // A one-word display name gives the same word as both the first and the last name.
        if (fetchDisplayNameField().isNullOrEmpty().not()) {
            return (fetchDisplayNameField()?.split(" "))?.lastOrNull() ?: ""
        }

        return (fetchNameField()?.split(" "))?.lastOrNull() ?: ""
    }


    fun getShowName(): String {
        if (fetchDisplayNameField().isNullOrEmpty().not()) {
            return fetchDisplayNameField() ?: ""
        }

        if (fetchAliasField().isNullOrEmpty().not()) {
            // The alias is shown with the last name
            return "${fetchAliasField()} ${fetchLastNameField() ?: ""}"
        }

        if (fetchNameField().isNullOrEmpty().not()) {
            return fetchNameField() ?: ""
        }

        // With every field null this yields a single space.
        return "${fetchFirstNameField() ?: ""} ${fetchLastNameField() ?: ""}"
    }
}
