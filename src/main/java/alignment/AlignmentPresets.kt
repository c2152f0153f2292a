package alignment

import androidx.compose.foundation.layout.Arrangement

/** How a button lays out its spinner, icon and text. */
object AlignmentPresets {
    class Alignment(val horizontal: Arrangement.Horizontal)

    fun default() = Alignment(Arrangement.Center)
}
