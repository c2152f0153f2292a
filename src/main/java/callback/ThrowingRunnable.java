/*
 * Action with no input or result whose run may throw the algorithm and key-spec exceptions.
 */
package callback;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

@FunctionalInterface
public interface ThrowingRunnable {
    void run() throws NoSuchAlgorithmException, InvalidKeySpecException;
}
