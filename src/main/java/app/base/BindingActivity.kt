/*
 * Inflates the subclass's view binding in onCreate and uses its root as the content view, so
 * subclasses only need to supply inflateBinding.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

abstract class BindingActivity<V : ViewBinding> : BaseToolbarActivity() {

    final override fun getContentLayoutId(): Int {
        return 0
    }

    private var _binding: V? = null

    /**
     * Throws if read before onCreate has assigned the binding.
     */
    val binding: V
        get() = _binding!!

    protected abstract fun inflateBinding(layoutInflater: LayoutInflater): V

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding = inflateBinding(layoutInflater)
        _binding = viewBinding
        setContentView(viewBinding.root)
    }
}
