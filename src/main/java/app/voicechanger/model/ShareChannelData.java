/*
 * Immutable description of one share target: numeric id, background color, icon, display name,
 * type, a flag named isEnableNotPrompt, and the package and class names of the target. The masked
 * constructor fills defaults (0, an empty string or false) for selected arguments, and the
 * no-argument constructor uses it to build an all-default instance. Equality and hashing cover all
 * eight fields.
 */
package app.voicechanger.model;

import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class ShareChannelData {
    public final int shareChannelBgColor;
    public final String shareChannelClsName;
    public final int shareChannelIcon;
    public final int shareChannelId;
    public final String shareChannelName;
    public final String shareChannelPkgName;
    public final String shareChannelType;
    public final boolean isEnableNotPrompt;


    /**
     * All four strings must be non-null; a null one fails the check before any field is set, so no
     * half-built object results.
     */
    public ShareChannelData(int shareChannelId, int shareChannelBgColor, int shareChannelIcon, String shareChannelName, String shareChannelType, boolean isEnableNotPrompt, String shareChannelPkgName, String shareChannelClsName) {
        Intrinsics.checkNotNullParameter(shareChannelName, "shareChannelName");
        Intrinsics.checkNotNullParameter(shareChannelType, "shareChannelType");
        Intrinsics.checkNotNullParameter(shareChannelPkgName, "shareChannelPkgName");
        Intrinsics.checkNotNullParameter(shareChannelClsName, "shareChannelClsName");
        this.shareChannelId = shareChannelId;
        this.shareChannelBgColor = shareChannelBgColor;
        this.shareChannelIcon = shareChannelIcon;
        this.shareChannelName = shareChannelName;
        this.shareChannelType = shareChannelType;
        this.isEnableNotPrompt = isEnableNotPrompt;
        this.shareChannelPkgName = shareChannelPkgName;
        this.shareChannelClsName = shareChannelClsName;
    }

    // Each set bit of mask replaces the matching argument with its default value
    public ShareChannelData(int shareChannelId, int shareChannelBgColor, int shareChannelIcon, String shareChannelName, String shareChannelType, boolean isEnableNotPrompt, String shareChannelPkgName, String shareChannelClsName, int mask) {
        // Bits map in argument order: 1 id, 2 background color, 4 icon, 8 name, 16 type, 32 flag,
        // 64 package name, 128 class name. For mask 8 only the name becomes an empty string; a
        // String whose bit is clear must be non-null or the main constructor's check fails.
        this((mask & 1) != 0 ? 0 : shareChannelId, (mask & 2) != 0 ? 0 : shareChannelBgColor, (mask & 4) != 0 ? 0 : shareChannelIcon,
                (mask & 8) != 0 ? "" : shareChannelName, (mask & 16) != 0 ? "" : shareChannelType,
                (mask & 32) == 0 ? isEnableNotPrompt : false, (mask & 64) != 0 ? "" : shareChannelPkgName, (mask & 128) != 0 ? "" : shareChannelClsName);
    }

    public ShareChannelData() {
        // 255 sets all eight bits, so each null passed here is replaced before the non-null checks
        // run.
        this(0, 0, 0, null, null, false, null, null, 255);

    }

    /**
     * Compares every field in constructor order and stops at the first mismatch; the strings go
     * through areEqual.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareChannelData)) {
            return false;
        }
        ShareChannelData shareChannelData = (ShareChannelData) obj;
        if (this.shareChannelId != shareChannelData.shareChannelId) {
            return false;
        }
        if (this.shareChannelBgColor != shareChannelData.shareChannelBgColor) {
            return false;
        }
        if (this.shareChannelIcon != shareChannelData.shareChannelIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shareChannelName, shareChannelData.shareChannelName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shareChannelType, shareChannelData.shareChannelType)) {
            return false;
        }
        if (this.isEnableNotPrompt != shareChannelData.isEnableNotPrompt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shareChannelPkgName, shareChannelData.shareChannelPkgName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shareChannelClsName, shareChannelData.shareChannelClsName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.shareChannelName.hashCode();
        int hashCode2 = this.shareChannelType.hashCode();
        // The flag contributes 1 when true and 0 when false.
        boolean z = this.isEnableNotPrompt;
        if (z) {
            z = true;
        }
        // Polynomial with multiplier 31 over id, background color, icon, name, type, flag, package
        // name and class name. With id 1, color 2 and icon 3 the prefix is (1*31 + 2)*31 + 3 =
        // 1026, which is multiplied by 31 before the name's hash is added.
        return this.shareChannelClsName.hashCode() + ((this.shareChannelPkgName.hashCode() + ((((hashCode2 + ((hashCode + (((((this.shareChannelId * 31) + this.shareChannelBgColor) * 31) + this.shareChannelIcon) * 31)) * 31)) * 31) + (z ? 1 : 0)) * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilder("ShareChannelData(shareChannelId=");
        builder.append(this.shareChannelId);
        builder.append(", shareChannelBgColor=");
        builder.append(this.shareChannelBgColor);
        builder.append(", shareChannelIcon=");
        builder.append(this.shareChannelIcon);
        builder.append(", shareChannelName=");
        builder.append(this.shareChannelName);
        builder.append(", shareChannelType=");
        builder.append(this.shareChannelType);
        builder.append(", isEnableNotPrompt=");
        builder.append(this.isEnableNotPrompt);
        builder.append(", shareChannelPkgName=");
        builder.append(this.shareChannelPkgName);
        builder.append(", shareChannelClsName=");
        // The class name and the closing parenthesis go through appendAndFinish, whose result is
        // the returned string.
        return CommonUtils.appendAndFinish(builder, this.shareChannelClsName, ')');
    }
}
