/*
 * Holds the result fields of one verify request: seqId, HTTP, body and result codes, thirdResCode
 * and a description. It is a value type whose equals and hashCode cover every field. The
 * constructor takes a bit mask that picks which arguments fall back to defaults.
 */
package app.soldezo;

import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class VerifyResInfo {

    public String seqId;
    public int httpCode;
    public int bodyCode;
    public int resCode;
    public String thirdResCode;
    public String desc;

    /**
     * Bits 1, 2, 4, 8, 16 and 32 pick defaults for seqId, httpCode, bodyCode, resCode,
     * thirdResCode and desc, in that order. Strings become "" and codes become -1, while clear
     * bits keep the argument.
     */
    public VerifyResInfo(String seqId, int httpCode, int bodyCode, int resCode, String thirdResCode, String desc, int mask) {
        String seqIdValue = (mask & 1) != 0 ? "" : seqId;
        int httpCodeValue = (mask & 2) != 0 ? -1 : httpCode;
        int bodyCodeValue = (mask & 4) != 0 ? -1 : bodyCode;
        int resCodeValue = (mask & 8) != 0 ? -1 : resCode;
        String thirdResCodeValue = (mask & 16) != 0 ? "" : thirdResCode;
        if ((mask & 32) != 0) {
            desc = "";
        }
        // Receives the three strings after defaults are applied, so a default-filled field is
        // checked as "".
        CommonUtils.checkSixArgs(seqIdValue, "seqId", thirdResCodeValue, "thirdResCode", desc, "desc");
        this.seqId = seqIdValue;
        this.httpCode = httpCodeValue;
        this.bodyCode = bodyCodeValue;
        this.resCode = resCodeValue;
        this.thirdResCode = thirdResCodeValue;
        this.desc = desc;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares fields in declared order and stops at the first mismatch. Two instances with
        // equal fields are equal even when they are different objects.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyResInfo)) {
            return false;
        }
        VerifyResInfo verifyResInfo = (VerifyResInfo) obj;
        if (!Intrinsics.areEqual(this.seqId, verifyResInfo.seqId)) {
            return false;
        }
        if (this.httpCode != verifyResInfo.httpCode) {
            return false;
        }
        if (this.bodyCode != verifyResInfo.bodyCode) {
            return false;
        }
        if (this.resCode != verifyResInfo.resCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thirdResCode, verifyResInfo.thirdResCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.desc, verifyResInfo.desc)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Expects seqId and desc to be non-null. For the default instance, seqId hashes to 0 and
        // each code is -1, giving 0*31-1 = -1, then -1*31-1 = -32, then -32*31-1 = -993, then
        // times 31 = -30783, before thirdResCode and desc are mixed in.
        int hash = (((this.seqId.hashCode() * 31 + this.httpCode) * 31 + this.bodyCode) * 31 + this.resCode) * 31;
        int checkSixReturn = CommonUtils.checkSixReturn(this.thirdResCode, hash, 31);
        return this.desc.hashCode() + checkSixReturn;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.stringBuilderOf("HMVerifyResInfo(seqId=");
        builder.append(this.seqId);
        builder.append(", httpCode=");
        builder.append(this.httpCode);
        builder.append(", bodyCode=");
        builder.append(this.bodyCode);
        builder.append(", resCode=");
        builder.append(this.resCode);
        builder.append(", thirdResCode=");
        builder.append(this.thirdResCode);
        builder.append(", desc=");
        return CommonUtils.appendCharAndBuild(builder, this.desc, ')');
    }

    /**
     * Mask 63 sets all six default bits, so the null and zero arguments are all replaced with
     * empty strings and -1 codes.
     */
    public VerifyResInfo() {
        this(null, 0, 0, 0, null, null, 63);
    }
}
