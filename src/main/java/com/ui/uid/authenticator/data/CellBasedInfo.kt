/*
 * Holds nullable endpoint settings plus an untyped, nullable identity_providers value.
 */
package com.ui.uid.authenticator.data

data class CellBasedInfo(val endpoints: EndpointsInfo?, val identity_providers: Any?) {
}
