package qc

import java.io.Serializable

class d_2<E : Enum<E>>(entries: Array<E>) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 0
    }

    /**
     * Only the enum class is kept, taken from the array's runtime component type.
     */
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    private val enumClass: Class<E> = entries.javaClass.componentType as Class<E>

    // Rebuilds the entries list from the enum class on deserialization.
    private fun readResolve(): Any = a(enumClass.enumConstants)
}
