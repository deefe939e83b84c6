/*
 * Carries a verify switch response: seqId, three status codes, verifyKey, whether verification is
 * needed, and a description. As in VerifyResInfo, a mask selects defaulted constructor arguments,
 * and equals and hashCode cover every field.
 */
package app.soldezo;

import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class VerifySwitchInfo {

    public String seqId;
    public int httpCode;
    public int bodyCode;
    public int resCode;
    public String verifyKey;
    public boolean needVerify;
    public String desc;

    /**
     * Bits 1 through 64 set the defaults: seqId "", httpCode, bodyCode and resCode -1, verifyKey
     * "", needVerify true and desc "". The boolean default is true, so a masked false argument is
     * replaced by true.
     */
    public VerifySwitchInfo(String seqId, int httpCode, int bodyCode, int resCode, String verifyKey, boolean needVerify, String desc, int mask) {
        String seqIdValue = (mask & 1) != 0 ? "" : seqId;
        int httpCodeValue = (mask & 2) != 0 ? -1 : httpCode;
        int bodyCodeValue = (mask & 4) != 0 ? -1 : bodyCode;
        int resCodeValue = (mask & 8) != 0 ? -1 : resCode;
        String verifyKeyValue = (mask & 16) != 0 ? "" : verifyKey;
        boolean needVerifyValue = (mask & 32) != 0 ? true : needVerify;
        if ((mask & 64) != 0) {
            desc = "";
        }
        CommonUtils.checkSixArgs(seqIdValue, "seqId", verifyKeyValue, "verifyKey", desc, "desc");
        this.seqId = seqIdValue;
        this.httpCode = httpCodeValue;
        this.bodyCode = bodyCodeValue;
        this.resCode = resCodeValue;
        this.verifyKey = verifyKeyValue;
        this.needVerify = needVerifyValue;
        this.desc = desc;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifySwitchInfo)) {
            return false;
        }
        VerifySwitchInfo verifySwitchInfo = (VerifySwitchInfo) obj;
        if (!Intrinsics.areEqual(this.seqId, verifySwitchInfo.seqId)) {
            return false;
        }
        if (this.httpCode != verifySwitchInfo.httpCode) {
            return false;
        }
        if (this.bodyCode != verifySwitchInfo.bodyCode) {
            return false;
        }
        if (this.resCode != verifySwitchInfo.resCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verifyKey, verifySwitchInfo.verifyKey)) {
            return false;
        }
        // needVerify is compared between the string checks, so two records differing only in that
        // flag are unequal.
        if (this.needVerify != verifySwitchInfo.needVerify) {
            return false;
        }
        if (!Intrinsics.areEqual(this.desc, verifySwitchInfo.desc)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based chain as VerifyResInfo over seqId and the three codes. desc must
        // be non-null here too.
        int hash = (((this.seqId.hashCode() * 31 + this.httpCode) * 31 + this.bodyCode) * 31 + this.resCode) * 31;
        int checkSixReturn = CommonUtils.checkSixReturn(this.verifyKey, hash, 31);
        // needVerify adds 1 or 0 before the last multiply by 31. With checkSixReturn 10 and
        // needVerify true, this gives (10+1)*31 = 341, plus desc's hash.
        int needVerifyHash = this.needVerify ? 1 : 0;
        if (needVerifyHash != 0) {
            needVerifyHash = 1;
        }
        return this.desc.hashCode() + ((checkSixReturn + needVerifyHash) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.stringBuilderOf("HMVerifySwitchInfo(seqId=");
        builder.append(this.seqId);
        builder.append(", httpCode=");
        builder.append(this.httpCode);
        builder.append(", bodyCode=");
        builder.append(this.bodyCode);
        builder.append(", resCode=");
        builder.append(this.resCode);
        builder.append(", verifyKey=");
        builder.append(this.verifyKey);
        builder.append(", needVerify=");
        builder.append(this.needVerify);
        builder.append(", desc=");
        return CommonUtils.appendCharAndBuild(builder, this.desc, ')');
    }

    public VerifySwitchInfo() {
        // Mask 127 sets all seven bits, so the false passed here becomes true, strings become ""
        // and codes become -1. A no-argument instance therefore reports needVerify as true.
        this(null, 0, 0, 0, null, false, null, 127);
    }
}
