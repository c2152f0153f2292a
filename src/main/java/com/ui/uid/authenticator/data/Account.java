/*
 * Account holds one authenticator entry: an OTP secret with its counter, type, algorithm, digits
 * and period, plus issuer and label, server and host endpoints, tokens, display-resource names and
 * error state. It can be passed between Android components as a Parcelable. Three field
 * constructors fill different subsets of fields, and the no-argument constructor fills none.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order. pin,
 * hotpCodeGenerationAllowed, isDragging and isSelected are never set by a constructor, but they
 * are carried through the parcel. Some getters return an empty string instead of null.
 */
package com.ui.uid.authenticator.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.ui.uid.authenticator.core.Account2;

public class Account implements Parcelable {

    /**
     * Boxed so it can be null. The parcel code writes a presence byte before the value so that
     * null survives a round trip.
     */
    public Long id;
    public String email;
    public String secret;
    public int counter;
    /**
     * Compared with the ordinal of Account2.OtpType.HOTP in isHotp, so the stored integer depends
     * on the declaration order of that enum's constants. Reordering the constants would change the
     * meaning of every value already stored.
     */
    public int type;
    public String issuer;
    public String uid;
    public String fid;
    public String pollId;
    public String host;
    public String uISsoAuthenticatorToken;
    public String server;
    public String label;
    public long updateTime;
    public String apiDomain;
    public String fcmToken;
    public String hostUrl;
    public String workSpaceId;
    public String providerId;
    public String error;
    public String algorithm;
    /**
     * Digits and period are kept as strings. The first constructor defaults them to "6" and "30".
     * The other constructors take them as given, which may be null.
     */
    public String digits;
    public String period;
    public String issuerResName;
    public String issuerResBg;
    public String issuerResTextBg;
    public int everModify;
    /**
     * Kept apart from algorithm. The second constructor copies its algorithm argument into this
     * field too, while the first and third take it as a separate argument.
     */
    public String algorithm2;
    public String backupSSOId;
    public int errorCount;

    /**
     * Defaults to true for every constructor, because none of them assigns it. Only the setter or
     * an incoming parcel changes it.
     */
    private boolean hotpCodeGenerationAllowed = true;

    private String pin;

    private boolean isDragging = false;
    /**
     * Boxed and tri-state. The setter takes a primitive, so it can only become null when a parcel
     * carries selection byte 0.
     */
    private Boolean isSelected = false;

    /**
     * Leaves algorithm and backupSSOId null and errorCount 0. It fills digits "6", period "30",
     * the three issuer resource fields with "" and everModify with 0. Note that host comes before
     * uISsoAuthenticatorToken in this argument list.
     */
    public Account(Long id, String email, String secret, int counter, int type, String issuer, String uid,
                   String fid, String pollId, String host, String uISsoAuthenticatorToken, String server, String label,
                   long updateTime, String apiDomain, String fcmToken, String hostUrl, String workSpaceId, String providerId,
                   String error, String algorithm2) {
        this.id = id;
        this.email = email;
        this.secret = secret;
        this.counter = counter;
        this.type = type;
        this.issuer = issuer;
        this.uid = uid;
        this.fid = fid;
        this.pollId = pollId;
        this.uISsoAuthenticatorToken = uISsoAuthenticatorToken;
        this.host = host;
        this.server = server;
        this.label = label;
        this.updateTime = updateTime;
        this.apiDomain = apiDomain;
        this.fcmToken = fcmToken;
        this.hostUrl = hostUrl;
        this.workSpaceId = workSpaceId;
        this.providerId = providerId;
        this.error = error;
        this.digits = "6";
        this.period = "30";
        this.issuerResName = "";
        this.issuerResBg = "";
        this.issuerResTextBg = "";
        this.everModify = 0;
        this.algorithm2 = algorithm2;
    }

    /**
     * Every field keeps its Java default: null references and 0 numbers. The exceptions are
     * hotpCodeGenerationAllowed, which is true, and isSelected, which is false, from their
     * initializers.
     */
    public Account() {
    }

