/*
 * Wraps one MMKV instance for subclasses. The typed getters take defaults, and the put overloads
 * return the result of MMKV's encode.
 */
package app.storage

import com.tencent.mmkv.MMKV

/** Settings kept in the MMKV file [name]. */
open class PrefsBase(name: String) {

    val mmkv: MMKV = MMKV.mmkvWithID(name)

    fun getBoolean(key: String, def: Boolean): Boolean = mmkv.decodeBool(key, def)

    fun getLong(key: String, def: Long): Long = mmkv.decodeLong(key, def)

    /**
     * containsKey tells a missing key apart from a stored 0, which getLong with a default of 0
     * can't do.
     */
    fun getLongOrNull(key: String): Long? = if (mmkv.containsKey(key)) mmkv.decodeLong(key, 0L) else null

    fun getString(key: String): String? = mmkv.decodeString(key)

    fun put(key: String, value: Boolean): Boolean = mmkv.encode(key, value)

    fun put(key: String, value: Long): Boolean = mmkv.encode(key, value)

    fun put(key: String, value: String?): Boolean = mmkv.encode(key, value)

    fun remove(key: String) = mmkv.removeValueForKey(key)
}
