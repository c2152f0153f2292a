package app.di;

import com.ui.uid.authenticator.App;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import viewmodel.ModuleProvider;

/** The application component: the app's singletons, and the entry points Hilt's managers ask it for. */
public abstract class AppComponent implements SingletonComponent, GeneratedComponent, ModuleProvider,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    public abstract void injectApp(App app);
}
