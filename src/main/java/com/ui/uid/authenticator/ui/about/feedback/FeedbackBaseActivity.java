/*
 * Wires dependency injection into FeedbackActivity subclasses. A context-available listener
 * registered in the constructor calls injectActivity, which fetches the component from a lazily
 * built component manager and injects the concrete activity once. The saved-state holder is
 * obtained from the same manager after super.onCreate and is cleared when the activity is
 * destroyed.
 */
package com.ui.uid.authenticator.ui.about.feedback;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import app.mvrx.base.MvRxBindingActivity;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base activity that sets up dependency injection for {@link FeedbackActivity}.
 */
public abstract class FeedbackBaseActivity<V extends ViewBinding> extends MvRxBindingActivity<V> implements GeneratedComponentManager<Object> {
    /**
     * Lock used only for the second null check in componentManager().
     */
    private final Object componentLock = new Object();
    /**
     * Volatile so the unlocked first check never sees a partly constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder lifecycleHelper;
    /**
     * Ensures the injector runs once even if the context-available listener fires more than once.
     */
    private boolean injected = false;

    FeedbackBaseActivity() {
        super();
        registerInjectionListener();
    }

    private final void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    private final void startLifecycleHelper() {
        Application application = this.getApplication();
        // Only a GeneratedComponentManager application yields a holder; otherwise lifecycleHelper
        // stays null and onDestroy skips clearing it.
        if (application instanceof GeneratedComponentManager) {
            lifecycleHelper = componentManager().getSavedStateHandleHolder();
            // An invalid holder has no extras yet, so the default view-model creation extras are
            // supplied here.
            if (lifecycleHelper.isInvalid()) {
                lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
            }
        }

    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory is returned, with the superclass factory as the fallback it
        // delegates to.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startLifecycleHelper();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lifecycleHelper != null) {
            lifecycleHelper.clear();
        }
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectActivity() {
        if (!injected) {
            injected = true;
            // Both casts assume that the component implements FeedbackActivityInjector and that
            // this object is a FeedbackActivity; unsafeCast does no check.
            FeedbackActivityInjector injector = (FeedbackActivityInjector) generatedComponent();
            injector.injectFeedbackActivity((FeedbackActivity) UnsafeCasts.unsafeCast(this));
        }

    }
}
