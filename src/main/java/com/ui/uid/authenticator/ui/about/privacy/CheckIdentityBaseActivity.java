/*
 * Gives a CheckIdentityActivity Dagger Hilt injection on top of BindingActivity. The constructor
 * registers a context listener that calls inject(). inject() takes the activity component from the
 * lazily built ActivityComponentManager and fills the activity's fields. onCreate then passes
 * default view-model creation extras to the manager's SavedStateHandleHolder, and onDestroy clears
 * that holder.
 */
package com.ui.uid.authenticator.ui.about.privacy;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base.BindingActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.viewbinding.ViewBinding;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CheckIdentityBaseActivity<V extends ViewBinding> extends BindingActivity<V> implements GeneratedComponentManager<Object> {
  private final Object lock = new Object();

  /**
   * Volatile so a manager written under the lock is seen fully built by threads that read it
   * without taking the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder componentHolder;

  /**
   * Set before the component is called, so inject() fills fields at most once per instance even if
   * it runs again.
   */
  private boolean injected = false;

  /**
   * The listener is in place before the activity gets its context, so injection happens during
   * creation, before subclass code in onCreate reads injected fields.
   */
  CheckIdentityBaseActivity() {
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
    // When the application does not implement GeneratedComponentManager, componentHolder stays null and onDestroy
    // skips it.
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
    // Double-checked: the outer test skips the lock once a manager exists, and the inner test
    // stops two threads from both creating one.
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
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    // The explicit cast to CheckIdentityActivity is checked at runtime, so a subclass of any other
    // type fails here with ClassCastException.
    if (!injected) {
      injected = true;
      ((CheckIdentityComponent) generatedComponent()).inject((CheckIdentityActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
