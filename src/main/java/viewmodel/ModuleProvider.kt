/*
 * Declares a single method returning a ServiceComponentBuilderApi.
 */
package viewmodel

interface ModuleProvider {

    fun serviceComponentBuilder(): ServiceComponentBuilderApi
}
