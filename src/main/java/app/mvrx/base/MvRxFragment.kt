package app.mvrx.base

import android.content.Context
import app.base.BaseToolbarFragment
import com.airbnb.mvrx.MvRxView

public abstract class MvRxFragment : BaseToolbarFragment(), MvRxView {

    /**
     * Called before the fragment is attached to its context.
     */
    abstract fun setupContent()

    /**
     * setupContent runs before super.onAttach, so nothing the superclass prepares on attach exists
     * yet.
     */
    override fun onAttach(context: Context) {
        setupContent()
        super.onAttach(context)
    }
}
