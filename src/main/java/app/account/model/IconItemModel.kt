/*
 * Builds an Epoxy model for an image view that shows a drawable, marks itself selected or dims
 * itself, and forwards clicks. Callers chain the setters before adding the model.
 */
package app.account.model

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyModel
import com.ui.uid.authenticator.R

/** One preset issuer icon of the picker; the chosen one is selected. */
open class IconItemModel : EpoxyModel<ImageView>() {
    private var res: Drawable? = null
    private var selected = false
    private var click: View.OnClickListener? = null

    fun res(res: Drawable?) = apply { this.res = res }
    fun selected(selected: Boolean) = apply { this.selected = selected }
    fun onClick(l: View.OnClickListener) = apply { click = l }

    override fun getDefaultLayout() = R.layout.icon_item

    override fun bind(view: ImageView) {
        view.setImageDrawable(res)
        view.isSelected = selected
        // Unselected icons are drawn at 40% opacity, so the chosen one stands out among them.
        view.alpha = if (selected) 1f else 0.4f
        view.setOnClickListener(click)
    }

    /**
     * Adds only the selected flag to Epoxy's base equality, so a change in selection alone makes
     * Epoxy rebind the view.
     */
    override fun equals(other: Any?) = other is IconItemModel && super.equals(other) && selected == other.selected
    override fun hashCode() = 31 * super.hashCode() + selected.hashCode()
}
