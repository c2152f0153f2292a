/*
 * Fragment base that builds its view from a ViewBinding. createBinding runs in onCreateView,
 * bindView does one-time setup after the view is created, and every MvRx invalidate passes the
 * live binding to updateBinding. Subclasses supply all three methods.
 */
package app.mvrx.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

public abstract class BaseBindingFragment<V : ViewBinding> : MvRxFragment() {

    /**
     * Returns 0 because the view comes from createBinding; the final onCreateView here never
     * inflates a layout by this id.
     */
    override fun getContentLayoutId(): Int = 0

    private var _binding: V? = null

    val binding: V get() = _binding!!


    final override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // binding is non-null only from here until onDestroyView clears it. invalidate and requireBinding
        // throw NullPointerException outside that span.
        _binding = createBinding(inflater, container, savedInstanceState)
        return binding.root
    }

    final override fun invalidate() {
        updateBinding(requireBinding())
    }

    final override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, so the base class finishes its own view setup before
        // subclass setup.
        bindView(requireBinding(), savedInstanceState)
    }

    override fun onDestroyView() {
        // Cleared only after super.onDestroyView() has returned.
        super.onDestroyView()
        _binding = null
    }

    abstract fun bindView(binding: V, savedInstanceState: Bundle?)
    protected abstract fun createBinding(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): V

    /**
     * 更新数据
     */
    protected abstract fun updateBinding(binding: V)

    protected fun requireBinding(): V {
        return binding
    }

}
