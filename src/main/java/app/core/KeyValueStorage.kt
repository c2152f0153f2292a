package app.core

/** Where the cloud client keeps its session values. */
interface KeyValueStorage {
    fun save(key: String, value: String?)

    fun load(key: String): String?
}
