/*
 * Builds the device-registration record. Field initializers fill the app version, OS version,
 * platform, hardware, model and a brand-plus-model name from fixed strings and Build constants.
 * The four-argument constructor fills the rest from preferences, a push token and DeviceInfo
 * queries. That constructor also makes sure an encoded key pair exists in preferences, creating
 * one only when none is stored and reusing the stored public key afterwards. The no-argument
 * constructor leaves the other fields null or false for callers to fill through the setters, and
 * the getters only read the fields back.
 */
package com.ui.uid.authenticator.models;

import device.id.DeviceInfo;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;

import app.prefs.AppPreferences;

import app.crypto.KeyPairUtils;

import java.security.KeyPair;

public class PushActivateEntity {

    private String deviceId;
    private String appId;
    private String appToken;
    private String serialnumber;
    private String workspaceId;
    /**
     * Fixed version string, not read from the installed package at runtime.
     */
    private String appVersion = "0.85.1";
    private String deviceUuid;
    private String osVersion = Build.VERSION.RELEASE;
    private String platform = "Android";
    private boolean diskEncrypted;
    private boolean tampered;
    private boolean screenLocked;
    private String screenResolution;
    private boolean biometrics;
    private String bluetoothMac;
    private String wifiMac;
    private String ethMac;
    /**
     * Boxed Double, so these stay null unless a setter or the context constructor fills them.
     */
    private Double diskAvailable;
    private Double diskSize;
    private String processor = Build.HARDWARE;
    private String memory;
    private String graphics;
    private String model = Build.MODEL;
    /**
     * Initializers run in declaration order, so model is already set here; brand B and model M
     * give "B M".
     */
    private String name = Build.BRAND + " " + model;
    private String publicKey;

    public PushActivateEntity() {
    }

    public String getAppId() {
        return appId;
    }

    public String getAppToken() {
        return appToken;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getBluetoothMac() {
        return bluetoothMac;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceUuid() {
        return deviceUuid;
    }

    public Double getDiskAvailable() {
        return diskAvailable;
    }

    public Double getDiskSize() {
        return diskSize;
    }

    public String getEthMac() {
        return ethMac;
    }

    public String getGraphics() {
        return graphics;
    }

    public String getMemory() {
        return memory;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getProcessor() {
        return processor;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public String getScreenResolution() {
        return screenResolution;
    }

    /**
     * Backed by the field serialnumber; the context constructor stores the value of
     * DeviceInfo.getAndroidId there.
     */
    public String getSerialNumber() {
        return serialnumber;
    }

    public String getWifiMac() {
        return wifiMac;
    }

    public String getWorkspaceId() {
        return workspaceId;
    }

    public boolean isBiometrics() {
        return biometrics;
    }

    public boolean isDiskEncrypted() {
        return diskEncrypted;
    }

    public boolean isScreenLocked() {
        return screenLocked;
    }

    public boolean isTampered() {
        return tampered;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }

    public void setBiometrics(boolean biometrics) {
        this.biometrics = biometrics;
    }

    public void setBluetoothMac(String bluetoothMac) {
        this.bluetoothMac = bluetoothMac;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceUuid(String deviceUuid) {
        this.deviceUuid = deviceUuid;
    }

    public void setDiskAvailable(Double diskAvailable) {
        this.diskAvailable = diskAvailable;
    }

    public void setDiskEncrypted(boolean diskEncrypted) {
        this.diskEncrypted = diskEncrypted;
    }

    public void setDiskSize(Double diskSize) {
        this.diskSize = diskSize;
    }

    public void setEthMac(String ethMac) {
        this.ethMac = ethMac;
    }

    public void setGraphics(String graphics) {
        this.graphics = graphics;
    }

    public void setMemory(String memory) {
        this.memory = memory;
    }

    public void setProcessor(String processor) {
        this.processor = processor;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public void setScreenLocked(boolean screenLocked) {
        this.screenLocked = screenLocked;
    }

    public void setScreenResolution(String screenResolution) {
        this.screenResolution = screenResolution;
    }

    public void setSerialNumber(String serialnumber) {
        this.serialnumber = serialnumber;
    }


    public void setTampered(boolean tampered) {
        this.tampered = tampered;
    }

    public void setWifiMac(String wifiMac) {
        this.wifiMac = wifiMac;
    }

    public void setWorkspaceId(String workspaceId) {
        this.workspaceId = workspaceId;
    }


    public PushActivateEntity(Context context, String workspaceId,
                              String firebaseId, AppPreferences preferences) {
        // appId and deviceUuid (set below) both take preferences.getDeviceUuid(), so the two
        // always match after this constructor.
        setAppId(preferences.getDeviceUuid());
        // The firebaseId argument is stored as the app token.
        setAppToken(firebaseId);
        setWorkspaceId(workspaceId);

        // Generate and store a key pair if none has been saved yet
        String publicKey = preferences.getPublicKey();
        // TextUtils.isEmpty is true for both null and "", so either state triggers generation;
        // once a key is saved, later constructions skip this block.
        if (TextUtils.isEmpty(publicKey)) {
            KeyPair keyPair = KeyPairUtils.generateKeyPair();
            // If generation returns null nothing is saved, and publicKey keeps the null or empty
            // value read from preferences.
            if (null != keyPair) {
                // NO_WRAP keeps each Base64 string on one line; the public key is saved first and
                // the private key after, both from the same pair.
                publicKey = Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.NO_WRAP);
                preferences.setPublicKey(publicKey);
                preferences.setPrivateKey(Base64.encodeToString(keyPair.getPrivate().getEncoded(), Base64.NO_WRAP));
            }
        }
        // Reached on every path, so the entity carries the stored key, the newly generated one or
        // the empty value.
        setPublicKey(publicKey);
        setSerialNumber(DeviceInfo.getAndroidId(context));
        setDeviceUuid(preferences.getDeviceUuid());
        setDiskEncrypted(DeviceInfo.isStorageEncrypted(context));
        // Stored inverted: a device that DeviceInfo reports as untrusted is marked tampered.
        setTampered(!DeviceInfo.isTrustedDevice(context));
        DisplayMetrics displayMetrics = DeviceInfo.getDisplayMetrics2(context);
        // Formatted as width, " x ", height; 1080 wide and 2400 high gives "1080 x 2400".
        setScreenResolution(displayMetrics.widthPixels + " x " + displayMetrics.heightPixels);
        setScreenLocked(DeviceInfo.isDeviceSecure2(context));
        setBiometrics(DeviceInfo.hasFingerprintSupport(context));
        setBluetoothMac(DeviceInfo.getBluetoothAddress());
        setWifiMac(DeviceInfo.getWifiMacAddress(context));
        setEthMac(DeviceInfo.getMacAddress2());
        setDiskAvailable(DeviceInfo.getAvailableStorageGb());
        setDiskSize(DeviceInfo.getTotalStorageGb());
    }


}
