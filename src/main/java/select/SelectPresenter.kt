/*
 * Tracks which users, groups, roles and sites are checked in a selection screen. It layers a
 * mutable selectedData over a fixed initialData and answers lookups from four id-keyed maps.
 * isChecked and getSelectResult count a key as checked when either layer holds true for it, while
 * setChecked writes only to selectedData. In multi-choice mode, checking a group clears the stored
 * state of its selectable descendants, and unchecking one first splits each checked ancestor into
 * its direct children. The load and search methods emit empty results at once, and the image calls
 * forward to an optional AvatarLoader.
 */
package select

import android.widget.ImageView
import app.bridge.AvatarInfo
import app.bridge.AvatarLoader
import app.select.SelectActivityParam
import app.select.SelectDataSource
import com.privovio.base.func.select.data.GroupNode
import com.privovio.base.func.select.data.PageData
import com.privovio.base.func.select.data.RoleDataNode
import com.privovio.base.func.select.data.RoleGroupNode
import com.privovio.base.func.select.data.SelectData
import com.privovio.base.func.select.data.SelectResult
import com.privovio.base.func.select.data.SelectType
import com.privovio.base.func.select.data.SiteNode
import com.privovio.base.func.select.data.UserNode
import io.reactivex.Observable

class SelectPresenter : SelectDataSource {

    //选人过滤参数
    private var filter : SelectActivityParam? = null

    //当前用户数据
    private lateinit var selectedData : SelectData

    //初始用户数据
    private lateinit var initialData : SelectData

    //用户的映射Map
    private lateinit var userNodes : Map<String, UserNode>

    //组织的映射Map
    private lateinit var groupNodes : Map<String, GroupNode>

    //站点的映射Map
    private lateinit var siteNodes : Map<String, SiteNode>

    //角色的映射Map
    private lateinit var roleNodes : Map<String, RoleDataNode>

    //控制器唯一标识符
    private lateinit var identity : String

    //图片加载器
    private var imageLoader : AvatarLoader? = null

    /**
     * Always returns null, so this source supplies no AvatarInfo.
     */
    override fun getPresenter(): AvatarInfo? {
        return null
    }

    /**
     * identity is lateinit, so this throws UninitializedPropertyAccessException if it is read
     * before being assigned.
     */
    override fun getDataKey(): String {
        return identity
    }

    /**
     * Only userList is extended, and the type maps that isChecked reads are left as they are. Each
     * call adds initialData's users once more.
     */
    override fun refresh() {
        // 将初始选中的用户追加到当前选中的用户中
        selectedData.userList.addAll(initialData.userList)
    }

    /**
     * With no imageLoader both this and loadAvatar do nothing, so the view keeps whatever it
     * showed.
     */
    override fun setIcon(iconRes: Int, view: ImageView) {
        imageLoader?.loadIcon(iconRes, view)
    }

    override fun loadAvatar(url: String?, firstName: String?, lastName: String?,
                            showName: String?, view: ImageView) {
        imageLoader?.loadAvatar(url, firstName, lastName, showName, view)
    }

    /**
     * Checked means true in either layer. With selected {g1:false} and initial {g1:true}, g1 is
     * checked, because a false in selectedData does not mask the initial true. A key absent from
     * both returns false.
     */
    override fun isChecked(key: String, selectType: SelectType): Boolean {
        val check = selectedData.getMapByType(selectType)[key]
        if (true == check) {
            return true
        }

        val init = initialData.getMapByType(selectType)[key]
        if (true == init) {
            return true
        }

        return false
    }

    override fun setChecked(key: String, isCheck: Boolean, selectType: SelectType, singleChoice: Boolean) {
        // checkMap is selectedData's map for this type, so nothing here changes initialData.
        val checkMap = selectedData.getMapByType(selectType)
        // Single choice clears the map before storing a true, and it returns before the filter
        // check and the group cascade, so ancestors and descendants are never touched.
        if (singleChoice) {
            if (isCheck) {//单选结果选中状态，则将selectedMap清空再存放selectId
                checkMap.clear()
                checkMap.put(key, isCheck)
            } else {//如果取消选中状态
                // Unchecking a key that is not currently true still selects it. With {a:true},
                // setChecked(b, false) leaves {b:true}, and only a second uncheck of b writes
                // b=false.
                if (checkMap[key] != true) {//当前状态不是true，则清空后选中该项
                    checkMap.clear()
                    checkMap.put(key, true)
                } else {//如果是true，则将该项置为false
                    checkMap.put(key, false)
                }
            }
            return
        } else {
            checkMap[key] = isCheck
        }
        //如果不允许组织选择上级组织，则退出方法。
        filter?.let { if (it.isDisableGroupFatherCheck) return }
        // Only groups cascade; users, roles and sites keep just the single entry written above. A
        // group id absent from groupNodes ends the call with no cascade.
        if (SelectType.GROUP == selectType) {
            val group = findGroup(key)?:run { return }
            // Checking a group removes, rather than unchecks, every selectable descendant's entry
            // in groupStatus, so the checked group alone stands for its subtree.
            if (isCheck) {
                setChildGroupsStatus(group, false, true)
            }else {
                //将已选中的上级组织依次拆分为其子组织
                while (checkAncestorGroup(group, checkMap) != null) {
                    // Both the loop condition and this body call checkAncestorGroup. Every call
                    // that finds a true ancestor removes it from checkMap, so the loop stops once
                    // no ancestor of group is true. For C under B under a checked A, the first
                    // call returns A, marks B and B's selectable siblings true in groupStatus, and
                    // drops A.
                    checkAncestorGroup(group, checkMap)
                }
                // This is written after the loop because splitting the parent can mark this group
                // true in groupStatus among its siblings.
                checkMap[key] = false
            }
        }
    }

