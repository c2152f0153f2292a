/*
 * Injection entry point that AuthenticationBaseActivity casts its Hilt component to.
 */
package com.ui.uid.authenticator.ui.authentication;

public interface AuthenticationComponent {
  void inject(AuthenticationActivity injected);
}
