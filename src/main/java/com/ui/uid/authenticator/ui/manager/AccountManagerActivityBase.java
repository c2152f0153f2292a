/*
 * Base activity that hooks Hilt field injection into AccountManagerActivity. The constructor
 * registers a context-available listener. That listener calls injectActivity, which casts the
 * lazily built component to AccountManagerActivityInjector and injects this instance no more than
 * once. Later, onCreate takes the SavedStateHandleHolder from the same component manager when the
 * application is itself a component manager, and onDestroy clears that holder. View-model factory
 * lookups go through Hilt's activity factory, with the superclass factory as the delegate.
 */
package com.ui.uid.authenticator.ui.manager;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.mvrx.base.MvRxBindingActivity;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.viewbinding.ViewBinding;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class AccountManagerActivityBase<V extends ViewBinding> extends MvRxBindingActivity<V> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the double-checked locking in getComponentManager never hands another thread a
   * partly published manager.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object lock = new Object();

  private SavedStateHandleHolder fragmentModule;

  /**
   * Guards injectActivity so that a second context-available callback does not inject the fields
   * again.
   */
  private boolean injected = false;

  /**
   * The constructor is package-private, so subclasses must live in this package, and the listener
   * is registered before any context exists.
   */
  AccountManagerActivityBase() {
    registerInjectCallback();
  }

  // Injects the activity as soon as a context becomes available.
  private void registerInjectCallback() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        AccountManagerActivityBase.this.injectActivity();
      }
    });
  }

  private void injectIfNecessary() {
    // fragmentModule is set only when the application implements GeneratedComponentManager<Object>; otherwise it stays null and
    // onDestroy skips it.
    if (getApplication() instanceof GeneratedComponentManager) {
      fragmentModule = getComponentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default view-model creation extras. A holder
      // that is already valid is left as it is.
      if (fragmentModule.isInvalid()) {
        fragmentModule.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate, so Hilt's activity factory wraps it
    // rather than replacing it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // This runs after super.onCreate, by which point the context-available callback, and so
    // injection, has already happened.
    injectIfNecessary();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (fragmentModule != null) {
      fragmentModule.clear();
    }
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final ActivityComponentManager getComponentManager() {
    // The first unsynchronized check keeps the lock off the path once the manager exists. The
    // second check inside the lock stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          // Because createComponentManager is protected, a subclass can override it to supply a
          // different manager. This line is the only place it is called.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager for this activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injected) {
      // The flag is set before inject runs, so an injection that throws is not attempted again on
      // a later callback.
      injected = true;
      // The generated component must implement AccountManagerActivityInjector, or this cast throws
      // ClassCastException.
      AccountManagerActivityInjector injector = (AccountManagerActivityInjector) generatedComponent();
      // This assumes the concrete subclass is AccountManagerActivity.
      AccountManagerActivity activity = UnsafeCasts.unsafeCast(this);
      injector.inject(activity);
    }
  }
}
