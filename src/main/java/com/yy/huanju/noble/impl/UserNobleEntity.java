/*
 * Holds one user's noble state, built from a server UserNobleInfo or from a Parcel. The
 * UserNobleInfo constructor copies level, expiry and medal. For levels 600 and up it derives the
 * king name from privilege 13, takes the icon url from privilege 6 through NobleLevelDataSource,
 * and reads updateTime from extraInfo, which BatchUserNobleLevelUtil uses to keep the newest copy.
 * Writing to and reading from a Parcel use the same field order.
 */
package com.yy.huanju.noble.impl;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.yy.sdk.protocol.chests.noble.UserNobleInfo;

import java.util.HashMap;
import java.util.Map;

import app.apm.util.AppUtils2;

import app.util.CommonUtils;
import q.y.a.nobleui.NobleDisplayConfig;

public class UserNobleEntity implements Parcelable {
    private static final String TAG = "UserNobleEntity";
    public static final Creator<UserNobleEntity> CREATOR = new Creator<UserNobleEntity>() {
        @Override
        public UserNobleEntity createFromParcel(Parcel source) {
            return new UserNobleEntity(source);
        }

        @Override
        public UserNobleEntity[] newArray(int size) {
            return new UserNobleEntity[size];
        }
    };
    /**
     * Expiry in seconds since the epoch, compared against the current time in seconds.
     */
    public int expiredTime;
    public String iconUrl;
    public String kingName;
    public int medalId;
    public int nobleLevel;
    public Map<Integer, String> privilegeInfos;
    public int uid;
    public long updateTime;

    public UserNobleEntity() {
    }

    public boolean isExpiredTime() {
        // Expired only strictly after expiredTime: with expiredTime 1000, second 1000 is not
        // expired and 1001 is.
        return ((int) (System.currentTimeMillis() / 1000)) > this.expiredTime;
    }

    public boolean isNoble() {
        return this.nobleLevel > 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("UserNobleEntity{uid=");
        // uid printed as unsigned: -1 shows as 4294967295.
        sb.append(((long) this.uid) & 4294967295L);
        sb.append("nobleLevel=").append(this.nobleLevel);
        sb.append("expiredTime=").append(this.expiredTime);
        sb.append("updateTime=").append(this.updateTime);
        sb.append("medalId=").append(this.medalId);
        sb.append("kingName=").append(this.kingName);
        sb.append("iconUrl=").append(this.iconUrl);
        sb.append(",privilegeInfos=");
        return CommonUtils.appendMapStr(sb, this.privilegeInfos, "}");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly; any change needs the same
        // change there.
        dest.writeInt(this.uid);
        dest.writeInt(this.nobleLevel);
        dest.writeInt(this.expiredTime);
        dest.writeLong(this.updateTime);
        dest.writeInt(this.medalId);
        dest.writeString(this.kingName);
        dest.writeString(this.iconUrl);
        dest.writeMap(this.privilegeInfos);
    }

    public UserNobleEntity(Parcel in) {
        this.uid = in.readInt();
        this.nobleLevel = in.readInt();
        this.expiredTime = in.readInt();
        this.updateTime = in.readLong();
        this.medalId = in.readInt();
        this.kingName = in.readString();
        this.iconUrl = in.readString();
        // readMap fills the given map, so it must exist first
        this.privilegeInfos = new HashMap<>();
        in.readMap(this.privilegeInfos, Map.class.getClassLoader());
    }

    public UserNobleEntity(UserNobleInfo userNobleInfo) {
        if (userNobleInfo != null) {
            this.uid = userNobleInfo.uid;
            this.nobleLevel = userNobleInfo.nobleLevel;
            this.expiredTime = userNobleInfo.expiredTime;
            this.medalId = userNobleInfo.medalId;
            this.kingName = "";
            // King name only for levels 600 and above; a missing or empty privilege 13 leaves it
            // empty rather than null.
            if (this.nobleLevel >= 600) {
                NobleDisplayConfig kingName;
                Map<Integer, String> privilegeInfos = userNobleInfo.privilegeInfos;
                if (privilegeInfos == null) {
                    kingName = null;
                } else {
                    String privilegeInfo1 = (String) privilegeInfos.get(Integer.valueOf(13));
                    if (TextUtils.isEmpty(privilegeInfo1)) {
                        kingName = null;
                    } else {
                        // Medal 0 is used, so a JSON text needs a "0" entry or the name stays
                        // empty.
                        kingName = NobleLevelDataSource.parsePrivilegeItem(13, 0, privilegeInfo1);
                    }
                }
                if (kingName != null) {
                    this.kingName = kingName.text;
                }
            }
            // May start a throttled config refresh when the item is not loaded, and falls back to
            // medal 0; the url is empty when neither exists.
            NobleDisplayConfig item = NobleLevelDataSource.getInstance().getPrivilegeItem(userNobleInfo.nobleLevel, 6, userNobleInfo.medalId);
            if (item == null) {
                this.iconUrl = "";
            } else {
                this.iconUrl = item.text;
            }
            // The same map object is kept, not a copy.
            this.privilegeInfos = userNobleInfo.privilegeInfos;
            String ut = userNobleInfo.extraInfo.get("updateTime");
            if (!TextUtils.isEmpty(ut)) {
                // A value that fails to parse gives 0, which loses in buildEntity to any cached
                // copy with a later updateTime.
                this.updateTime = AppUtils2.parseLong(ut, 0L);
            }
        }
    }
}
