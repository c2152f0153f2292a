package viewmodel

interface ModuleProvider {

    fun providers(): ServiceComponentBuilderApi
}
