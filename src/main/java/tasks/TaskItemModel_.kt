/*
 * Chained setters for TaskItemModel's fields, several of them reachable under more than one name,
 * plus equality over the fields a row shows. Epoxy compares models with equals and hashCode to
 * decide whether a row needs rebinding.
 */
package tasks

import android.graphics.drawable.Drawable
import app.tasks.ui.TaskItemModel

/** The Epoxy model class for [TaskItemModel] (the generated builder setters; the callers use several names). */
class TaskItemModel_ : TaskItemModel() {
    /**
     * The id overrides return this subclass so a chain can go on with the setters below.
     */
    override fun id(id: Long) = apply { super.id(id) }
    override fun id(key: CharSequence?) = apply { super.id(key) }
    fun itemId(v: String?) = apply { itemId = v }
    fun title(v: String?) = apply { title = v }
    /**
     * name sets title; subTitle, description and nameLabel below all set descPrefix.
     */
    fun name(v: String?) = title(v)
    fun descPrefix(v: String?) = apply { descPrefix = v }
    fun subTitle(v: String?) = descPrefix(v)
    fun description(v: String?) = descPrefix(v)
    fun nameLabel(v: String?) = descPrefix(v)
    fun icon(v: Drawable?) = apply { icon = v }
    fun iconDrawable(v: Drawable?) = icon(v)
    fun iconSize(v: Int?) = apply { iconSize = v }
    fun marginDp(v: Int?) = apply { marginDp = v }
    /**
     * labels writes the itemNames field.
     */
    fun labels(v: List<String>?) = apply { itemNames = v }
    fun prefixes(v: List<String>?) = apply { prefixes = v }
    fun state(v: TaskState?) = apply { state = v }
    fun configState(v: TaskState?) = state(v)
    fun checked(v: Boolean) = apply { checked = v }
    fun taskState(v: String?) = apply { taskState = v }
    fun stateRenderer(v: StateRenderer?) = apply { stateHelper = v }
    fun backgroundRes(v: Int?) = apply { backgroundRes = v }
    fun background(v: Int?) = backgroundRes(v)
    fun showDivider(v: Boolean) = apply { showDivider = v }
    fun showBottomLine(v: Boolean) = showDivider(v)
    fun listener(v: TaskItemListener?) = apply { listener = v }
    fun itemListener(v: TaskItemListener?) = listener(v)

    /**
     * The key leaves out itemId, stateHelper and listener, so models that differ only in those
     * compare equal and Epoxy may keep the old binding.
     */
    private fun key() = listOf(title, descPrefix, icon, iconSize, marginDp, itemNames, prefixes, state, checked, taskState, backgroundRes, showDivider)
    override fun equals(other: Any?) = other is TaskItemModel_ && super.equals(other) && key() == other.key()
    /**
     * hashCode uses the same key as equals, so equal models hash alike.
     */
    override fun hashCode() = 31 * super.hashCode() + key().hashCode()
}