    /**
     * Takes every field except algorithm2, backupSSOId and errorCount. The last two stay null and
     * 0.
     */
    public Account(Long id, String email, String secret, int counter, int type, String issuer, String uid,
                   String fid, String pollId, String host, String uISsoAuthenticatorToken, String server, String label,
                   long updateTime, String apiDomain, String fcmToken, String hostUrl, String workSpaceId,
                   String providerId, String error, String algorithm, String digits, String period, String issuerResName,
                   String issuerResBg, String issuerResTextBg, int everModify) {
        this.id = id;
        this.email = email;
        this.secret = secret;
        this.counter = counter;
        this.type = type;
        this.issuer = issuer;
        this.uid = uid;
        this.fid = fid;
        this.pollId = pollId;
        this.host = host;
        this.uISsoAuthenticatorToken = uISsoAuthenticatorToken;
        this.server = server;
        this.label = label;
        this.updateTime = updateTime;
        this.apiDomain = apiDomain;
        this.fcmToken = fcmToken;
        this.hostUrl = hostUrl;
        this.workSpaceId = workSpaceId;
        this.providerId = providerId;
        this.error = error;
        this.algorithm = algorithm;
        this.digits = digits;
        this.period = period;
        this.issuerResName = issuerResName;
        this.issuerResBg = issuerResBg;
        this.issuerResTextBg = issuerResTextBg;
        this.everModify = everModify;
        // In this constructor algorithm2 always equals algorithm.
        this.algorithm2 = algorithm;
    }

