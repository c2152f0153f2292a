/*
 * Builds the Epoxy list for the restore merge screen: a top spacer, one task row per AccountInfo
 * in list, and a bottom spacer. Each row's status comes from queryState, looked up by the
 * account's identity id. One shared renderer turns that status string into a message and a colour.
 * All three properties go through ModelPropertyDelegate with empty defaults, and taskMap is not
 * read while the models are built.
 */
package com.ui.uid.authenticator.ui.add.restore

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.core.AccountDisplay
import app.core.MigrationCodec
import app.tasks.ui.TaskItemModel
import tasks.TaskItemModel_
import com.ui.uid.authenticator.R
import com.ui.uid.authenticator.models.local.AccountInfo
import com.privovio.library.epoxy.ModelPropertyDelegate
import com.privovio.library.epoxy.MultiStatusController
import com.airbnb.mvrx.Async
import space.SpaceModel_
import app.ui.common.ViewUtils

class RestorePushController(val context: Context) : MultiStatusController() {

    /**
     * This is lazy, so the context is read only when the first row with auth credentials is built.
     * Every such row reuses this single-element list as its labels.
     */
    private val pushTipStr: List<String> by lazy {
        listOf(context.getString(R.string.restore_merging_tip))
    }

    var list by ModelPropertyDelegate<List<AccountInfo>> { emptyList() }
    var taskMap by ModelPropertyDelegate<Map<String, Async<Any?>>> { emptyMap() }
    var queryState by ModelPropertyDelegate<Map<String, String>> { emptyMap() }

    /**
     * One listener instance is shared by all rows.
     */
    private val extCallback = ItemCallback()
    /**
     * Shared by every row. The text is shown and the spinner hidden first, so each known status
     * shows coloured text with no spinner. Any other value, including the empty string used for
     * accounts missing from queryState, hides both views.
     */
    private val loadingHelper = object : TaskItemModel.StateRenderer() {
        override fun showState(
            frameLayout: FrameLayout,
            tvState: TextView,
            progressBar: ProgressBar,
            taskSate: String?
        ) {
            tvState.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            when (taskSate) {
                "SUCCESS" -> {
                    tvState.setText(R.string.restore_merging_success)
                    tvState.setTextColor(
                        ContextCompat.getColor(
                            tvState.context,
                            R.color.added_color
                        )
                    )
                }

                "REJECTED" -> {
                    tvState.setText(R.string.restore_merging_rejected)
                    tvState.setTextColor(
                        ContextCompat.getColor(
                            tvState.context, R.color.error_color
                        )
                    )
                }

                "TIMEOUT" -> {
                    tvState.setText(R.string.restore_merging_timeout)
                    tvState.setTextColor(
                        ContextCompat.getColor(tvState.context, R.color.error_warning_color)
                    )
                }

                "WAITING" -> {
                    tvState.setText(R.string.restore_merging_waiting)
                    tvState.setTextColor(
                        ContextCompat.getColor(
                            tvState.context,
                            R.color.account_added_icon_color
                        )
                    )
                }

                else -> {
                    progressBar.visibility = View.GONE
                    tvState.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The spacers use the fixed ids space_head and space_bottom. Row ids from fetchIdentityId
     * therefore must not equal either of them if Epoxy ids are to stay unique.
     */
    override fun buildContentModels() {
        val spaceHead = SpaceModel_()
        spaceHead.id("space_head")
        spaceHead.height(ViewUtils.toPxInt(20f))
        add(spaceHead)
        list.forEachIndexed { index, accountInfo ->
            val uniqueId = accountInfo.fetchIdentityId()
            val model = TaskItemModel_()
            model.id(uniqueId)
            model.name(AccountDisplay.getInfoDisplayName(accountInfo))
            model.nameLabel(accountInfo.fetchEmail())
            model.iconDrawable(
                AccountDisplay.getInfoIconDrawable(
                    accountInfo,
                    context,
                    20,
                    4
                )
            )
            model.iconSize(38)
            // Only accounts with auth credentials get the merging tip label. Other rows get no
            // labels at all.
            model.labels(if (AccountDisplay.hasAuthCredentials(accountInfo)) pushTipStr else null)
            model.configState(TaskItemModel.TaskState.LOADING)
            // A missing entry becomes the empty string, which the renderer's else branch treats as
            // no status.
            model.taskState(queryState[uniqueId] ?: "")
            model.stateRenderer(loadingHelper)
            // The border and divider depend on position. With three rows, index 2 passes (2, 3) to
            // getOuterBorderRes and gets no bottom line, because it is the last index.
            model.background(ViewUtils.getOuterBorderRes(index, list.size))
            model.showBottomLine(index != list.lastIndex)
            model.itemListener(extCallback)
            add(model)
        }
        val spaceBottom = SpaceModel_()
        spaceBottom.id("space_bottom")
        spaceBottom.height(ViewUtils.toPxInt(20f))
        add(spaceBottom)
    }

    private class ItemCallback : TaskItemModel.TaskItemListener {

        /**
         * This is called once per label string. The list and index are ignored, and each item is
         * added as a label view through MigrationCodec.
         */
        override fun onItemNameAdded(
            linearLayout: LinearLayout,
            list: List<String>,
            item: String,
            index: Int
        ) {
            MigrationCodec.addLabelView(linearLayout, item)
        }
    }
}
