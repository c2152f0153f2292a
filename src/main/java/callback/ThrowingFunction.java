/*
 * Functional interface for a one-argument function whose apply may throw the listed checked
 * exceptions, covering authorisation, I/O, key, cipher and PKCS errors. Lambdas that do network or
 * cryptographic work can be passed through it without catching each of these inside the lambda.
 * Whoever calls apply must then catch or declare them.
 */
package callback;

import com.ui.unifi.core.http.exceptions.UnauthorisedException;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.bouncycastle.pkcs.PKCSException;

@FunctionalInterface
public interface ThrowingFunction<T, R> {
    R apply(T t) throws UnauthorisedException,
            IOException,
            InvalidAlgorithmParameterException,
            InvalidKeyException,
            NoSuchAlgorithmException,
            InvalidKeySpecException,
            BadPaddingException,
            IllegalBlockSizeException,
            NoSuchPaddingException,
            PKCSException;
}
