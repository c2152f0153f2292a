/*
 * Adds Dagger Hilt injection to an MvRxBindingActivity that must be a PrivacyScreenActivity. A
 * context listener registered in the constructor runs inject(), which asks the lazily created
 * ActivityComponentManager for the component and injects this instance. onCreate hands default
 * view-model creation extras to the manager's SavedStateHandleHolder, and onDestroy clears it.
 */
package com.ui.uid.authenticator.ui.about.privacy;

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

public abstract class PrivacyScreenBaseActivity<V extends ViewBinding> extends MvRxBindingActivity<V> implements GeneratedComponentManager<Object> {
  private final Object lock = new Object();

  /**
   * Volatile so the unlocked read in getComponentManager never sees a partly built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder componentHolder;

  /**
   * Flipped before the component call, so repeated inject() calls inject only once.
   */
  private boolean injected = false;

  PrivacyScreenBaseActivity() {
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
    // Only applications implementing GeneratedComponentManager get a holder; otherwise componentHolder remains null.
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
    // Hilt's activity factory wraps the parent factory, which remains the fallback for view models
    // Hilt does not supply.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // By now super.onCreate has let the context listener inject the activity.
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
    // The first test avoids locking once a manager exists; the second, under the lock, keeps
    // creation to a single call.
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
    // Runs at most once per activity, inside the lock, so an override decides the manager every
    // caller gets.
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((PrivacyScreenComponent) generatedComponent()).inject((PrivacyScreenActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
