package account.restore

import com.ui.uid.authenticator.data.Account
import com.privovio.data.models.JsonResult
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function
import retrofit2.HttpException

/**
 * An error handler for use in account requests that will refresh the account and retry the request once,
 * beginning with the provided account instance
 */
class AccountRetry<T : Any>(
	private val account: Account,
	private val updateAction: ObservableTransformer<Account, Account>,
	private val action: Function<Account, ObservableSource<out JsonResult<T>>>,
) : Function<Throwable, ObservableSource<out JsonResult<T>>> {

	private var attempts = 0
	override fun apply(t: Throwable): ObservableSource<out JsonResult<T>> {
		return when {
			// The pre-increment counts every call on this instance, so only the first error, and
			// only if it is an HttpException, leads to a refresh. Every later or other error goes
			// to the else branch.
			++attempts == 1 && t is HttpException -> {
				Observable.just(account)
					.compose(updateAction)
					.flatMap(action)
			}

			else -> Observable.error(t)
		}
	}

}
