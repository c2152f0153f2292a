package header

import space.SpaceModel_

/** The top gap of a list, its height given in px. */
class HeaderModel : SpaceModel_() {
    fun height(px: Float) = height(px.toInt())
    fun topMargin(px: Int) = apply { height(px) }
    override fun id(key: CharSequence?) = apply { super.id(key) }
}
