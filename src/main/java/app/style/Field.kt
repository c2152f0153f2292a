package app.style

/**
 * The [Field] describes an input field of [length] characters.
 */
data class Field(
    val length: Int
)
