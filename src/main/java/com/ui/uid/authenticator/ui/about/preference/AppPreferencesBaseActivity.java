package com.ui.uid.authenticator.ui.about.preference;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.context.ContextListener;
import app.mvrx.base.MvRxBindingActivity;
import binding.ViewBinding;
import managers.FragmentModule;
import managers.ComponentManager;
import inject.ComponentProvider;
import inject.Casts;
import factories.ViewModelFactories;

/**
 * Base activity that sets up dependency injection for {@link AppPreferencesActivity}.
 */
public abstract class AppPreferencesBaseActivity<V extends ViewBinding> extends MvRxBindingActivity<V> implements ComponentProvider {
    /**
     * The lock and the volatile field together give double-checked creation of the manager.
     */
    private final Object componentLock = new Object();
    private volatile ComponentManager componentManager;
    private FragmentModule lifecycleHelper;
    private boolean injected = false;

    /**
     * Injection is hooked up in the constructor, so it is in place before any lifecycle callback
     * runs.
     */
    AppPreferencesBaseActivity() {
        super();
        registerInjectionListener();
    }

    private final void registerInjectionListener() {
        k0(new ContextListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    /**
     * Runs only when the application is a ComponentProvider; otherwise lifecycleHelper stays null.
     */
    private final void startLifecycleHelper() {
        Application application = this.getApplication();
        if (application instanceof ComponentProvider) {
            lifecycleHelper = componentManager().getStateHolder();
            if (lifecycleHelper.isPending()) {
                lifecycleHelper.attach(this.o());
            }
        }

    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startLifecycleHelper();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper is null when the application is not a ComponentProvider.
        if (lifecycleHelper != null) {
            lifecycleHelper.release();
        }
    }

    /**
     * Creates the manager at most once. The second null check under the lock stops two threads
     * from each creating one, and volatile makes the result visible to other threads.
     */
    public final ComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    /**
     * Subclasses may override this. It is called at most once per activity, from
     * componentManager().
     */
    protected ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    protected void injectActivity() {
        // The flag is set before injecting, so a repeat call does nothing and a failed injection
        // is not retried.
        if (!injected) {
            injected = true;
            AppPreferencesActivityInjector injector = (AppPreferencesActivityInjector) generatedComponent();
            injector.injectAppPreferencesActivity((AppPreferencesActivity) Casts.unsafeCast(this));
        }

    }
}
