/*
 * Injection entry point that CheckIdentityBaseActivity casts its Hilt component to.
 */
package com.ui.uid.authenticator.ui.about.privacy;

public interface CheckIdentityComponent {
  void inject(CheckIdentityActivity injected);
}
