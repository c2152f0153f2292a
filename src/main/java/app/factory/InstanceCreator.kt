/*
 * Makes an instance of the given class, typed by that class.
 */
package app.factory

interface InstanceCreator {
    fun <T> create(clazz: Class<T>): T
}
