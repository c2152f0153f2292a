package com.ui.uid.authenticator.ui.about.privacy;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.mvrx.base.MvRxBindingActivity;

import fb.g_2;
import androidx.viewbinding.ViewBinding;

public abstract class PrivacyScreenBaseActivity<V extends ViewBinding> extends MvRxBindingActivity<V> implements ib.b_2 {
  private final Object lock = new Object();

  /**
   * volatile so a manager published under the lock is seen complete by threads that skip the lock.
   */
  private volatile fb.a_2 componentManager;

  private g_2 componentHolder;

  /**
   * Guards inject() against running twice when the context callback fires again.
   */
  private boolean injected = false;

  PrivacyScreenBaseActivity() {
    // Must run in the constructor so the callback exists before a context is attached.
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
    // Only applications implementing ib.b_2 get a holder; otherwise componentHolder remains null.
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
    // Null when the application check in onCreate failed.
    if (componentHolder != null) {
      componentHolder.a();
    }
  }

  public final fb.a_2 getComponentManager() {
    // Double-checked: later calls read the volatile field without locking.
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
      // The flag is set first, so a failing inject is not retried.
      injected = true;
      ((PrivacyScreenComponent) i()).inject((PrivacyScreenActivity) ib.d_2.a(this));
    }
  }
}