    /**
     * Reads selectedData only, so keys checked solely through initialData are missing here, though
     * isChecked and getSelectResult count them.
     */
    override fun getCheckedKeys(type: SelectType): Map<String, Boolean> {
        return selectedData.getMapByType(type)
    }

    /**
     * 寻找组织树中已选择的上级组织，并将其选中状态下放到直接子组织。
     *
     * 此函数从给定组织向上查找第一个已被选中的上级组织。
     * 如果找到，则将该上级组织所有可选择的直接子组织设置为选中，并从checkMap中移除该上级组织。
     *
     * @param group 当前组织节点，从该节点开始向上查找已选择的上级组织。
     * @param checkMap 一个映射，包含所有组织的选中状态。
     * @return 如果找到了已选择的上级组织并进行了相应的状态设置，则返回该上级组织节点；如果没有找到，则返回null。
     */
    private fun checkAncestorGroup(group: GroupNode, checkMap :MutableMap<String, Boolean>): GroupNode? {
        //找到已选择的上级组织
        findUncheckedAncestor(group, checkMap)?.let {
            //将其直接子组织设置为选中
            setChildGroupsStatus(it, true, false)
            //移除该上级组织的选中状态
            checkMap.remove(it.id)
            // Returning the ancestor instead of a flag lets the caller repeat until null,
            // splitting one ancestor per call.
            return it
        }
        return null
    }

    /**
     * 向上查找已被选中的祖先组
     *
     * 该函数从输入的组节点的父节点开始，沿着父节点向上查找，直到找到第一个在检查映射中被标记为true的祖先组。
     *
     * @param group 开始查找的组节点。
     * @param checkMap 包含组节点选中状态的映射。键为组节点的ID，值为一个布尔值，表示该组节点是否已被选中。
     * @return 返回第一个在检查映射中被标记为true的祖先组节点，如果没有找到，则返回null。
     */
    private fun findUncheckedAncestor(group: GroupNode, checkMap: Map<String, Boolean>): GroupNode? {
        // The walk starts at the parent, so group's own entry is never tested. It climbs through
        // groupNodes and yields null when a parentId has no node, as at the root.
        var parentNode = groupNodes[group.parentId]
        while (parentNode != null) {
            // The first true ancestor met is the nearest one, so lower ancestors are split before
            // higher ones.
            if (checkMap[parentNode.id] == true) {
                return parentNode
            }
            parentNode = groupNodes[parentNode.parentId]
        }
        return null
    }

    /**
     * 设置组的子组节点的选择状态
     *
     * 通过此方法，可以批量选择或取消选择一个组下所有允许选择的子组。
     *
     * @param parentGroup 当前操作的父组对象，从此组开始向下应用状态变化。
     * @param isChecked 表示是否设置子组为选中状态的标志。如果为true，则选中子组；如果为false，则取消选中。
     * @param isRecursion 是否递归设置子组的子组。如果为true，则递归设置所有层级的子组状态。
     */
    private fun setChildGroupsStatus(parentGroup: GroupNode, isChecked: Boolean, isRecursion: Boolean) {
        // 遍历当前父组的所有子组
        parentGroup.groupChild?.let {
            // A non-selectable child is skipped before the recursion, so its descendants stay
            // unchanged even when isRecursion is true.
            for (childGroup in it) {
                // 如果子组不可选择，则跳过
                if (!childGroup.selectable) continue
                // 根据isChecked标志设置或移除子组的选择状态
                if (isChecked) {
                    selectedData.groupStatus[childGroup.id] = isChecked
                } else {
                    // Clearing removes the key instead of storing false, so the child has no entry
                    // of its own afterwards.
                    selectedData.groupStatus.remove(childGroup.id)
                }
                // 如果isRecursion为true，则递归设置子组的子组状态
                if (isRecursion) setChildGroupsStatus(childGroup, isChecked, isRecursion)
            }
        }
    }

