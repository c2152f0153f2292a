/*
 * Gives an AuthenticationActivity Dagger Hilt injection on top of MvRxBindingActivity. A context
 * listener set up in the constructor calls inject(), which obtains the component from a lazily
 * created ActivityComponentManager and fills this instance's fields. onCreate supplies the
 * manager's SavedStateHandleHolder with default view-model creation extras, and onDestroy clears
 * that holder.
 */
package com.ui.uid.authenticator.ui.authentication;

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

public abstract class AuthenticationBaseActivity<V extends ViewBinding> extends MvRxBindingActivity<V> implements GeneratedComponentManager<Object> {
  /**
   * Lock used only for the one-time creation of componentManager.
   */
  private final Object lock = new Object();

  /**
   * Volatile so a manager published under the lock is seen whole by readers that skip it.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder componentHolder;

  /**
   * Guards against injecting twice; it is set before the component is called.
   */
  private boolean injected = false;

  AuthenticationBaseActivity() {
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
    // Holder is created only when the application implements GeneratedComponentManager<Object>; otherwise it stays null.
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
    // Hilt's activity factory wraps the parent factory and keeps it as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The context listener has already injected the activity during super.onCreate.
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
    // The outer check avoids locking after creation; the inner check stops two threads from each
    // creating a manager.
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
    if (!injected) {
      // The AuthenticationActivity cast is checked at runtime and throws ClassCastException for
      // another subclass type.
      injected = true;
      ((AuthenticationComponent) generatedComponent()).inject((AuthenticationActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
