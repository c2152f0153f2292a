/*
 * Stand-in for the vendor sign-in SDK's login fragment (the SDK can't be had here): an e-mail and password
 * form; "Sign in" answers the host's Callback with a user made from the typed e-mail.
 */
package com.ui.core.ui.sso

import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import sso.SsoConfig
import sso.SsoUser
import java.util.UUID

class SsoFragment : Fragment() {
    interface Callback {
        fun onAuthResponse(authResponse: UiSSO.AuthResponse)
        fun onCancelled()
        fun onClosed()
        fun getSsoConfig(): SsoConfig?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val email = EditText(context).apply { hint = "E-mail"; tag = "email" }
        val password = EditText(context).apply {
            hint = "Password"; tag = "password"
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        val signIn = Button(context).apply { text = "Sign in"; tag = "sign_in" }
        signIn.setOnClickListener {
            val result = UiSSO.Result.Password(
                SsoUser.of(email.text.toString().trim()), password.text.toString(), UUID.randomUUID().toString(),
                UUID.randomUUID().toString(), UiSSO.DeviceInfo(UUID.randomUUID().toString(), Build.DEVICE, Build.MODEL)
            )
            (activity as? Callback)?.onAuthResponse(UiSSO.AuthResponse.Success(result))
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            isClickable = true
            setBackgroundColor(0xFFFFFFFF.toInt())
            addView(email); addView(password); addView(signIn)
        }
    }
}
