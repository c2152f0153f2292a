/*
 * Shows a network-error panel, built the same way as the general error panel but from a
 * network-specific layout and retry view id. Zero ids and null or empty strings leave the message
 * unchanged. clickListener takes effect on the retry view only when bindRetryListener is called.
 */
package com.privovio.library.epoxy.status

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.base.IdResources
import com.ui.uid.authenticator.R.layout as LayoutIds

class NetErrorStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RelativeLayout(context, attrs, defStyle) {

    private val errorText: TextView
    private val retryView: View

    init {
        inflate(context, LayoutIds.uum_status_network_error, this)

        errorText = findViewById(IdResources.tvError)
        retryView = findViewById(IdResources.no_network_retry_view)
    }

    var clickListener: OnClickListener? = null

    fun setErrorTextRes(textRes: Int) {
        if (textRes != 0) {
            errorText.setText(textRes)
        }
    }

    fun setErrorText(errorText: String?) {
        if (!errorText.isNullOrEmpty()) {
            this.errorText.text = errorText
        }
    }

    /**
     * Run after setting clickListener; null detaches the retry handler.
     */
    fun bindRetryListener() {
        retryView.setOnClickListener(clickListener)
    }
}
