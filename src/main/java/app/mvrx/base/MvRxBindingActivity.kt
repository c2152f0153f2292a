package app.mvrx.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

public abstract class MvRxBindingActivity<V : ViewBinding> : MvRxActivity() {
    private var binding: V? = null

    /**
     * Zero because the content view comes from the binding set in onCreate.
     */
    final override fun getContentLayoutId(): Int = 0

    final override fun invalidate() {
        bindViewBinding(requireBinding())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding is assigned only after super.onCreate has run setupViews, so setupViews must not
        // call getBinding.
        setContentView(createBinding(layoutInflater).also { binding = it }.root)
    }

    /**
     * Throws NullPointerException while binding is unset.
     */
    public fun getBinding(): V = binding!!

    protected fun requireBinding(): V = getBinding()

    protected abstract fun createBinding(inflater: LayoutInflater): V

    protected abstract fun bindViewBinding(binding: V)
}
