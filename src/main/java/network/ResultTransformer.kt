package network

import com.privovio.data.models.JsonResult
import com.ui.uid.authenticator.cmpts.retrofit.RetrofitResponseException
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * Passes successful results on; a result with an error code fails the stream with
 * RetrofitResponseException.
 */
class ResultTransformer<T> : ObservableTransformer<JsonResult<T>, JsonResult<T>> {
    override fun apply(upstream: Observable<JsonResult<T>>): ObservableSource<JsonResult<T>> =
        upstream.map { result ->
            if (!result.isSuccess) throw RetrofitResponseException(result.code, result.msg)
            result
        }
}

fun <T> checkResult(source: Observable<JsonResult<T>>): Observable<JsonResult<T>> = source.compose(ResultTransformer())
