/*
 * Holds input fields plus a divider; totalLength sums field lengths, e.g. 3+3=6.
 */
package app.style

data class Params(
    val fields: List<Field>,
    val divider: String
) {
    fun totalLength() = fields.sumOf { it.length }
}
