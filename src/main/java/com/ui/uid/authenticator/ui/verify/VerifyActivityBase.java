package com.ui.uid.authenticator.ui.verify;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.mvrx.base.MvRxBindingActivity;

import binding.ViewBinding;

import component.ActivityComponentManager;
import component.FragmentModule;

import app.context.ContextListener;

import inject.Casts;
import inject.ComponentHolder;

import viewmodel.ViewModelFactories;

/**
 * Base for VerifyActivity. Its injection runs once, from a context-available listener, and its
 * fragment module is set up after super.onCreate.
 */
public abstract class VerifyActivityBase<V extends ViewBinding> extends MvRxBindingActivity<V>
        implements ComponentHolder {
    private FragmentModule lifecycleHandle;
    private volatile ActivityComponentManager componentManagerField;
    private final Object componentLock = new Object();
    private boolean injected = false;

    VerifyActivityBase() {
        super();
        // The listener is registered in the constructor so it is in place before the first
        // context-available dispatch.
        registerInjectListener();
    }

    private void registerInjectListener() {
        addOnContextAvailableListener(
                new ContextListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    private void injectIfNeeded() {
        // Without a ComponentHolder application no fragment module is fetched, so lifecycleHandle
        // stays null.
        if (getApplication() instanceof ComponentHolder) {
            this.lifecycleHandle = getComponentManager().getFragmentModule();
            if (lifecycleHandle.needsExtras()) {
                lifecycleHandle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the application was not a ComponentHolder.
        if (lifecycleHandle != null) {
            lifecycleHandle.clear();
        }
    }

    /**
     * Returns the generated component manager, creating it only once.
     */
    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see only a fully built
        // manager.
        if (componentManagerField == null) {
            synchronized (componentLock) {
                if (componentManagerField == null) {
                    componentManagerField = createComponentManager();
                }
            }
        }
        return componentManagerField;
    }

    /** Creates the generated component manager. Subclasses can override. */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Runs once, when the context becomes available
    protected void inject() {
        // The flag keeps repeated context dispatches from injecting twice.
        if (!injected) {
            injected = true;
            ((VerifyActivityInjector) generatedComponent()).inject((VerifyActivity) Casts.unsafeCast(this));
        }
    }
}
