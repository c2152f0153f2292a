package app.model

import com.privovio.data.models.JsonResult

/**
 * The backend's answer to a feedback form.
 */
class SubmitResult(val code: String? = null, val data: String? = null) {
    fun isSuccess(): Boolean = code == JsonResult.SUCCESS
}
