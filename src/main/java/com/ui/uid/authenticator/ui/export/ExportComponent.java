/*
 * Injection entry point that ExportBaseActivity casts its Hilt component to.
 */
package com.ui.uid.authenticator.ui.export;

public interface ExportComponent {
  void inject(ExportActivity injected);
}
