package app.di

import dagger.hilt.internal.GeneratedComponent
import viewmodel.ViewModelFactoryMap

/** The component that holds the view model factories, keyed by view model class. */
abstract class ViewModelCFactoryComponent : ViewModelFactoryMap, GeneratedComponent
