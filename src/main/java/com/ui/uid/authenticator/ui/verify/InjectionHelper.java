/*
 * Writes an AuthenticationManager into a VerifyFragment2's field through a static method on a
 * class that cannot be instantiated.
 */
package com.ui.uid.authenticator.ui.verify;

import app.core.AuthenticationManager;

public final class InjectionHelper {
	private InjectionHelper() {
	}

	public static void injectDependency(final VerifyFragment2 fragment,
	                                    final AuthenticationManager authenticationManager) {
		fragment.authenticationManager = authenticationManager;
	}

}
