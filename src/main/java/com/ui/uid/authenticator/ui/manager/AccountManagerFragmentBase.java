package com.ui.uid.authenticator.ui.manager;

import app.mvrx.base.BaseBindingFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0_2;

import ib.b_2;
import ib.c_2;
import ib.d_2;

import fb.f_2;
import androidx.viewbinding.ViewBinding;

/**
 * Base fragment that injects {@link AccountManagerFragment} once it is attached.
 */
public abstract class AccountManagerFragmentBase<V extends ViewBinding> extends BaseBindingFragment<V>
    implements b_2 {
  private volatile f_2 componentManager;
  private final Object lock = new Object();

  private boolean injected = false;

  private ContextWrapper contextWrapper;

  private boolean hasParentContext;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built once; later calls reuse it, so Q() keeps returning this same wrapper.
      contextWrapper = f_2.b(super.Q(), this);
      // hasParentContext is false until this runs, which lets Q() return null before attach.
      hasParentContext = bb.a_2.a(super.Q());
    }
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final f_2 getComponentManager() {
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
  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  /**
   * Injects the fragment the first time it is attached.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      // Set first, so a second attach or re-entry during inject skips injection.
      injected = true;
      AccountManagerFragmentInjector injector =
          (AccountManagerFragmentInjector) i();
      AccountManagerFragment fragment = d_2.a(this);
      injector.inject(fragment);
    }
  }

  @Override
  public void O0(Activity activity) {
    super.O0(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects a second attach to a different activity: once a wrapper exists, it must wrap the
    // activity now passed in.
    c_2.c(
        wrapper == null || f_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    // Both attach overloads run this pair; the injected flag keeps inject to one run.
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void P0(Context context) {
    super.P0(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public Context Q() {
    // Null only when no base context exists and no wrapper was built yet; after that the cached
    // wrapper is returned.
    if (super.Q() == null && !hasParentContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater b1(Bundle savedInstanceState) {
    // 注意，这里将所有依赖当前 Fragment 的 LayoutInflater 都替换为当前 Fragment 构造。
    LayoutInflater inflater = super.b1(savedInstanceState);
    return inflater.cloneInContext(
        f_2.c(inflater, this));
  }

  @Override
  public final Object i() {
    return getComponentManager().i();
  }

  @Override
  public b0_2.c_2 n() {
    return eb.a_2.b(this, super.n());
  }
}
