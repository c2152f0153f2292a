/*
 * Epoxy models for the list's empty, error, loading and network-error status views. The base class
 * builds each view in code from a constructor reference instead of inflating a layout. It holds
 * the status, retry listener and error text set through chained setters, and derives the view type
 * from the model's class. Each subclass's bind copies the fields its view uses onto it and then
 * calls a view method to apply them.
 */
package statusview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel
import com.privovio.library.epoxy.status.EmptyStatusView
import com.privovio.library.epoxy.status.ErrorStatusView
import com.privovio.library.epoxy.status.LoadingStatusView
import com.privovio.library.epoxy.status.NetErrorStatusView

/** Epoxy models of the list status views (what Epoxy's annotation processor makes of a view). */
abstract class StatusViewModel<V : View>(private val create: (Context) -> V) : EpoxyModel<V>() {
    var status = 0
    var retryClickListener: View.OnClickListener? = null
    var errorText: String? = null
    fun status(status: Int) = apply { this.status = status }
    fun retryClickListener(listener: View.OnClickListener?) = apply { retryClickListener = listener }
    fun errorText(text: String?) = apply { errorText = text }
    override fun buildView(parent: ViewGroup): View = create(parent.context)
    /**
     * No layout resource is used because buildView creates the view, so the default layout is 0.
     */
    override fun getDefaultLayout() = 0
    /**
     * The view type is the class name's hash, so models of one class share recycled views and
     * models of different classes do not.
     */
    override fun getViewType() = javaClass.name.hashCode()
}

class EmptyViewModel : StatusViewModel<EmptyStatusView>(::EmptyStatusView) {
    override fun bind(view: EmptyStatusView) {
        view.clickListener = retryClickListener
        view.updateExtraView()
    }
}

class ErrorViewModel : StatusViewModel<ErrorStatusView>(::ErrorStatusView) {
    override fun bind(view: ErrorStatusView) {
        view.setErrorText(errorText)
        view.clickListener = retryClickListener
        view.bindRetryListener()
    }
}

/**
 * Loading binds nothing; its view is only created.
 */
class LoadingViewModel : StatusViewModel<LoadingStatusView>(::LoadingStatusView)

class NetErrorViewModel : StatusViewModel<NetErrorStatusView>(::NetErrorStatusView) {
    override fun bind(view: NetErrorStatusView) {
        view.clickListener = retryClickListener
        view.bindRetryListener()
    }
}
