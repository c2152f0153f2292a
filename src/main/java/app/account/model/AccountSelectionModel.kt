/*
 * Binds exactly as AccountSelectionItemModel does, with its own holder type. The icon, a select_bg
 * view visible only when isSelected is true, and a click listener on the icon are set on every
 * bind.
 */
package app.account.model

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.privovio.library.epoxy.ViewHolderBase
import com.ui.uid.authenticator.R

abstract class AccountSelectionModel : EpoxyModelWithHolder<AccountSelectionModel.AccountSelectionHolder>() {

    class AccountSelectionHolder : ViewHolderBase() {
        val ivAccount: ImageView by bindView(R.id.iv_account)
        val selectBg: View by bindView(R.id.select_bg)
    }

    override fun bind(holder: AccountSelectionHolder) {
        super.bind(holder)
        holder.ivAccount.setImageDrawable(icon)

        if (isSelected) {
            holder.selectBg.visibility = View.VISIBLE

        } else {

            holder.selectBg.visibility = View.GONE
        }
        // A null clickListener removes any listener that an earlier bind left on the recycled icon
        // view.
        holder.ivAccount.setOnClickListener(clickListener)
    }


    var icon: Drawable? = null
    var clickListener: View.OnClickListener? = null
    var isSelected = false
}
