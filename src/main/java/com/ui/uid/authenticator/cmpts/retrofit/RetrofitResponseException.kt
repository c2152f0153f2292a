package com.ui.uid.authenticator.cmpts.retrofit

/**
 * An answer of the backend that carries an error code instead of data.
 */
class RetrofitResponseException(val code: String, val msg: String?) : RuntimeException("$code $msg")
