/*
 * Activity base that adds MvRxView to the toolbar activity and calls setupViews once, right after
 * super.onCreate returns.
 */
package app.mvrx.base

import android.os.Bundle
import app.base.BaseToolbarActivity
import com.airbnb.mvrx.MvRxView

/**
 * A base activity that also implements [MvRxView].
 */
public abstract class MvRxActivity : BaseToolbarActivity(), MvRxView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }

    protected abstract fun setupViews()
}
