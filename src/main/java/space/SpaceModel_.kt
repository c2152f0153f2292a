/*
 * Epoxy model used as a vertical spacer: it inflates a frame layout and, on bind, sets the view's
 * height to the pixel value given.
 */
package space

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.ui.uid.authenticator.R

/** An empty row of the given height (px). */
open class SpaceModel_ : EpoxyModel<View>() {
    private var height = 0
    fun height(px: Int) = apply { height = px }
    override fun getDefaultLayout() = R.layout.frame
    override fun bind(view: View) {
        // The height is written into the view's existing layout params.
        view.layoutParams = view.layoutParams.apply { this.height = this@SpaceModel_.height }
    }
    /**
     * Height is part of equals and hashCode, so Epoxy rebinds when only the height changes.
     */
    override fun equals(other: Any?) = other is SpaceModel_ && super.equals(other) && height == other.height
    override fun hashCode() = 31 * super.hashCode() + height
}
