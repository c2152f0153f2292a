package qc

/**
 * A read-only list of enum entries.
 */
interface a_2<E : Enum<E>> : List<E>
