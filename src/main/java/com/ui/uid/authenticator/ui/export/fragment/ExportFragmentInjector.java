/*
 * ExportFragmentBase casts its component to this type to inject ExportFragment.
 */
package com.ui.uid.authenticator.ui.export.fragment;

public interface ExportFragmentInjector {
  void inject(ExportFragment fragment);
}
