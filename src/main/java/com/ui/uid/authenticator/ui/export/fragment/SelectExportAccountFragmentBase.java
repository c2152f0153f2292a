/*
 * Lets SelectExportAccountFragment receive its dependencies when attached, and puts a
 * FragmentComponentManager behind its context, inflater and default ViewModel factory. Either
 * onAttach overload first creates the shared ContextWrapper once, then calls inject. inject casts
 * the lazily built component to SelectExportAccountFragmentInjector and injects once per instance.
 * Later getContext and onGetLayoutInflater calls return wrappers tied to this fragment instead of
 * the raw host context.
 */
package com.ui.uid.authenticator.ui.export.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.mvrx.base.BaseBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class that injects {@link SelectExportAccountFragment} when it is attached.
 */
public abstract class SelectExportAccountFragmentBase<V extends ViewBinding> extends BaseBindingFragment<V> implements GeneratedComponentManager<Object> {
  /**
   * Lazily created component manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Lock taken only while componentManager is still null, so at most one manager is created.
   */
  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Only evaluated when the wrapper is first made, so the flag stays fixed for the life of
      // this instance.
      needsContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final FragmentComponentManager getComponentManager() {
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
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects the Fragment once, when the Context is available.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SelectExportAccountFragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Holds the wrapper from any earlier attach. If it is null, as on the first attach, the check
    // passes; otherwise the activity it wraps must equal the new one.
    ContextWrapper unused = contextWrapper;
    Preconditions.checkState(
        unused == null || FragmentComponentManager.findActivity(unused) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    // Repeat calls do nothing, because inject tests and sets injected first.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  private ContextWrapper contextWrapper;

  /**
   * Whether the fragment get-context fix is disabled.
   */
  private boolean needsContextWrapper;

  @Override
  public Context getContext() {
    // Unattached with needsContextWrapper false yields null. Every other case builds the wrapper
    // if it is missing and returns it, even after detach when the flag is true.
    if (super.getContext() == null && !needsContextWrapper) {
      // Not attached yet: no wrapper is handed out unless the fix is disabled
      return null;
    } else {
      initContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone get a newly built wrapper rather than the contextWrapper
    // field.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
