/*
 * Cast target for the generated component when VerifyActivityBase injects a VerifyActivity.
 */
package com.ui.uid.authenticator.ui.verify;

public interface VerifyActivityInjector {
	void inject(VerifyActivity t);
}
