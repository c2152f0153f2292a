package com.privovio.data.models

/**
 * The envelope of the factor API's answers: code "SUCCESS" with data, or an error code with msg.
 */
open class JsonResult<T> {
    var code: String = ""
    var msg: String? = null
    var data: T? = null

    val isSuccess: Boolean
        get() = code == SUCCESS

    companion object {
        const val SUCCESS = "SUCCESS"

        fun <T> genFakeSuccess(data: T): JsonResult<T> = JsonResult<T>().also {
            it.code = SUCCESS
            it.data = data
        }
    }
}
