package ui.sso.register

import model.TabTitle
import ae.g_2
import ae.z_2
import g0.m_2
import viewmodel.BaseViewModel

abstract class RegisterViewModel : BaseViewModel() {

    abstract val events: g_2<Unit>

    abstract val navigation: g_2<Unit>

    abstract val isSubmitting: z_2<Boolean>

    abstract val isEnabled: z_2<Boolean>

    abstract val isLoading: z_2<Boolean>

    abstract val isValid: z_2<Boolean>

    abstract val tabTitle: z_2<TabTitle>

    abstract val passwordField: m_2

    abstract val confirmField: m_2

    abstract val newPasswordField: m_2

    abstract val strength: z_2<StrengthState>

    abstract val hint: z_2<TabTitle>

    abstract val messages: z_2<List<String>>

    abstract fun openUrl(url: String)

    abstract fun onBack()

    abstract fun onReset()

    abstract fun onNext()

    abstract fun setAcceptTerms(checked: Boolean)

    abstract fun setSubscribed(checked: Boolean)

    abstract fun onDismiss()

    /**
     * Suspends, so callers must invoke it from a coroutine.
     */
    abstract suspend fun submit()

    /**
     * Sealed, so a `when` over every StrengthState can be exhaustive without an else branch.
     */
    sealed class StrengthState {
        // The message-carrying states are plain classes, so two instances with the same message
        // are not equal; equality is by identity.
        class WarningState(private val message: String) : StrengthState()
        class ErrorState(private val message: String) : StrengthState()
        class HintState(private val message: String) : StrengthState()

        object EmptyState : StrengthState() {
            /**
             * Equality is by type, so any EmptyState instance matches any other. The same holds
             * for the other object states.
             */
            override fun equals(other: Any?): Boolean = this === other || other is EmptyState

            /**
             * A fixed hash keeps hashCode consistent with the type-based equals.
             */
            override fun hashCode(): Int = -717600121

            /**
             * Gives a short readable name in logs in place of the default class@hash form.
             */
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
