/*
 * Static helpers read Android device state: identifiers (Android ID, Bluetooth and Wi-Fi MAC
 * addresses, hashed device keys), storage sizes, display metrics, and security checks for lock
 * screen, biometrics, encryption and root. The hashed identifiers are built by buildDeviceKey from
 * getAndroidId, the build manufacturer and model and a caller key, and are then digested by
 * HashUtils. The MAC lookups scan NetworkInterface entries and use isValidMac to reject the fixed
 * placeholder address. When nothing usable is found, most lookups return an empty string rather
 * than null. The methods keep no mutable state.
 */
package device.id;

import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.UUID;

public class DeviceInfo {

    private final static byte[] hexDigits = {48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 65, 66, 67, 68, 69, 70};

    /**
     * Returns an empty string for a null context, a missing or empty ID, or the one fixed value
     * listed below, so callers test emptiness instead of null.
     */
    public static String getAndroidId(Context context) {

        if (context == null) {
            return "";
        }

        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        // This specific value is treated the same as no ID at all.
        if (TextUtils.isEmpty(androidId) || "9774d56d682e549c".equals(androidId)) {
            return "";
        }

        return androidId;
    }

    /**
     * Concatenates the Android ID, the manufacturer, the model and the caller key with no
     * separators; a null key counts as empty.
     */
    private static String buildDeviceKey(Context context, String key) {

        String id = getAndroidId(context);

        if (TextUtils.isEmpty(id)) {
            // With no Android ID, a fresh random UUID is used, so the resulting key and its hashes
            // differ on every call.
            id = UUID.randomUUID().toString();
        }

        String combined = Build.MANUFACTURER + Build.MODEL;

        if (key == null) {
            key = "";
        }

        // Example: id "abc", manufacturer "M", model "P" and key "k" give "abcMPk".
        return id + combined + key;
    }

    /**
     * Free space on the external storage path in decimal gigabytes, for example 64,000,000,000
     * bytes giving 64.0.
     */
    public static double getAvailableStorageGb() {

        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());

        long availableBytes = statFs.getAvailableBytes();

