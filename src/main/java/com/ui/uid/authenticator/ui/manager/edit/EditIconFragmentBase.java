package com.ui.uid.authenticator.ui.manager.edit;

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

import sheet.BindingBottomSheetFragment;
import androidx.viewbinding.ViewBinding;

public abstract class EditIconFragmentBase<V extends ViewBinding> extends BindingBottomSheetFragment<V>
    implements b_2 {
  private volatile f_2 componentManager;
  private final Object lock = new Object();

  private boolean injected = false;

  private ContextWrapper contextWrapper;

  private boolean hasParentContext;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Created once and reused, so the wrapper identity stays fixed for this fragment.
      contextWrapper = f_2.b(super.Q(), this);
      // Recorded alongside the wrapper; false until then, letting Q() return null early.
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
      // Set before inject, so repeated attach calls or re-entry inject nothing.
      injected = true;
      EditIconFragmentInjector injector =
          (EditIconFragmentInjector) i();
      EditIconFragment fragment = d_2.a(this);
      injector.inject(fragment);
    }
  }

  @Override
  public void O0(Activity activity) {
    super.O0(activity);
    ContextWrapper wrapper = contextWrapper;
    // A later attach must carry the same activity the existing wrapper holds, or this check fails.
    c_2.c(
        wrapper == null || f_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    // Both attach overloads reach here; the injected flag limits inject to one run.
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
    // Null only while no base context exists and no wrapper was built; then the cached wrapper.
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
