/*
 * Epoxy model for one swipe row. The caller sets the public fields before binding, and
 * bindViewBinding copies the icon, the account's email and display name, and both listeners onto
 * the row's views.
 */
package app.account.model

import android.graphics.drawable.Drawable
import android.view.View
import com.ui.uid.authenticator.data.Account
import com.privovio.library.epoxy.ViewBindingModel
import ui.binding.SwipeItemBinding
import app.core.AccountDisplay as DisplayUtils
import com.ui.uid.authenticator.R

abstract class AccountItemModel : ViewBindingModel<SwipeItemBinding>() {


    var icon: Drawable? = null
    var account: Account? = null
    var mode: Int = 0
    var touchListener: View.OnTouchListener? = null
    var clickListener: View.OnClickListener? = null


    override fun getDefaultLayout() = R.layout.swipe_item


    override fun SwipeItemBinding.bindViewBinding() {
        val context = root.context;
       // When icon or account is null, the matching views are not reset and keep whatever they
       // showed before.
       icon?.let {
            leftIcon.setImageDrawable(it)
       }
        account?.let {
            valueText.setText(it.email)
            titleText.setText(DisplayUtils.getDisplayName(it))
        }

        // Listeners are set on every bind, so a null field clears any listener left from an
        // earlier bind.
        centerIcon.setOnClickListener(clickListener)

        rightIcon.setOnTouchListener(touchListener)
    }
}
