/*
 * Holds one record whose plain fields are fixed at construction and whose three Boolean flags are
 * LiveData holders that callers can observe and, when they are MutableLiveData, update in place.
 * The long constructor resolves each argument against a bit mask and substitutes defaults. It then
 * rejects nulls among the resolved references and only after that assigns the fields. Equality,
 * hashing and the text form cover all ten fields, with the holders treated as objects rather than
 * by their current values.
 */
package ixrilio.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import app.util.CommonUtils;

@kotlin.Metadata
public final class IxriLioData {
    public final long ixriLioId;
    public final String coverUrl;
    public final String ixriLioName;
    public final int voiceNumber;
    public final String tagUrl;
    public final int status;
    public final int unlockNeedCouponNum;
    /**
     * The holders built by default are MutableLiveData starting at false; their later values take
     * no part in equals or hashCode.
     */
    public final LiveData<Boolean> isLockedLD;
    public final LiveData<Boolean> isCollectedLD;
    public final LiveData<Boolean> isGrayModeEnabledLD;

    public IxriLioData() {
        // Mask 1023 sets all ten bits from 1 to 512, so every field takes its default: id 0, empty
        // strings, voice number 0, status 1, coupon count 0 and three fresh false holders. Two
        // objects made this way are never equal, because each gets its own holders.
        this(0L, null, null, 0, null, 0, 0, null, null, null, 1023);
    }

    // Each set bit of defaultsMask makes the matching argument take its default value.
    public IxriLioData(long ixriLioId, String coverUrl, String ixriLioName, int voiceNumber, String tagUrl, int status, int unlockNeedCouponNum, LiveData isLockedLD, LiveData isCollectedLD, LiveData isGrayModeEnabledLD, int defaultsMask) {
        String tag;
        LiveData lockedLD;
        LiveData collectedLD;
        LiveData grayModeLD;
        // Bits follow argument order: 1 id, 2 cover, 4 name, 8 voice number, 16 tag, 32 status, 64
        // coupon count, 128 locked, 256 collected, 512 gray mode. For example, mask 32 keeps every
        // argument but status, which becomes 1.
        long id = (defaultsMask & 1) != 0 ? 0 : ixriLioId;
        String cover = (defaultsMask & 2) != 0 ? "" : coverUrl;
        String name = (defaultsMask & 4) != 0 ? "" : ixriLioName;
        int number = (defaultsMask & 8) != 0 ? 0 : voiceNumber;
        if ((defaultsMask & 16) != 0) {
            tag = "";
        } else {
            tag = tagUrl;
        }
        int packageStatus = (defaultsMask & 32) != 0 ? 1 : status;
        int couponNum = (defaultsMask & 64) != 0 ? 0 : unlockNeedCouponNum;
        if ((defaultsMask & 128) != 0) {
            lockedLD = new MutableLiveData(Boolean.FALSE);
        } else {
            lockedLD = isLockedLD;
        }
        if ((defaultsMask & 256) != 0) {
            collectedLD = new MutableLiveData(Boolean.FALSE);
        } else {
            // Without bit 256 the field takes the argument; bit 512 behaves the same
            // way.
            collectedLD = isCollectedLD;
        }
        if ((defaultsMask & 512) != 0) {
            grayModeLD = new MutableLiveData(Boolean.FALSE);
        } else {
            grayModeLD = isGrayModeEnabledLD;
        }
        // The checks run on the resolved values, so a null argument passes only when its bit is
        // set; with mask 0 a null coverUrl throws here before any field is assigned.
        Intrinsics.checkNotNullParameter(cover, "coverUrl");
        Intrinsics.checkNotNullParameter(name, "ixriLioName");
        Intrinsics.checkNotNullParameter(tag, "tagUrl");
        Intrinsics.checkNotNullParameter(lockedLD, "isLockedLD");
        Intrinsics.checkNotNullParameter(collectedLD, "isCollectedLD");
        Intrinsics.checkNotNullParameter(grayModeLD, "isGrayModeEnabledLD");
        this.ixriLioId = id;
        this.coverUrl = cover;
        this.ixriLioName = name;
        this.voiceNumber = number;
        this.tagUrl = tag;
        this.status = packageStatus;
        this.unlockNeedCouponNum = couponNum;
        this.isLockedLD = lockedLD;
        this.isCollectedLD = collectedLD;
        this.isGrayModeEnabledLD = grayModeLD;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IxriLioData)) {
            return false;
        }
        IxriLioData ixriLioData = (IxriLioData) obj;
        // Fields are compared in declaration order and the first mismatch ends the check; the
        // holders go through Intrinsics.areEqual, which reaches LiveData's equals, so two records
        // match only when they share the same holder objects.
        return this.ixriLioId == ixriLioData.ixriLioId && Intrinsics.areEqual(this.coverUrl, ixriLioData.coverUrl) && Intrinsics.areEqual(this.ixriLioName, ixriLioData.ixriLioName) && this.voiceNumber == ixriLioData.voiceNumber && Intrinsics.areEqual(this.tagUrl, ixriLioData.tagUrl) && this.status == ixriLioData.status && this.unlockNeedCouponNum == ixriLioData.unlockNeedCouponNum && Intrinsics.areEqual(this.isLockedLD, ixriLioData.isLockedLD) && Intrinsics.areEqual(this.isCollectedLD, ixriLioData.isCollectedLD) && Intrinsics.areEqual(this.isGrayModeEnabledLD, ixriLioData.isGrayModeEnabledLD);
    }

    @Override
    public int hashCode() {
        // The id's hash seeds the running value; each later helper receives that value and the
        // multiplier 31, and the gray-mode holder's hash is added last with no further
        // multiplication.
        int result = Long.hashCode(this.ixriLioId) * 31;
        result = CommonUtils.hashString(this.coverUrl, result, 31);
        result = (CommonUtils.hashString(this.ixriLioName, result, 31) + this.voiceNumber) * 31;
        result = ((CommonUtils.hashString(this.tagUrl, result, 31) + this.status) * 31 + this.unlockNeedCouponNum) * 31;
        result = CommonUtils.hashObject(this.isLockedLD, result, 31);
        result = CommonUtils.hashObject(this.isCollectedLD, result, 31);
        return this.isGrayModeEnabledLD.hashCode() + result;
    }

    @Override
    public String toString() {
        // Appends each field name and value in declaration order, with the holders appended as
        // objects rather than as their current values.
        StringBuilder builder = CommonUtils.newBuilder("IxriLioData(ixriLioId=");
        builder.append(this.ixriLioId);
        builder.append(", coverUrl=");
        builder.append(this.coverUrl);
        builder.append(", ixriLioName=");
        builder.append(this.ixriLioName);
        builder.append(", voiceNumber=");
        builder.append(this.voiceNumber);
        builder.append(", tagUrl=");
        builder.append(this.tagUrl);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", unlockNeedCouponNum=");
        builder.append(this.unlockNeedCouponNum);
        builder.append(", isLockedLD=");
        builder.append(this.isLockedLD);
        builder.append(", isCollectedLD=");
        builder.append(this.isCollectedLD);
        builder.append(", isGrayModeEnabledLD=");
        builder.append(this.isGrayModeEnabledLD);
        builder.append(')');
        return builder.toString();
    }
}
