/*
 * Inflates the guide layout and, on its start button, has the hosting GuideActivity open the next
 * screen and then finishes that activity.
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.ui.guide.GuideActivity

/** The first-start guide: one page whose button leaves the guide for the main screen. */
class GuideFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.guide, container, false).apply {
            // The cast assumes the host is GuideActivity; any other host throws ClassCastException
            // on click.
            findViewById<View>(R.id.guideStart).setOnClickListener {
                (requireActivity() as GuideActivity).openNextScreen()
                // Finishing after openNextScreen takes the guide off the back stack.
                requireActivity().finish()
            }
        }
}
