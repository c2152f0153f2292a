package com.ui.uid.authenticator.ui.manager.edit;

import app.mvrx.base.BaseBindingFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0_2;

import fb.f_2;

import ib.b_2;
import ib.c_2;
import ib.d_2;
import androidx.viewbinding.ViewBinding;

public abstract class EditFragmentBase<V extends ViewBinding> extends BaseBindingFragment<V>
    implements b_2 {
  private volatile f_2 componentManager;
  private final Object lock = new Object();

  private boolean injected = false;

  private ContextWrapper contextWrapper;

  private boolean hasParentContext;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Created once and cached; every later Q() call gets this instance.
      contextWrapper = f_2.b(super.Q(), this);
      // Stays false until first built, so Q() can report null before attach.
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
      // Flag is set before inject, so a second attach or a re-entrant call does nothing.
      injected = true;
      EditFragmentInjector injector =
          (EditFragmentInjector) i();
      EditAccountFragment fragment = d_2.a(this);
      injector.inject(fragment);
    }
  }

  @Override
  public void O0(Activity activity) {
    super.O0(activity);
    ContextWrapper wrapper = contextWrapper;
    // Once a wrapper exists, a later attach must pass the same activity it wraps, or this check
    // fails.
    c_2.c(
        wrapper == null || f_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    // Shared by both attach overloads; only the first of them actually injects.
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
    // Returns null only before any base context and before the wrapper is built; otherwise the
    // cached wrapper.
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
