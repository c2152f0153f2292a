/*
 * Returns the fully qualified Java class name of the given Kotlin class.
 */
package app.select2

import kotlin.reflect.KClass

class UserPageNameProvider(private val kClass: KClass<*>) : () -> String {
    override fun invoke(): String {
        return kClass.java.name
    }
}
