/*
 * Declares a component that hands out credentials when asked.
 */
package app.auth.api

import app.auth.common.Element
import app.auth.model.Component
import app.auth.model.Credentials

interface CredentialsSource : Component, Element {
    fun getCredentials(): Credentials
}
