/*
 * Declares the contract a registration screen's view model fulfils. Observable state is exposed as
 * StateFlows, one-off signals as Flows of Unit, and the password inputs as Compose TextFieldState
 * objects, with methods for the actions the UI triggers. submit suspends, so the caller supplies
 * the coroutine. StrengthState lists the password-strength results, some carrying a message and
 * some as singletons.
 */
package ui.sso.register

import model.TabTitle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.foundation.text.input.TextFieldState
import viewmodel.BaseViewModel

abstract class RegisterViewModel : BaseViewModel() {

    /**
     * Emits only Unit, so collectors learn that something happened but not what.
     */
    abstract val events: Flow<Unit>

    abstract val navigation: Flow<Unit>

    abstract val isSubmitting: StateFlow<Boolean>

    abstract val isEnabled: StateFlow<Boolean>

    abstract val isLoading: StateFlow<Boolean>

    abstract val isValid: StateFlow<Boolean>

    abstract val tabTitle: StateFlow<TabTitle>

    abstract val passwordField: TextFieldState

    abstract val confirmField: TextFieldState

    abstract val newPasswordField: TextFieldState

    abstract val strength: StateFlow<StrengthState>

    abstract val hint: StateFlow<TabTitle>

    abstract val messages: StateFlow<List<String>>

    abstract fun openUrl(url: String)

    abstract fun onBack()

    abstract fun onReset()

    abstract fun onNext()

    abstract fun setAcceptTerms(checked: Boolean)

    abstract fun setSubscribed(checked: Boolean)

    abstract fun onDismiss()

    abstract suspend fun submit()

    /**
     * The message-carrying subclasses keep default identity equality. Two states with the same
     * text are therefore distinct values, and a StateFlow holding one still emits the other. The
     * singletons compare equal by type and print a short label.
     */
    sealed class StrengthState {
        class WarningState(private val message: String) : StrengthState()
        class ErrorState(private val message: String) : StrengthState()
        class HintState(private val message: String) : StrengthState()

        object EmptyState : StrengthState() {
            override fun equals(other: Any?): Boolean = this === other || other is EmptyState

            override fun hashCode(): Int = -717600121

            override fun toString(): String = "Empty"
        }

        object ShortState : StrengthState() {
            override fun equals(other: Any?): Boolean = this === other || other is ShortState

            override fun hashCode(): Int = -704820810

            override fun toString(): String = "Short"
        }

        object GoodState : StrengthState() {
            override fun equals(other: Any?): Boolean = this === other || other is GoodState

            override fun hashCode(): Int = 946744387

            override fun toString(): String = "Good"
        }

        object GreatState : StrengthState() {
            override fun equals(other: Any?): Boolean = this === other || other is GreatState

            override fun hashCode(): Int = -715615289

            override fun toString(): String = "Great"
        }
    }
}
