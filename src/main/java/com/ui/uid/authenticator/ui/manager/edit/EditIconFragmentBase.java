/*
 * Bottom-sheet counterpart of the fragment bases that gives EditIconFragment a Hilt context and
 * one-time field injection. Each onAttach overload builds a cached ContextWrapper and then injects
 * through EditIconFragmentInjector, taken from a lazily built component manager. getContext
 * returns that wrapper, and onGetLayoutInflater clones the inflater into a fresh wrapper for this
 * fragment. The Activity overload also refuses reattachment to a different activity.
 */
package com.ui.uid.authenticator.ui.manager.edit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.mvrx.base.BaseBindingBottomSheetFragment;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class EditIconFragmentBase<V extends ViewBinding> extends BaseBindingBottomSheetFragment<V>
    implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the unsynchronized read in getComponentManager is safe to combine with the locked
   * write.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object lock = new Object();

  /**
   * Set on the first injectIfNeeded call, so that later attaches skip injection.
   */
  private boolean injected = false;

  private ContextWrapper contextWrapper;

  /**
   * When true, getContext still returns the wrapper after super.getContext() goes null.
   */
  private boolean hasParentContext;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built once and cached, so every later getContext call returns this same instance.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Recorded alongside the wrapper; false until then, letting getContext() return null early.
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final FragmentComponentManager getComponentManager() {
    // The outer check skips the lock once the manager exists, and the inner one prevents a second
    // creation by a racing thread.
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
   * Creates a new component manager for this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects the fragment the first time it is attached.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      // Set before inject runs, so a failed injection is not retried.
      injected = true;
      // The component must implement EditIconFragmentInjector, or this cast throws
      // ClassCastException.
      EditIconFragmentInjector injector =
          (EditIconFragmentInjector) generatedComponent();
      // This assumes the concrete subclass is EditIconFragment.
      EditIconFragment fragment = UnsafeCasts.unsafeCast(this);
      injector.inject(fragment);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Succeeds on the first attach, when the wrapper is null, or when the wrapper's activity is
    // this same activity. Any other case fails with the given message.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The Context overload omits the same-activity check.
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // Example: before attach, super.getContext() is null and hasParentContext is false, so the
    // result is null.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // 注意，这里将所有依赖当前 Fragment 的 LayoutInflater 都替换为当前 Fragment 构造。
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // This wraps the inflater anew on each call instead of reusing contextWrapper.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is given the superclass factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
