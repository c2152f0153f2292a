/*
 * Returns the MD5 digest of a string as 32 lowercase hex characters, or an empty string if MD5 is
 * unavailable.
 */
package device.id;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    // string MD5
    public static String md5Hex(String str) {
        try {

            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(str.getBytes());
            byte[] digest = md5.digest();
            StringBuilder sb = new StringBuilder();

            for (byte b : digest) {

                // Masking with 0xFF makes the byte unsigned; for example 0x05 becomes "5", which
                // then needs the padding below.
                String hex = Integer.toHexString(b & 0xFF);

                if (hex.length() == 1) {

                    // Change 0x-- to 0x0--, two digits
                    sb.append("0").append(hex);
                } else {
                    sb.append(hex);
                }
            }

            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return "";
    }
}
