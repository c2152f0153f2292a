/*
 * Defines the contract a selection screen uses to get and search groups, sites, role groups and
 * users as RxJava Observables. Users can also be fetched page by page through PageData.
 * Implementations also load avatars and icons into ImageViews, keep per-key check state for each
 * SelectType, and submit a SelectResult.
 */
package app.select

import android.widget.ImageView
import com.privovio.base.func.select.data.GroupNode
import com.privovio.base.func.select.data.PageData
import com.privovio.base.func.select.data.RoleGroupNode
import com.privovio.base.func.select.data.SelectResult
import com.privovio.base.func.select.data.SelectType
import com.privovio.base.func.select.data.SiteNode
import com.privovio.base.func.select.data.UserNode
import io.reactivex.Observable
import presenter.IPresenter

interface SelectDataSource {
    fun refresh()

    fun getDataKey(): String
    fun getPresenter(): IPresenter?

    fun loadAvatar(url: String, firstName: String, lastName: String, showName: String, view: ImageView)

    fun setIcon(iconRes: Int, view: ImageView)

    fun loadRootGroups(): Observable<List<GroupNode>>

    /**
     * disableCache is passed straight to the implementation, which decides whether to bypass any
     * cached group list.
     */
    fun loadGroups(disableCache: Boolean): Observable<List<GroupNode>>

    fun loadRootSites(): Observable<List<SiteNode>>

    fun loadRoleGroups(): Observable<List<RoleGroupNode>>

    /**
     * page and pageSize are passed through unchanged, and the PageData wraps the user list for
     * that page.
     */
    fun loadPageUsers(page: Int, pageSize: Int): Observable<PageData<List<UserNode>>>

    // ////////////////// 搜索 ///////////////

    fun searchGroups(param: String): Observable<List<GroupNode>>

    fun searchSites(param: String): Observable<List<SiteNode>>

    fun searchRoleGroups(param: String): Observable<List<RoleGroupNode>>

    fun searchUsers(param: String): Observable<List<UserNode>>

    fun searchPageUsers(param: String, page: Int, pageSize: Int): Observable<PageData<List<UserNode>>>

    /**
     * The Observable<*> return type leaves the emitted value unspecified, so callers can only
     * react to emission, completion or error.
     */
    fun submitResult(result: SelectResult): Observable<*>

    val selectResult: SelectResult

    /**
     * The caller says whether the type is single-choice. Check state is stored per key and
     * SelectType, and isChecked and getCheckedKeyMap read it back.
     */
    fun setChecked(key: String, isCheck: Boolean, selectType: SelectType, singleChoice: Boolean)
    fun isChecked(key: String, selectType: SelectType): Boolean

    fun getCheckedKeyMap(type: SelectType): Map<String, Boolean>
}
