package com.ui.uid.authenticator.ui.add;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.mvrx.base.MvRxBindingActivity;

import fb.g_2;
import androidx.viewbinding.ViewBinding;

public abstract class AddAccountBaseActivity<V extends ViewBinding> extends MvRxBindingActivity<V> implements ib.b_2 {
  private final Object lock = new Object();

  /**
   * volatile so double-checked locking publishes a fully constructed manager.
   */
  private volatile fb.a_2 componentManager;

  private g_2 componentHolder;

  /**
   * Set before injecting, so repeated context callbacks do nothing.
   */
  private boolean injected = false;

  AddAccountBaseActivity() {
    // Registered in the constructor so the callback is set before any context arrives.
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
    // Without an ib.b_2 application no holder is kept and onDestroy has nothing to release.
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
    // Null when onCreate skipped holder setup.
    if (componentHolder != null) {
      componentHolder.a();
    }
  }

  public final fb.a_2 getComponentManager() {
    // Lock is taken only while no manager exists; creation happens at most once.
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
      // Flag is set first, so an exception from inject is not retried.
      injected = true;
      ((AddAccountComponent) i()).inject((AddAccountActivity) ib.d_2.a(this));
    }
  }
}
