/*
 * Epoxy controller that shows one of five states (loading, empty, error, no network or content) by
 * recording the current status and rebuilding its models. The show methods all funnel into
 * performStatusChange, which stores the status and requests a build. buildModels then dispatches
 * on the stored status to exactly one builder. Subclasses supply buildContentModels and may
 * override the status builders. The default status models read the retry listener, error text and
 * span size at build time.
 */
package com.privovio.library.epoxy

import android.view.View
import statusview.EmptyViewModel
import statusview.ErrorViewModel
import statusview.LoadingViewModel
import statusview.NetErrorViewModel

/**
 * epoxy多状态显示
 */
abstract class MultiStatusController : BaseEpoxyController() {

    /**
     * Span size returned by every default status model, so setting it to the grid's column count
     * makes each status view fill a whole row.
     */
    var totalSpanSize = 1
    var retryClickListener: View.OnClickListener? = null

    // The listener is not stored; the getter always returns null.
    var statusChangeListener: StatusChangeListener?
        get() = null
        set(value) {}

    /**
     * Starts at -1, which matches no status, so buildModels adds nothing until a show method has
     * been called.
     */
    private var lastStatus = -1

    /**
     * Stays set after showError(String), so a later showError() without text shows it again.
     */
    protected var errorText: String? = null
    var buildEmptyModelsCallback: ((MultiStatusController) -> Unit)? = null

    fun showContent() {
        showContent(false)
    }

    fun showContent(refresh: Boolean) {
        performStatusChange(STATUS_CONTENT, refresh)
    }

    fun showLoading() {
        performStatusChange(STATUS_LOADING)
    }

    fun showEmpty() {
        showEmpty(false)
    }

    fun showEmpty(refresh: Boolean) {
        performStatusChange(STATUS_EMPTY, refresh)
    }

    fun showError() {
        performStatusChange(STATUS_ERROR)
    }

    fun showNetworkError() {
        performStatusChange(STATUS_NO_NETWORK)
    }

    fun showError(error: String?) {
        this.errorText = error
        performStatusChange(STATUS_ERROR)
    }

    fun setOnRetryClickListener(retryClickListener: View.OnClickListener) {
        this.retryClickListener = retryClickListener
    }

    override fun onClear() {
        super.onClear()
    }

    private fun performStatusChange(newStatus: Int) {
        performStatusChange(newStatus,false)
    }

    private fun performStatusChange(newStatus: Int,clearCache:Boolean) {
        // A repeated status is ignored unless clearCache is true: calling showLoading twice builds
        // once, while showContent(true) rebuilds even when content is already shown.
        if (lastStatus == newStatus && !clearCache) return
        lastStatus = newStatus
        requestModelBuild()
    }

    /**
     * 构建具体内容区域
     */
    abstract fun buildContentModels()


    open fun buildEmptyView() {
        // When set, the callback fully replaces the default empty model and receives this
        // controller so it can add its own models.
        if (buildEmptyModelsCallback == null) {
            EmptyViewModel().apply {
                status(STATUS_EMPTY)
                retryClickListener(retryClickListener)
                spanSizeOverride { _, _, _ -> totalSpanSize }
            }.also { add(it) }
        } else buildEmptyModelsCallback?.invoke(this)
    }

    open fun buildErrorView() {
        ErrorViewModel().apply {
            status(STATUS_ERROR)
            errorText(errorText)
            retryClickListener(retryClickListener)
            spanSizeOverride { _, _, _ -> totalSpanSize }
        }.also { add(it) }
    }

    open fun buildLoadingView() {
        LoadingViewModel().apply {
            status(STATUS_LOADING)
            spanSizeOverride { _, _, _ -> totalSpanSize }
        }.also { add(it) }
    }

    open fun buildNetErrorView() {
        NetErrorViewModel().apply {
            status(STATUS_NO_NETWORK)
            retryClickListener(retryClickListener)
            spanSizeOverride { _, _, _ -> totalSpanSize }
        }.also { add(it) }
    }

    final override fun buildModels() {
        when (lastStatus) {
            STATUS_LOADING -> {
                buildLoadingView()
            }
            STATUS_EMPTY -> {
                buildEmptyView()
            }
            STATUS_ERROR -> {
                buildErrorView()
            }
            STATUS_NO_NETWORK -> {
                buildNetErrorView()
            }
            STATUS_CONTENT -> {
                buildContentModels()
            }
        }
    }

    companion object {
        const val STATUS_CONTENT = 0
        const val STATUS_LOADING = 1
        const val STATUS_EMPTY = 2
        const val STATUS_ERROR = 3
        const val STATUS_NO_NETWORK = 4
    }

    interface StatusChangeListener
}
