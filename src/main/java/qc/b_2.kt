/*
 * Builds the read-only enum entry list from an array of constants.
 */
@file:JvmName("b_2")

package qc

fun <E : Enum<E>> a(entries: Array<E>): a_2<E> = c_2(entries)
