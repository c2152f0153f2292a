package com.ui.uid.authenticator.ui.verify

import com.airbnb.mvrx.MvRxState
import com.ui.uid.authenticator.data.VerifyBean

/**
 * The request on screen, built from the "mavericks:arg" VerifyBean; answered turns true once the
 * approval or denial has been sent.
 */
data class VerifyViewState(val data: VerifyBean, val answered: Boolean) : MvRxState {
    constructor(data: VerifyBean) : this(data, false)
}
