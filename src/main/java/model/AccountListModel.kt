/*
 * Gives the main-list row on top of AccountItemModel: setters fill base and local fields, bind
 * adds the code text, its colour and the tap, long-tap and "more" handlers, and key() decides when
 * Epoxy rebinds.
 */
package model

import android.view.View
import androidx.core.content.ContextCompat
import app.account.model.AccountItemModel
import com.privovio.library.epoxy.ViewBindingHolder
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.data.Account
import ui.binding.SwipeItemBinding

/** A row of the main list: the account with its current code; tap copies, long tap asks for a new code, "more" explains the account. */
class AccountListModel : AccountItemModel() {
    private var pin: String? = null
    private var willChange = false
    private var updateIndex = 0
    private var longClick: View.OnLongClickListener? = null
    private var moreClick: View.OnClickListener? = null

    fun account(account: Account) = apply { this.account = account }
    fun icon(icon: android.graphics.drawable.Drawable?) = apply { this.icon = icon }
    fun willChange(willChange: Boolean) = apply { this.willChange = willChange }
    fun updateIndex(updateIndex: Int) = apply { this.updateIndex = updateIndex }
    /**
     * Checked is kept in the base mode field as 1, unchecked as 0.
     */
    fun checked(checked: Boolean) = apply { mode = if (checked) 1 else 0 }
    fun pinText(pin: String?) = apply { this.pin = pin }
    fun clickListener(l: View.OnClickListener?) = apply { clickListener = l }
    /**
     * Wraps the click listener as a long-click listener that returns true, which consumes the long
     * press so no ordinary tap follows it.
     */
    fun longClickListener(l: View.OnClickListener?) = apply { longClick = l?.let { View.OnLongClickListener { v -> it.onClick(v); true } } }
    fun moreClickListener(l: View.OnClickListener?) = apply { moreClick = l }

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        (holder.viewBinding as SwipeItemBinding).apply {
            // The code turns red in the last part of its period.
            detailText.text = pin?.replace("(.{3})".toRegex(), "$1 ")?.trim()
            detailText.setTextColor(ContextCompat.getColor(root.context, if (willChange) R.color.auth_red else R.color.auth_text_primary))
            // clickListener is the base field set by the setter above.
            content.setOnClickListener(clickListener)
            content.setOnLongClickListener(longClick)
            rightIcon.setOnClickListener(moreClick)
        }
    }

    /**
     * The code itself is part of equality, so each new code makes the row unequal and it is
     * rebound; the icon and listeners are not.
     */
    private fun key() = listOf(account, updateIndex, pin, willChange, mode)
    override fun equals(other: Any?) = other is AccountListModel && super.equals(other) && key() == other.key()
    override fun hashCode() = 31 * super.hashCode() + key().hashCode()
}
