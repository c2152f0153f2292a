package start

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import app.prefs.AppPreferences
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README, `-Pstart`): starts the manifest's launcher with the real App, follows the
 * activities it opens, prints the texts of the screen it reaches and writes target/start-screen.png.
 * `-Dbackend.url=http://localhost:PORT` points the app's "custom" API domain at the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        System.getProperty("backend.url").orEmpty().ifEmpty { null }?.let {
            AppPreferences(app).run { setApiDomain("custom"); setCustomApiDomain(it) }
        }
        // Robolectric creates the manifest's providers only when asked; Android runs the start-up one first.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        var activity: Activity? = null
        // The first start, then a later one (the splash routes by what the first left behind).
        for (run in 1..2) {
            var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            // Each screen may open the next one (splash -> guide or main); follow a few steps.
            for (step in 1..5) {
                val next = intent ?: break
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<Activity>
                println("start $run: ${type.name}")
                activity = Robolectric.buildActivity(type, next).setup().get()
                shadowOf(Looper.getMainLooper()).idle()
                intent = shadowOf(app).nextStartedActivity
            }
            println("screen: ${activity!!.javaClass.name}")
            texts(activity.window.decorView).forEach { println("  $it") }
        }
        val root = activity!!.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${png.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
