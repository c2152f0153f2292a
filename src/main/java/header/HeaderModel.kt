package header

import space.SpaceModel_

/** The top gap of a list, its height given in px. */
class HeaderModel : SpaceModel_() {
    fun height(px: Float) = height(px.toInt())
}
