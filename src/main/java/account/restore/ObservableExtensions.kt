package account.restore

import Gb.b_2
import Gb.u_2

/**
 * Each item is passed to action and then, unchanged, to u_2.t.
 */
internal fun <T> u_2<T>.flatMapWithAction(action: (T) -> b_2): u_2<T> = this.p({
	action(it).w().g(u_2.t(it))
})