    /**
     * Each load and search method here ignores its arguments and emits one empty page or one empty
     * list immediately.
     */
    override fun searchPageUsers(param: String, page: Int, pageSize: Int): Observable<PageData<List<UserNode>>?> {
        return Observable.just(PageData.genOnePage(emptyList()))
    }

    override fun loadPageUsers(page: Int, pageSize: Int): Observable<PageData<List<UserNode>>?> {
        return Observable.just(PageData.genOnePage(emptyList()))
    }

    override fun loadRoleGroups(): Observable<List<RoleGroupNode?>?> {
        return Observable.just(emptyList())
    }

    override fun searchRoleGroups(param: String): Observable<List<RoleGroupNode?>?> {
        return Observable.just(emptyList())
    }

    override fun loadRootGroups(): Observable<List<GroupNode?>?> {
        return Observable.just(emptyList())
    }

    override fun searchGroups(param: String): Observable<List<GroupNode?>?> {
        return Observable.just(emptyList())
    }

    override fun loadGroups(disableCache: Boolean): Observable<List<GroupNode?>?> {
        return Observable.just(emptyList())
    }

    override fun loadRootSites(): Observable<List<SiteNode?>?> {
        return Observable.just(emptyList())
    }

    override fun searchUsers(param: String): Observable<List<UserNode?>?> {
        return Observable.just(emptyList())
    }

    override fun loadSites(param: String): Observable<List<SiteNode?>?> {
        return Observable.just(emptyList())
    }

    /**
     * Returns null rather than an Observable, so callers must handle a missing submit stream.
     */
    override fun submitResult(result : SelectResult): Observable<*>? {
        return null
    }

    /**
     * 根据给定的组ID查找对应的组节点
     *
     * 本函数通过组ID在预存的groupNodes映射中查找对应的GroupNode对象
     * 主要用于当需要通过组ID获取相应的组节点信息时提供便捷的方式
     *
     * @param id 组的ID
     * @return 找到的组节点，如果未找到则返回null
     */
    override fun findGroup(id: String) : GroupNode? {
        return groupNodes[id]
    }

    /**
     * 根据用户ID查找用户节点。
     *
     * 本函数通过传入的用户ID在预先定义的用户节点映射中查找对应的用户节点这样设计的目的
     * 是为了提供一个快速获取用户信息的方法，便于在需要根据用户ID进行查询的地方使用。
     *
     * 参数:
     * @param id 用户ID，用于查找对应的用户节点。
     *
     * 返回值:
     * 返回根据用户ID映射得到的用户节点对象，如果未找到则返回null。
     */
    override fun findUser(id: String): UserNode? {
        return userNodes[id]
    }

    /**
     * 查找并返回指定ID的SiteNode。
     *
     * 此函数通过传入的站点ID从siteNodes映射中检索对应的SiteNode对象。
     * 这是一个简单的检索函数，用于简化从映射中检索特定SiteNode的操作。
     *
     * @param id 指定的站点ID，用于标识需要检索的SiteNode。
     * @return 返回检索到的SiteNode，如果找不到则返回null。
     */
    override fun findSite(id: String): SiteNode? {
        return siteNodes[id]
    }

    /**
     * 根据给定的角色ID查找角色数据节点。
     *
     * 本函数通过唯一标识符roleKey在roleNodes映射中查找对应的角色数据节点。
     * roleNodes是一个Map，其键是角色ID，值是对应的角色数据节点。
     * 如果找到了具有给定角色ID的节点，则该节点将被返回；
     * 如果没有找到，则返回null。
     *
     * @param roleKey 角色的唯一标识符，用于查找对应的角色数据节点。
     * @return 如果找到了具有给定角色ID的节点，则返回该节点；
     *         如果没有找到，则返回null。
     */
    override fun findRole(roleKey: String): RoleDataNode? {
        return roleNodes[roleKey]
    }

    /** Keys marked true in initialData or in selectedData, the same layering isChecked reads. */
    private fun checkedMap(type: SelectType) =
        initialData.getMapByType(type).filterValues { it } + selectedData.getMapByType(type).filterValues { it }

