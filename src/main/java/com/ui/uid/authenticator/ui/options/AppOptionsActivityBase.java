/*
 * Base activity that hooks Hilt field injection into AppOptionsActivity. A context-available
 * listener added in the constructor calls injectActivity. That method casts the lazily created
 * component to AppOptionsInjector and injects this instance only once. onCreate fetches the
 * SavedStateHandleHolder when the application is a component manager, and onDestroy clears it.
 * View-model factories pass through Hilt's activity factory.
 */
package com.ui.uid.authenticator.ui.options;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base.BindingActivity;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.viewbinding.ViewBinding;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class AppOptionsActivityBase<V extends ViewBinding> extends BindingActivity<V> implements GeneratedComponentManager<Object> {
  /**
   * Volatile for the double-checked locking in getComponentManager.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object lock = new Object();

  private SavedStateHandleHolder fragmentModule;

  /**
   * Stops a repeated context-available callback from injecting twice.
   */
  private boolean injected = false;

  /**
   * Package-private, so subclasses must be in this package. The listener is registered before any
   * context is available.
   */
  AppOptionsActivityBase() {
    registerInjectCallback();
  }

  // Injects the activity as soon as a context becomes available.
  private void registerInjectCallback() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        AppOptionsActivityBase.this.injectActivity();
      }
    });
  }

  private void injectIfNecessary() {
    // Without a Hilt application, fragmentModule stays null and onDestroy skips it.
    if (getApplication() instanceof GeneratedComponentManager) {
      fragmentModule = getComponentManager().getSavedStateHandleHolder();
      // Only an invalid holder receives the default view-model creation extras.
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
    // The superclass factory becomes the delegate of Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // After super.onCreate the context-available callback has already run, so injection is
    // complete at this point.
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
    // The lock is taken only while the manager is still null, and the second check inside it
    // prevents creating the manager twice.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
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
      // Set before inject, so an injection that throws is not retried.
      injected = true;
      // The cast throws ClassCastException if the component does not implement AppOptionsInjector.
      AppOptionsInjector injector = (AppOptionsInjector) generatedComponent();
      // This assumes the concrete subclass is AppOptionsActivity.
      AppOptionsActivity activity = UnsafeCasts.unsafeCast(this);
      injector.inject(activity);
    }
  }
}
