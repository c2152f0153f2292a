/*
 * Gives AccountManagerFragment a Hilt context and one-time field injection. Either onAttach
 * overload first builds a cached ContextWrapper around the host context and then injects through
 * AccountManagerFragmentInjector, taken from the lazily created component. getContext returns the
 * cached wrapper, and onGetLayoutInflater clones the inflater into a fresh wrapper, so inflated
 * views see this fragment's component. Only the Activity overload of onAttach rejects reattachment
 * to a different activity.
 */
package com.ui.uid.authenticator.ui.manager;

import app.mvrx.base.BaseBindingFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base fragment that injects {@link AccountManagerFragment} once it is attached.
 */
public abstract class AccountManagerFragmentBase<V extends ViewBinding> extends BaseBindingFragment<V>
    implements GeneratedComponentManager<Object> {
  /**
   * Volatile for the double-checked locking in getComponentManager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object lock = new Object();

  /**
   * Set once by injectIfNeeded, so attaching more than once does not inject again.
   */
  private boolean injected = false;

  private ContextWrapper contextWrapper;

  /**
   * Taken from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
   * returning the wrapper even after super.getContext() has gone null, for example after detach.
   */
  private boolean hasParentContext;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built once; later calls reuse it, so getContext() keeps returning this same wrapper.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // hasParentContext is false until this runs, which lets getContext() return null before attach.
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final FragmentComponentManager getComponentManager() {
    // The outer check avoids locking after the first creation, and the inner check stops two
    // threads from both creating a manager.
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
      injected = true;
      // The cast fails with ClassCastException if the component does not implement
      // AccountManagerFragmentInjector.
      AccountManagerFragmentInjector injector =
          (AccountManagerFragmentInjector) generatedComponent();
      // This assumes the concrete subclass is AccountManagerFragment.
      AccountManagerFragment fragment = UnsafeCasts.unsafeCast(this);
      injector.inject(fragment);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // On the first attach the wrapper is null and the check passes. On a later attach it passes
    // only if the wrapper's activity is the same instance, and otherwise it fails with the given
    // message.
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
    // Unlike the Activity overload, this one does no same-activity check before building the
    // wrapper and injecting.
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // Before the first attach, super.getContext() is null and hasParentContext is still false, so
    // this returns null instead of building a wrapper around a null context.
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
    // Each call builds a new wrapper around the inflater rather than reusing contextWrapper.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory with Hilt's fragment factory, with the superclass factory as
    // the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
