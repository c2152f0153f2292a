/*
 * Epoxy model for one account icon in a selection list. Bind shows the icon, shows the select_bg
 * view only while isSelected is true, and attaches clickListener to the icon.
 */
package app.account.model

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.privovio.library.epoxy.ViewHolderBase
import com.ui.uid.authenticator.R

abstract class AccountSelectionItemModel : EpoxyModelWithHolder<AccountSelectionItemModel.AccountSelectionItemHolder>() {

    class AccountSelectionItemHolder : ViewHolderBase() {
        val ivAccount: ImageView by bindView(R.id.iv_account)
        val selectBg: View by bindView(R.id.select_bg)
    }

    override fun bind(holder: AccountSelectionItemHolder) {
        super.bind(holder)
        holder.ivAccount.setImageDrawable(icon)

        if (isSelected) {
            holder.selectBg.visibility = View.VISIBLE

        } else {

            // GONE rather than INVISIBLE, so the background takes no layout space when the item is
            // unselected.
            holder.selectBg.visibility = View.GONE
        }
        holder.ivAccount.setOnClickListener(clickListener)
    }


    /**
     * bind reads these fields each time it runs, so a change to them shows only after the model is
     * bound again.
     */
    var icon: Drawable? = null
    var clickListener: View.OnClickListener? = null
    var isSelected = false
}
