/*
 * An IOException subtype with no message and no extra state.
 */
package com.ui.uid.authenticator.api

import java.io.IOException

class CellBasedException : IOException() {
}
