/*
 * Gives the manage-list row, which builds on AccountItemModel: setters fill the base fields, bind
 * makes the centre icon visible, and equality adds account and updateIndex.
 */
package model

import android.graphics.drawable.Drawable
import android.view.View
import app.account.model.AccountItemModel
import com.privovio.library.epoxy.ViewBindingHolder
import com.ui.uid.authenticator.data.Account
import ui.binding.SwipeItemBinding

/** A row of the manage list: the centre icon edits the account, the right icon is the drag handle. */
class AccountItemModel2_ : AccountItemModel() {
    private var updateIndex = 0

    /**
     * Widens the Int id to the Long Epoxy expects.
     */
    fun id(id: Int) = apply { super.id(id.toLong()) }
    fun account(account: Account) = apply { this.account = account }
    fun icon(icon: Drawable?) = apply { this.icon = icon }
    fun updateIndex(updateIndex: Int) = apply { this.updateIndex = updateIndex }
    fun onClick(l: View.OnClickListener) = apply { clickListener = l }
    fun onTouch(l: View.OnTouchListener) = apply { touchListener = l }

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        (holder.viewBinding as SwipeItemBinding).centerIcon.visibility = View.VISIBLE
    }

    /**
     * Changing updateIndex makes the model unequal, so the row is rebound even when the account is
     * the same object.
     */
    override fun equals(other: Any?) = other is AccountItemModel2_ && super.equals(other) && account == other.account && updateIndex == other.updateIndex
    /**
     * The hash leaves account out, which still keeps equal models' hashes equal.
     */
    override fun hashCode() = 31 * super.hashCode() + updateIndex
}
