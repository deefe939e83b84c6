/*
 * Avatar-frame record built either from an id alone or by copying id, image URL, version and
 * expiry from a UsingAvatarFrameInfo. expireTime holds seconds in an int read as unsigned, and
 * isVersionValid compares this record's version with another frame's.
 */
package app.jaldevik.avatarbox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.sdk.module.avatarbox.UsingAvatarFrameInfo;

import app.message.ipc.MessageIpcUtils;
import app.download2.ServerTimeUtils;

import app.util.CommonUtils;

public final class CustomAvatarBoxInfo {
    public long avatarVersion;
    public final int avatarId;
    public int expireTime;
    public final String imgUrl;

    public CustomAvatarBoxInfo(int i, @Nullable String str) {
        this.avatarId = i;
        // imgUrl stays null here, and version and expiry stay 0.
        this.imgUrl = null;
    }

    public static long getServerTimeMillis() {
        ServerTimeUtils serverTimeUtils = ServerTimeUtils.INSTANCE;
        return ServerTimeUtils.getServerTimeMillis();
    }

    public final long getExpireTimeMillis() {
        // Scales seconds to milliseconds after the unsigned conversion, in a long, so the product
        // cannot overflow.
        return MessageIpcUtils.toUnsignedLong(this.expireTime) * 1000L;
    }

    public boolean isVersionValid(@NonNull UsingAvatarFrameInfo usingAvatarFrameInfo) {
        long version = this.avatarVersion;
        // When both versions have the same sign, the result is valid if this version is not
        // greater; when the signs differ, only a non-negative version against a negative one is
        // valid. E.g. 3 vs 7 is true, 7 vs 3 false, 5 vs -1 true, -1 vs 5 false.
        if (version < 0 || usingAvatarFrameInfo.avatarVersion < 0) {
            boolean result = true;
            if (version >= 0 || usingAvatarFrameInfo.avatarVersion >= 0) {
                if (version < 0 || usingAvatarFrameInfo.avatarVersion >= 0) {
                    result = false;
                }
                return result;
            } else if (version > usingAvatarFrameInfo.avatarVersion) {
                return false;
            } else {
                return true;
            }
        } else if (version > usingAvatarFrameInfo.avatarVersion) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newStringBuilder("CustomAvatarBoxInfo{id=");
        builder.append(this.avatarId);
        builder.append(",url=");
        builder.append(this.imgUrl);
        builder.append(", expireTime=");
        // Masking with 4294967295L prints expireTime unsigned, so -1 appears as 4294967295.
        return CommonUtils.appendLongStringToString(builder, ((long) this.expireTime) & 4294967295L, "}");
    }

    public CustomAvatarBoxInfo(@NonNull UsingAvatarFrameInfo usingAvatarFrameInfo) {
        this.avatarId = usingAvatarFrameInfo.avatarId;
        this.imgUrl = usingAvatarFrameInfo.imgUrl;
        this.avatarVersion = usingAvatarFrameInfo.avatarVersion;
        this.expireTime = usingAvatarFrameInfo.expireTime;
    }
}
