/*
 * Collects view helpers for lists, the soft keyboard, dp conversion and progress dialogs, plus
 * Async extensions that map a request state onto a MultiStatusController and a refresh layout.
 * handleState shows loading or error views for each Async value and returns false only for
 * Success, after closing the refresh and load-more spinners through resetRefreshLayout. The
 * progress helpers act only through BaseToolbarActivity hosts.
 */
package app.ui.common

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseToolbarActivity
import app.resources2.DrawableIds
import com.scwang.smart.refresh.layout.api.RefreshLayout as RefreshEvent
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.privovio.library.epoxy.MultiStatusController
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object ViewUtils {

    fun <T> debounce(
        waitMs: Long,
        coroutineScope: CoroutineScope,
        destinationFunction: (T) -> Unit
    ): (T) -> Unit {
        // One job is shared by every call of the returned function, so each call cancels the
        // pending one; with waitMs 300, calls at 0 and 100 ms run destinationFunction once, at
        // about 400 ms, with the second argument.
        var debounceJob: Job? = null
        return { param: T ->
            debounceJob?.cancel()
            debounceJob = coroutineScope.launch {
                delay(waitMs)
                destinationFunction(param)
            }
        }
    }

    fun getOuterBorderRes(index: Int, size: Int): Int {
        // Picks a background by position in a group; for size 3, index 0 gets top, 1 center and 2
        // bottom, while a single item gets the full border.
        return when {
            size == 1 -> DrawableIds.uum_bg_outer_border
            index == 0 -> DrawableIds.uum_bg_outer_top
            index == size - 1 -> DrawableIds.uum_bg_outer_bottom
            else -> DrawableIds.uum_bg_outer_center
        }
    }

    fun toPx(n: Number): Float {
        // Uses the system display metrics rather than a specific Context's, so 8 dp at density 2.0
        // gives 16f.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, n.toFloat(), Resources.getSystem().displayMetrics
        )
    }

    fun toPxInt(n: Number): Int {
        return toPx(n).toInt()
    }

    fun hideKeyboard(et: EditText) {
        val imm = et.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(et.windowToken, 0)
    }

    fun isAlive(activity: Activity): Boolean = true

    fun <T> Async<T>.isLoading(): Boolean {
        return this is Loading
    }

    /**
     * async 的状态默认处理
     *
     * showLoading 是否显示loading，仅为false时不显示loading
     *
     * @return true 表示异步请求需要继续，false表示异步请求已经完成进行了操作
     */
    fun <T> Async<T>.handleState(
        controller: MultiStatusController,
        refreshLayout: RefreshEvent?,
        showLoading: Boolean? = false,
        hasMore: Boolean = false
    ): Boolean {
        // Uninitialized falls into the else branch and returns true without touching any view.
        return when (this) {
            is Success -> {//尝试更新刷新布局，其它布局由子fragment处理
                refreshLayout?.resetRefreshLayout(hasMore)
                false
            }

            else -> {
                // A null showLoading still shows loading; only an explicit false suppresses it.
                if (this is Loading && showLoading != false) {
                    controller.showLoading()
                }
                if (this is Fail) {
                    controller.showError()
                    // Load more is disabled after a failure whatever hasMore says.
                    refreshLayout?.resetRefreshLayout(false)
                }
                true
            }
        }
    }

    fun ViewPager2.scaleTouchSlop(factor: Int = 4) {
        // Reaches ViewPager2's private RecyclerView and its touch slop by reflection; a larger
        // slop needs a longer drag before a swipe starts. Each call multiplies the current value,
        // so two calls with factor 4 give 16 times the original.
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView").apply {
            isAccessible = true
        }
        val recyclerView = recyclerViewField.get(this) as RecyclerView
        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop").apply {
            isAccessible = true
        }
        val touchSlop = touchSlopField.get(recyclerView) as Int
        touchSlopField.set(recyclerView, touchSlop * factor)
    }

    fun setActivityLoading(host: Activity?, loading: Boolean) {
        val activity = host as BaseToolbarActivity
        if (loading) {
            activity.showProgress()
        } else {
            activity.dismissProgressDialog()
        }
    }

    fun RefreshEvent.resetRefreshLayout(
        hasMore: Boolean
    ) {
        finishRefresh()
        finishLoadMore()
        setEnableLoadMore(hasMore)
    }

    fun setupList(fragment: Fragment, list: RecyclerView, adapter: RecyclerView.Adapter<*>, animate: Boolean) {
        list.layoutManager = LinearLayoutManager(fragment.requireContext())
        if (!animate) list.itemAnimator = null
        list.adapter = adapter
    }

    fun setEnabledWithAlpha(view: View?, enable: Boolean) {
        // A null view is ignored; disabled views are drawn at half opacity.
        view ?: return
        view.isEnabled = enable
        view.alpha = if (enable) {
            1.0f
        } else {
            0.5f
        }
    }


    /**
     * 普通列表
     */
    fun Fragment.setupList(
        rvList: RecyclerView, adapter: EpoxyControllerAdapter, withBackground: Boolean = false
    ) {
        rvList.layoutManager = LinearLayoutManager(requireContext())
        rvList.adapter = adapter
        if (withBackground) {
            rvList.setBackgroundColor(Color.WHITE)
        }
    }

    fun setLoadingWhenReady(
        activity: Activity?, show: Boolean
    ) {
        if (activity is BaseToolbarActivity) {
            // The action is queued on the activity's ready actions rather than run now; other
            // activity types are ignored.
            activity.addReadyAction {
                if (show) {
                    activity.showProgress()
                } else {
                    activity.dismissProgressDialog()
                }
            }
        }
    }

    /**
     * 显示软件盘
     */
    fun showKeyboard(et: EditText) {
        // Focus is requested first so the input method has a focused view to attach to.
        et.requestFocus()
        val imm = et.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(et, InputMethodManager.SHOW_FORCED)
    }
}
