package com.ui.uid.authenticator.ui.authentication;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.mvrx.base.MvRxBindingActivity;

import fb.g_2;
import androidx.viewbinding.ViewBinding;

public abstract class AuthenticationBaseActivity<V extends ViewBinding> extends MvRxBindingActivity<V> implements ib.b_2 {
  private final Object lock = new Object();

  /**
   * volatile so threads skipping the lock still see a complete manager.
   */
  private volatile fb.a_2 componentManager;

  private g_2 componentHolder;

  /**
   * Prevents a second injection if the context callback fires again.
   */
  private boolean injected = false;

  AuthenticationBaseActivity() {
    // Must be registered in the constructor, ahead of any context being attached.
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
    // Holder is created only when the application implements ib.b_2; otherwise it stays null.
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
    // Null if the application check in onCreate failed.
    if (componentHolder != null) {
      componentHolder.a();
    }
  }

  public final fb.a_2 getComponentManager() {
    // Double-checked: only the first callers contend for the lock.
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
      // Marked before the call, so a failed inject leaves the flag set and is not repeated.
      injected = true;
      ((AuthenticationComponent) i()).inject((AuthenticationActivity) ib.d_2.a(this));
    }
  }
}
