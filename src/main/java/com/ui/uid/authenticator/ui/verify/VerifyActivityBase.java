/*
 * Base activity that ties itself to a generated component. The constructor registers a
 * context-available listener that runs inject() once. onCreate fetches the SavedStateHandleHolder
 * from the lazily built ActivityComponentManager, and onDestroy clears that holder. One component
 * manager, created under a lock, serves generatedComponent(), injection and the holder lookup.
 * Default ViewModel factories are routed through the component-aware factory.
 */
package com.ui.uid.authenticator.ui.verify;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.mvrx.base.MvRxBindingActivity;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class VerifyActivityBase<V extends ViewBinding> extends MvRxBindingActivity<V>
        implements GeneratedComponentManager<Object> {
    /**
     * Set only in onCreate when the application holds generated components; otherwise it stays
     * null, which is why onDestroy checks it first.
     */
    private SavedStateHandleHolder lifecycleHandle;
    private volatile ActivityComponentManager componentManagerField;
    private final Object componentLock = new Object();
    private boolean injected = false;

    VerifyActivityBase() {
        super();
        // Registering here makes injection wait until the activity's context becomes available,
        // rather than running during construction.
        registerInjectListener();
    }

    private void registerInjectListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    private void injectIfNeeded() {
        // Without a component-holding application there is no holder to fetch, so this whole step
        // is skipped.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.lifecycleHandle = getComponentManager().getSavedStateHandleHolder();
            // An invalid holder is refilled with this activity's default ViewModel creation
            // extras.
            if (lifecycleHandle.isInvalid()) {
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lifecycleHandle != null) {
            lifecycleHandle.clear();
        }
    }

    /**
     * Returns the generated component manager, creating it only once.
     */
    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads from each creating a manager.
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
        // The flag stops a repeated context callback from injecting twice.
        if (!injected) {
            injected = true;
            ((VerifyActivityInjector) generatedComponent()).inject((VerifyActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
