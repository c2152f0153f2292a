package textres

import androidx.annotation.StringRes

/** A text given by resource. */
sealed class TextResource {
    data class Res(@StringRes val id: Int) : TextResource()
}
