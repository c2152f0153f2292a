/*
 * GenericHiltFragment casts its component to this type to inject ExportHostFragment.
 */
package com.ui.uid.authenticator.ui.export.fragment;

public interface FragmentInjector {
  void inject(ExportHostFragment fragment);
}
