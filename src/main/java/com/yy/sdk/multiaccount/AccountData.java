/*
 * Holds one account's identity and session data as a mutable value that can cross processes as a
 * Parcelable or be Java-serialized. The parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, and ParcelCreator rebuilds instances through that constructor. The
 * no-arg constructor goes through the mask constructor with every bit set, so an empty account has
 * uid 0, empty strings, a null cookie, time 0 and flag 0. isInValid reports such an account as
 * invalid.
 */
package com.yy.sdk.multiaccount;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import app.util.CommonUtils;

@Metadata
public final class AccountData implements Parcelable, Serializable {
    /**
     * Android looks up this static CREATOR field when it rebuilds instances from a Parcel.
     */
    public static final ParcelCreator CREATOR = new ParcelCreator(null);
    /**
     * Kept as a byte rather than a boolean, and written with writeByte.
     */
    private byte isThirdPartyLogin;
    private String avatarUrl;
    /**
     * A null cookie marks the account invalid in isInValid. toString prints only its length.
     */
    private byte[] cookie;
    private String helloId;
    private String loginName;
    private long loginTime;
    private String nickName;
    private int uid;

    public AccountData(int uid, String loginName, String helloId, byte[] cookie, String nickName, String avatarUrl, long loginTime, byte isThirdPartyLogin) {
        this.uid = uid;
        this.loginName = loginName;
        this.helloId = helloId;
        this.cookie = cookie;
        this.nickName = nickName;
        this.avatarUrl = avatarUrl;
        this.loginTime = loginTime;
        this.isThirdPartyLogin = isThirdPartyLogin;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public AccountData(int uid, String loginName, String helloId, byte[] cookie, String nickName, String avatarUrl, long loginTime, byte isThirdPartyLogin, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 6 sets bits 2 and 4, so uid is kept while loginName and helloId become
        // "".
        this((mask & 1) != 0 ? 0 : uid, (mask & 2) != 0 ? "" : loginName, (mask & 4) != 0 ? "" : helloId, (mask & 8) != 0 ? null : cookie, (mask & 16) != 0 ? "" : nickName, (mask & 32) == 0 ? avatarUrl : "", (mask & 64) != 0 ? 0L : loginTime, (mask & 128) == 0 ? isThirdPartyLogin : (byte) 0);
    }

    public final int getUid() {
        return this.uid;
    }

    public final void setUid(int uid) {
        this.uid = uid;
    }

    public final String getHelloId() {
        return this.helloId;
    }

    public final void setHelloId(String helloId) {
        this.helloId = helloId;
    }

    public final String getNickName() {
        return this.nickName;
    }

    public final void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public final byte[] getCookie() {
        return this.cookie;
    }

    public final void setCookie(byte[] cookie) {
        this.cookie = cookie;
    }

    public final long getLoginTime() {
        return this.loginTime;
    }

    public final void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public final byte isThirdPartyLogin() {
        return this.isThirdPartyLogin;
    }

    public final String getLoginName() {
        return this.loginName;
    }

    public final void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public final void setThirdPartyLogin(byte isThirdPartyLogin) {
        this.isThirdPartyLogin = isThirdPartyLogin;
    }

    /**
     * The account is invalid when uid is 0 or the cookie is null. An empty but non-null cookie
     * array still counts as valid.
     */
    public final boolean isInValid() {
        return this.uid == 0 || this.cookie == null;
    }

    /**
     * Copies field by field, and the cookie array reference is shared with the source, so later
     * writes into that array show in both objects.
     */
    public final void copy(AccountData accountData) {
        Intrinsics.checkNotNullParameter(accountData, "data");
        this.uid = accountData.uid;
        this.loginName = accountData.loginName;
        this.helloId = accountData.helloId;
        this.cookie = accountData.cookie;
        this.nickName = accountData.nickName;
        this.avatarUrl = accountData.avatarUrl;
        this.loginTime = accountData.loginTime;
        this.isThirdPartyLogin = accountData.isThirdPartyLogin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("AccountData(uid=");
        builder.append(this.uid);
        builder.append(", loginName=");
        builder.append(this.loginName);
        builder.append(", helloId=");
        builder.append(this.helloId);
        builder.append(", cookieSize=");
        byte[] cookie = this.cookie;
        // Appends "null" when there is no cookie and the byte count otherwise, so the cookie
        // contents are never printed.
        builder.append(cookie != null ? Integer.valueOf(cookie.length) : null);
        builder.append(", nickName=");
        builder.append(this.nickName);
        builder.append(", avatarUrl=");
        builder.append(this.avatarUrl);
        builder.append(", loginTime=");
        builder.append(this.loginTime);
        builder.append(", isThirdPartyLogin=");
        return CommonUtils.appendIntCharTwo(builder, this.isThirdPartyLogin, ')');
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.uid);
        parcel.writeString(this.loginName);
        parcel.writeString(this.helloId);
        parcel.writeByteArray(this.cookie);
        parcel.writeString(this.nickName);
        parcel.writeString(this.avatarUrl);
        parcel.writeLong(this.loginTime);
        parcel.writeByte(this.isThirdPartyLogin);
    }

    public AccountData(Parcel parcel) {
        // createByteArray pairs with writeByteArray, so a cookie written as null comes back as
        // null.
        this(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.createByteArray(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readByte());
    }

    public AccountData() {
        // Mask 255 sets all eight bits, so the nulls passed here are replaced by defaults: strings
        // become "", and the cookie stays null.
        this(0, null, null, null, null, null, 0L, (byte) 0, 255, null);
    }

    @Metadata
    public static final class ParcelCreator implements Parcelable.Creator {
        public ParcelCreator(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @Override // android.os.Parcelable.Creator
        public AccountData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new AccountData(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Object[] newArray(int size) {
            // Gives Parcel an empty typed array of the requested length to fill.
            return new AccountData[size];
        }
    }
}
