package com.ui.uid.authenticator.ui.verify;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.mvrx.base.BaseBindingFragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Counterpart of HiltVerifyFragment for VerifyFragment2, using VerifyFragmentInjectorAlt as the
 * component interface.
 */
public abstract class HiltVerifyFragmentAlt<V extends ViewBinding> extends BaseBindingFragment<V> implements GeneratedComponentManager<Object> {
	// Context wrapper to inject this fragment
	private ContextWrapper baseContext;
	private boolean wrapsContext;

	private void ensureContext() {
		// The first host context decides the wrapper for the fragment's whole life. Reattaching to
		// another activity fails the onAttach(Activity) check.
		if (baseContext == null) {
			baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			// This is recorded with the wrapper, so getContext may keep returning it after detach.
			wrapsContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
		// After detach this is null unless wrapsContext is set, in which case the stored wrapper
		// is returned.
		if (super.getContext() == null && !wrapsContext) {
			return null;
		}
		ensureContext();
		return baseContext;
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		final LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
		// The cloned inflater carries the fragment component into inflated views.
		return base.cloneInContext(FragmentComponentManager.createContextWrapper(base, this));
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
		// The volatile field plus the lock give one manager per fragment, even when first reached
		// from several threads.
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
		// This guards against the double call from the two onAttach overloads. The fragment is
		// injected at most once.
		if (!injected) {
			injected = true;
			((VerifyFragmentInjectorAlt) generatedComponent()).inject((VerifyFragment2) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
