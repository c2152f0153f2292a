/*
 * Re-exports view ids from the app's R class as plain int constants under the same names, so the
 * bindings can look up views through this class. Each constant holds the same value as its R
 * field, so every name here must match an id that exists in R, or the class won't compile.
 */
package app.resources2;

import com.ui.uid.authenticator.R;

/** View ids the bindings of app.ui.binding look up. */
public final class ViewIds {
    /**
     * The ids are in alphabetical order, which puts gl10 to gl22 before gl2.
     */
    public static final int container = R.id.container,
            divider = R.id.divider,
            dividerBottom = R.id.dividerBottom,
            dividerTitle = R.id.dividerTitle,
            flBottomHead = R.id.flBottomHead,
            gl10 = R.id.gl10,
            gl12 = R.id.gl12,
            gl14 = R.id.gl14,
            gl16 = R.id.gl16,
            gl18 = R.id.gl18,
            gl2 = R.id.gl2,
            gl20 = R.id.gl20,
            gl22 = R.id.gl22,
            gl4 = R.id.gl4,
            gl6 = R.id.gl6,
            gl8 = R.id.gl8,
            ivExpand = R.id.ivExpand,
            llValue = R.id.llValue,
            nsBottom = R.id.nsBottom,
            progress = R.id.progress,
            rvBottomList = R.id.rvBottomList,
            sbvHoliday = R.id.sbvHoliday,
            scrollLayout = R.id.scrollLayout,
            selectStatus = R.id.selectStatus,
            tabDivider = R.id.tabDivider,
            tabLayout = R.id.tabLayout,
            times = R.id.times,
            title = R.id.title,
            titleBar = R.id.titleBar,
            tvCancel = R.id.tvCancel,
            tvSelectTitle = R.id.tvSelectTitle,
            tvSelectedCount = R.id.tvSelectedCount,
            tvValue = R.id.tvValue,
            viewpager = R.id.viewpager,
            webView = R.id.webView;
}
