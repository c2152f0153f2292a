/*
 * A search field that switches a screen between a normal mode and a search mode, animating the
 * swap with a delayed transition. changeSearchState hides or restores the linked TitleBar through
 * its top margin and slides the cancel button in or out; when the transition starts, it flips
 * searchMode and calls updateLayout. updateLayout either reports the new mode to a
 * CustomLayoutCallback or, when none is set, swaps two fragments in a container through the
 * FragmentManager. setup attaches the text watcher, and typed text is debounced before
 * onSearchChange forwards it to SearchCallback, which happens only while in search mode.
 */
package com.privovio.base.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.transition.AutoTransition
import android.transition.Transition
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import binding.TitleSearchBarBinding
import app.ui.common.ViewUtils
import log.AppLog

class TitleSearchBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: TitleSearchBarBinding
    /**
     * Assigned only inside onTransitionStart, so it trails changeSearchState until the transition
     * begins.
     */
    private var searchMode = false
    var mTitleBar: TitleBar? = null
    var callback: SearchCallback? = null
    private var searchListener: ((String) -> Unit)? = null
    var customLayoutCallback: CustomLayoutCallback? = null
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * The fragment fields are used only when customLayoutCallback is null; if any of them is
     * unset, the fragment swap returns without doing anything.
     */
    var mShowFragment: Fragment? = null
    var mSearchFragment: Fragment? = null
    var mContainerId: Int? = null
    var mFragmentManager: FragmentManager? = null

    init {
        binding = TitleSearchBarBinding.inflate(LayoutInflater.from(context), this, true)
        binding.etSearch.setOnFocusChangeListener { v, hasFocus ->
            AppLog.d("search_focus=$hasFocus")
            // Focusing the field in normal mode starts entering search mode, and showSearchLayout
            // shows the keyboard once the transition starts; in search mode, focus just reopens
            // the keyboard.
            if (hasFocus) {
                if (searchMode) {
                    ViewUtils.showKeyboard(binding.etSearch)
                } else {
                    changeSearchState(false)
                }
            }
        }
        // Consume the search and unspecified IME actions
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED
        }
        // Cancel leaves search mode: changeSearchState(true) clears the text and restores the
        // title bar.
        binding.tvCancel.setOnClickListener { changeSearchState(true) }
    }

    val inputEditText: EditText
        get() = binding.etSearch

    /**
     * The callback parameter is non-null and is stored in customLayoutCallback, so after setup the
     * fragment path runs only if that property is later set back to null.
     */
    fun setup(
        titleBar: TitleBar?, lifecycleOwner: LifecycleOwner, callback: CustomLayoutCallback
    ) {
        this.mTitleBar = titleBar
        this.customLayoutCallback = callback
        // onSearchChange is wrapped by ViewUtils.debounce with 500 and the owner's lifecycleScope;
        // the lifecycleOwner property is not assigned here.
        this.searchListener = ViewUtils.debounce(500, lifecycleOwner.lifecycleScope,::onSearchChange )
        // Each call adds another watcher, so calling setup twice sends every edit through two
        // debouncers.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                searchListener?.invoke(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // searchMode starts false, so the first setup applies the normal layout, which clears
        // focus and hides the keyboard.
        updateLayout()
    }

    private fun updateLayout() {
        if (searchMode) {
            showSearchLayout()
        } else {
            showSelectLayout()
        }
    }

    private fun showSearchLayout() {
        AppLog.d("showSearchLayout enter,searchFragment.isVisible=${mSearchFragment?.isVisible}")
        AppLog.d("try to show soft input")
        // The keyboard is shown before the callback branch, so both the callback path and the
        // fragment path get it.
        ViewUtils.showKeyboard(binding.etSearch)
        val customLayoutCallback = this.customLayoutCallback
        if (customLayoutCallback != null) {
            customLayoutCallback.onSearchModeChanged(true)
            return
        }
        val showFragment = this.mShowFragment ?: return
        val searchFragment = this.mSearchFragment ?: return
        val containerId = this.mContainerId ?: return
        // The search fragment already shows, so nothing more is done and no duplicate transaction
        // is queued.
        if (searchFragment.isVisible) return
        val fragmentManager = this.mFragmentManager ?: return
        val beginTransaction = fragmentManager.beginTransaction() ?: return
        AppLog.d("showSearchLayout:beginTransaction->")
        if (showFragment.isVisible) {
            beginTransaction.hide(showFragment)
        }
        // A fragment is added only the first time; later switches use hide and show, so the same
        // instance is not added to the container twice.
        if (searchFragment.isAdded) {
            beginTransaction.show(searchFragment)
        } else {
            beginTransaction.add(containerId, searchFragment)
        }
        beginTransaction.commit()
    }

    private fun showSelectLayout() {
        AppLog.d("showSelectLayout enter,showFragment.isVisible=${mShowFragment?.isVisible}")
        // Clearing focus matters because the focus listener fires only on a change, so the next
        // tap on the field can enter search mode again.
        binding.etSearch.clearFocus()
        AppLog.d("try to dismiss soft input")
        hideSoftInput()

        val customLayoutCallback = this.customLayoutCallback
        if (customLayoutCallback != null) {
            customLayoutCallback.onSearchModeChanged(false)
            return
        }
        val showFragment = this.mShowFragment ?: return
        val searchFragment = this.mSearchFragment ?: return
        val containerId = this.mContainerId ?: return
        if (showFragment.isVisible) return
        val fragmentManager = this.mFragmentManager ?: return
        val beginTransaction = fragmentManager.beginTransaction() ?: return
        AppLog.d("showSelectLayout:beginTransaction->")
        if (searchFragment.isVisible) {
            beginTransaction.hide(searchFragment)
        }
        if (showFragment.isAdded) {
            beginTransaction.show(showFragment)
        } else {
            beginTransaction.add(containerId, showFragment)
        }
        beginTransaction.commit()
    }

    fun changeSearchState(showContent: Boolean) {
        AppLog.d("changeSearchState showContent=$showContent")
        // Inverse of showContent: changeSearchState(false) leads to searchMode true once the
        // transition starts.
        val searchState = !showContent
        // The safe cast lets a missing title bar, or one without margin params, skip the margin
        // change; the cancel button's params are cast unchecked and must be LinearLayout params.
        val lpTitle = mTitleBar?.layoutParams as? MarginLayoutParams
        val lpRightBtn = binding.tvCancel.layoutParams as LinearLayout.LayoutParams
        mTitleBar?.visibility = if (showContent) View.VISIBLE else View.GONE
        if (!showContent) {
            AppLog.d("way change2Search")
            // Shifts the title bar up by ViewUtils.toPx(50) and gives the cancel button a zero end
            // margin so it is fully in view.
            lpTitle?.topMargin = -ViewUtils.toPx(50f).toInt()
            lpRightBtn.marginEnd = 0
        } else {
            AppLog.d("way change2Normal")
            lpTitle?.topMargin = 0
            // A negative end margin of ViewUtils.toPx(70) pushes the cancel button past the end of
            // its row.
            lpRightBtn.marginEnd = -ViewUtils.toPx(70f).toInt()
            binding.etSearch.setText("")
            callback?.onSearchCleared()
        }
        mTitleBar?.layoutParams = lpTitle
        binding.tvCancel.layoutParams = lpRightBtn
        val set = AutoTransition()
        set.duration = 300
        set.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
                AppLog.d("onTransitionStart")
                // The mode flips only here, so if the parent is not a ViewGroup, no transition
                // runs and searchMode and the layout stay unchanged.
                searchMode = searchState
                updateLayout()
            }

            override fun onTransitionResume(transition: Transition) {

            }

            override fun onTransitionPause(transition: Transition) {

            }

            override fun onTransitionCancel(transition: Transition) {

            }

            override fun onTransitionEnd(transition: Transition) {
                AppLog.d("onTransitionEnd")
            }

        })
        (parent as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it, set) }
    }

    fun setCancelText(resInt: Int) {
        binding.tvCancel.setText(resInt)
    }

    fun onSearchChange(str: String) {
        // Debounced text that arrives after leaving search mode is dropped; the keyword is
        // trimmed, so "  a " is submitted as "a".
        if (!searchMode) return
        callback?.onSearchSubmit(str.trim())
    }

    /**
     * Replaces the editor listener set in init: only the given action is consumed and reported
     * with trimmed text, and any other action returns false.
     */
    fun setEditorActionListener(imeOptions: Int, listener: ((String) -> Unit)?) {
        binding.etSearch.imeOptions = imeOptions
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == imeOptions) {
                listener?.invoke(v.text.trim().toString())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * Replaces the cancel listener from init, so a tap leaves search mode only if the new listener
     * calls dismissSearch or changeSearchState.
     */
    fun setActionBtnListener(listener: OnClickListener) {
        binding.tvCancel.setOnClickListener(listener)
    }

    /**
     * Returns true when it started leaving search mode, so a back-press handler can consume the
     * event; false means nothing changed.
     */
    fun dismissSearch(): Boolean {
        if (searchMode) {
            changeSearchState(true)
            return true
        }
        return false
    }

    fun hideSoftInput() {
        ViewUtils.hideKeyboard(binding.etSearch)
    }

    interface SearchCallback {
        fun onSearchCleared()
        fun onSearchSubmit(keyword: String)
    }

    interface CustomLayoutCallback {
        fun onSearchModeChanged(isSearch: Boolean)
    }
}
