package app.mvrx.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * 基于 ViewBinding 的 view 处理
 */
@Suppress("unused")
public abstract class BaseBindingBottomSheetFragment<V : ViewBinding> : BaseBottomSheetFragment() {

    /**
     * Zero is never inflated because onCreateView below returns the binding root without calling
     * super.
     */
    final override fun getContentLayoutId(): Int = 0

    private var _binding: V? = null

    val binding: V get() = _binding!!

    final override fun invalidate() {
        updateBinding(requireBinding())
    }

    /**
     * bindView runs after the base onViewCreated, so in full-screen mode the status bar flag is
     * already set.
     */
    final override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        bindView(requireBinding(), savedInstanceState)
    }

    final override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // binding is non-null only from here until onDestroyView clears it. requireBinding and invalidate
        // throw outside that span.
        _binding = createBinding(inflater, container, savedInstanceState)
        return binding.root
    }


    override fun onDestroyView() {
        // Clearing after super.onDestroyView() keeps the binding available for that whole call.
        super.onDestroyView()
        _binding = null
    }

    abstract fun bindView(binding: V, savedInstanceState: Bundle?)

    protected abstract fun updateBinding(binding: V)

    protected fun requireBinding(): V {
        return binding
    }

    protected abstract fun createBinding(inflater: LayoutInflater,
                                         container: ViewGroup?,
                                         savedInstanceState: Bundle?): V

}
