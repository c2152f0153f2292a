package com.ui.uid.authenticator.ui.verify;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.mvrx.base.BaseBindingFragment;

import binding.ViewBinding;

import compat.ContextFix;

import component.FragmentComponentManager;

import inject.Casts;
import inject.ComponentHolder;
import inject.Preconditions;

import viewmodel.ViewModelFactories;

/**
 * Base for VerifyFragment. It injects on attach and hands out a component-aware context wrapper.
 */
public abstract class HiltVerifyFragment<V extends ViewBinding> extends BaseBindingFragment<V> implements ComponentHolder {
	// Context wrapper to inject this fragment
	private ContextWrapper baseContext;
	private boolean wrapsContext;

	private void ensureContext() {
		// The wrapper is built once from the first host context. Later attachments reuse it, which
		// is why onAttach(Activity) checks the activity.
		if (baseContext == null) {
			baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			// This is recorded from the same context, so getContext can decide what to return once
			// the fragment is detached.
			wrapsContext = ContextFix.isDisabled(super.getContext());
		}
	}

	private volatile FragmentComponentManager componentManager;
	private final Object componentLock = new Object();
	private boolean injected = false;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// A retained fragment must not be attached to a different activity
		Preconditions.checkState(
				baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments"
						+ " should not be retained.");

		ensureContext();
		inject();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		ensureContext();
		inject();
	}

	@Override
	public Context getContext() {
		// A detached fragment returns null unless wrapsContext was set. In that case the cached
		// wrapper is returned.
		if (super.getContext() == null && !wrapsContext) {
			return null;
		}
		ensureContext();
		return baseContext;
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		final LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
		// Views inflated with this inflater see the fragment's component through the cloned
		// context.
		return base.cloneInContext(FragmentComponentManager.createInflaterContext(base, this));
	}


	/**
	 * The generated Hilt Component for this fragment.
	 */
	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	/**
	 * Returns the ComponentManager, which holds the generated Hilt Component for this
	 * fragment. It is created only once per fragment.
	 */
	public final FragmentComponentManager getComponentManager() {
		// Double-checked locking: the volatile field lets the unlocked read see only a fully built
		// manager.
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
	 * Creates the ComponentManager for this fragment. This can be overridden to provide a custom
	 * component manager.
	 */
	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	// Called from onAttach, injects only once
	protected void inject() {
		// Both onAttach overloads call this. The androidx onAttach(Context) also calls
		// onAttach(Activity), so the flag stops a second injection.
		if (!injected) {
			injected = true;
			((VerifyFragmentInjector) generatedComponent()).inject(
					(VerifyFragment) Casts.unsafeCast(this));
		}
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return ViewModelFactories.forFragment(
				this, super.getDefaultViewModelProviderFactory());
	}
}
