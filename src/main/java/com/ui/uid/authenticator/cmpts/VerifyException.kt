/*
 * Exception that carries an integer code, exposed as errorCode, along with its message.
 */
package com.ui.uid.authenticator.cmpts

class VerifyException(code: Int, msg: String? = "") : Exception(msg) {
    val errorCode = code
}
