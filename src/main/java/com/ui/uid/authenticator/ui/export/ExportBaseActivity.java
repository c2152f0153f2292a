/*
 * Adds Dagger Hilt injection to an MvRxBindingActivity that must be an ExportActivity. A context
 * listener from the constructor runs inject(), which reads the component from a lazily built
 * ActivityComponentManager and injects this instance. onCreate passes default view-model creation
 * extras to the manager's SavedStateHandleHolder, and onDestroy clears it.
 */
package com.ui.uid.authenticator.ui.export;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.mvrx.base.MvRxBindingActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.viewbinding.ViewBinding;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ExportBaseActivity<V extends ViewBinding> extends MvRxBindingActivity<V> implements GeneratedComponentManager<Object> {
  private final Object lock = new Object();

  /**
   * Volatile so the unlocked read sees either null or a complete manager.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder componentHolder;

  /**
   * Set first, so inject() runs the component's inject at most once.
   */
  private boolean injected = false;

  /**
   * Registering here means injection happens during creation, before subclass onCreate code uses
   * injected fields.
   */
  ExportBaseActivity() {
    registerInjection();
  }

  // Injects the activity as soon as a context is available.
  private void registerInjection() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  // Hands the default creation extras to the holder while it still needs them.
  private void injectIfNeeded() {
    // Only an Hilt application yields a holder; otherwise componentHolder stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      componentHolder = getComponentManager().getSavedStateHandleHolder();
      if (componentHolder.isInvalid()) {
        componentHolder.setExtras(getDefaultViewModelCreationExtras());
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
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (componentHolder != null) {
      componentHolder.clear();
    }
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked: no locking once a manager exists, and only one thread can create it.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    // Called at most once per activity, from inside the lock in getComponentManager.
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The ExportActivity cast is checked, so a subclass of another type throws
      // ClassCastException here.
      injected = true;
      ((ExportComponent) generatedComponent()).inject((ExportActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
