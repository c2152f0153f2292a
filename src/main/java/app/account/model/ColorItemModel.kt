package app.account.model

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyModel
import com.ui.uid.authenticator.R

/** One colour swatch of the letter-icon palette; its title is its id, the chosen one is selected. */
class ColorItemModel : EpoxyModel<ImageView>() {
    private var title = ""
    private var color: Drawable? = null
    private var selected = false
    private var click: View.OnClickListener? = null

    fun title(title: String) = apply { this.title = title; id(title) }
    fun color(color: Drawable) = apply { this.color = color }
    fun selected(selected: Boolean) = apply { this.selected = selected }
    fun onClick(l: View.OnClickListener) = apply { click = l }

    override fun getDefaultLayout() = R.layout.icon_item

    override fun bind(view: ImageView) {
        view.setImageDrawable(color)
        view.contentDescription = title
        view.isSelected = selected
        view.alpha = if (selected) 1f else 0.4f
        view.setOnClickListener(click)
    }

    override fun equals(other: Any?) = other is ColorItemModel && super.equals(other) && selected == other.selected
    override fun hashCode() = 31 * super.hashCode() + selected.hashCode()
}
