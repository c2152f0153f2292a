/*
 * SelectExportAccountFragmentBase casts its component to this type to inject
 * SelectExportAccountFragment.
 */
package com.ui.uid.authenticator.ui.export.fragment;

public interface SelectExportAccountFragmentInjector {
  void inject(SelectExportAccountFragment fragment);
}
