/*
 * Creates a new Account2 through its no-argument constructor on each call.
 */
package store;

import com.ui.uid.authenticator.core.Account2;

public final class Account2Factory {
  public static Account2 create() {
    return new Account2();
  }
}
