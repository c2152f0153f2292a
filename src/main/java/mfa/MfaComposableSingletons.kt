/*
 * Holds fifteen composable lambdas that draw the screens of the MFA flow. Each of the first
 * fourteen takes a back stack entry, asks viewModel for a model of a given class tied to that
 * entry, and passes it to a method picker, a code entry layout or a push layout along with flags.
 * The screens come in two sets: a plain set, and a set built on nested Default or Denied classes
 * that also passes allowChangeAuthMethod = true. The last lambda never reads its entry and takes
 * its model from the current screen scope's store owner.
 */
package mfa

import sso.mfa.accesslost.LostAccountAccessLayout
import sso.mfa.accesslost.LostAccountAccessViewModel
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.autofill.AutofillType
import androidx.navigation.NavBackStackEntry
import auth.MfaType
import authcode.AuthCodeViewModel
import authcode.PasswordViewModel
import authcode.PushViewModel
import authcode.RecoveryViewModel
import authcode.ResendViewModel
import authcode.UiMFAAuthCodeLayout
import methodpicker.MethodPickerViewModel
import methodpicker.UiMFAMethodPickerLayout
import navigation.scopedViewModel
import navigation.viewModel
import push2.PushAuthLayout
import push.PushAuthViewModel
import scope.LocalScreenScope

// Destination contents of the MFA navigation graph.
object MfaComposableSingletons {
    /**
     * The method picker screen of the plain set; mfaLambda8 has the same body.
     */
    val mfaLambda1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        UiMFAMethodPickerLayout(viewModel(entry, MethodPickerViewModel::class.java))
    }

    val mfaLambda2: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        UiMFAAuthCodeLayout(viewModel(entry, PasswordViewModel::class.java), MfaType.MFA)
    }

    /**
     * Only the AuthCodeViewModel screens, here and in mfaLambda10, declare SmsOtpCode as the
     * autofill type for the code input.
     */
    val mfaLambda3: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        UiMFAAuthCodeLayout(viewModel(entry, AuthCodeViewModel::class.java), MfaType.MFA, autofillTypes = setOf(AutofillType.SmsOtpCode))
    }

    val mfaLambda4: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        UiMFAAuthCodeLayout(viewModel(entry, ResendViewModel::class.java), MfaType.MFA)
    }

    val mfaLambda5: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        PushAuthLayout(viewModel(entry, PushAuthViewModel::class.java))
    }

    val mfaLambda6: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        UiMFAAuthCodeLayout(viewModel(entry, PushViewModel::class.java), MfaType.MFA)
    }

    /**
     * MfaType.RECOVERY is used only with the RecoveryViewModel classes, here and in mfaLambda14;
     * every other code screen passes MfaType.MFA.
     */
    val mfaLambda7: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        UiMFAAuthCodeLayout(viewModel(entry, RecoveryViewModel::class.java), MfaType.RECOVERY)
    }

    val mfaLambda8: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        UiMFAMethodPickerLayout(viewModel(entry, MethodPickerViewModel::class.java))
    }

    /**
     * This is the first screen of the second set.
     */
    val mfaLambda9: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        UiMFAAuthCodeLayout(viewModel(entry, PasswordViewModel.Default::class.java), MfaType.MFA, allowChangeAuthMethod = true)
    }

    val mfaLambda10: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        UiMFAAuthCodeLayout(viewModel(entry, AuthCodeViewModel.Default::class.java), MfaType.MFA, allowChangeAuthMethod = true, autofillTypes = setOf(AutofillType.SmsOtpCode))
    }

    val mfaLambda11: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        UiMFAAuthCodeLayout(viewModel(entry, ResendViewModel.Default::class.java), MfaType.MFA, allowChangeAuthMethod = true)
    }

    /**
     * Of the two push layout screens, only this one passes a second argument, true, and it uses
     * the Denied class rather than Default.
     */
    val mfaLambda12: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        PushAuthLayout(viewModel(entry, PushAuthViewModel.Denied::class.java), true)
    }

    val mfaLambda13: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        UiMFAAuthCodeLayout(viewModel(entry, PushViewModel.Default::class.java), MfaType.MFA, allowChangeAuthMethod = true)
    }

    val mfaLambda14: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        UiMFAAuthCodeLayout(viewModel(entry, RecoveryViewModel.Default::class.java), MfaType.RECOVERY, allowChangeAuthMethod = true)
    }

    /**
     * Unlike the others, this lambda has no AnimatedContentScope receiver, and its model is
     * resolved through scopedViewModel with LocalScreenScope's store owner instead of the back
     * stack entry.
     */
    val mfaLambda15: @Composable (NavBackStackEntry) -> Unit = {
        LostAccountAccessLayout(scopedViewModel(LostAccountAccessViewModel::class.java, null, LocalScreenScope.current.viewModelStoreOwner))
    }
}
