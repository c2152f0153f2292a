package core

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import app.core.EdgeToEdge

/** A swatch of the colour given as "#rrggbb", with corners of the given radius in dp. */
fun resolveColor(context: Context, color: String, radius: Int): Drawable = GradientDrawable().apply {
    setColor(Color.parseColor(color))
    cornerRadius = EdgeToEdge.dpToPx(context, radius).toFloat()
}
