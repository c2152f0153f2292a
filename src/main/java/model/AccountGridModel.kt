/*
 * Gives a tile of the main grid for Epoxy: setters store the values, bindViewBinding copies them
 * onto the image_text_item views, and key() decides equality. Epoxy compares models by id and
 * equals to choose which tiles to rebind, so any field the tile shows and that can change must be
 * in key().
 */
package model

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import app.core.AccountDisplay
import com.privovio.library.epoxy.ViewBindingModel
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.data.Account
import ui.binding.ImageTextItemBinding

/** A tile of the main grid: an account (tap selects it) or the add tile. */
class AccountGridModel : ViewBindingModel<ImageTextItemBinding>() {
    private var account: Account? = null
    private var selected = false
    private var updateIndex = 0
    private var hasError = false
    private var icon: Drawable? = null
    private var title: String? = null
    private var text: String? = null
    private var click: View.OnClickListener? = null

    fun account(account: Account) = apply { this.account = account }
    fun selected(selected: Boolean) = apply { this.selected = selected }
    fun updateIndex(updateIndex: Int) = apply { this.updateIndex = updateIndex }
    fun hasError(hasError: Boolean) = apply { this.hasError = hasError }
    fun icon(icon: Drawable?) = apply { this.icon = icon }
    /**
     * The title is also the Epoxy id, so two tiles with the same title share an id.
     */
    fun title(title: String) = apply { this.title = title; id(title) }
    fun text(text: String) = apply { this.text = text }
    fun clickListener(l: View.OnClickListener?) = apply { click = l }

    override fun getDefaultLayout() = R.layout.image_text_item

    override fun ImageTextItemBinding.bindViewBinding() {
        icon.setImageDrawable(this@AccountGridModel.icon)
        // An explicit text wins; otherwise the account's display name is shown, and with neither
        // the label is empty.
        label.text = text ?: account?.let { AccountDisplay.getDisplayName(it) }
        // An error turns the label red instead of the primary text colour.
        label.setTextColor(ContextCompat.getColor(root.context, if (hasError) R.color.auth_red else R.color.auth_text_primary))
        content.contentDescription = title
        content.isSelected = selected
        content.setOnClickListener(click)
    }

    /**
     * The icon and click listener are left out, so two models that differ only in those compare
     * equal.
     */
    private fun key() = listOf(account, updateIndex, selected, hasError, title, text)
    /**
     * super.equals is checked too, so the fields the base class compares still count.
     */
    override fun equals(other: Any?) = other is AccountGridModel && super.equals(other) && key() == other.key()
    override fun hashCode() = 31 * super.hashCode() + key().hashCode()
}
