package com.ui.uid.authenticator.ui.about.privacy;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base.BindingActivity;

import fb.g_2;
import androidx.viewbinding.ViewBinding;

public abstract class CheckIdentityBaseActivity<V extends ViewBinding> extends BindingActivity<V> implements ib.b_2 {
  private final Object lock = new Object();

  /**
   * volatile so the double-checked locking in getComponentManager hands other threads a fully
   * built manager.
   */
  private volatile fb.a_2 componentManager;

  private g_2 componentHolder;

  /**
   * Set before injecting, so any later call to inject() does nothing.
   */
  private boolean injected = false;

  CheckIdentityBaseActivity() {
    // Registered in the constructor so the callback is in place before the activity receives a
    // context.
    registerInjection();
  }

  // Injects the activity as soon as a context is available.
  private void registerInjection() {
    k0(new d.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  // Hands the default creation extras to the holder while it still needs them.
  private void injectIfNeeded() {
    // When the application does not implement ib.b_2, componentHolder stays null and onDestroy
    // skips it.
    if (getApplication() instanceof ib.b_2) {
      componentHolder = getComponentManager().b();
      if (componentHolder.b()) {
        componentHolder.c(o());
      }
    }
  }

  @Override
  public final Object i() {
    return getComponentManager().i();
  }

  @Override
  public ViewModelProvider.Factory n() {
    return eb.a_2.a(this, super.n());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null if onCreate skipped the holder setup.
    if (componentHolder != null) {
      componentHolder.a();
    }
  }

  public final fb.a_2 getComponentManager() {
    // The lock is taken only until the first manager exists, so createComponentManager runs at
    // most once.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected fb.a_2 createComponentManager() {
    return new fb.a_2(this);
  }

  protected void inject() {
    if (!injected) {
      // Marked before the call, so if inject throws, the activity stays flagged and is never
      // injected again.
      injected = true;
      ((CheckIdentityComponent) i()).inject((CheckIdentityActivity) ib.d_2.a(this));
    }
  }
}