    /**
     * Each of the four blocks below keeps the true keys, resolves nodes through the find methods,
     * and returns both lists. Ids keep checkedMap's order, with initialData's keys first. An id
     * whose node is missing stays in the id list but is left out of the node list, so the two
     * lists can differ in length. Example: initial USER {u1:true, u2:false} and selected {u3:true,
     * u1:false} give ids [u1, u3].
     */
    override fun getSelectResult(): SelectResult {
        // 获取从用户ID到布尔值的映射，表示用户是否被选中。
        val checkedUserMap =  checkedMap(SelectType.USER)
        // 创建一个 LinkedHashMap 以保存已选择的用户。
        val selectedUserMap = LinkedHashMap<String, Boolean>()
        // checkedMap already holds only true values, so this test passes for every entry.
        for ((userId, isChecked) in checkedUserMap) {
            if (isChecked) {
                // 如果用户被选中，则将其添加到 selectedUserMap 中。
                selectedUserMap[userId] = isChecked
            }
        }
        // 创建一个 ArrayList 以保存已选择的用户节点。
        val selectedUserList = ArrayList<UserNode>()
        for ((userId) in selectedUserMap) {
            // 根据用户 ID 查找用户节点。
            val userNode = findUser(userId)
            if (userNode != null) {
                // 如果找到了该用户节点，则将其添加到 selectedUserList 中。
                selectedUserList.add(userNode)
            }
        }

        // 将选中的用户ID和节点转换为列表。
        val selectUserIds = selectedUserMap.keys.toList()
        val selectUsers = selectedUserList.toList()

        // 获取从组织ID到布尔值的映射，表示组织是否被选中。
        val checkedGroupMap =  checkedMap(SelectType.GROUP)
        // 创建一个 LinkedHashMap 以保存已选择的组织。
        val selectedGroupMap = LinkedHashMap<String, Boolean>()
        for ((groupId, isChecked) in checkedGroupMap) {
            if (isChecked) {
                // 如果组织被选中，则将其添加到 selectedGroupMap 中。
                selectedGroupMap[groupId] = isChecked
            }
        }
        // 创建一个 ArrayList 以保存已选择的组织节点。
        val selectedGroupList = ArrayList<GroupNode>()
        for ((groupId) in selectedGroupMap) {
            // 根据组织 ID 查找组织节点。
            val groupNode = findGroup(groupId)
            if (groupNode != null) {
                // 如果找到了该组织节点，则将其添加到 selectedGroupList 中。
                selectedGroupList.add(groupNode)
            }
        }
        // 将选中的组织ID和节点转换为列表。
        val selectGroupIds = selectedGroupMap.keys.toList()
        val selectGroups = selectedGroupList.toList()

        // 获取从角色ID到布尔值的映射，表示角色是否被选中。
        val checkedRoleMap =  checkedMap(SelectType.ROLE)
        // 创建一个 LinkedHashMap 以保存已选择的角色。
        val selectedRoleMap = LinkedHashMap<String, Boolean>()
        for ((roleId, isChecked) in checkedRoleMap) {
            if (isChecked) {
                // 如果角色被选中，则将其添加到 selectedRoleMap 中。
                selectedRoleMap[roleId] = isChecked
            }
        }
        // 创建一个 ArrayList 以保存已选择的角色节点。
        val selectedRoleList = ArrayList<RoleDataNode>()
        for ((roleId) in selectedRoleMap) {
            // 根据角色 ID 查找角色节点。
            val roleNode = findRole(roleId)
            if (roleNode != null) {
                // 如果找到了该角色节点，则将其添加到 selectedRoleList 中。
                selectedRoleList.add(roleNode)
            }
        }

        // 将选中的角色ID和节点转换为列表。
        val selectRoleIds = selectedRoleMap.keys.toList()
        val selectRoles = selectedRoleList.toList()

        // 获取从站点ID到布尔值的映射，表示站点是否被选中。
        val checkedSiteMap =  checkedMap(SelectType.SITE)
        // 创建一个 LinkedHashMap 以保存已选择的站点。
        val selectedSiteMap = LinkedHashMap<String, Boolean>()
        for ((siteId, isChecked) in checkedSiteMap) {
            if (isChecked) {
                // 如果站点被选中，则将其添加到 selectedSiteMap 中。
                selectedSiteMap[siteId] = isChecked
            }
        }
        // 创建一个 ArrayList 以保存已选择的站点节点。
        val selectedSiteList = ArrayList<SiteNode>()
        for ((siteId) in selectedSiteMap) {
            // 根据站点 ID 查找站点节点。
            val siteNode = findSite(siteId)
            if (siteNode != null) {
                //如果找到了该站点节点，则将其添加到selectedSiteList中。
                selectedSiteList.add(siteNode)
            }
        }

        // 将选中的站点ID和节点转换为列表。
        val selectSiteIds = selectedSiteMap.keys.toList()
        val selectSites = selectedSiteList.toList()

        // 返回一个封装了选中用户、组织、角色和站点的信息的SelectResult对象。
        return SelectResult(selectUserIds, selectUsers,
            selectGroupIds, selectGroups,
            selectRoleIds, selectRoles,
            selectSiteIds, selectSites)
    }
}
