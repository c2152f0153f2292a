/*
 * Configures logging to write to the app's verify log file, logs at three levels and reads the
 * file back to check which lines reached it and in what form.
 */
package logging

import account.restore.AppUtils
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoggerTest {
    @Test
    fun linesAtTheSetLevelReachTheLogFile() {
        val path = AppUtils.getVerifyLogPath(ApplicationProvider.getApplicationContext())
        // With level 4, the info and error lines pass and the debug line is dropped, as the
        // asserts below require.
        LogConfig.instance().setup(path, 4)
        val logger = LoggerFactory.getInstance().getLogger("ui", "LoggerTest")
        logger.i("started")
        logger.d("details")
        logger.e(IllegalStateException("boom"), "failed")
        val text = File(path).readText()
        assertTrue(text, text.contains("I/ui/LoggerTest: started"))
        // An error line is followed on the next line by its exception's class and message.
        assertTrue(text, text.contains("E/ui/LoggerTest: failed\njava.lang.IllegalStateException: boom"))
        assertFalse(text, text.contains("details"))
    }
}
