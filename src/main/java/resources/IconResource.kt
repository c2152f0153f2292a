package resources

import androidx.annotation.DrawableRes

/** An image given by resource. */
sealed class IconResource {
    data class Drawable(@DrawableRes val id: Int) : IconResource()
}
