/*
 * Cast target for the generated component when HiltVerifyFragmentAlt injects a VerifyFragment2.
 */
package com.ui.uid.authenticator.ui.verify;

public interface VerifyFragmentInjectorAlt {
	void inject(VerifyFragment2 t);
}
