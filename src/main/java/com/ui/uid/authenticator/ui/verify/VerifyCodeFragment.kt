package com.ui.uid.authenticator.ui.verify

import androidx.fragment.app.Fragment

/**
 * The component's verify-code fragment: nothing opens it and nothing is injected into it.
 */
class VerifyCodeFragment : Fragment()
