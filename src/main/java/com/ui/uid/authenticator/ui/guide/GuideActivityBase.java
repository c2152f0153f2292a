package com.ui.uid.authenticator.ui.guide;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BindingActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class that injects {@link GuideActivity} once its context is available.
 */
public abstract class GuideActivityBase<V extends ViewBinding> extends BindingActivity<V> implements GeneratedComponentManager<Object> {
  GuideActivityBase() {
    super();
    // Registered in the constructor so injection runs when the context arrives, during
    // super.onCreate.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Set in onCreate when the application is a Hilt component manager.
   */
  private SavedStateHandleHolder lifecycleHelper;

  /**
   * Lazily created component manager.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Lock used only for the one-time creation in getComponentManager.
   */
  private final Object componentLock = new Object();

  /**
   * Shared by the context listener and direct calls, so injection happens once.
   */
  private boolean injected = false;

  /**
   * Passes the default creation extras to the saved state holder if it still needs them.
   */
  private void injectIfNeeded() {
    // Without a Hilt application there is no holder, and lifecycleHelper stays null for onDestroy.
    if (!(getApplication() instanceof GeneratedComponentManager)) {
      return;
    }

    this.lifecycleHelper = getComponentManager().getSavedStateHandleHolder();
    // Extras are supplied only while the holder reports itself invalid.
    if (lifecycleHelper.isInvalid()) {
      lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking. The volatile read skips the lock once the manager exists.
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
   * Creates a new component manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects the Activity once, when its context is available.
   */
  protected void inject() {
    if (!injected) {
      // Flag first, so a re-entrant call during injection does nothing.
      injected = true;
      ((GuideActivityInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models resolve through this factory, and the default factory covers the rest.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context listener has already injected.
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // only set when onCreate found a Hilt application
    if (lifecycleHelper != null) {
      lifecycleHelper.clear();
    }
  }
}
