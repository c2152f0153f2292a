package account.restore

import com.ui.uid.authenticator.data.Account
import com.privovio.data.models.JsonResult
import lb.n_2
import lb.r_2
import lb.s_2
import qb.f_2
import retrofit2.HttpException

/**
 * An error handler for use in account requests that will refresh the account and retry the request once,
 * beginning with the provided account instance
 */
class AccountRetry<T : Any>(
	private val account: Account,
	private val updateAction: s_2<Account, Account>,
	private val action: f_2<Account, r_2<out JsonResult<T>>>,
) : f_2<Throwable, r_2<out JsonResult<T>>> {

	private var attempts = 0
	override fun apply(t: Throwable): r_2<out JsonResult<T>> {
		return when {
			// The pre-increment counts every call on this instance, so only the first error, and
			// only if it is an HttpException, leads to a refresh. Every later or other error goes
			// to the else branch.
			++attempts == 1 && t is HttpException -> {
				n_2.H(account)
					.l(updateAction)
					.B(action)
			}

			else -> n_2.x(t)
		}
	}

}
