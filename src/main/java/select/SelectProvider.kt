/*
 * Hands out one SelectDataSource per identity key and caches it in services. On the first request
 * it asks Router for the implementation named by implKey, built reflectively from context and the
 * identity key.
 */
package select

import android.content.Context
import app.bridge.ImplFactory
import app.factory.InstanceCreator
import routing.Router
import app.select.SelectDataSource

class SelectProvider : ImplFactory {

    private val services : MutableMap<String, SelectDataSource> = mutableMapOf()
    lateinit var context: Context
        private set

    /**
     * A repeated identityKey returns the cached instance even if implKey differs. context must be
     * set before the first call.
     */
    override fun createImpl(identityKey: String, implKey: String): SelectDataSource {
        return services.getOrPut(identityKey) {
            val creator: InstanceCreator = object : InstanceCreator {
                override fun <T> create(clazz: Class<T>): T {
                    // getConstructor throws NoSuchMethodException when the class lacks a public
                    // (Context, String) constructor.
                    val constructor = clazz.getConstructor(Context::class.java, String::class.java)
                    return constructor.newInstance(context, identityKey)
                }
            }

            return@getOrPut Router.getService(
                SelectDataSource::class.java,
                implKey,
                creator
            )
        }
    }
}
