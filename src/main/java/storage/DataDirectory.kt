package storage

import java.io.File

/** The app's data directory, made at start (App.initDataDirectory). */
object DataDirectory {
    var path: String? = null
        private set

    fun setup(dataDir: String) {
        File(dataDir).mkdirs()
        path = dataDir
    }
}
