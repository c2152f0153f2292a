package com.ui.uid.authenticator.ui.options;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.b0_2;

import app.base.BindingActivity;
import fb.g_2;
import ib.b_2;
import ib.d_2;
import androidx.viewbinding.ViewBinding;

/**
 * Activity base that injects AppOptionsActivity exactly once through the component manager.
 */
public abstract class AppOptionsActivityBase<V extends ViewBinding> extends BindingActivity<V> implements b_2 {
  private volatile fb.a_2 componentManager;
  private final Object lock = new Object();

  private g_2 fragmentModule;

  private boolean injected = false;

  AppOptionsActivityBase() {
    // Registered in the constructor so it is in place before any context is delivered.
    registerInjectCallback();
  }

  // Injects the activity as soon as a context becomes available.
  private void registerInjectCallback() {
    k0(new d.b_2() {
      @Override
      public void a(Context context) {
        AppOptionsActivityBase.this.injectActivity();
      }
    });
  }

  private void injectIfNecessary() {
    // Without a b_2 application, fragmentModule stays null and onDestroy skips it.
    if (getApplication() instanceof b_2) {
      fragmentModule = getComponentManager().b();
      if (fragmentModule.b()) {
        fragmentModule.c(o());
      }
    }
  }

  @Override
  public final Object i() {
    return getComponentManager().i();
  }

  @Override
  public b0_2.c_2 n() {
    return eb.a_2.a(this, super.n());
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    injectIfNecessary();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (fragmentModule != null) {
      fragmentModule.a();
    }
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final fb.a_2 getComponentManager() {
    // Double-checked locking: volatile read skips the lock once set; the inner check prevents two
    // managers.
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
   * Creates a new component manager for this activity.
   */
  protected fb.a_2 createComponentManager() {
    return new fb.a_2(this);
  }

  protected void injectActivity() {
    if (!injected) {
      // Set before inject, so a repeated or re-entrant callback injects nothing.
      injected = true;
      AppOptionsInjector injector = (AppOptionsInjector) i();
      AppOptionsActivity activity = d_2.a(this);
      injector.inject(activity);
    }
  }
}
