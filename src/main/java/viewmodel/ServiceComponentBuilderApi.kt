/*
 * Declares a source of ViewModelCFactoryComponent instances through buildService.
 */
package viewmodel

import app.di.ViewModelCFactoryComponent

interface ServiceComponentBuilderApi {
    fun buildService(): ViewModelCFactoryComponent
}
