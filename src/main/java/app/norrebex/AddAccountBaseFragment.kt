package app.norrebex

/** The add-account screens stand on the binding fragment base. */
typealias AddAccountBaseFragment<V> = app.mvrx.base.BaseBindingFragment<V>