    /**
     * Here uISsoAuthenticatorToken comes after hostUrl rather than after host as in the other
     * constructors. Because neighbouring arguments are all Strings, a caller mixing up the orders
     * compiles but stores values in the wrong fields.
     */
    public Account(Long id, String email, String secret, int counter, int type, String issuer, String uid,
                   String fid, String pollId, String host, String server, String label,
                   long updateTime, String apiDomain, String fcmToken, String hostUrl, String uISsoAuthenticatorToken,
                   String workSpaceId, String providerId, String error, String algorithm, String digits, String period, String issuerResName,
                   String issuerResBg, String issuerResTextBg, int everModify, String algorithm2, String backupSSOId, int errorCount) {
        this.id = id;
        this.email = email;
        this.secret = secret;
        this.counter = counter;
        this.type = type;
        this.issuer = issuer;
        this.uid = uid;
        this.fid = fid;
        this.pollId = pollId;
        this.host = host;
        this.server = server;
        this.label = label;
        this.updateTime = updateTime;
        this.apiDomain = apiDomain;
        this.fcmToken = fcmToken;
        this.hostUrl = hostUrl;
        this.uISsoAuthenticatorToken = uISsoAuthenticatorToken;
        this.workSpaceId = workSpaceId;
        this.providerId = providerId;
        this.error = error;
        this.algorithm = algorithm;
        this.digits = digits;
        this.period = period;
        this.issuerResName = issuerResName;
        this.issuerResBg = issuerResBg;
        this.issuerResTextBg = issuerResTextBg;
        this.everModify = everModify;
        this.algorithm2 = algorithm2;
        this.backupSSOId = backupSSOId;
        this.errorCount = errorCount;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A field added to one method
     * must be added to the other at the same position, or every later read gets the wrong bytes.
     */
    protected Account(Parcel in) {
        // Presence byte: 0 means the id was null and no long follows. Any other value means a long
        // follows.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        email = in.readString();
        secret = in.readString();
        counter = in.readInt();
        type = in.readInt();
        issuer = in.readString();
        uid = in.readString();
        fid = in.readString();
        pollId = in.readString();
        host = in.readString();
        uISsoAuthenticatorToken = in.readString();
        server = in.readString();
        label = in.readString();
        updateTime = in.readLong();
        apiDomain = in.readString();
        fcmToken = in.readString();
        hostUrl = in.readString();
        workSpaceId = in.readString();
        providerId = in.readString();
        error = in.readString();
        algorithm = in.readString();
        digits = in.readString();
        period = in.readString();
        // Booleans travel as single bytes, and any non-zero byte reads as true.
        hotpCodeGenerationAllowed = in.readByte() != 0;
        pin = in.readString();
        isDragging = in.readByte() != 0;
        byte tmpIsSelected = in.readByte();
        // Decodes the tri-state byte written for isSelected. For example, byte 1 gives true, byte
        // 2 gives false, and 0 restores null. Any other non-zero value would also give false.
        isSelected = tmpIsSelected == 0 ? null : tmpIsSelected == 1;
        issuerResName = in.readString();
        issuerResBg = in.readString();
        issuerResTextBg = in.readString();
        everModify = in.readInt();
        algorithm2 = in.readString();
        backupSSOId = in.readString();
        errorCount = in.readInt();
    }

    /**
     * The Parcelable framework uses this to rebuild instances. createFromParcel delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<Account> CREATOR = new Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel in) {
            return new Account(in);
        }

        @Override
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor or other special object.
        return 0;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
    
    public int getCounter() {
        return this.counter;
    }

    public void setCounter(int v) {
        this.counter = v;
    }

    public boolean isHotp() {
        // True only when type equals the HOTP ordinal. Any other integer, including one that
        // matches no constant, counts as not HOTP.
        return this.type == Account2.OtpType.HOTP.ordinal();
    }

    public boolean isHotpCodeGenerationAllowed() {
        return hotpCodeGenerationAllowed;
    }

    public void setHotpCodeGenerationAllowed(boolean v) {
        hotpCodeGenerationAllowed = v;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }


    public String getSecret() {
        return secret;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    /**
     * @return the issuer, or an empty string if it is not set
     */
    public String getIssuer() {
        return this.issuer == null ? "" : this.issuer;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getLabel() {
        // Null label becomes "", so callers can use the result without a null check.
        return this.label == null ? "" : this.label;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getUpdateTime() {
        return updateTime;
    }
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
    public String getApiDomain() {
        return apiDomain;
    }
    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getFid() {
        return fid;
    }

    public void setApiDomain(String apiDomain) {
        this.apiDomain = apiDomain;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public String getHostUrl() {
        return hostUrl;
    }

    public void setHostUrl(String hostUrl) {
        this.hostUrl = hostUrl;
    }

    public String getUISsoAuthenticatorToken() {
        return uISsoAuthenticatorToken;
    }

    public void setUISsoAuthenticatorToken(String uISsoAuthenticatorToken) {
        this.uISsoAuthenticatorToken = uISsoAuthenticatorToken;
    }

    public String getWorkSpaceId() {
        return workSpaceId;
    }

    public void setWorkSpaceId(String workSpaceId) {
        this.workSpaceId = workSpaceId;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getProviderId() {
        // Returns "" for a null providerId. The field itself stays null.
        return this.providerId == null ? "" : this.providerId;
    }
    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public String getAlgorithm2() {
        return algorithm2;
    }

    public void setAlgorithm2(String algorithm2) {
        this.algorithm2 = algorithm2;
    }

    public String getDigits() {
        return digits;
    }

    public void setDigits(String digits) {
        this.digits = digits;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getIssuerResName() {
        // Same null-to-empty rule as getIssuer. The two background resource getters below return
        // the raw value, which may be null.
        return issuerResName == null ? "" : issuerResName;
    }

    public void setIssuerResName(String issuerResName) {
        this.issuerResName = issuerResName;
    }

    public String getIssuerResBg() {
        return issuerResBg;
    }

    public void setIssuerResBg(String issuerResBg) {
        this.issuerResBg = issuerResBg;
    }

    public String getIssuerResTextBg() {
        return issuerResTextBg;
    }

    public void setIssuerResTextBg(String issuerResTextBg) {
        this.issuerResTextBg = issuerResTextBg;
    }
    
    public int getEverModify() {
        return everModify;
    }

    public void setEverModify(int everModify) {
        this.everModify = everModify;
    }

    public boolean isDragging() {
        return isDragging;
    }

    public void setDragging(boolean dragging) {
        isDragging = dragging;
    }

    /**
     * May return null after unparcelling, so unboxing the result without a check can throw
     * NullPointerException.
     */
    public Boolean getIsSelected() {
        return isSelected;
    }

    /**
     * Accepts a primitive, so the null state cannot be restored through this setter.
     */
    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getPollId() {
        return pollId;
    }

    public void setPollId(String pollId) {
        this.pollId = pollId;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    /**
     * Reads the same field as getUISsoAuthenticatorToken. Either accessor sees changes made
     * through the other.
     */
    public String getuISsoAuthenticatorToken() {
        return uISsoAuthenticatorToken;
    }

    /**
     * Writes the same field as setUISsoAuthenticatorToken.
     */
    public void setuISsoAuthenticatorToken(String uISsoAuthenticatorToken) {
        this.uISsoAuthenticatorToken = uISsoAuthenticatorToken;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getBackupSSOId() {
        return backupSSOId;
    }

    public void setBackupSSOId(String backupSSOId) {
        this.backupSSOId = backupSSOId;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    @Override
    public String toString() {
        // Prints raw field values, so a missing issuer or label shows as null rather than the
        // empty string the getters return. backupSSOId and errorCount are not included.
        return "Account{" +
                "id=" + id +
                ", email='" + email + '\'' +
                ", secret='" + secret + '\'' +
                ", counter=" + counter +
                ", type=" + type +
                ", issuer='" + issuer + '\'' +
                ", uid='" + uid + '\'' +
                ", fid='" + fid + '\'' +
                ", pollId='" + pollId + '\'' +
                ", host='" + host + '\'' +
                ", server='" + server + '\'' +
                ", label='" + label + '\'' +
                ", updateTime=" + updateTime +
                ", apiDomain='" + apiDomain + '\'' +
                ", fcmToken='" + fcmToken + '\'' +
                ", hostUrl='" + hostUrl + '\'' +
                ", uISsoAuthenticatorToken='" + uISsoAuthenticatorToken + '\'' +
                ", workSpaceId='" + workSpaceId + '\'' +
                ", providerId='" + providerId + '\'' +
                ", error='" + error + '\'' +
                ", algorithm='" + algorithm + '\'' +
                ", digits='" + digits + '\'' +
                ", period='" + period + '\'' +
                ", issuerResName='" + issuerResName + '\'' +
                ", issuerResBg='" + issuerResBg + '\'' +
                ", issuerResTextBg='" + issuerResTextBg + '\'' +
                ", everModify=" + everModify +
                ", algorithm2='" + algorithm2 + '\'' +
                ", hotpCodeGenerationAllowed=" + hotpCodeGenerationAllowed +
                ", pin='" + pin + '\'' +
                ", isDragging=" + isDragging +
                ", isSelected=" + isSelected +
                '}';
    }

    /**
     * Writing order defines the parcel layout that the Parcel constructor reads back. For a null
     * id only the byte 0 is written. Otherwise the byte 1 is followed by the long.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(email);
        dest.writeString(secret);
        dest.writeInt(counter);
        dest.writeInt(type);
        dest.writeString(issuer);
        dest.writeString(uid);
        dest.writeString(fid);
        dest.writeString(pollId);
        dest.writeString(host);
        dest.writeString(uISsoAuthenticatorToken);
        dest.writeString(server);
        dest.writeString(label);
        dest.writeLong(updateTime);
        dest.writeString(apiDomain);
        dest.writeString(fcmToken);
        dest.writeString(hostUrl);
        dest.writeString(workSpaceId);
        dest.writeString(providerId);
        dest.writeString(error);
        dest.writeString(algorithm);
        dest.writeString(digits);
        dest.writeString(period);
        // Encoded as 1 for true and 0 for false, matching the non-zero test used when reading.
        dest.writeByte((byte) (hotpCodeGenerationAllowed ? 1 : 0));
        dest.writeString(pin);
        dest.writeByte((byte) (isDragging ? 1 : 0));
        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (isSelected == null ? 0 : isSelected ? 1 : 2));
        dest.writeString(issuerResName);
        dest.writeString(issuerResBg);
        dest.writeString(issuerResTextBg);
        dest.writeInt(everModify);
        // The last three values are appended after everModify, and the reader consumes them last
        // in the same order.
        dest.writeString(algorithm2);
        dest.writeString(backupSSOId);
        dest.writeInt(errorCount);
    }
}
