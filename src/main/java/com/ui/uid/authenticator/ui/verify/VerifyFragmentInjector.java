/*
 * Cast target for the generated component when HiltVerifyFragment injects a VerifyFragment.
 */
package com.ui.uid.authenticator.ui.verify;

public interface VerifyFragmentInjector {
	void inject(VerifyFragment t);
}
