/*
 * Registers a RouterAdapter and checks that the route path is resolved to its activity class,
 * carries the string extra and keeps the requested flag on the started intent.
 */
package routing

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import navigation.RouterAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RouterTest {
    @Test
    fun routeOpensItsActivityWithItsExtras() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The adapter is set on the shared Router before any route is built.
        Router.setAdapter(RouterAdapter(app))
        // Starting from the application context rather than an activity is why the new-task flag
        // is passed.
        Router.build("/export/account").withString("mavericks:arg", "BACKUP").flags(Intent.FLAG_ACTIVITY_NEW_TASK).navigate(app)
        val started = shadowOf(app).nextStartedActivity
        assertEquals("com.ui.uid.authenticator.ui.export.ExportActivity", started.component?.className)
        assertEquals("BACKUP", started.getStringExtra("mavericks:arg"))
        // Masking checks just that bit, so other flags the router may add don't fail the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
