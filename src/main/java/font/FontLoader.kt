package font

import android.content.Context
import android.graphics.Typeface

/** Loads a font file from the app's assets once and keeps it; null when the file can't be read. */
object FontLoader {
    private val cache = HashMap<String, Typeface?>()

    fun load(context: Context, name: String): Typeface? = cache.getOrPut(name) {
        runCatching { Typeface.createFromAsset(context.assets, name) }.getOrNull()
    }
}
