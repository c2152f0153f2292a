/*
 * Inflates the generated AddMethodBinding under the app theme and checks the texts shown by its
 * title, its two included method rows and a label.
 */
package ui.binding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ui.uid.authenticator.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddMethodBindingTest {
    @Test
    fun inflatesTheScreenByItsNumberAndBindsTheSharedWidgets() {
        // The theme wrapper gives the inflater the app theme for the layout's themed attributes to
        // resolve against.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)
        // AddMethodBinding inflates layout 2131558490 and finds its views by the numbers the code gives
        val binding = AddMethodBinding.inflate(LayoutInflater.from(context), null, false)
        assertEquals("Add account", binding.title.getTitle().text)
        // Both method rows contain a child with the same id, so each lookup reads that row's own
        // label.
        assertEquals("Scan QR code", binding.topMethod.findViewById<TextView>(2131362620).text)
        assertEquals("Other ways", binding.thirdMethod.findViewById<TextView>(2131362620).text)
        assertEquals("Import a backup", binding.tvLabel1.text)
    }
}
