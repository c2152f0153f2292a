/*
 * Injection entry point that AddAccountBaseActivity casts its Hilt component to.
 */
package com.ui.uid.authenticator.ui.add;

public interface AddAccountComponent {
  void inject(AddAccountActivity injected);
}
