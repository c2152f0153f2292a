/*
 * Hosts the input flow: it owns the InputViewModel that child fragments share, and fills its
 * container with a SecretInputFragment when the view is bound. Back presses first unwind the child
 * back stack and fall through to the default handling only when one entry or none is left.
 */
package app.addinput

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ActivityDfContainerBinding
import com.airbnb.mvrx.fragmentViewModel
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.ui.add.input.InputViewModel
import timber.log.Timber

class InputFragment : BaseGeneratedFragment<ActivityDfContainerBinding>() {
    private val viewModel by fragmentViewModel(InputViewModel::class)

    override fun setupContent() {
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ActivityDfContainerBinding {
        return ActivityDfContainerBinding.inflate(inflater, container, false)
    }

    override fun updateBinding(binding: ActivityDfContainerBinding) {
    }

    override fun bindView(binding: ActivityDfContainerBinding, savedInstanceState: Bundle?) {
        replaceFragment(R.id.container, SecretInputFragment())
    }

    override fun onDetach() {
        Timber.i("onDetach")
        super.onDetach()
    }

    override fun onBackPressedSupport(): Boolean {
        Timber.i("onBackPressedSupport")
        // With two entries, for example, the top one is popped and the press is reported as
        // handled; with one entry, super decides.
        return if (childFragmentManager.backStackEntryCount > 1) {
            popFragment()
            true
        } else {
            super.onBackPressedSupport()
        }
    }
}
