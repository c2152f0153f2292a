/*
 * Binds one list row in the choose-type sheet: bind writes issue into tv_issue_title and routes
 * taps on that title to selectListener. Both attributes are DoNotHash, so Epoxy leaves them out of
 * the model's equality and hash. A row whose only change is its text or listener therefore does
 * not count as changed when diffing.
 */
package com.ui.uid.authenticator.ui.about.privacy

import android.text.TextUtils
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ui.uid.authenticator.R
import com.privovio.library.epoxy.ViewHolderBase

abstract class IssueItemModel : EpoxyModelWithHolder<IssueItemModel.IssueItemHolder>() {
    @EpoxyAttribute(DoNotHash)
    lateinit var selectListener: () -> Unit

    @EpoxyAttribute(DoNotHash)
    @set:JvmName("assignIssue") // the model's chainable setIssue is SimpleTextModelImpl's
    lateinit var issue: String

    override fun bind(holder: IssueItemHolder) {
        super.bind(holder)
        // An empty issue leaves whatever text the TextView already held.
        if (!TextUtils.isEmpty(issue)) {
            holder.issueTitle.text = issue
        }
        // Reassigned on every bind, so a recycled holder calls the lambda of the model it now
        // shows.
        holder.issueTitle.setOnClickListener { selectListener() }
    }

    class IssueItemHolder : ViewHolderBase() {
        val issueTitle by bindView<TextView>(R.id.tv_issue_title)
    }
}
