/*
 * Shows a loading panel. The whole view is a layout inflated into this RelativeLayout at
 * construction, with no state or setters.
 */
package com.privovio.library.epoxy.status

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.ui.uid.authenticator.R.layout as LayoutIds

class LoadingStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RelativeLayout(context, attrs, defStyle) {

    init {
        inflate(context, LayoutIds.uum_status_loading, this)
    }
}
