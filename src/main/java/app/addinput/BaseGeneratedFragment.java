/*
 * Gives a view-binding fragment base Hilt injection. On attach, setupContext wraps the host
 * context once via FragmentComponentManager, and inject() takes the component from the lazily
 * created manager and injects this fragment, cast to InputFragment, through FragmentInjector.
 * getContext and onGetLayoutInflater expose the wrapped context, and
 * getDefaultViewModelProviderFactory returns Hilt's fragment factory, which wraps the inherited
 * one.
 */
package app.addinput;

import app.mvrx.base.BaseBindingFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseGeneratedFragment<V extends ViewBinding> extends BaseBindingFragment<V> implements GeneratedComponentManager<Object> {
    /**
     * Created once, on the first attach or getContext, then reused; null is read by
     * onAttach(Activity) as never attached.
     */
    private ContextWrapper contextWrapper;
    /**
     * True when FragmentGetContextFix says the fix is disabled; getContext then still returns the
     * wrapper after super.getContext() becomes null.
     */
    private boolean isBaseContext;
    /**
     * Volatile so the first, unlocked null check in getComponentManager cannot observe a partly
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Never cleared, so reattaching the same instance does not inject again.
     */
    private boolean injected = false;

    private void setupContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily creates the component manager with double-checked locking.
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
     * Overridable hook; getComponentManager is final and calls it under the lock at most once.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Injects this fragment only once, on the first attach.
    protected void inject() {
        if (!injected) {
            // Flag is set before the injector runs, so a throwing injection is not retried on a
            // later attach.
            injected = true;
            // generatedComponent() must return an object implementing FragmentInjector, or this cast throws
            // ClassCastException.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // The cast requires the concrete subclass to be an InputFragment; a subclass of any
            // other type fails here with ClassCastException.
            injector.inject((InputFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // With a wrapper already built, the activity behind it must equal the one passed now;
        // attaching to a different activity fails the check with this message.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        setupContext();
        // Androidx invokes both onAttach overloads for one attach; the null and flag guards make
        // the repeat harmless.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setupContext();
        inject();
    }

    @Override
    public Context getContext() {
        // isBaseContext is false until setup, so an unattached fragment returns null rather than
        // wrapping a null context.
        if (super.getContext() == null && !isBaseContext) {
            return null;
        }
        setupContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so views inflate against the context from FragmentComponentManager.createContextWrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Routes through the lazy manager, so the first caller, usually inject(), triggers its
        // creation.
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the inherited factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