        return availableBytes / (1000.0 * 1000.0 * 1000.0);
    }

    /**
     * Returns an empty string when there is no adapter, the address is null or the placeholder, or
     * any exception is thrown.
     */
    public static String getBluetoothAddress() {

        try {

            String address = null;

            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

            if (adapter != null) {
                address = adapter.getAddress();
            }

            // With no varargs, only the fixed placeholder address is rejected; a null address
            // is rejected separately.
            if (address != null && isValidMac(address)) {
                return address;
            }
        } catch (Exception ignored) {
        }

        return "";
    }

    public static DisplayMetrics getDisplayMetrics2(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * Returns a SHA-512 digest of the device key as 128 lowercase hex characters.
     */
    public static String getDeviceHash(Context context, String key) {
        String rawKey = buildDeviceKey(context, key);
        return HashUtils.sha512HexString(rawKey).toLowerCase();
    }

    /**
     * Returns the first non-loopback address on an interface that is up and whose text form has no
     * colon, which excludes IPv6. Returns null if none is found or the enumeration fails.
     */
    private static InetAddress getLocalInetAddress() {

        try {

            Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();

            while (nis.hasMoreElements()) {

                NetworkInterface ni = nis.nextElement();

                if (ni.isUp()) {

                    Enumeration<InetAddress> ias = ni.getInetAddresses();

                    while (ias.hasMoreElements()) {

                        InetAddress ia = ias.nextElement();

                        // IPv6 text forms always contain ':', so only IPv4 addresses pass this
                        // check.
                        if (!ia.isLoopbackAddress() && ia.getHostAddress().indexOf(':') < 0) {
                            return ia;
                        }
                    }
                }
            }
        } catch (SocketException e) {

            e.printStackTrace();
        }

        return null;
    }

    /**
     * Formats the wlan0 hardware address in uppercase. It returns an empty string when wlan0
     * reports no address, and the placeholder when there is no wlan0 or an exception occurs.
     */
    public static String getWlanMacAddress() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : interfaces) {
                if (nif.getName().equalsIgnoreCase("wlan0")) {
                    byte[] macBytes = nif.getHardwareAddress();
                    if (macBytes == null) return "";

                    StringBuilder res = new StringBuilder();
                    for (byte b : macBytes) {
                        // A Byte given to %X is formatted as unsigned, so the bytes {0x02, 0xAF}
                        // build "02:AF:".
                        res.append(String.format("%02X:", b));
                    }
                    // This guard skips an empty address array, for which deleteCharAt(-1) would
                    // throw.
                    if (res.length() > 0) res.deleteCharAt(res.length() - 1);
                    return res.toString();
                }
            }
        } catch (Exception ignored) {
        }
        return "02:00:00:00:00:00";
    }

    private static String getMacFromNetworkInterface() {

        try {

            InetAddress address = getLocalInetAddress();

            if (address != null) {

                NetworkInterface ni = NetworkInterface.getByInetAddress(address);

                if (ni != null) {

                    byte[] mac = ni.getHardwareAddress();

                    if (mac != null && mac.length > 0) {

                        StringBuilder sb = new StringBuilder();

                        for (byte item : mac) {
                            sb.append(String.format("%02x:", item));
                        }

                        // Drops the trailing colon; the length check above guarantees that at
                        // least one colon exists.
                        return sb.substring(0, sb.length() - 1);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Checks wlan0 first, then returns the first non-empty result that is not the fixed placeholder address.
     */
    public static String getMacAddress2() {

        String mac = getWlanMacFromInterfaces();
        if (!TextUtils.isEmpty(mac) && isValidMac(mac)) {
            return mac;
        }

        mac = getMacFromNetworkInterface();
        if (isValidMac(mac)) {
            return mac;
        }

        return "";
    }

    /**
     * Same wlan0 lookup as getWlanMacAddress, but in lowercase, and it returns an empty string
     * instead of the placeholder when nothing is found.
     */
    private static String getWlanMacFromInterfaces() {

        try {

            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();

            while (interfaces.hasMoreElements()) {

                NetworkInterface ni = interfaces.nextElement();
                if (ni == null) continue;

                if (ni.getName().equalsIgnoreCase("wlan0")) {

                    byte[] mac = ni.getHardwareAddress();

                    if (mac != null && mac.length > 0) {

                        StringBuilder sb = new StringBuilder();

                        for (byte b : mac) {
                            sb.append(String.format("%02x:", b));
                        }

                        return sb.substring(0, sb.length() - 1);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics resources = context.getResources().getDisplayMetrics();
        return resources.heightPixels;
    }

    /**
     * Total size of the external storage path in decimal gigabytes, computed the same way as the
     * available size.
     */
    public static double getTotalStorageGb() {

        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());

        long totalBytes = statFs.getTotalBytes(); // 总存储空间大小，单位：Byte

        return totalBytes / (1000.0 * 1000.0 * 1000.0);
    }

    /**
     * Returns the MD5 digest of the device key as 32 uppercase hex characters, unlike the
     * lowercased SHA-512 in getDeviceHash.
     */
    public static String getUUId(Context context, String key) {
        String rawKey = buildDeviceKey(context, key);
        return HashUtils.md5HexString(rawKey);
    }

    public static String getWifiMacAddress(Context context) {

        String mac;
        // Up to API 23 the wlan0 interface is read directly; newer releases ask WifiManager for
        // the connection's address.
        if (Build.VERSION.SDK_INT <= 23) {

            mac = getWlanMacAddress();
        } else {

            WifiManager wifiManager = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE));
            mac = wifiManager.getConnectionInfo().getMacAddress();
        }

        // isEmpty runs first, so a null address from WifiManager is rejected before equals is
        // called.
        if (!TextUtils.isEmpty(mac) && !mac.equals("02:00:00:00:00:00")) {
            return mac;
        }

        return "";
    }

    public static boolean hasFingerprintSupport(Context context) {
        // From Android Q on, only BIOMETRIC_SUCCESS counts; earlier releases need both detected
        // hardware and an enrolled fingerprint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            BiometricManager biometricManager = (BiometricManager) context.getSystemService(Context.BIOMETRIC_SERVICE);
            return biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
        } else {
            FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(context);
            return fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
        }
    }

    /**
     * With no extra arguments, only the placeholder address is rejected. When a list is given,
     * only the listed values are rejected and the placeholder is not checked.
     */
    private static boolean isValidMac(String mac, String... invalidMacs) {

        if (invalidMacs == null || invalidMacs.length == 0) {
            return !"02:00:00:00:00:00".equals(mac);
        }

        for (String invalidMac : invalidMacs) {
            if (mac.equals(invalidMac)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the keyguard's isDeviceSecure result; any exception yields true.
     */
    public static boolean isDeviceSecure2(Context context) {
        try {
            KeyguardManager manager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            return manager.isDeviceSecure();
        } catch (Exception e) {
            return true;
        }
    }

    public static boolean isStorageEncrypted(Context context) {
        DevicePolicyManager manager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        int status = manager.getStorageEncryptionStatus();
        // From Android N, per-user encryption also counts. On every release, a status of
        // activating counts as encrypted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return status == DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_DEFAULT_KEY
                    || status == DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE
                    || status == DevicePolicyManager.ENCRYPTION_STATUS_ACTIVATING
                    || status == DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER;
        } else {
            return status == DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_DEFAULT_KEY
                    || status == DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE
                    || status == DevicePolicyManager.ENCRYPTION_STATUS_ACTIVATING;
        }
    }

    /**
     * True when the root-detection library reports that the device is not rooted.
     */
    public static boolean isTrustedDevice(Context context) {
        com.scottyab.rootbeer.RootBeer sdk = new com.scottyab.rootbeer.RootBeer(context);
        return !sdk.isRooted();
    }
}
