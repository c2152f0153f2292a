package app.account.model

import android.graphics.drawable.Drawable
import android.widget.ImageView

/** One colour swatch of the letter-icon palette: an icon item whose title is its id and description. */
class ColorItemModel : IconItemModel() {
    private var title = ""

    fun title(title: String) = apply { this.title = title; id(title) }
    fun color(color: Drawable) = apply { res(color) }

    override fun bind(view: ImageView) {
        super.bind(view)
        view.contentDescription = title
    }
}
