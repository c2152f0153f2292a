/*
 * Computes MD5, SHA-256 and SHA-512 digests and turns them into uppercase hex strings. Each hex
 * method passes its input through digest and then toHex. Empty or null input yields an empty
 * string rather than an exception, because digest returns null for it and toHex maps null to an
 * empty string.
 */
package device.id;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashUtils {

    private static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

    /**
     * Writes two uppercase hex characters per byte, high nibble first; null or empty input gives
     * an empty string.
     */
    private static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }

        int lastIndex = bytes.length;
        if (lastIndex <= 0) {
            return "";
        }

        char[] chars = new char[lastIndex << 1];
        int ci = 0;

        for (int i = 0; i < lastIndex; i++) {
            // The mask clears the sign bits from the arithmetic shift: byte 0xA3 (-93) >> 4 is -6,
            // and -6 & 0x0f is 10, which gives 'A'; the low nibble gives '3'.
            chars[ci++] = HEX_CHARS[(bytes[i] >> 4) & 0x0f];
            chars[ci++] = HEX_CHARS[bytes[i] & 0x0f];
        }

        return new String(chars);
    }

    public static byte[] md5(byte[] plainText) {
        return digest(plainText, "MD5");
    }

    public static String md5HexString(String plainText) {

        if (plainText == null || plainText.length() == 0) {
            return "";
        }

        // getBytes uses the platform default charset, so the digest depends on that encoding.
        return md5HexBytes(plainText.getBytes());
    }

    public static String md5HexBytes(byte[] bytes) {
        return toHex(md5(bytes));
    }

    public static byte[] sha256(byte[] plainText) {
        return digest(plainText, "SHA-256");
    }

    public static String sha256HexString(String plainText) {

        if (plainText == null || plainText.length() == 0) {
            return "";
        }

        return sha256HexBytes(plainText.getBytes());
    }

    public static String sha256HexBytes(byte[] bytes) {
        return toHex(sha256(bytes));
    }

    public static byte[] sha512(byte[] plainText) {
        return digest(plainText, "SHA-512");
    }

    public static String sha512HexString(String plainText) {

        if (plainText == null || plainText.length() == 0) {
            return "";
        }

        return sha512HexBytes(plainText.getBytes());
    }

    public static String sha512HexBytes(byte[] hash) {
        return toHex(sha512(hash));
    }

    /**
     * Returns null for null or empty input, and also when the algorithm is unavailable, in which
     * case the stack trace is printed.
     */
    private static byte[] digest(byte[] bytes, String algorithm) {

        byte[] result = null;

        if (bytes != null && bytes.length > 0) {

            try {

                MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
                messageDigest.update(bytes);
                result = messageDigest.digest();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }

        return result;
    }
}
