/*
 * Injection entry point that PrivacyScreenBaseActivity casts its Hilt component to.
 */
package com.ui.uid.authenticator.ui.about.privacy;

public interface PrivacyScreenComponent {
  void inject(PrivacyScreenActivity injected);
}
