/*
 * Activity base whose content view comes from a ViewBinding created in onCreate. Each MvRx
 * invalidate passes that binding to bindViewBinding.
 */
package app.mvrx.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

public abstract class MvRxBindingActivity<V : ViewBinding> : MvRxActivity() {
    private var _binding: V? = null

    final override fun getContentLayoutId(): Int = 0

    final override fun invalidate() {
        bindViewBinding(requireBinding())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // super.onCreate calls setupViews before this line runs, so setupViews must not touch
        // binding, which is still null there.
        setContentView(createBinding(layoutInflater).also { _binding = it }.root)
    }

    val binding: V get() = _binding!!

    protected fun requireBinding(): V = binding

    protected abstract fun createBinding(inflater: LayoutInflater): V

    protected abstract fun bindViewBinding(binding: V)
}
